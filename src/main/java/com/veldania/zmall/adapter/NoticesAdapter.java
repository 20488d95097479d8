/*
 * Fills one notice row. After binding the row views into its fields, getView sets the new badge
 * from a stored preference and the pinned badge from the item's top flag. It then writes the
 * publish time and the title.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Notices;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.util.PreferenceUtils;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

/**
 * 通知 adapter
 */
public class NoticesAdapter extends BaseListAdapter<Notices> {

	private final SparseBooleanArray checkedPositions = new SparseBooleanArray();
	@InjectView(R.id.tv_notices_title) TextView mTvNoticesTitle;
	@InjectView(R.id.tv_notices_time) TextView mTvNoticesTime;
	@InjectView(R.id.iv_is_new) ImageView mIvIsNew;
	@InjectView(R.id.iv_is_top) ImageView mIvIsTop;

	public NoticesAdapter(Context context, List<Notices> list) {
		super(context, list);
	}

	@Override
    public int getLayoutId() {
		return R.layout.fragment_notices_item;
	}

	@Override
    public View getView(int position, View convertView, ViewHolder holder) {

        ButterKnife.inject(this, convertView);

		Notices notices = items.get(position);
        // 判断是否是新通知
        String id = PreferenceUtils.getString(context, notices.getNotice_id(), "0");
        // For id "15": with nothing stored the value is "0", so the new badge shows, and a stored
        // "15" hides it. An id of "0" with nothing stored also hides it. Both branches set
        // visibility, so a recycled row never keeps the previous notice's badge.
        if (id.equals(notices.getNotice_id())) {
            mIvIsNew.setVisibility(View.GONE);
        } else {
            mIvIsNew.setVisibility(View.VISIBLE);
        }
        // 判断是否置顶
        if (notices.getIs_top() == 1) {
            // Only a top flag of exactly 1 shows the pinned badge; any other value hides it.
            mIvIsTop.setVisibility(View.VISIBLE);
        } else {
            mIvIsTop.setVisibility(View.GONE);
        }

        // Shows the minutes as well as the date, using the yyyy-MM-dd HH:mm pattern.
        mTvNoticesTime.setText("发布时间: " + DateUtil.format(notices.getPublic_time(), "yyyy-MM-dd HH:mm"));
		mTvNoticesTitle.setText(notices.getNotice_title());

		return convertView;
	}
}
