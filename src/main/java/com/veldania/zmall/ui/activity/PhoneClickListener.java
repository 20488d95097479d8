/*
 * A tap on the seller's phone row opens the dialer with the number, when the seller has one.
 */
package com.veldania.zmall.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class PhoneClickListener implements View.OnClickListener {

    final ShenHeResultActivity activity;

    PhoneClickListener(ShenHeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.shenHeResult.getTelephone();
        if (!TextUtils.isEmpty(phone)) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }
}
