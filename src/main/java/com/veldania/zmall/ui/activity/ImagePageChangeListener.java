/*
 * Keeps the gallery's "n / total" counter on the page shown.
 */
package com.veldania.zmall.ui.activity;

import android.support.v4.view.ViewPager;

class ImagePageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * The gallery screen whose counter view is updated.
     */
    final ImageViewActivity activity;

    ImagePageChangeListener(ImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages are numbered from 0, so the first page shows 1. Only the current number is set,
        // and the total is left as it is.
        activity.mPosition.setText(String.valueOf(position + 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
