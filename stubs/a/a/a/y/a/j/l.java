// Stand-in for the renamed libGDX build: SequenceAction, its actions one after another.
package a.a.a.y.a.j;

public class l extends Action {
    private final Action[] actions;
    private int index;

    public l(Action... actions) {
        this.actions = actions;
    }

    @Override
    public void setActor(a.a.a.y.a.b actor) {
        super.setActor(actor);
        for (Action action : actions) action.setActor(actor);
    }

    @Override
    public boolean act(float delta) {
        if (index < actions.length && actions[index].act(delta)) index++;
        return index >= actions.length;
    }
}
