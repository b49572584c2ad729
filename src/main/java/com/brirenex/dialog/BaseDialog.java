package com.brirenex.dialog;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.brirenex.core.GameApp;
import com.brirenex.core.Platform;
import com.brirenex.ui.widget.BackgroundPanel;

public abstract class BaseDialog extends Table {
    protected final OrthographicCamera camera;
    protected BackgroundPanel panel;

    public BaseDialog() {
        this.camera = GameApp.getViewport().getCamera();

        panel = new BackgroundPanel();
        // A tap on the backdrop closes the dialog through remove().
        panel.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                BaseDialog.this.remove();
            }
        });
        addActor(panel);
    }

    @Override
    public boolean remove() {
        // Returns true at once. super.remove() runs only at the end of the action sequence, after the
        // 0.1 step.
        Platform.setKeyboardVisible(false);
        addAction(new SequenceAction(
                Actions.alpha(getColor().a),
                Actions.fadeOut(0.1f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        BaseDialog.super.remove();
                    }
                })
        ));
        return true;
    }

    @Override
    public void toFront() {
        super.toFront();
        panel.toFront();
        // Offsets the panel, which is 200 units larger, so it extends 100 past each edge.
        panel.setPosition(-100, -100);
    }

    @Override
    protected void setStage(Stage newStage) {
        super.setStage(newStage);
        // Each time the dialog gets a stage it starts from alpha(0) and then runs fadeIn(0.1f).
        addAction(new SequenceAction(Actions.alpha(0), Actions.fadeIn(0.1f)));
    }
}
