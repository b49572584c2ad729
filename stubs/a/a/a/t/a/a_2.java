// Stand-in for the renamed libGDX build: the Android backend (AndroidApplication). It drives the
// listener as a phone would: create, resize to the view's size, then a render about every 16 ms
// on the main looper, with the view's touches and keys handed to the input processor.
package a.a.a.t.a;

import a.a.a.h;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends Activity implements a.a.a.c {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> runnables = new ArrayList<>();
    private final Input input = new Input();
    private a.a.a.d listener;
    private View view;
    private a.a.a.e logger = new a.a.a.e() {
        public void a(String tag, String message) {
            Log.e(tag, message);
        }

        public void a(String tag, String message, Throwable exception) {
            Log.e(tag, message, exception);
        }

        public void b(String tag, String message) {
            Log.i(tag, message);
        }

        public void b(String tag, String message, Throwable exception) {
            Log.i(tag, message, exception);
        }
    };
    private int logLevel = 2;
    private boolean created, running;
    private int width, height;
    private long lastFrame;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            h.b.delta = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
            lastFrame = now;
            if (!created) {
                created = true;
                listener.e();
            }
            if (view.getWidth() > 0 && (view.getWidth() != width || view.getHeight() != height)) {
                width = view.getWidth();
                height = view.getHeight();
                listener.a(width, height);
            }
            List<Runnable> due = new ArrayList<>(runnables);
            runnables.clear();
            for (Runnable runnable : due) runnable.run();
            listener.f();
            handler.postDelayed(this, 16);
        }
    };

    public View a(a.a.a.d listener, c configuration) {
        this.listener = listener;
        view = new GameView(this);
        h.a = this;
        h.b = new h.Graphics();
        h.c = new h.Audio();
        h.d = input;
        h.e = new h.Files(getAssets());
        h.f = new h.GL();
        running = true;
        handler.post(frame);
        return view;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!running) return;
        running = false;
        handler.removeCallbacks(frame);
        if (created) listener.d();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener == null || running) return;
        running = true;
        lastFrame = 0;
        if (created) listener.c();
        handler.post(frame);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(frame);
        running = false;
        if (created) listener.a();
        super.onDestroy();
    }

    public a.a.a.c.a_2 a() {
        return a.a.a.c.a_2.Android;
    }

    public void a(Runnable runnable) {
        runnables.add(runnable);
    }

    public a.a.a.p a(String name) {
        return new a.a.a.p(getSharedPreferences(name, MODE_PRIVATE));
    }

    public void a(int logLevel) {
        this.logLevel = logLevel;
    }

    public void a(a.a.a.e logger) {
        this.logger = logger;
    }

    public a.a.a.e f() {
        return logger;
    }

    public void b(String tag, String message) {
        if (logLevel >= 2) logger.b(tag, message);
    }

    public void a(String tag, String message, Throwable exception) {
        if (logLevel >= 1) logger.a(tag, message, exception);
    }

    public void c() {
        finish();
    }

    private boolean key(int keycode, KeyEvent event, boolean down) {
        a.a.a.m processor = input.processor;
        boolean handled = false;
        if (processor != null) {
            handled = down ? processor.keyDown(keycode) : processor.keyUp(keycode);
            char character = (char) event.getUnicodeChar();
            if (down && character != 0) handled |= processor.keyTyped(character);
        }
        return handled || keycode == KeyEvent.KEYCODE_BACK && input.catchBack
                || keycode == KeyEvent.KEYCODE_MENU && input.catchMenu;
    }

    private class GameView extends View {
        GameView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            a.a.a.m processor = input.processor;
            if (processor == null) return true;
            int index = event.getActionIndex(), pointer = event.getPointerId(index);
            int x = (int) event.getX(index), y = (int) event.getY(index);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    processor.touchDown(x, y, pointer, 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    processor.touchUp(x, y, pointer, 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    for (int n = 0; n < event.getPointerCount(); n++) {
                        processor.touchDragged((int) event.getX(n), (int) event.getY(n), event.getPointerId(n));
                    }
                    break;
            }
            return true;
        }

        @Override
        public boolean onKeyDown(int keycode, KeyEvent event) {
            return key(keycode, event, true) || super.onKeyDown(keycode, event);
        }

        @Override
        public boolean onKeyUp(int keycode, KeyEvent event) {
            return key(keycode, event, false) || super.onKeyUp(keycode, event);
        }
    }

    private class Input implements a.a.a.j {
        a.a.a.m processor;
        boolean catchBack, catchMenu;

        public void d(boolean visible) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (visible) {
                view.requestFocus();
                manager.showSoftInput(view, 0);
            } else {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        public void a(boolean visible, a.a.a.j.a_2 type) {
            d(visible);
        }

        public void b(boolean catchBack) {
            this.catchBack = catchBack;
        }

        public void c(boolean catchMenu) {
            this.catchMenu = catchMenu;
        }

        public void a(a.a.a.m processor) {
            this.processor = processor;
        }

        public void a(a.a.a.j.c answer, String title, String text, String hint) {
            runOnUiThread(() -> {
                EditText field = new EditText(view.getContext());
                field.setText(text);
                field.setHint(hint);
                new AlertDialog.Builder(view.getContext()).setTitle(title).setView(field)
                        .setPositiveButton(android.R.string.ok,
                                (dialog, which) -> h.a.a(() -> answer.a(field.getText().toString())))
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> h.a.a(() -> answer.a()))
                        .setOnCancelListener(dialog -> h.a.a(() -> answer.a()))
                        .show();
            });
        }
    }
}
