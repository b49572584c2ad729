// Stand-in for the renamed libGDX build: ChangeListener and its ChangeEvent.
package a.a.a.y.a.l;

import a.a.a.y.a.EventListener;

public abstract class c implements EventListener {
    public static class a_2 extends a.a.a.y.a.f {
    }

    @Override
    public boolean handle(a.a.a.y.a.f event) {
        if (event instanceof a_2) a((a_2) event, event.target);
        return false;
    }

    public abstract void a(a_2 event, a.a.a.y.a.b actor);
}
