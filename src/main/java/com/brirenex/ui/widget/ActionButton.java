package com.brirenex.ui.widget;

import com.badlogic.gdx.utils.r;
import com.brirenex.core.Platform;

public class ActionButton extends a.a.a.y.a.k.f {
    public ActionButton(ActionButtonStyle style) {
        super(style);
        d(super.h(), super.g());

        a(new a.a.a.y.a.l.d() {
            // Set on touch down and cleared on every touch up. The mobile check on release
            // therefore only fires for a touch that started on this button.
            private boolean pressed = false;

            @Override
            public boolean a(a.a.a.y.a.f event, float x, float y, int pointer, int button) {
                // While a0() holds, the event goes to b() before anything else.
                if (ActionButton.this.a0()) event.b();
                pressed = true;
                return true;
            }

            @Override
            public void a(a.a.a.y.a.f event, float x, float y, int pointer, a.a.a.y.a.b fromActor) {
                if (ActionButton.this.a0()) event.b();
                super.a(event, x, y, pointer, fromActor);
            }

            @Override
            public void b(a.a.a.y.a.f event, float x, float y, int pointer, int button) {
                // On mobile, releasing button 0 where a(event.d(), x, y) is false still fires a
                // change event, unless a0() holds.
                if (Platform.isMobile() && !ActionButton.this.a0() && pressed && button == 0 && !a(event.d(), x, y)) {
                    ActionButton.this.a(r.b(a.a.a.y.a.l.c.a_2.class));
                }
                pressed = false;
                super.b(event, x, y, pointer, button);
            }
        });
    }

    public void setAction(final Runnable action) {
        b(new a.a.a.y.a.l.c() {
            @Override
            public void a(a.a.a.y.a.l.c.a_2 event, a.a.a.y.a.b actor) {
                // While a0() holds the action never runs. A fresh event with pointer -1 and no
                // actor is passed to Y() instead.
                if (ActionButton.this.a0()) {
                    ActionButton.this.Y().b(new a.a.a.y.a.f(), 0, 0, -1, null);
                } else {
                    action.run();
                }
            }
        });
    }

    public static class ActionButtonStyle extends a.a.a.y.a.k.f.a_2 {
        public ActionButtonStyle(a.a.a.y.a.k.a_2.b up, a.a.a.y.a.l.g checked) {
            super(up);
            p = checked;
        }

        public ActionButtonStyle(a.a.a.y.a.l.g checked) {
            // A new PlainButton is created for every style built this way.
            this(new PlainButton(), checked);
        }
    }
}
