package com.brirenex.resources;

import a.a.a.h;
import a.a.a.s.b;

import com.badlogic.gdx.utils.Disposable;
import com.brirenex.core.GameApp;

public enum Sound implements Disposable {
    BUTTON_NEW_DAY("button_new_day.mp3"),
    TASK_CREATED("task_created.mp3"),
    TASK_DELETED("task_deleted.mp3");

    private String fileName;
    private b clip;

    Sound(String fileName) {
        // When h.c is null at enum initialisation, fileName stays null. play() checks h.c as well,
        // so load() is then never reached.
        if (h.c == null) {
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
     * Loads once and caches the clip; later calls reuse it until dispose().
     */
    private b load() {
        if (clip == null) {
            clip = h.c.a(h.e.b("sounds/" + fileName));
        }

        return clip;
    }

    @Override
    public void dispose() {
        if (clip != null) {
            clip.p();
            clip.a();
            clip = null;
        }
    }

    public void play() {
        // A volume at or below zero skips playback entirely, without loading the clip.
        if (h.c != null && !(GameApp.getSettings().soundVolume.getValue().floatValue() <= 0.0F)) {
            load().b(GameApp.getSettings().soundVolume.getValue().floatValue());
        }
    }
}
