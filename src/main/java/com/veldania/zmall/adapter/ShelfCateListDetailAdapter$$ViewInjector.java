/*
 * Connects the image view and name view of a shelf-category detail row to
 * ShelfCateListDetailAdapter. If either id is absent, the finder fails and the quoted text names
 * the field. reset clears both fields.
 */
package com.veldania.zmall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class ShelfCateListDetailAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.adapter.ShelfCateListDetailAdapter target, Object source) {
    target.mCatImg = (ImageView) finder.findRequiredView(source, R.id.cat_img, "field 'mCatImg'");
    target.mCateName = (TextView) finder.findRequiredView(source, R.id.cate_name, "field 'mCateName'");
  }

  public static void reset(com.veldania.zmall.adapter.ShelfCateListDetailAdapter target) {
    target.mCatImg = null;
    target.mCateName = null;
  }
}
