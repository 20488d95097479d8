package com.veldania.zmall.ui.fragment.store;

import android.os.CountDownTimer;

/**
 * 限时抢购倒计时(旧页面): 每秒把剩余时间写到头部, 结束时显示"已结束"
 */
class LimitTimeBuyingCountDown extends CountDownTimer {

    final LimitTimeBuyingFragment fragment;

    LimitTimeBuyingCountDown(LimitTimeBuyingFragment owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        fragment = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.mTvCommentTime.setText(fragment.statusText + NLimitTimeBuyingCountDown.formatTime(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        fragment.mTvCommentTime.setText("已结束");
    }
}
