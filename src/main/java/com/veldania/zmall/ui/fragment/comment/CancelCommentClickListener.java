/*
 * Handles the negative button of the submit-comment confirmation dialog built in
 * MyCommentFragment. Pressing it adds nothing beyond the dialog's own dismissal.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.content.DialogInterface;

class CancelCommentClickListener implements DialogInterface.OnClickListener {

    final MyCommentFragment fragment;

    CancelCommentClickListener(MyCommentFragment owner) {
        fragment = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //取消
    }
}
