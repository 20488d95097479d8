/*
 * Handles the server reply to a comment submitted from MyCommentFragment. Status 200 shows a
 * success toast and closes the host activity. Any other status shows a failure toast with the
 * body's text and leaves the form open.
 */
package com.veldania.zmall.ui.fragment.comment;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;

class CommentResponseListener implements Response.Listener<StatusMessage> {
    final MyCommentFragment fragment;

    CommentResponseListener(MyCommentFragment owner) {
        fragment = owner;
    }

    @Override
    public void onResponse(StatusMessage response) {
        if (response.getHead().getStatus() == 200) {
            ToastUtils.show("评论成功");
            fragment.getActivity().finish();
        } else {
            ToastUtils.show("评论失败:" + response.getBody().toString());
        }
    }
}
