// Stand-in for the renamed libGDX build: EventListener; true means the event was handled.
package a.a.a.y.a;

public interface EventListener {
    boolean handle(f event);
}
