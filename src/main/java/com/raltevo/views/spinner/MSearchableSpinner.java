package com.raltevo.views.spinner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MSearchableSpinner extends SearchableSpinner {
    /**
     * This flag is static, so the toggle is shared by every instance, not kept per spinner.
     */
    public static boolean ignoreTouch;

    private static void resetIgnoreTouch() {
        ignoreTouch = false;
    }

    public MSearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Only every other touch-up is passed on; the flag is cleared again after a short delay.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Action 1 is ACTION_UP. The first touch-up schedules a reset and returns here.
        if (event.getAction() == 1) {
            if (!ignoreTouch) {
                ignoreTouch = true;
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        MSearchableSpinner.resetIgnoreTouch();
                    }
                }, 500L);
                return super.onTouch(v, event);
            }
            ignoreTouch = false;
        }
        // Every other event schedules a clear after 500 ms, including down, move and a swallowed
        // touch-up.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                MSearchableSpinner.resetIgnoreTouch();
            }
        }, 500L);
        return true;
    }
}
