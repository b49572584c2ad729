// Stand-in for the renamed libGDX build: MathUtils.
package com.badlogic.gdx.math;

public final class d {
    public static float a(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static float a(float y, float x) {
        return (float) Math.atan2(y, x);
    }

    public static float a(float radians) {
        return (float) Math.cos(radians);
    }

    public static float c(float radians) {
        return (float) Math.sin(radians);
    }
}
