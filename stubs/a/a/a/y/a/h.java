// Stand-in for the renamed libGDX build: Stage, the root of a scene graph and an input processor.
// Touches go to the deepest touchable actor under the world point; keys go to the keyboard focus.
package a.a.a.y.a;

import java.util.ArrayList;
import java.util.List;

public class h implements a.a.a.m {
    private final com.badlogic.gdx.utils.b0.a_2 viewport;
    private final com.badlogic.gdx.graphics.g2d.a_2 batch;
    final e root = new e();
    private b keyboardFocus, scrollFocus;
    private final List<TouchFocus> touchFocuses = new ArrayList<>();

    private static class TouchFocus {
        EventListener listener;
        b listenerActor, target;
        int pointer, button;
    }

    public h(com.badlogic.gdx.utils.b0.a_2 viewport, com.badlogic.gdx.graphics.g2d.a_2 batch) {
        this.viewport = viewport;
        this.batch = batch;
        root.a(i.childrenOnly);
        root.a(this);
    }

    public void a(b actor) {
        root.b(actor);
    }

    public void c(b actor) {
        keyboardFocus = actor;
    }

    public void d(b actor) {
        scrollFocus = actor;
    }

    public b keyboardFocus() {
        return keyboardFocus != null && keyboardFocus.stage == this ? keyboardFocus : null;
    }

    public com.badlogic.gdx.utils.a_2<b> w() {
        return root.children;
    }

    public void c(float delta) {
        root.a(delta);
    }

    public void u() {
        viewport.a();
        root.a(batch, 1f);
    }

    public void a() {
        touchFocuses.clear();
        keyboardFocus = scrollFocus = null;
    }

    void addTouchFocus(EventListener listener, b listenerActor, f event) {
        TouchFocus focus = new TouchFocus();
        focus.listener = listener;
        focus.listenerActor = listenerActor;
        focus.target = event.target;
        focus.pointer = event.pointer;
        focus.button = event.button;
        touchFocuses.add(focus);
    }

    private f event(f.Type type, float[] world) {
        f event = new f();
        event.type = type;
        event.stage = this;
        event.stageX = world[0];
        event.stageY = world[1];
        return event;
    }

    public boolean touchDown(int x, int y, int pointer, int button) {
        float[] world = viewport.toWorld(x, y);
        b target = root.hit(world[0], world[1], true);
        if (target == null) return false;
        f event = event(f.Type.touchDown, world);
        event.pointer = pointer;
        event.button = button;
        target.a(event);
        return event.handled;
    }

    private boolean toTouchFocuses(f.Type type, int x, int y, int pointer) {
        boolean any = false;
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.pointer != pointer) continue;
            any = true;
            if (type == f.Type.touchUp) touchFocuses.remove(focus);
            f event = event(type, viewport.toWorld(x, y));
            event.pointer = pointer;
            event.button = focus.button;
            event.target = focus.target;
            event.listenerActor = focus.listenerActor;
            focus.listener.handle(event);
        }
        return any;
    }

    public boolean touchUp(int x, int y, int pointer, int button) {
        return toTouchFocuses(f.Type.touchUp, x, y, pointer);
    }

    public boolean touchDragged(int x, int y, int pointer) {
        return toTouchFocuses(f.Type.touchDragged, x, y, pointer);
    }

    private boolean key(f.Type type, int keycode, char character) {
        f event = event(type, new float[2]);
        event.keyCode = keycode;
        event.character = character;
        b target = keyboardFocus();
        (target == null ? root : target).a(event);
        return event.handled;
    }

    public boolean keyDown(int keycode) {
        return key(f.Type.keyDown, keycode, (char) 0);
    }

    public boolean keyUp(int keycode) {
        return key(f.Type.keyUp, keycode, (char) 0);
    }

    public boolean keyTyped(char character) {
        return key(f.Type.keyTyped, 0, character);
    }
}
