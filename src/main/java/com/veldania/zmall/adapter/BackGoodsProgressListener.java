/*
 * Click handler that shows BackGoodsProgFragment inside CommonActivity under the title "进度查询". It
 * passes the whole return-goods record and a cancel type through the intent extras.
 */
package com.veldania.zmall.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.fragment.other.BackGoodsProgFragment;

class BackGoodsProgressListener implements View.OnClickListener {
    final AllOrdersAdapter adapter;
    final BackGoodsRecords records;

    BackGoodsProgressListener(AllOrdersAdapter a, BackGoodsRecords r) {
        adapter = a;
        records = r;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // putSerializable accepts only Serializable values, so BackGoodsRecords must implement
        // Serializable. The receiving screen gets the record under "backgoods" and the string "1"
        // under "canceltype".
        bundle.putSerializable("backgoods", records);
        bundle.putString("canceltype", "1");
        intent.putExtras(bundle);
        CommonActivity.start(adapter.context, "进度查询", BackGoodsProgFragment.class, intent);
    }
}
