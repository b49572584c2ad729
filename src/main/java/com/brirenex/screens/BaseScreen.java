package com.brirenex.screens;

import a.a.a.q;
import a.a.a.v.j;
import a.a.a.y.a.h;

import com.brirenex.core.GameApp;
import com.brirenex.resources.TextureAsset;
import com.brirenex.ui.widget.TexturePanel;

public abstract class BaseScreen implements q {

    protected final j viewport;
    protected h stage;
    protected TexturePanel background;

    public BaseScreen() {
        viewport = GameApp.getViewport().getCamera();
        stage = new h(GameApp.getViewport().getScreenViewport(), GameApp.getViewport().getSpriteBatch());
        background = new TexturePanel(TextureAsset.BACKGROUND.getTexture());
        stage.a(background);
    }

    @Override
    public void a(int width, int height) {

    }

    @Override
    public void a(float delta) {
        // 16384: clear the color buffer
        a.a.a.h.f.k(16384);

        stage.c(delta);

        // The paused flag is cleared even while a session is running, so that update is dropped
        // rather than held for a later frame.
        if (GameApp.getSceneState().isPaused()) {
            GameApp.getSceneState().resume();
            if (!GameApp.getSessions().isRunning()) {
                update();
            }
        }
        viewport.a();
        stage.u();
    }

    @Override
    public void b() {
        stage.a();
    }

    @Override
    public void c() {
        GameApp.getSceneState().removeStage(stage);
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    /**
     * Called from render only when the scene state is paused and no session is running.
     */
    protected abstract void update();

    public abstract void refresh();

    @Override
    public void f() {
        // moveToTop here is paired with removeStage in c().
        GameApp.getSceneState().moveToTop(stage);
        background.K();
    }
}
