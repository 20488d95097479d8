/*
 * Drives the order screens reached from tab index 4 of MainActivity under Robolectric, with
 * login() run before each test. Each test opens a CommonActivity through openFromMyTab, picks the
 * list fragment by class, waits until its adapter has rows, then finds rows by the order number
 * shown in R.id.tv_dingdannum and clicks their buttons. Results are read from the Intent the
 * screen starts next, usually the WebViewActivity URL extra formatted from ApiUrls with the
 * numeric order id. ReturnsTest imports the static helpers here, so changing their signatures
 * affects both classes.
 */
package com.veldania.zmall.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.ui.fragment.other.BackGoodsProgFragment;
import com.veldania.zmall.ui.fragment.other.OldOrdersFragment;
import com.veldania.zmall.ui.fragment.other.RecentOrdersFragment;
import com.veldania.zmall.ui.fragment.other.WaitGoodsFragment;
import com.veldania.zmall.ui.fragment.other.WaitPayFragment;
import com.veldania.zmall.wysjmall.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders from the My tab: all orders, awaiting payment, awaiting delivery, order progress. */
public class OrdersTest extends MallTestBase {

    /**
     * Runs before each test, so every screen below is opened with a signed-in session.
     */
    @Before
    public void signIn() {
        login();
    }

    /** Taps a row of the My tab and opens the screen it starts. */
    static CommonActivity openFromMyTab(int rowId) {
        // The Intent that start issues from the application context is read back from the shadow
        // application on the next line and used to build MainActivity, so the built activity sees
        // whatever start put in it.
        MainActivity.start(RuntimeEnvironment.getApplication(), 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The clicked row is expected to start a CommonActivity; its Intent comes from the main
        // activity's shadow, and setup() runs create, start and resume so the fragments exist when
        // this returns.
        main.findViewById(rowId).performClick();
        return Robolectric.buildActivity(CommonActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the first fragment in fragment manager order that is an instance of type; the cast
     * holds because isInstance was checked first. With no match the test fails with an
     * AssertionError naming the class instead of getting null.
     */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(CommonActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Waits until the fragment's adapter reports at least one row, then returns its
     * R.id.loadmore_lv list, so a page that loads no rows never gets past the wait.
     */
    static ListView loaded(BasePageListFragment<?> page) {
        waitFor("rows", () -> page.getAdapter().getCount() > 0);
        return (ListView) page.getView().findViewById(R.id.loadmore_lv);
    }

    /**
     * Builds the row with no convertView, so each call inflates a new view; state set on one
     * returned view is not seen by a later call for the same position.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Linear scan that builds every row to read its order number; returns the first matching
     * position, or -1 when absent, which tests compare against 0 to prove an order is gone.
     */
    static int rowOf(ListView list, String orderSn) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (orderSn.equals(((TextView) row(list, i).findViewById(R.id.tv_dingdannum)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Each call consumes one recorded start: a second call with no new start returns the next
     * queued Intent, or null when none is left.
     */
    static Intent started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void allOrdersListRecentOrdersByStatusAndOpenTheOrderPage() {
        CommonActivity screen = openFromMyTab(R.id.all_orders);
        ListView list = loaded(fragment(screen, RecentOrdersFragment.class));
        // Ten orders are expected on the recent tab; ZM20001001 shows two thumbnails in its
        // picture strip.
        assertEquals(10, list.getAdapter().getCount());
        View unpaid = row(list, rowOf(list, "ZM20001001"));
        assertEquals("等待付款", text(unpaid, R.id.order_status));
        assertEquals(2, ((ViewGroup) unpaid.findViewById(R.id.waitpay_dingdan_pic_num)).getChildCount());
        View waiting = row(list, rowOf(list, "ZM20001003"));
        assertEquals("等待发货", text(waiting, R.id.order_status));
        assertEquals("￥ 2499.00", text(waiting, R.id.tv_gd_price));
        int at = rowOf(list, "ZM20001003");
        // performItemClick passes at as both position and id; the detail URL carries 1003, the
        // numeric id of order ZM20001003.
        list.performItemClick(waiting, at, at);
        assertEquals(String.format(ApiUrls.ORDER_DETAIL_URL, 1003), started(screen).getStringExtra(WebViewActivity.EXTRA_URL_KEY));
    }

    @Test
    public void rowButtonsPayAnUnpaidOrderAndOpenAShippedOnesReceipt() {
        CommonActivity screen = openFromMyTab(R.id.all_orders);
        ListView list = loaded(fragment(screen, RecentOrdersFragment.class));
        View shipped = row(list, rowOf(list, "ZM20001004"));
        assertEquals("物流查询", text(shipped, R.id.tv_status_desc));
        // On a shipped row, ll_pay_now, labelled by tv_status_desc, opens the receipt page instead
        // of payment, and the Intent carries show_toolbar false.
        shipped.findViewById(R.id.ll_pay_now).performClick();
        Intent receipt = started(screen);
        assertEquals(String.format(ApiUrls.CONFIRM_RECEIPT_URL, 1004), receipt.getStringExtra(WebViewActivity.EXTRA_URL_KEY));
        assertFalse(receipt.getBooleanExtra("show_toolbar", true));
        // For unpaid ZM20001002 the same button pays one order, whose id is formatted into
        // PAY_ORDERS_URL as the one-element array [1002].
        row(list, rowOf(list, "ZM20001002")).findViewById(R.id.ll_pay_now).performClick();
        Intent pay = started(screen);
        assertEquals(String.format(ApiUrls.PAY_ORDERS_URL, "[1002]"), pay.getStringExtra(WebViewActivity.EXTRA_URL_KEY));
        // The pay Intent is built into a real WebViewActivity so its close icon can be tested;
        // every ImageButton in the toolbar is clicked.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, pay).setup().get();
        ViewGroup bar = (ViewGroup) page.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                bar.getChildAt(i).performClick(); // the close icon
            }
        }
        // Closing the pay page starts MainActivity with tab 4 in EXTRA_TAB_INDEX, where the
        // default 0 would fail, and finishes the page.
        assertEquals(4, started(page).getIntExtra(MainActivity.EXTRA_TAB_INDEX, 0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void olderOrdersTabDeletesAFinishedOrderAfterConfirming() {
        CommonActivity screen = openFromMyTab(R.id.all_orders);
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        OldOrdersFragment old = fragment(screen, OldOrdersFragment.class);
        ListView list = loaded(old);
        // Position of the finished order ZM20001008 on the older tab, used for both clicks below.
        int at = rowOf(list, "ZM20001008");
        // its row reused for ZM20001011, which is not finished: the status deletes nothing
        list.getAdapter().getView(rowOf(list, "ZM20001011"), row(list, at), list).findViewById(R.id.order_status).performClick();
        // A dialog here would mean the recycled view still carried ZM20001008's delete action.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        row(list, at).findViewById(R.id.order_status).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除吗？", shadowOf(dialog).getMessage().toString());
        // The positive button confirms; the row leaves the adapter only once the deletion answer
        // arrives, hence the wait.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("row removed", () -> rowOf(list, "ZM20001008") < 0);
        // Clearing before refresh makes the next wait see only rows reloaded after the delete, so
        // a count of two shows the deleted order is not served again.
        old.getAdapter().clear();
        old.refresh();
        waitFor("reload", () -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(rowOf(list, "ZM20001008") < 0);
    }

    @Test
    public void cancelledOrderShowsItsProgressNewestFirstWithTheReason() {
        CommonActivity screen = openFromMyTab(R.id.all_orders);
        ListView list = loaded(fragment(screen, RecentOrdersFragment.class));
        View cancelled = row(list, rowOf(list, "ZM20001009"));
        assertEquals("订单已取消", text(cancelled, R.id.order_status));
        // For a cancelled order the row button opens the progress screen, a CommonActivity hosting
        // BackGoodsProgFragment.
        cancelled.findViewById(R.id.ll_pay_now).performClick();
        CommonActivity progress = Robolectric.buildActivity(CommonActivity.class, started(screen)).setup().get();
        ListView steps = loaded(fragment(progress, BackGoodsProgFragment.class));
        // Two steps, newest at position 0 drawn in R.color.red_first_line; the showronot box holds
        // the cancel reason and its label.
        assertEquals(2, steps.getAdapter().getCount());
        TextView newest = (TextView) row(steps, 0).findViewById(R.id.reson);
        assertEquals("买家取消了订单", newest.getText().toString());
        assertEquals(progress.getResources().getColor(R.color.red_first_line), newest.getCurrentTextColor());
        assertEquals("买家取消：不想买了", text(progress.findViewById(R.id.showronot), R.id.tv_reson));
        assertEquals("取消原因", text(progress.findViewById(R.id.showronot), R.id.tv_desc));
        assertEquals("已取消", text(progress.getWindow().getDecorView(), R.id.tv_state));
    }

    @Test
    public void awaitingPaymentTicksOrdersOneByOneOrAllAndPaysTheTickedOnes() {
        CommonActivity screen = openFromMyTab(R.id.wait_payment);
        ListView list = loaded(fragment(screen, WaitPayFragment.class));
        View footer = screen.findViewById(R.id.rl_footer);
        CheckBox all = (CheckBox) footer.findViewById(R.id.all_cb_select);
        assertEquals(2, list.getAdapter().getCount());
        // With nothing ticked, the footer pay button only raises a toast.
        footer.findViewById(R.id.ll_pay_now).performClick();
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
        // Ticking all and paying sends both ids in list order, [1001,1002].
        all.performClick();
        footer.findViewById(R.id.ll_pay_now).performClick();
        assertEquals(String.format(ApiUrls.PAY_ORDERS_URL, "[1001,1002]"), started(screen).getStringExtra(WebViewActivity.EXTRA_URL_KEY));
        CheckBox second = (CheckBox) row(list, 1).findViewById(R.id.cb_select);
        // Unticking one row clears the all box, and paying then sends only the still ticked id,
        // [1001]; ticking it again sets all because every row is ticked.
        second.performClick();
        assertFalse(all.isChecked());
        footer.findViewById(R.id.ll_pay_now).performClick();
        assertEquals(String.format(ApiUrls.PAY_ORDERS_URL, "[1001]"), started(screen).getStringExtra(WebViewActivity.EXTRA_URL_KEY));
        second.performClick();
        assertTrue(all.isChecked());
        all.performClick(); // unticking all now unticks every order
        // Resetting the toast record makes the next check read a toast raised after this point,
        // not the identical earlier one.
        ShadowToast.reset();
        footer.findViewById(R.id.ll_pay_now).performClick();
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
        // A row's own pay button pays just that row's order, [1002].
        row(list, 1).findViewById(R.id.ll_pay_now).performClick();
        assertEquals(String.format(ApiUrls.PAY_ORDERS_URL, "[1002]"), started(screen).getStringExtra(WebViewActivity.EXTRA_URL_KEY));
        ((ViewGroup) row(list, 0).findViewById(R.id.waitpay_dingdan_pic_num)).getChildAt(1).performClick();
        // The second thumbnail in the first row opens order 1001's detail page.
        assertEquals(String.format(ApiUrls.ORDER_DETAIL_URL, 1001), started(screen).getStringExtra(WebViewActivity.EXTRA_URL_KEY));
    }

    @Test
    public void awaitingDeliveryShowsStatusAndOpensReceiptAndOrderPages() {
        CommonActivity screen = openFromMyTab(R.id.wait_goods);
        ListView list = loaded(fragment(screen, WaitGoodsFragment.class));
        View paid = row(list, rowOf(list, "ZM20001003"));
        assertEquals("等待发货", text(paid, R.id.order_status));
        // A paid but unshipped row hides its action button; the shipped row below uses it for the
        // receipt page.
        assertEquals(View.GONE, paid.findViewById(R.id.ll_pay_now).getVisibility());
        int at = rowOf(list, "ZM20001004");
        View shipped = row(list, at);
        assertEquals("等待收货", text(shipped, R.id.order_status));
        shipped.findViewById(R.id.ll_pay_now).performClick();
        Intent receipt = started(screen);
        assertEquals(String.format(ApiUrls.CONFIRM_RECEIPT_URL, 1004), receipt.getStringExtra(WebViewActivity.EXTRA_URL_KEY));
        assertFalse(receipt.getBooleanExtra("show_toolbar", true));
        // A plain row click, unlike the button, opens the order detail page for 1004.
        list.performItemClick(shipped, at, at);
        assertEquals(String.format(ApiUrls.ORDER_DETAIL_URL, 1004), started(screen).getStringExtra(WebViewActivity.EXTRA_URL_KEY));
    }
}
