package com.brirenex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brirenex.dialog.TimeDialog;
import com.brirenex.ui.widget.ActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Setting a category's daily window through the time dialog. */
@RunWith(RobolectricTestRunner.class)
public class TimeWindowTest {
    static TimeDialog dialog() {
        return Launch.find(TimeDialog.class, Launch.mainStage().w().f()).stream().findFirst().orElse(null);
    }

    static void enter(Launch app, String buttonField, String digits, int button) {
        app.tap(Launch.<ActionButton>field(GameApp.getScreens().getScreen(), buttonField));
        app.type(digits);
        app.tap(Launch.find(ActionButton.class, dialog().children.f()).get(button));
    }

    @Test
    public void storesTheTypedWindow() {
        Launch app = new Launch();
        enter(app, "eatButton", "08000930", 2);
        Launch.frames(500);
        System.out.print(GameApp.logBuffer);
        assertEquals(28800, app.prefs().getLong("eatTimeStart", -1));
        assertEquals(34200, app.prefs().getLong("eatTimeStop", -1));
    }
}
