package com.brirenex.core;

import com.brirenex.screens.BaseScreen;
import com.brirenex.screens.GameScreen;

public final class ScreenHolder {
    private BaseScreen screen;

    ScreenHolder() {
        setScreen(new GameScreen());
    }

    /**
     * Continuous rendering is turned off on every switch. The previous screen, if any, gets c()
     * (detach) and b() (dispose); the new one gets f() (attach and lay out).
     */
    private void setScreen(BaseScreen screen) {
        Platform.setContinuousRendering(false);

        if (this.screen != null) {
            this.screen.c();
            this.screen.b();
        }

        this.screen = screen;
        this.screen.f();
    }

    public void update() {
        screen.refresh();
    }

    public BaseScreen getScreen() {
        return screen;
    }

    public void flushCache() {
        if (Platform.isWebGL()) return;
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                a.a.a.h.a.c();
            }
        });
    }
}
