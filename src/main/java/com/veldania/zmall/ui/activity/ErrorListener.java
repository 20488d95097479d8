/*
 * Volley error handler of BaseActivity's requests: hides the progress wheel, puts the progress
 * helper (when the layout has one) into its error state with the retry, and toasts the reason.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.veldania.zmall.util.ErrorMessageUtils;
import com.veldania.zmall.util.ToastUtils;

class ErrorListener implements Response.ErrorListener {

    final BaseActivity activity;

    ErrorListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Both views are optional in the layouts.
        if (activity.mMProgressWheel != null) {
            activity.mMProgressWheel.setVisibility(View.GONE);
        }
        if (activity.mPbHelper != null) {
            activity.mPbHelper.showError();
        }
        ToastUtils.show(ErrorMessageUtils.getErrorMessage(volleyError, activity.mContext));
    }
}
