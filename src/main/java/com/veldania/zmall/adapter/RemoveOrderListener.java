/*
 * Volley success callback for an order-delete request. For any StatusMessage it receives, it
 * removes the row at the captured position from AllOrdersAdapter.
 */
package com.veldania.zmall.adapter;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;

class RemoveOrderListener implements Response.Listener<StatusMessage> {
    final AllOrdersAdapter adapter;
    final int              position;

    RemoveOrderListener(AllOrdersAdapter a, int p) {
        adapter = a;
        position = p;
    }

    @Override
    public void onResponse(StatusMessage response) {
        adapter.removeItemAt(position);
    }
}
