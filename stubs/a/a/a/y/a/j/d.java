// Stand-in for the renamed libGDX build: DelayAction, waits then runs its action.
package a.a.a.y.a.j;

public class d extends Action {
    private final float duration;
    private final Action action;
    private float time;

    d(float duration, Action action) {
        this.duration = duration;
        this.action = action;
    }

    @Override
    public void setActor(a.a.a.y.a.b actor) {
        super.setActor(actor);
        action.setActor(actor);
    }

    /** Sets the time already waited. */
    public void d(float time) {
        this.time = time;
    }

    @Override
    public boolean act(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
            delta = time - duration;
        }
        return action.act(delta);
    }
}
