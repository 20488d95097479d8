/*
 * Opens the flash-sale list inside CommonActivity and checks its header countdown, its rows, the
 * sold-out mark, item clicks, the end of the sale and the link to the upcoming sale. openRunning
 * starts the screen as a page would and replays the recorded intent through open. open waits until
 * the fragment's adapter holds the expected number of rows, then idles the main looper before any
 * test reads the screen.
 */
package com.veldania.zmall.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.ui.fragment.store.NLimitTimeBuyingFragment;
import com.veldania.zmall.wysjmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FlashSaleTest extends MallTestBase {

    /** Opens the intent in CommonActivity and waits for the flash-sale list to hold rows. */
    private static CommonActivity open(Intent intent, int rows) {
        CommonActivity screen = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        // The list fragment is the one placed in R.id.container.
        BasePageListFragment<?> list = (BasePageListFragment<?>) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(rows + " sale rows", () -> list.getAdapter().getCount() == rows);
        // Runs tasks still queued on the main looper after the rows arrive, before the header and
        // rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The flash sale as the page bridge's redirectScarebuyList opens it. */
    private static CommonActivity openRunning() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity calls CommonActivity.start with the title and fragment class. Its
        // recorded intent is replayed, and three rows are expected for the running sale.
        CommonActivity.start(page, "限时抢购", NLimitTimeBuyingFragment.class);
        return open(shadowOf(page).getNextStartedActivity(), 3);
    }

    @Test
    public void runningSaleShowsRowsAndCountsDownToTheEnd() {
        CommonActivity screen = openRunning();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_header).getVisibility());
        // The first ten characters cover the days, the hours and the first digit of the minutes,
        // so ticking seconds cannot break the match.
        assertEquals("距结束 0天00时4", text(screen.getWindow().getDecorView(), R.id.tv_comment_time).substring(0, 10));
        ListView lv = screen.findViewById(R.id.loadmore_lv);
        View first = lv.getAdapter().getView(0, null, lv);
        assertEquals("三只松鼠 每日坚果 750g", text(first, R.id.tv_commodity_name));
        assertEquals("￥59.00", text(first, R.id.tv_commodity_price));
        assertEquals("￥89.00", text(first, R.id.tv_panic_price));
        // The discount is the panic price over the original: 59 / 89 ≈ 0.663, shown as 6.6折.
        assertEquals("6.6折", text(first, R.id.tv_allowance));
        View soldOut = lv.getAdapter().getView(1, null, lv);
        // The sold-out row is recognised by the drawable its tv_oversell background was created
        // from.
        assertEquals(R.drawable.tv_over, shadowOf(soldOut.findViewById(R.id.tv_oversell).getBackground()).getCreatedFromResId());
        lv.performItemClick(first, 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The detail URL is formatted with commodity id 16.
        assertEquals(String.format(ApiUrls.COMMODITY_DETAIL_URL, 16), next.getStringExtra(WebViewActivity.EXTRA_URL_KEY));
    }

    @Test
    public void aScrollAmongRowsAllOnScreenAsksForNoPage2() {
        CommonActivity screen = openRunning();
        ListView lv = screen.findViewById(R.id.loadmore_lv);
        // All three rows are on screen as children before the scroll is faked.
        assertEquals(3, lv.getChildCount());
        // a touch scroll's events, with every row already on screen
        ((AbsListView.OnScrollListener) lv).onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        ((AbsListView.OnScrollListener) lv).onScroll(lv, 0, 3, 3);
        int[] ticks = {0};
        // The condition ignores the screen and only counts polls, so this waits a fixed 41 polls;
        // afterwards the header must still be visible.
        waitFor("an answer, had page 2 been asked", () -> ++ticks[0] > 40);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_header).getVisibility());
    }

    @Test
    public void countdownSaysEndedWhenTheTimeIsUp() {
        CommonActivity screen = openRunning();
        // 46 minutes of main-looper time pass the end the header was counting to, and the text
        // becomes 已结束.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(46));
        assertEquals("已结束", text(screen.getWindow().getDecorView(), R.id.tv_comment_time));
    }

    @Test
    public void statusLinkOpensTheUpcomingSale() {
        CommonActivity screen = openRunning();
        screen.findViewById(R.id.tv_status).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The status link starts the same screen with type 1, the upcoming sale, which then holds
        // two rows, hides the link and counts to its start.
        assertEquals(1, next.getIntExtra("type", 0));
        CommonActivity upcoming = open(next, 2);
        assertEquals(View.GONE, upcoming.findViewById(R.id.tv_status).getVisibility());
        assertEquals("距开始 0天00时5", text(upcoming.getWindow().getDecorView(), R.id.tv_comment_time).substring(0, 10));
    }
}
