// Stand-in for the renamed libGDX build: Label and its LabelStyle; the text's size comes from the
// font's glyphs and the font scale.
package a.a.a.y.a.k;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class h extends a.a.a.y.a.b {
    public static class a_2 {
        public BitmapFont a;
        public a.a.a.v.b b_3;
        public a.a.a.y.a.l.g c;

        public a_2(BitmapFont font, a.a.a.v.b color) {
            a = font;
            b_3 = color;
        }
    }

    private final a_2 style;
    private CharSequence text = "";
    private float fontScale = 1, prefWidth, prefHeight;
    private boolean wrap;
    private int align = 8;

    public h(CharSequence text, a_2 style) {
        this.style = style;
        a(text);
    }

    public void a(CharSequence text) {
        this.text = text == null ? "" : text;
    }

    public CharSequence text() {
        return text;
    }

    public void e(float fontScale) {
        this.fontScale = fontScale;
    }

    /** Lays the text out again: the widest line and the line count give the preferred size. */
    public void N() {
        String[] lines = text.toString().split("\n", -1);
        float widest = 0;
        for (String line : lines) widest = Math.max(widest, style.a.t().width(line));
        prefWidth = widest * fontScale;
        prefHeight = lines.length * style.a.t().lineHeight * fontScale;
    }

    public a_2 O() {
        return style;
    }

    public void b(boolean wrap) {
        this.wrap = wrap;
    }

    public void d(int align) {
        this.align = align;
    }

    public float h() {
        N();
        return prefWidth;
    }

    public float g() {
        N();
        return prefHeight;
    }
}
