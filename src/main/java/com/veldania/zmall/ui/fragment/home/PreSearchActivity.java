/*
 * An activity that shows the activity_pre_search layout with the action bar's up arrow turned off,
 * and leaves the rest of its setup to BaseActivity.
 */
package com.veldania.zmall.ui.fragment.home;

import android.os.Bundle;

import com.veldania.zmall.ui.activity.BaseActivity;
import com.veldania.zmall.wysjmall.R;

public class PreSearchActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_pre_search;
  }
}
