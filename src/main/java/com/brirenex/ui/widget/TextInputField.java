/*
 * Extends a scene2d text field with a scaled font, an optional thin bar drawn under it, and a
 * choice of number pad or plain on-screen keyboard. An inner key listener handles tab and enter,
 * password masking, and forwarding to one outside listener. Each typed key sets a flag that
 * next(boolean) reads before moving focus, so a pending action, when set, runs first. With a
 * title, a long press opens the platform text input prompt and writes the trimmed answer back.
 * Escape closes the top stage instead of reaching the field, and releasing Ctrl forwards a space
 * to the outside listener.
 */
package com.brirenex.ui.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.brirenex.core.GameApp;
import com.brirenex.core.Platform;
import com.brirenex.resources.Colors;
import com.brirenex.resources.FontType;
import com.brirenex.resources.TextureAsset;

public class TextInputField extends TextField {
    /**
     * Read from the style's own background field, not TextFieldStyle.background; drawn as a 3-unit
     * bar along the field's bottom edge.
     */
    private Drawable background;
    /**
     * Outside listener, stored by the overridden setTextFieldListener and fed by the inner
     * listener.
     */
    private TextFieldListener keyListener;
    private Runnable pendingAction;

    /**
     * Re-applied before every draw because the font data scale is shared with every user of the
     * same BitmapFont.
     */
    private float fontScale;
    /**
     * Seconds since the last masked character was typed; act(float) refreshes the mask after one
     * second.
     */
    private float cursorTime;
    private boolean typed;

    public TextInputField(TextInputFieldStyle style) {
        this(null, style, null);
    }

    public TextInputField(String text, TextInputFieldStyle style) {
        this(text, style, null);
    }

    public TextInputField(String text, TextInputFieldStyle style, String title) {
        this(text, style, title, false, false);
    }

    public TextInputField(String text, TextInputFieldStyle style, String title, boolean isPassword, boolean isNumber) {
        super(text, style);

        fontScale = style.fontScale;
        // The scale is set before setStyle and getPrefWidth, so the preferred size is measured
        // with the scaled font.
        getStyle().font.getData().setScale(style.fontScale);
        setStyle(style);
        setSize(getPrefWidth(), getPrefHeight());
        // Number fields show and hide the number pad. All other fields show and hide the plain
        // keyboard.
        setOnscreenKeyboard(isNumber ? new NumberPadToggle() : new KeyboardToggle());
        setPasswordCharacter('*');
        setPasswordMode(isPassword);

        background = style.background;

        // super is needed because this class's setTextFieldListener only stores keyListener and
        // would not install the inner listener.
        super.setTextFieldListener(new TextFieldListener() {
            @Override
            public void keyTyped(TextField textField, char c) {
                // Set for every key, including tab and enter. next(boolean) uses it to decide whether
                // to run the pending action.
                typed = true;
                // Tab, newline and carriage return end input through next(false) instead of being
                // inserted.
                if (c == '\t' || c == '\n' || c == '\r') {
                    next(false);
                } else if (isPasswordMode()) {
                    // Only printable characters above space, excluding DEL (127), are written into
                    // text by hand.
                    if (c > ' ' && c != 127) {
                        if (TextInputField.this.text.length() == 0) {
                            TextInputField.this.text = String.valueOf(c);
                        } else {
                            // Replaces the character just before cursor getCursorPosition() with c. With text = "12"
                            // and getCursorPosition() = 1, the result is c followed by "2".
                            TextInputField.this.text = TextInputField.this.text.subSequence(0, textField.getCursorPosition() - 1) + String.valueOf(c) + TextInputField.this.text.subSequence(textField.getCursorPosition(), TextInputField.this.text.length());
                        }
                        // Restarts the one-second timer checked in act(float).
                        cursorTime = 0.000001f;
                    }
                }
                // Runs after the inner handling for every key, including tab and enter.
                if (keyListener != null) {
                    keyListener.keyTyped(textField, c);
                }
            }
        });

        if (title != null) {
            // Long press fires after 0.8 s held within a 20-unit tap square.
            addListener(new ActorGestureListener(20, 0.6f, 0.8f, 0.5f) {
                @Override
                public boolean longPress(Actor actor, float x, float y) {
                	typed = true;
                    // Hides the on-screen keyboard before the platform prompt opens.
                    TextInputField.this.getOnscreenKeyboard().show(false);

                    Input.TextInputListener listener = new Input.TextInputListener() {
                        @Override
                        public void canceled() {
                            GameApp.getSessions().resetStages();
                        }

                        @Override
                        public void input(String text) {
                            // The answer is trimmed, and the cursor is moved to its end after
                            // setText.
                            TextInputField.this.setText(text.trim());
                            GameApp.getSessions().resetStages();
                            TextInputField.this.setCursorPosition(TextInputField.this.getText().length());
                        }
                    };

                    // While isPasswordMode() holds the prompt starts empty, otherwise with the current text.
                    if (TextInputField.this.isPasswordMode()) {
                        Gdx.input.getTextInput(listener, title, "", "");
                    } else {
                        Gdx.input.getTextInput(listener, title, TextInputField.this.getText(), "");
                    }

                    // Called right after the prompt is requested, before either callback runs.
                    GameApp.getSessions().showHome();
                    return true;
                }
            });
        }

        addListener(new ClickListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Input.Keys.ESCAPE) {
                    // Escape closes the top dialog and consumes the key, so the field never sees it.
                    GameApp.getSessions().dismissTopStage();
                    return true;
                }
                // Every other key goes to the default handling.
                return super.keyDown(event, keycode);
            }

            @Override
            public boolean keyUp(InputEvent event, int keycode) {
                // Releasing either Ctrl key sends a space to the outside listener only; the text
                // is not changed.
                if (keycode == Input.Keys.CONTROL_LEFT || keycode == Input.Keys.CONTROL_RIGHT) {
                    if (keyListener != null) {
                        keyListener.keyTyped(TextInputField.this, ' ');
                    }
                }
                return super.keyUp(event, keycode);
            }
        });
    }

    @Override
    public void act(float delta) {
        cursorTime += delta;
        // Once more than a second has passed while isPasswordMode() holds, setPasswordMode(isPasswordMode()) runs and the timer resets.
        if (isPasswordMode() && cursorTime != 0 && cursorTime > 1f) {
            // Setting the same mode again with setPasswordMode(isPasswordMode()) refreshes the
            // masked text.
            setPasswordMode(isPasswordMode());
            cursorTime = 0f;
        }
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // White, so the bar's drawable is not tinted by an earlier color left on the batch.
        batch.setColor(Color.WHITE);
        if (background != null) background.draw(batch, getX(), getY(), getWidth(), 3f);
        getStyle().font.getData().setScale(fontScale);
        super.draw(batch, parentAlpha);
    }

    @Override
    public void setTextFieldListener(TextFieldListener listener) {
        // The internal listener set in the constructor stays, and forwards every character here.
        keyListener = listener;
    }

    /**
     * typed is cleared only after an action actually runs, so without a pending action the flag
     * stays set.
     */
    public void runPendingAction() {
        if (pendingAction != null) {
            pendingAction.run();
            typed = false;
        }
    }
    
    @Override
    public void next(boolean on) {
    	// The pending action runs only when a key was typed or a long press started since it last
    	// ran.
    	if (typed) {
    		runPendingAction();
    	}

        super.next(on);
    }

    class NumberPadToggle implements OnscreenKeyboard {
        @Override
        public void show(boolean on) {
            // Used by number fields; on shows the number pad and off hides it.
            Platform.setKeyboardVisible(on, Input.OnscreenKeyboardType.NumberPad);
        }
    }

    class KeyboardToggle implements OnscreenKeyboard {
        @Override
        public void show(boolean on) {
            Platform.setKeyboardVisible(on);
        }
    }

    /**
     * background here hides TextFieldStyle.background; the inherited field holds the bar drawn
     * behind the text.
     */
    public static class TextInputFieldStyle extends TextFieldStyle {
        public Drawable background;
        public float fontScale;

        public TextInputFieldStyle() {
            // Menu font at size 24 in deep blue, with a dark purple cursor; the selection is
            // tinted with the font color.
            this(new HighlightLabel.HighlightLabelStyle(FontType.MENU, 24, Colors.DEEP_BLUE), TextureAsset.PIX.tinted(Colors.DARK_PURPLE));
        }

        public TextInputFieldStyle(HighlightLabel.HighlightLabelStyle highlightLabelStyle, Drawable cursor) {
            this(highlightLabelStyle, cursor, TextureAsset.PIX.tinted(highlightLabelStyle.fontColor), null, null);
        }

        public TextInputFieldStyle(HighlightLabel.HighlightLabelStyle highlightLabelStyle, Drawable cursor, Drawable selection, Drawable bar, Drawable background) {
            // The fifth argument sets TextFieldStyle.background, which is then replaced by bar.
            super(highlightLabelStyle.font, highlightLabelStyle.fontColor, cursor, selection, highlightLabelStyle.background);
            // scale is size divided by the font's base size, as computed in HighlightLabelStyle.
            fontScale = highlightLabelStyle.scale;
            super.background = bar;
            this.background = background;
        }
    }
}
