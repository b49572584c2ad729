// Stand-in for the renamed libGDX build: InputMultiplexer; the first processor that handles an
// event wins.
package a.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class l implements m {
    private final List<m> processors = new ArrayList<>();

    public void a(int index, m processor) {
        processors.add(index, processor);
    }

    public void a(m processor) {
        processors.add(processor);
    }

    public void b(m processor) {
        processors.remove(processor);
    }

    private boolean any(Predicate<m> event) {
        for (m processor : new ArrayList<>(processors)) {
            if (event.test(processor)) return true;
        }
        return false;
    }

    public boolean keyDown(int keycode) {
        return any(processor -> processor.keyDown(keycode));
    }

    public boolean keyUp(int keycode) {
        return any(processor -> processor.keyUp(keycode));
    }

    public boolean keyTyped(char character) {
        return any(processor -> processor.keyTyped(character));
    }

    public boolean touchDown(int x, int y, int pointer, int button) {
        return any(processor -> processor.touchDown(x, y, pointer, button));
    }

    public boolean touchUp(int x, int y, int pointer, int button) {
        return any(processor -> processor.touchUp(x, y, pointer, button));
    }

    public boolean touchDragged(int x, int y, int pointer) {
        return any(processor -> processor.touchDragged(x, y, pointer));
    }
}
