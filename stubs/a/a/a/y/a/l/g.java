// Stand-in for the renamed libGDX build: Drawable.
package a.a.a.y.a.l;

public interface g {
    void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float x, float y, float width, float height);

    default float width() {
        return 0;
    }

    default float height() {
        return 0;
    }
}
