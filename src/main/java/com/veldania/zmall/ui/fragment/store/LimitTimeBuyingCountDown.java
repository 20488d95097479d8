package com.veldania.zmall.ui.fragment.store;

/**
 * 限时抢购倒计时(旧页面), the same count-down as the flash-sale page's
 */
class LimitTimeBuyingCountDown extends NLimitTimeBuyingCountDown {

    LimitTimeBuyingCountDown(LimitTimeBuyingFragment owner, long millisInFuture, long countDownInterval) {
        super(owner.mTvCommentTime, owner.statusText, millisInFuture, countDownInterval);
    }
}
