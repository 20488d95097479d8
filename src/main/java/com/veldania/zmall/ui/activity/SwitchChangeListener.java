/*
 * Both switches of the settings screen: the new state is kept in the activity and in the
 * preferences ("isWifi", "isRecNews") that the screen reads on open.
 */
package com.veldania.zmall.ui.activity;

import android.widget.CompoundButton;

import com.veldania.zmall.util.PreferenceUtils;
import com.veldania.zmall.wysjmall.R;

class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    SwitchChangeListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.tog_wifi:
                activity.wifiOn = isChecked;
                PreferenceUtils.putBoolean(activity.mContext, "isWifi", isChecked);
                break;
            case R.id.tog_receivenews:
                activity.receiveNews = isChecked;
                PreferenceUtils.putBoolean(activity.mContext, "isRecNews", isChecked);
                break;
        }
    }
}
