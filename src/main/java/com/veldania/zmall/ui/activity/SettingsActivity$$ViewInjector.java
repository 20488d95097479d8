/*
 * Binds the settings screen's two toggle buttons, three clickable rows and version label onto a
 * SettingsActivity. inject fills the BaseActivity fields first, then finds each required view by
 * id in source and casts it to its field type. reset clears the base fields and then sets each of
 * the six fields here to null, in the same order.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class SettingsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.activity.SettingsActivity target, Object source) {
    // The base binding runs first so that the inherited fields are ready before this screen's own.
    BaseActivity$$ViewInjector.inject(finder, target, source);
    View view;
    // The field name travels with the id so that a missing view is reported against mTbWifi rather
    // than only by id.
    view = finder.findRequiredView(source, R.id.tog_wifi, "field 'mTbWifi'");
    target.mTbWifi = (ToggleButton)view;
    view = finder.findRequiredView(source, R.id.tog_receivenews, "field 'mTbReceiverNews'");
    target.mTbReceiverNews = (ToggleButton)view;
    view = finder.findRequiredView(source, R.id.rl_setting_about, "field 'mRlAbout'");
    target.mRlAbout = (RelativeLayout)view;
    view = finder.findRequiredView(source, R.id.rl_setting_update, "field 'mRlUpdate'");
    target.mRlUpdate = (RelativeLayout)view;
    view = finder.findRequiredView(source, R.id.rl_setting_feedback, "field 'mRlFeedback'");
    target.mRlFeedback = (RelativeLayout)view;
    view = finder.findRequiredView(source, R.id.versionName, "field 'versionName'");
    target.versionName = (TextView)view;
  }

  public static void reset(com.veldania.zmall.ui.activity.SettingsActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.mTbWifi = null;
    target.mTbReceiverNews = null;
    target.mRlAbout = null;
    target.mRlUpdate = null;
    target.mRlFeedback = null;
    target.versionName = null;
  }
}
