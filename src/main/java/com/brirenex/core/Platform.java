/*
 * Thin static wrappers over libGDX and the JVM for the default locale's language, the visibility
 * of the on-screen keyboard with an optional keyboard type, and the running backend type. isMobile
 * covers both Android and iOS, while isDesktop and isWebGL each match a single type, so a headless
 * backend answers false to all three.
 */
package com.brirenex.core;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import java.util.Locale;

public final class Platform {
    public static String getSystemLanguage() {
        // Locale.getLanguage gives the lowercase language code, such as "en", which
        // LanguageSetting matches by prefix.
        return Locale.getDefault().getLanguage();
    }

    public static void setKeyboardVisible(boolean visible) {
        Gdx.input.setOnscreenKeyboardVisible(visible);
    }

    public static void setKeyboardVisible(boolean visible, Input.OnscreenKeyboardType type) {
        Gdx.input.setOnscreenKeyboardVisible(visible, type);
    }

    public static boolean isDesktop() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop;
    }

    public static boolean isMobile() {
        return Gdx.app.getType() == Application.ApplicationType.Android || Gdx.app.getType() == Application.ApplicationType.iOS;
    }

    public static boolean isWebGL() {
        return Gdx.app.getType() == Application.ApplicationType.WebGL;
    }
}
