/*
 * A goods cell of the shop grid opens the goods page. The grid's positions count the header
 * cells too, so the item is read through the grid (header and filler cells have no Goods).
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.wysjmall.R;

class StoreGoodsItemClickListener implements AdapterView.OnItemClickListener {

    final StoreActivity activity;

    StoreGoodsItemClickListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof Goods) {
            WebViewActivity.startWithMenuIcon(activity, String.format(ApiUrls.GOODS_DETAIL_URL, ((Goods) item).getGd_id()),
                    R.drawable.icon_share);
        }
    }
}
