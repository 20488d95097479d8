/*
 * Binds HomeFragment's search box, logo, QR button and pull-to-refresh view by id after delegating
 * to WebviewFragment's binder, so inherited fields are bound too; reset clears both sets.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.yalantis.phoenix.PullToRefreshView;
import com.veldania.zmall.wysjmall.R;

public class HomeFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
        // Chaining to WebviewFragment's binder rather than BaseFragment's matches HomeFragment's
        // own superclass.
        WebviewFragment$$ViewInjector.inject(finder, target, source);

        View view;
        // All four views are required; a missing id makes the finder throw with the quoted field
        // name.
        view = finder.findRequiredView(source, R.id.search, "field 'mEtSearch'");
        target.mEtSearch = (EditText) view;
        view = finder.findRequiredView(source, R.id.icon, "field 'mIvLogo'");
        target.mIvLogo = (ImageView) view;
        view = finder.findRequiredView(source, R.id.btn_qr, "field 'mBtnQr'");
        target.mBtnQr = (ImageView) view;
        view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'mPullToRefreshView'");
        target.mPullToRefreshView = (PullToRefreshView) view;
    }

    public static void reset(HomeFragment target) {
        WebviewFragment$$ViewInjector.reset(target);

        target.mEtSearch = null;
        target.mIvLogo = null;
        target.mBtnQr = null;
        target.mPullToRefreshView = null;
    }
}
