/*
 * Binds the category name view of a shelf-category row into ShelfCateListAdapter and nulls it in
 * reset. If the id is missing, the finder reports the quoted field name.
 */
package com.veldania.zmall.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class ShelfCateListAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.adapter.ShelfCateListAdapter target, Object source) {
    target.mCateName = (TextView) finder.findRequiredView(source, R.id.cate_name, "field 'mCateName'");
  }

  public static void reset(com.veldania.zmall.adapter.ShelfCateListAdapter target) {
    target.mCateName = null;
  }
}
