/*
 * Integer counterpart of FloatRiseListener: each frame shows the animated Integer as plain text,
 * and once the fraction reaches 1 the view returns to idle and its end listener runs.
 */
package com.veldania.zmall.ui.view.risenumber;

import com.nineoldandroids.animation.ValueAnimator;

class IntRiseListener implements ValueAnimator.AnimatorUpdateListener {

    final RiseNumberTextView view;

    IntRiseListener(RiseNumberTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator va) {
        view.setText(va.getAnimatedValue().toString());
        if (va.getAnimatedFraction() >= 1) {
            view.state = 0;
            if (view.endListener != null)
                view.endListener.onEnd();
        }
    }
}
