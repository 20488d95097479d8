/*
 * Error handler of a BasePageListFragment request: stops the swipe spinner; with no rows loaded
 * the progress helper shows its error state, whose retry calls clickRefresh. The error is shown
 * in a toast.
 */
package com.veldania.zmall.ui.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.veldania.zmall.util.ErrorMessageUtils;
import com.veldania.zmall.util.ToastUtils;

class PageErrorListener implements Response.ErrorListener {

    final BasePageListFragment fragment;

    PageErrorListener(BasePageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.setRefreshing(false);
        if (fragment.getAdapter().getCount() == 0 && fragment.mPbHelper != null) {
            fragment.mPbHelper.showError();
        }
        ToastUtils.show(ErrorMessageUtils.getErrorMessage(volleyError, fragment.context));
    }
}
