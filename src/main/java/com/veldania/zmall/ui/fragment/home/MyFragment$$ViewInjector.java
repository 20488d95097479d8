/*
 * Binds each view field of the account screen to the view with its layout id in the given source,
 * casting it to the field's type, and later sets every one of them back to null. Both steps call
 * the base fragment's binder first, so base fields are handled before these. The cast uses the
 * declared field type, so a layout view of another class fails with a ClassCastException during
 * binding.
 */
package com.veldania.zmall.ui.fragment.home;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.view.motion.ParallaxImageView;
import com.veldania.zmall.ui.view.risenumber.RiseNumberTextView;
import com.veldania.zmall.wysjmall.R;

public class MyFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.veldania.zmall.ui.fragment.home.MyFragment target, Object source) {
    // Runs before the lookups below, so the base class's views are bound by the base binder while
    // this method binds the rest.
    com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector.inject(finder, target, source);

    // Each lookup passes a description of the field, which the finder uses in its error when the
    // id is not found in source. Binding stops at the first missing view, leaving later fields
    // unset.
    target.mIvMyTitleBg = (ParallaxImageView) finder.findRequiredView(source, R.id.iv_my_title_bg, "field 'mIvMyTitleBg'");
    target.mLlogout = (LinearLayout) finder.findRequiredView(source, R.id.my_logout_view, "field 'mLlogout'");
    target.mLlogin = (LinearLayout) finder.findRequiredView(source, R.id.my_login_view, "field 'mLlogin'");
    target.mLllogin = (TextView) finder.findRequiredView(source, R.id.ll_login, "field 'mLllogin'");
    target.mImHead = (ImageView) finder.findRequiredView(source, R.id.iv_my_head, "field 'mImHead'");
    target.mTvNickName = (TextView) finder.findRequiredView(source, R.id.tv_my_name, "field 'mTvNickName'");
    target.mLLGoodsAddress = (RelativeLayout) finder.findRequiredView(source, R.id.my_goods_address, "field 'mLLGoodsAddress'");
    // Bound as the custom rising-number view, so the layout must declare that class at this id,
    // not a plain TextView.
    target.mTvZsb = (RiseNumberTextView) finder.findRequiredView(source, R.id.my_zsb, "field 'mTvZsb'");
    target.mRlWaitPay = (RelativeLayout) finder.findRequiredView(source, R.id.wait_payment, "field 'mRlWaitPay'");
    target.mRlWaitGoods = (RelativeLayout) finder.findRequiredView(source, R.id.wait_goods, "field 'mRlWaitGoods'");
    target.mRlWaitEva = (RelativeLayout) finder.findRequiredView(source, R.id.wait_eva, "field 'mRlWaitEva'");
    target.mRlAllOrder = (RelativeLayout) finder.findRequiredView(source, R.id.all_orders, "field 'mRlAllOrder'");
    target.mRlCollection = (RelativeLayout) finder.findRequiredView(source, R.id.my_collection, "field 'mRlCollection'");
    target.mRlSafety = (RelativeLayout) finder.findRequiredView(source, R.id.my_safety, "field 'mRlSafety'");
    target.mRlTuiHuan = (RelativeLayout) finder.findRequiredView(source, R.id.tui_huan, "field 'mRlTuiHuan'");
    target.mRlRRecord = (RelativeLayout) finder.findRequiredView(source, R.id.refund_record, "field 'mRlRRecord'");
    target.mRlSCNews = (RelativeLayout) finder.findRequiredView(source, R.id.shangcheng_news, "field 'mRlSCNews'");
    target.mRlHelp = (RelativeLayout) finder.findRequiredView(source, R.id.help_center, "field 'mRlHelp'");
    target.mRlPhone = (RelativeLayout) finder.findRequiredView(source, R.id.rl_myfragment_phone, "field 'mRlPhone'");
    target.mTvKFPhone = (TextView) finder.findRequiredView(source, R.id.kefu_phone, "field 'mTvKFPhone'");
    target.mRlLoginLogout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_login, "field 'mRlLoginLogout'");
    target.mBtnLogin = (Button) finder.findRequiredView(source, R.id.loginout, "field 'mBtnLogin'");
    target.mLLzsb = (LinearLayout) finder.findRequiredView(source, R.id.chongzhi_zsb, "field 'mLLzsb'");
    target.mall_name = (TextView) finder.findRequiredView(source, R.id.mall_name, "field 'mall_name'");
    target.mTvCommentNum = (TextView) finder.findRequiredView(source, R.id.tv_my_wait_comment_num, "field 'mTvCommentNum'");
    target.mTvReceiveNum = (TextView) finder.findRequiredView(source, R.id.tv_my_wait_receive_num, "field 'mTvReceiveNum'");
    target.mTvPayNum = (TextView) finder.findRequiredView(source, R.id.tv_my_wait_pay_num, "field 'mTvPayNum'");
    target.mTvNoticeNum = (TextView) finder.findRequiredView(source, R.id.tv_my_notice_num, "field 'mTvNoticeNum'");
  }

  /**
   * Clears the same fields that inject set, after the base reset, so no view reference outlives
   * the fragment's view. A field added to inject also needs a line here.
   */
  public static void reset(com.veldania.zmall.ui.fragment.home.MyFragment target) {
    com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector.reset(target);
    // Views are released by nulling the references, so code reading these fields after reset must
    // expect null.
    target.mIvMyTitleBg = null;
    target.mLlogout = null;
    target.mLlogin = null;
    target.mLllogin = null;
    target.mImHead = null;
    target.mTvNickName = null;
    target.mLLGoodsAddress = null;
    target.mTvZsb = null;
    target.mRlWaitPay = null;
    target.mRlWaitGoods = null;
    target.mRlWaitEva = null;
    target.mRlAllOrder = null;
    target.mRlCollection = null;
    target.mRlSafety = null;
    target.mRlTuiHuan = null;
    target.mRlRRecord = null;
    target.mRlSCNews = null;
    target.mRlHelp = null;
    target.mRlPhone = null;
    target.mTvKFPhone = null;
    target.mRlLoginLogout = null;
    target.mBtnLogin = null;
    target.mLLzsb = null;
    target.mall_name = null;
    target.mTvCommentNum = null;
    target.mTvReceiveNum = null;
    target.mTvPayNum = null;
    target.mTvNoticeNum = null;
  }
}
