package com.brirenex.core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's EGL check in libGDX's AndroidGraphics: OpenGL ES 2.0 is taken as there.
 * Registered in robolectric.properties. Being shadowed, AndroidGraphics is instrumented, so its
 * System.nanoTime() reads Robolectric's clock and the frames' delta time follows that clock.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
