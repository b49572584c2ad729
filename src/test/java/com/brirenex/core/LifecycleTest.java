package com.brirenex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        a.a.a.v.a_2 camera = GameApp.getViewport().getCamera();
        ActionButton eat = Launch.screenButton("eatButton");

        app.view.layout(0, 0, 720, 1600);
        Launch.frames(100);
        assertEquals(360, camera.j, 0.01);
        assertEquals(800, camera.k, 0.01);
        assertEquals(400, camera.a_4.b, 0.01);
        assertEquals(320 + 400 - 49, eat.b(2), 0.01);

        // wider than 9:16, the height sets the scale
        app.view.layout(0, 0, 1280, 1280);
        Launch.frames(100);
        assertEquals(640, camera.j, 0.01);
        assertEquals(640, camera.k, 0.01);
        assertEquals(320 - 180 + 111, eat.B(), 0.01);
    }

    @Test
    public void destroyingTheActivityExits() {
        Launch app = new Launch();
        int before = GameApp.logBuffer.toString().length();
        app.controller.pause().stop().destroy();
        assertTrue(GameApp.logBuffer.toString().substring(before).contains("GameApp: exit"));
    }
}
