package com.brirenex.core;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.brirenex.dialog.BaseDialog;
import com.brirenex.dialog.TimeCategory;
import com.brirenex.dialog.TimeDialog;
import com.brirenex.dialog.TimerDialog;
import com.brirenex.dialog.ToastPanel;
import com.brirenex.ui.widget.BackgroundPanel;

/**
 * Owns the root container, the home panel and the overlay, and tracks at most one open session
 * dialog in currentSession.
 */
public final class SessionManager {
    Stage mainStage;
    private BackgroundPanel homeStage;
    private ToastPanel overlayStage;

    private BaseDialog currentSession;

    SessionManager() {
        mainStage = new Stage(GameApp.getViewport().getScreenViewport(), GameApp.getViewport().getSpriteBatch());
        homeStage = new BackgroundPanel();
        overlayStage = new ToastPanel();

        // The overlay goes into mainStage in the constructor, before any other stage is passed in.
        mainStage.addActor(overlayStage);
    }

    /**
     * Every stage shown goes through here, so the overlay always gets toFront() right after a new stage
     * is passed to mainStage.
     */
    private void showStage(Actor stage) {
        mainStage.addActor(stage);
        overlayStage.toFront();
    }

    public Actor showTip(CharSequence text) {
        return showTip(text, null);
    }

    public Actor showTip(CharSequence text, Object tag) {
        return overlayStage.show(text, tag);
    }

    /**
     * True while a session dialog is open.
     */
    public boolean isRunning() {
        return currentSession != null;
    }

    /**
     * After being shown, the home panel is also passed to mainStage's setKeyboardFocus and
     * setScrollFocus, and only then gets toFront().
     */
    public void showHome() {
        showStage(homeStage);

        mainStage.setKeyboardFocus(homeStage);
        mainStage.setScrollFocus(homeStage);

        homeStage.toFront();
    }

    /**
     * Clearing the slot lets the next start method open a session again; the current screen is
     * refreshed afterwards.
     */
    public void stopSession() {
        currentSession = null;
        GameApp.getScreens().getScreen().refresh();
    }

    public void startEatSession() {
        // Only one session at a time: while currentSession is set, every start method returns
        // without doing anything.
        if (currentSession != null) return;

        // The dialog is built and shown inside a posted task, not during this call.
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                currentSession = new TimeDialog(TimeCategory.EAT);
                showStage(currentSession);
            }
        });
    }

    public void startRelaxSession() {
        if (currentSession != null) return;

        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                currentSession = new TimeDialog(TimeCategory.RELAX);
                showStage(currentSession);
            }
        });
    }

    public void startSleepSession() {
        if (currentSession != null) return;

        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                currentSession = new TimeDialog(TimeCategory.SLEEP);
                showStage(currentSession);
            }
        });
    }

    public void startTrainingSession() {
        if (currentSession != null) return;

        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                currentSession = new TimeDialog(TimeCategory.TRAINING);
                showStage(currentSession);
            }
        });
    }

    /**
     * The timed variants match the four above except that they build a TimerDialog instead of a
     * TimeDialog.
     */
    public void startEatTimed() {
        if (currentSession != null) return;

        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                currentSession = new TimerDialog(TimeCategory.EAT);
                showStage(currentSession);
            }
        });
    }

    public void startRelaxTimed() {
        if (currentSession != null) return;

        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                currentSession = new TimerDialog(TimeCategory.RELAX);
                showStage(currentSession);
            }
        });
    }

    public void startSleepTimed() {
        if (currentSession != null) return;

        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                currentSession = new TimerDialog(TimeCategory.SLEEP);
                showStage(currentSession);
            }
        });
    }

    public void startTrainingTimed() {
        if (currentSession != null) return;

        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                currentSession = new TimerDialog(TimeCategory.TRAINING);
                showStage(currentSession);
            }
        });
    }

    /**
     * Walks mainStage's children from the last index down and calls remove() on the first one for which
     * isVisible() holds. The home panel and the overlay are always skipped. Returns false if no child
     * qualifies.
     */
    public boolean dismissTopStage() {
        for (int i = mainStage.getActors().size - 1; i >= 0; --i) {
            Actor stage = mainStage.getActors().get(i);

            if (stage.isVisible() && stage != homeStage && stage != overlayStage) {
                stage.remove();
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors showHome: remove() on the home panel, then null goes to setScrollFocus and
     * setKeyboardFocus where showHome passed homeStage.
     */
    public void resetStages() {
        homeStage.remove();

        mainStage.setScrollFocus(null);
        mainStage.setKeyboardFocus(null);
    }

    /**
     * toFront() goes to every child of mainStage, then once more to the overlay.
     */
    public void refreshStages() {
        for (Actor actor : mainStage.getActors().toArray()) {
            actor.toFront();
        }
        overlayStage.toFront();
    }
}
