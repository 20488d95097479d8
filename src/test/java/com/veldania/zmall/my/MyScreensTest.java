/*
 * Robolectric tests of the screens reached from the My tab and from settings: settings, feedback,
 * favourites, help centre, mall news and more services. Most tests open MainActivity on the My
 * tab, click a row and build the CommonActivity that click started, which hosts the fragment named
 * in the intent. List pages are read through their adapter: loaded() waits for rows, row()
 * inflates one, and rowOf() finds it by title. Favourites are removed through the long-press
 * context menu, then the screen is opened again to see the removal kept. Several helpers are
 * static so other tests can reuse them.
 */
package com.veldania.zmall.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.SettingsActivity;
import com.veldania.zmall.ui.activity.StoreActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.backgoods.BackGoodsRecordsFragment;
import com.veldania.zmall.ui.fragment.setting.FeedBackFragment;
import com.veldania.zmall.ui.fragment.store.MallNewsFragment;
import com.veldania.zmall.componet.CustomWebView;
import com.veldania.zmall.ui.view.webview.JavascriptInterfaceImpl;
import com.veldania.zmall.wysjmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, feedback, favourites, help centre, mall news and more services. */
public class MyScreensTest extends MallTestBase {

    /** Opens the screen the My tab's row opens. */
    static CommonActivity fromMyTab(int row) {
        // Reuses MyTabTest's helper, which starts MainActivity with tab index 4, the My tab.
        MainActivity main = MyTabTest.myTab();
        main.findViewById(row).performClick();
        // Builds the CommonActivity from the intent the row click started, so it hosts the
        // fragment that intent names.
        return Robolectric.buildActivity(CommonActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static ListView loaded(View page) {
        ListView list = (ListView) page.findViewById(R.id.loadmore_lv);
        // Rows arrive from an answer served after the page is built, so the wait ends once the
        // adapter holds at least one row.
        waitFor("list", () -> list.getAdapter().getCount() > 0);
        return list;
    }

    static View row(ListView list, int position) {
        // Passing null as convertView makes the adapter build a fresh view, so the row can be read
        // even if it is not on screen.
        return list.getAdapter().getView(position, null, list);
    }

    static String openedUrl(Activity a) {
        // Takes the next started activity off the queue, so it must be called once per click.
        return shadowOf(a).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_URL_KEY);
    }

    @Test
    public void settingsKeepTheSwitchesAndCheckForUpdates() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("版本号:v1.4.0-wysjmall", ((TextView) settings.findViewById(R.id.versionName)).getText().toString());
        settings.findViewById(R.id.tog_wifi).performClick();
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A second settings screen reads the switch back, showing the click was saved and not only
        // shown.
        assertTrue(((ToggleButton) again.findViewById(R.id.tog_wifi)).isChecked());
        again.findViewById(R.id.rl_setting_update).performClick();
        assertEquals(View.VISIBLE, again.findViewById(R.id.progress_wheel).getVisibility());
        // The update check ends within one pass of the main looper, which hides the wheel again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, again.findViewById(R.id.progress_wheel).getVisibility());
        again.findViewById(R.id.rl_setting_about).performClick();
        assertEquals(ApiUrls.ABOUT_URL, openedUrl(again));
        again.findViewById(R.id.rl_setting_feedback).performClick();
        // "clas" is the extra carrying the class of the fragment CommonActivity hosts.
        assertEquals(FeedBackFragment.class, shadowOf(again).getNextStartedActivity().getSerializableExtra("clas"));
    }

    @Test
    public void feedbackCountsDownChecksItsFieldsAndIsSent() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rl_setting_feedback).performClick();
        CommonActivity screen = Robolectric.buildActivity(CommonActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        EditText content = (EditText) screen.findViewById(R.id.et_feedback_content);
        EditText phone = (EditText) screen.findViewById(R.id.et_feedback_phone);
        TextView count = (TextView) screen.findViewById(R.id.tv_write_num);
        assertEquals("还可以输入500字", count.getText().toString());
        // A 501-character string, one more than the limit; the counter reads 0, not -1.
        content.setText(new String(new char[501]).replace('\0', '好'));
        assertEquals("还可以输入0字", count.getText().toString());
        content.setText("很好用");
        // The counter is 500 minus the text length: three characters give 497.
        assertEquals("还可以输入497字", count.getText().toString());
        shadowOf(screen).clickMenuItem(R.id.action_menu);
        // The phone is still empty here, so sending is refused with the both-fields-required
        // toast.
        assertEquals("联系方式和反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        phone.setText("13800138000");
        shadowOf(screen).clickMenuItem(R.id.action_menu);
        waitFor("sent", () -> "提交成功!".equals(ShadowToast.getTextOfLatestToast()));
        // A successful send empties both fields.
        assertEquals("", content.getText().toString());
        assertEquals("", phone.getText().toString());
    }

    public static int rowOf(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Uses the MallTestBase text helper on the row view; the title is read from
            // tv_store_title on both favourites pages.
            if (title.equals(text(row(list, i), R.id.tv_store_title))) {
                return i;
            }
        }
        // -1 means no row has that title, which tests use to check a removal.
        return -1;
    }

    /** Long-presses the row and picks "remove" in its context menu. */
    static void removeByLongPress(ListView list, int position, String menuTitle) {
        // Selecting and then idling lays the list out so the row has a child view.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts from the first visible row, not from the adapter start: row 5 with row
        // 3 at the top is child 2.
        list.showContextMenuForChild(list.getChildAt(position - list.getFirstVisiblePosition()));
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(menuTitle, shadowOf(menu).getTitle().toString());
        // Item 0 of the context menu is the remove action.
        shadowOf(menu).clickOnItem(0);
    }

    public static ListView favourites(int tab) {
        login();
        CommonActivity screen = fromMyTab(R.id.my_collection);
        ViewPager pager = (ViewPager) screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(tab);
        // instantiateItem hands back the pager's fragment for that page, whose view holds the
        // list.
        return loaded(((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView());
    }

    @Test
    public void favouriteGoodsOpenTheirPageAndALongPressDeletesOne() {
        ListView goods = favourites(0);
        int at = rowOf(goods, "三只松鼠 每日坚果 750g");
        // The position is passed both as position and as id.
        goods.performItemClick(row(goods, at), at, at);
        // The goods detail URL is filled in with the goods id 16.
        assertEquals(String.format(ApiUrls.GOODS_DETAIL_URL, 16), openedUrl((Activity) goods.getContext()));
        int count = goods.getAdapter().getCount();
        removeByLongPress(goods, rowOf(goods, "罗莱 纯棉四件套 1.8米床 白色"), "删除商品");
        // The adapter must shrink by exactly one row.
        waitFor("row removed", () -> goods.getAdapter().getCount() == count - 1);
        // A fresh favourites screen still lacks the row, so the removal was stored by the server
        // stub and not only dropped from this adapter.
        assertEquals(-1, rowOf(favourites(0), "罗莱 纯棉四件套 1.8米床 白色"));
    }

    @Test
    public void favouriteShopsOpenTheShopAndALongPressDeletesOne() {
        ListView shops = favourites(1);
        int at = rowOf(shops, "鲜果零食铺");
        shops.performItemClick(row(shops, at), at, at);
        Intent shop = shadowOf((Activity) shops.getContext()).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), shop.getComponent().getClassName());
        // The shop id 4 travels to StoreActivity as an int extra; 0 is the default when it is
        // missing.
        assertEquals(4, shop.getIntExtra(StoreActivity.EXTRA_SHOP_ID, 0));
        removeByLongPress(shops, at, "删除店铺");
        waitFor("row removed", () -> rowOf(shops, "鲜果零食铺") < 0);
        assertEquals(-1, rowOf(favourites(1), "鲜果零食铺"));
    }

    @Test
    public void helpCentreTitleOpensItsPage() {
        CommonActivity screen = fromMyTab(R.id.help_center);
        ListView list = loaded(screen.findViewById(R.id.container));
        // The stub serves six help entries.
        assertEquals(6, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("如何注册成为会员？", text(first, R.id.help_title));
        // The title area rl_id opens the page, not the row itself.
        first.findViewById(R.id.rl_id).performClick();
        assertEquals(String.format(ApiUrls.HELP_DETAIL_URL, 1), openedUrl(screen));
    }

    @Test
    public void mallNewsRowOpensTheNoticeAndIsNoLongerNew() {
        CommonActivity screen = fromMyTab(R.id.shangcheng_news);
        ListView list = loaded(screen.findViewById(R.id.container));
        View first = row(list, 0);
        assertEquals("关于防范电话诈骗的提醒", text(first, R.id.tv_notices_title));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_is_top).getVisibility());
        // The first notice has both the top and the new badges shown.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_is_new).getVisibility());
        list.performItemClick(first, 0, 0);
        assertEquals(String.format(ApiUrls.NOTICE_DETAIL_URL, 4), openedUrl(screen));
        // The row is rebuilt from the adapter, so the hidden badge shows the adapter's data
        // changed after the click.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_is_new).getVisibility());
    }

    @Test
    public void moreServicesOpenReturnRecordsAndMallNews() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bridge object is read back from a fresh CustomWebView by the name it was registered
        // under, so the call goes through the same object the page's JavaScript would use.
        JavascriptInterfaceImpl bridge = (JavascriptInterfaceImpl) shadowOf(new CustomWebView(main)).getJavascriptInterface(CustomWebView.JS_INTERFACE_NAME);
        // The JavaScript call starts MoreServiceActivity from the main activity.
        bridge.redirectMoreModule();
        Activity more = Robolectric.buildActivity(com.veldania.zmall.ui.activity.MoreServiceActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        more.findViewById(R.id.backgoodsrecords).performClick();
        assertEquals(BackGoodsRecordsFragment.class, shadowOf(more).getNextStartedActivity().getSerializableExtra("clas"));
        more.findViewById(R.id.kuaixun).performClick();
        assertEquals(MallNewsFragment.class, shadowOf(more).getNextStartedActivity().getSerializableExtra("clas"));
    }
}
