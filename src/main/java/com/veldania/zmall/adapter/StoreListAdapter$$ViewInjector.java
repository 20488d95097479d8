/*
 * Binds the logo, title and description views of a store list row into StoreListAdapter fields.
 * The layout ids carry a store_list part that the field names lack. reset nulls all three fields.
 */
package com.veldania.zmall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class StoreListAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.adapter.StoreListAdapter target, Object source) {
    target.mIvStore = (ImageView) finder.findRequiredView(source, R.id.iv_store_list, "field 'mIvStore'");
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_store_list_title, "field 'mTvTitle'");
    target.mTvDes = (TextView) finder.findRequiredView(source, R.id.tv_store_list_des, "field 'mTvDes'");
  }

  public static void reset(com.veldania.zmall.adapter.StoreListAdapter target) {
    target.mIvStore = null;
    target.mTvTitle = null;
    target.mTvDes = null;
  }
}
