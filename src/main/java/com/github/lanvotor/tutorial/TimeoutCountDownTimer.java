/*
 * Counts down a tutorial timeout in one-second ticks and can end it early once the activity is
 * marked ready. Each tick first checks that the activity is still alive, then may set it ready;
 * when ready, onFinish runs at once and the timer is cancelled, otherwise the remaining seconds
 * are logged and may be shown. onFinish marks the activity timed out and calls its timeout
 * handler.
 */
package com.github.lanvotor.tutorial;

import tutorialadapter.TutorialPagerAdapter;

import coreutil.ActivityUtils;
import coreutil.LogUtils;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public final class TimeoutCountDownTimer extends CountDownTimer {
    final ZaltetorBaseTutorialActivity activity;
    final boolean flag;
    final TutorialPagerAdapter pagerAdapter;

    TimeoutCountDownTimer(long timeoutMillis, ZaltetorBaseTutorialActivity activity, boolean flag, TutorialPagerAdapter pagerAdapter) {
        super(timeoutMillis, 1000L);
        this.activity = activity;
        this.flag = flag;
        this.pagerAdapter = pagerAdapter;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        if (!ActivityUtils.isAlive(this.activity)) {
            return;
        }
        // Readiness is forced when there is no pending result or when flag is false; only a true
        // flag with a pending result keeps the countdown waiting.
        if (ZaltetorBaseTutorialActivity.getPendingResult(this.activity) == null || !this.flag) {
            ZaltetorBaseTutorialActivity.setReady(this.activity, true);
        }
        if (ZaltetorBaseTutorialActivity.isReady(this.activity)) {
            onFinish();
            cancel();
        } else {
            // toSeconds truncates, so 4,600 ms left shows as "4".
            String countdownText = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
            // Remaining seconds are shown only on the last page in countdown mode
            if (this.pagerAdapter.getCount() - 1 == this.activity.getViewPager().getCurrentItem() && this.activity.getTutorialStep() == ZaltetorBaseTutorialActivity.TutorialStep.COUNTDOWN) {
                this.activity.getTimerTextView().setText(countdownText);
            }
            LogUtils.logProgress("tutorial timeout countdown : " + countdownText, "Tutorial");
        }
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        if (!ActivityUtils.isAlive(this.activity)) {
            return;
        }
        ZaltetorBaseTutorialActivity.setTimedOut(this.activity, true);
        ZaltetorBaseTutorialActivity.onTimeout(this.activity);
        LogUtils.logEvent("tutorial timeout countdown finished", "Tutorial");
    }
}
