/*
 * Binds FilterFragment's view fields to views found by id in the given source, after the base
 * fragment's bindings, and clears them again in reset.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class FilterFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FilterFragment target, Object source) {
        // Base fields are bound before this class's own fields, and reset follows the same order.
        BaseFragment$$ViewInjector.inject(finder, target, source);

        View view;
        // Each required lookup passes a field description that ButterKnife's finder puts in its
        // error when the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.shelfCatList, "field 'mShelfCatList'");
        target.mShelfCatList = (ListView) view;
        view = finder.findRequiredView(source, R.id.shelfDetailList, "field 'mShelfDetailList'");
        target.mShelfDetailList = (GridView) view;
        view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
        target.mEmpty = (TextView) view;
        view = finder.findRequiredView(source, R.id.pb_loading, "field 'mPbLoading'");
        target.mPbLoading = (ProgressBar) view;
        // The loading container is optional: if the layout has no ll_loading, the field is set to
        // null instead of failing.
        view = finder.findOptionalView(source, R.id.ll_loading);
        target.mLlLoading = view;
    }

    public static void reset(FilterFragment target) {
        BaseFragment$$ViewInjector.reset(target);

        target.mShelfCatList = null;
        target.mShelfDetailList = null;
        target.mEmpty = null;
        target.mPbLoading = null;
        target.mLlLoading = null;
    }
}
