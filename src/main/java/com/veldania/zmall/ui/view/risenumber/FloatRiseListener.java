/*
 * Updates a RiseNumberTextView on each frame of a float animation, printing the value through the
 * view's DecimalFormat. On the last frame it marks the view idle and fires its end listener.
 */
package com.veldania.zmall.ui.view.risenumber;

import com.nineoldandroids.animation.ValueAnimator;

class FloatRiseListener implements ValueAnimator.AnimatorUpdateListener {

    final RiseNumberTextView view;

    FloatRiseListener(RiseNumberTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator va) {
        view.setText(view.format.format(Float.parseFloat(va.getAnimatedValue().toString())));
        if (va.getAnimatedFraction() >= 1) {
            view.state = 0;
            if (view.endListener != null)
                view.endListener.onEnd();
        }
    }
}
