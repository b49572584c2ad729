package com.brirenex.core;

import a.a.a.v.j;

import com.badlogic.gdx.graphics.glutils.r;
import com.badlogic.gdx.math.k;
import com.brirenex.resources.Colors;

/**
 * Owns the two batches and a camera whose design size is fixed at 360 x 640.
 */
public final class Viewport {
    private com.badlogic.gdx.graphics.g2d.h spriteBatch;
    private r meshBatch;

    private j camera;
    private com.badlogic.gdx.utils.b0.a_2 screenViewport;

    Viewport() {
        spriteBatch = new com.badlogic.gdx.graphics.g2d.h(2048);
        meshBatch = new r(2048);
        meshBatch.a(true);

        camera = new j(getWidth(), getHeight());
        screenViewport = new com.badlogic.gdx.utils.b0.a_2(camera.j, camera.k, camera);
        screenViewport.a();
        applyClearColor();

        // Applies the viewport and clear color once more, in a posted task after construction.
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                screenViewport.a();
                applyClearColor();
            }
        });
    }

    private float getHeight() {
        return 640.0F;
    }

    private float getWidth() {
        return 360.0F;
    }

    /**
     * Each batch is nulled after a(), so a second call skips it.
     */
    public void dispose() {
        if (spriteBatch != null) {
            spriteBatch.a();
            spriteBatch = null;
        }
        if (meshBatch != null) {
            meshBatch.a();
            meshBatch = null;
        }
    }

    public void resize(float width, float height) {
        screenViewport.a((int) width, (int) height);

        float scaling;
        // Screens taller than 9:16 scale by width, others by height.
        if (height / width > getHeight() / getWidth()) {
            scaling = width / getWidth();
        } else {
            scaling = height / getHeight();
        }
        // Extra screen space widens the world instead of leaving bars. For example, 720 x 1600
        // gives scaling 2 and a 360 x 800 world.
        camera.j = getWidth() + (width - getWidth() * scaling) / scaling;
        camera.k = getHeight() + (height - getHeight() * scaling) / scaling;
        screenViewport.a(camera.j, camera.k);

        // Centres the camera on the new world size.
        k position = camera.a_4;
        position.a = camera.j / 2;
        position.b = camera.k / 2;
    }

    public com.badlogic.gdx.graphics.g2d.a_2 getSpriteBatch() {
        return spriteBatch;
    }

    public j getCamera() {
        return camera;
    }

    public com.badlogic.gdx.utils.b0.a_2 getScreenViewport() {
        return screenViewport;
    }

    public void applyClearColor() {
        a.a.a.v.b color = Colors.DARK_PURPLE;
        a.a.a.h.f.a(color.a, color.b, color.c, color.d);
        a.a.a.h.f.a(1f);
    }
}
