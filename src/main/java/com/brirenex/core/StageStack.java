package com.brirenex.core;

import a.a.a.l;
import a.a.a.m;

public final class StageStack {
    private l stages;
    private boolean paused;

    public StageStack() {
        stages = new l();

        a.a.a.h.d.b(true);
        a.a.a.h.d.c(true);
        a.a.a.h.d.a(stages);
    }

    /**
     * Removing the stage first means it ends up in the list exactly once, at index 0.
     */
    public void insertStage(m scene) {
        stages.b(scene); // prevent duplicates
        stages.a(0, scene); // add to start of stages
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        // While the log overlay is shown, pausing only hides it and leaves paused unchanged.
        if (GameApp.getOverlay().isShown()) {
            GameApp.getOverlay().hide();
            return;
        }
        paused = true;
    }

    public void moveToTop(m scene) {
        stages.b(scene); // remove from previous position
        stages.a(scene); // add to the top
    }

    public void resume() {
        paused = false;
    }

    public void removeStage(m scene) {
        stages.b(scene);
    }
}
