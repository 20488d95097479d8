/*
 * Fills one favourite-store row. getView first points the adapter's fields at the row view. It
 * then writes the store name, the shop_propaganda text, the favourite date and the logo for the
 * item at that position. getLayoutId names the row layout.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Store;
import com.veldania.zmall.image.ImageLoader;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

/**
 * 我的收藏店铺 adapter
 */
public class MyFavStoreListAdapter extends BaseListAdapter<Store> {

	/**
	 * These fields point at the row that getView bound last, not at a fixed row, and every call
	 * overwrites them.
	 */
	@InjectView(R.id.iv_store) ImageView mIvStore;
	@InjectView(R.id.tv_store_title) TextView mTvStoreTitle;
	@InjectView(R.id.tv_store_des) TextView mTvStoreDes;
	@InjectView(R.id.tv_favtime) TextView mTvFavtime;

	public MyFavStoreListAdapter(Context context, List<Store> list) {
		super(context, list);
	}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfav_store_list_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {

        // Must run before any field is used, because it re-points every annotated field at this
        // convertView.
        ButterKnife.inject(this, convertView);

        Store store = items.get(position);
        mTvStoreTitle.setText(store.getShop_name());
        mTvStoreDes.setText(store.getShop_propaganda());
		// Only the day part of the creation time is shown, using the yyyy-MM-dd pattern after the
		// label.
		mTvFavtime.setText("收藏时间：" + DateUtil.format(store.getCreat_time(), "yyyy-MM-dd"));
		// The loader is taken from ImageLoader.getInstance(). ic_default is both the placeholder
		// while the logo loads and the image shown if the load fails.
		ImageLoader.getInstance().get(store.getShop_logo(),
				com.android.volley.toolbox.ImageLoader.getImageListener(mIvStore, R.drawable.ic_default, R.drawable.ic_default));
        return convertView;
    }
}
