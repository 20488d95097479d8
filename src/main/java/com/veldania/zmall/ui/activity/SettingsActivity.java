/*
 * Settings screen with two on/off preferences and rows for feedback, about and an update check.
 * onCreate loads the "isWifi" and "isRecNews" flags, applies them to the toggles through
 * initViews, and shows the app version. One SwitchChangeListener serves both toggles, while the
 * activity itself handles the row clicks.
 */
package com.veldania.zmall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.InjectView;

import com.veldania.zmall.util.DeviceInfo;
import com.veldania.zmall.util.PreferenceUtils;
import com.veldania.zmall.ui.fragment.setting.FeedBackFragment;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.wysjmall.R;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {


    @InjectView(R.id.tog_wifi)
    ToggleButton mTbWifi;
    @InjectView(R.id.tog_receivenews)
    ToggleButton mTbReceiverNews;
    @InjectView(R.id.rl_setting_about)
    RelativeLayout mRlAbout;
    @InjectView(R.id.rl_setting_update)
    RelativeLayout mRlUpdate;
    @InjectView(R.id.rl_setting_feedback)
    RelativeLayout mRlFeedback;
    /**
     * Created when the object is initialized and shared by both toggles.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new SwitchChangeListener(this);

    @InjectView(R.id.versionName)
    TextView versionName;

    boolean wifiOn;
    boolean receiveNews;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("设置");
        wifiOn = PreferenceUtils.getBoolean(mContext, "isWifi", false);
        receiveNews = PreferenceUtils.getBoolean(mContext, "isRecNews", false);
        initViews();
        String versionNumber = DeviceInfo.getVersionName(mContext);
        versionName.setText("版本号:v" + versionNumber);
    }

    void initViews() {
        // Only true flags are applied, so a false flag leaves the layout's initial state. The
        // listeners are attached after this, so restoring the saved state does not fire them.
        if (wifiOn) {
            mTbWifi.setChecked(wifiOn);
        }
        if (receiveNews) {
            mTbReceiverNews.setChecked(receiveNews);
        }
        mRlFeedback.setOnClickListener(this);
        mRlAbout.setOnClickListener(this);
        mRlUpdate.setOnClickListener(this);
        mTbWifi.setOnCheckedChangeListener(checkedChangeListener);
        mTbReceiverNews.setOnCheckedChangeListener(checkedChangeListener);

    }

    @Override
    public void onClick(View v) {
        // A click on a view without a case here does nothing.
        switch (v.getId()) {
            case R.id.rl_setting_feedback:
                CommonActivity.start(mContext, "意见反馈", FeedBackFragment.class);
                break;
            case R.id.rl_setting_about:
                WebViewActivity.start(mContext, ApiUrls.ABOUT_URL);
                break;
            case R.id.rl_setting_update:
                checkUpdate();
                break;
        }
    }

    private void checkUpdate() {
        // show the progress wheel and run the update check of the update SDK
        mMProgressWheel.setVisibility(View.VISIBLE);
        // Auto popup is turned off so that the UpdateListener handles the outcome of the check.
        com.umeng.update.UmengUpdateAgent.setUpdateAutoPopup(false);
        com.umeng.update.UmengUpdateAgent.setUpdateListener(new UpdateListener(this));
        // Runs the check immediately on this tap, after the progress wheel has been shown.
        com.umeng.update.UmengUpdateAgent.forceUpdate(this);
    }
}
