/*
 * Handles the feedback POST response: status 200 confirms with a toast and clears both input
 * fields, and any other status shows the body text.
 */
package com.veldania.zmall.ui.fragment.setting;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;

class FeedBackResponseListener implements Response.Listener<StatusMessage> {
    final FeedBackFragment fragment;

    FeedBackResponseListener(FeedBackFragment feedBackFragment) {
        this.fragment = feedBackFragment;
    }

    @Override
    public void onResponse(StatusMessage res) {
        // Success is decided by the status in the response head, not just by the request
        // completing.
        if (res.getHead().getStatus() == 200) {
            ToastUtils.show("提交成功!");
            fragment.mEtContent.setText("");
            fragment.mEtPhone.setText("");
        } else {
            ToastUtils.show(res.getBody().toString());
        }
    }
}
