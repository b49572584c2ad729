package com.brirenex.resources;

import a.a.a.h;
import a.a.a.v.b;
import a.a.a.y.a.l.g;
import a.a.a.y.a.l.l;
import a.a.a.y.a.l.m;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Disposable;

/**
 * Each entry holds one lazily loaded region from textures/. loadAll() replaces every texture,
 * because load() disposes first.
 */
public enum TextureAsset implements Disposable {
    BACKGROUND("background.png"),
    RELAX_BUTTON("relax_button.png"),
    EAT_BUTTON("eat_button.png"),
    TRAINING_BUTTON("training_button.png"),
    SLEEP_BUTTON("sleep_button.png"),
    RELAX_ICON("relax_icon.png"),
    EAT_ICON("eat_icon.png"),
    TRAINING_ICON("training_icon.png"),
    SLEEP_ICON("sleep_icon.png"),
    NEW_DAY("newday.png"),
    BUTTON_SHADOW("button_shadow.png"),
    CLOCK("clock.png"),
    CLOCK_OUTER("clock_outer.png"),
    CENTER("center.png"),
    POPUP_1("popup1.png"),
    POPUP_2("popup2.png"),
    OK("ok.png"),
    CANCEL("cancel.png"),
    DELETE("delete.png"),
    CLOSE("close.png"),
    PIX("pixel.png");

    private String fileName;
    private boolean mipmap;
    private TextureRegion texture;

    private TextureAsset(String fileName) {
        this.fileName = fileName;
        this.mipmap = true;
    }

    public static void disposeAll() {
        for (TextureAsset asset : TextureAsset.values()) {
            asset.dispose();
        }
    }

    public static void loadAll() {
        for (TextureAsset asset : TextureAsset.values()) {
            asset.load();
        }
    }

    @Override
    public void dispose() {
        // A region whose texture is null is left in place, so load() reuses it through the else
        // branch.
        if (texture != null && texture.c() != null) {
            texture.c().a();
            texture = null;
        }
    }

    /**
     * Each call builds a new Sprite with its own tint, so the shared region is not recoloured. The
     * texture is loaded here if needed.
     */
    public g tinted(b tint) {
        Sprite sprite = new Sprite(getTexture());
        sprite.a(tint);
        return new l(sprite);
    }

    public TextureRegion getTexture() {
        if (texture == null) {
            load();
        }

        return texture;
    }

    /**
     * Each call returns a new wrapper over the same region, so every drawable shares this asset's
     * texture.
     */
    public g asDrawable() {
        return new m(getTexture());
    }

    public void load() {
        // Any previous texture is released first, so repeated loads replace it rather than pile
        // up.
        dispose();

        a.a.a.v.m data = new a.a.a.v.m(h.e.b("textures/" + fileName), mipmap);

        if (texture == null) {
            texture = new TextureRegion(data);
        } else {
            texture.a(data);
        }

        if (mipmap) {
            texture.c().a(a.a.a.v.m.a_2.MipMapLinearLinear,
                    a.a.a.v.m.a_2.Linear);
        } else {
            texture.c().a(a.a.a.v.m.a_2.Linear,
                    a.a.a.v.m.a_2.Linear);
        }
    }
}
