/*
 * Fills a product comment row with the user name, content, spec info, formatted time, a
 * one-to-five score drawn as checked boxes, and a reply counter. getView first injects the row's
 * views into this adapter's fields and then writes the comment's data into them, so the fields
 * describe the row bound last. The reply counter can only be clicked when the comment has replies.
 * In that case a CommentItemClickListener receives the adapter and the comment.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Comments;
import com.veldania.zmall.util.DateUtil;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

public class CommentAdapter extends BaseListAdapter<Comments> {

    String mGdId;

    public CommentAdapter(Context context, List<Comments> list, String gdId) {
        super(context, list);
        mGdId = gdId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_item;
    }

    @Override
    public View getView(int position, View view, BaseListAdapter.ViewHolder holder) {
        ButterKnife.inject(this, view);

        Comments data = items.get(position);
        // 用户名
        mTvName.setText(data.getUsername());
        // 评论详情
        mTvDes.setText(data.getContent());
        // 规格信息
        mTvInfo.setText(data.getSku_info());
        // 时间
        String time = DateUtil.format(Long.valueOf(data.getCreate_time()), "yyyy-MM-dd HH:mm");
        mTvTime.setText(time);
        // 评分
        setScore(data.getScore());

        int reply = data.getReply_num();
        // With replies, for example 3, the counter reads 回复(3) and gets a click handler. With
        // zero, or a negative count, it reads 回复(0).
        if (reply > 0) {
            mTvComNum.setText("回复(" + reply + ")");
            // 回复列表
            mTvComNum.setOnClickListener(new CommentItemClickListener(this, data));
        } else {
            mTvComNum.setText("回复(0)");
            // setOnClickListener makes a view clickable even when it is passed null, so
            // clickability is switched off afterwards.
            mTvComNum.setOnClickListener(null);
            mTvComNum.setClickable(false);
        }

        return view;
    }

    /**
     * The cases have no break until "1", so a score checks its own box and every lower one. For
     * example, "3" checks boxes 3, 2 and 1 and leaves 4 and 5 clear. Any other string, such as "0"
     * or "4.5", leaves all five unchecked.
     */
    private void setScore(String score) {
        // Clearing first means no box keeps a check from whatever state it had before this call.
        clearScores();
        switch (score) {
            case "5":
                mCb5.setChecked(true);
            case "4":
                mCb4.setChecked(true);
            case "3":
                mCb3.setChecked(true);
            case "2":
                mCb2.setChecked(true);
            case "1":
                mCb1.setChecked(true);
                break;
        }
    }

    private void clearScores() {
        mCb5.setChecked(false);
        mCb4.setChecked(false);
        mCb3.setChecked(false);
        mCb2.setChecked(false);
        mCb1.setChecked(false);
    }

    @InjectView(R.id.tv_comment_name)
    TextView mTvName;

    @InjectView(R.id.tv_comment_des)
    TextView mTvDes;

    @InjectView(R.id.tv_comment_num)
    TextView mTvComNum;

    @InjectView(R.id.tv_comment_sku_info)
    TextView mTvInfo;

    // 多少条评论
    @InjectView(R.id.tv_comment_more)
    TextView mTvMore;

    // 展示评论时间
    @InjectView(R.id.tv_comment_time)
    TextView mTvTime;

    // reply的评论
    @InjectView(R.id.tv_comment_name2)
    TextView mTvName2;

    // 隐藏的下回复评论的布局
    @InjectView(R.id.ll_comment_reply)
    LinearLayout mLlReply;

    // reply的评论
    @InjectView(R.id.tv_comment_des2)
    TextView mTvDes2;

    // reply的评论
    @InjectView(R.id.tv_comment_time2)
    TextView mTvTime2;

    // checkbox
    @InjectView(R.id.cb_comment1)
    CheckBox mCb1;

    @InjectView(R.id.cb_comment2)
    CheckBox mCb2;

    @InjectView(R.id.cb_comment3)
    CheckBox mCb3;

    @InjectView(R.id.cb_comment4)
    CheckBox mCb4;

    @InjectView(R.id.cb_comment5)
    CheckBox mCb5;

}
