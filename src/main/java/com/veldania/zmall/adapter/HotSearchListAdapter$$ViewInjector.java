/*
 * Binds the single cate_name text view of a search row to HotSearchListAdapter.mCateName.
 * findRequiredView fails if the id is missing, and reset sets the field to null.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class HotSearchListAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotSearchListAdapter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cate_name, "field 'mCateName'");
    target.mCateName = (TextView) view;
  }

  public static void reset(HotSearchListAdapter target) {
    target.mCateName = null;
  }
}
