/*
 * Binds the progress helper and the progress wheel when the layout has them. findOptionalView
 * leaves a field null when its id is absent, so screens without these views still bind. reset
 * clears both fields.
 */
package com.veldania.zmall.ui.activity;

import butterknife.ButterKnife;

import com.veldania.zmall.componet.ProgressBarHelper;
import com.veldania.zmall.ui.view.MProgressWheel;
import com.veldania.zmall.wysjmall.R;

public class BaseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, BaseActivity target, Object source) {
    target.mPbHelper = ((ProgressBarHelper) finder.findOptionalView(source, R.id.pb_helper));
    target.mMProgressWheel = ((MProgressWheel) finder.findOptionalView(source, R.id.progress_wheel));
  }

  public static void reset(BaseActivity target) {
    target.mPbHelper = null;
    target.mMProgressWheel = null;
  }
}
