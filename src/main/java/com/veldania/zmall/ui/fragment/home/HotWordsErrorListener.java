/*
 * Handles a failed hot-words request. It hides the progress helper if one exists and shows a toast
 * with a readable message built from the error and the fragment's context.
 */
package com.veldania.zmall.ui.fragment.home;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.veldania.zmall.util.ErrorMessageUtils;
import com.veldania.zmall.util.ToastUtils;

class HotWordsErrorListener implements Response.ErrorListener {
    final HotAndRecentSearchFragment fragment;

    HotWordsErrorListener(HotAndRecentSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (fragment.mPbHelper != null) {
            fragment.mPbHelper.hide();
        }
        ToastUtils.show(ErrorMessageUtils.getErrorMessage(error,fragment.context));
    }
}
