// Stand-in for the renamed libGDX build: Actions, the factory of the actions the game uses.
package a.a.a.y.a.j;

import a.a.a.v.b;

public final class a_2 {
    /** An action over a duration; update gets the share of it done, 0 to 1. */
    private abstract static class Timed extends Action {
        private final float duration;
        private float time;
        private boolean began;

        Timed(float duration) {
            this.duration = duration;
        }

        @Override
        public boolean act(float delta) {
            if (!began) {
                began = true;
                begin();
            }
            time += delta;
            float done = duration <= 0 || time >= duration ? 1 : time / duration;
            update(done);
            return done >= 1;
        }

        void begin() {
        }

        abstract void update(float done);
    }

    public static Action a(final float alpha) {
        return new Timed(0) {
            void update(float done) {
                actor.n().d = alpha;
            }
        };
    }

    private static Action alpha(final float to, float duration) {
        return new Timed(duration) {
            private float from;

            void begin() {
                from = actor.n().d;
            }

            void update(float done) {
                actor.n().d = from + (to - from) * done;
            }
        };
    }

    public static Action b(float duration) {
        return alpha(1, duration);
    }

    public static Action c(float duration) {
        return alpha(0, duration);
    }

    public static Action a(final Runnable runnable) {
        return new Timed(0) {
            void update(float done) {
                runnable.run();
            }
        };
    }

    public static Action a(b color) {
        return a(color, 0);
    }

    public static Action a(final b to, float duration) {
        return new Timed(duration) {
            private final b from = new b(0, 0, 0, 0);

            void begin() {
                from.set(actor.n());
            }

            void update(float done) {
                b color = actor.n();
                color.a = from.a + (to.a - from.a) * done;
                color.b = from.b + (to.b - from.b) * done;
                color.c = from.c + (to.c - from.c) * done;
                color.d = from.d + (to.d - from.d) * done;
            }
        };
    }

    public static d a(float delay, Action action) {
        return new d(delay, action);
    }

    /** Removes the actor through its H(). */
    public static Action a() {
        return new Timed(0) {
            void update(float done) {
                actor.H();
            }
        };
    }

    public static Action a(float x, float y) {
        return a(x, y, 0);
    }

    public static Action a(final float x, final float y, float duration) {
        return new Timed(duration) {
            private float moved;

            void update(float done) {
                actor.a(x * (done - moved), y * (done - moved));
                moved = done;
            }
        };
    }

    public static Action b(final float x, final float y, float duration) {
        return new Timed(duration) {
            private float startX, startY;

            void begin() {
                startX = actor.B();
                startY = actor.C();
            }

            void update(float done) {
                actor.c(startX + (x - startX) * done, startY + (y - startY) * done);
            }
        };
    }
}
