/*
 * Runs the search screen's query when Enter is released in its search box: the typed text, or the
 * hint when nothing is typed and the hint isn't the default prompt, goes to search, then the soft
 * keyboard is hidden.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.veldania.zmall.util.DensityUtil;
import com.veldania.zmall.wysjmall.R;

class SearchFragmentKeyListener implements View.OnKeyListener {
    final SearchFragment searchFragment;

    SearchFragmentKeyListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up is acted on, so one Enter press searches once rather than on both down
        // and up.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                String
                    queryString = searchFragment.mEtSearch.getText().toString();
                // An empty query falls back to the hint unless the hint is the default prompt
                if (TextUtils.isEmpty(queryString)
                    && !searchFragment.mEtSearch.getHint().toString()
                    .equals(searchFragment.getString(R.string.et_search))) {
                    queryString = searchFragment.mEtSearch.getHint().toString();
                    }
                searchFragment.search(queryString);
                // searchFragment.context must be an Activity here, or the cast fails.
                DensityUtil.hideSoftInput((Activity) searchFragment.context);
                }
            }
        // Not consuming the key lets the box and any other handler still receive it.
        return false;
    }
}
