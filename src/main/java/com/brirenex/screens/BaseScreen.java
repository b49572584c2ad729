package com.brirenex.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.brirenex.core.GameApp;
import com.brirenex.resources.TextureAsset;
import com.brirenex.ui.widget.TexturePanel;

public abstract class BaseScreen implements Screen {

    protected final OrthographicCamera camera;
    protected Stage stage;
    protected TexturePanel background;

    public BaseScreen() {
        camera = GameApp.getViewport().getCamera();
        stage = new Stage(GameApp.getViewport().getScreenViewport(), GameApp.getViewport().getSpriteBatch());
        background = new TexturePanel(TextureAsset.BACKGROUND.getTexture());
        stage.addActor(background);
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.act(delta);

        // The paused flag is cleared even while a session is running, so that update is dropped
        // rather than held for a later frame.
        if (GameApp.getSceneState().isPaused()) {
            GameApp.getSceneState().resume();
            if (!GameApp.getSessions().isRunning()) {
                update();
            }
        }
        camera.update();
        stage.draw();
    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    @Override
    public void hide() {
        GameApp.getSceneState().removeStage(stage);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Called from render only when the scene state is paused and no session is running.
     */
    protected abstract void update();

    public abstract void refresh();

    @Override
    public void show() {
        // moveToTop here is paired with removeStage in hide().
        GameApp.getSceneState().moveToTop(stage);
        background.toFront();
    }
}
