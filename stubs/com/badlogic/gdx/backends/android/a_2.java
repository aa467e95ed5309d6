// Stand-in for libGDX's AndroidApplication (obfuscated as com.badlogic.gdx.backends.android.a_2): the frame driver.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.o;
import com.badlogic.gdx.utils.bu;

public class a_2 extends Activity {
    public static final long FRAME_MILLIS = 16;

    public c_2 listener;
    public View view;
    public Application app;
    public Graphics graphics;
    public Input input;
    public Handler handler;
    public long lastFrameMillis;
    public boolean running, paused;

    /** The game's View: fills its parent, forwards touches and the back key to Gdx.input's processor. */
    public class GameView extends View {
        public GameView(Context context) {
            super(context);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        /**
         * Only down and up reach the processor, always as pointer 0 and button 0; libGDX also
         * reports drags and every pointer.
         */
        public boolean onTouchEvent(MotionEvent ev) {
            o p = input.processor;
            int x = (int) ev.getX(), y = (int) ev.getY();
            int action = ev.getActionMasked();
            if (p != null && action == MotionEvent.ACTION_DOWN) p.touchDown(x, y, 0, 0);
            else if (p != null && action == MotionEvent.ACTION_UP) p.touchUp(x, y, 0, 0);
            return true;
        }

        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK && routeBack() || super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Frames are posted to the main looper every 16 ms, not run on a GL render thread as in
     * libGDX.
     */
    public final Runnable frame = new Runnable() {
        public void run() {
            if (!running) return;
            step();
            if (running) handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    /** initializeForView: sets the Gdx statics, creates and sizes the game, starts the frame loop. */
    public View a(c_2 listener, e config) {
        // The config argument is never read here, whereas libGDX's initializeForView applies its
        // settings.
        this.listener = listener;
        Point size = new Point();
        try { getWindowManager().getDefaultDisplay().getSize(size); } catch (RuntimeException ex) { size.set(0, 0); }
        if (size.x <= 0 || size.y <= 0) size.set(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        app = new Application(this);
        graphics = new Graphics(size.x, size.y);
        input = new Input();
        g.a = app;
        g.b = graphics;
        g.d = input;
        g.e = new Files(this);
        g.g = g.h = new com.badlogic.gdx.graphics.g() {};
        synchronized (bu.instances) { bu.instances.clear(); }
        view = new GameView(this);
        view.requestFocus();
        handler = new Handler(Looper.getMainLooper());
        listener.a();
        listener.a(size.x, size.y);
        startFrames();
        return view;
    }

    public void startFrames() {
        lastFrameMillis = SystemClock.uptimeMillis();
        running = true;
        handler.removeCallbacks(frame);
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    public void stopFrames() {
        running = false;
        if (handler != null) handler.removeCallbacks(frame);
    }

    /** One frame: posted runnables, then timers, then render, with the SystemClock delta. */
    public void step() {
        long now = SystemClock.uptimeMillis();
        float delta = (now - lastFrameMillis) / 1000f;
        lastFrameMillis = now;
        graphics.deltaTime = graphics.rawDeltaTime = delta;
        app.runPosted();
        bu.update(delta);
        listener.c();
    }

    /** Sends the back key to the input processor; true when it is caught (not passed to Android). */
    public boolean routeBack() {
        if (input == null) return false;
        if (input.processor != null) input.processor.a(KeyEvent.KEYCODE_BACK);
        return input.catchBack;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && routeBack() || super.onKeyDown(keyCode, event);
    }

    public void onBackPressed() {
        if (!routeBack()) super.onBackPressed();
    }

    protected void onPause() {
        super.onPause();
        if (listener != null && running) {
            stopFrames();
            paused = true;
            listener.b();
        }
    }

    protected void onResume() {
        super.onResume();
        if (listener != null && paused) {
            paused = false;
            listener.d();
            startFrames();
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            stopFrames();
            if (isFinishing()) {
                listener.e();
                synchronized (bu.instances) { bu.instances.clear(); }
            }
        }
    }

    /** error log */
    public void b(String tag, String message, Throwable t) { Log.e(tag, message, t); }

    public View getGameView() { return view; }

    public c_2 getListener() { return listener; }
}
