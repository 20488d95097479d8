/*
 * Lists WuLiuInfo entries, one row each, showing the creation time formatted as year-month-day
 * hour:minute, the remark and the user name. Views are bound into fields on every getView call.
 */
package com.veldania.zmall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.WuLiuInfo;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

@SuppressLint("ResourceAsColor")
public class BackGoodsProgAdapter extends BaseListAdapter<WuLiuInfo> {

	@InjectView(R.id.jindu_time)
	TextView mTvTime;

	@InjectView(R.id.reson)
	TextView mTvReson;
	
	@InjectView(R.id.jindu_jingban)
	TextView mTvPerson;

	public BackGoodsProgAdapter(Context context, List<WuLiuInfo> data) {
		super(context, data);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_wuliu_list_item;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View view, ViewHolder holder) {
		ButterKnife.inject(this, view);
		WuLiuInfo wuLiuInfo = items.get(position);
		// The first row is red and every other row black. Both branches set a color because a
		// recycled row may still hold the red one.
		if (position == 0) {
			mTvReson.setTextColor(context.getResources().getColor(
					R.color.red_first_line));
		} else {
			mTvReson.setTextColor(context.getResources().getColor(
					R.color.black_first_line));
		}
		mTvTime.setText(DateUtil.format(wuLiuInfo.getCreate_time(), "yyyy-MM-dd HH:mm"));
		mTvReson.setText(wuLiuInfo.getRemark());
		mTvPerson.setText(wuLiuInfo.getUsername());
		return view;
	}

}
