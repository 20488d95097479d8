/*
 * The courier spinner of the return shipping form: the chosen courier's name is what gets sent.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

class ExpressSelectedListener implements AdapterView.OnItemSelectedListener {

    final TianXieBackGoodsInfoActivity activity;
    final ArrayAdapter<String> adapter;

    ExpressSelectedListener(TianXieBackGoodsInfoActivity activity, ArrayAdapter<String> adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.shipName = adapter.getItem(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
