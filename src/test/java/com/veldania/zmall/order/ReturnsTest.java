/*
 * Exercises the return and refund screens: returnable goods, the return request form, the return
 * records and the pages those records open, each after login(). Screens are reached through
 * OrdersTest.openFromMyTab with different My tab rows, and fragments, rows and started Intents are
 * found with the helpers imported from OrdersTest. Several tests change state that persists
 * between screens, since a request lowers an order's returnable quantity and the shipping form
 * moves a record to a new status. They then reopen a screen to read that state back. Outcomes are
 * checked through toasts, the next started Intent and text in rebuilt views.
 */
package com.veldania.zmall.order;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.ui.activity.BackGoodsServiceActivity;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.ShenHeResultActivity;
import com.veldania.zmall.ui.activity.TianXieBackGoodsInfoActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.backgoods.BackGoodsFragment;
import com.veldania.zmall.ui.fragment.backgoods.BackGoodsRecordsFragment;
import com.veldania.zmall.ui.fragment.other.BackGoodsProgFragment;
import com.veldania.zmall.wysjmall.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.veldania.zmall.order.OrdersTest.fragment;
import static com.veldania.zmall.order.OrdersTest.loaded;
import static com.veldania.zmall.order.OrdersTest.openFromMyTab;
import static com.veldania.zmall.order.OrdersTest.row;
import static com.veldania.zmall.order.OrdersTest.rowOf;
import static com.veldania.zmall.order.OrdersTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Returns and refunds: returnable goods, the return request, the records and what they open. */
public class ReturnsTest extends MallTestBase {

    @Before
    public void signIn() {
        login();
    }

    /** The returnable goods of one order, as the order page's bridge opens them. */
    private static ListView returnableOf(CommonActivity[] screen, String orderId) {
        // A My tab screen is opened only to have an activity from which CommonActivity.start can
        // open BackGoodsFragment with the order id as its extra argument.
        CommonActivity any = openFromMyTab(R.id.tui_huan);
        CommonActivity.start(any, "退货-订单列表", BackGoodsFragment.class, orderId);
        // screen is an out-parameter: screen[0] receives the built CommonActivity because callers
        // need it to read later started Intents while the method returns the list.
        screen[0] = Robolectric.buildActivity(CommonActivity.class, started(any)).setup().get();
        return loaded(fragment(screen[0], BackGoodsFragment.class));
    }

    private static ListView records(CommonActivity screen) {
        return loaded(fragment(screen, BackGoodsRecordsFragment.class));
    }

    /**
     * Clicks the ll_backgoods box of row 0 and builds the BackGoodsServiceActivity it starts, so
     * callers rely on the first returnable goods of the order being the one they mean.
     */
    private static BackGoodsServiceActivity serviceFor(String orderId) {
        CommonActivity[] screen = new CommonActivity[1];
        ListView list = returnableOf(screen, orderId);
        row(list, 0).findViewById(R.id.ll_backgoods).performClick();
        return Robolectric.buildActivity(BackGoodsServiceActivity.class, started(screen[0])).setup().get();
    }

    /** The button box with the label, as a user finds it. */
    private static View box(View row, String label) {
        // findViewsWithText collects views whose displayed text contains label; the parent of the
        // first match is returned because the clickable box wraps the label. With no match, get(0)
        // throws IndexOutOfBoundsException.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        row.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return (View) found.get(0).getParent();
    }

    @Test
    public void returnableGoodsOpenTheServiceTheSellersPhoneAndTheGoodsPage() {
        CommonActivity screen = openFromMyTab(R.id.tui_huan);
        ListView list = loaded(fragment(screen, BackGoodsFragment.class));
        View first = row(list, 0);
        assertEquals("美的 破壁料理机 黑色", text(first, R.id.backgoods_name));
        // The request box passes the row's Goods in the started Intent under extra key b.
        box(first, "申请服务").performClick();
        Goods goods = (Goods) started(screen).getSerializableExtra("b");
        assertEquals("ZM20001013", goods.getOrder_sn());
        // The seller box dials through ACTION_DIAL with a tel: URI built from the goods'
        // telephone.
        box(first, "联系卖家").performClick();
        Intent dial = started(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + goods.getTelephone(), dial.getDataString());
        // A plain row click opens the goods page, GOODS_DETAIL_URL formatted with gd_id.
        list.performItemClick(first, 0, 0);
        assertEquals(String.format(ApiUrls.GOODS_DETAIL_URL, goods.getGd_id()),
                started(screen).getStringExtra(WebViewActivity.EXTRA_URL_KEY));
    }

    @Test
    public void returnRequestSendsTheReasonAndAClampedQuantity() {
        BackGoodsServiceActivity service = serviceFor("1012"); // its only returnable goods: 2 of item 5017
        assertEquals("ZM20001012", text(service.getWindow().getDecorView(), R.id.service_gd_orderid));
        ViewGroup box = (ViewGroup) service.findViewById(R.id.linearLayout1);
        // The stepper is the last child of linearLayout1, laid out as decrease, count, increase at
        // indices 0, 1 and 2.
        ViewGroup stepper = (ViewGroup) box.getChildAt(box.getChildCount() - 1);
        // After an increase the count reads 2, the returnable number; the decrease below takes it
        // to 1, the quantity sent.
        stepper.getChildAt(2).performClick();
        assertEquals("2", ((android.widget.TextView) stepper.getChildAt(1)).getText().toString());
        stepper.getChildAt(0).performClick();
        ((EditText) service.findViewById(R.id.back_goods_reson)).setText("不想要了");
        service.findViewById(R.id.service_tv_submit).performClick();
        // The service screen finishes only after the request is accepted, then the success toast
        // is checked.
        waitFor("answer", service::isFinishing);
        assertEquals("退货申请已提交", ShadowToast.getTextOfLatestToast());
        // Reopening order 1012 shows one goods row with gd_num 1: one of the two items was
        // requested, so one remains.
        ListView left = returnableOf(new CommonActivity[1], "1012");
        assertEquals(1, left.getAdapter().getCount());
        assertEquals(1, ((Goods) left.getAdapter().getItem(0)).getGd_num());
    }

    @Test
    public void returnRequestWithoutReasonShowsTheServersRefusal() {
        BackGoodsServiceActivity service = serviceFor("1013");
        // Submitting with the reason left empty brings the refusal toast and leaves the form open.
        service.findViewById(R.id.service_tv_submit).performClick();
        waitFor("refusal", () -> "请填写退货原因".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(service.isFinishing());
    }

    @Test
    public void returnRecordsShowStatusAndOpenProgressShippingFormAndResult() {
        CommonActivity screen = openFromMyTab(R.id.refund_record);
        ListView list = records(screen);
        View waiting = row(list, rowOf(list, "TH20009001"));
        assertEquals("等待卖家处理", text(waiting, R.id.tv_dingdanstate));
        // On a waiting record, query_jindun opens the progress screen, whose first step and
        // showronot box both carry the request reason.
        waiting.findViewById(R.id.query_jindun).performClick();
        CommonActivity progress = Robolectric.buildActivity(CommonActivity.class, started(screen)).setup().get();
        ListView steps = loaded(fragment(progress, BackGoodsProgFragment.class));
        assertEquals("买家提交退货申请：七天无理由退货", text(row(steps, 0), R.id.reson));
        assertEquals("七天无理由退货", text(progress.findViewById(R.id.showronot), R.id.tv_reson));
        View refused = row(list, rowOf(list, "TH20009003"));
        // What tv_status_bb opens depends on the record: TH20009003 opens ShenHeResultActivity and
        // TH20009002 opens TianXieBackGoodsInfoActivity, checked by component class name.
        assertEquals("查看详情", text(refused, R.id.tv_status_bb));
        refused.findViewById(R.id.tv_status_bb).performClick();
        assertEquals(ShenHeResultActivity.class.getName(), started(screen).getComponent().getClassName());
        row(list, rowOf(list, "TH20009002")).findViewById(R.id.tv_status_bb).performClick();
        assertEquals(TianXieBackGoodsInfoActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void shippingFormChecksTheWaybillThenSendsTheReturn() {
        CommonActivity screen = openFromMyTab(R.id.refund_record);
        ListView list = records(screen);
        row(list, rowOf(list, "TH20009002")).findViewById(R.id.tv_status_bb).performClick();
        TianXieBackGoodsInfoActivity form = Robolectric.buildActivity(TianXieBackGoodsInfoActivity.class, started(screen)).setup().get();
        Spinner courier = (Spinner) form.findViewById(R.id.kuaidi_spinner);
        // Selects courier index 1; idling the main looper lets the spinner's selection callback
        // run before the form is submitted.
        courier.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Without a waybill number, submitting only raises a toast asking for it.
        form.findViewById(R.id.ll_no_rec).performClick();
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.wuliunum)).setText("YT123456");
        ((EditText) form.findViewById(R.id.wuliuprice)).setText("10");
        form.findViewById(R.id.ll_no_rec).performClick();
        waitFor("answer", form::isFinishing);
        assertEquals("退货信息已提交", ShadowToast.getTextOfLatestToast());
        // A fresh records screen is opened so the status comes from a new load rather than the
        // list already shown.
        CommonActivity again = openFromMyTab(R.id.refund_record);
        ListView now = records(again);
        assertEquals("买家已退货", text(row(now, rowOf(now, "TH20009002")), R.id.tv_dingdanstate));
    }

    @Test
    public void reviewResultShowsTheRefusalAndDialsTheSeller() {
        CommonActivity screen = openFromMyTab(R.id.refund_record);
        ListView list = records(screen);
        row(list, rowOf(list, "TH20009003")).findViewById(R.id.tv_status_bb).performClick();
        ShenHeResultActivity result = Robolectric.buildActivity(ShenHeResultActivity.class, started(screen)).setup().get();
        View root = result.getWindow().getDecorView();
        // The result page fills its fields after a load, so the test waits for the phone text to
        // be non-empty before reading any field.
        waitFor("result", () -> text(root, R.id.kefu_dianhua).length() > 0);
        assertEquals("　　食品类商品拆封后不支持退货", text(root, R.id.tv_reson));
        assertEquals("0571-00000004", text(root, R.id.kefu_dianhua));
        // The phone box dials the number shown in kefu_dianhua.
        result.findViewById(R.id.ll_phone).performClick();
        assertEquals("tel:0571-00000004", shadowOf(result).getNextStartedActivity().getDataString());
    }
}
