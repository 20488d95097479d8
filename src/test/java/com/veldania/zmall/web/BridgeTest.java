/*
 * Drives the page bridge of a WebViewActivity directly, as page script would, and checks which
 * screen each call starts or what it loads back into the page. Each test opens a page through the
 * static helpers page, bridge and web from WebViewActivityTest and makes bridge calls. It then
 * idles the main looper so that posted work runs, and reads Robolectric's record of started
 * activities or the URL last loaded in the web view. The opened helper turns a started intent into
 * one short, sorted text, so a whole table of calls can be compared as strings. Login state
 * carries across the calls of one test, so calls made before and after login() open different
 * screens.
 */
package com.veldania.zmall.web;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.view.webview.JavascriptInterfaceImpl;
import com.veldania.zmall.wysjmall.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.TreeSet;

import static com.veldania.zmall.web.WebViewActivityTest.bridge;
import static com.veldania.zmall.web.WebViewActivityTest.page;
import static com.veldania.zmall.web.WebViewActivityTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The page bridge, called as a page calls it: window.zmall.xxx(). */
public class BridgeTest extends MallTestBase {

    /** The screen a call opened: its class (or action), request code and extras, without the host. */
    private static String opened(WebViewActivity a, Runnable call) {
        // The call runs first and the main looper is idled afterwards, so anything the bridge
        // posts to the UI thread has started its activity before the record is read.
        call.run();
        ShadowLooper.idleMainLooper();
        // Plain startActivity calls are recorded here too, with request code -1, which the check
        // below leaves out. Reading an entry consumes it, so each opened call sees only what its
        // own call started.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // A call that started nothing yields the text nothing instead of throwing.
        if (r == null) {
            return "nothing";
        }
        Intent i = r.intent;
        // Explicit intents show the class name after its last dot, so a target such as
        // ui.activity.StoreActivity reads StoreActivity. Implicit ones fall back to the action
        // without the android.intent.action. prefix, so a chooser reads CHOOSER.
        StringBuilder b = new StringBuilder(i.getComponent() != null ? i.getComponent().getShortClassName()
                .replaceAll(".*\\.", "") : i.getAction().replace("android.intent.action.", ""));
        if (r.requestCode >= 0) {
            b.append(" rc=").append(r.requestCode);
        }
        Bundle e = i.getExtras();
        // Keys go through a TreeSet so the text follows key order, not Bundle order. A null bundle
        // gives an empty set, so e.get is never reached.
        for (String k : e == null ? new TreeSet<String>() : new TreeSet<>(e.keySet())) {
            Object v = e.get(k);
            // Class extras print their simple name and string arrays their list form. A nested
            // intent prints its EXTRA_TEXT, which is how a chooser's share text appears, and any
            // other value uses its own toString.
            b.append(' ').append(k).append('=').append(v instanceof Class ? ((Class<?>) v).getSimpleName()
                    : v instanceof String[] ? Arrays.toString((String[]) v)
                    : v instanceof Intent ? ((Intent) v).getStringExtra(Intent.EXTRA_TEXT) : v);
        }
        // Stripping ApiUrls.HOST keeps the expected texts host-free: HOST followed by /ptmall/...
        // compares as /ptmall/....
        return b.toString().replace(ApiUrls.HOST, "");
    }

    @Test
    public void everyCallReachesItsScreen() {
        WebViewActivity a = page(ApiUrls.HOME_URL);
        JavascriptInterfaceImpl js = bridge(a);
        // m is the path prefix that the expected web-page URLs share once the host is stripped.
        String m = "/ptmall/examplemall/m";
        // Every call runs while the array is built, before any row is checked, so a failing row
        // does not stop later calls from being made.
        String[][] table = {
                {opened(a, () -> js.redirectShop(3)), "StoreActivity shopId=3"},
                {opened(a, js::redirectShopList), "StoreListActivity"},
                {opened(a, () -> js.redirectGoodsList(12)), "SearchListActivity shelfId=12"},
                {opened(a, js::redirectMoreModule), "MoreServiceActivity"},
                {opened(a, () -> js.showImagesAndIndex("[\"a.png\",\"b.png\"]", 1)),
                        "ImageViewActivity image_url=[a.png, b.png] image_url_index=1"},
                {opened(a, js::redirectShelfList), "MainActivity TAB_INDEX_EXTRA=1"},
                {opened(a, () -> js.redirectGoodsDetailWithFlag("7", "1")), "CommonActivity clas=ProductTabFragment gdId=7"},
                {opened(a, js::redirectNoticeList), "CommonActivity clas=MallNewsFragment title=商城快讯"},
                {opened(a, () -> js.redirectReturnOrderItems("5")), "CommonActivity clas=BackGoodsFragment gdId=5 title=退货-订单列表"},
                {opened(a, () -> js.redirectGoods(2)), "WebViewActivity rc=0 URL_EXTRA=" + m + "/page/goods/2 menuIcon=" + R.drawable.icon_share},
                {opened(a, () -> js.redirectCheckPage("2")), "WebViewActivity rc=0 URL_EXTRA=" + m + "/check?gd_id=2"},
                {opened(a, () -> js.redirectToExpress("8")), "WebViewActivity rc=0 URL_EXTRA=" + m + "/express/8 show_toolbar=false"},
                {opened(a, js::recharge), "WebViewActivity rc=0 URL_EXTRA=" + m + "/zsb/recharge"},
                {opened(a, () -> js.contactShop("hi")), "CHOOSER android.intent.extra.INTENT=hi android.intent.extra.TITLE=联系商家"},
                {opened(a, () -> js.redirectShare("{\"gd_id\":\"2\",\"gd_name\":\"Tea\",\"gd_img\":\"t.png\"}")),
                        "CHOOSER android.intent.extra.INTENT=Tea\n我在示例商店发现了个很不错的商品,推荐给我的好朋友们\n/ptmall/examplestore/m/goods/2"
                                + " android.intent.extra.TITLE=分享到"},
        };
        for (String[] row : table) {
            assertEquals(row[1], row[0]);
        }
    }

    @Test
    public void accountCallsAskForLoginFirst() {
        WebViewActivity a = page(ApiUrls.HOME_URL);
        JavascriptInterfaceImpl js = bridge(a);
        String buy = "URL_EXTRA=/ptmall/examplemall/m/buynow?gd_id=3&amount=2";
        // Before login each account call is sent to LoginActivity. Request codes differ: 0 for
        // most calls, 1003 for the cart and 1007 for buy-now, whose intent already carries its
        // order URL with gd_id=3 and amount=2.
        assertEquals("LoginActivity rc=0", opened(a, js::redirectFavoriteGoodsList));
        assertEquals("LoginActivity rc=0", opened(a, js::redirectWaitPayOrderList));
        assertEquals("LoginActivity rc=0", opened(a, js::redirectWaitReceiveOrderList));
        assertEquals("LoginActivity rc=1003", opened(a, js::redirectCart));
        assertEquals("LoginActivity rc=1007 " + buy, opened(a, () -> js.buyNow("3", 2)));
        // The same page and bridge are reused after this, so the different screens below come from
        // the login state alone.
        login();
        assertEquals("CommonActivity clas=FavoriteTabFragment title=我的收藏", opened(a, js::redirectFavoriteGoodsList));
        assertEquals("CommonActivity clas=WaitPayFragment title=待付款订单", opened(a, js::redirectWaitPayOrderList));
        assertEquals("CommonActivity clas=WaitGoodsFragment title=待收货订单", opened(a, js::redirectWaitReceiveOrderList));
        assertEquals("CommonActivity rc=1002 clas=WebCartFragment show_toolbar=false", opened(a, js::redirectCart));
        assertEquals("WebViewActivity rc=0 " + buy, opened(a, () -> js.buyNow("3", 2)));
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        login();
        WebViewActivity a = page(ApiUrls.HOME_URL);
        // Logout starts LoginActivity with request code 1000, and afterwards AppControler reports
        // the user as logged out.
        assertEquals("LoginActivity rc=1000", opened(a, bridge(a)::jsLogout));
        assertFalse(AppControler.getInstance().isLogin(a));
    }

    @Test
    public void jsClickHandsEncryptedValuesToThePageCallback() {
        login();
        WebViewActivity a = page(ApiUrls.HOME_URL);
        // getUser answers by loading javascript:onUser('...') into the web view, with Base64 of
        // the user JSON as the argument.
        bridge(a).onJSClick("{\"type\":\"getUser\",\"callback\":\"onUser\"}");
        ShadowLooper.idleMainLooper();
        String url = shadowOf(web(a)).getLastLoadedUrl();
        // The regex drops everything up to the opening (' and the closing ') at the end, leaving
        // the Base64 argument, which decodes to the JSON read as UserInfo.
        String user = new String(Base64.decode(url.replaceAll(".*\\('|'\\)$", ""), Base64.NO_WRAP));
        assertEquals(USER, new Gson().fromJson(user, com.veldania.zmall.bean.UserInfo.class).getUserName());
        bridge(a).onJSClick("{\"type\":\"encrypt\",\"content\":\"pwd\",\"callback\":\"onEnc\"}");
        ShadowLooper.idleMainLooper();
        // encrypt is expected to be plain NO_WRAP Base64 of the content: pwd gives cHdk, so the
        // loaded URL is javascript:onEnc('cHdk').
        String enc = Base64.encodeToString("pwd".getBytes(), Base64.NO_WRAP);
        assertEquals("javascript:onEnc('" + enc + "')", shadowOf(web(a)).getLastLoadedUrl());
    }

    @Test
    public void aPageFromElsewhereGetsNoUser() {
        login();
        String other = "https://other.example/page";
        WebViewActivity a = page(other);
        bridge(a).onJSClick("{\"type\":\"getUser\",\"callback\":\"onUser\"}");
        ShadowLooper.idleMainLooper();
        // The last loaded URL is still the page itself, so no callback was loaded for a page at
        // another address.
        assertEquals(other, shadowOf(web(a)).getLastLoadedUrl());
    }

    @Test
    public void pageChangesTitleAndToastsFromItsOwnThread() throws Exception {
        WebViewActivity a = page(ApiUrls.HOME_URL);
        // Bridge methods are called from a background thread, as page script calls arrive off the
        // UI thread. join and then idleMainLooper let the work they post to the main thread run
        // before the checks.
        Thread t = new Thread(() -> {
            bridge(a).changeTitle("购物车");
            bridge(a).showToast("已加入");
        });
        t.start();
        t.join();
        ShadowLooper.idleMainLooper();
        assertEquals("购物车", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("已加入", ShadowToast.getTextOfLatestToast());
    }
}
