/*
 * Enters windows by tapping a category button, typing eight digits and tapping OK or Cancel. It
 * then checks the stored seconds, the refusal toasts, the ways the dialog closes and how its
 * fields take keys. JUnit builds a new instance per test, so each test gets its own Launch.
 */
package com.brirenex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.KeyEvent;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.brirenex.dialog.TimeDialog;
import com.brirenex.ui.widget.TextInputField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Setting a category's daily window through the time dialog, and the checks on OK. */
@RunWith(RobolectricTestRunner.class)
public class TimeWindowTest {
    private final Launch app = new Launch();

    private long stored(String key) {
        // The default 1 tells a key that was never stored apart from a stored 0.
        return app.prefs().getLong(key, 1);
    }

    @Test
    public void storesTypedWindowsAcrossMidnightToo() {
        // The digits are the start's HHmm followed by the stop's HHmm.
        app.enter("eatButton", "08000930", Launch.OK);
        app.enter("sleepButton", "22000600", Launch.OK);
        Launch.frames(500);

        // In seconds, 28800 is 8 h, 34200 is 9.5 h, 79200 is 22 h and 21600 is 6 h. Sleep's stop
        // is below its start because the window crosses midnight.
        assertEquals(28800, stored("eatTimeStart"));
        assertEquals(34200, stored("eatTimeStop"));
        assertEquals(79200, stored("sleepTimeStart"));
        assertEquals(21600, stored("sleepTimeStop"));
        assertNull(Launch.first(TimeDialog.class));
    }

    private void refused(String category, String digits, String message) {
        // The refused dialog stays open, so Cancel is tapped to close it before the next attempt.
        app.enter(category, digits, Launch.OK);
        assertEquals(message, Launch.toasts().get(Launch.toasts().size() - 1));
        app.tap(Launch.dialogButton(Launch.CANCEL));
    }

    @Test
    public void okRefusesEmptyWrongAndTakenTimes() {
        // All zeros counts as no time entered. Hour 25, a start equal to its stop and minute 60
        // are each refused as incorrect.
        refused("eatButton", "00000000", "Enter the time");
        refused("eatButton", "25000100", "Incorrect time");
        refused("eatButton", "08000800", "Incorrect time");
        refused("eatButton", "08006000", "Incorrect time");
        assertEquals(1, stored("eatTimeStart"));

        app.enter("sleepButton", "22000600", Launch.OK);
        // Against sleep's 22:00 to 06:00, 05:00 to 07:00 overlaps its end, 21:00 to 23:00 overlaps
        // its start and 21:00 to 07:00 covers it whole.
        refused("relaxButton", "05000700", "The time period is already taken");
        refused("relaxButton", "21002300", "The time period is already taken");
        refused("relaxButton", "21000700", "The time period is already taken");
        assertEquals(1, stored("relaxTimeStart"));
        assertEquals(1, stored("relaxTimeStop"));
    }

    @Test
    public void sharedEdgesAreAllowedAnd24IsStoredAs0() {
        app.enter("eatButton", "07000800", Launch.OK);
        // Relax starts at 08:00, where eat stops, and is still stored.
        app.enter("relaxButton", "08000900", Launch.OK);
        app.enter("trainingButton", "20002400", Launch.OK);

        assertEquals(28800, stored("relaxTimeStart"));
        assertEquals(72000, stored("trainingTimeStart"));
        // 72000 is 20 h. The typed 24:00 stop is kept as 0.
        assertEquals(0, stored("trainingTimeStop"));
    }

    @Test
    public void cancelBackdropEscapeAndOtherCategoriesCloseWithoutStoring() {
        app.enter("eatButton", "08000930", Launch.CANCEL);
        Launch.frames(500);
        assertNull(Launch.first(TimeDialog.class));

        app.tap(Launch.screenButton("eatButton"));
        app.type("0800");
        // The tap at world point (180, 40) falls outside the dialog and closes it, discarding the
        // partly typed time.
        app.tap(180, 40);
        Launch.frames(500);
        assertNull(Launch.first(TimeDialog.class));

        app.tap(Launch.screenButton("eatButton"));
        app.key(KeyEvent.KEYCODE_ESCAPE);
        Launch.frames(500);
        assertNull(Launch.first(TimeDialog.class));

        // the open dialog's backdrop takes a tap on another category: it closes and opens nothing
        app.tap(Launch.screenButton("eatButton"));
        app.tap(Launch.screenButton("sleepButton"));
        Launch.frames(500);
        assertNull(Launch.first(TimeDialog.class));
        // Both still read the default 1, so none of these ways stored anything.
        assertEquals(1, stored("eatTimeStart"));
        assertEquals(1, stored("sleepTimeStart"));
    }

    @Test
    public void digitsOverwriteAndMoveOnNonDigitsAreRefused() {
        app.tap(Launch.screenButton("eatButton"));
        List<TextInputField> fields = Launch.find(TextInputField.class, Launch.first(TimeDialog.class).getChildren());
        // A letter is refused: the hour field keeps "00" and keeps focus.
        app.key(KeyEvent.KEYCODE_A);
        assertEquals("00", fields.get(0).getText());
        assertSame(fields.get(0), Launch.mainStage().getKeyboardFocus());

        // Each digit overwrites at the cursor and moves it on. After the second hour digit, focus
        // passes to the minute field, where "0" overwrites its first digit and leaves the cursor
        // at 1.
        app.type("1");
        assertEquals("10", fields.get(0).getText());
        app.type("2");
        assertEquals("12", fields.get(0).getText());
        assertSame(fields.get(1), Launch.mainStage().getKeyboardFocus());
        app.type("0");
        assertEquals("00", fields.get(1).getText());
        assertEquals(1, fields.get(1).getCursorPosition());

        // the hour fields are 60 wide and right-aligned: 10 units in from the right is after the first digit
        app.tap(fields.get(0), 50, 10);
        assertSame(fields.get(0), Launch.mainStage().getKeyboardFocus());
        assertEquals(1, fields.get(0).getCursorPosition());

        // a listener of the caller's own hears each key, and Tab still moves on
        StringBuilder heard = new StringBuilder();
        fields.get(0).setTextFieldListener((TextField field, char c) -> heard.append(c));
        app.key(KeyEvent.KEYCODE_TAB);
        assertEquals("\t", heard.toString());
        assertSame(fields.get(1), Launch.mainStage().getKeyboardFocus());
    }

    @Test
    @Config(qualifiers = "ru")
    public void messagesFollowTheSystemLanguage() {
        refused("eatButton", "25000100", "Неверное время");
    }
}
