/*
 * Toolbar menu handler for the profile fragment that opens the settings screen when the action
 * menu item is chosen; other items do nothing.
 */
package com.veldania.zmall.ui.fragment.home;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.veldania.zmall.ui.activity.SettingsActivity;
import com.veldania.zmall.wysjmall.R;

class MyMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    final MyFragment fragment;

    MyMenuItemClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_menu:
                // The intent is saved in the fragment's intent field before the activity starts,
                // replacing any intent already kept there.
                fragment.intent = new Intent(fragment.getActivity(), SettingsActivity.class);
                fragment.startActivity(fragment.intent);
                break;
            default:
                break;
        }
        return true;
    }
}
