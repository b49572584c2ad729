package com.brirenex.core;

import com.badlogic.gdx.Gdx;
import com.brirenex.screens.BaseScreen;
import com.brirenex.screens.GameScreen;

public final class ScreenHolder {
    private BaseScreen screen;

    ScreenHolder() {
        setScreen(new GameScreen());
    }

    /**
     * The on-screen keyboard is hidden on every switch. The previous screen, if any, gets hide()
     * (detach) and dispose() (dispose); the new one gets show() (attach and lay out).
     */
    private void setScreen(BaseScreen screen) {
        Platform.setKeyboardVisible(false);

        if (this.screen != null) {
            this.screen.hide();
            this.screen.dispose();
        }

        this.screen = screen;
        this.screen.show();
    }

    public void update() {
        screen.refresh();
    }

    public BaseScreen getScreen() {
        return screen;
    }

    public void exit() {
        if (Platform.isWebGL()) return;
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                Gdx.app.exit();
            }
        });
    }
}
