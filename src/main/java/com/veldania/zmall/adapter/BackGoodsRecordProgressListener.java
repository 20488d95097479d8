/*
 * Opens the progress page for one return record: on click it packs the record and a cancel type
 * into a bundle and starts CommonActivity hosting BackGoodsProgFragment from the adapter's
 * context.
 */
package com.veldania.zmall.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.fragment.other.BackGoodsProgFragment;

class BackGoodsRecordProgressListener implements View.OnClickListener {
    final BackGoodsRecordsAdapter adapter;
    final BackGoodsRecords records;

    BackGoodsRecordProgressListener(BackGoodsRecordsAdapter backGoodsRecordsAdapter, BackGoodsRecords record) {
        adapter = backGoodsRecordsAdapter;
        records = record;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The record goes in as Serializable under "backgoods" and the fixed type "2" under
        // "canceltype"; the receiving screen must read the same keys.
        bundle.putSerializable("backgoods", records);
        bundle.putString("canceltype", "2");
        intent.putExtras(bundle);
        CommonActivity.start(adapter.context,"进度查询",BackGoodsProgFragment.class,intent);
    }
}
