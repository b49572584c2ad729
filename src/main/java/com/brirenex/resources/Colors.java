package com.brirenex.resources;

import a.a.a.v.b;

/**
 * Each constant is one shared instance, handed to every caller that reads it.
 */
public final class Colors {
    public static final b DARK_PURPLE = new b(-1328156161);

    public static final b NEAR_TRANSPARENT = new b(5);

    public static final b ALMOST_BLACK = new b(16);

    public static final b DEEP_BLUE = new b(3760639);

    public static final b TEAL = new b(845515442);

    public static final b PALE_YELLOW = new b(-160);

    public static final b WHITE = new b(-1);

    /**
     * Built from the same argument as DARK_PURPLE, but a separate object.
     */
    public static final b DARK_PURPLE_BRIGHT = new b(-1328156161);

    public static final b DARK_RED = new b(-4892929);

    public static final b SEMI_DARK_BLUE = new b(591880447);

    public static final b OPAQUE_WHITE_HALF = new b(1, 1, 1, 0.5f);

    public static final b TRANSPARENT_BLACK = new b(0, 0, 0, 0.5f);

    public static final b DARK_RED_HALF = new b(0.3f, 0, 0, 0.6f);
}
