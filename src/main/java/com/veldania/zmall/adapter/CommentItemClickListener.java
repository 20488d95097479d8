/*
 * Opens the full view of one comment: on click it builds the detail URL and starts CommonActivity
 * hosting MoreCommentFragment, passing both the URL and the comment itself.
 */
package com.veldania.zmall.adapter;

import android.content.Intent;
import android.view.View;

import com.veldania.zmall.bean.Comments;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.fragment.comment.MoreCommentFragment;

class CommentItemClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final Comments comment;

    CommentItemClickListener(CommentAdapter adapter, Comments comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        Intent intent =  new Intent();
        // COMMENT_DETAIL_URL is filled with the adapter's mGdId first and the comment id second,
        // so its placeholders must be in that order.
        intent.putExtra("url", String.format(ApiUrls.COMMENT_DETAIL_URL, adapter.mGdId, comment.getComment_id()));
        intent.putExtra("comments", comment);
        CommonActivity.start(adapter.context,"商品评价", MoreCommentFragment.class, intent);
    }
}
