package com.brirenex.screens;

import a.a.a.v.a_2;
import a.a.a.v.b;
import a.a.a.y.a.f;
import a.a.a.y.a.h;
import a.a.a.y.a.k.r;
import a.a.a.y.a.l.d;

import com.brirenex.core.GameApp;
import com.brirenex.resources.Colors;
import com.brirenex.resources.FontType;
import com.brirenex.resources.TextureAsset;
import com.brirenex.ui.widget.BackgroundPanel;
import com.brirenex.ui.widget.HighlightLabel;
import com.brirenex.ui.widget.TextInputField;

/**
 * Overlay that shows the tail of GameApp.logBuffer, rebuilt from the buffer on every c(delta)
 * call.
 */
public final class LogScreen extends h {

    private BackgroundPanel backButton;

    private TextInputField inputField;

    private boolean shown;

    private HighlightLabel logLabel;

    /**
     * Must stay declared above inputFieldStyle: field initialisers run in textual order, and
     * inputFieldStyle reads labelStyle.
     */
    protected final HighlightLabel.HighlightLabelStyle labelStyle =
                new HighlightLabel.HighlightLabelStyle(FontType.MENU, 14f, b.e);

    protected final TextInputField.TextInputFieldStyle inputFieldStyle =
            new TextInputField.TextInputFieldStyle(labelStyle, TextureAsset.PIX.tinted(b.f),
                    TextureAsset.PIX.tinted(Colors.OPAQUE_WHITE_HALF), null, null);

    public LogScreen() {
        super(GameApp.getViewport().getScreenViewport(), GameApp.getViewport().getSpriteBatch());

        backButton = new BackgroundPanel();
        // The back panel and the log label both close the screen on click, so tapping either hides
        // it.
        backButton.b(new d() {
            @Override
            public void b(f actor, float x, float y) {
                hide();
            }
        });
        a(backButton);

        logLabel = new HighlightLabel("", labelStyle);
        logLabel.d(12);
        logLabel.b(true);
        logLabel.b(new d() {
            @Override
            public void b(f actor, float x, float y) {
                hide();
            }
        });
        a(logLabel);

        inputField = new TextInputField(null, inputFieldStyle);
        inputField.a(new r.f() {
            @Override
            public boolean a(r textField, char c) {
                return false;
            }
        });
    }

    /**
     * The flag is cleared before the scene-state calls, so isShown() already reports false while
     * they run.
     */
    public void hide() {
        shown = false;
        GameApp.getSceneState().removeStage(this);
        GameApp.getSceneState().pause();
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Sizes are read from the viewport on every show, so a size change between shows is picked up.
     */
    public void show() {
        a_2 dimensions = GameApp.getViewport().getCamera();

        backButton.K();
        logLabel.c(0f, 0f);
        logLabel.d(dimensions.j, dimensions.k);
        inputField.d(dimensions.j);

        shown = true;
        GameApp.getSceneState().insertStage(this);
        c(inputField);
    }

    @Override
    public void c(float delta) {
        super.c(delta);

        // The whole buffer is turned into a string each call; the cap below limits only what the
        // label receives.
        String string = GameApp.logBuffer.toString();
        // Only the last 9000 characters are shown. A 12,000-character buffer drops its first
        // 3,000.
        if (string.length() > 9000) {
            string = string.substring(string.length() - 9000, string.length());
        }

        logLabel.a(string);
    }

    @Override
    public void u() {
        inputField.U().a.t().q = true;
        super.u();
    }
}
