/*
 * Checks through Launch that a new view size reaches the game's viewport and screen layout, and
 * that destroying the activity makes the game log its exit.
 */
package com.brirenex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.Align;
import com.brirenex.ui.widget.ActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activity's life cycle reaches the game: a resize lays it out again, destroying it exits. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    @Test
    public void aResizeWidensTheWorldAndLaysTheScreenOutAgain() {
        Launch app = new Launch();
        Camera camera = GameApp.getViewport().getCamera();
        ActionButton eat = Launch.screenButton("eatButton");

        app.view.layout(0, 0, 720, 1600);
        // Frames must run after the layout so Launch sees the new view size and passes it on
        // through onSurfaceChanged.
        Launch.frames(100);
        assertEquals(360, camera.viewportWidth, 0.01);
        assertEquals(800, camera.viewportHeight, 0.01);
        assertEquals(400, camera.position.y, 0.01);
        assertEquals(320 + 400 - 49, eat.getY(Align.top), 0.01);

        // wider than 9:16, the height sets the scale
        app.view.layout(0, 0, 1280, 1280);
        Launch.frames(100);
        // Both layouts map two pixels to one world unit: 720 / 360 and 1280 / 640.
        assertEquals(640, camera.viewportWidth, 0.01);
        assertEquals(640, camera.viewportHeight, 0.01);
        assertEquals(320 - 180 + 111, eat.getX(), 0.01);
    }

    @Test
    public void destroyingTheActivityExits() {
        Launch app = new Launch();
        int before = GameApp.logBuffer.toString().length();
        app.finish();
        // Only log text written after the finish started is searched, so an exit in earlier output
        // does not count.
        assertTrue(GameApp.logBuffer.toString().substring(before).contains("GameApp: exit"));
    }
}
