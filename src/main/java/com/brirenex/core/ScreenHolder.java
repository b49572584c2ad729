package com.brirenex.core;

import com.brirenex.screens2.BaseScreen;
import com.brirenex.screens2.GameScreen;

public final class ScreenHolder {
    private BaseScreen screen;

    ScreenHolder() {
        setScreen(new GameScreen());
    }

    /**
     * Continuous rendering is turned off on every switch. The previous screen, if any, gets show()
     * and act(); the new one gets hide().
     */
    private void setScreen(BaseScreen screen) {
        Platform.setContinuousRendering(false);

        if (this.screen != null) {
            this.screen.show();
            this.screen.act();
        }

        this.screen = screen;
        this.screen.hide();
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
