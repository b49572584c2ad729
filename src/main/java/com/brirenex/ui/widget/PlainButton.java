package com.brirenex.ui.widget;

import a.a.a.y.a.l.g;

import com.brirenex.resources.Colors;
import com.brirenex.resources.TextureAsset;

public class PlainButton extends a.a.a.y.a.k.a_2.b {
    public PlainButton() {
        // The no-argument form has no background. Both drawables are TextureAsset.PIX with
        // different tints.
        this(null, TextureAsset.PIX.tinted(Colors.ALMOST_BLACK), TextureAsset.PIX.tinted(Colors.NEAR_TRANSPARENT));
    }

    /**
     * Passes null as the third superclass argument and stores the disabled drawable in field c
     * afterwards.
     */
    public PlainButton(g background, g pressed, g disabled) {
        super(background, pressed, null);
        this.c = disabled;
    }
}
