/*
 * Updates the feedback counter label with how many of 500 characters remain, on every text change.
 */
package com.veldania.zmall.ui.fragment.setting;

import android.text.Editable;
import android.text.TextWatcher;

class FeedBackTextWatcher implements TextWatcher {
    final FeedBackFragment fragment;

    FeedBackTextWatcher(FeedBackFragment feedBackFragment) {
        this.fragment = feedBackFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The remaining count is 500 minus the content length; for example, 120 typed characters
        // give 380.
        int len = 500 - fragment.mEtContent.length();
        fragment.mTvNum.setText("还可以输入" + len + "字");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
