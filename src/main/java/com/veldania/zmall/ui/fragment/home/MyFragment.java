/*
 * Runs the account screen. It shows either a logged-in block with avatar, name, Zsb value and
 * order badges or a logged-out block, and routes taps on its rows to other screens. onResume reads
 * the user and the login flag from AppControler and calls updateLoginView. For a logged-in user,
 * updateLoginView loads Zsb through a POST built by getParamMap and loads the order counts;
 * otherwise it hides the badges. onClick lets news, help, phone and the login header through for
 * anyone and sends every other row to login unless loggedIn is set. Logout clears the stored user,
 * cookies and badges, and the parallax header listens to sensors only between onResume and
 * onPause.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.android.volley.Request;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.MallInfoList;
import com.veldania.zmall.bean.MyNums;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.bean.Zsb;
import com.veldania.zmall.listener.OnFragmentInteractionListener;
import com.veldania.zmall.util.DensityUtil;
import com.veldania.zmall.util.EncryptUtils;
import com.veldania.zmall.util.LogUtils;
import com.veldania.zmall.util.SecurityUtils;
import com.veldania.zmall.util.ZsbUtils;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.ui.fragment.backgoods.BackGoodsFragment;
import com.veldania.zmall.ui.fragment.backgoods.BackGoodsRecordsFragment;
import com.veldania.zmall.ui.fragment.comment.WaitCommentFragment;
import com.veldania.zmall.ui.fragment.other.HelpCenterFragment;
import com.veldania.zmall.ui.fragment.other.OrderTabFragment;
import com.veldania.zmall.ui.fragment.other.WaitGoodsFragment;
import com.veldania.zmall.ui.fragment.other.WaitPayFragment;
import com.veldania.zmall.ui.fragment.setting.FavoriteTabFragment;
import com.veldania.zmall.ui.fragment.store.MallNewsFragment;
import com.veldania.zmall.ui.view.motion.ParallaxImageView;
import com.veldania.zmall.ui.view.risenumber.RiseNumberTextView;
import com.veldania.zmall.wysjmall.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的 fragment
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set from the host activity in onAttach and cleared in onDetach, so deliverUri forwards to it
     * only while attached.
     */
    private OnFragmentInteractionListener listener;
    Intent intent;
    /*个人信息*/
    private boolean loggedIn;
    /**
     * loggedIn and userInfo are refreshed on each onResume. userInfo must be non-null whenever
     * loggedIn is true, since updateLoginView reads its name and image.
     */
    private UserInfo userInfo;


    @InjectView(R.id.iv_my_title_bg)
    ParallaxImageView mIvMyTitleBg;

    @InjectView(R.id.my_logout_view)
    LinearLayout mLlogout;

    @InjectView(R.id.my_login_view)
    LinearLayout mLlogin;

    @InjectView(R.id.ll_login)
    TextView mLllogin;

    @InjectView(R.id.iv_my_head)
    ImageView mImHead;//头像

    @InjectView(R.id.tv_my_name)
    TextView mTvNickName;//昵称

    @InjectView(R.id.my_goods_address)
    RelativeLayout mLLGoodsAddress;//商品的收货地址

    @InjectView(R.id.my_zsb)
    RiseNumberTextView mTvZsb;

    @InjectView(R.id.wait_payment)
    RelativeLayout mRlWaitPay;

    @InjectView(R.id.wait_goods)
    RelativeLayout mRlWaitGoods;

    @InjectView(R.id.wait_eva)
    RelativeLayout mRlWaitEva;

    @InjectView(R.id.all_orders)
    RelativeLayout mRlAllOrder;

    @InjectView(R.id.my_collection)
    RelativeLayout mRlCollection;

    @InjectView(R.id.my_safety)
    RelativeLayout mRlSafety;

    @InjectView(R.id.tui_huan)
    RelativeLayout mRlTuiHuan;

    @InjectView(R.id.refund_record)
    RelativeLayout mRlRRecord;

    @InjectView(R.id.shangcheng_news)
    RelativeLayout mRlSCNews;

    @InjectView(R.id.help_center)
    RelativeLayout mRlHelp;

    @InjectView(R.id.rl_myfragment_phone)
    RelativeLayout mRlPhone;

    @InjectView(R.id.kefu_phone)
    TextView mTvKFPhone;

    @InjectView(R.id.rl_login)
    RelativeLayout mRlLoginLogout;

    @InjectView(R.id.loginout)
    Button mBtnLogin;

    @InjectView(R.id.chongzhi_zsb)
    LinearLayout mLLzsb;

    @InjectView(R.id.tv_my_wait_comment_num)
    TextView mTvCommentNum;

    @InjectView(R.id.tv_my_wait_receive_num)
    TextView mTvReceiveNum;

    @InjectView(R.id.tv_my_wait_pay_num)
    TextView mTvPayNum;

    @InjectView(R.id.tv_my_notice_num)
    TextView mTvNoticeNum;


    @InjectView(R.id.mall_name)
    TextView mall_name;


    private static final String timeFormat = "%02d时%02d分%02d秒";
    String phoneNumber;    //拨打电话号码
    private Chronometer chronometer;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = ImageLoader.getInstance();
        // Images are cached on disk and in memory. The view is cleared before each load and shows
        // the default drawable until the bitmap fades in over 200 ms.
        displayOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .displayer(new FadeInBitmapDisplayer(200))
                .showImageOnLoading(R.drawable.ic_default)
                .build();


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is left empty, so the toolbar shows only the settings icon on the action_menu
        // item, whose taps go to MyMenuItemClickListener.
        setTitle("");
        mToolbar.inflateMenu(R.menu.menu_main);
        MenuItem menuItem = mToolbar.getMenu().findItem(R.id.action_menu);
        menuItem.setIcon(R.drawable.icon_setup);
        menuItem.setVisible(true);
        mToolbar.setOnMenuItemClickListener(new MyMenuItemClickListener(this));

        // Mall info is requested once per view creation, unlike Zsb and the order counts, which
        // reload on every resume.
        loadMallInfo();
    }

    /**
     * 加载 Zsb 数据
     */
    public void loadZsb() {
        // The POST body comes from getParamMap, which reads the current user's name. This is only
        // called from the logged-in branch of updateLoginView.
        executeRequest(Request.Method.POST, ApiUrls.SCORE_URL, Zsb.class, getParamMap(), new ScoreDataListener(this), errorListener());
    }

    /**
     * 综合参数
     */
    public Map<String, String> buildStatParams(String urlPath) {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("url", urlPath);
        map.put("method", "set");
        // The SIM state is sent as a decimal string, e.g. "5" for SIM_STATE_READY, or "0" when it
        // can't be read.
        map.put("state", "" + getSimState(context));
        return map;
    }


    /**
     * 获取sim卡的状态
     */
    public static int getSimState(Context context) {

        // 0 equals TelephonyManager.SIM_STATE_UNKNOWN and is returned when the service lookup or
        // the query throws.
        int simState = 0;

        try {

            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            simState = telManager.getSimState();

        } catch (Exception e) {

            //nothing to do

        }

        return simState;
    }

    public void startChronometer() {
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }


    public void deliverUri(Uri uri) {
        if (listener != null) {
            listener.onFragmentInteraction(uri);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the header's sensor listener runs only while
        // the fragment is resumed.
        mIvMyTitleBg.registerSensorManager();
        userInfo = AppControler.getInstance().getUserInfo();
        loggedIn = AppControler.getInstance().isLogin(context);
        // Both values are read first because updateLoginView branches on loggedIn and reads
        // userInfo.
        updateLoginView();

    }


    @Override
    public void onPause() {
        // Unregisters before super.onPause, mirroring the order used in onResume.
        mIvMyTitleBg.unregisterSensorManager();
        super.onPause();
    }

    /**
     * 更新登录状态
     */
    void updateLoginView() {
        if (loggedIn) {
            mRlLoginLogout.setVisibility(View.VISIBLE);
            mLlogin.setVisibility(View.VISIBLE);
            mLlogout.setVisibility(View.GONE);
            // The same button toggles between states. Here it reads as logout and, through
            // onClick, opens the confirm dialog.
            mBtnLogin.setText("退出登录");
            mTvNickName.setText(userInfo.getName());

            imageLoader.displayImage(userInfo.getImage(), mImHead, displayOptions);

            // Both requests repeat on every resume while logged in, so Zsb and the badges are
            // fetched again each time the screen returns.
            loadZsb();
            loadOrderCounts();
        } else {
            mLlogin.setVisibility(View.GONE);
            mLlogout.setVisibility(View.VISIBLE);
            mBtnLogin.setText("登录");
            mRlLoginLogout.setVisibility(View.GONE);
            // Hides the pay, receive and comment badges by setting them to 0; the notice badge is
            // left as it was.
            resetBadges();

        }

        // Listeners are set in both states because onClick itself decides what a tap does when
        // logged out.
        mLllogin.setOnClickListener(this);
        mRlSCNews.setOnClickListener(this);
        mRlCollection.setOnClickListener(this);
        mRlWaitPay.setOnClickListener(this);
        mRlWaitGoods.setOnClickListener(this);
        mRlPhone.setOnClickListener(this);
        mRlWaitEva.setOnClickListener(this);
        mRlRRecord.setOnClickListener(this);
        mRlTuiHuan.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mLLGoodsAddress.setOnClickListener(this);
        mRlAllOrder.setOnClickListener(this);
        mRlSafety.setOnClickListener(this);//我的安全
        mRlHelp.setOnClickListener(this);
        mLLzsb.setOnClickListener(this);//充值中心
    }

    /**
     * 刷新各个订单数量
     */
    private void loadOrderCounts() {
        // With no format arguments, String.format returns the URL unchanged, as long as it holds
        // no format specifiers.
        executeRequest(String.format(ApiUrls.MY_NUMS_URL), MyNums.class, new MyNumsDataListener(this), errorListener());
    }


    /**
     * 设置数量
     */
    final void setBadge(TextView badge, long value) {
        // Zero or negative values hide the badge. Positive values show as text capped at 99: 7
        // shows "7", while 150 is set to "150" and then replaced by "99".
        if (value > 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(String.valueOf(value));
            if (value > 99) {
                badge.setText("99");
            }
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    //获取所在商城名称
    private void loadMallInfo() {
        executeRequest(String.format(ApiUrls.MALL_INFO_URL), MallInfoList.class, new MallInfoDataListener(this), errorListener());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails at attach time with a
            // ClassCastException naming the activity.
            listener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that deliverUri does nothing after detach instead of reaching the old
        // activity.
        listener = null;
    }

    @Override
    public void onClick(View v) {
        // The first four cases work without login. Every other id falls to default and needs
        // loggedIn.
        switch (v.getId()) {
            case R.id.shangcheng_news://商城快讯
                CommonActivity.start(context, "商城快讯", MallNewsFragment.class);
                break;
            case R.id.help_center:
                CommonActivity.start(context, "帮助中心", HelpCenterFragment.class);
                break;
            case R.id.rl_myfragment_phone:
                DensityUtil.callPhone(context, phoneNumber);//电话
                break;
            case R.id.ll_login://点击 个人头像
                openLogin();
                break;
            default:
                if (loggedIn) {//已登录
                    switch (v.getId()) {
                        case R.id.my_goods_address://收货地址
                            // The address URL template is filled with 0.
                            WebViewActivity.start(context, String.format(ApiUrls.ADDRESS_URL, 0));
                            break;
                        case R.id.all_orders://全部订单
                            CommonActivity.start(context, "全部订单", OrderTabFragment.class);
                            break;
                        case R.id.wait_payment://待付款
                            CommonActivity.start(context, "待付款订单", WaitPayFragment.class);
                            break;
                        case R.id.wait_goods://待收货
                            CommonActivity.start(context, "待收货订单", WaitGoodsFragment.class);
                            break;
                        case R.id.wait_eva://评价
                            CommonActivity.start(context, "商品评价", WaitCommentFragment.class);
                            break;
                        case R.id.my_collection://我的收藏
                            CommonActivity.start(context, "我的收藏", FavoriteTabFragment.class);
                            break;
                        case R.id.my_safety://我的安全
                            // Opens a signed, encoded security-center URL in a web view.
                            openSecurityCenter();

                            break;
                        case R.id.tui_huan://退货-订单列表
                            CommonActivity.start(context, "退货-订单列表", BackGoodsFragment.class);
                            break;
                        case R.id.refund_record://退货
                            CommonActivity.start(context, "退货/退款记录", BackGoodsRecordsFragment.class);
                            break;
                        case R.id.loginout://退出登陆
                            // This only asks for confirmation; the confirm button's listener is
                            // what acts on it.
                            confirmLogout();
                            break;
                        case R.id.chongzhi_zsb:
                            ZsbUtils.recharge(context);
                            break;
                        default:
                            break;
                    }
                } else {
                    //未登录
                    openLogin();
                }
                break;
        }
    }

    /**
     * 退出登录确认
     */
    private void confirmLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("退出");
        builder.setMessage("是否退出悦商城");
        // Both button listeners hold this fragment, and the dialog is built anew on each tap.
        builder.setPositiveButton("确定", new ConfirmClickListener(this));
        builder.setNegativeButton("取消", new CancelClickListener(this));
        builder.create().show();
    }

    /**
     * Puts the screen into the logged-out look at once, without waiting for onResume. It clears
     * the stored user and all WebView cookies, then resets the button text, the two blocks, the
     * login row and the badges.
     */
    final void logout() {
        mBtnLogin.setText("登录");
        mLlogin.setVisibility(View.GONE);
        mLlogout.setVisibility(View.VISIBLE);
        AppControler.getInstance().clearUser();
        loggedIn = false;
        CookieManager.getInstance().removeAllCookie();
        mRlLoginLogout.setVisibility(View.GONE);
        resetBadges();

    }

    private void resetBadges() {
        setBadge(mTvCommentNum, 0);
        setBadge(mTvReceiveNum, 0);
        setBadge(mTvPayNum, 0);
    }

    private void openSecurityCenter() {
        String openUrl = "https://security.mall-portal.example/SecurityCenter/index";
        // The signature is built for the plain URL and appended to it. The whole string is then
        // encoded, and the encoded form is what the web view opens.
        StringBuilder signedParams = EncryptUtils.buildSignature(context, openUrl);
        String encodeUrl = EncryptUtils.encode(openUrl + signedParams);
        LogUtils.debug("加密前====" + openUrl + signedParams);
        LogUtils.debug("加密后====" + encodeUrl);
        // Cookies are synced for the plain URL, not the encoded one, before the web view starts.
        SecurityUtils.syncCookie(getActivity(), openUrl);
        WebViewActivity.start(context, encodeUrl);

    }

    private void openLogin() {
        // An empty int array is passed along with the launch.
        LoginActivity.launch(context, new int[0]);

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_my;
    }

    /**
     * Zsb 请求参数
     */
    @Override
    protected Map<String, String> getParamMap() {
        // Used as the POST body of loadZsb. getUserInfo is dereferenced here, so this needs a
        // stored user.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("appid", "YOUR_APP_ID");
        paramMap.put("appkey", "YOUR_APP_KEY");
        paramMap.put("username", AppControler.getInstance().getUserInfo().getUserName());
        return paramMap;
    }

    @Override
    public void refreshLoginStatus() {
        super.refreshLoginStatus();
        // A login-state refresh from the base class unconditionally logs this screen out locally.
        logout();
    }
}
