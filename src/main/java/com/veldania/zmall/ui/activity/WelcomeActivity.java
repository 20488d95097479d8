/*
 * Full-screen splash screen. requestWindowFeature must come before the content is set, so both
 * window calls run ahead of super.onCreate. It then disables the swipe-back gesture, starts the
 * landing animation on the image, and attaches WelcomeAnimationListener to that same animation.
 */
package com.veldania.zmall.ui.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.InjectView;

import com.veldania.zmall.wysjmall.R;

public class WelcomeActivity extends BaseActivity {

	@InjectView(R.id.iv_landingpage)
	ImageView mIvLandingpage;

	@Override
	protected int getLayoutId() {
		return R.layout.welcome;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		getSwipeBackLayout().setEnableGesture(false);
		startLandingAnimation();

		setAnimationListener();

	}

	/**
	 * Assigned by loadAnimation; setAnimationListener depends on startLandingAnimation having run
	 * first.
	 */
	private Animation animation;

	private void startLandingAnimation() {

		loadAnimation();
		mIvLandingpage.startAnimation(animation);
	}

	private void loadAnimation() {
		animation = AnimationUtils.loadAnimation(mContext,
				R.anim.wecome_animi);
	}

	private void setAnimationListener() {

		animation.setAnimationListener(new WelcomeAnimationListener(this));
	}
}
