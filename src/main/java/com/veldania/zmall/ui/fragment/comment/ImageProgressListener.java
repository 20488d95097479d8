/*
 * Maps the image download progress onto the progress wheel in ContainerFragment.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageProgressListener implements ImageLoadingProgressListener {
    final ContainerFragment fragment;

    ImageProgressListener(ContainerFragment owner) {
        fragment = owner;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current,
            int total) {
        // Multiplying before dividing keeps integer precision on the 0–360 scale; for example,
        // current 50 of total 200 gives 360*50/200 = 90.
        fragment.mProgressWheel.setProgress(360 * current / total);
    }
}
