/*
 * Shows the mall's customer service phone and the mall name from the server response on the
 * profile fragment.
 */
package com.veldania.zmall.ui.fragment.home;

import android.text.TextUtils;

import com.android.volley.Response;
import com.veldania.zmall.bean.MallInfoList;

class MallInfoDataListener implements Response.Listener<MallInfoList> {
    final MyFragment fragment;

    MallInfoDataListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(MallInfoList response) {
        MallInfoList info = response.getBody();
        String customer_service_tel = info.getCustomer_service_tel();
        // An empty or missing number falls back to a fixed default. The chosen value is also kept
        // in the fragment's phoneNumber field.
        if (TextUtils.isEmpty(customer_service_tel)) {
            fragment.phoneNumber = "400-000-0000";
        } else {
            fragment.phoneNumber = customer_service_tel;
        }
        fragment.mTvKFPhone.setText(fragment.phoneNumber);
        fragment.mall_name.setText("欢迎来到" + info.getMall_name());
    }
}
