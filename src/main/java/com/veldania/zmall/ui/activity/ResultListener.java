/*
 * Answer of the return review request: an accepted answer fills the result screen, other answers
 * show the server's message.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.ShenHeResult;
import com.veldania.zmall.util.ToastUtils;

class ResultListener implements Response.Listener<ShenHeResult> {

    final ShenHeResultActivity activity;

    ResultListener(ShenHeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ShenHeResult result) {
        if (result.getHead().getStatus() == 200) {
            activity.shenHeResult = result.getBody();
            activity.showResult();
        } else {
            ToastUtils.show(result.getHead().getMessage());
        }
    }
}
