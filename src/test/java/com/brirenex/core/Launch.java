package com.brirenex.core;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brirenex.AndroidLauncher;
import com.brirenex.dialog.ToastPanel;
import com.brirenex.ui.widget.ActionButton;
import com.brirenex.ui.widget.HighlightLabel;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test helper: starts AndroidLauncher, runs its frames and acts on its view as a user would. */
public class Launch {
    public final ActivityController<AndroidLauncher> controller;
    public final View view;

    public Launch() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        ViewGroup layout = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        view = layout.getChildAt(0);
        frames(500);
    }

    public static void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The dialogs' buttons in tree order: frame, icon, then OK or Delete, then Cancel or close. */
    public static final int OK = 2, CANCEL = 3;

    /** Taps a category button of the game screen, types the digits and taps a dialog button. */
    public void enter(String categoryButton, String digits, int button) {
        tap(screenButton(categoryButton));
        type(digits);
        tap(dialogButton(button));
        frames(400);
    }

    /** A button of the game screen by its field's name. */
    public static ActionButton screenButton(String name) {
        return field(GameApp.getScreens().getScreen(), name);
    }

    /** A button of the open dialog: OK or Delete, Cancel or close. */
    public static ActionButton dialogButton(int button) {
        return find(ActionButton.class, first(com.brirenex.dialog.BaseDialog.class).children.f()).get(button);
    }

    /** The first actor of a type on the main stage, or null. */
    public static <T> T first(Class<T> type) {
        List<T> found = find(type, mainStage().w().f());
        return found.isEmpty() ? null : found.get(0);
    }

    public static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (HighlightLabel label : find(HighlightLabel.class, first(ToastPanel.class).children.f())) {
            texts.add(label.text().toString());
        }
        return texts;
    }

    public SharedPreferences prefs() {
        return controller.get().getSharedPreferences("app.settings", 0);
    }

    public static a.a.a.y.a.h mainStage() {
        return GameApp.getSessions().mainStage;
    }

    public static a.a.a.y.a.h screenStage() {
        return field(GameApp.getScreens().getScreen(), "stage");
    }

    /** Touches down and up at a world point. */
    public void tap(float worldX, float worldY) {
        a.a.a.v.a_2 camera = GameApp.getViewport().getCamera();
        float x = ((worldX - camera.a_4.a) / camera.j + 0.5f) * view.getWidth();
        float y = (0.5f - (worldY - camera.a_4.b) / camera.k) * view.getHeight();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        frames(300);
    }

    /** Taps the actor's centre. */
    public void tap(a.a.a.y.a.b actor) {
        tap(actor, actor.A() / 2, actor.p() / 2);
    }

    /** Taps a point in the actor's coordinates. */
    public void tap(a.a.a.y.a.b actor, float x, float y) {
        for (a.a.a.y.a.b at = actor; at != null; at = parent(at)) {
            x += at.B();
            y += at.C();
        }
        tap(x, y);
    }

    public void key(int keycode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keycode));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keycode));
        frames(100);
    }

    public void type(String digits) {
        for (char digit : digits.toCharArray()) key(KeyEvent.KEYCODE_0 + digit - '0');
    }

    private static a.a.a.y.a.b parent(a.a.a.y.a.b actor) {
        return field(actor, "parent");
    }

    /** The actors of a type under a root, in tree order. */
    public static <T> List<T> find(Class<T> type, List<a.a.a.y.a.b> actors) {
        List<T> found = new ArrayList<>();
        for (a.a.a.y.a.b actor : actors) {
            if (type.isInstance(actor)) found.add(type.cast(actor));
            if (actor instanceof a.a.a.y.a.e) found.addAll(find(type, ((a.a.a.y.a.e) actor).children.f()));
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException exception) {
                throw new AssertionError(exception);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
