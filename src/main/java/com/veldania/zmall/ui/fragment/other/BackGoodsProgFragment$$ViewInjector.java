/*
 * Binds and clears the view fields of BackGoodsProgFragment. inject first lets the base list
 * fragment's injector bind its own views, then looks up four views by resource id in source and
 * casts each into its field on target. reset clears the base fields, then the same four.
 */
package com.veldania.zmall.ui.fragment.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.BasePageListFragment$$ViewInjector;
import com.veldania.zmall.wysjmall.R;

public class BackGoodsProgFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.fragment.other.BackGoodsProgFragment target, Object source) {
    BasePageListFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from source and puts the quoted field
    // description in its message. The cast on the next line fails if the layout holds a different
    // view type.
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_reson, "field 'mTvReson'");
    target.mTvReson = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.showronot, "field 'mLlShow'");
    target.mLlShow = (LinearLayout) view;
  }

  public static void reset(com.veldania.zmall.ui.fragment.other.BackGoodsProgFragment target) {
    BasePageListFragment$$ViewInjector.reset(target);
    target.mTvState = null;
    target.mTvReson = null;
    target.mTvDesc = null;
    target.mLlShow = null;
  }
}
