/*
 * Builds a dialog for one TimeCategory. A 316 by 184 frame button holds a content group with the
 * category's icon, two disabled fields showing the stored start and stop times as HH:mm, a dash
 * between them, a delete button and a close button. The two times are read from
 * GameApp.getSettings() only here in the constructor. Delete zeroes the category's two settings,
 * logs, plays a sound and calls remove(), while close only calls remove(). Both go through the
 * overridden remove(), which stops the current session before detaching the dialog, and the
 * overridden toFront() places the frame at the camera's position each time it runs.
 */
package com.brirenex.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Align;

import com.brirenex.core.GameApp;
import com.brirenex.resources.Sound;
import com.brirenex.resources.TextureAsset;
import com.brirenex.ui.widget.ActionButton;
import com.brirenex.ui.widget.HighlightLabel;
import com.brirenex.ui.widget.TextInputField;

/**
 * Dialog for one TimeCategory. It shows that category's stored start and stop times in two fields,
 * and its delete button resets both settings to 0.
 */
public final class TimerDialog extends BaseDialog {
    /**
     * Root widget of the dialog. It is kept as a field because toFront() moves it to the camera
     * each time it runs, and content is added to it last.
     */
    private ActionButton frame;
    /**
     * Holds every inner widget in the frame's coordinates. Its size equals the frame's, so
     * content.getWidth() / 2 = 158 is the shared horizontal centre for the icon, the dash and the
     * delete button.
     */
    private Group content;

    /**
     * type must be one of the four cases handled below. A null type makes the first switch throw
     * NullPointerException, and any other constant leaves icon null, so the style access after the
     * switch throws.
     */
    public TimerDialog(TimeCategory type) {
        frame = new ActionButton(new ActionButton.ActionButtonStyle(
                TextureAsset.POPUP_1.asDrawable()));
        frame.setSize(316f, 184f);
        frame.getStyle().over = null;
        frame.getStyle().down = null;

        // The frame is added to the dialog directly. Everything else reaches the dialog through
        // content, which is attached to the frame at the end.
        addActor(frame);

        content = new Group();
        content.setSize(316f, 184f);

        // Stays null until the switch picks the icon texture for type.
        ActionButton icon = null;
        switch (type) {
            case RELAX:
                icon = new ActionButton(new ActionButton.ActionButtonStyle(
                        TextureAsset.RELAX_ICON.asDrawable()));
                // Heights are all 40. Only the widths differ per icon.
                icon.setSize(34f, 40f);
                break;
            case EAT:
                icon = new ActionButton(new ActionButton.ActionButtonStyle(
                        TextureAsset.EAT_ICON.asDrawable()));
                icon.setSize(29f, 40f);
                break;
            case TRAINING:
                icon = new ActionButton(new ActionButton.ActionButtonStyle(
                        TextureAsset.TRAINING_ICON.asDrawable()));
                icon.setSize(40f, 40f);
                break;
            case SLEEP:
                icon = new ActionButton(new ActionButton.ActionButtonStyle(
                        TextureAsset.SLEEP_ICON.asDrawable()));
                icon.setSize(26f, 40f);
                break;
        }

        icon.getStyle().over = null;
        icon.getStyle().down = null;
        // With Align.bottom the point (158, 129) is the icon's bottom centre, so a 40-high icon
        // spans y 129 to 169, 15 below the content's top edge at 184.
        icon.setPosition(content.getWidth() / 2, 129f, Align.bottom);

        content.addActor(icon);

        final TextInputField from = new TextInputField(
                new TextInputField.TextInputFieldStyle());
        // Disabled, so the user cannot type into it, and the field only displays the stored start
        // time.
        from.setDisabled(true);
        from.setPosition(90f, 94f);
        from.setText("00:00");
        // Five characters fit exactly one HH:mm value such as "07:30".
        from.setMaxLength(5);
        // With the positions set here, from spans x 90 to 150 and to spans 168 to 228, on either
        // side of the dash centred at 158.
        from.setWidth(60f);
        // Characters are checked one at a time, so only digits and ':' are accepted. The HH:mm
        // shape itself is not checked here.
        from.setTextFieldFilter(new TextField.TextFieldFilter() {
            @Override
            public boolean acceptChar(TextField textField, char c) {
                // Character.isDigit also accepts digits from other scripts, not only '0' to '9'.
                if (Character.isDigit(c) || c == ':') {
                    return true;
                }
                return false;
            }
        });

        Actor dash = new HighlightLabel("-");
        // Bottom-centred at (158, 94), the same y as both fields, so the three sit on one line.
        dash.setPosition(content.getWidth() / 2, 94f, Align.bottom);

        final TextInputField to = new TextInputField(
                new TextInputField.TextInputFieldStyle());
        to.setDisabled(true);
        to.setPosition(168f, 94f);
        to.setText("00:00");
        to.setMaxLength(5);
        to.setWidth(60f);
        // A separate filter instance with the same rule as the one on from.
        to.setTextFieldFilter(new TextField.TextFieldFilter() {
            @Override
            public boolean acceptChar(TextField textField, char c) {
                if (Character.isDigit(c) || c == ':') {
                    return true;
                }
                return false;
            }
        });

        // Stored times are seconds since midnight, shown as HH:mm
        switch (type) {
            // Each case splits seconds into hours and remaining minutes. For example, 27000 s
            // gives 27000 / 3600 = 7 h and 27000 / 60 - 7 * 60 = 30 min, shown as "07:30". There
            // is no modulo, so 86400 s or more shows an hour of 24 or higher.
            case RELAX:
                long startRelaxSecHours = GameApp.getSettings().relaxTimeStart
                        .getValue() / 3600L;
                // Whole minutes minus the hours already counted. Leftover seconds are dropped by
                // the integer division, so 27059 s gives 450 - 420 = 30 min and still shows
                // "07:30".
                long startRelaxSecMinutes = GameApp.getSettings().relaxTimeStart
                        .getValue() / 60L - startRelaxSecHours
                        * 60L;
                // Values below 10 get a leading "0", so 7 becomes "07" and 0 becomes "00". A
                // stored 0 therefore shows the same "00:00" as the field's initial text.
                from.setText((startRelaxSecHours < 10 ? "0" + startRelaxSecHours
                        : startRelaxSecHours)
                        + ":"
                        + (startRelaxSecMinutes < 10 ? "0"
                        + startRelaxSecMinutes : startRelaxSecMinutes));

                // The stop time goes through the same conversion into to. For example, 34200 s
                // gives 9 h and 570 - 540 = 30 min, shown as "09:30".
                long stopRelaxSecHours = GameApp.getSettings().relaxTimeStop
                        .getValue() / 3600L;
                long stopRelaxSecMinutes = GameApp.getSettings().relaxTimeStop
                        .getValue() / 60L - stopRelaxSecHours
                        * 60L;
                to.setText((stopRelaxSecHours < 10 ? "0" + stopRelaxSecHours
                        : stopRelaxSecHours)
                        + ":"
                        + (stopRelaxSecMinutes < 10 ? "0" + stopRelaxSecMinutes
                        : stopRelaxSecMinutes));

                break;
            // Same conversion as the relax case, reading eatTimeStart and eatTimeStop instead.
            case EAT:
                long startEatSecHours = GameApp.getSettings().eatTimeStart
                        .getValue() / 3600L;
                long startEatSecMinutes = GameApp.getSettings().eatTimeStart
                        .getValue() / 60L - startEatSecHours
                        * 60L;
                from.setText((startEatSecHours < 10 ? "0" + startEatSecHours
                        : startEatSecHours)
                        + ":"
                        + (startEatSecMinutes < 10 ? "0" + startEatSecMinutes
                        : startEatSecMinutes));

                long stopEatSecHours = GameApp.getSettings().eatTimeStop
                        .getValue() / 3600L;
                long stopEatSecMinutes = GameApp.getSettings().eatTimeStop
                        .getValue() / 60L - stopEatSecHours
                        * 60L;
                to.setText((stopEatSecHours < 10 ? "0" + stopEatSecHours
                        : stopEatSecHours)
                        + ":"
                        + (stopEatSecMinutes < 10 ? "0" + stopEatSecMinutes
                        : stopEatSecMinutes));

                break;
            // A stop of 24:00 is stored as 0, so a 20:00 to 24:00 training window shows here as
            // "20:00" and "00:00".
            case TRAINING:
                long startTrainSecHours = GameApp.getSettings().trainingTimeStart
                        .getValue() / 3600L;
                long startTrainSecMinutes = GameApp.getSettings().trainingTimeStart
                        .getValue()
                        / 60L - startTrainSecHours
                        * 60L;
                from.setText((startTrainSecHours < 10 ? "0" + startTrainSecHours
                        : startTrainSecHours)
                        + ":"
                        + (startTrainSecMinutes < 10 ? "0" + startTrainSecMinutes
                        : startTrainSecMinutes));

                long stopTrainSecHours = GameApp.getSettings().trainingTimeStop
                        .getValue() / 3600L;
                long stopTrainSecMinutes = GameApp.getSettings().trainingTimeStop
                        .getValue()
                        / 60L - stopTrainSecHours
                        * 60L;
                to.setText((stopTrainSecHours < 10 ? "0" + stopTrainSecHours
                        : stopTrainSecHours)
                        + ":"
                        + (stopTrainSecMinutes < 10 ? "0" + stopTrainSecMinutes
                        : stopTrainSecMinutes));

                break;
            // A window across midnight is shown as stored, with the start after the stop: 79200 s
            // and 21600 s give "22:00" and "06:00".
            case SLEEP:
                long startSecHours = GameApp.getSettings().sleepTimeStart
                        .getValue() / 3600L;
                long startSecMinutes = GameApp.getSettings().sleepTimeStart
                        .getValue() / 60L - startSecHours
                        * 60L;
                from.setText((startSecHours < 10 ? "0" + startSecHours : startSecHours)
                        + ":"
                        + (startSecMinutes < 10 ? "0" + startSecMinutes
                        : startSecMinutes));

                long stopSecHours = GameApp.getSettings().sleepTimeStop
                        .getValue() / 3600L;
                long stopSecMinutes = GameApp.getSettings().sleepTimeStop
                        .getValue() / 60L - stopSecHours
                        * 60L;
                to.setText((stopSecHours < 10 ? "0" + stopSecHours : stopSecHours)
                        + ":"
                        + (stopSecMinutes < 10 ? "0" + stopSecMinutes
                        : stopSecMinutes));

                break;
        }

        // Children are added in this order so a tree-order search finds the start field before the
        // stop field.
        content.addActor(from);
        content.addActor(dash);
        content.addActor(to);

        ActionButton delete = new ActionButton(new ActionButton.ActionButtonStyle(
                TextureAsset.DELETE.asDrawable()));
        delete.getImageCell().size(64f);
        delete.setSize(300f, 60f);
        // Bottom-centred at (158, 16), the button spans y 16 to 76, below the fields at 94.
        delete.setPosition(content.getWidth() / 2, 16f, Align.bottom);
        // Only the two settings of this dialog's category are reset. Other categories keep their
        // times.
        delete.setAction(new Runnable() {
            @Override
            public void run() {
                // type is the constructor parameter captured by this Runnable, so the reset
                // matches the category the dialog was built for.
                switch (type) {
                    case RELAX:
                        // 0l is a long literal. A stored 0 shows as "00:00" when this dialog is
                        // built again.
                        GameApp.getSettings().relaxTimeStart.setValue(0l);
                        GameApp.getSettings().relaxTimeStop.setValue(0l);
                        break;
                    case EAT:
                        GameApp.getSettings().eatTimeStart.setValue(0l);
                        GameApp.getSettings().eatTimeStop.setValue(0l);
                        break;
                    case TRAINING:
                        GameApp.getSettings().trainingTimeStart.setValue(0l);
                        GameApp.getSettings().trainingTimeStop.setValue(0l);
                        break;
                    case SLEEP:
                        GameApp.getSettings().sleepTimeStart.setValue(0l);
                        GameApp.getSettings().sleepTimeStop.setValue(0l);
                        break;
                }

                // The category is appended through the enum's name.
                Gdx
                        .app.log(TimerDialog.class.getSimpleName(),
                                "Date deleter (" + type + ")");

                // The sound is started before remove() stops the session and detaches the dialog.
                Sound.TASK_DELETED.play();

                // Goes through the override below, so stopSession runs before the dialog
                // closes.
                remove();
            }
        });
        // Added after the icon and before close, so the ActionButtons in tree order are frame,
        // icon, delete, close. A search by index relies on delete being third and close fourth.
        content.addActor(delete);

        final ActionButton close = new ActionButton(new ActionButton.ActionButtonStyle(
                TextureAsset.CLOSE.asDrawable()));
        close.getImageCell().size(16f);
        close.setSize(32f, 32f);
        // The close button's position is inset 8 from content.getWidth() and content.getHeight().
        close.setPosition(content.getWidth() - 8, content.getHeight() - 8, Align.topRight);
        close.setAction(new Runnable() {
            @Override
            public void run() {
                // Close leaves every setting as it is, yet still stops the session through the
                // remove() override.
                remove();
            }
        });

        content.addActor(close);

        // Content is added to the frame only after all of its children are in place.
        frame.addActor(content);

        // Calls the override below once everything is built, so the frame is positioned at
        // camera.position.
        toFront();
    }

    /**
     * Notifies sessions first, then returns whatever super.remove() returns. The delete and close
     * buttons both use this path.
     */
    @Override
    public boolean remove() {
        GameApp.getSessions().stopSession();
        return super.remove();
    }

    /**
     * After super.toFront(), the frame is placed again at camera.position each time this runs.
     */
    @Override
    public void toFront() {
        super.toFront();
        // Align.center puts the frame's centre on the camera position. With the camera at (180,
        // 400), the 316 by 184 frame's lower-left corner lands at (22, 308).
        frame.setPosition(camera.position.x, camera.position.y, Align.center);
    }
}
