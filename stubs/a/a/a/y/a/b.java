// Stand-in for the renamed libGDX build: Actor, a node of the scene graph.
package a.a.a.y.a;

import a.a.a.y.a.j.Action;

import java.util.ArrayList;
import java.util.List;

public class b {
    float x, y, width, height, originX, originY, rotation;
    final a.a.a.v.b color = new a.a.a.v.b(1f, 1f, 1f, 1f);
    i touchable = i.enabled;
    boolean visible = true;
    e parent;
    h stage;
    private Object userObject;
    private final List<EventListener> listeners = new ArrayList<>(), captureListeners = new ArrayList<>();
    private final List<Action> actions = new ArrayList<>();

    public float B() {
        return x;
    }

    public float C() {
        return y;
    }

    public float A() {
        return width;
    }

    public float p() {
        return height;
    }

    /** The y of an edge: 2 top, 4 bottom, else the centre. */
    public float b(int align) {
        return (align & 2) != 0 ? y + height : (align & 4) != 0 ? y : y + height / 2;
    }

    public void c(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Places the given edge or centre (Align: 1 centre, 2 top, 4 bottom, 8 left, 16 right) at x, y. */
    public void a(float x, float y, int align) {
        if ((align & 16) != 0) x -= width;
        else if ((align & 8) == 0) x -= width / 2;
        if ((align & 2) != 0) y -= height;
        else if ((align & 4) == 0) y -= height / 2;
        c(x, y);
    }

    public void a(float dx, float dy) {
        c(x + dx, y + dy);
    }

    public void d(float width, float height) {
        this.width = width;
        this.height = height;
        sizeChanged();
    }

    public void d(float width) {
        d(width, height);
    }

    protected void sizeChanged() {
    }

    public void b(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public void c(float degrees) {
        rotation = degrees;
    }

    public a.a.a.v.b n() {
        return color;
    }

    public void a(a.a.a.v.b color) {
        this.color.set(color);
    }

    public void a(i touchable) {
        this.touchable = touchable;
    }

    public void a(EventListener listener) {
        captureListeners.add(listener);
    }

    public void b(EventListener listener) {
        listeners.add(listener);
    }

    public void a(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    public void a(Object userObject) {
        this.userObject = userObject;
    }

    public Object z() {
        return userObject;
    }

    public h x() {
        return stage;
    }

    public boolean E() {
        return visible;
    }

    public boolean H() {
        return parent != null && parent.removeActor(this);
    }

    public void K() {
        if (parent != null && parent.children.remove(this)) parent.children.a(this);
    }

    /** Runs the actions until each is done. */
    public void a(float delta) {
        for (Action action : new ArrayList<>(actions)) {
            if (actions.contains(action) && action.act(delta)) actions.remove(action);
        }
    }

    /** Drawing is the renderer's. */
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
    }

    protected void a(h stage) {
        this.stage = stage;
    }

    /** Fires the event: capture listeners root to target, then listeners target to root, until stopped. */
    public boolean a(f event) {
        if (event.stage == null) event.stage = stage;
        event.target = this;
        List<b> path = new ArrayList<>();
        for (b ancestor = parent; ancestor != null; ancestor = ancestor.parent) path.add(0, ancestor);
        for (b ancestor : path) {
            if (ancestor.notify(event, true)) return event.cancelled;
        }
        notify(event, true);
        notify(event, false);
        for (int n = path.size() - 1; n >= 0 && !event.stopped; n--) path.get(n).notify(event, false);
        return event.cancelled;
    }

    boolean notify(f event, boolean capture) {
        for (EventListener listener : new ArrayList<>(capture ? captureListeners : listeners)) {
            event.listenerActor = this;
            if (listener.handle(event)) {
                event.handled = true;
                if (event.type == f.Type.touchDown && event.stage != null) event.stage.addTouchFocus(listener, this, event);
            }
        }
        return event.stopped;
    }

    public b hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != i.enabled || !visible) return null;
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    public float[] parentToLocal(float x, float y) {
        x -= this.x;
        y -= this.y;
        if (rotation != 0) {
            double radians = Math.toRadians(-rotation);
            float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
            x -= originX;
            y -= originY;
            float rotated = x * cos - y * sin;
            y = x * sin + y * cos + originY;
            x = rotated + originX;
        }
        return new float[] {x, y};
    }

    public float[] stageToLocal(float x, float y) {
        float[] point = parent == null ? new float[] {x, y} : parent.stageToLocal(x, y);
        return parentToLocal(point[0], point[1]);
    }
}
