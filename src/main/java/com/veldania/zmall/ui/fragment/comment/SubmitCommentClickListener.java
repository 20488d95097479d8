/*
 * Handles the positive button of the comment confirmation dialog. It keeps the score, content and
 * anonymity flag captured when the dialog was built. On click it posts them to the submit URL,
 * filled with the item id read from the host intent at that moment.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.content.DialogInterface;

import com.veldania.zmall.api.ApiUrls;

class SubmitCommentClickListener implements DialogInterface.OnClickListener {

    final MyCommentFragment fragment;
    final int score;
    final String content;
    final int isAnonymous;
    SubmitCommentClickListener(MyCommentFragment owner, int score, String content, int isAnonymous) {
        fragment = owner;
        this.score = score;
        this.content = content;
        this.isAnonymous = isAnonymous;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.postRequest(String.format(ApiUrls.SUBMIT_COMMENT_URL,fragment.getItemId()), fragment.buildParams(score, content, isAnonymous));
    }
}
