/*
 * Shows short timed text notices stacked down from the top of a panel that toFront sizes and
 * places. show hands text and an identity key to addToast, which returns the new Toast at once but
 * leaves building, placing and stacking it to a Runnable posted through Dispatcher. A Toast goes
 * away after a 2 s delay, when clicked, or when a newer toast or one with the same key replaces
 * it. Its remove override fades it out and calls removeToast, which drops it from toasts and
 * slides later entries up.
 */
package com.brirenex.dialog;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import com.brirenex.core.Dispatcher;
import com.brirenex.core.GameApp;
import com.brirenex.resources.Colors;
import com.brirenex.resources.FontType;
import com.brirenex.resources.TextureAsset;
import com.brirenex.ui.widget.HighlightLabel;

public final class ToastPanel extends Table {
    /**
     * Toasts in display order, top first; index 0 is the oldest still listed and the first to be
     * pushed out.
     */
    private Array<Toast> toasts = new Array<Toast>(
            true, 1);

    /**
     * One notice drawn as a label over a tinted rectangle, with its own fade, slide and timeout
     * actions. build sets the label, listener and pulse fields, so it must run before remove,
     * enter or draw use them.
     */
    private class Toast extends Group {
        private Color background;
        private CharSequence text;
        private HighlightLabel label;
        private ClickListener dismissListener;
        private DelayAction pulse;

        public Toast(CharSequence text, boolean isError) {
            this.text = text;
            this.background = isError ? Colors.DARK_RED_HALF
                    : Colors.TRANSPARENT_BLACK;
        }

        private void build() {
            label = new HighlightLabel(text,
                    new HighlightLabel.HighlightLabelStyle(FontType.MENU, 20f,
                            Color.WHITE));
            addActor(label);

            dismissListener = new ClickListener() {
                @Override
                public void enter(InputEvent event, float x, float y, int pointer,
                              Actor fromActor) {
                    // Entering the toast resets the 2 s countdown to zero, giving it a fresh 2 s
                    // from that moment.
                    pulse.setTime(0f);
                    super.enter(event, x, y, pointer, fromActor);
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer,
                                 int button) {
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // super.touchUp runs first so isPressed() is already false when remove()
                    // checks it; otherwise the click could not dismiss the toast.
                    super.touchUp(event, x, y, pointer, button);
                    Toast.this.addAction(new SequenceAction(Actions.moveTo(Toast.this.getX(),
                            Toast.this.getY() + Toast.this.getHeight(), 0.1f)));
                    Toast.this.remove();
                }
            };
            addListener(dismissListener);

            // After 2 s, Actions.removeActor calls this Toast's remove(), so the timeout takes the
            // same fade-and-unlist path as a click.
            pulse = Actions.delay(2f, Actions.removeActor());
            addAction(pulse);

            // Width is the larger of 350 and label.getPrefWidth() + 20, and height is fixed at 35. For
            // example, label.getPrefWidth() of 400 gives a width of 420.
            setSize(Math.max(350f, label.getPrefWidth() + 20f), 35f);

            label.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
        }

        @Override
        public boolean remove() {
            // When dismissListener.isPressed() is true nothing happens. removeToast is skipped, and the
            // toast stays in toasts.
            if (dismissListener.isPressed()) {
                return false;
            }

            // super.remove() runs only at the end of this action sequence, after the 0.1 s step.
            addAction(new SequenceAction(Actions.alpha(getColor().a), Actions.fadeOut(0.1f), Actions
                    .run(new Runnable() {
                        @Override
                        public void run() {
                            Toast.super.remove();
                        }
                    })));

            // Unlisting happens now, not after the fade, so a toast added during the 0.1 s fade is
            // stacked as if this one were already gone.
            removeToast(this);

            return true;
        }

        @Override
        protected void setStage(Stage stage) {
            super.setStage(stage);
            // Entering a stage fades the toast in from transparent and slides it from one height
            // above down into place over 0.1 s. addToast calls build before addActor, so
            // getHeight() is already 35 here.
            addAction(new SequenceAction(Actions.alpha(0f), Actions.fadeIn(0.1f)));
            addAction(new SequenceAction(Actions.moveBy(0f, getHeight()), Actions.moveBy(0f, -getHeight(),
                    0.1f)));
        }

        @Override
        public void draw(Batch batch, float alpha) {
            // Background alpha is scaled by getColor().a and by the alpha passed in. For example, 0.5 ×
            // 0.8 × 1 draws at 0.4.
            batch.setColor(background.r, background.g, background.b,
                    background.a * getColor().a * alpha);
            // PIX's texture is stretched over the full bounds and tinted by the colour set above.
            batch.draw(TextureAsset.PIX.getTexture(), getX(), getY(), getWidth(),
                    getHeight());
            super.draw(batch, alpha);
        }
    }

    private Actor addToast(final CharSequence text, final Object context,
                                 boolean isError) {
        final Toast toast = new Toast(text, isError);
        // The context becomes the user object that later addToast calls compare by identity to
        // replace this toast.
        toast.setUserObject(context);

        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                // A non-null context first removes one earlier toast carrying that same context,
                // so the new one replaces it.
                if (context != null) {
                    // The break after the first match matters because remove() calls removeToast, which
                    // edits toasts while n stays fixed. Matching uses identity (==), not equals.
                    for (int i = 0, n = toasts.size; i < n; i++) {
                        Actor existing = toasts.get(i);
                        if (existing.getUserObject() == context) {
                            existing.remove();
                            break;
                        }
                    }
                } // if context != null

                // A null text only clears the matching toast above, and nothing new is shown.
                if (text == null) {
                    return;
                }

                // With any toast listed, the oldest at index 0 is removed first. If it is pressed,
                // its remove() returns false and it stays listed, so the new toast is stacked
                // below it.
                if (toasts.size >= 1) {
                    Toast existing = toasts.get(0);
                    existing.remove();
                } // if toast.size > 0

                toast.build();
                // The toast's top is placed 5 px below the panel's top edge, centred horizontally.
                toast.setPosition(getWidth() / 2.0f, getHeight() - 5.0f, Align.top);
                // Offset is -(height + 5) per entry counted in toasts.size. For example, a 35 px
                // toast with one entry moves down 40.
                toast.moveBy(0f, -(toast.getHeight() + 5.0f) * toasts.size);
                toasts.add(toast);
                addActor(toast);
            }
        });

        // The toast is returned before the posted Runnable has built or added it.
        return toast;
    }

    private void removeToast(Toast toast) {
        for (int i = 0; i < toasts.size; i++) {
            if (toasts.get(i) == toast) {
                // Each later toast is moved by its own getHeight() + 5 before the entry at i is removed.
                for (int j = i + 1; j < toasts.size; j++) {
                    Actor toastActor = toasts.get(j);
                    toastActor.addAction(Actions.moveBy(0f, toastActor.getHeight() + 5.0f,
                            0.1f));
                }
                toasts.removeIndex(i);
                // After removeIndex shifts the array, i-- re-checks the index that now holds the
                // next entry.
                i--;
            }
        } // for toasts
    }

    @Override
    public void toFront() {
        super.toFront();

        Camera camera = GameApp.getViewport().getCamera();

        // addToast reads this width and height to centre and top-align each toast.
        setSize(camera.viewportWidth, 40.0f);
        // For example, camera.viewportHeight of 800 gives y = 800 - (800 - 640) / 2 = 720.
        setPosition(camera.position.x, camera.viewportHeight - (camera.viewportHeight - 640) / 2f,
                Align.top);
    }

    public Actor show(CharSequence text, Object context) {
        // Every toast shown through this method uses the error background, DARK_RED_HALF.
        return addToast(text, context, true);
    }
}
