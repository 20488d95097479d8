/*
 * Screen that only inflates the about layout; all other behaviour comes from BaseFragment.
 */
package com.veldania.zmall.ui.fragment.setting;

import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.wysjmall.R;

/**
 * 关于
 */
public class AboutFragment extends BaseFragment {

	@Override
	protected int getContentViewResId() {
		return R.layout.fragment_about;
	}

}
