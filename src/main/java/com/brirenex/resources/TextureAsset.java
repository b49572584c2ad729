/*
 * Each constant names an image under textures/ and lazily holds one TextureRegion over it.
 * getTexture() loads the image on first use, and load() always disposes the previous texture
 * before creating a new one. asDrawable() and tinted() wrap the same region in a new Drawable on
 * each call, so every drawable shares the one texture, and dispose() frees that texture for all of
 * them.
 */
package com.brirenex.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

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
        // The only constructor sets this to true, so every texture is created with mipmaps and
        // gets the mipmap filter in load().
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
        // Frees the GPU texture and clears the region, so the next getTexture() reloads it.
        if (texture != null && texture.getTexture() != null) {
            texture.getTexture().dispose();
            texture = null;
        }
    }

    /**
     * Creates a new Sprite on each call, so different tints do not affect each other; all of them
     * still draw from the shared texture.
     */
    public Drawable tinted(Color tint) {
        Sprite sprite = new Sprite(getTexture());
        sprite.setColor(tint);
        return new SpriteDrawable(sprite);
    }

    public TextureRegion getTexture() {
        if (texture == null) {
            load();
        }

        return texture;
    }

    public Drawable asDrawable() {
        return new TextureRegionDrawable(getTexture());
    }

    public void load() {
        // Calling dispose() first lets load() be called again without leaking the previous
        // texture.
        dispose();

        Texture data = new Texture(Gdx.files.internal("textures/" + fileName), mipmap);

        // After dispose() the region is normally null, so a new one is created; the else branch
        // only runs when a region exists with no texture.
        if (texture == null) {
            texture = new TextureRegion(data);
        } else {
            texture.setTexture(data);
        }

        if (mipmap) {
            texture.getTexture().setFilter(Texture.TextureFilter.MipMapLinearLinear,
                    Texture.TextureFilter.Linear);
        } else {
            texture.getTexture().setFilter(Texture.TextureFilter.Linear,
                    Texture.TextureFilter.Linear);
        }
    }
}
