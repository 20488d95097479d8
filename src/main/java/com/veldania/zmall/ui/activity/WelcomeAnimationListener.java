/*
 * When the landing animation has played, opens the main screen on its first tab and closes the
 * welcome screen.
 */
package com.veldania.zmall.ui.activity;

import android.view.animation.Animation;

class WelcomeAnimationListener implements Animation.AnimationListener {

    final WelcomeActivity activity;

    WelcomeAnimationListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MainActivity.start(activity.mContext, 0);
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
