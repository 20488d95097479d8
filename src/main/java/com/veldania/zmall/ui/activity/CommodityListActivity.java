/*
 * Shows the commodity list for a shop. start packs the shop name and id into the Intent. onCreate
 * puts the name in the toolbar and adds a CommodityListFragment built for ApiUrls.COMMODITY_LIST
 * into the fl_list frame.
 */
package com.veldania.zmall.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.InjectView;

import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.ui.fragment.store.CommodityListFragment;
import com.veldania.zmall.wysjmall.R;

@SuppressLint("NewApi")
public class CommodityListActivity extends BaseActivity {

    @InjectView(R.id.fl_list)
    FrameLayout mFlList;
    private static final String EXTRA_SHOP_NAME = "shopName";

    private CommodityListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String shopName = getIntent().getStringExtra(EXTRA_SHOP_NAME);
        setToolbarTitle(shopName);

        // Only on first creation: after a configuration change the fragment manager restores the
        // fragment it already holds, and adding another would stack a second list in fl_list.
        if (savedInstanceState == null) {
            initFragment();
        }
    }

    private void initFragment() {
        listFragment = CommodityListFragment.newInstance(ApiUrls.COMMODITY_LIST, false);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_list, listFragment).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_list;
    }

    /**
     * Builds the Intent read by onCreate, where shopName becomes the toolbar title.
     */
    public static void start(Context context, String shopName, int shopId) {
        Intent intent = new Intent(context, CommodityListActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra(EXTRA_SHOP_NAME, shopName);
        context.startActivity(intent);
    }
}
