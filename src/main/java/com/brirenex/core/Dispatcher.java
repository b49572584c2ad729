package com.brirenex.core;

public final class Dispatcher {
    /**
     * Every task posted in this package passes through this one call.
     */
    public static void post(Runnable task) {
        a.a.a.h.a.a(task);
    }
}
