/*
 * Binds and clears the footer views of WaitPayFragment. inject first runs the base list fragment's
 * injector, then looks up the footer, the select-all checkbox and the pay-now layout by id and
 * casts each into its field. reset clears the base fields, then these three.
 */
package com.veldania.zmall.ui.fragment.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.BasePageListFragment$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class WaitPayFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.fragment.other.WaitPayFragment target, Object source) {
    BasePageListFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from source and names the quoted field in its
    // message. A view of another type fails at the cast.
    view = finder.findRequiredView(source, R.id.rl_footer, "field 'mRlFooter'");
    target.mRlFooter = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.all_cb_select, "field 'mCbAllSelected'");
    target.mCbAllSelected = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.ll_pay_now, "field 'mLlPayNow'");
    target.mLlPayNow = (LinearLayout) view;
  }

  public static void reset(com.veldania.zmall.ui.fragment.other.WaitPayFragment target) {
    BasePageListFragment$$ViewInjector.reset(target);
    target.mRlFooter = null;
    target.mCbAllSelected = null;
    target.mLlPayNow = null;
  }
}
