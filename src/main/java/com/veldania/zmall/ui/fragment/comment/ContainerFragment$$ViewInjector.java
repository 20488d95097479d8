/*
 * Binds and unbinds ContainerFragment's views for ButterKnife. inject first runs the base
 * fragment's bindings, then looks up the photo view and the progress wheel by id, failing with the
 * field name if either is missing. reset clears the base bindings and sets both fields to null.
 */
package com.veldania.zmall.ui.fragment.comment;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;
import com.veldania.zmall.ui.view.MProgressWheel;
import com.veldania.zmall.wysjmall.R;

import uk.co.senab.photoview.PhotoView;

public class ContainerFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ContainerFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    target.mPhotoView = (PhotoView) finder.findRequiredView(source, R.id.photoView, "field 'mPhotoView'");
    target.mProgressWheel = (MProgressWheel) finder.findRequiredView(source, R.id.progress_wheel, "field 'mProgressWheel'");
  }

  public static void reset(ContainerFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.mPhotoView = null;
    target.mProgressWheel = null;
  }
}
