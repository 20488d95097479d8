/*
 * Copies each quantity picked in the add/subtract widget into the return-goods screen's
 * selectedNum, and pushes gdNum back into the widget when the pick goes above it.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;

import com.veldania.zmall.ui.view.AddAndSubView;

 class QuantityChangeListener implements AddAndSubView.OnNumberChangeListener {

	final BackGoodsServiceActivity activity;

	QuantityChangeListener(BackGoodsServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNumberChanged(View view, int number) {
		activity.selectedNum = number;
		// clamp to the maximum number that may be returned
		if (activity.selectedNum > activity.gdNum) {
			activity.addAndSubView.setNum(activity.gdNum);
		}
	}
}
