/*
 * Drives the search results screen and the shop goods list under Robolectric, checking rows, sort
 * tabs, paging, the grid and row switch, the filter drawer, the in-stock box, typed price ranges
 * and recreation. The static helpers build a SearchListActivity from a "word" extra, look up the
 * load-more list by id and collect its goods' names from the adapter's items. waitForCount polls
 * until the adapter holds exactly n goods, because the list fills only after the first answer
 * arrives. Every test therefore waits for a count before it clicks. Boxes are submitted with
 * SearchTabTest.enter.
 */
package com.veldania.zmall.search;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.api.ShareConstants;
import com.veldania.zmall.bean.Commodity;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.componet.LoadMoreListView;
import com.veldania.zmall.ui.activity.CommodityListActivity;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.activity.StoreActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.view.drawerlayout.FoldingDrawerLayout;
import com.veldania.zmall.util.PreferenceUtils;
import com.veldania.zmall.wysjmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.veldania.zmall.search.SearchTabTest.enter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search results with sort, paging, display mode and the filter drawer; a shop's goods. */
public class SearchListTest extends MallTestBase {

    /**
     * setup() runs the activity through create, start and resume, so the returned screen is
     * visible. The goods arrive later, which is why each caller follows this with waitForCount.
     */
    static SearchListActivity search(String word) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class).putExtra("word", word);
        return Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
    }

    /**
     * The list is looked up on every call rather than kept, so after a recreate or a mode switch
     * it returns whichever view holds that id now.
     */
    static ListView list(android.app.Activity a) {
        return (ListView) a.findViewById(R.id.loadmore_lv);
    }

    /** Names of the goods the list holds, in order. */
    static List<String> names(android.app.Activity a) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's backing items rather than its rows, so the names come in the
        // adapter's order, which is the order the sort tabs change.
        for (Object c : ((com.veldania.zmall.adapter.BaseListAdapter<?>) list(a).getAdapter()).getItems()) {
            out.add(((Commodity) c).getGd_name());
        }
        return out;
    }

    static void waitForCount(android.app.Activity a, int n) {
        try {
            // The adapter is checked for null first because names(a) dereferences it and would
            // throw before the first answer sets it.
            waitFor(n + " goods", () -> list(a).getAdapter() != null && names(a).size() == n);
        } catch (AssertionError e) {
            // On timeout the message is extended with what the list held, or "no list" when the id
            // is absent, so a wrong count shows the names found.
            throw new AssertionError(e.getMessage() + " " + (list(a) == null ? "no list" : names(a)));
        }
    }

    @Test
    public void searchShowsMatchingGoodsInRowsAndKeepsTheWord() {
        SearchListActivity a = search("耳机");
        // 耳机 matches two goods, and row 0 is the one inspected below.
        waitForCount(a, 2);
        // getView with a null convertView inflates a fresh row, so its fields are read without
        // laying out the list.
        View row = list(a).getAdapter().getView(0, null, list(a));
        assertEquals("华为 FreeBuds Pro 3 无线耳机 陶瓷白", ((TextView) row.findViewById(R.id.tv_commodity_name)).getText());
        assertEquals("￥1499.00", ((TextView) row.findViewById(R.id.tv_commodity_price)).getText().toString());
        // The second price field holds another amount, 1699.00 against the 1499.00 above,
        // formatted the same way.
        assertEquals("￥1699.00", ((TextView) row.findViewById(R.id.tv_commodity_price_black)).getText().toString());
        assertEquals(" 1人评论", ((TextView) row.findViewById(R.id.tv_commodity_comment_num)).getText().toString());
        // The search also records the word under the recent-search key, the key that
        // SearchTabTest's recent list reads back.
        assertTrue(PreferenceUtils.getString(a, ShareConstants.SearchPrefs.RECENT_SEARCH_KEY, "").contains("耳机"));
        list(a).performItemClick(row, 0, 0);
        // The URL check is loose: any URL containing "3" passes.
        assertTrue(nextStarted(a, WebViewActivity.class).getStringExtra(WebViewActivity.EXTRA_URL_KEY).contains("3"));
    }

    @Test
    public void sortTabsReorderAndEnterSearchesAgain() {
        SearchListActivity a = search("手机");
        waitForCount(a, 4);
        // The price tab toggles: the first click puts the cheapest (the nova) first, and the
        // second click reverses the order so the Mate leads.
        a.findViewById(R.id.tv_commodity_price).performClick();
        waitFor("price up", () -> names(a).get(0).startsWith("华为 nova"));
        a.findViewById(R.id.tv_commodity_price).performClick();
        waitFor("price down", () -> names(a).get(0).startsWith("华为 Mate"));
        // The sales tab puts 小米14 first.
        a.findViewById(R.id.tv_commodity_num).performClick();
        waitFor("sales", () -> names(a).get(0).startsWith("小米14"));
        EditText box = (EditText) a.findViewById(R.id.search);
        box.setText("坚果");
        // Enter on the box reruns the search inside the same activity, and 坚果 leaves one goods.
        enter(box);
        waitForCount(a, 1);
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        // An empty word lists every goods, 24 in all across the pages.
        SearchListActivity a = search("");
        LoadMoreListView lv = (LoadMoreListView) list(a);
        // Each poll fakes a touch scroll whose visible rows equal the total (first 0, visible n,
        // total n), as when the end of the list is on screen. The condition turns true only at 24,
        // so the scroll repeats after each appended page.
        waitFor("every page", () -> {
            int n = lv.getAdapter().getCount();
            lv.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            lv.onScroll(lv, 0, n, n);
            return n == 24;
        });
    }

    @Test
    public void toolbarIconSwitchesToTheGridAndAHalfOpensItsGoods() {
        SearchListActivity a = search("手机");
        waitForCount(a, 4);
        // The toolbar menu item switches to the grid. Four goods then give an adapter count of 2,
        // two goods to a row.
        shadowOf(a).clickMenuItem(R.id.action_menu);
        assertEquals(2, list(a).getAdapter().getCount());
        View row = list(a).getAdapter().getView(1, null, list(a));
        assertEquals(" 0人评论", text(row, R.id.tv_commodity_comment_num2));
        // ll_commodity_pic2 is the second cell of row 1, so with two goods to a row this opens the
        // fourth goods.
        row.findViewById(R.id.ll_commodity_pic2).performClick();
        assertTrue(nextStarted(a, WebViewActivity.class).getStringExtra(WebViewActivity.EXTRA_URL_KEY).contains("9"));
        a.findViewById(R.id.iv_commodity_change).performClick(); // the list's own switch: back to rows
        // Back in rows, each goods is one adapter row again, so the count is 4.
        assertEquals(4, list(a).getAdapter().getCount());
    }

    @Test
    public void recreatedListScreensKeepOneList() {
        Intent shop = new Intent(RuntimeEnvironment.getApplication(), CommodityListActivity.class).putExtra("shopId", 4);
        ActivityController<CommodityListActivity> goods = Robolectric.buildActivity(CommodityListActivity.class, shop).setup();
        waitForCount(goods.get(), 4);
        // Recreating must not add a second fragment: exactly one is expected afterwards, and the
        // new instance must fill to four again.
        goods.recreate();
        assertEquals(1, goods.get().getSupportFragmentManager().getFragments().size());
        waitForCount(goods.get(), 4);
        ActivityController<SearchListActivity> found = Robolectric.buildActivity(SearchListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class).putExtra("word", "手机")).setup();
        waitForCount(found.get(), 4);
        found.recreate();
        assertEquals(1, found.get().getSupportFragmentManager().getFragments().size());
        waitForCount(found.get(), 4);
        // The grid switch must still work on the recreated search screen's new list.
        shadowOf(found.get()).clickMenuItem(R.id.action_menu);
        assertEquals(2, list(found.get()).getAdapter().getCount());
    }

    @Test
    public void filterDrawerNarrowsTheResults() {
        SearchListActivity a = search("手机");
        waitForCount(a, 4);
        // The filter tab opens the drawer; the loop below gives it 1.5 s of main-looper time in
        // total.
        a.findViewById(R.id.tv_commodity_filter).performClick();
        for (int i = 0; i < 3; i++) { // the drawer slides as it is drawn
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            // Drawing the decor view into an offscreen 480x800 bitmap runs a draw pass without a
            // real window surface.
            a.getWindow().getDecorView().draw(new android.graphics.Canvas(
                    android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888)));
        }
        assertTrue(((FoldingDrawerLayout) a.findViewById(R.id.drawer_layout)).isDrawerOpen(a.findViewById(R.id.lv_drawer)));
        ExpandableListView groups = (ExpandableListView) a.findViewById(R.id.lv_expandview);
        // Group order matters to the tests: 价格 is group 0, 品牌 is group 1, and 产地 is group 3.
        assertEquals("价格", groupName(groups, 0));
        assertEquals("品牌", groupName(groups, 1));
        groups.expandGroup(1);
        // 品牌: 华为, 小米, 苹果; tapping 小米 leaves 小米14
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1)), 0);
        waitForCount(a, 1);
        // a new word: its drawer comes with nothing ticked, and so does its reload
        EditText box = (EditText) a.findViewById(R.id.search);
        box.setText("耳机");
        enter(box);
        waitForCount(a, 2);
    }

    @Test
    public void inStockBoxHidesSoldOutGoods() {
        SearchListActivity a = search("手机");
        waitForCount(a, 4);
        ((android.widget.CheckBox) a.findViewById(R.id.cb_select)).setChecked(true);
        waitForCount(a, 3);
        // Checks the joined names string, so any name containing "nova" fails the test.
        assertTrue(!names(a).toString().contains("nova"));
    }

    @Test
    public void singleChoiceGroupKeepsOneValueAndTypedPriceRangeFilters() {
        SearchListActivity a = search("手机");
        waitForCount(a, 4);
        ExpandableListView groups = (ExpandableListView) a.findViewById(R.id.lv_expandview);
        assertEquals("产地", groupName(groups, 3));
        groups.expandGroup(3);
        // Group 3 is single choice. Child 0 gives three goods, child 1 replaces it rather than
        // adding (one goods), and tapping child 1 again clears the group, back to four.
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 0)), 0);
        waitForCount(a, 3);
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 1)), 0);
        waitForCount(a, 1);
        groups.performItemClick(null, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 1)), 0);
        waitForCount(a, 4);
        // The price group's last child is the typed range row. It is inflated through
        // getChildView, so the EditTexts tested are fresh views whose focus listeners the adapter
        // set.
        int last = groups.getExpandableListAdapter().getChildrenCount(0) - 1;
        View range = groups.getExpandableListAdapter().getChildView(0, last, true, null, groups);
        EditText low = (EditText) range.findViewById(R.id.et_l_pr);
        EditText high = (EditText) range.findViewById(R.id.et_r_pr);
        low.getOnFocusChangeListener().onFocusChange(low, true);
        // With focus given, the keys 9, period and 5 are sent; the text reads 95, so the period
        // key adds nothing.
        for (int key : new int[]{KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            low.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("95", low.getText().toString());
        low.setText("2000");
        // setText does not fire focus changes, so focus loss is signalled by hand on each box
        // before Enter on the high box applies 2000 to 3000.
        low.getOnFocusChangeListener().onFocusChange(low, false);
        high.setText("3000");
        high.getOnFocusChangeListener().onFocusChange(high, false);
        enter(high);
        // The range leaves one goods, the nova.
        waitFor("2000-3000", () -> names(a).size() == 1 && names(a).get(0).startsWith("华为 nova"));
    }

    @Test
    public void shelfSearchListsThatShelfsGoods() {
        // as the shelf tab opens it (SearchTabTest): SearchListActivity.start(ctx, shelfId)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class).putExtra("shelfId", 31);
        SearchListActivity a = Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
        // Shelf 31 holds two goods, one of them a 奇异果 item.
        waitForCount(a, 2);
        assertTrue(names(a).toString().contains("奇异果"));
    }

    @Test
    public void priceRangeLowAboveHighIsRefused() {
        SearchListActivity a = search("手机");
        waitForCount(a, 4);
        ExpandableListView groups = (ExpandableListView) a.findViewById(R.id.lv_expandview);
        int last = groups.getExpandableListAdapter().getChildrenCount(0) - 1;
        View range = groups.getExpandableListAdapter().getChildView(0, last, true, null, groups);
        ((EditText) range.findViewById(R.id.et_l_pr)).setText("500");
        EditText high = (EditText) range.findViewById(R.id.et_r_pr);
        high.setText("100");
        // No focus change is signalled here: Enter alone triggers the check that 500 is above 100,
        // and the refusal comes as a toast.
        enter(high);
        assertEquals("起始价格大于终止价格!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopGoodsListIsTitledAndSorted() {
        Intent shop = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra(StoreActivity.EXTRA_SHOP_ID, 4);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, shop).setup().get();
        android.widget.GridView grid = (android.widget.GridView) store.findViewById(R.id.gv_store);
        // The shop grid mixes goods cells with other items, hence the instanceof check before each
        // cast.
        waitFor("shop page", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) { // in a promotion (89, promo 69): one price on the page and the list
            if (grid.getItemAtPosition(i) instanceof Goods && ((Goods) grid.getItemAtPosition(i)).getGd_name().startsWith("三只松鼠 每日坚果")) {
                assertEquals("89.00", ((Goods) grid.getItemAtPosition(i)).getGd_price());
            }
        }
        View more = null;
        // Walks backwards from the last adapter position until a view carries btn_store_more. The
        // loop has no lower bound, so the grid must contain such a view.
        for (int i = grid.getAdapter().getCount() - 1; more == null; i--) {
            more = grid.getAdapter().getView(i, null, grid).findViewById(R.id.btn_store_more);
        }
        more.performClick();
        Intent intent = nextStarted(store, CommodityListActivity.class);
        // The intent the button started is replayed into a new CommodityListActivity, whose
        // toolbar shows the shop name it carries.
        CommodityListActivity a = Robolectric.buildActivity(CommodityListActivity.class, intent).setup().get();
        assertEquals("鲜果零食铺", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        waitForCount(a, 4);
        a.findViewById(R.id.tv_commodity_price).performClick();
        // Under ascending price, the 芒果干 comes first and the 每日坚果 fourth of the four.
        waitFor("price up", () -> names(a).get(0).startsWith("三只松鼠 芒果干"));
        assertTrue(names(a).get(3).startsWith("三只松鼠 每日坚果"));
    }

    static String groupName(ExpandableListView groups, int i) {
        // getGroupView with a null convertView inflates a fresh header, so the name is read
        // without expanding anything.
        View v = groups.getExpandableListAdapter().getGroupView(i, false, null, groups);
        return ((TextView) v.findViewById(R.id.tv_group_name)).getText().toString();
    }

    static org.robolectric.shadows.ShadowActivity shadowOf(android.app.Activity a) {
        // Returns the activity's shadow, used for clickMenuItem on the toolbar menu.
        return org.robolectric.Shadows.shadowOf(a);
    }
}
