package com.brirenex.dialog;

import a.a.a.y.a.e;
import a.a.a.y.a.f;
import a.a.a.y.a.h;
import a.a.a.y.a.j.a_2;
import a.a.a.y.a.j.d;
import a.a.a.y.a.j.l;
import a.a.a.y.a.k.x;

import com.brirenex.core.Dispatcher;
import com.brirenex.core.GameApp;
import com.brirenex.resources.Colors;
import com.brirenex.resources.FontType;
import com.brirenex.resources.TextureAsset;
import com.brirenex.ui.widget.HighlightLabel;

/**
 * Panel of toasts placed above the viewport's content area. A new toast first dismisses the one at
 * index 0 of toasts.
 */
public final class ToastPanel extends x {
    private com.badlogic.gdx.utils.a_2<Toast> toasts = new com.badlogic.gdx.utils.a_2<Toast>(
            true, 1);

    private class Toast extends e {
        private a.a.a.v.b background;
        private CharSequence text;
        private HighlightLabel label;
        private a.a.a.y.a.l.d dismissListener;
        private d pulse;

        public Toast(CharSequence text, boolean isError) {
            this.text = text;
            // isError selects the dark red background. Otherwise the background is transparent
            // black.
            this.background = isError ? Colors.DARK_RED_HALF
                    : Colors.TRANSPARENT_BLACK;
        }

        private void build() {
            label = new HighlightLabel(text,
                    new HighlightLabel.HighlightLabelStyle(FontType.MENU, 20f,
                            a.a.a.v.b.e));
            b(label);

            dismissListener = new a.a.a.y.a.l.d() {
                @Override
                public void a(f event, float x, float y, int pointer,
                              a.a.a.y.a.b fromActor) {
                    pulse.d(0f);
                    super.a(event, x, y, pointer, fromActor);
                }

                @Override
                public boolean a(f event, float x, float y, int pointer,
                                 int button) {
                    return super.a(event, x, y, pointer, button);
                }

                @Override
                public void b(f event, float x, float y, int pointer, int button) {
                    super.b(event, x, y, pointer, button);
                    Toast.this.a(new l(a_2.b(Toast.this.B(),
                            Toast.this.C() + Toast.this.p(), 0.1f)));
                    Toast.this.H();
                }
            };
            b(dismissListener);

            pulse = a_2.a(2f, a_2.a());
            a(pulse);

            // Width is the larger of 350 and label.h() + 20, and height is fixed at 35. For
            // example, label.h() of 400 gives a width of 420.
            d(Math.max(350f, label.h() + 20f), 35f);

            label.a(A() / 2f, p() / 2f, 1);
        }

        @Override
        public boolean H() {
            // When dismissListener.d() is true nothing happens. removeToast is skipped, and the
            // toast stays in toasts.
            if (dismissListener.d()) {
                return false;
            }

            // super.H() runs only at the end of this action sequence, after the 0.1 s step.
            a(new a.a.a.y.a.j.l(a_2.a(n().d), a_2.c(0.1f), a_2
                    .a(new Runnable() {
                        @Override
                        public void run() {
                            Toast.super.H();
                        }
                    })));

            // The toast leaves toasts at once, before its exit sequence ends. Later toasts
            // therefore no longer count it.
            removeToast(this);

            return true;
        }

        @Override
        protected void a(h stage) {
            super.a(stage);
            a(new a.a.a.y.a.j.l(a_2.a(0f), a_2.b(0.1f)));
            a(new a.a.a.y.a.j.l(a_2.a(0f, p()), a_2.a(0f, -p(),
                    0.1f)));
        }

        @Override
        public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float alpha) {
            // Background alpha is scaled by n().d and by the alpha passed in. For example, 0.5 ×
            // 0.8 × 1 draws at 0.4.
            batch.a(background.a, background.b, background.c,
                    background.d * n().d * alpha);
            batch.a(TextureAsset.PIX.getTexture(), B(), C(), A(),
                    p());
            super.a(batch, alpha);
        }
    }

    /**
     * build() and placement happen only inside the runnable given to Dispatcher.post. This method
     * itself only sets the context on the returned toast.
     */
    private a.a.a.y.a.b addToast(final CharSequence text, final Object context,
                                 boolean isError) {
        final Toast toast = new Toast(text, isError);
        toast.a(context);

        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    // The break after the first match matters because H() calls removeToast, which
                    // edits toasts while n stays fixed. Matching uses identity (==), not equals.
                    for (int i = 0, n = toasts.b; i < n; i++) {
                        a.a.a.y.a.b toastInNotebook = toasts.b(i);
                        if (toastInNotebook.z() == context) {
                            toastInNotebook.H();
                            break;
                        }
                    }
                } // if context != null

                // With null text, only the dismissal of a matching toast happens. The returned
                // toast is never built or added.
                if (text == null) {
                    return;
                }

                if (toasts.b >= 1) {
                    Toast toastInNotebook = toasts.b(0);
                    toastInNotebook.H();
                } // if toast.size > 0

                toast.build();
                toast.a(A() / 2.0f, p() - 5.0f, 2);
                // Offset is -(height + 5) per entry counted in toasts.b. For example, a 35 px
                // toast with one entry moves down 40.
                toast.a(0f, -(toast.p() + 5.0f) * toasts.b);
                toasts.a(toast);
                b(toast);
            }
        });

        return toast;
    }

    private void removeToast(Toast toast) {
        for (int i = 0; i < toasts.b; i++) {
            if (toasts.b(i) == toast) {
                // Each later toast is moved by its own p() + 5 before the entry at i is removed.
                for (int j = i + 1; j < toasts.b; j++) {
                    a.a.a.y.a.b toastActor = toasts.b(j);
                    toastActor.a(a_2.a(0f, toastActor.p() + 5.0f,
                            0.1f));
                }
                toasts.c(i);
                // Stepping i back re-checks the element that shifted into slot i, so repeated
                // entries of the same toast are all removed.
                i--;
            }
        } // for toasts
    }

    @Override
    public void K() {
        super.K();

        a.a.a.v.a_2 viewport = GameApp.getViewport().getCamera();

        d(viewport.j, 40.0f);
        // For example, viewport.k of 800 gives y = 800 - (800 - 640) / 2 = 720.
        a(viewport.a_4.a, viewport.k - (viewport.k - 640) / 2f,
                2);
    }

    /**
     * Every toast shown through here uses the error background.
     */
    public a.a.a.y.a.b show(CharSequence text, Object context) {
        return addToast(text, context, true);
    }
}
