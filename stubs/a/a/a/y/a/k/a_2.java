// Stand-in for the renamed libGDX build: Button and its ButtonStyle; a click fires a ChangeEvent.
package a.a.a.y.a.k;

import a.a.a.y.a.l.g;

public class a_2 extends x {
    public static class b {
        public g up, b, c;

        public b(g up, g down, g checked) {
            this.up = up;
            b = down;
            c = checked;
        }
    }

    private final b style;
    private boolean disabled;
    private final a.a.a.y.a.l.d clickListener;

    public a_2(b style) {
        this.style = style;
        clickListener = new a.a.a.y.a.l.d() {
            @Override
            public void b(a.a.a.y.a.f event, float x, float y) {
                if (!disabled) a_2.this.a(new a.a.a.y.a.l.c.a_2());
            }
        };
        b(clickListener);
    }

    public a.a.a.y.a.l.d Y() {
        return clickListener;
    }

    public boolean a0() {
        return disabled;
    }

    public b g0() {
        return style;
    }
}
