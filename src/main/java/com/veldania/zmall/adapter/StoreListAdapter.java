/*
 * Fills a store list row with the store name, its shop_propaganda text and its logo. getView first
 * binds the row views into the adapter's fields, which refer to this row until the next call. It
 * then reads the store at the given position.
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
import com.veldania.zmall.wysjmall.R;

import java.util.List;

/**
 * 店铺列表 adapter
 */
public class StoreListAdapter extends BaseListAdapter<Store> {

    @InjectView(R.id.iv_store_list) ImageView mIvStore;
    @InjectView(R.id.tv_store_list_title) TextView mTvTitle;
    @InjectView(R.id.tv_store_list_des) TextView mTvDes;

	public StoreListAdapter(Context context, List<Store> list) {
		super(context, list);
	}

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_list_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {

        ButterKnife.inject(this, convertView);

        Store store = items.get(position);
        mTvTitle.setText(store.getShop_name());
        mTvDes.setText(store.getShop_propaganda());
        // The logo request is bound to this row's image view, with the default drawable as both
        // placeholder and error image.
        ImageLoader.getInstance().get(store.getShop_logo(),
                com.android.volley.toolbox.ImageLoader.getImageListener(mIvStore, R.drawable.ic_default, R.drawable.ic_default));
        return convertView;
    }
}
