/*
 * Shows one reply per row with its author, formatted time and text. Unlike CommentAdapter, it has
 * no score, no reply counter and no click handling.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Comments;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

public class MoreCommentAdapter extends BaseListAdapter<Comments> {

    public MoreCommentAdapter(Context context, List<Comments> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_more_comment;
    }

    @Override
    public View getView(int position, View view, ViewHolder holder) {
        // The fields are reassigned to the views inside the passed row on every call, so they
        // refer to that row only until the next row is bound.
        ButterKnife.inject(this, view);

        Comments data = items.get(position);

        // 用户名
        mTvName.setText(data.getUsername());

        // 时间
        String time = DateUtil.format(Long.valueOf(data.getCreate_time()), "yyyy-MM-dd HH:mm");
        // Times are shown to the minute with the yyyy-MM-dd HH:mm pattern, the same one
        // CommentAdapter uses.
        mTvTime.setText(time);

        // 评论详情
        mTvDes.setText(data.getContent());

        return view;
    }

    @InjectView(R.id.tv_comment_name2)
    TextView mTvName;

    @InjectView(R.id.tv_comment_time2)
    TextView mTvTime;

    @InjectView(R.id.tv_comment_des2)
    TextView mTvDes;

}
