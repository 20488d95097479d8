/*
 * Volley error callback for AllOrdersAdapter requests. ErrorMessageUtils turns the VolleyError
 * into a readable message using the adapter's context, and ToastUtils shows it.
 */
package com.veldania.zmall.adapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.veldania.zmall.util.ErrorMessageUtils;
import com.veldania.zmall.util.ToastUtils;

class ErrorToastListener implements Response.ErrorListener {
    final AllOrdersAdapter adapter;

    ErrorToastListener(AllOrdersAdapter a) {
        adapter = a;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtils.show(ErrorMessageUtils.getErrorMessage(error, adapter.context));
    }
}
