/*
 * Click handler that passes the goods item's telephone number, together with the
 * BackGoodsAdapter's context, to DensityUtil.callPhone.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.util.DensityUtil;

class CallPhoneListener implements View.OnClickListener {
    final BackGoodsAdapter adapter;
    final Goods goods;

    CallPhoneListener(BackGoodsAdapter a, Goods g) {
        adapter = a;
        goods = g;
    }

    @Override
    public void onClick(View v) {
        DensityUtil.callPhone(adapter.context, goods.getTelephone());
    }
}
