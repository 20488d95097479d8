/*
 * Product detail page with three tabs: introduction, specifications, and packaging and
 * after-sales. Tab position p gets a ProductWebFragment with index p+1, so indexes run 1 to 3.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.support.v4.app.Fragment;

import com.veldania.zmall.ui.fragment.TabPageFragment;

/**
 * 功能：商品详情tab页面
 */
public class ProductTabFragment extends TabPageFragment {

    @Override
    protected Fragment createTabFragment(int position) {
        return ProductWebFragment.newInstance(position + 1);
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{"商品介绍", "规格参数", "包装售后"};
    }
}
