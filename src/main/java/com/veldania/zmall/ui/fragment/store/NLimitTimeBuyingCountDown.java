/*
 * Drives a sale header's count-down on a CountDownTimer: each tick writes statusText plus the time
 * left into the time view, and the finish replaces it with a fixed text. The view and prefix are
 * read from the owner once, when the timer is made.
 */
package com.veldania.zmall.ui.fragment.store;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 限时抢购倒计时: 每秒把剩余时间写到头部, 结束时显示"已结束"
 */
class NLimitTimeBuyingCountDown extends CountDownTimer {

    final TextView timeView;
    final String statusText;

    NLimitTimeBuyingCountDown(NLimitTimeBuyingFragment owner, long millisInFuture, long countDownInterval) {
        this(owner.mTvCommentTime, owner.statusText, millisInFuture, countDownInterval);
    }

    NLimitTimeBuyingCountDown(TextView timeView, String statusText, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.timeView = timeView;
        this.statusText = statusText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timeView.setText(statusText + formatTime(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        timeView.setText("已结束");
    }

    // 剩余毫秒 -> x天xx时xx分xx秒
    static String formatTime(long millis) {
        // Leftover milliseconds are dropped, e.g. 90061000 ms is 90061 s: 1 day, then 3661 s gives
        // 01时, 61 s gives 01分 and 01秒, so 1天01时01分01秒; days are not padded.
        long seconds = millis / 1000;
        return String.format("%d天%02d时%02d分%02d秒", seconds / 86400, seconds % 86400 / 3600,
                seconds % 3600 / 60, seconds % 60);
    }
}
