/*
 * Answer of "favourite this shop": when the server accepts it the shop is a favourite and the
 * button shows it; the server's message is shown either way.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtils;

class AddFavoriteResponseListener implements Response.Listener<StatusMessage> {

    final StoreActivity activity;

    AddFavoriteResponseListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage statusMessage) {
        if (statusMessage.getHead().getStatus() == 200) {
            activity.favorite = true;
            activity.updateShareButton();
            // an accepted answer says it in its body, as the app's other StatusMessage answers do
            ToastUtils.show(String.valueOf(statusMessage.getBody()));
        } else {
            ToastUtils.show(statusMessage.getHead().getMessage());
        }
    }
}
