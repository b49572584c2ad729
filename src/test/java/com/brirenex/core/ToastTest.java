/*
 * Drives the eat dialog through Launch under Robolectric, tapping its OK button so the dialog's
 * check raises an "Enter the time" toast, then reads the visible toasts back through
 * Launch.toasts().
 */
package com.brirenex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brirenex.ui.widget.ActionButton;
import com.brirenex.ui.widget.HighlightLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The toasts that the time dialog's checks show. */
@RunWith(RobolectricTestRunner.class)
public class ToastTest {
    @Test
    public void aNewToastDismissesTheLastATapDismissesOneAndTheyGoAfterTwoSeconds() {
        Launch app = new Launch();
        app.tap(Launch.screenButton("eatButton"));
        ActionButton ok = Launch.dialogButton(Launch.OK);
        app.tap(ok);
        // The second tap must replace the first toast rather than stack on it, so exactly one
        // entry is expected.
        app.tap(ok);
        assertEquals(Arrays.asList("Enter the time"), Launch.toasts());

        // Tapping the first HighlightLabel inside the ToastPanel dismisses that toast.
        app.tap(Launch.find(HighlightLabel.class, Launch.first(com.brirenex.dialog.ToastPanel.class).getChildren()).get(0));
        assertTrue(Launch.toasts().isEmpty());

        app.tap(ok);
        // 1500 frames fall short of the toast's lifetime, so it is still shown; 700 more (2200 in
        // all) pass it.
        Launch.frames(1500);
        assertEquals(1, Launch.toasts().size());
        Launch.frames(700);
        assertTrue(Launch.toasts().isEmpty());
    }
}
