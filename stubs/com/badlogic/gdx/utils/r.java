// Stand-in for the renamed libGDX build: Pools; obtaining gives a new instance.
package com.badlogic.gdx.utils;

public final class r {
    public static <T> T b(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException exception) {
            throw new RuntimeException(exception);
        }
    }
}
