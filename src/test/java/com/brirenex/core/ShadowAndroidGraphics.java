package com.brirenex.core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The EGL check of libGDX's AndroidGraphics needs a device: here OpenGL ES 2.0 is taken as there.
 * Registered in robolectric.properties; the shadow also has Robolectric's clock time the frames.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
