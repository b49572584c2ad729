// Stand-in for the renamed libGDX build: ActorGestureListener; a touch held still for the
// long-press time gives a(actor, x, y) when it is let go.
package a.a.a.y.a.l;

import a.a.a.y.a.EventListener;
import a.a.a.y.a.f;

import android.os.SystemClock;

public class a_2 implements EventListener {
    private final float halfTapSquare, longPressSeconds;
    private long downTime = -1;
    private float downX, downY;

    public a_2(float halfTapSquare, float tapInterval, float longPressSeconds, float flingDelay) {
        this.halfTapSquare = halfTapSquare;
        this.longPressSeconds = longPressSeconds;
    }

    @Override
    public boolean handle(f event) {
        if (event.type != f.Type.touchDown && event.type != f.Type.touchUp) return false;
        float[] point = event.d().stageToLocal(event.stageX, event.stageY);
        if (event.type == f.Type.touchDown) {
            downTime = SystemClock.uptimeMillis();
            downX = point[0];
            downY = point[1];
            return true;
        }
        boolean held = downTime >= 0 && SystemClock.uptimeMillis() - downTime >= longPressSeconds * 1000
                && Math.abs(point[0] - downX) < halfTapSquare && Math.abs(point[1] - downY) < halfTapSquare;
        downTime = -1;
        if (held) a(event.d(), point[0], point[1]);
        return true;
    }

    /** Long press. */
    public boolean a(a.a.a.y.a.b actor, float x, float y) {
        return false;
    }
}
