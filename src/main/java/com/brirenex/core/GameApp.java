/*
 * Runs the app's libGDX lifecycle as one shared listener. create() first routes console or logger
 * output toward logBuffer, then builds Settings, Viewport and StageStack, loads textures and
 * fonts, and only then builds SessionManager, LogScreen and ScreenHolder. render() draws the
 * current screen, then the main stage, then the log overlay if it is shown. resize, pause and
 * resume forward to the current screen, and dispose releases the screen, stages, assets and the
 * viewport's batch and renderer.
 */
package com.brirenex.core;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.brirenex.screens.LogScreen;
import com.brirenex.screens.TeeLogger;
import com.brirenex.screens.TeePrintStream;
import com.brirenex.resources.FontType;
import com.brirenex.resources.Sound;
import com.brirenex.resources.TextureAsset;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Singleton application listener; every static getter returns null until create() has assigned the
 * fields.
 */
public final class GameApp implements ApplicationListener {
    /**
     * Collects console output on desktop, or the wrapped logger's output elsewhere, from create()
     * onward.
     */
    public static final OutputStream logBuffer = new ByteArrayOutputStream();

    /**
     * Created eagerly, so getInstance() is never null; AndroidLauncher passes this object to the
     * backend.
     */
    private static final GameApp instance = new GameApp();

    private Settings settings;
    private Viewport viewport;
    private StageStack sceneState;
    private ScreenHolder screens;
    private SessionManager sessions;
    private LogScreen overlay;

    private GameApp() {
    }

    public static LogScreen getOverlay() {
        return getInstance().overlay;
    }

    public static SessionManager getSessions() {
        return getInstance().sessions;
    }

    public static GameApp getInstance() {
        return instance;
    }

    public static Viewport getViewport() {
        return getInstance().viewport;
    }

    public static StageStack getSceneState() {
        return getInstance().sceneState;
    }

    public static ScreenHolder getScreens() {
        return getInstance().screens;
    }

    public static Settings getSettings() {
        return getInstance().settings;
    }

    @Override
    public void dispose() {
        // hide() comes before dispose(), the same order ScreenHolder uses when it switches
        // screens.
        screens.getScreen().hide();
        screens.getScreen().dispose();

        sessions.mainStage.dispose();
        overlay.dispose();

        // Fonts and textures are disposed only off desktop; sounds and the viewport are disposed
        // on every platform.
        if (!Platform.isDesktop()) {
            FontType.disposeAll();
            TextureAsset.disposeAll();
        }
        Sound.disposeAll();
        viewport.dispose();
        Gdx.app.log(GameApp.class.getSimpleName(), "exit");
    }

    @Override
    public void resize(int width, int height) {
        // The viewport is updated first, so the screen's show() and resize() below run against the
        // new world size.
        viewport.resize(width, height);
        sessions.refreshStages();

        if (screens.getScreen() != null) {
            // show() runs again before resize(), so the current screen is re-shown on every size
            // change.
            screens.getScreen().show();
            screens.getScreen().resize(width, height);
        }

        if (overlay.isShown()) overlay.show();
    }

    @Override
    public void resume() {
        screens.getScreen().resume();
    }

    @Override
    public void pause() {
        screens.getScreen().pause();
    }

    @Override
    public void create() {
        if (Platform.isDesktop()) {
            // Desktop only: System.out and System.err are replaced by TeePrintStream wrappers
            // built on the original stream and a PrintStream over logBuffer; the err wrapper gets
            // an extra true argument.
            System.setOut(new TeePrintStream(System.out, new PrintStream(logBuffer)));
            System.setErr(new TeePrintStream(System.err, new PrintStream(logBuffer), true));
        } else {
            // Other platforms: the current application logger is wrapped, together with a
            // PrintStream over logBuffer, and installed in its place.
            ApplicationLogger logger = Gdx.app.getApplicationLogger();
            Gdx.app.setApplicationLogger(new TeeLogger(logger, new PrintStream(logBuffer)));
        }

        Gdx.app.setLogLevel(Application.LOG_INFO);
        // Logged after the swap above, so this entry passes through the wrapper.
        Gdx.app.log(GameApp.class.getSimpleName(), "init");

        settings = new Settings();
        viewport = new Viewport();
        sceneState = new StageStack();

        // Assets load after Viewport exists and before the session, overlay and screen objects
        // that follow are built.
        TextureAsset.loadAll();
        FontType.generateAll();

        // SessionManager's constructor calls getViewport(), so viewport must already be assigned
        // at this point.
        sessions = new SessionManager();
        overlay = new LogScreen();
        screens = new ScreenHolder();

        // insertStage puts the main stage at index 0 of the input multiplexer, so it gets input
        // events before any processor added later.
        sceneState.insertStage(sessions.mainStage);
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        // The frame time is capped, e.g. a 0.3 s stall after resume advances the screen and stages
        // by only 0.05 s.
        if (delta > 0.05f) delta = 0.05f;

        screens.getScreen().render(delta);

        // Resets the shared batch to its default shader, so any shader the screen left on it does
        // not carry over to the stage drawing below.
        viewport.getSpriteBatch().setShader(null);

        // The main stage is drawn after the screen, so its actors appear above the screen.
        sessions.mainStage.act(delta);
        sessions.mainStage.draw();

        // The log overlay only gets act and draw calls while it is shown.
        if (overlay.isShown()) {
            overlay.act(delta);
            overlay.draw();
        }
    }
}
