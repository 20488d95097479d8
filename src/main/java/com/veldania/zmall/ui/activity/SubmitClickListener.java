/*
 * Submit of the return shipping form: the waybill number and the fee are required; when both
 * are filled in they are sent with the chosen courier.
 */
package com.veldania.zmall.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.veldania.zmall.util.ToastUtils;

class SubmitClickListener implements View.OnClickListener {

    final TianXieBackGoodsInfoActivity activity;

    SubmitClickListener(TianXieBackGoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.invoiceNo = activity.mEtWuLiuNum.getText().toString().trim();
        activity.shipFee = activity.mEtWuLiuPrice.getText().toString().trim();
        if (TextUtils.isEmpty(activity.shipName)) {
            ToastUtils.show("请选择快递公司");
        } else if (TextUtils.isEmpty(activity.invoiceNo)) {
            ToastUtils.show("请填写物流单号");
        } else if (TextUtils.isEmpty(activity.shipFee)) {
            ToastUtils.show("请填写运费");
        } else {
            activity.submitBackGoods();
        }
    }
}
