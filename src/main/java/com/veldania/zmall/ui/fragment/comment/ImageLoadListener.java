/*
 * Reacts to the end of ContainerFragment's image load. On success it hides the progress wheel and
 * calls update on the attacher so zoom and pan fit the new drawable. On failure it runs the base
 * handling and then hides the wheel.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {

    final ContainerFragment fragment;

    ImageLoadListener(ContainerFragment owner) {
        super();
        fragment = owner;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        fragment.mProgressWheel.setVisibility(View.GONE);

        // The drawable changed after the attacher was created, so update is needed for its zoom
        // bounds to match the loaded bitmap.
        fragment.photoViewAttacher.update();
    }


    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);
        fragment.mProgressWheel.setVisibility(View.GONE);
    }
}
