package com.brirenex.ui.widget;

import a.a.a.j;
import a.a.a.y.a.k.r;

import com.brirenex.core.GameApp;
import com.brirenex.core.Platform;
import com.brirenex.resources.Colors;
import com.brirenex.resources.FontType;
import com.brirenex.resources.TextureAsset;

public class TextInputField extends r {
    private a.a.a.y.a.l.g background;
    private r.g keyListener;
    private Runnable pendingAction;

    private float fontScale;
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
        // The scale is set again before every draw, so this field's scale is in effect whatever
        // was drawn before it.
        U().a.t().c(style.fontScale);
        a(style);
        d(h(), g());
        // Number fields toggle NumberPad key catching. All other fields toggle continuous
        // rendering.
        a(isNumber ? new NumberPadToggle() : new KeyboardToggle());
        b('*');
        f(isPassword);

        background = style.background;

        super.a(new r.g() {
            @Override
            public void a(r textField, char c) {
                // Set for every key, including tab and enter. d(boolean) uses it to decide whether
                // to run the pending action.
                typed = true;
                // Tab, newline and carriage return end input through d(false) instead of being
                // inserted.
                if (c == '\t' || c == '\n' || c == '\r') {
                    d(false);
                } else if (Y()) {
                    // Only printable characters above space, excluding DEL (127), are written into
                    // G by hand.
                    if (c > ' ' && c != 127) {
                        if (G.length() == 0) {
                            G = String.valueOf(c);
                        } else {
                            // Replaces the character just before cursor T() with c. With G = "12"
                            // and T() = 1, the result is c followed by "2".
                            G = G.subSequence(0, textField.T() - 1) + String.valueOf(c) + G.subSequence(textField.T(), G.length());
                        }
                        // Restarts the one-second timer checked in a(float).
                        cursorTime = 0.000001f;
                    }
                }
                // The external listener sees every character, after the internal handling.
                if (keyListener != null) {
                    keyListener.a(textField, c);
                }
            }
        });

        if (title != null) {
            // Only fields with a title open a text prompt on tap. Touch stays locked until one of
            // the two callbacks below runs.
            b(new a.a.a.y.a.l.a_2(20, 0.6f, 0.8f, 0.5f) {
                @Override
                public boolean a(a.a.a.y.a.b actor, float x, float y) {
                	typed = true;
                    TextInputField.this.Z();

                    j.c listener = new j.c() {
                        @Override
                        public void a() {
                            GameApp.getSessions().resetStages();
                        }

                        @Override
                        public void a(String text) {
                            // Input is trimmed and the cursor is placed at the end of the new
                            // text.
                            TextInputField.this.a(text.trim());
                            GameApp.getSessions().resetStages();
                            TextInputField.this.e(TextInputField.this.V().length());
                        }
                    };

                    // While Y() holds the prompt starts empty, otherwise with the current text.
                    if (TextInputField.this.Y()) {
                        a.a.a.h.d.a(listener, title, "", "");
                    } else {
                        a.a.a.h.d.a(listener, title, TextInputField.this.V(), "");
                    }

                    GameApp.getSessions().showHome();
                    return true;
                }
            });
        }

        b(new a.a.a.y.a.l.d() {
            @Override
            public boolean a(a.a.a.y.a.f event, int keycode) {
                // Escape
                if (keycode == 111) {
                    // Escape closes the top dialog and consumes the key, so the field never sees it.
                    GameApp.getSessions().dismissTopStage();
                    return true;
                }
                return super.a(event, keycode);
            }

            @Override
            public boolean b(a.a.a.y.a.f event, int keycode) {
                // Left or right control key
                if (keycode == 129 || keycode == 130) {
                    // Either control key reaches the external listener as a space character.
                    if (keyListener != null) {
                        keyListener.a(TextInputField.this, ' ');
                    }
                }
                return super.b(event, keycode);
            }
        });
    }

    @Override
    public void a(float delta) {
        cursorTime += delta;
        // Once more than a second has passed while Y() holds, f(Y()) runs and the timer resets.
        if (Y() && cursorTime != 0 && cursorTime > 1f) {
            f(Y());
            cursorTime = 0f;
        }
        super.a(delta);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        // The batch color is reset first so the background is not drawn with a tint left by
        // earlier actors.
        batch.a(a.a.a.v.b.e);
        // The last size argument is fixed at 3, whatever the field's height.
        if (background != null) background.a(batch, B(), C(), A(), 3f);
        U().a.t().c(fontScale);
        super.a(batch, parentAlpha);
    }

    @Override
    public void a(r.g listener) {
        // The internal listener set in the constructor stays, and forwards every character here.
        keyListener = listener;
    }

    public void runPendingAction() {
        if (pendingAction != null) {
            pendingAction.run();
            // typed is cleared only when an action exists and has run.
            typed = false;
        }
    }
    
    @Override
    public void d(boolean on) {
    	// The pending action runs before the superclass call, and only if a key or tap happened
    	// since the last run.
    	if (typed) {
    		runPendingAction();
    	}

        super.d(on);
    }

    class NumberPadToggle implements r.d {
        @Override
        public void a(boolean on) {
            Platform.setCatchKeys(on, j.a_2.NumberPad);
        }
    }

    class KeyboardToggle implements r.d {
        @Override
        public void a(boolean on) {
            Platform.setContinuousRendering(on);
        }
    }

    public static class TextInputFieldStyle extends r.h {
        public a.a.a.y.a.l.g background;
        public float fontScale;

        public TextInputFieldStyle() {
            this(new HighlightLabel.HighlightLabelStyle(FontType.MENU, 24, Colors.DEEP_BLUE), TextureAsset.PIX.tinted(Colors.DARK_PURPLE));
        }

        public TextInputFieldStyle(HighlightLabel.HighlightLabelStyle highlightLabelStyle, a.a.a.y.a.l.g cursor) {
            // The selection uses the label color. No bar or background drawable is given.
            this(highlightLabelStyle, cursor, TextureAsset.PIX.tinted(highlightLabelStyle.b_3), null, null);
        }

        public TextInputFieldStyle(HighlightLabel.HighlightLabelStyle highlightLabelStyle, a.a.a.y.a.l.g cursor, a.a.a.y.a.l.g selection, a.a.a.y.a.l.g bar, a.a.a.y.a.l.g background) {
            super(highlightLabelStyle.a, highlightLabelStyle.b_3, cursor, selection, highlightLabelStyle.c);
            fontScale = highlightLabelStyle.scale;
            // A null bar or background is kept as null. The draw method skips a null background.
            this.e_2 = bar;
            this.background = background;
        }
    }
}
