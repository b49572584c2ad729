// Stand-in for the renamed libGDX build: Group, an actor with children; it hit-tests its children
// whatever its own size.
package a.a.a.y.a;

public class e extends b {
    public final com.badlogic.gdx.utils.a_2<b> children = new com.badlogic.gdx.utils.a_2<>(true, 4);

    public void b(b actor) {
        if (actor.parent != null) actor.parent.removeActor(actor);
        actor.parent = this;
        children.a(actor);
        actor.a(stage);
    }

    boolean removeActor(b actor) {
        if (!children.remove(actor)) return false;
        actor.parent = null;
        actor.a((h) null);
        return true;
    }

    @Override
    protected void a(h stage) {
        super.a(stage);
        for (b child : children.f()) child.a(stage);
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        for (b child : children.f()) child.a(delta);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        for (b child : children.f()) {
            if (child.E()) child.a(batch, parentAlpha * color.d);
        }
    }

    @Override
    public b hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable == i.disabled || !visible) return null;
        for (int n = children.b - 1; n >= 0; n--) {
            b child = children.b(n);
            float[] point = child.parentToLocal(x, y);
            b hit = child.hit(point[0], point[1], touchable);
            if (hit != null) return hit;
        }
        return super.hit(x, y, touchable);
    }
}
