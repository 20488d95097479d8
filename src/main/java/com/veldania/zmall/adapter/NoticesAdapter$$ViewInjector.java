/*
 * Connects the notice row's title view, time view and two badge views to NoticesAdapter fields,
 * and clears them again. inject finds every id in the source through the finder, casts it to
 * TextView or ImageView and assigns it. reset sets the same four fields to null.
 */
package com.veldania.zmall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class NoticesAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.adapter.NoticesAdapter target, Object source) {
    target.mTvNoticesTitle = (TextView) finder.findRequiredView(source, R.id.tv_notices_title, "field 'mTvNoticesTitle'");
    target.mTvNoticesTime = (TextView) finder.findRequiredView(source, R.id.tv_notices_time, "field 'mTvNoticesTime'");
    // A missing id makes the finder fail, and the quoted text names the field.
    target.mIvIsNew = (ImageView) finder.findRequiredView(source, R.id.iv_is_new, "field 'mIvIsNew'");
    target.mIvIsTop = (ImageView) finder.findRequiredView(source, R.id.iv_is_top, "field 'mIvIsTop'");
  }

  public static void reset(com.veldania.zmall.adapter.NoticesAdapter target) {
    target.mTvNoticesTitle = null;
    target.mTvNoticesTime = null;
    target.mIvIsNew = null;
    target.mIvIsTop = null;
  }
}
