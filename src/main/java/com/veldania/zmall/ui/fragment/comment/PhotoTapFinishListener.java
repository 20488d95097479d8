/*
 * Closes the host activity when the user taps the photo in ContainerFragment. It relies on the
 * fragment's context being that activity; otherwise the cast fails.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.app.Activity;
import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapFinishListener implements PhotoViewAttacher.OnPhotoTapListener {

    final ContainerFragment fragment;

    PhotoTapFinishListener(ContainerFragment owner) {
        fragment = owner;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        Activity activity = (Activity) fragment.context;
        activity.finish();
    }
}
