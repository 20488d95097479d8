/*
 * BaseFragment's default request error handler: the progress helper, when the layout has one,
 * shows its error state (its retry click calls clickRefresh), and the error is shown in a toast.
 */
package com.veldania.zmall.ui.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.veldania.zmall.util.ErrorMessageUtils;
import com.veldania.zmall.util.ToastUtils;

class FragmentErrorListener implements Response.ErrorListener {

    final BaseFragment fragment;

    FragmentErrorListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (fragment.mPbHelper != null) {
            fragment.mPbHelper.showError();
        }
        ToastUtils.show(ErrorMessageUtils.getErrorMessage(volleyError, fragment.context));
    }
}
