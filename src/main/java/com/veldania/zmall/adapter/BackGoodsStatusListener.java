/*
 * Sends a click on a return record to the screen for its order status: the record is bundled under
 * "backgoods", and its status string picks which activity the adapter's context starts.
 */
package com.veldania.zmall.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.ui.activity.ShenHeResultActivity;
import com.veldania.zmall.ui.activity.TianXieBackGoodsInfoActivity;

class BackGoodsStatusListener implements View.OnClickListener {
    final BackGoodsRecordsAdapter adapter;
    final BackGoodsRecords records;

    BackGoodsStatusListener(BackGoodsRecordsAdapter adapter, BackGoodsRecords records) {
        this.adapter = adapter;
        this.records = records;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        Bundle bundle = new Bundle();
        bundle.putSerializable("backgoods", records);
        // The String switch matches exact codes only, so "12" opens the return-info form and "13"
        // the review result; "012" matches neither.
        switch (this.records.getOrder_status()) {
            case "12":// 填写退货信息
                intent = new Intent(adapter.context, TianXieBackGoodsInfoActivity.class);
                break;
            case "13":// 审核结果
                intent = new Intent(adapter.context, ShenHeResultActivity.class);
                break;
            default:
        }
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
