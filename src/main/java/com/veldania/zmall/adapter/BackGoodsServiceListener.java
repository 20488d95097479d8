/*
 * Click handler that starts BackGoodsServiceActivity for one goods item shown by BackGoodsAdapter,
 * handing over the Goods object as a serializable extra under the key "b".
 */
package com.veldania.zmall.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.ui.activity.BackGoodsServiceActivity;

class BackGoodsServiceListener implements View.OnClickListener {
    final BackGoodsAdapter adapter;
    final Goods goods;

    BackGoodsServiceListener(BackGoodsAdapter a, Goods g) {
        adapter = a;
        goods = g;
    }

    @Override
    public void onClick(View v) {
        // The explicit intent names the activity class directly, and the adapter's context both
        // builds and starts it.
        Intent intent = new Intent(adapter.context,BackGoodsServiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("b",goods);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
