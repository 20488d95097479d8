/*
 * Copies the order counts from the server response into the profile fragment's badges. Orders
 * waiting for a comment, orders waiting to be received and unpaid orders are each passed to
 * setBadge with their own text view.
 */
package com.veldania.zmall.ui.fragment.home;

import com.android.volley.Response;
import com.veldania.zmall.bean.MyNums;

class MyNumsDataListener implements Response.Listener<MyNums> {
    final MyFragment fragment;

    MyNumsDataListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(MyNums response) {
        MyNums nums = response.getBody();
        long waitComment = nums.getWaitComment();
        long waitPay = nums.getWaitPay();
        long waitRecevie = nums.getWaitRecevie();
        fragment.setBadge(fragment.mTvCommentNum, waitComment);
        fragment.setBadge(fragment.mTvReceiveNum, waitRecevie);
        fragment.setBadge(fragment.mTvPayNum, waitPay);
    }
}
