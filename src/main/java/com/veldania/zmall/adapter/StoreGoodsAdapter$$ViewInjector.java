/*
 * Binds the goods image, name and price views of a store goods row into StoreGoodsAdapter. Each
 * lookup goes through the finder and is required, and on failure the quoted text names the field.
 * reset sets all three fields back to null.
 */
package com.veldania.zmall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class StoreGoodsAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.adapter.StoreGoodsAdapter target, Object source) {
    target.mSivGoods = (ImageView) finder.findRequiredView(source, R.id.siv_goods, "field 'mSivGoods'");
    target.mTvGoodsName = (TextView) finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsPrice = (TextView) finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
  }

  public static void reset(com.veldania.zmall.adapter.StoreGoodsAdapter target) {
    target.mSivGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
  }
}
