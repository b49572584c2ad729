// Stand-in for the renamed libGDX build: Action, run by its actor's act until done.
package a.a.a.y.a.j;

public abstract class Action {
    protected a.a.a.y.a.b actor;

    public void setActor(a.a.a.y.a.b actor) {
        this.actor = actor;
    }

    /** Advances by delta seconds; true once done. */
    public abstract boolean act(float delta);
}
