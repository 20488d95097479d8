/*
 * Answer of the goods request of a goods page: keeps the goods for the share icon.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.Goods;

class GoodsResponseListener implements Response.Listener<Goods> {

    final WebViewActivity activity;

    GoodsResponseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Goods goods) {
        if (goods.getHead().getStatus() == 200) {
            activity.goods = goods.getBody();
        }
    }
}
