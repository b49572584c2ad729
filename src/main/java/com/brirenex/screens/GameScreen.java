package com.brirenex.screens;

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
    private ActionButton relaxShadow;
    private ActionButton eatShadow;
    private ActionButton trainingShadow;
    private ActionButton sleepShadow;

    public GameScreen() {
        // Shadows are created and added to the stage before any button, so they come ahead of the
        // buttons in the stage's order.
        createShadows();
        relaxButton = new ActionButton(new ActionButtonStyle(TextureAsset.RELAX_BUTTON.asDrawable()));
        relaxButton.d(60f, 60f);
        relaxButton.setAction(new Runnable() {
            public void run() {
                GameApp.getSessions().startRelaxSession();
            }
        });
        stage.a(relaxButton);
        eatButton = new ActionButton(new ActionButtonStyle(TextureAsset.EAT_BUTTON.asDrawable()));
        eatButton.d(60f, 60f);
        eatButton.setAction(new Runnable() {
            public void run() {
                GameApp.getSessions().startEatSession();
            }
        });
        stage.a(eatButton);
        trainingButton = new ActionButton(new ActionButtonStyle(TextureAsset.TRAINING_BUTTON.asDrawable()));
        trainingButton.d(60f, 60f);
        trainingButton.setAction(new Runnable() {
            public void run() {
                GameApp.getSessions().startTrainingSession();
            }
        });
        stage.a(trainingButton);
        sleepButton = new ActionButton(new ActionButtonStyle(TextureAsset.SLEEP_BUTTON.asDrawable()));
        sleepButton.d(60f, 60f);
        sleepButton.setAction(new Runnable() {
            public void run() {
                GameApp.getSessions().startSleepSession();
            }
        });
        stage.a(sleepButton);
        newDayButton = new ActionButton(new ActionButtonStyle(TextureAsset.NEW_DAY.asDrawable()));
        newDayButton.d(266f, 88f);
        newDayButton.g0().c = null;
        newDayButton.g0().b = null;
        // The action reads clock when clicked, by which time the constructor has assigned it
        // below.
        newDayButton.setAction(new Runnable() {
            @Override
            public void run() {
                Sound.BUTTON_NEW_DAY.play();
                // Zeroing every start and stop leaves each window empty: the clock draws no
                // segment for equal start and stop and matches no tap in it. refresh() then
                // rebuilds the face from these values.
                GameApp.getSettings().relaxTimeStart.setValue(0l);
                GameApp.getSettings().relaxTimeStop.setValue(0l);
                GameApp.getSettings().eatTimeStart.setValue(0l);
                GameApp.getSettings().eatTimeStop.setValue(0l);
                GameApp.getSettings().trainingTimeStart.setValue(0l);
                GameApp.getSettings().trainingTimeStop.setValue(0l);
                GameApp.getSettings().sleepTimeStart.setValue(0l);
                GameApp.getSettings().sleepTimeStop.setValue(0l);
                clock.flashHighlight();
                refresh();
            }
        });
        stage.a(newDayButton);
        clock = new ClockWidget();
        stage.a(clock);
    }

    /**
     * Each shadow is a 96x96 ActionButton with no action set.
     */
    private void createShadows() {
        relaxShadow = new ActionButton(new ActionButtonStyle(TextureAsset.BUTTON_SHADOW.asDrawable()));
        relaxShadow.g0().c = null;
        relaxShadow.g0().b = null;
        relaxShadow.d(96f, 96f);
        stage.a(relaxShadow);

        eatShadow = new ActionButton(new ActionButtonStyle(TextureAsset.BUTTON_SHADOW.asDrawable()));
        eatShadow.g0().c = null;
        eatShadow.g0().b = null;
        eatShadow.d(96f, 96f);
        stage.a(eatShadow);

        trainingShadow = new ActionButton(new ActionButtonStyle(TextureAsset.BUTTON_SHADOW.asDrawable()));
        trainingShadow.g0().c = null;
        trainingShadow.g0().b = null;
        trainingShadow.d(96f, 96f);
        stage.a(trainingShadow);

        sleepShadow = new ActionButton(new ActionButtonStyle(TextureAsset.BUTTON_SHADOW.asDrawable()));
        sleepShadow.g0().c = null;
        sleepShadow.g0().b = null;
        sleepShadow.d(96f, 96f);
        stage.a(sleepShadow);
    }

    @Override
    protected void update() {
        GameApp.getScreens().update();
    }

    @Override
    public void a(float delta) {
        super.a(delta);
    }

    @Override
    public void f() {
        super.f();
        // Layout is recomputed from viewport.a_4 each time f() runs. The four action buttons sit
        // at a_4.a - 180 plus 33, 111, 189 and 267, a 78-unit spacing, all at a_4.b + 271. The
        // new-day button sits at a_4.a - 138, a_4.b - 204.
        relaxButton.a(viewport.a_4.a - 180f + 33f,320f + viewport.a_4.b
                - 49f, 10);
        eatButton.a(viewport.a_4.a - 180f + 111f,320f + viewport.a_4.b
                - 49f, 10);
        trainingButton.a(viewport.a_4.a - 180f + 189f,320f + viewport.a_4.b
                - 49f, 10);
        sleepButton.a(viewport.a_4.a - 180f + 267f,320f + viewport.a_4.b
                - 49f, 10);
        newDayButton.a(viewport.a_4.a - 180f + 66f - 24f,
                320f + viewport.a_4.b - 530f + 6f, 10);

        clock.a(viewport.a_4.a - 6f, viewport.a_4.b - 10f,
                1);
        // Shadows are placed from their buttons' positions, so these lines must follow the button
        // placement above.
        relaxShadow.a(relaxButton.B() - 24f, relaxButton.b(2) + 6f, 10);
        eatShadow.a(eatButton.B() - 24f, eatButton.b(2) + 6f, 10);
        trainingShadow.a(trainingButton.B() - 24f, trainingButton.b(2) + 6f, 10);
        sleepShadow.a(sleepButton.B() - 24f, sleepButton.b(2) + 6f, 10);
    }

    @Override
    public void refresh() {
        // Rebuilds the clock face from the current settings.
        clock.buildFace();
    }

}
