/*
 * Binds ShelfFragment's category list, sub-category grid and search box after the base fragment's
 * views; reset clears the base fields and then the same three.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class ShelfFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ShelfFragment target, Object source) {
        BaseFragment$$ViewInjector.inject(finder, target, source);

        View view;
        // findRequiredView fails when the id is missing, so the layout used must hold all three
        // ids, and each cast needs a ListView, a GridView and an EditText respectively.
        view = finder.findRequiredView(source, R.id.shelfCatList, "field 'mShelfCatList'");
        target.mShelfCatList = (ListView) view;
        view = finder.findRequiredView(source, R.id.shelfDetailList, "field 'mShelfDetailList'");
        target.mShelfDetailList = (GridView) view;
        view = finder.findRequiredView(source, R.id.search, "field 'mEtSearch'");
        target.mEtSearch = (EditText) view;
    }

    public static void reset(ShelfFragment target) {
        BaseFragment$$ViewInjector.reset(target);

        target.mShelfCatList = null;
        target.mShelfDetailList = null;
        target.mEtSearch = null;
    }
}
