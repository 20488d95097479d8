/*
 * Binds the logo image and search box of HotAndRecentSearchFragment by id after the base
 * fragment's bindings, and nulls them in reset. Both lookups are required, so a layout missing
 * either id makes injection fail.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class HotAndRecentSearchFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HotAndRecentSearchFragment target, Object source) {
        BaseFragment$$ViewInjector.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.icon, "field 'mIvLogo'");
        target.mIvLogo = (ImageView) view;
        view = finder.findRequiredView(source, R.id.search, "field 'mEtSearch'");
        target.mEtSearch = (EditText) view;
    }

    public static void reset(HotAndRecentSearchFragment target) {
        BaseFragment$$ViewInjector.reset(target);

        target.mIvLogo = null;
        target.mEtSearch = null;
    }
}
