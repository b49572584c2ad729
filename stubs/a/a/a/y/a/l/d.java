// Stand-in for the renamed libGDX build: ClickListener; x, y are in the listener actor's
// coordinates.
package a.a.a.y.a.l;

import a.a.a.y.a.EventListener;
import a.a.a.y.a.b;
import a.a.a.y.a.f;

public class d implements EventListener {
    private boolean pressed;
    private int pressedPointer = -1;

    @Override
    public boolean handle(f event) {
        if (event.type == null) return false;
        switch (event.type) {
            case keyDown:
                return a(event, event.keyCode);
            case keyUp:
                return b(event, event.keyCode);
            case touchDown:
            case touchUp:
                float[] point = event.d().stageToLocal(event.stageX, event.stageY);
                if (event.type == f.Type.touchDown) return a(event, point[0], point[1], event.pointer, event.button);
                b(event, point[0], point[1], event.pointer, event.button);
                return true;
            default:
                return false;
        }
    }

    public boolean a(f event, float x, float y, int pointer, int button) {
        boolean take = a(event, x, y);
        if (pressed) return false;
        pressed = true;
        pressedPointer = pointer;
        return take;
    }

    /** Called on every touch down. */
    public boolean a(f event, float x, float y) {
        return true;
    }

    public void b(f event, float x, float y, int pointer, int button) {
        if (pointer != pressedPointer) return;
        pressed = false;
        pressedPointer = -1;
        if (!event.cancelled && a(event.d(), x, y)) b(event, x, y);
    }

    public void a(f event, float x, float y, int pointer, b fromActor) {
    }

    public void b(f event, float x, float y, int pointer, b toActor) {
    }

    /** Clicked. */
    public void b(f event, float x, float y) {
    }

    public boolean a(f event, int keycode) {
        return false;
    }

    public boolean b(f event, int keycode) {
        return false;
    }

    public boolean d() {
        return pressed;
    }

    /** Whether the point, in the actor's coordinates, is over the actor. */
    public boolean a(b actor, float x, float y) {
        return actor.hit(x, y, true) != null;
    }
}
