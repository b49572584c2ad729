package com.brirenex.dialog;

import a.a.a.h;
import a.a.a.j;
import a.a.a.y.a.k.r;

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
    private ActionButton frame;
    private a.a.a.y.a.e content;

    public TimeDialog(final TimeCategory category) {
        frame = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.POPUP_2.asDrawable()));
        frame.d(316, 184);
        frame.g0().c = null;
        frame.g0().b = null;
        b(frame);

        // Same 316x184 size as the frame, so coordinates below are relative to the frame.
        content = new a.a.a.y.a.e();
        content.d(316, 184);

        ActionButton icon = null;
        switch (category) {
            case RELAX:
                icon = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.RELAX_ICON.asDrawable()));
                icon.d(34, 40);
                break;
            case EAT:
                icon = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.EAT_ICON.asDrawable()));
                icon.d(29, 40);
                break;
            case TRAINING:
                icon = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.TRAINING_ICON.asDrawable()));
                icon.d(40, 40);
                break;
            case SLEEP:
                icon = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.SLEEP_ICON.asDrawable()));
                icon.d(26, 40);
                break;
        }

        icon.g0().c = null;
        icon.g0().b = null;
        // Horizontally centered in the content at height 129.
        icon.a(content.A() / 2f, 129, 4);
        content.b(icon);

        // Four two-digit number fields. Each filter moves focus to the next: startH, startM, endH,
        // endM.
        TextInputField startH = new TextInputField("00", new TextInputField.TextInputFieldStyle(), null, false, true);
        startH.c(55, 94);
        startH.d(16);
        startH.f(2);
        startH.d(60f);

        TextInputField startM = new TextInputField("00", new TextInputField.TextInputFieldStyle(), null, false, true);
        // A filter is attached only once its target field exists, so each call follows the next
        // field's construction.
        attachNumericFilter(startH, startM);
        startM.c(123, 94);
        startM.f(2);
        startM.d(60f);

        HighlightLabel points1 = new HighlightLabel(":");
        points1.c(118, 95);

        HighlightLabel dash = new HighlightLabel("-");
        dash.a(content.A() / 2f, 94, 4);

        TextInputField endH = new TextInputField("00", new TextInputField.TextInputFieldStyle(), null, false, true);
        attachNumericFilter(startM, endH);
        endH.c(133, 94);
        endH.d(16);
        endH.f(2);
        endH.d(60f);

        TextInputField endM = new TextInputField("00", new TextInputField.TextInputFieldStyle(), null, false, true);
        attachNumericFilter(endH, endM);
        endM.c(201, 94);
        endM.f(2);
        endM.d(60f);

        // The last field has no successor, so focus stays there.
        attachNumericFilter(endM, null);

        HighlightLabel points2 = new HighlightLabel(":");
        points2.c(196, 95);

        content.b(startH);
        content.b(points1);
        content.b(startM);
        content.b(dash);
        content.b(endH);
        content.b(points2);
        content.b(endM);

        ActionButton ok = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.OK.asDrawable()));
        ok.e0().a(20);
        ok.d(150, 60);
        ok.a(content.A() / 2f, 16, 20);
        ok.setAction(new Runnable() {
            @Override
            public void run() {
                try {
                    // Empty or non-numeric text throws NumberFormatException. The catch below
                    // reports it as an incorrect time.
                    long fromHours = Long.parseLong(startH.V());
                    long fromMinutes = Long.parseLong(startM.V());
                    long toHours = Long.parseLong(endH.V());
                    long toMinutes = Long.parseLong(endM.V());

                    // All four zero means nothing was entered.
                    if (fromHours == 0 && fromMinutes == 0 && toHours == 0 && toMinutes == 0) {
                        GameApp.getSessions().showTip(Text.ENTER_THE_TIME.localized());
                    } else if (fromHours > 24 || toHours > 24 || fromMinutes > 59 || toMinutes > 59) {
                        GameApp.getSessions().showTip(Text.INCORRECT_TIME.localized());
                    } else if (fromHours % 24 == toHours % 24 && fromMinutes == toMinutes) {
                        GameApp.getSessions().showTip(Text.INCORRECT_TIME.localized());
                    } else {
                        // 24:30 becomes 0:30 and is stored as 1800 seconds.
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
                            GameApp.getSessions().showTip(Text.TIME_IS_TAKEN.localized());
                        } else {
                            switch (category) {
                                case RELAX:
                                    // 7:30 is stored as 7 * 3600 + 30 * 60 = 27000.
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

                            h.a.b(TimeDialog.class.getSimpleName(), "Date saved (" + category + " from "
                                    + fromHours + ":" + fromMinutes + " to "
                                    + toHours + ":" + toMinutes + ")");
                            Sound.TASK_CREATED.play();
                            H();
                        }
                    }
                } catch (Exception e) {
                    GameApp.getSessions().showTip(Text.INCORRECT_TIME.localized());

                    h.a.a(TimeDialog.class.getSimpleName(), "Error while parsing the date", e);
                }
            }
        });
        content.b(ok);

        ActionButton cancel = new ActionButton(new ActionButton.ActionButtonStyle(TextureAsset.CANCEL.asDrawable()));
        cancel.e0().a(20);
        cancel.d(150, 60);
        cancel.a(content.A() / 2f, 16, 12);
        cancel.setAction(new Runnable() {
            @Override
            public void run() {
                H();
            }
        });
        content.b(cancel);

        frame.b(content);

        K();

        // Focus and number pad catching are deferred until the dialog has been fully built and
        // laid out.
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                x().c(startH);
                Platform.setCatchKeys(true, j.a_2.NumberPad);
            }
        });
    }

    private void attachNumericFilter(final TextInputField textField, final TextInputField nextField) {
        textField.a(new r.f() {
            @Override
            public boolean a(r textField, char c) {
                // Non-digits are rejected outright.
                if (!Character.isDigit(c)) return false;

                int cursorPos = textField.T();
                // When the cursor is inside the text, the character under it is removed so the
                // typed digit replaces it. If it already equals the digit, only the cursor
                // advances.
                if (cursorPos < textField.V().length()) {
                    if (textField.V().substring(cursorPos, cursorPos + 1).equals("")
                            || textField.V().substring(cursorPos, cursorPos + 1).equals(String.valueOf(c))) {
                        textField.e(cursorPos + 1);
                    } else {
                        textField.a(textField.V().substring(0, cursorPos) + textField.V().substring(cursorPos + 1));
                        textField.e(cursorPos);
                    }
                }

                if (nextField != null) {
                    // Checked one post later so T() and V() include the accepted digit. Focus
                    // moves once the cursor reaches position 2 with at least two characters.
                    Dispatcher.post(new Runnable() {
                        @Override
                        public void run() {
                            if (textField.T() >= 2 && textField.V().length() > 1) {
                                Dispatcher.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        nextField.e(0);
                                        x().c(nextField);
                                    }
                                });
                            }
                        }
                    });
                }

                return true;
            }
        });
    }

    private boolean isInRange(long time, long after, long before) {
        // Both ends are inclusive. When after > before the range wraps midnight: 22:00–06:00
        // (79200, 21600) contains 3600. When after == before nothing matches.
        return (after < before && time >= after && time <= before) || ((after > before && (time >= after || time <= before)));
    }

    private boolean encloses(long from, long to, long start, long stop) {
        // An empty existing range (start == stop) takes no time. Otherwise its start, shifted +1
        // like the new start above, lies in the new range when the new range covers it.
        return start != stop && isInRange(start + 1, from, to);
    }

    @Override
    public boolean H() {
        // The session is told the dialog closed before the fade-out starts.
        GameApp.getSessions().stopSession();
        return super.H();
    }

    @Override
    public void K() {
        super.K();

        // Keeps the frame centered on the viewport after every layout.
        frame.a(viewport.a_4.a, viewport.a_4.b, 1);
    }
}
