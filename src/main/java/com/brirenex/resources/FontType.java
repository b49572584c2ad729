/*
 * Each font constant renders a TrueType file through FreeType the first time it is asked for,
 * caching the resulting BitmapFont until dispose. generate() builds the parameters, creates a
 * generator with a fallback to roboto.ttf, and falls back to the prebuilt font.fnt if that fails
 * too. It then applies shared settings and keeps the generator only while incremental generation
 * is still on. getFont() generates lazily, generateAll() generates eagerly, and disposeAll()
 * releases every font and generator.
 */
package com.brirenex.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Disposable;

public enum FontType implements Disposable {
    MENU("roboto.ttf", 48);

    /**
     * The requested pixel size; generate() overwrites it with 48 when it falls back to the bitmap
     * font.
     */
    private int size;
    private String fileName;
    private BitmapFont font;
    /**
     * Held after generation only for incremental fonts, which can still add glyphs later;
     * otherwise it is released at the end of generate().
     */
    private FreeTypeFontGenerator generator;
    private boolean bordered;

    FontType(String fileName, int size) {
        this(fileName, size, false);
    }

    FontType(String fileName, int size, boolean bordered) {
        this.fileName = fileName;
        this.size = size;
        this.bordered = bordered;
    }

    public static void disposeAll() {
        for (FontType font : FontType.values()) {
            font.dispose();
        }
    }

    private void generate() {
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = size;
        parameter.borderStraight = false;
        parameter.hinting = FreeTypeFontGenerator.Hinting.Medium;
        parameter.incremental = true;
        parameter.gamma = 3f;
        // Appends the Cyrillic alphabet and '|' to the default character set, so the Russian
        // strings in Text have glyphs.
        parameter.characters += "абвгдеёжзийклмнопрстуфхцчшщъыьэюя" +
                "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ|";

        if (bordered) {
            parameter.genMipMaps = true;
            parameter.borderColor = Color.BLACK;
            parameter.borderWidth = 1.0f;
            parameter.borderGamma = 3.0f;
        } else {
            parameter.genMipMaps = false;
        }

        // A mipmapped texture needs a mipmap minifying filter to use its smaller levels; without
        // mipmaps, plain linear filtering is used for both directions.
        if (parameter.genMipMaps) {
            parameter.minFilter = Texture.TextureFilter.MipMapLinearLinear;
            parameter.magFilter = Texture.TextureFilter.Linear;
        } else {
            parameter.minFilter = Texture.TextureFilter.Linear;
            parameter.magFilter = Texture.TextureFilter.Linear;
        }

        // Falls back to the bundled bitmap font if neither generator can be created or generation fails
        Exception failure = null;
        try {
            generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/" + fileName));
        } catch (Exception exception) {
            try {
                Gdx.app.error("Font", "generator init is failed", exception);
                generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/roboto.ttf"));
            } catch (Exception fallbackException) {
                failure = fallbackException;
            }
        }

        if (failure == null) {
            try {
                font = generator.generateFont(parameter);
            } catch (Exception exception) {
                failure = exception;
            }
        }

        if (failure != null) {
            Gdx.app.error("Font", "font generation is failed", failure);
            font = new BitmapFont(Gdx.files.internal("fonts/font.fnt"));
            // The bundled font has fixed glyphs, so size is reset and incremental is switched off,
            // which makes the generator cleanup below release any generator.
            size = 48;
            parameter.genMipMaps = false;
            parameter.incremental = false;
        }

        font.setColor(Color.WHITE);

        // Characters with no glyph are drawn as the space glyph.
        font.getData().missingGlyph = font.getData().getGlyph(' ');

        // Glyph positions are not rounded to whole pixels, so scaled or moving text is placed at
        // its exact fractional coordinates.
        font.setUseIntegerPositions(false);

        // The filter is set on every page texture of the font, including the bundled fallback,
        // whose textures did not get the generator's filters.
        if (parameter.genMipMaps) {
            for (int i = 0; i < font.getRegions().size; i++) {
                font.getRegions().get(i).getTexture().setFilter(Texture.TextureFilter.MipMapLinearLinear,
                        Texture.TextureFilter.Linear);
            }
        } else {
            for (int i = 0; i < font.getRegions().size; i++) {
                font.getRegions().get(i).getTexture().setFilter(Texture.TextureFilter.Linear,
                        Texture.TextureFilter.Linear);
            }
        }

        // The generator is kept only when parameter.incremental stayed true and generation
        // succeeded; dispose() releases it later.
        if (!parameter.incremental && generator != null) {
            generator.dispose();
            generator = null;
        }
    }

    public static void generateAll() {
        for (FontType font : FontType.values()) {
            font.generate();
        }
    }

    /**
     * Generates on first call and again after dispose() has cleared the font.
     */
    public BitmapFont getFont() {
        if (font == null) {
            generate();
        }

        return font;
    }

    public int getSize() {
        return size;
    }

    @Override
    public void dispose() {
        if (font != null) {
            font.dispose();
            font = null;
        }

        if (generator != null) {
            generator.dispose();
            generator = null;
        }
    }
}
