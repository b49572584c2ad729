/*
 * Runs the app through Launch and stores windows either through the category dialogs or directly
 * in the settings. It then taps the clock face at an hour's angle and reads the TimerDialog's two
 * fields or the stored preferences. Every test starts a fresh Launch, and each tap or entry runs
 * frames so the dialog has opened or closed before the asserts.
 */
package com.brirenex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brirenex.dialog.TimerDialog;
import com.brirenex.ui.widget.TextInputField;
import com.brirenex.widgets.ClockWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The clock face: a tap inside a stored window opens its view/delete dialog; the new-day button. */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {
    /**
     * The eight keys the new-day button must zero: a start and a stop for each of the four
     * categories.
     */
    private static final String[] KEYS = {"relaxTimeStart", "relaxTimeStop", "eatTimeStart", "eatTimeStop",
            "trainingTimeStart", "trainingTimeStop", "sleepTimeStart", "sleepTimeStop"};

    /** Taps the clock face at a time of day, 100 units out from its centre. */
    static void tapClockAt(Launch app, float hours) {
        Actor face = Launch.field(Launch.find(ClockWidget.class, Launch.screenStage().getActors()).get(0), "clockFace");
        // 0 h points straight up and hours run clockwise. 8.75 h gives an angle of about 2.29 rad,
        // so the tap lands about 75 to the right of and 66 below the face's centre.
        double angle = hours / 24 * 2 * Math.PI;
        app.tap(face, face.getWidth() / 2 + 100 * (float) Math.sin(angle), face.getHeight() / 2 + 100 * (float) Math.cos(angle));
    }

    static String shownWindow() {
        // Tree order puts the start field first and the stop field second.
        List<TextInputField> fields = Launch.find(TextInputField.class, Launch.first(TimerDialog.class).getChildren());
        return fields.get(0).getText() + "-" + fields.get(1).getText();
    }

    @Test
    public void aTapInAStoredWindowShowsItAndDeleteClearsIt() {
        Launch app = new Launch();
        app.enter("eatButton", "08000930", Launch.OK);
        tapClockAt(app, 8.75f);
        assertEquals("08:00-09:30", shownWindow());

        // On a TimerDialog, index 2 is the delete button.
        app.tap(Launch.dialogButton(Launch.OK));
        assertEquals(0, app.prefs().getLong("eatTimeStart", -1));
        assertEquals(0, app.prefs().getLong("eatTimeStop", -1));
        assertNull(Launch.first(TimerDialog.class));
    }

    @Test
    public void theCloseButtonClosesAndATapOutsideEveryWindowOpensNothing() {
        Launch app = new Launch();
        app.enter("eatButton", "08000930", Launch.OK);
        tapClockAt(app, 8.75f);
        app.tap(Launch.dialogButton(Launch.CANCEL));
        assertNull(Launch.first(TimerDialog.class));
        // 28800 is 8 × 3600, so closing left the 08:00 start stored.
        assertEquals(28800, app.prefs().getLong("eatTimeStart", -1));

        tapClockAt(app, 10f);
        assertNull(Launch.first(TimerDialog.class));
    }

    @Test
    public void theFirstMatchingWindowWinsAndWindowsWrapPastMidnight() {
        Launch app = new Launch();
        // overlapping windows can't be typed in, so these two are set directly
        GameApp.getSettings().relaxTimeStart.setValue(36000L);
        GameApp.getSettings().relaxTimeStop.setValue(50400L);
        GameApp.getSettings().eatTimeStart.setValue(43200L);
        GameApp.getSettings().eatTimeStop.setValue(57600L);
        tapClockAt(app, 13f);
        assertEquals("10:00-14:00", shownWindow());
        app.tap(180, 40);

        app.enter("sleepButton", "22000600", Launch.OK);
        // 2 h lies inside 22:00 to 06:00 only because the window wraps past midnight.
        tapClockAt(app, 2f);
        assertEquals("22:00-06:00", shownWindow());
    }

    @Test
    public void newDayZeroesEveryWindow() {
        Launch app = new Launch();
        app.enter("sleepButton", "22000600", Launch.OK);
        app.tap(Launch.screenButton("newDayButton"));
        for (String key : KEYS) assertEquals(key, 0, app.prefs().getLong(key, -1));
    }

    @Test
    public void storedWindowsOutliveTheActivity() {
        Launch first = new Launch();
        first.enter("trainingButton", "17301900", Launch.OK);
        // The second Launch reads the same preferences file, so the window stored here is what its
        // tap finds.
        first.controller.pause().stop().destroy();

        Launch next = new Launch();
        tapClockAt(next, 18f);
        assertEquals("17:30-19:00", shownWindow());
    }
}
