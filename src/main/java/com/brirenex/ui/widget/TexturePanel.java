/*
 * Full-screen picture layer that reuses BackgroundPanel's input blocking but draws a texture
 * region instead of a tinted pixel. It matches the camera viewport exactly, with no margin, and
 * stays centered on the camera.
 */
package com.brirenex.ui.widget;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.brirenex.core.GameApp;

public class TexturePanel extends BackgroundPanel {
    private TextureRegion texture;

    /**
     * The superclass constructor already calls toFront() through this override before texture is
     * assigned, so toFront() must not read texture.
     */
    public TexturePanel(TextureRegion texture) {
        this.texture = texture;
        // White, so the texture is drawn in its own colors.
        setColor(Color.WHITE);

        // Added on top of the listener the base constructor installs, so both swallow mouse moves.
        addCaptureListener(new ClickListener() {
            @Override
            public boolean mouseMoved(InputEvent event, float x, float y) {
                event.stop();
                return super.mouseMoved(event, x, y);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
            }
        });
        // Runs again now that texture is set, though toFront() only reads the camera.
        toFront();
    }

    @Override
    public void toFront() {
        Camera camera = GameApp.getViewport().getCamera();
        // Exactly the viewport size, without the 200-unit margin the base class adds.
        setSize(camera.viewportWidth, camera.viewportHeight);

        Vector3 position = camera.position;
        setPosition(position.x, position.y, Align.center);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Only the actor's own color is applied; parentAlpha is not multiplied in.
        batch.setColor(getColor());
        batch.draw(texture, getX(), getY(), getWidth(), getHeight());
    }
}
