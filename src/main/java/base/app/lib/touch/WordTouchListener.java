package base.app.lib.touch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Counts quick taps on a word: taps that follow each other within the double-tap time make one
 * series, and when the series ends with two taps or more the callback gets their number. A single
 * tap is let through untouched.
 */
public class WordTouchListener implements View.OnTouchListener {

    /** Gets the number of taps of a finished series (2 or more). */
    public interface OnTapsListener {
        void onTaps(int count);
    }

    private final OnTapsListener listener;
    private final long tapTimeout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int taps;
    private final Runnable finish = this::finishSeries;

    public WordTouchListener(Context context, OnTapsListener listener) {
        this.listener = listener;
        this.tapTimeout = ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            taps++;
            handler.removeCallbacks(finish);
            handler.postDelayed(finish, tapTimeout);
        }
        return false;
    }

    private void finishSeries() {
        int count = taps;
        taps = 0;
        if (count >= 2 && listener != null) {
            listener.onTaps(count);
        }
    }
}
