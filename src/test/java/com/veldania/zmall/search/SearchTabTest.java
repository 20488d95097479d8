/*
 * Covers the search tab of MainActivity, PreSearchActivity's search box and the shelf tab. Each
 * test ends by checking the intent the screen started: the word or shelf sent to
 * SearchListActivity, or the toolbar flag sent to PreSearchActivity. mainOnTab opens MainActivity
 * on a given tab; this file uses 2 for search and 1 for shelves. enter submits a box with an Enter
 * key-up and is shared with SearchListTest.
 */
package com.veldania.zmall.search;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.api.ShareConstants;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.fragment.home.PreSearchActivity;
import com.veldania.zmall.util.PreferenceUtils;
import com.veldania.zmall.wysjmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The search tab (also on PreSearchActivity) and the shelf tab. */
public class SearchTabTest extends MallTestBase {

    static MainActivity mainOnTab(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB_INDEX, index);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static void enter(EditText box) {
        // Only a key-up is dispatched, with no key-down, and this is how every test here and in
        // SearchListTest submits a box.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchTabShowsHotWordsAndATapSearchesTheWord() {
        MainActivity main = mainOnTab(2);
        GridView hot = (GridView) main.findViewById(R.id.lyl_hotSearchGird);
        // The hot words load from the server, eight of them. Item 1 is 耳机, and a tap starts the
        // search with it as the word.
        waitFor("hot words", () -> hot.getAdapter() != null && hot.getAdapter().getCount() == 8);
        assertEquals("华为 Mate 60", ((EditText) main.findViewById(R.id.search)).getHint().toString());
        hot.performItemClick(null, 1, 1);
        assertEquals("耳机", nextStarted(main, SearchListActivity.class).getStringExtra("word"));
    }

    @Test
    public void enterInAnEmptyBoxSearchesTheServersDefaultWord() {
        Activity pre = Robolectric.buildActivity(PreSearchActivity.class,
                new Intent().putExtra("show_toolbar", true)).setup().get();
        EditText box = (EditText) pre.findViewById(R.id.search);
        // The hint comes from the server, so the test waits for the default word before pressing
        // Enter on the empty box, which then searches that hint.
        waitFor("default word", () -> "华为 Mate 60".equals(String.valueOf(box.getHint())));
        enter(box);
        assertEquals("华为 Mate 60", nextStarted(pre, SearchListActivity.class).getStringExtra("word"));
        box.setText("坚果");
        // Typed text wins over the hint.
        enter(box);
        assertEquals("坚果", nextStarted(pre, SearchListActivity.class).getStringExtra("word"));
    }

    @Test
    public void recentSearchesAreListedAndClearEmptiesThem() {
        // Recent searches are stored as a JSON array string, listed in stored order.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), ShareConstants.SearchPrefs.RECENT_SEARCH_KEY,
                "[\"奇异果\",\"手机\"]");
        MainActivity main = mainOnTab(2);
        GridView recent = (GridView) main.findViewById(R.id.lyl_recentSearchGird);
        assertEquals(2, recent.getAdapter().getCount());
        recent.performItemClick(null, 0, 0);
        assertEquals("奇异果", nextStarted(main, SearchListActivity.class).getStringExtra("word"));
        main.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, recent.getAdapter().getCount());
        // The default "x" proves that the key now holds an empty string, not that it is absent.
        assertEquals("", PreferenceUtils.getString(main, ShareConstants.SearchPrefs.RECENT_SEARCH_KEY, "x"));
    }

    @Test
    public void shelfTabShowsCategoriesAndTheSelectedOnesSubCategories() {
        MainActivity main = mainOnTab(1);
        ListView cats = (ListView) main.findViewById(R.id.shelfCatList);
        GridView subs = (GridView) main.findViewById(R.id.shelfDetailList);
        // With the first category selected, three sub-categories load, and the grid must have been
        // laid out with a nonzero width.
        waitFor("sub-categories", () -> subs.getAdapter() != null && subs.getAdapter().getCount() == 3);
        assertEquals(4, cats.getAdapter().getCount());
        assertTrue("the grid beside the list has room", subs.getWidth() > 0);
        cats.performItemClick(null, 2, 2);
        // Selecting the third category reloads two sub-categories.
        waitFor("食品生鲜's sub-categories", () -> subs.getAdapter().getCount() == 2);
        subs.performItemClick(null, 0, 0);
        // Sub-category 0 opens the search by shelfId 31, the shelf that SearchListTest lists.
        assertEquals(31, nextStarted(main, SearchListActivity.class).getIntExtra("shelfId", 0));
        main.findViewById(R.id.search).performClick();
        // The search box on the shelf tab opens PreSearchActivity with its toolbar shown.
        assertEquals(true, nextStarted(main, PreSearchActivity.class).getBooleanExtra("show_toolbar", false));
    }
}
