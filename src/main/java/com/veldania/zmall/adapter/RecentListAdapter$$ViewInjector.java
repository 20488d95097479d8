/*
 * Binds the recent-search row's text view and delete button into RecentListAdapter and attaches
 * the button's click handler. reset drops both field references.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.wysjmall.R;

public class RecentListAdapter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.adapter.RecentListAdapter target, Object source) {
    target.mCateName = (TextView) finder.findRequiredView(source, R.id.cate_name, "field 'mCateName'");
    View view;
    view = finder.findRequiredView(source, R.id.imageButton, "field 'mImageButton' and method 'delete'");
    target.mImageButton = (ImageButton) view;
    // A new DeleteClickListener wrapping the adapter is attached on every inject call, replacing
    // the button's previous listener. The description names delete as its target method.
    view.setOnClickListener(
      new DeleteClickListener(target)
    );
  }

  public static void reset(com.veldania.zmall.adapter.RecentListAdapter target) {
    target.mCateName = null;
    target.mImageButton = null;
  }
}
