/*
 * A tap on the seller's phone row opens the dialer with the number, when the seller has one.
 */
package com.veldania.zmall.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.veldania.zmall.util.DensityUtil;

class PhoneClickListener implements View.OnClickListener {

    final ShenHeResultActivity activity;

    PhoneClickListener(ShenHeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.shenHeResult.getTelephone();
        if (!TextUtils.isEmpty(phone)) {
            DensityUtil.callPhone(activity, phone);
        }
    }
}
