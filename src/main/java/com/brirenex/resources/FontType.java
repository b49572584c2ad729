package com.brirenex.resources;

import a.a.a.h;
import a.a.a.v.b;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Disposable;

/**
 * Fonts are built lazily by getFont() or eagerly by generateAll(). dispose() clears them, so the
 * next getFont() builds again.
 */
public enum FontType implements Disposable {
    MENU("roboto.ttf", 48);

    private int size;
    private String fileName;
    private BitmapFont font;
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
        parameter.a_4 = size;
        parameter.i = false;
        parameter.c = FreeTypeFontGenerator.Hinting.Medium;
        parameter.A = true;
        parameter.e = 3f;
        // Appends the Russian alphabet and '|' to the field's existing value rather than replacing
        // it.
        parameter.t += "абвгдеёжзийклмнопрстуфхцчшщъыьэюя" +
                "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ|";

        if (bordered) {
            parameter.x = true;
            parameter.h = b.i;
            parameter.g = 1.0f;
            parameter.j = 3.0f;
        } else {
            parameter.x = false;
        }

        if (parameter.x) {
            parameter.y = a.a.a.v.m.a_2.MipMapLinearLinear;
            parameter.z = a.a.a.v.m.a_2.Linear;
        } else {
            parameter.y = a.a.a.v.m.a_2.Linear;
            parameter.z = a.a.a.v.m.a_2.Linear;
        }

        // Falls back to the bundled bitmap font if neither generator can be created or generation fails
        Exception failure = null;
        // Tries the entry's own file first, then roboto.ttf. For MENU both are the same file, so
        // the retry reads it again.
        try {
            generator = new FreeTypeFontGenerator(h.e.b("fonts/" + fileName));
        } catch (Exception exception) {
            try {
                h.a.a("Font", "generator init is failed", exception);
                generator = new FreeTypeFontGenerator(h.e.b("fonts/roboto.ttf"));
            } catch (Exception fallbackException) {
                failure = fallbackException;
            }
        }

        if (failure == null) {
            try {
                font = generator.a(parameter);
            } catch (Exception exception) {
                failure = exception;
            }
        }

        // Any failure, in creation or generation, ends with the bundled fonts/font.fnt. Size is
        // reset to 48, and both flags are cleared so the Linear filter branch runs and the
        // generator is released below.
        if (failure != null) {
            h.a.a("Font", "font generation is failed", failure);
            font = new BitmapFont(h.e.b("fonts/font.fnt"));
            size = 48;
            parameter.x = false;
            parameter.A = false;
        }

        font.a(b.e);

        font.t().t = font.t().a(' ');

        font.b(false);

        if (parameter.x) {
            for (int i = 0; i < font.v().b; i++) {
                ((TextureRegion)font.v().b(i)).c().a(a.a.a.v.m.a_2.MipMapLinearLinear,
                        a.a.a.v.m.a_2.Linear);
            }
        } else {
            for (int i = 0; i < font.v().b; i++) {
                ((TextureRegion)font.v().b(i)).c().a(a.a.a.v.m.a_2.Linear,
                        a.a.a.v.m.a_2.Linear);
            }
        }

        // The generator is kept only when parameter.A stayed true and generation succeeded;
        // dispose() releases it later.
        if (!parameter.A && generator != null) {
            generator.dispose();
            generator = null;
        }
    }

    public static void generateAll() {
        for (FontType font : FontType.values()) {
            font.generate();
        }
    }

    public BitmapFont getFont() {
        if (font == null) {
            generate();
        }

        return font;
    }

    /**
     * After a fallback this returns 48, whatever size the entry declared.
     */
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
