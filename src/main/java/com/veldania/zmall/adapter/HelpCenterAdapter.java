/*
 * Shows each help entry's title in a row and makes the whole row container clickable. Each click
 * is handled by a HelpItemClickListener that holds this adapter and that entry.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.HelpList;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

public class HelpCenterAdapter extends BaseListAdapter {

    @InjectView(R.id.help_title)
    TextView mTvTitle;

    @InjectView(R.id.rl_id)
    RelativeLayout mRlId;

    public HelpCenterAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_helpcenter_list_item;
    }

    @Override
    public View getView(int position, View view, ViewHolder holder) {
        ButterKnife.inject(this, view);
        // The adapter is declared without a type argument, so each item is cast. The list must
        // hold only HelpList objects.
        HelpList help = (HelpList) items.get(position);
        mTvTitle.setText(help.getTitle());

        mRlId.setOnClickListener(new HelpItemClickListener(this, help));
        return view;
    }
}
