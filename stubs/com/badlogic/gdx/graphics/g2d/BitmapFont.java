// Stand-in for the renamed libGDX build: BitmapFont with its glyph metrics; rasterising and
// drawing are the renderer's.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Disposable;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BitmapFont implements Disposable {
    public static class Glyph {
        public final float width;

        public Glyph(float width) {
            this.width = width;
        }
    }

    public static class BitmapFontData {
        public final Map<Character, Glyph> glyphs = new HashMap<>();
        public Glyph t;
        public boolean q;
        public float scale = 1, lineHeight;

        public Glyph a(char c) {
            return glyphs.get(c);
        }

        public void c(float scale) {
            this.scale = scale;
        }

        /** Unscaled width of the text; a character without a glyph takes the missing glyph's. */
        public float width(CharSequence text) {
            float width = 0;
            for (int n = 0; n < text.length(); n++) {
                Glyph glyph = a(text.charAt(n));
                if (glyph == null) glyph = t;
                if (glyph != null) width += glyph.width;
            }
            return width;
        }
    }

    private final BitmapFontData data;
    private final com.badlogic.gdx.utils.a_2<TextureRegion> regions = new com.badlogic.gdx.utils.a_2<>(true, 1);
    public final a.a.a.v.b color = new a.a.a.v.b(1f, 1f, 1f, 1f);
    public boolean integerPositions = true;

    public BitmapFont(BitmapFontData data, TextureRegion page) {
        this.data = data;
        regions.a(page);
    }

    /** Reads an AngelCode .fnt file's line height and character advances. */
    public BitmapFont(a.a.a.h.FileHandle file) {
        data = new BitmapFontData();
        Pattern pair = Pattern.compile("(\\w+)=(-?\\d+)");
        for (String line : new String(file.bytes(), StandardCharsets.UTF_8).split("\n")) {
            Map<String, Integer> values = new HashMap<>();
            for (Matcher matcher = pair.matcher(line); matcher.find(); ) {
                values.put(matcher.group(1), Integer.parseInt(matcher.group(2)));
            }
            if (line.startsWith("common ")) data.lineHeight = values.getOrDefault("lineHeight", 0);
            if (line.startsWith("char ")) {
                data.glyphs.put((char) (int) values.get("id"), new Glyph(values.getOrDefault("xadvance", 0)));
            }
        }
    }

    public void a(a.a.a.v.b color) {
        this.color.set(color);
    }

    public void b(boolean integerPositions) {
        this.integerPositions = integerPositions;
    }

    public BitmapFontData t() {
        return data;
    }

    public com.badlogic.gdx.utils.a_2<TextureRegion> v() {
        return regions;
    }

    @Override
    public void dispose() {
    }
}
