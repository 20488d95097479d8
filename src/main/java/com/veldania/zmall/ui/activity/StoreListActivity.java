/*
 * Shows the store list screen: it gives BaseActivity the activity_store_list layout, sets the
 * toolbar title, and offers a static start helper that launches it with no extras.
 */
package com.veldania.zmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veldania.zmall.wysjmall.R;

public class StoreListActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("店铺列表");
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, StoreListActivity.class));
    }
}
