// Stand-in for the renamed libGDX build: FreeTypeFontGenerator. It opens the TrueType file and
// gives each requested character a glyph sized from the requested size; rasterising is the
// renderer's.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Disposable;

public class FreeTypeFontGenerator implements Disposable {
    public enum Hinting { Medium }

    public static class FreeTypeFontParameter {
        public int a_4 = 16;
        public String t = printableAscii();
        public Hinting c = Hinting.Medium;
        public boolean A, x, i;
        public a.a.a.v.m.a_2 y = a.a.a.v.m.a_2.Linear, z = a.a.a.v.m.a_2.Linear;
        public a.a.a.v.b h = a.a.a.v.b.i;
        public float g, j, e;

        private static String printableAscii() {
            StringBuilder characters = new StringBuilder();
            for (char c = ' '; c < 127; c++) characters.append(c);
            return characters.toString();
        }
    }

    public FreeTypeFontGenerator(a.a.a.h.FileHandle file) {
        byte[] font = file.bytes();
        int tag = font.length < 4 ? 0 : java.nio.ByteBuffer.wrap(font).getInt(0);
        if (tag != 0x00010000 && tag != 0x74727565 && tag != 0x4f54544f) {
            throw new RuntimeException("Not a TrueType font: " + file.path);
        }
    }

    public BitmapFont a(FreeTypeFontParameter parameter) {
        BitmapFont.BitmapFontData data = new BitmapFont.BitmapFontData();
        data.lineHeight = parameter.a_4;
        for (char c : parameter.t.toCharArray()) data.glyphs.put(c, new BitmapFont.Glyph(parameter.a_4 / 2f));
        a.a.a.v.k page = new a.a.a.v.k(1, 1, a.a.a.v.k.c.RGBA8888);
        return new BitmapFont(data, new TextureRegion(new a.a.a.v.m(page)));
    }

    @Override
    public void dispose() {
    }
}
