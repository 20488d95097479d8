/*
 * Runs a search when Enter is released in the search box; an empty box falls back to its hint.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.veldania.zmall.util.DensityUtil;
import com.veldania.zmall.wysjmall.R;

class LylSearchKeyListener implements View.OnKeyListener {
    final LylHotAndRecentSearchFragment fragment;

    LylSearchKeyListener(LylHotAndRecentSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            String keyword = fragment.mEtSearch.getText().toString();
            // Example: empty text with the hint "shoes" searches "shoes". If the hint is still the
            // default placeholder string, the empty keyword is passed on.
            if (TextUtils.isEmpty(keyword)) {
                String hint = fragment.mEtSearch.getHint().toString();
                if (!hint.equals(fragment.getString(R.string.et_search))) {
                    keyword = fragment.mEtSearch.getHint().toString();
                }
            }
            fragment.search(keyword);
            DensityUtil.hideSoftInput((Activity) fragment.context);
        }
        // Returning false leaves the key event unconsumed, so other key handling still runs.
        return false;
    }
}
