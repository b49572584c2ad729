package com.brirenex.ui.widget;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.brirenex.resources.Colors;
import com.brirenex.resources.TextureAsset;

public class PlainButtonStyle extends ButtonStyle {
    public PlainButtonStyle() {
        // The no-argument form has no background. Both drawables are TextureAsset.PIX with
        // different tints.
        this(null, TextureAsset.PIX.tinted(Colors.ALMOST_BLACK), TextureAsset.PIX.tinted(Colors.NEAR_TRANSPARENT));
    }

    /**
     * Passes null as the third superclass argument, the checked drawable, and stores the over
     * drawable in field over afterwards.
     */
    public PlainButtonStyle(Drawable background, Drawable pressed, Drawable over) {
        super(background, pressed, null);
        this.over = over;
    }
}
