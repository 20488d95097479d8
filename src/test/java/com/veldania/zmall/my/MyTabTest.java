/*
 * Robolectric tests of the My tab in MainActivity, logged out and logged in. myTab() opens
 * MainActivity straight on tab index 4, and screen() reduces a started intent to the fragment or
 * activity it opens, so rows can be checked against expected classes. A logged-in test stores the
 * user with MallTestBase.login() before the tab is built; one test logs in while the activity is
 * paused and checks resume shows the user. Other tests check that the user outlives a rerun of
 * AppControler.onCreate(), and that logout clears the user, the WebView cookies and the java.net
 * cookie store.
 */
package com.veldania.zmall.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.view.View;
import android.widget.TextView;

import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.SettingsActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.fragment.backgoods.BackGoodsFragment;
import com.veldania.zmall.ui.fragment.backgoods.BackGoodsRecordsFragment;
import com.veldania.zmall.ui.fragment.comment.WaitCommentFragment;
import com.veldania.zmall.ui.fragment.other.HelpCenterFragment;
import com.veldania.zmall.ui.fragment.other.OrderTabFragment;
import com.veldania.zmall.ui.fragment.other.WaitGoodsFragment;
import com.veldania.zmall.ui.fragment.other.WaitPayFragment;
import com.veldania.zmall.ui.fragment.setting.FavoriteTabFragment;
import com.veldania.zmall.ui.fragment.store.MallNewsFragment;
import com.veldania.zmall.wysjmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.CookieHandler;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The My tab. */
public class MyTabTest extends MallTestBase {

    static MainActivity myTab() {
        // Index 4 opens MainActivity on the My tab.
        return Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_TAB_INDEX, 4)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent next(Activity a) {
        // Removes the intent from the shadow's queue, so each call returns the next start in
        // order.
        return shadowOf(a).getNextStartedActivity();
    }

    static String screen(Intent i) {
        // CommonActivity intents carry the fragment class in "clas"; others fall back to the
        // component class and then to the action, for example an intent that only has an action.
        Class<?> fragment = (Class<?>) i.getSerializableExtra("clas");
        return fragment != null ? fragment.getName() : i.getComponent() != null ? i.getComponent().getClassName() : i.getAction();
    }

    /** Robolectric drops a former test's queued frames and answers; NineOldAndroids and Volley would wait for them. */
    @Test
    public void loggedOutShowsTheMallAndEveryLoginOnlyRowOpensLogin() {
        MainActivity main = myTab();
        // The service phone is empty until the mall info answer arrives, so its length marks the
        // end of loading.
        waitFor("mall info", () -> text(main, R.id.kefu_phone).length() > 0);
        assertEquals("400-123-4567", text(main, R.id.kefu_phone));
        assertEquals("欢迎来到示例商城", text(main, R.id.mall_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_logout_view).getVisibility());
        // Each of these rows needs a user, so each click must open LoginActivity; next() consumes
        // the intent so every pass checks its own click.
        for (int id : new int[]{R.id.ll_login, R.id.wait_payment, R.id.all_orders, R.id.my_collection, R.id.refund_record}) {
            main.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), screen(next(main)));
        }
        // Mall news and the service phone work without a user.
        main.findViewById(R.id.shangcheng_news).performClick();
        assertEquals(MallNewsFragment.class.getName(), screen(next(main)));
        main.findViewById(R.id.rl_myfragment_phone).performClick();
        // The phone row starts a dial intent whose data is the tel: URI of the shown number.
        assertEquals("tel:400-123-4567", next(main).getDataString());
    }

    @Test
    public void loggedInShowsNameCoinsAndBadges() {
        login();
        MainActivity main = myTab();
        // Two waits because badges and coins come from separate answers.
        waitFor("badges", () -> main.findViewById(R.id.tv_my_wait_pay_num).getVisibility() == View.VISIBLE);
        waitFor("coins", () -> !"0".equals(text(main, R.id.my_zsb)));
        // Extra looper time lets any animation of the numbers settle before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("小明", text(main, R.id.tv_my_name));
        assertEquals("1280", text(main, R.id.my_zsb));
        assertEquals("2", text(main, R.id.tv_my_wait_pay_num));
        assertEquals("2", text(main, R.id.tv_my_wait_receive_num));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_my_wait_comment_num).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.my_logout_view).getVisibility());
    }

    @Test
    public void loginFromTheTabShowsTheUserOnReturn() {
        org.robolectric.android.controller.ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_TAB_INDEX, 4)).setup();
        // Clicks login but never builds the started login screen; the user is stored directly
        // instead.
        tab.get().findViewById(R.id.ll_login).performClick();
        // The activity is paused first so that the later resume has to refresh the tab with the
        // new user.
        tab.pause();
        login();
        tab.resume();
        assertEquals(View.VISIBLE, tab.get().findViewById(R.id.my_login_view).getVisibility());
        assertEquals("小明", text(tab.get(), R.id.tv_my_name));
        waitFor("badges", () -> tab.get().findViewById(R.id.tv_my_wait_pay_num).getVisibility() == View.VISIBLE);
    }

    @Test
    public void loggedInRowsOpenTheirScreens() {
        login();
        MainActivity main = myTab();
        // rows and screens are parallel arrays: rows[i] must open screens[i], so both must keep
        // the same order and length.
        int[] rows = {R.id.all_orders, R.id.wait_payment, R.id.wait_goods, R.id.wait_eva, R.id.my_collection,
                R.id.tui_huan, R.id.refund_record, R.id.shangcheng_news, R.id.help_center};
        Class<?>[] screens = {OrderTabFragment.class, WaitPayFragment.class, WaitGoodsFragment.class, WaitCommentFragment.class,
                FavoriteTabFragment.class, BackGoodsFragment.class, BackGoodsRecordsFragment.class, MallNewsFragment.class,
                HelpCenterFragment.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), screen(next(main)));
        }
        main.findViewById(R.id.my_goods_address).performClick();
        // The address URL is formatted with 0.
        assertEquals(String.format(ApiUrls.ADDRESS_URL, 0), next(main).getStringExtra(WebViewActivity.EXTRA_URL_KEY));
        main.findViewById(R.id.chongzhi_zsb).performClick();
        assertEquals(ApiUrls.RECHARGE_URL, next(main).getStringExtra(WebViewActivity.EXTRA_URL_KEY));
        main.findViewById(R.id.my_safety).performClick();
        String security = "https://security.mall-portal.example/SecurityCenter/index";
        assertTrue(next(main).getStringExtra(WebViewActivity.EXTRA_URL_KEY).startsWith(security + "?appId="));
        // Opening the security centre also sets a sid cookie for its host in the WebView cookie
        // store.
        assertTrue(CookieManager.getInstance().getCookie(security).contains("sid="));
        ((android.support.v7.widget.Toolbar) main.findViewById(R.id.main_content).findViewById(R.id.toolbar))
                .getMenu().performIdentifierAction(R.id.action_menu, 0);
        // The toolbar is found inside main_content, and its menu item opens settings.
        assertEquals(SettingsActivity.class.getName(), screen(next(main)));
    }

    @Test
    public void theUserAndTheSessionOutliveARestart() {
        login();
        // Runs the application's onCreate again, which stands in for a restart; the user must be
        // reloaded from what was saved.
        AppControler.getInstance().onCreate();
        MainActivity main = myTab();
        assertEquals("小明", text(main, R.id.tv_my_name));
        waitFor("badges", () -> main.findViewById(R.id.tv_my_wait_pay_num).getVisibility() == View.VISIBLE);
    }

    @Test
    public void logoutAfterConfirmingClearsTheUser() {
        login();
        MainActivity main = myTab();
        main.findViewById(R.id.loginout).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppControler.getInstance().isLogin(main));
        main.findViewById(R.id.loginout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", shadowOf(dialog).getTitle().toString());
        // The positive button confirms the logout.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppControler.getInstance().getUserInfo());
        assertFalse(AppControler.getInstance().isLogin(main));
        // Logout clears the WebView cookies for the API host.
        assertNull(CookieManager.getInstance().getCookie(ApiUrls.HOST));
        // Running onCreate again must not bring the user back, so the logout was saved too.
        AppControler.getInstance().onCreate();
        assertNull(AppControler.getInstance().getUserInfo());
        // The java.net cookie store set as the default handler must also be empty.
        assertTrue(((java.net.CookieManager) CookieHandler.getDefault()).getCookieStore().getCookies().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_logout_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_my_wait_pay_num).getVisibility());
        // After logout a login-only row opens LoginActivity again.
        main.findViewById(R.id.wait_payment).performClick();
        assertEquals(LoginActivity.class.getName(), screen(next(main)));
    }
}
