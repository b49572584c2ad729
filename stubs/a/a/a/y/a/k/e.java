// Stand-in for the renamed libGDX build: Image, an actor showing a drawable.
package a.a.a.y.a.k;

import a.a.a.y.a.l.g;

public class e extends a.a.a.y.a.b {
    private g drawable;

    public e() {
    }

    public e(g drawable) {
        a(drawable);
        d(drawable.width(), drawable.height());
    }

    public void a(g drawable) {
        this.drawable = drawable;
    }

    public float h() {
        return drawable == null ? 0 : drawable.width();
    }

    public float g() {
        return drawable == null ? 0 : drawable.height();
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        if (drawable == null) return;
        batch.a(n());
        drawable.a(batch, B(), C(), A(), p());
    }
}
