/*
 * Exercises WebViewActivity under Robolectric. Each test builds the activity from an intent, fires
 * web view client callbacks or bridge calls by hand, and checks views, started activities,
 * results, and what the web view loaded or reloaded. The static helpers open, page, web and bridge
 * are also imported by BridgeTest. Flows across two screens are driven step by step: a started
 * intent is opened as a new activity, and its result is handed back to the opener with
 * receiveResult. Started-activity records must therefore be consumed in the order the screens
 * start. Tests that depend on a network answer or on login poll with waitFor from the base class.
 */
package com.veldania.zmall.web;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.componet.CustomWebView;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.fragment.home.WebCartFragment;
import com.veldania.zmall.wysjmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WebViewActivity as the app opens it: page states, navigation icons and the results it handles. */
public class WebViewActivityTest extends MallTestBase {

    static WebViewActivity open(Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the page URL has already
        // been loaded when the activity is returned.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    static CustomWebView web(Activity a) {
        return a.findViewById(R.id.webview);
    }

    static com.veldania.zmall.ui.view.webview.JavascriptInterfaceImpl bridge(Activity a) {
        // Reads back the object the activity registered on its web view under
        // CustomWebView.JS_INTERFACE_NAME. The cast fails if anything else is registered under
        // that name.
        return (com.veldania.zmall.ui.view.webview.JavascriptInterfaceImpl) shadowOf(web(a)).getJavascriptInterface(CustomWebView.JS_INTERFACE_NAME);
    }

    static WebViewActivity page(String url) {
        return open(new Intent().putExtra(WebViewActivity.EXTRA_URL_KEY, url));
    }

    static void clickNavigation(Activity a) {
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar, such as the one a navigation icon is
        // shown in, not just the first.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void pageShowsLoadingThenTakesItsTitle() {
        WebViewActivity about = page(ApiUrls.ABOUT_URL);
        CustomWebView wv = web(about);
        assertEquals(ApiUrls.ABOUT_URL, shadowOf(wv).getLastLoadedUrl());
        // the engine's callbacks for the page
        shadowOf(wv).getWebViewClient().onPageStarted(wv, ApiUrls.ABOUT_URL, null);
        // pb_helper is visible between onPageStarted and onPageFinished. After the finish the
        // toolbar title takes the web view's own title.
        assertEquals(View.VISIBLE, about.findViewById(R.id.pb_helper).getVisibility());
        shadowOf(wv).getWebViewClient().onPageFinished(wv, ApiUrls.ABOUT_URL);
        assertEquals(View.GONE, about.findViewById(R.id.pb_helper).getVisibility());
        assertEquals(wv.getTitle(), ((TextView) about.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void loadErrorOffersRetryThatReloads() {
        WebViewActivity a = page(ApiUrls.ABOUT_URL);
        // -2 is WebViewClient.ERROR_HOST_LOOKUP. After this error the helper view shows its retry
        // text.
        shadowOf(web(a)).getWebViewClient().onReceivedError(web(a), -2, "offline", ApiUrls.ABOUT_URL);
        TextView retry = findText(a.findViewById(R.id.pb_helper), "加载失败，点击重试");
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        // Tapping retry reloads the current page exactly once instead of loading a URL again.
        assertEquals(1, shadowOf(web(a)).getReloadInvocations());
    }

    static TextView findText(android.view.ViewGroup g, String text) { // the helper's error text
        // Looks only at direct children of the group and needs an exact text match. contentEquals
        // compares against the CharSequence that getText returns.
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
        }
        // Fails the test when no direct child shows the text.
        throw new AssertionError("no " + text);
    }

    @Test
    public void goodsPageHasFloatingBackInsteadOfTitleBar() {
        WebViewActivity home = page(ApiUrls.HOME_URL);
        bridge(home).redirectGoods(1);
        // The goods page intent is taken from the home page's record and opened as a real
        // activity.
        WebViewActivity goods = open(shadowOf(home).getNextStartedActivity());
        // Goods and express pages hide the toolbar. Goods pages show btn_back instead, and tapping
        // it finishes the activity.
        assertEquals(View.GONE, goods.findViewById(R.id.toolbar).getVisibility());
        View back = goods.findViewById(R.id.btn_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(goods.isFinishing());
        bridge(home).redirectToExpress("8");
        WebViewActivity express = open(shadowOf(home).getNextStartedActivity());
        assertEquals(View.GONE, express.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void closeIconReturnsToMyTab() {
        WebViewActivity home = page(ApiUrls.HOME_URL);
        bridge(home).redirectToPay("9");
        WebViewActivity pay = open(shadowOf(home).getNextStartedActivity());
        // The pay page's navigation icon closes the page and opens MainActivity with tab index 4.
        clickNavigation(pay);
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra(MainActivity.EXTRA_TAB_INDEX, -1));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void addAddressIconOpensFormAndReloadsAfterIt() {
        Intent i = new Intent().putExtra(WebViewActivity.EXTRA_URL_KEY, String.format(ApiUrls.ADDRESS_URL, 1))
                .putExtra(WebViewActivity.EXTRA_MENU_ICON, R.drawable.address_add_button_selector);
        WebViewActivity list = open(i);
        clickNavigation(list);
        ShadowActivity.IntentForResult form = shadowOf(list).getNextStartedActivityForResult();
        // The add-address icon starts the form for result under 1004, with ADD_ADDRESS_URL
        // formatted with 0.
        assertEquals(1004, form.requestCode);
        assertEquals(String.format(ApiUrls.ADD_ADDRESS_URL, 0), form.intent.getStringExtra(WebViewActivity.EXTRA_URL_KEY));
        // When the form answers with result code 2000, the list reloads once.
        shadowOf(list).receiveResult(form.intent, 2000, null);
        assertEquals(1, shadowOf(web(list)).getReloadInvocations());
    }

    @Test
    public void shareIconSharesTheFetchedGoods() {
        WebViewActivity home = page(ApiUrls.HOME_URL);
        bridge(home).redirectGoods(1);
        WebViewActivity goods = open(shadowOf(home).getNextStartedActivity());
        clickNavigation(goods);
        // Before any goods data is fetched, the share icon starts nothing.
        assertNull("nothing fetched, nothing shared", shadowOf(goods).getNextStartedActivity());
        goods.loadGoods(ApiUrls.HOST + "/ptmall/api/goods?gd_id=1");
        // The goods answer arrives asynchronously, so the icon is clicked until an activity is
        // started. peek leaves that record for the get below.
        waitFor("goods", () -> {
            clickNavigation(goods);
            return shadowOf(goods).peekNextStartedActivity() != null;
        });
        Intent chooser = shadowOf(goods).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text inside the chooser ends with the goods page path for gd_id 1.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/ptmall/examplemall/m/goods/1"));
    }

    @Test
    public void chosenAddressGoesBackToTheCheckPage() {
        WebViewActivity check = page(String.format(ApiUrls.CHECK_PAGE_URL, 1));
        // The check page starts the address list for result. The list's back2CheckPage finishes it
        // with the chosen id 5.
        bridge(check).redirectAddressList("3");
        ShadowActivity.IntentForResult pick = shadowOf(check).getNextStartedActivityForResult();
        WebViewActivity list = open(pick.intent);
        bridge(list).back2CheckPage("5");
        assertTrue(list.isFinishing());
        // The list's own result code and intent are handed back, and the check page then calls
        // redirectAddressListCallBack with 5.
        shadowOf(check).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("javascript:redirectAddressListCallBack(5)", shadowOf(web(check)).getLastLoadedUrl());
    }

    @Test
    public void cartAfterLoginThenBackCallsThePage() {
        WebViewActivity goods = page(String.format(ApiUrls.GOODS_URL, 1));
        // While logged out, the cart call goes to login under 1003.
        bridge(goods).redirectCart();
        ShadowActivity.IntentForResult toLogin = shadowOf(goods).getNextStartedActivityForResult();
        assertEquals(1003, toLogin.requestCode);
        LoginActivity login = signIn(toLogin.intent);
        // Once the login result is handed back, the page itself starts CommonActivity with
        // WebCartFragment under 1002.
        shadowOf(goods).receiveResult(toLogin.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        ShadowActivity.IntentForResult cart = shadowOf(goods).getNextStartedActivityForResult();
        assertEquals(1002, cart.requestCode);
        assertEquals(WebCartFragment.class, cart.intent.getSerializableExtra("clas"));
        assertEquals(CommonActivity.class.getName(), cart.intent.getComponent().getClassName());
        // Any answer from the cart, even RESULT_CANCELED, makes the goods page load
        // goodsCallBack().
        shadowOf(goods).receiveResult(cart.intent, Activity.RESULT_CANCELED, null);
        assertEquals("javascript:goodsCallBack()", shadowOf(web(goods)).getLastLoadedUrl());
    }

    static LoginActivity signIn(Intent intent) {
        // Types USER and PASSWORD from the base class, taps login and waits until LoginActivity
        // finishes, so its result code and intent are set on return.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText(USER);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(PASSWORD);
        login.findViewById(R.id.btn_login_login).performClick();
        waitFor("login", login::isFinishing);
        return login;
    }

    @Test
    public void buyNowAfterLoginReopensTheOrderPage() {
        WebViewActivity goods = page(String.format(ApiUrls.GOODS_URL, 1));
        bridge(goods).buyNow("1", 2);
        ShadowActivity.IntentForResult toLogin = shadowOf(goods).getNextStartedActivityForResult();
        assertEquals(1007, toLogin.requestCode);
        LoginActivity login = signIn(toLogin.intent);
        // A successful login returns result code 2000.
        assertEquals(2000, shadowOf(login).getResultCode());
        // Handed back under 1007, this result makes the goods page start the buy-now page. Its URL
        // is BUY_NOW_URL formatted with gd_id 1 and amount 2 as a long.
        shadowOf(goods).receiveResult(toLogin.intent, 2000, shadowOf(login).getResultIntent());
        Intent next = shadowOf(goods).getNextStartedActivityForResult().intent;
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.format(ApiUrls.BUY_NOW_URL, "1", 2L), next.getStringExtra(WebViewActivity.EXTRA_URL_KEY));
    }

    @Test
    public void pageClosedByScriptReloadsTheOpener() {
        WebViewActivity orders = page(ApiUrls.HOME_URL);
        bridge(orders).editAddress("4");
        ShadowActivity.IntentForResult edit = shadowOf(orders).getNextStartedActivityForResult();
        WebViewActivity form = open(edit.intent);
        // jsCloseWebView(true) finishes the form. Its result code alone, handed back with no
        // intent, makes the opener reload its page once.
        bridge(form).jsCloseWebView(true);
        assertTrue(form.isFinishing());
        shadowOf(orders).receiveResult(edit.intent, shadowOf(form).getResultCode(), null);
        assertEquals(1, shadowOf(web(orders)).getReloadInvocations());
    }

    @Test
    public void orderSuccessPageIsPosted() {
        WebViewActivity check = page(String.format(ApiUrls.CHECK_PAGE_URL, 1));
        bridge(check).redirectCreateOrderSuccess("{\"id\":1}");
        // Order success finishes the check page and starts a page at ORDER_SUCCESS_URL. Its post
        // extra is &data= followed by the JSON exactly as given.
        assertTrue(check.isFinishing());
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(ApiUrls.ORDER_SUCCESS_URL, next.getStringExtra(WebViewActivity.EXTRA_URL_KEY));
        assertEquals("&data={\"id\":1}", next.getStringExtra(WebViewActivity.EXTRA_POST_URL));
    }
}
