/*
 * Fills the view with a solid color layer that sits behind dialogs and takes mouse moves and
 * clicks so they do not pass to actors beneath. It sizes itself 200 units larger than the camera
 * viewport, centers on the camera, and draws one stretched pixel texture tinted by its color.
 */
package com.brirenex.ui.widget;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.brirenex.core.GameApp;
import com.brirenex.resources.Colors;
import com.brirenex.resources.TextureAsset;

public class BackgroundPanel extends Actor {
	
	public BackgroundPanel() {
		this(false);
	}
	
	public BackgroundPanel(boolean grey) {
		// Teal by default; the flag switches to grey.
		setColor(grey ? Color.GRAY : Colors.TEAL);
		addCaptureListener(new ClickListener() {
			@Override
			public boolean mouseMoved(InputEvent event, float x, float y) {
				// Every mouse move calls event.stop() before default handling. Touch up does nothing.
				event.stop();
				return super.mouseMoved(event, x, y);
			}
			
			@Override
			public void clicked(InputEvent event, float x, float y) {}
		});
		// Calls the override below, so the panel is sized and centered as soon as it is built.
		toFront();
	}
	
	@Override
	public void toFront() {
		Camera camera = GameApp.getViewport().getCamera();
		
		// The extra 200 leaves a 100-unit margin on every side once the panel is centered on the
		// camera.
		setSize(camera.viewportWidth + 200, camera.viewportHeight + 200);

		Vector3 position = camera.position;
		setPosition(position.x, position.y, Align.center);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		// Alpha is multiplied by parentAlpha, so the panel fades together with its parent.
		batch.draw(TextureAsset.PIX.getTexture(), getX(), getY(), getWidth(), getHeight());
	}
}
