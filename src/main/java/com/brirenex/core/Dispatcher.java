/*
 * Hands a task to libGDX's postRunnable, which runs it on the rendering thread before the next
 * frame.
 */
package com.brirenex.core;

import com.badlogic.gdx.Gdx;

public final class Dispatcher {
    public static void post(Runnable task) {
        Gdx.app.postRunnable(task);
    }
}
