package com.brirenex.dialog;

import a.a.a.v.j;
import a.a.a.y.a.f;
import a.a.a.y.a.j.l;
import a.a.a.y.a.k.x;

import com.brirenex.core.GameApp;
import com.brirenex.core.Platform;
import com.brirenex.ui.widget.BackgroundPanel;

public abstract class BaseDialog extends x {
    protected final j viewport;
    protected BackgroundPanel panel;

    public BaseDialog() {
        this.viewport = GameApp.getViewport().getCamera();

        panel = new BackgroundPanel();
        // A tap on the backdrop closes the dialog through H().
        panel.b(new a.a.a.y.a.l.d() {
            @Override
            public void b(f event, float x, float y) {
                BaseDialog.this.H();
            }
        });
        b(panel);
    }

    @Override
    public boolean H() {
        // Returns true at once. super.H() runs only at the end of the action sequence, after the
        // 0.1 step.
        Platform.setContinuousRendering(false);
        a(new l(
                a.a.a.y.a.j.a_2.a(n().d),
                a.a.a.y.a.j.a_2.c(0.1f),
                a.a.a.y.a.j.a_2.a(new Runnable() {
                    @Override
                    public void run() {
                        BaseDialog.super.H();
                    }
                })
        ));
        return true;
    }

    @Override
    public void K() {
        super.K();
        panel.K();
        // Offsets the panel, which is 200 units larger, so it extends 100 past each edge.
        panel.c(-100, -100);
    }

    @Override
    protected void a(a.a.a.y.a.h newStage) {
        super.a(newStage);
        // Each time the dialog gets a stage it starts from a(0) and then runs b(0.1f).
        a(new l(a.a.a.y.a.j.a_2.a(0), a.a.a.y.a.j.a_2.b(0.1f)));
    }
}
