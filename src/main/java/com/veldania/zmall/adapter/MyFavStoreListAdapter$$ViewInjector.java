/*
 * Binds and unbinds the four row views that MyFavStoreListAdapter fills for a favourite store.
 * inject looks up each id in the source through the finder, casts the view and stores it in the
 * matching adapter field. reset sets the same four fields to null.
 */
package com.veldania.zmall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class MyFavStoreListAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.adapter.MyFavStoreListAdapter target, Object source) {
    // Each lookup is required: if the id is absent from the row, the finder reports an error that
    // uses the quoted text to name the field.
    target.mIvStore = (ImageView) finder.findRequiredView(source, R.id.iv_store, "field 'mIvStore'");
    target.mTvStoreTitle = (TextView) finder.findRequiredView(source, R.id.tv_store_title, "field 'mTvStoreTitle'");
    target.mTvStoreDes = (TextView) finder.findRequiredView(source, R.id.tv_store_des, "field 'mTvStoreDes'");
    target.mTvFavtime = (TextView) finder.findRequiredView(source, R.id.tv_favtime, "field 'mTvFavtime'");
  }

  public static void reset(com.veldania.zmall.adapter.MyFavStoreListAdapter target) {
    target.mIvStore = null;
    target.mTvStoreTitle = null;
    target.mTvStoreDes = null;
    target.mTvFavtime = null;
  }
}
