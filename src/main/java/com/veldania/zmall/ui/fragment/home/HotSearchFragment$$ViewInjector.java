/*
 * Binds the required hot-search grid of HotSearchFragment by id after the base fragment's
 * bindings, and in reset nulls it along with the base fields.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class HotSearchFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HotSearchFragment target, Object source) {
        BaseFragment$$ViewInjector.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.hotSearchGird, "field 'mHotSearchGird'");
        target.mHotSearchGird = (GridView) view;
    }

    public static void reset(HotSearchFragment target) {
        BaseFragment$$ViewInjector.reset(target);

        target.mHotSearchGird = null;
    }
}
