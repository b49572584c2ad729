/*
 * Builds the main screen: four activity buttons that each start a session, a new-day button that
 * wipes the stored activity times, and a clock widget that shows those times and starts timed
 * sessions. Actors join the inherited stage in the constructor but are positioned only in show(),
 * from the shared camera's position, so the layout follows wherever the camera sits when the
 * screen appears. The new-day action and refresh() both end with the clock rebuilding its face
 * from the settings.
 */
package com.brirenex.screens;

import com.badlogic.gdx.utils.Align;
import com.brirenex.core.GameApp;
import com.brirenex.resources.Sound;
import com.brirenex.resources.TextureAsset;
import com.brirenex.widgets.ClockWidget;
import com.brirenex.ui.widget.ActionButton;
import com.brirenex.ui.widget.ActionButton.ActionButtonStyle;

public final class GameScreen extends BaseScreen {
    private ClockWidget clock;
    private ActionButton relaxButton;
    private ActionButton eatButton;
    private ActionButton trainingButton;
    private ActionButton sleepButton;
    private ActionButton newDayButton;
    /**
     * Shadows get no action and are 96 square against the buttons' 60, giving each button a larger
     * backdrop.
     */
    private ActionButton relaxShadow;
    private ActionButton eatShadow;
    private ActionButton trainingShadow;
    private ActionButton sleepShadow;

    public GameScreen() {
        // scene2d draws a stage's actors in the order they were added, so creating the shadows
        // first puts each one underneath its button.
        createShadows();
        relaxButton = new ActionButton(new ActionButtonStyle(TextureAsset.RELAX_BUTTON.asDrawable()));
        relaxButton.setSize(60f, 60f);
        relaxButton.setAction(new Runnable() {
            public void run() {
                GameApp.getSessions().startRelaxSession();
            }
        });
        stage.addActor(relaxButton);
        eatButton = new ActionButton(new ActionButtonStyle(TextureAsset.EAT_BUTTON.asDrawable()));
        eatButton.setSize(60f, 60f);
        eatButton.setAction(new Runnable() {
            public void run() {
                GameApp.getSessions().startEatSession();
            }
        });
        stage.addActor(eatButton);
        trainingButton = new ActionButton(new ActionButtonStyle(TextureAsset.TRAINING_BUTTON.asDrawable()));
        trainingButton.setSize(60f, 60f);
        trainingButton.setAction(new Runnable() {
            public void run() {
                GameApp.getSessions().startTrainingSession();
            }
        });
        stage.addActor(trainingButton);
        sleepButton = new ActionButton(new ActionButtonStyle(TextureAsset.SLEEP_BUTTON.asDrawable()));
        sleepButton.setSize(60f, 60f);
        sleepButton.setAction(new Runnable() {
            public void run() {
                GameApp.getSessions().startSleepSession();
            }
        });
        stage.addActor(sleepButton);
        newDayButton = new ActionButton(new ActionButtonStyle(TextureAsset.NEW_DAY.asDrawable()));
        newDayButton.setSize(266f, 88f);
        // Over and down drawables are cleared in this button's style, as for the shadows and the
        // clock.
        newDayButton.getStyle().over = null;
        newDayButton.getStyle().down = null;
        newDayButton.setAction(new Runnable() {
            @Override
            public void run() {
                Sound.BUTTON_NEW_DAY.play();
                // All eight start and stop values go to zero. With start equal to stop, the
                // clock's drawSegment sweeps 0 degrees and draws nothing, and its click test
                // matches neither the normal nor the wrap-around case, so after a new day no arc
                // shows and tapping the face starts nothing.
                GameApp.getSettings().relaxTimeStart.setValue(0l);
                GameApp.getSettings().relaxTimeStop.setValue(0l);
                GameApp.getSettings().eatTimeStart.setValue(0l);
                GameApp.getSettings().eatTimeStop.setValue(0l);
                GameApp.getSettings().trainingTimeStart.setValue(0l);
                GameApp.getSettings().trainingTimeStop.setValue(0l);
                GameApp.getSettings().sleepTimeStart.setValue(0l);
                GameApp.getSettings().sleepTimeStop.setValue(0l);
                // clock is assigned further down the constructor, but this runnable reads the
                // field only when clicked, after construction is done; refresh() then redraws the
                // face from the zeroed settings.
                clock.flashHighlight();
                refresh();
            }
        });
        stage.addActor(newDayButton);
        // Added last, the clock draws above the buttons and their shadows.
        clock = new ClockWidget();
        stage.addActor(clock);
    }

    private void createShadows() {
        relaxShadow = new ActionButton(new ActionButtonStyle(TextureAsset.BUTTON_SHADOW.asDrawable()));
        relaxShadow.getStyle().over = null;
        relaxShadow.getStyle().down = null;
        relaxShadow.setSize(96f, 96f);
        stage.addActor(relaxShadow);

        eatShadow = new ActionButton(new ActionButtonStyle(TextureAsset.BUTTON_SHADOW.asDrawable()));
        eatShadow.getStyle().over = null;
        eatShadow.getStyle().down = null;
        eatShadow.setSize(96f, 96f);
        stage.addActor(eatShadow);

        trainingShadow = new ActionButton(new ActionButtonStyle(TextureAsset.BUTTON_SHADOW.asDrawable()));
        trainingShadow.getStyle().over = null;
        trainingShadow.getStyle().down = null;
        trainingShadow.setSize(96f, 96f);
        stage.addActor(trainingShadow);

        sleepShadow = new ActionButton(new ActionButtonStyle(TextureAsset.BUTTON_SHADOW.asDrawable()));
        sleepShadow.getStyle().over = null;
        sleepShadow.getStyle().down = null;
        sleepShadow.setSize(96f, 96f);
        stage.addActor(sleepShadow);
    }

    @Override
    protected void update() {
        // Delegates to the screen manager from GameApp; nothing here touches this screen's own
        // actors.
        GameApp.getScreens().update();
    }

    @Override
    public void render(float delta) {
        super.render(delta);
    }

    @Override
    public void show() {
        super.show();
        // Layout is recomputed from camera.position each time show() runs. The four action
        // buttons sit at position.x - 180 plus 33, 111, 189 and 267, a 78-unit spacing, all at
        // position.y + 271. The new-day button sits at position.x - 138, position.y - 204.
        relaxButton.setPosition(camera.position.x - 180f + 33f,320f + camera.position.y
                - 49f, Align.topLeft);
        eatButton.setPosition(camera.position.x - 180f + 111f,320f + camera.position.y
                - 49f, Align.topLeft);
        trainingButton.setPosition(camera.position.x - 180f + 189f,320f + camera.position.y
                - 49f, Align.topLeft);
        sleepButton.setPosition(camera.position.x - 180f + 267f,320f + camera.position.y
                - 49f, Align.topLeft);
        newDayButton.setPosition(camera.position.x - 180f + 66f - 24f,
                320f + camera.position.y - 530f + 6f, Align.topLeft);

        // The clock is centred, not top-left aligned, 6 left of and 10 below the camera position.
        clock.setPosition(camera.position.x - 6f, camera.position.y - 10f,
                Align.center);
        // Shadows read the buttons' final positions, so these calls must follow the button
        // setPosition calls. Each shadow's top-left sits 24 left of and 6 above its button's
        // top-left; at 96 against 60 it reaches 12 past the button's right edge and 30 below its
        // bottom.
        relaxShadow.setPosition(relaxButton.getX() - 24f, relaxButton.getY(Align.top) + 6f, Align.topLeft);
        eatShadow.setPosition(eatButton.getX() - 24f, eatButton.getY(Align.top) + 6f, Align.topLeft);
        trainingShadow.setPosition(trainingButton.getX() - 24f, trainingButton.getY(Align.top) + 6f, Align.topLeft);
        sleepShadow.setPosition(sleepButton.getX() - 24f, sleepButton.getY(Align.top) + 6f, Align.topLeft);
    }

    @Override
    public void refresh() {
        // Redraws the clock face from the current settings.
        clock.buildFace();
    }

}
