/*
 * Answer of "no longer favour this shop": when the server accepts it the button shows the shop
 * as not favoured; the server's message is shown either way.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;

class CancelFavoriteResponseListener implements Response.Listener<StatusMessage> {

    final StoreActivity activity;

    CancelFavoriteResponseListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage statusMessage) {
        if (statusMessage.getHead().getStatus() == 200) {
            activity.favorite = false;
            activity.updateShareButton();
            // an accepted answer says it in its body, as the app's other StatusMessage answers do
            ToastUtils.show(String.valueOf(statusMessage.getBody()));
        } else {
            ToastUtils.show(statusMessage.getHead().getMessage());
        }
    }
}
