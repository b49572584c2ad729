/*
 * Wraps an InputMultiplexer installed as the global input processor, which offers events to
 * processors in index order. insertStage puts a processor at index 0 and moveToTop appends it at
 * the end; each first removes any earlier copy, so a processor appears at most once. The class
 * also catches the back and menu keys and keeps a paused flag.
 */
package com.brirenex.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;

public final class StageStack {
    private InputMultiplexer stages;
    private boolean paused;

    public StageStack() {
        stages = new InputMultiplexer();

        // Caught keys are kept from the system, so the back and menu keys reach the processors
        // instead.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setCatchMenuKey(true);
        Gdx.input.setInputProcessor(stages);
    }

    public void insertStage(InputProcessor scene) {
        stages.removeProcessor(scene); // prevent duplicates
        stages.addProcessor(0, scene); // add to start of stages
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        // While the log overlay is shown, pause only hides it and leaves paused as it was; a
        // second call then sets the flag.
        if (GameApp.getOverlay().isShown()) {
            GameApp.getOverlay().hide();
            return;
        }
        paused = true;
    }

    public void moveToTop(InputProcessor scene) {
        stages.removeProcessor(scene); // remove from previous position
        stages.addProcessor(scene); // add to the top
    }

    public void resume() {
        paused = false;
    }

    public void removeStage(InputProcessor scene) {
        stages.removeProcessor(scene);
    }
}
