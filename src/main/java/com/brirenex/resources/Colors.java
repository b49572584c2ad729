/*
 * Shared colour constants used when building UI styles and tinting textures. The single-int
 * constructors take a libGDX packed RGBA8888 value, and the four-float ones take red, green, blue
 * and alpha in the 0 to 1 range.
 */
package com.brirenex.resources;

import com.badlogic.gdx.graphics.Color;

public final class Colors {
    public static final Color DARK_PURPLE = new Color(-1328156161);

    public static final Color NEAR_TRANSPARENT = new Color(5);

    public static final Color ALMOST_BLACK = new Color(16);

    public static final Color DEEP_BLUE = new Color(3760639);

    public static final Color TEAL = new Color(845515442);

    public static final Color PALE_YELLOW = new Color(-160);

    public static final Color WHITE = new Color(-1);

    public static final Color DARK_PURPLE_BRIGHT = new Color(-1328156161);

    public static final Color DARK_RED = new Color(-4892929);

    public static final Color SEMI_DARK_BLUE = new Color(591880447);

    /**
     * White at half alpha; LogScreen uses it to tint the pixel texture for its input field style.
     */
    public static final Color OPAQUE_WHITE_HALF = new Color(1, 1, 1, 0.5f);

    public static final Color TRANSPARENT_BLACK = new Color(0, 0, 0, 0.5f);

    public static final Color DARK_RED_HALF = new Color(0.3f, 0, 0, 0.6f);
}
