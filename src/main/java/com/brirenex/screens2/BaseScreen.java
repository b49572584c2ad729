package com.brirenex.screens2;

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
        stage = new h(GameApp.getViewport().getScreenViewport(), GameApp.getViewport().getBatch());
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

        // The pending flag is cleared even while a session is running, so that update is dropped
        // rather than held for a later frame.
        if (GameApp.getSceneState().isUpdatePending()) {
            GameApp.getSceneState().clearUpdatePending();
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
        GameApp.getSceneState().detachStage(stage);
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    /**
     * Called from render only when an update is pending and no session is running.
     */
    protected abstract void update();

    public abstract void refresh();

    @Override
    public void f() {
        // attachStage here is paired with detachStage in c().
        GameApp.getSceneState().attachStage(stage);
        background.K();
    }
}
