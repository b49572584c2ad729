// Stand-in for the renamed libGDX build: TextField. A typed character is offered to the filter,
// then inserted at the cursor if the field is under its max length, then passed to the listener;
// a tap focuses the field and places the cursor.
package a.a.a.y.a.k;

import java.util.ArrayList;
import java.util.List;

public class r extends a.a.a.y.a.b {
    /** TextFieldFilter. */
    public interface f {
        boolean a(r textField, char c);
    }

    /** TextFieldListener. */
    public interface g {
        void a(r textField, char c);
    }

    /** OnscreenKeyboard. */
    public interface d {
        void a(boolean visible);
    }

    /** TextFieldStyle. */
    public static class h {
        public com.badlogic.gdx.graphics.g2d.BitmapFont a;
        public a.a.a.v.b b;
        public a.a.a.y.a.l.g c, d, e_2;

        public h(com.badlogic.gdx.graphics.g2d.BitmapFont font, a.a.a.v.b fontColor, a.a.a.y.a.l.g cursor,
                 a.a.a.y.a.l.g selection, a.a.a.y.a.l.g background) {
            a = font;
            b = fontColor;
            c = cursor;
            d = selection;
            e_2 = background;
        }
    }

    protected String G = "";
    private h style;
    private int cursor, maxLength, align = 8;
    private boolean password, disabled;
    private char passwordCharacter = '*';
    private f filter;
    private g listener;
    private d keyboard;

    public r(String text, h style) {
        this.style = style;
        a(text);
        b((a.a.a.y.a.f event) -> {
            if (disabled) return false;
            if (event.type == a.a.a.y.a.f.Type.touchDown) {
                if (x() != null) x().c(this);
                e(cursorAt(stageToLocal(event.stageX, event.stageY)[0]));
                if (keyboard != null) keyboard.a(true);
                return true;
            }
            if (event.type != a.a.a.y.a.f.Type.keyTyped) return false;
            char c = event.character;
            if (c >= ' ' && c != 127 && (filter == null || filter.a(this, c)) && (maxLength <= 0 || G.length() < maxLength)) {
                int at = Math.min(cursor, G.length());
                G = G.substring(0, at) + c + G.substring(at);
                cursor = at + 1;
            }
            if (listener != null) listener.a(this, c);
            return true;
        });
    }

    private int cursorAt(float x) {
        com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData data = style.a.t();
        float free = A() - data.width(G) * data.scale;
        float at = (align & 16) != 0 ? free : (align & 8) != 0 ? 0 : free / 2;
        int n = 0;
        while (n < G.length()) {
            float glyph = data.width(G.substring(n, n + 1)) * data.scale;
            if (at + glyph / 2 > x) break;
            at += glyph;
            n++;
        }
        return n;
    }

    public String V() {
        return G;
    }

    /** Sets the text; the cursor goes to 0. */
    public void a(String text) {
        G = text == null ? "" : text;
        cursor = 0;
    }

    public int T() {
        return cursor;
    }

    public void e(int cursor) {
        this.cursor = Math.max(0, Math.min(cursor, G.length()));
    }

    public void f(int maxLength) {
        this.maxLength = maxLength;
    }

    public void f(boolean password) {
        this.password = password;
    }

    public boolean Y() {
        return password;
    }

    public void b(char passwordCharacter) {
        this.passwordCharacter = passwordCharacter;
    }

    public void e(boolean disabled) {
        this.disabled = disabled;
    }

    public void d(int align) {
        this.align = align;
    }

    /** Moves the keyboard focus to the next text field of the stage, or the previous one if up. */
    public void d(boolean up) {
        if (x() == null) return;
        List<r> fields = new ArrayList<>();
        collect(x().w(), fields);
        int next = fields.indexOf(this) + (up ? -1 : 1);
        if (next >= 0 && next < fields.size()) x().c(fields.get(next));
    }

    private static void collect(com.badlogic.gdx.utils.a_2<a.a.a.y.a.b> actors, List<r> fields) {
        for (a.a.a.y.a.b actor : actors.f()) {
            if (actor instanceof r) fields.add((r) actor);
            if (actor instanceof a.a.a.y.a.e) collect(((a.a.a.y.a.e) actor).children, fields);
        }
    }

    /** Hides the on-screen keyboard, as when the text comes from elsewhere. */
    public void Z() {
        if (keyboard != null) keyboard.a(false);
    }

    public h U() {
        return style;
    }

    public void a(h style) {
        this.style = style;
    }

    public void a(f filter) {
        this.filter = filter;
    }

    public void a(g listener) {
        this.listener = listener;
    }

    public void a(d keyboard) {
        this.keyboard = keyboard;
    }

    public float h() {
        return 150;
    }

    public float g() {
        return style.a.t().lineHeight * style.a.t().scale;
    }
}
