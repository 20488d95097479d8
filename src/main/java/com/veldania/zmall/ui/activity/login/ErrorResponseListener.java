/*
 * Shared Volley error handler for BaseLoginActivity screens: it hides the progress wheel first,
 * then shows a toast with the text ErrorMessageUtils derives from the error and the activity's
 * context. It keeps the activity only to reach those two members.
 */
package com.veldania.zmall.ui.activity.login;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.veldania.zmall.util.ErrorMessageUtils;
import com.veldania.zmall.util.ToastUtils;

class ErrorResponseListener implements Response.ErrorListener {

    final BaseLoginActivity activity;

    ErrorResponseListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.mMProgressWheel.setVisibility(View.GONE);
        ToastUtils.show(ErrorMessageUtils.getErrorMessage(volleyError, activity.mContext));

    }
}
