/*
 * Shows goods that are waiting for a comment. getView binds the row's image and title views. It
 * then writes the goods name and requests the goods image for the item at that position.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Comment;
import com.veldania.zmall.image.ImageLoader;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

/**
 * 待评价商品 adapter
 */
public class WaitCommentListAdapter extends BaseListAdapter<Comment> {


    @InjectView(R.id.iv_comment_list) ImageView mIvComment;
    @InjectView(R.id.tv_comment_list_title) TextView mTvComment;

	public WaitCommentListAdapter(Context context, List<Comment> list) {
		super(context, list);
	}


    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_list_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {

        // Must come first, because it re-points both fields at this convertView before they are
        // written.
        ButterKnife.inject(this, convertView);

        Comment comment = items.get(position);
        mTvComment.setText(comment.getGd_name());
        // The image view shows the default drawable while loading and if the load fails.
        ImageLoader.getInstance().get(comment.getGd_img(),
                com.android.volley.toolbox.ImageLoader.getImageListener(mIvComment, R.drawable.ic_default, R.drawable.ic_default));
        return convertView;
    }
}
