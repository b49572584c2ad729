package com.brirenex.core;

import a.a.a.j;

import java.util.Locale;

public final class Platform {
    /**
     * Returns only the language part of the default locale, e.g. "en" for en_US.
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static void setContinuousRendering(boolean active) {
        a.a.a.h.d.d(active);
    }

    public static void setCatchKeys(boolean catchKey, j.a_2 callback) {
        a.a.a.h.d.a(catchKey, callback);
    }

    public static boolean isDesktop() {
        return a.a.a.h.a.a() == a.a.a.c.a_2.Desktop;
    }

    /**
     * Only Android and iOS count as mobile; desktop and WebGL do not.
     */
    public static boolean isMobile() {
        return a.a.a.h.a.a() == a.a.a.c.a_2.Android || a.a.a.h.a.a() == a.a.a.c.a_2.iOS;
    }

    public static boolean isWebGL() {
        return a.a.a.h.a.a() == a.a.a.c.a_2.WebGL;
    }
}
