/*
 * Full-screen scene2d stage that displays the recent application log. show() sizes the label to
 * the camera viewport, registers the stage with the scene state and focuses the input field.
 * hide() unregisters it and calls pause(), and a click on the back panel or on the log label calls
 * hide(). While shown, each act() reloads at most the last 9000 characters of GameApp.logBuffer,
 * and each draw() first enables colour markup on the input field's font.
 */
package com.brirenex.screens;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.brirenex.core.GameApp;
import com.brirenex.resources.Colors;
import com.brirenex.resources.FontType;
import com.brirenex.resources.TextureAsset;
import com.brirenex.ui.widget.BackgroundPanel;
import com.brirenex.ui.widget.HighlightLabel;
import com.brirenex.ui.widget.TextInputField;

/**
 * Overlay that shows the tail of GameApp.logBuffer, rebuilt from the buffer on every act(delta)
 * call.
 */
public final class LogScreen extends Stage {

    private BackgroundPanel backButton;

    private TextInputField inputField;

    private boolean shown;

    private HighlightLabel logLabel;

    /**
     * 14-point text using the MENU font, white by default; the input field style below is built on
     * it.
     */
    protected final HighlightLabel.HighlightLabelStyle labelStyle =
                new HighlightLabel.HighlightLabelStyle(FontType.MENU, 14f, Color.WHITE);

    protected final TextInputField.TextInputFieldStyle inputFieldStyle =
            new TextInputField.TextInputFieldStyle(labelStyle, TextureAsset.PIX.tinted(Color.LIGHT_GRAY),
                    TextureAsset.PIX.tinted(Colors.OPAQUE_WHITE_HALF), null, null);

    public LogScreen() {
        // Uses the application's screen viewport and sprite batch rather than creating its own.
        super(GameApp.getViewport().getScreenViewport(), GameApp.getViewport().getSpriteBatch());

        backButton = new BackgroundPanel();
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                hide();
            }
        });
        addActor(backButton);

        logLabel = new HighlightLabel("", labelStyle);
        logLabel.setAlignment(Align.bottomLeft);
        logLabel.setWrap(true);
        logLabel.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                hide();
            }
        });
        addActor(logLabel);

        inputField = new TextInputField(null, inputFieldStyle);
        // Rejects every typed character, so the field cannot be edited.
        inputField.setTextFieldFilter(new TextField.TextFieldFilter() {
            @Override
            public boolean acceptChar(TextField textField, char c) {
                return false;
            }
        });
    }

    public void hide() {
        shown = false;
        GameApp.getSceneState().removeStage(this);
        GameApp.getSceneState().pause();
    }

    public boolean isShown() {
        return shown;
    }

    public void show() {
        Camera dimensions = GameApp.getViewport().getCamera();

        // Brought to front each time the screen is shown, so it stays above the actors added
        // later.
        backButton.toFront();
        logLabel.setPosition(0f, 0f);
        // The label covers the whole viewport; with bottom-left alignment and wrapping, the newest
        // lines sit at the bottom edge.
        logLabel.setSize(dimensions.viewportWidth, dimensions.viewportHeight);
        inputField.setWidth(dimensions.viewportWidth);

        shown = true;
        GameApp.getSceneState().insertStage(this);
        setKeyboardFocus(inputField);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        String string = GameApp.logBuffer.toString();
        // Keeps only the tail, e.g. a 12000-character buffer becomes substring(3000, 12000), its
        // last 9000 characters.
        if (string.length() > 9000) {
            string = string.substring(string.length() - 9000, string.length());
        }

        logLabel.setText(string);
    }

    @Override
    public void draw() {
        // Turns markup on before drawing, so colour tags such as the ones TeeLogger and
        // TeePrintStream write are drawn as colours instead of literal brackets.
        inputField.getStyle().font.getData().markupEnabled = true;
        super.draw();
    }
}
