/*
 * Each constant names a clip under sounds/. play() loads it lazily on first use and reuses the
 * cached clip afterwards. play() is skipped when there is no audio backend or the settings' sound
 * volume is zero or below, and dispose() releases the clip.
 */
package com.brirenex.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;
import com.brirenex.core.GameApp;

public enum Sound implements Disposable {
    BUTTON_NEW_DAY("button_new_day.mp3"),
    TASK_CREATED("task_created.mp3"),
    TASK_DELETED("task_deleted.mp3");

    private String fileName;
    private com.badlogic.gdx.audio.Sound clip;

    Sound(String fileName) {
        // When Gdx.audio is null at enum initialisation, fileName stays null. play() checks Gdx.audio
        // as well, so load() is then never reached.
        if (Gdx.audio == null) {
            return;
        }

        this.fileName = fileName;
    }

    public static void disposeAll() {
        for (Sound sound : Sound.values()) {
            sound.dispose();
        }
    }

    /**
     * Creates the clip only once and caches it until dispose() clears it.
     */
    private com.badlogic.gdx.audio.Sound load() {
        if (clip == null) {
            clip = Gdx.audio.newSound(Gdx.files.internal("sounds/" + fileName));
        }

        return clip;
    }

    @Override
    public void dispose() {
        if (clip != null) {
            // Playing instances are stopped before the clip is disposed.
            clip.stop();
            clip.dispose();
            clip = null;
        }
    }

    public void play() {
        // The setting value is used directly as the playback volume.
        if (Gdx.audio != null && !(GameApp.getSettings().soundVolume.getValue().floatValue() <= 0.0F)) {
            load().play(GameApp.getSettings().soundVolume.getValue().floatValue());
        }
    }
}
