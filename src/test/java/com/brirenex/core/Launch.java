package com.brirenex.core;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.brirenex.AndroidLauncher;
import com.brirenex.dialog.ToastPanel;
import com.brirenex.ui.widget.ActionButton;
import com.brirenex.ui.widget.HighlightLabel;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: starts AndroidLauncher, runs its frames and acts on its view as a user would. It stands
 * in for the device's GL thread: a GL that answers success, the surface at the view's size, and a
 * frame every 16 ms of Robolectric's clock.
 */
public class Launch {
    public final ActivityController<AndroidLauncher> controller;
    public final View view;
    private static View surface;
    private static int surfaceWidth, surfaceHeight;

    public Launch() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        ViewGroup layout = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        view = layout.getChildAt(0);
        surface = view;
        surfaceWidth = 0;
        graphics().setGL20(gl(GL20.class));
        frames(500);
    }

    private static AndroidGraphics graphics() {
        return (AndroidGraphics) Gdx.graphics;
    }

    public static void frames(long millis) {
        for (long time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (surface.getWidth() > 0 && (surface.getWidth() != surfaceWidth || surface.getHeight() != surfaceHeight)) {
                surfaceWidth = surface.getWidth();
                surfaceHeight = surface.getHeight();
                graphics().onSurfaceChanged(gl(javax.microedition.khronos.opengles.GL10.class), surfaceWidth, surfaceHeight);
            }
            graphics().onDrawFrame(null);
        }
    }

    /** Finishes the activity and destroys it, with frames coming until the game has been disposed. */
    public void finish() {
        controller.get().finish();
        Thread frames = new Thread(() -> {
            while (!Thread.interrupted()) graphics().onDrawFrame(null);
        });
        frames.start();
        controller.pause().stop().destroy();
        frames.interrupt();
    }

    /** A GL that compiles and links every shader and hands out new ids; it draws nothing. */
    private static <T> T gl(Class<T> type) {
        int[] ids = {0};
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
                ((IntBuffer) args[2]).put(0, 1);
            }
            if (method.getReturnType() == String.class) return name.equals("glGetString") ? "OpenGL ES 2.0" : "";
            if (method.getReturnType() == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? ++ids[0] : 0;
            if (method.getReturnType() == boolean.class) return false;
            return null;
        }));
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
        return find(ActionButton.class, first(com.brirenex.dialog.BaseDialog.class).getChildren()).get(button);
    }

    /** The first actor of a type on the main stage, or null. */
    public static <T> T first(Class<T> type) {
        List<T> found = find(type, mainStage().getActors());
        return found.isEmpty() ? null : found.get(0);
    }

    public static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (HighlightLabel label : find(HighlightLabel.class, first(ToastPanel.class).getChildren())) {
            texts.add(label.getText().toString());
        }
        return texts;
    }

    public SharedPreferences prefs() {
        return controller.get().getSharedPreferences("app.settings", 0);
    }

    public static Stage mainStage() {
        return GameApp.getSessions().mainStage;
    }

    public static Stage screenStage() {
        return field(GameApp.getScreens().getScreen(), "stage");
    }

    /** Touches down and up at a world point. */
    public void tap(float worldX, float worldY) {
        Camera camera = GameApp.getViewport().getCamera();
        float x = ((worldX - camera.position.x) / camera.viewportWidth + 0.5f) * view.getWidth();
        float y = (0.5f - (worldY - camera.position.y) / camera.viewportHeight) * view.getHeight();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        frames(300);
    }

    /** Taps the actor's centre. */
    public void tap(Actor actor) {
        tap(actor, actor.getWidth() / 2, actor.getHeight() / 2);
    }

    /** Taps a point in the actor's coordinates. */
    public void tap(Actor actor, float x, float y) {
        for (Actor at = actor; at != null; at = at.getParent()) {
            x += at.getX();
            y += at.getY();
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

    /** The actors of a type under a root, in tree order. */
    public static <T> List<T> find(Class<T> type, Array<Actor> actors) {
        List<T> found = new ArrayList<>();
        for (Actor actor : actors.toArray()) {
            if (type.isInstance(actor)) found.add(type.cast(actor));
            if (actor instanceof Group) found.addAll(find(type, ((Group) actor).getChildren()));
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
