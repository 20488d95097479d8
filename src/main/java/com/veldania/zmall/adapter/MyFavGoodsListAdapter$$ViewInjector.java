/*
 * Looks up the image, title and saved-time views of a favourite-goods row by id into
 * MyFavGoodsListAdapter, and sets the three fields to null in reset.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class MyFavGoodsListAdapter$$ViewInjector {
  /**
   * Each id must exist in the row layout; otherwise findRequiredView fails with the quoted field
   * name.
   */
  public static void inject(ButterKnife.Finder finder, final MyFavGoodsListAdapter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_store, "field 'mIvStore'");
    target.mIvStore = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_store_title, "field 'mTvStoreTitle'");
    target.mTvStoreTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_favtime, "field 'mTvFavtime'");
    target.mTvFavtime = (TextView) view;
  }

  public static void reset(MyFavGoodsListAdapter target) {
    target.mIvStore = null;
    target.mTvStoreTitle = null;
    target.mTvFavtime = null;
  }
}
