package com.brirenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brirenex.core.GameApp;
import com.brirenex.core.Launch;
import com.brirenex.ui.widget.ActionButton;
import com.brirenex.widgets.ClockWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from AndroidLauncher, runs its frames for a few seconds and prints its log. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsWithTheGameScreen() {
        new Launch();
        Launch.frames(3000);
        System.out.print(GameApp.logBuffer);

        assertTrue(GameApp.logBuffer.toString().contains("GameApp: init"));
        assertEquals(1, Launch.find(ClockWidget.class, Launch.screenStage().getActors()).size());
        // four category buttons, the new-day button and four shadows, the clock among them
        assertEquals(10, Launch.find(ActionButton.class, Launch.screenStage().getActors()).size());
    }
}
