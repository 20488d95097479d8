/*
 * Robolectric tests of MainActivity's tab host and of CommonActivity, which hosts a single
 * fragment. startMain runs MainActivity.start against the application, picks up the intent it
 * started and builds the activity from it, so the tab extra goes through the real launch path.
 * Tests switch tabs by clicking the TabWidget's child views and read the current tab through its
 * tag string. The cart tab starts a login for result, and the test hands back a cancelled or a
 * successful result to see which tab ends up shown. The home page's pull-to-refresh listener is
 * read from a private field by reflection and called directly.
 */
package com.veldania.zmall.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.google.zxing.CaptureActivity;
import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.fragment.home.PreSearchActivity;
import com.veldania.zmall.ui.fragment.home.WebCartFragment;
import com.veldania.zmall.wysjmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends MallTestBase {

    private static MainActivity startMain(int tab) {
        // Started against the application context, so the intent is read back from the
        // application's shadow rather than from an activity.
        MainActivity.start(RuntimeEnvironment.getApplication(), tab);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static TabHost tabs(Activity main) {
        // Assumes the layout uses the platform ids android.R.id.tabhost and android.R.id.tabs that
        // TabHost expects.
        return (TabHost) main.findViewById(android.R.id.tabhost);
    }

    private static void tapTab(Activity main, int index) {
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(index).performClick();
    }

    /** The listener a pull gesture calls. */
    private static SwipeRefreshLayout.OnRefreshListener pullListener(SwipeRefreshLayout pull) throws Exception {
        // Looked up on SwipeRefreshLayout.class, since getDeclaredField only sees fields declared
        // on that exact class, even when the instance is a subclass.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The field is private, so access has to be opened before reading it.
        listener.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) listener.get(pull);
    }

    @Test
    public void startShowsTheTabItNames() {
        MainActivity main = startMain(4);
        // Tabs are compared by tag, and each tag is the tab's title string resource.
        assertEquals(main.getString(R.string.tab_my), tabs(main).getCurrentTabTag());
        tapTab(main, 1);
        assertEquals(main.getString(R.string.tab_shelf), tabs(main).getCurrentTabTag());
    }

    @Test
    public void cartNeedsLoginAndKeepsThePreviousTabWhenItIsCancelled() {
        MainActivity main = startMain(2);
        // Index 3 is the cart; without a user it starts LoginActivity for result instead of
        // showing the cart.
        tapTab(main, 3);
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1000, login.requestCode);
        // A cancelled login hands control back to the tab that was shown before, index 2, whose
        // tag is tab_search.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals(main.getString(R.string.tab_search), tabs(main).getCurrentTabTag());
    }

    @Test
    public void cartShowsAfterLoginAndItsBinClearsTheCartInThePage() {
        MainActivity main = startMain(0);
        tapTab(main, 3);
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        // The user is stored before the result arrives, as LoginActivity would have done.
        login();
        // 2000 is the code LoginActivity finishes with after a successful login, as LoginTest
        // checks.
        shadowOf(main).receiveResult(login.intent, 2000, new Intent());
        // Runs the queued main-thread work so the cart fragment is added and loads its page before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is found by the cart tab's tag, tab_scart.
        View cart = main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.tab_scart)).getView();
        WebView page = (WebView) cart.findViewById(R.id.webview);
        assertEquals(ApiUrls.CART_URL, shadowOf(page).getLastLoadedUrl());
        Toolbar toolbar = (Toolbar) cart.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_menu, 0));
        // The toolbar's menu item clears the cart by loading a javascript: URL into the page
        // rather than sending its own request.
        assertEquals("javascript:deleteItem()", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void homeLoadsThePageRefreshesItAndOpensSearchAndScan() throws Exception {
        MainActivity main = startMain(0);
        WebView page = (WebView) main.findViewById(R.id.webview);
        assertEquals(ApiUrls.HOME_URL, shadowOf(page).getLastLoadedUrl());
        com.yalantis.phoenix.PullToRefreshView pull = (com.yalantis.phoenix.PullToRefreshView) main.findViewById(R.id.pull_to_refresh);
        // Sets the refreshing state that the pull gesture would have set before calling the
        // listener.
        pull.setRefreshing(true);
        pullListener(pull).onRefresh();
        // One reload and the spinner cleared mark the end of the first refresh.
        waitFor("page reload", () -> shadowOf(page).getReloadInvocations() == 1 && !pull.isRefreshing());
        // A second refresh starts, and leaving home before it ends checks the refresh still
        // finishes without the tab being shown.
        pullListener(pull).onRefresh();
        tapTab(main, 1); // leaves home before the refresh ends
        // Runs a second of looper time while another tab is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Coming back to home before the search and scan buttons are clicked checks they still
        // work after the tab switch.
        tapTab(main, 0);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.search).performClick();
        assertEquals(PreSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_qr).performClick();
        assertEquals(CaptureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cartInCommonActivityHasABackIconAndNoToolbarWhenAsked() {
        login();
        MainActivity main = startMain(0);
        // The false argument asks for no toolbar on the host activity; 1002 is the request code.
        CommonActivity.startForResult(main, WebCartFragment.class, false, 1002);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        CommonActivity common = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        // The host's toolbar is hidden, as asked.
        assertEquals(View.GONE, common.findViewById(R.id.toolbar).getVisibility());
        // Looked up inside the container, so this is the cart fragment's own toolbar, not the
        // host's.
        Toolbar cartBar = (Toolbar) common.findViewById(R.id.container).findViewById(R.id.toolbar);
        assertTrue(cartBar.getNavigationIcon() != null);
        // The navigation icon is drawn by an ImageButton child of the Toolbar, so clicking each
        // ImageButton clicks the back icon.
        for (int i = 0; i < cartBar.getChildCount(); i++) {
            if (cartBar.getChildAt(i) instanceof android.widget.ImageButton) {
                cartBar.getChildAt(i).performClick();
            }
        }
        assertTrue(common.isFinishing());
    }

    @Test
    public void commonActivityClosesWhenItsLoginIsCancelled() {
        Activity any = startMain(0);
        // The title string is passed in and must show in the host's toolbar_title.
        CommonActivity.start(any, "标题", WebCartFragment.class);
        CommonActivity common = Robolectric.buildActivity(CommonActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        assertEquals("标题", ((android.widget.TextView) common.findViewById(R.id.toolbar_title)).getText().toString());
        LoginActivity.launch(common, new int[]{1000});
        Intent login = shadowOf(common).getNextStartedActivityForResult().intent;
        // Cancelling a login the hosted page asked for closes the whole host activity.
        shadowOf(common).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertTrue(common.isFinishing());
    }
}
