package com.brirenex.ui.widget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Pools;
import com.brirenex.core.Platform;

public class ActionButton extends ImageButton {
    public ActionButton(ActionButtonStyle style) {
        super(style);
        setSize(super.getPrefWidth(), super.getPrefHeight());

        addCaptureListener(new ClickListener() {
            // Set on touch down and cleared on every touch up. The mobile check on release
            // therefore only fires for a touch that started on this button.
            private boolean pressed = false;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // While isDisabled() holds, the event goes to cancel() before anything else.
                if (ActionButton.this.isDisabled()) event.cancel();
                pressed = true;
                return true;
            }

            @Override
            public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
                if (ActionButton.this.isDisabled()) event.cancel();
                super.enter(event, x, y, pointer, fromActor);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // On mobile, releasing button 0 where isOver(event.getListenerActor(), x, y) is false still fires a
                // change event, unless isDisabled() holds.
                if (Platform.isMobile() && !ActionButton.this.isDisabled() && pressed && button == 0 && !isOver(event.getListenerActor(), x, y)) {
                    ActionButton.this.fire(Pools.obtain(ChangeListener.ChangeEvent.class));
                }
                pressed = false;
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    public void setAction(final Runnable action) {
        addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // While isDisabled() holds the action never runs. A fresh event with pointer -1 and no
                // actor is passed to getClickListener() instead.
                if (ActionButton.this.isDisabled()) {
                    ActionButton.this.getClickListener().exit(new InputEvent(), 0, 0, -1, null);
                } else {
                    action.run();
                }
            }
        });
    }

    public static class ActionButtonStyle extends ImageButtonStyle {
        public ActionButtonStyle(ButtonStyle style, Drawable image) {
            super(style);
            imageUp = image;
        }

        public ActionButtonStyle(Drawable image) {
            // A new PlainButtonStyle is created for every style built this way.
            this(new PlainButtonStyle(), image);
        }
    }
}
