/*
 * Fills a store goods row with a name, a price and a picture. getView points the fields at the
 * row, reads the item at the position and writes each value.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.image.ImageLoader;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

/**
 * 店铺商品 adapter
 */
public class StoreGoodsAdapter extends BaseListAdapter<Goods> {

    @InjectView(R.id.siv_goods) ImageView mSivGoods;
    @InjectView(R.id.tv_goods_name) TextView mTvGoodsName;
    @InjectView(R.id.tv_goods_price) TextView mTvGoodsPrice;

    public StoreGoodsAdapter(Context context, List<Goods> list) {
		super(context, list);
	}

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {

        ButterKnife.inject(this, convertView);

        Goods goods = items.get(position);
        mTvGoodsName.setText(goods.getGd_name());
        // The price is appended after the ￥ sign as it is: a price of 12.5 shows as ￥12.5. No
        // rounding or formatting is applied here.
        mTvGoodsPrice.setText("￥" + goods.getGd_price());
        // The picture is fetched through ImageLoader.getInstance(). The default drawable covers
        // both the loading state and a failed load.
        ImageLoader.getInstance().get(goods.getGd_img(),
                com.android.volley.toolbox.ImageLoader.getImageListener(mSivGoods, R.drawable.ic_default, R.drawable.ic_default));
        return convertView;
    }
}
