/*
 * Hosts a web page taken from the URL_EXTRA extra. It loads by POST when the postUrl extra is
 * non-empty, with the body encoded as UTF-8, and by GET otherwise. Goods and flash-sale pages hide
 * the toolbar and show a separate back button. The menuIcon extra picks the navigation icon and
 * also what tapping it does: go to the main screen, add an address, or share the loaded goods.
 * onActivityResult maps child-screen request codes to JavaScript callbacks or reloads, and
 * forwards every result to the Umeng SSO handler.
 */
package com.veldania.zmall.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;

import com.umeng.socialize.sso.UMSsoHandler;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.componet.ShareComponent;
import com.veldania.zmall.util.ShareHelper;
import com.veldania.zmall.ui.fragment.home.WebCartFragment;
import com.veldania.zmall.wysjmall.R;

import org.apache.http.util.EncodingUtils;

public class WebViewActivity extends BaseWebViewActivity implements View.OnClickListener, ShareComponent.OnShareListener {
    public static final String EXTRA_URL_KEY = "URL_EXTRA";
    public static final String EXTRA_MENU_ICON = "menuIcon";
    /**
     * Despite the name, this extra holds the POST body string, not a URL.
     */
    public static final String EXTRA_POST_URL = "postUrl";
    @InjectView(R.id.btn_back)
    Button mBtnBack;
    /**
     * Stays null until assigned; while it is null, the share action does nothing.
     */
    Goods goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(WebViewActivity.EXTRA_URL_KEY);
        String postData = getIntent().getStringExtra(WebViewActivity.EXTRA_POST_URL);
        // A plain substring match, so ".../page/goods/12" hides the toolbar the same way a
        // scarebuy URL does.
        if (url != null && (url.contains("page/goods") || url.contains("goods/scarebuy"))) {
            mBtnBack.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and "" alike, so both fall through to a GET load.
        if (!TextUtils.isEmpty(postData)) {
            byte[] postBytes = EncodingUtils.getBytes(postData, "utf-8");
            mWebview.postUrl(url, postBytes);
        } else {
            mWebview.loadUrl(url);
        }
        mBtnBack.setOnClickListener(this);
    }

    /**
     * The Context is cast to Activity, so callers must pass an Activity or the cast throws
     * ClassCastException.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL_KEY, url);
        ((Activity) context).startActivityForResult(intent, 0);
    }

    public static void startWithToolbar(Context context, String url, boolean showToolbar) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL_KEY, url);
        intent.putExtra("show_toolbar", showToolbar);
        ((Activity) context).startActivityForResult(intent, 0);
    }

    public static void startWithMenuIcon(Context context, String url, int drawableId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_MENU_ICON, drawableId);
        intent.putExtra(WebViewActivity.EXTRA_URL_KEY, url);
        ((Activity) context).startActivityForResult(intent, 0);
    }

    /**
     * The caller chooses the request code; onNavigationClick uses 1004, which onActivityResult
     * answers with a reload.
     */
    public static void startForResult(Activity context, String url, int drawableId,
            int id) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_MENU_ICON, drawableId);
        intent.putExtra(WebViewActivity.EXTRA_URL_KEY, url);
        context.startActivityForResult(intent, id);
    }

    /**
     * Uses startActivity, so no result comes back to the caller.
     */
    public static void startWithPost(Context context, String url, int drawableId, String postData) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL_KEY, url);
        intent.putExtra(WebViewActivity.EXTRA_POST_URL, postData);
        intent.putExtra(WebViewActivity.EXTRA_MENU_ICON, drawableId);
        context.startActivity(intent);
    }

    public static void startIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A menuIcon of 0, which also covers a missing extra, falls back to the parent's icon. Any
     * other value is used directly as a drawable resource id.
     */
    @Override
    protected int getNavigationIcon() {
        int resId = 0;
        switch (getMenuIconExtra()) {
            case 0:
                resId = super.getNavigationIcon();
                break;
            default:
                resId = getMenuIconExtra();
                break;
        }
        return resId;
    }

    private int getMenuIconExtra() {
        return getIntent().getIntExtra(EXTRA_MENU_ICON, 0);
    }

    /**
     * Icons other than the three listed do nothing. The share image URL gets "!136" appended, and
     * the share link is built from HOST and the goods id.
     */
    @Override
    protected void onNavigationClick(int resId) {
        switch (getMenuIconExtra()) {
            case R.drawable.close_button_selector:
                MainActivity.start(mContext, 4);
                finish();
                break;
            case R.drawable.address_add_button_selector:
                WebViewActivity.startForResult(this, String.format(ApiUrls.ADD_ADDRESS_URL, 0), 0, 1004);
                break;
            case R.drawable.icon_share:
                if (goods != null) {
                    ShareHelper shareHelper = new ShareHelper(this);
                    shareHelper.share(goods.getGd_name(), "我在示例商城发现了个很不错的商品,推荐给我的好朋友们", goods.getGd_img() + "!136", ApiUrls.HOST + "/ptmall/examplemall/m/goods/" + goods.getGd_id());
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1001 and 1007 read data only on result 2000. 1002 calls goodsCallBack
        // whatever the result. 1003 opens the cart with request 1002, so returning from the cart
        // fires goodsCallBack. 1004 reloads.
        switch (requestCode) {
            case 1001:
                if (resultCode == 2000) {
                    String addressId = data.getStringExtra("addressid");
                    // The id is placed into the JavaScript unquoted, so "15" becomes
                    // redirectAddressListCallBack(15).
                    mWebview.loadUrl("javascript:redirectAddressListCallBack(" + addressId + ")");
                }
                break;
            case 1002:
                mWebview.loadUrl("javascript:goodsCallBack()");
                break;
            case 1003:
                if (resultCode == 2000) {
                    CommonActivity.startForResult(this, WebCartFragment.class, false, 1002);
                }
                break;
            case 1004:
                if (resultCode == 2000) {
                    mWebview.reload();
                }
                break;
            case 1007:
                if (resultCode == 2000) {
                    String url = data.getStringExtra(WebViewActivity.EXTRA_URL_KEY);
                    WebViewActivity.start(mContext, url);
                }
                break;
        }
        // Checked after the switch for every request code. For example, a 1004 request ending with
        // 2001 reloads once, here.
        if (resultCode == 2001) {
            mWebview.reload();
        }

        // Runs for every result, after the handling above, so share-login callbacks reach the
        // SDK's SSO handler when it has one for this request code.
        UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
            Log.d("", "#### ssoHandler.authorizeCallBack");
        }

    }

    /**
     * Issues a GET and parses the response into Goods, which is handled by GoodsResponseListener
     * with this activity.
     */
    public void loadGoods(String url) {
        sendGetRequest(url, Goods.class, new GoodsResponseListener(this), createErrorListener());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }
}
