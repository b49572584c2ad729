// Stand-in for the renamed libGDX build: InputEvent (also the base of ChangeEvent).
package a.a.a.y.a;

public class f {
    public enum Type { touchDown, touchUp, touchDragged, keyDown, keyUp, keyTyped }

    public Type type;
    public h stage;
    public b target, listenerActor;
    public float stageX, stageY;
    public int pointer, button, keyCode;
    public char character;
    public boolean stopped, cancelled, handled;

    /** Cancel: stops the event too. */
    public void b() {
        cancelled = true;
        stopped = true;
    }

    /** Stop: no other actor gets the event. */
    public void g() {
        stopped = true;
    }

    public b d() {
        return listenerActor;
    }
}
