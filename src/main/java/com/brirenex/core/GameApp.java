package com.brirenex.core;

import com.badlogic.gdx.graphics.glutils.q;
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
 * Singleton application listener; every static getter returns null until e() has assigned the
 * fields.
 */
public final class GameApp implements a.a.a.d {
    /**
     * Collects console output on desktop, or the wrapped logger's output elsewhere, from e()
     * onward.
     */
    public static final OutputStream logBuffer = new ByteArrayOutputStream();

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
    public void a() {
        screens.getScreen().c();
        screens.getScreen().b();

        sessions.mainStage.a();
        overlay.a();

        // Fonts and textures are disposed here on every platform except desktop.
        if (!Platform.isDesktop()) {
            FontType.disposeAll();
            TextureAsset.disposeAll();
        }
        Sound.disposeAll();
        viewport.dispose();
        a.a.a.h.a.b(GameApp.class.getSimpleName(), "exit");
    }

    @Override
    public void a(int width, int height) {
        // The viewport is resized first, then the stages are refreshed, then the current screen.
        viewport.resize(width, height);
        sessions.refreshStages();

        if (screens.getScreen() != null) {
            screens.getScreen().f();
            screens.getScreen().a(width, height);
        }

        if (overlay.isShown()) overlay.show();
    }

    @Override
    public void c() {
        screens.getScreen().e();
    }

    @Override
    public void d() {
        screens.getScreen().d();
    }

    @Override
    public void e() {
        // On desktop the standard streams are teed into logBuffer; other platforms wrap the
        // existing logger so its output continues.
        if (Platform.isDesktop()) {
            System.setOut(new TeePrintStream(System.out, new PrintStream(logBuffer)));
            System.setErr(new TeePrintStream(System.err, new PrintStream(logBuffer), true));
        } else {
            a.a.a.e logger = a.a.a.h.a.f();
            a.a.a.h.a.a(new TeeLogger(logger, new PrintStream(logBuffer)));
        }

        a.a.a.h.a.a(2);
        a.a.a.h.a.b(GameApp.class.getSimpleName(), "init");

        // Order matters: the SessionManager constructor reads getViewport(), so viewport must be
        // assigned before sessions.
        settings = new Settings();
        viewport = new Viewport();
        sceneState = new StageStack();

        TextureAsset.loadAll();
        FontType.generateAll();

        sessions = new SessionManager();
        overlay = new LogScreen();
        screens = new ScreenHolder();

        // The root container goes in at index 0 of the StageStack.
        sceneState.insertStage(sessions.mainStage);
    }

    @Override
    public void f() {
        float delta = a.a.a.h.b.i();
        // Caps delta at 0.05, so a long gap such as 0.3 is stepped as 0.05.
        if (delta > 0.05f) delta = 0.05f;

        screens.getScreen().a(delta);

        viewport.getSpriteBatch().a((q) null);

        sessions.mainStage.c(delta);
        sessions.mainStage.u();

        // The log overlay only gets c and u calls while it is shown.
        if (overlay.isShown()) {
            overlay.c(delta);
            overlay.u();
        }
    }
}
