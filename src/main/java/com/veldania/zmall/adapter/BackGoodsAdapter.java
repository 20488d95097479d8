/*
 * Lists goods, each row showing a name and an image. The row's views are bound into adapter fields
 * on each getView call. Two areas of the row get click listeners built from the adapter and that
 * row's Goods.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

public class BackGoodsAdapter extends BaseListAdapter<Goods> {

	@InjectView(R.id.backgoods_pic)
	ImageView mIvBackGoodsPic;

	@InjectView(R.id.backgoods_name)
	TextView mTvBackGoodsName;

	@InjectView(R.id.ll_contentservice)
	LinearLayout mLlContentService;

	@InjectView(R.id.ll_backgoods)
	LinearLayout mLlBackGoods;

	public BackGoodsAdapter(Context mContext, List<Goods> dataList) {
		super(mContext, dataList);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_backgoods_list_item;
	}

	@Override
	public View getView(int position, View view, ViewHolder holder) {
		ButterKnife.inject(this, view);
		Goods goods = items.get(position);
		mTvBackGoodsName.setText(goods.getGd_name());
		String url = goods.getGd_img();
		// Volley's getImageListener shows ic_default while the image loads and again if loading
		// fails.
		com.veldania.zmall.image.ImageLoader.getInstance().get(
				url,
				ImageLoader.getImageListener(mIvBackGoodsPic, R.drawable.ic_default,
						R.drawable.ic_default));
		// Both listeners are replaced on every bind, so a recycled row never keeps the previous
		// item's handlers.
		mLlBackGoods.setOnClickListener(new BackGoodsServiceListener(this,
				goods));
		mLlContentService.setOnClickListener(new CallPhoneListener(this, goods));
		return view;
	}

}
