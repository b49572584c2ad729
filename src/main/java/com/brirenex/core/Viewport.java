/*
 * Sets up shared rendering: a batch and a shape renderer, each sized 2048, and an orthographic
 * camera inside an ExtendViewport built from the fixed design size. resize keeps the design size
 * on one axis and widens the world along the axis where the window is relatively larger, then
 * recentres the camera. The viewport and clear colour are applied at construction and again from a
 * task posted through Dispatcher.
 */
package com.brirenex.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.brirenex.resources.Colors;

/**
 * Owns the sprite batch, the shape renderer and a camera whose design size is fixed at 360 x 640.
 */
public final class Viewport {
    private SpriteBatch spriteBatch;
    private ShapeRenderer shapeRenderer;

    private OrthographicCamera camera;
    private ExtendViewport screenViewport;

    Viewport() {
        spriteBatch = new SpriteBatch(2048);
        shapeRenderer = new ShapeRenderer(2048);
        // Lets callers draw shapes of any type inside one begin() without choosing a ShapeType
        // first.
        shapeRenderer.setAutoShapeType(true);

        camera = new OrthographicCamera(getWidth(), getHeight());
        screenViewport = new ExtendViewport(camera.viewportWidth, camera.viewportHeight, camera);
        screenViewport.apply();
        applyClearColor();

        // Posted to run on the rendering thread before the next frame, so the viewport and clear
        // colour are applied again after construction.
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                screenViewport.apply();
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
     * Each of the two is nulled after dispose(), so a second call skips it.
     */
    public void dispose() {
        if (spriteBatch != null) {
            spriteBatch.dispose();
            spriteBatch = null;
        }
        if (shapeRenderer != null) {
            shapeRenderer.dispose();
            shapeRenderer = null;
        }
    }

    public void resize(float width, float height) {
        screenViewport.update((int) width, (int) height);

        float scaling;
        // The taller window case, e.g. 720x1600: 1600/720 ≈ 2.22 > 640/360 ≈ 1.78, so scaling =
        // 720/360 = 2.
        if (height / width > getHeight() / getWidth()) {
            scaling = width / getWidth();
        } else {
            scaling = height / getHeight();
        }
        // Simplifies to window size / scaling. For 720x1600 that is 360 by 640 + (1600 - 1280)/2 =
        // 800; for 1280x720 the scaling is 1.125, giving about 1137.8 by 640.
        camera.viewportWidth = getWidth() + (width - getWidth() * scaling) / scaling;
        camera.viewportHeight = getHeight() + (height - getHeight() * scaling) / scaling;
        screenViewport.setWorldSize(camera.viewportWidth, camera.viewportHeight);

        Vector3 position = camera.position;
        // Centring at half the world size puts world (0, 0) at the bottom-left corner of the
        // screen.
        position.x = camera.viewportWidth / 2;
        position.y = camera.viewportHeight / 2;
    }

    public Batch getSpriteBatch() {
        return spriteBatch;
    }

    public OrthographicCamera getCamera() {
        return camera;
    }

    public ExtendViewport getScreenViewport() {
        return screenViewport;
    }

    public void applyClearColor() {
        // Sets only the clear colour and the clear depth of 1; this method clears nothing itself.
        Color color = Colors.DARK_PURPLE;
        Gdx.gl.glClearColor(color.r, color.g, color.b, color.a);
        Gdx.gl.glClearDepthf(1f);
    }
}
