/*
 * Builds a modal dialog where the player sets a daily start and end time for one of four activity
 * categories, checks it, and saves it in the game settings as seconds since midnight. The
 * constructor places a category icon, four two-digit fields joined by ':' and '-', and OK and
 * Cancel buttons in a content group on a popup frame. Each field's filter overtypes digits and
 * moves focus to the next field once two are entered. OK parses the fields and refuses empty,
 * out-of-range, zero-length or overlapping times with a tip. Otherwise it stores the range, plays
 * a sound and closes, and closing also stops the current session.
 */
package com.brirenex.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Align;

import com.brirenex.core.Dispatcher;
import com.brirenex.core.GameApp;
import com.brirenex.core.Platform;
import com.brirenex.resources.Sound;
import com.brirenex.resources.Text;
import com.brirenex.resources.TextureAsset;
import com.brirenex.ui.widget.ActionButton;
import com.brirenex.ui.widget.HighlightLabel;
import com.brirenex.ui.widget.TextInputField;

public final class TimeDialog extends BaseDialog {
    /**
     * Popup image used as the dialog body. Its over and down drawables are cleared so it keeps one
     * look when hovered or pressed, and content is added to it so both move together.
     */
    private ActionButton frame;
    private Group content;

    public TimeDialog(final TimeCategory category) {
        frame = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.POPUP_2.asDrawable()));
        frame.setSize(316, 184);
        frame.getStyle().over = null;
        frame.getStyle().down = null;
        addActor(frame);

        content = new Group();
        // Same size as frame, so child positions below are measured from the frame's lower-left
        // corner.
        content.setSize(316, 184);

        ActionButton icon = null;
        // Every icon is 40 high; only the width changes per category.
        switch (category) {
            case RELAX:
                icon = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.RELAX_ICON.asDrawable()));
                icon.setSize(34, 40);
                break;
            case EAT:
                icon = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.EAT_ICON.asDrawable()));
                icon.setSize(29, 40);
                break;
            case TRAINING:
                icon = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.TRAINING_ICON.asDrawable()));
                icon.setSize(40, 40);
                break;
            case SLEEP:
                icon = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.SLEEP_ICON.asDrawable()));
                icon.setSize(26, 40);
                break;
        }

        icon.getStyle().over = null;
        icon.getStyle().down = null;
        // Align.bottom puts the icon's bottom center at x 158, y 129, centered above the row of
        // fields.
        icon.setPosition(content.getWidth() / 2f, 129, Align.bottom);
        content.addActor(icon);

        // Each field starts at "00", uses the default style and has no title, so no long-press
        // prompt is added. It is not a password field, and the last argument selects the number
        // pad.
        TextInputField startH = new TextInputField("00", new TextInputField.TextInputFieldStyle(), null, false, true);
        startH.setPosition(55, 94);
        startH.setAlignment(Align.right);
        // Two characters per field, so hours and minutes are each at most two digits.
        startH.setMaxLength(2);
        startH.setWidth(60f);

        TextInputField startM = new TextInputField("00", new TextInputField.TextInputFieldStyle(), null, false, true);
        // Each call ties a field to the field focus moves to next: startH to startM, startM to
        // endH, endH to endM. endM gets a filter with no next field.
        attachNumericFilter(startH, startM);
        startM.setPosition(123, 94);
        startM.setMaxLength(2);
        startM.setWidth(60f);

        HighlightLabel points1 = new HighlightLabel(":");
        points1.setPosition(118, 95);

        HighlightLabel dash = new HighlightLabel("-");
        dash.setPosition(content.getWidth() / 2f, 94, Align.bottom);

        TextInputField endH = new TextInputField("00", new TextInputField.TextInputFieldStyle(), null, false, true);
        attachNumericFilter(startM, endH);
        endH.setPosition(133, 94);
        endH.setAlignment(Align.right);
        endH.setMaxLength(2);
        endH.setWidth(60f);

        TextInputField endM = new TextInputField("00", new TextInputField.TextInputFieldStyle(), null, false, true);
        attachNumericFilter(endH, endM);
        endM.setPosition(201, 94);
        endM.setMaxLength(2);
        endM.setWidth(60f);

        // The last field still needs the digit and overtype filter, but focus stays on it.
        attachNumericFilter(endM, null);

        HighlightLabel points2 = new HighlightLabel(":");
        points2.setPosition(196, 95);

        content.addActor(startH);
        content.addActor(points1);
        content.addActor(startM);
        content.addActor(dash);
        content.addActor(endH);
        content.addActor(points2);
        content.addActor(endM);

        ActionButton ok = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.OK.asDrawable()));
        ok.getImageCell().size(20);
        ok.setSize(150, 60);
        // Align.bottomRight anchors OK's right edge at x 158, so OK spans 8 to 158. Cancel,
        // anchored bottom-left, spans 158 to 308.
        ok.setPosition(content.getWidth() / 2f, 16, Align.bottomRight);
        ok.setAction(new Runnable() {
            @Override
            public void run() {
                try {
                    // Long.parseLong throws on an empty field, which lands in the catch below. The
                    // filter admits only digits, so typed values carry no sign.
                    long fromHours = Long.parseLong(startH.getText());
                    long fromMinutes = Long.parseLong(startM.getText());
                    long toHours = Long.parseLong(endH.getText());
                    long toMinutes = Long.parseLong(endM.getText());

                    // All four at zero is the untouched default 00:00 - 00:00, so the player is
                    // asked to enter a time rather than told it is wrong.
                    if (fromHours == 0 && fromMinutes == 0 && toHours == 0 && toMinutes == 0) {
                        GameApp.getSessions().showTip(Text.ENTER_THE_TIME.localized());
                    } else if (fromHours > 24 || toHours > 24 || fromMinutes > 59 || toMinutes > 59) {
                        // Hours up to 24 and minutes up to 59 pass this check; an hour of 24 is
                        // folded to 0 further down.
                        GameApp.getSessions().showTip(Text.INCORRECT_TIME.localized());
                    } else if (fromHours % 24 == toHours % 24 && fromMinutes == toMinutes) {
                        // Equal start and end would give an empty range. The % 24 makes hour 24
                        // match hour 0, so 24:00 - 00:00 is refused here too.
                        GameApp.getSessions().showTip(Text.INCORRECT_TIME.localized());
                    } else {
                        // After these two steps hours lie in 0..23; a start of 24:15 becomes
                        // 00:15.
                        if (fromHours == 24)
                            fromHours = 0;

                        if (toHours == 24)
                            toHours = 0;

                        // Times are seconds since midnight. The start is shifted +1 and the end
                        // -1, so sharing an edge with another category is allowed. A new
                        // 08:00–09:00 tests 28801 and 32399, and neither is in an existing
                        // 07:00–08:00 (25200–28800). An existing range that lies wholly inside the
                        // new one is caught by its own start. The dialog's own category is skipped
                        // so its old range can be replaced.
                        if (category != TimeCategory.RELAX && isInRange(fromHours * 3600 + fromMinutes * 60 + 1, GameApp.getSettings().relaxTimeStart.getValue(), GameApp.getSettings().relaxTimeStop.getValue()) ||
                                category != TimeCategory.RELAX && isInRange(toHours * 3600 + toMinutes * 60 - 1, GameApp.getSettings().relaxTimeStart.getValue(), GameApp.getSettings().relaxTimeStop.getValue()) ||
                                category != TimeCategory.EAT && isInRange(fromHours * 3600 + fromMinutes * 60 + 1, GameApp.getSettings().eatTimeStart.getValue(), GameApp.getSettings().eatTimeStop.getValue()) ||
                                category != TimeCategory.EAT && isInRange(toHours * 3600 + toMinutes * 60 - 1, GameApp.getSettings().eatTimeStart.getValue(), GameApp.getSettings().eatTimeStop.getValue()) ||
                                category != TimeCategory.TRAINING && isInRange(fromHours * 3600 + fromMinutes * 60 + 1, GameApp.getSettings().trainingTimeStart.getValue(), GameApp.getSettings().trainingTimeStop.getValue()) ||
                                category != TimeCategory.TRAINING && isInRange(toHours * 3600 + toMinutes * 60 - 1, GameApp.getSettings().trainingTimeStart.getValue(), GameApp.getSettings().trainingTimeStop.getValue()) ||
                                category != TimeCategory.SLEEP && isInRange(fromHours * 3600 + fromMinutes * 60 + 1, GameApp.getSettings().sleepTimeStart.getValue(), GameApp.getSettings().sleepTimeStop.getValue()) ||
                                category != TimeCategory.SLEEP && isInRange(toHours * 3600 + toMinutes * 60 - 1, GameApp.getSettings().sleepTimeStart.getValue(), GameApp.getSettings().sleepTimeStop.getValue()) ||
                                category != TimeCategory.RELAX && encloses(fromHours * 3600 + fromMinutes * 60, toHours * 3600 + toMinutes * 60, GameApp.getSettings().relaxTimeStart.getValue(), GameApp.getSettings().relaxTimeStop.getValue()) ||
                                category != TimeCategory.EAT && encloses(fromHours * 3600 + fromMinutes * 60, toHours * 3600 + toMinutes * 60, GameApp.getSettings().eatTimeStart.getValue(), GameApp.getSettings().eatTimeStop.getValue()) ||
                                category != TimeCategory.TRAINING && encloses(fromHours * 3600 + fromMinutes * 60, toHours * 3600 + toMinutes * 60, GameApp.getSettings().trainingTimeStart.getValue(), GameApp.getSettings().trainingTimeStop.getValue()) ||
                                category != TimeCategory.SLEEP && encloses(fromHours * 3600 + fromMinutes * 60, toHours * 3600 + toMinutes * 60, GameApp.getSettings().sleepTimeStart.getValue(), GameApp.getSettings().sleepTimeStop.getValue())) {
                            // One hit among the twelve tests is enough to refuse the save, and
                            // nothing is written.
                            GameApp.getSessions().showTip(Text.TIME_IS_TAKEN.localized());
                        } else {
                            // Both ends are saved as seconds since midnight. For example, 22:30 -
                            // 06:00 stores 81000 and 21600, a range that wraps past midnight,
                            // which isInRange handles.
                            switch (category) {
                                case RELAX:
                                    GameApp.getSettings().relaxTimeStart.setValue(fromHours * 3600 + fromMinutes * 60);
                                    GameApp.getSettings().relaxTimeStop.setValue(toHours * 3600 + toMinutes * 60);
                                    break;
                                case EAT:
                                    GameApp.getSettings().eatTimeStart.setValue(fromHours * 3600 + fromMinutes * 60);
                                    GameApp.getSettings().eatTimeStop.setValue(toHours * 3600 + toMinutes * 60);
                                    break;
                                case TRAINING:
                                    GameApp.getSettings().trainingTimeStart.setValue(fromHours * 3600 + fromMinutes * 60);
                                    GameApp.getSettings().trainingTimeStop.setValue(toHours * 3600 + toMinutes * 60);
                                    break;
                                case SLEEP:
                                    GameApp.getSettings().sleepTimeStart.setValue(fromHours * 3600 + fromMinutes * 60);
                                    GameApp.getSettings().sleepTimeStop.setValue(toHours * 3600 + toMinutes * 60);
                                    break;
                            }

                            Gdx.app.log(TimeDialog.class.getSimpleName(), "Date saved (" + category + " from "
                                    + fromHours + ":" + fromMinutes + " to "
                                    + toHours + ":" + toMinutes + ")");
                            Sound.TASK_CREATED.play();
                            // Closing goes through the overridden remove() below, which also stops
                            // the session.
                            remove();
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing or the checks shows the same tip as an invalid
                    // time and is logged.
                    GameApp.getSessions().showTip(Text.INCORRECT_TIME.localized());

                    Gdx.app.error(TimeDialog.class.getSimpleName(), "Error while parsing the date", e);
                }
            }
        });
        content.addActor(ok);

        ActionButton cancel = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.CANCEL.asDrawable()));
        cancel.getImageCell().size(20);
        cancel.setSize(150, 60);
        cancel.setPosition(content.getWidth() / 2f, 16, Align.bottomLeft);
        cancel.setAction(new Runnable() {
            @Override
            public void run() {
                // Cancel saves nothing and closes through the same remove() as OK and the backdrop
                // tap.
                remove();
            }
        });
        content.addActor(cancel);

        frame.addActor(content);

        // Runs the override below, which needs frame already assigned. It resizes the backdrop and
        // centers the frame on the camera.
        toFront();

        // Focus and the number pad are deferred until the dialog has been fully built and
        // laid out.
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                // startH gets focus first, so typing begins with the start hour.
                getStage().setKeyboardFocus(startH);
                Platform.setKeyboardVisible(true, Input.OnscreenKeyboardType.NumberPad);
            }
        });
    }

    /**
     * Installs a filter that accepts digits only and makes typing replace the digit under the
     * cursor instead of pushing it right. When nextField is given, focus jumps there after two
     * digits.
     */
    private void attachNumericFilter(final TextInputField textField, final TextInputField nextField) {
        textField.setTextFieldFilter(new TextField.TextFieldFilter() {
            @Override
            public boolean acceptChar(TextField textField, char c) {
                // Letters, signs and spaces are refused, so the field only ever receives digits
                // from typing.
                if (!Character.isDigit(c)) return false;

                int cursorPos = textField.getCursorPosition();
                // Only when the cursor is before the end; at the end there is nothing to overwrite
                // and the digit is just accepted.
                if (cursorPos < textField.getText().length()) {
                    if (textField.getText().substring(cursorPos, cursorPos + 1).equals("")
                            || textField.getText().substring(cursorPos, cursorPos + 1).equals(String.valueOf(c))) {
                        // Typing the digit already under the cursor steps over it. With text "00"
                        // and cursor 0, typing 0 moves the cursor to 1 and leaves the text as it
                        // is at this point.
                        textField.setCursorPosition(cursorPos + 1);
                    } else {
                        // A different digit first removes the one under the cursor. With "00",
                        // cursor 0 and typing 5, the text becomes "0", so the digit accepted below
                        // takes the removed one's place within the two-character limit.
                        textField.setText(textField.getText().substring(0, cursorPos) + textField.getText().substring(cursorPos + 1));
                        textField.setCursorPosition(cursorPos);
                    }
                }

                if (nextField != null) {
                    // Checked one post later so getCursorPosition() and getText() include the accepted digit. Focus
                    // moves once the cursor reaches position 2 with at least two characters.
                    Dispatcher.post(new Runnable() {
                        @Override
                        public void run() {
                            if (textField.getCursorPosition() >= 2 && textField.getText().length() > 1) {
                                // The focus change is posted once more, so it runs in a later pass
                                // than this check.
                                Dispatcher.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The cursor goes to 0 so the next field's existing digits
                                        // are overtyped from the start.
                                        nextField.setCursorPosition(0);
                                        getStage().setKeyboardFocus(nextField);
                                    }
                                });
                            }
                        }
                    });
                }

                // Returning true lets the field insert the digit at the cursor position set above.
                return true;
            }
        });
    }

    /**
     * Tests whether a time in seconds lies in [after, before], both ends included. When after <
     * before it is a plain range. When after > before the range wraps past midnight: 79200 (22:00)
     * to 21600 (06:00) holds 3600 (01:00) because 3600 <= 21600. When after == before both
     * branches fail, so an empty range contains nothing.
     */
    private boolean isInRange(long time, long after, long before) {
        return (after < before && time >= after && time <= before) || ((after > before && (time >= after || time <= before)));
    }

    /**
     * from and to are the new range; start and stop are an existing one. For a new 06:00 - 12:00
     * (21600 to 43200) and an existing 08:00 - 09:00, start + 1 is 28801, which is inside, so the
     * result is true.
     */
    private boolean encloses(long from, long to, long start, long stop) {
        // An empty existing range (start == stop) takes no time. Otherwise its start, shifted +1
        // like the new start above, lies in the new range when the new range covers it.
        return start != stop && isInRange(start + 1, from, to);
    }

    /**
     * Stops the session before the base fade-out. The backdrop tap in the base constructor calls
     * remove() on this object, so it ends up here as well.
     */
    @Override
    public boolean remove() {
        GameApp.getSessions().stopSession();
        return super.remove();
    }

    @Override
    public void toFront() {
        super.toFront();

        // Puts the frame's center on the camera position, so each call to toFront() re-centers the
        // dialog in the current view.
        frame.setPosition(camera.position.x, camera.position.y, Align.center);
    }
}
