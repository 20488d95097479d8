/*
 * Account security screen that only supplies its layout resource to BaseFragment.
 */
package com.veldania.zmall.ui.fragment.setting;

import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.wysjmall.R;

public class SafetyAccountFragment extends BaseFragment {
    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_safetyaccount;
    }
}
