/*
 * Answer of the manual update check: the progress wheel goes away and, when there is no newer
 * version, the user is told so.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;
import com.veldania.zmall.util.ToastUtils;

class UpdateListener implements UmengUpdateListener {

    final SettingsActivity activity;

    UpdateListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int status, UpdateResponse info) {
        activity.mMProgressWheel.setVisibility(View.GONE);
        if (status == UpdateStatus.No) {
            ToastUtils.show("已是最新版本");
        }
    }
}
