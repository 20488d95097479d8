package com.veldania.zmall.ui.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages sliding left move away as usual; the page leaving to the right fades out and shrinks
 * into the background while the next page slides over it.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) {
            // Off-screen to the left.
            view.setAlpha(0);
        } else if (position <= 0) {
            // The default slide for the page moving left.
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1) {
            // Fade out, stay in place against the slide, and shrink towards MIN_SCALE.
            view.setAlpha(1 - position);
            view.setTranslationX(pageWidth * -position);
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else {
            // Off-screen to the right.
            view.setAlpha(0);
        }
    }
}
