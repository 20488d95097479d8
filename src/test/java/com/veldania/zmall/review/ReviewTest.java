/*
 * Tests the review flow: goods awaiting review, the review form, a goods' review tabs and a
 * review's replies. Screens are reached from MainActivity rows, from CommonActivity.start, or
 * through the JavaScript bridge registered on a CustomWebView, and each next screen is built from
 * the Intent just started by next. Tests that list, send or refuse reviews call login() first,
 * while the review tab and reply tests run without it. ProductAndGalleryTest also uses bridge,
 * next and page.
 */
package com.veldania.zmall.review;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.bean.Comment;
import com.veldania.zmall.componet.CustomWebView;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.fragment.comment.MyCommentFragment;
import com.veldania.zmall.ui.fragment.comment.WaitCommentFragment;
import com.veldania.zmall.ui.view.webview.JavascriptInterfaceImpl;
import com.veldania.zmall.wysjmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reviews: awaiting review, the review form, a goods' reviews and replies. */
public class ReviewTest extends MallTestBase {

    /** The bridge a page in the main screen calls (window.zmall). */
    static JavascriptInterfaceImpl bridge() {
        // A fresh MainActivity only gives the CustomWebView a context; the bridge is read from the
        // web view's shadow under JS_INTERFACE_NAME, and the activities its calls start are read
        // by next(null) from the application's shadow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (JavascriptInterfaceImpl) shadowOf(new CustomWebView(main)).getJavascriptInterface(CustomWebView.JS_INTERFACE_NAME);
    }

    /** Starts the activity the given one has just asked for. */
    @SuppressWarnings("unchecked")
    static Activity next(Activity from) throws Exception {
        // A null from reads the Intent from the application's shadow, as bridge calls need;
        // otherwise from the given activity. The class is loaded from the component name, so an
        // Intent without a component fails here with NullPointerException.
        Intent intent = from == null ? shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.loadmore_lv);
    }

    /** The view of a tab screen's page at position. */
    static View page(Activity a, int position) {
        return page((ViewPager) a.findViewById(R.id.view_pager), position);
    }

    static View page(ViewPager pager, int position) {
        // Asks the pager adapter for the item at position, cast to a support Fragment, and returns
        // that fragment's view.
        return ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    static View row(ListView lv, int position) {
        return lv.getAdapter().getView(position, null, lv);
    }

    @Test
    public void waitingGoodsOpenTheReviewFormForTheirItem() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_TAB_INDEX, 4)).setup().get();
        main.findViewById(R.id.wait_eva).performClick();
        Activity waiting = next(main);
        ListView lv = list(waiting);
        // Row 1 is used below, so the wait needs at least two rows.
        waitFor("goods awaiting review", () -> lv.getAdapter().getCount() > 1);
        Comment goods = (Comment) lv.getAdapter().getItem(1);
        assertEquals(goods.getGd_name(), text(row(lv, 1), R.id.tv_comment_list_title));
        ImageView picture = (ImageView) row(lv, 1).findViewById(R.id.iv_comment_list);
        waitFor("the picture", () -> { // Volley hands pictures over after a short delay
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 64; // the stand-in's, not ic_default
        });
        // The click starts CommonActivity with MyCommentFragment as the clas extra and the goods'
        // item_id.
        lv.performItemClick(row(lv, 1), 1, 1);
        Intent form = shadowOf(waiting).getNextStartedActivity();
        assertEquals(MyCommentFragment.class, form.getSerializableExtra("clas"));
        assertEquals(goods.getItem_id(), form.getStringExtra("item_id"));
    }

    /** The review form for an order item, as the waiting list opens it. */
    static Activity form(String itemId) throws Exception {
        // Signs in, starts CommonActivity for MyCommentFragment with the item id in an extra
        // Intent, and builds the started form.
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonActivity.start(main, "商品评价", MyCommentFragment.class, new Intent().putExtra("item_id", itemId));
        return next(main);
    }

    /**
     * Sets the review text, then presses commit; validation answers with a toast, otherwise a
     * confirm dialog follows.
     */
    static void write(Activity form, String text) {
        ((EditText) form.findViewById(R.id.et_comment)).setText(text);
        form.findViewById(R.id.btn_comment_commit).performClick();
    }

    /**
     * Presses the positive button of the latest dialog; with no dialog shown the cast value is
     * null and this throws NullPointerException.
     */
    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void confirmedReviewIsSentAndLeavesTheWaitingList() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonActivity.start(main, "商品评价", WaitCommentFragment.class);
        ActivityController<CommonActivity> waiting = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ListView lv = list(waiting.get());
        waitFor("goods awaiting review", () -> lv.getAdapter().getCount() > 0);
        // The count before sending lets the final wait check that exactly one row leaves the list;
        // the loop finds the position of item 5010.
        int count = lv.getAdapter().getCount(), p = 0;
        while (!"5010".equals(((Comment) lv.getAdapter().getItem(p)).getItem_id())) {
            p++;
        }
        lv.performItemClick(row(lv, p), p, p);
        Activity form = next(waiting.get());
        ((CheckBox) form.findViewById(R.id.cb_comment)).setChecked(true);
        // With cb_comment ticked above, the new review later shows under the name 匿名用户.
        write(form, "很好用");
        confirm();
        waitFor("the answer", form::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the waiting screen makes it load again, after which it holds one
        // row fewer.
        waiting.pause().resume();
        waitFor("the list without it", () -> lv.getAdapter().getCount() == count - 1);

        bridge().redirectCommentList("12"); // the goods of item 5010
        ListView reviews = list(next(null));
        waitFor("the new review", () -> reviews.getAdapter().getCount() == 1);
        assertEquals("匿名用户很好用", text(row(reviews, 0), R.id.tv_comment_name) + text(row(reviews, 0), R.id.tv_comment_des));
        assertTrue(((CheckBox) row(reviews, 0).findViewById(R.id.cb_comment5)).isChecked());
    }

    @Test
    public void emptyReviewIsNotSent() throws Exception {
        // Text of only spaces is refused with a toast before any confirm dialog appears.
        Activity form = form("5015");
        write(form, "  ");
        assertEquals("评论内容不能为空.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void resetStarsMustBeSetAgain() throws Exception {
        Activity form = form("5015");
        // Resetting clears the stars, so commit asks for a rating by toast instead of opening the
        // confirm dialog.
        form.findViewById(R.id.btn_comment_reset).performClick();
        write(form, "不错");
        assertEquals("请滑动星星进行评分.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void refusedReviewShowsTheServersMessageAndStays() throws Exception {
        Activity form = form("5007"); // already reviewed
        write(form, "再评一次");
        confirm();
        // The refusal arrives as a toast with the server's message appended, and the form stays
        // open.
        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("评论失败:该商品已评价", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void goodsReviewsByTabWithCountsAndReplies() throws Exception {
        bridge().redirectCommentList("1");
        Activity tabs = next(null);
        ViewPager pager = (ViewPager) tabs.findViewById(R.id.view_pager);
        // Tab titles carry counts once the summary loads: 5 in all, split 3, 1 and 1.
        waitFor("the counts", () -> "全部(5)".equals(String.valueOf(pager.getAdapter().getPageTitle(0))));
        assertEquals("好评(3)中评(1)差评(1)", "" + pager.getAdapter().getPageTitle(1)
                + pager.getAdapter().getPageTitle(2) + pager.getAdapter().getPageTitle(3));
        ListView all = list(tabs);
        waitFor("the reviews", () -> all.getAdapter().getCount() == 5);
        View newest = row(all, 0);
        assertEquals("收到时外包装破损，体验很差。", text(newest, R.id.tv_comment_des));
        assertEquals("颜色:雅丹黑;版本:12GB+512GB", text(newest, R.id.tv_comment_sku_info));
        assertEquals("回复(1)", text(newest, R.id.tv_comment_num));
        // Stars are checkboxes; ticked and unticked ones are drawn in different text colours.
        CheckBox ticked = (CheckBox) newest.findViewById(R.id.cb_comment1);
        CheckBox unticked = (CheckBox) newest.findViewById(R.id.cb_comment2);
        assertTrue(ticked.isChecked());
        assertFalse(unticked.isChecked());
        assertNotEquals(ticked.getCurrentTextColor(), unticked.getCurrentTextColor());
        // This row shows a reply count of one but keeps its reply area and more link hidden.
        assertEquals(View.GONE, newest.findViewById(R.id.ll_comment_reply).getVisibility());
        assertEquals(View.GONE, newest.findViewById(R.id.tv_comment_more).getVisibility());

        // Selecting tab 2 and idling creates its page, which loads only that tab's single review.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ListView middle = (ListView) page(tabs, 2).findViewById(R.id.loadmore_lv);
        waitFor("the middle reviews", () -> middle.getAdapter().getCount() == 1);
        assertEquals("价格偏贵，功能一般般。", text(row(middle, 0), R.id.tv_comment_des));
    }

    @Test
    public void aRecreatedReviewScreenKeepsOneTabPageAndEachTabsReviews() throws Exception {
        bridge().redirectCommentList("1");
        // The Intent is taken directly so the screen can be built with an ActivityController,
        // which recreate() needs.
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CommonActivity> screen = Robolectric.buildActivity(CommonActivity.class, intent).setup();
        ((ViewPager) screen.get().findViewById(R.id.view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation, counting fragments whose container id is R.id.container checks that
        // restoring does not leave two tab pages.
        screen.recreate();
        int pages = 0;
        for (android.support.v4.app.Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            pages += f.getId() == R.id.container ? 1 : 0;
        }
        assertEquals(1, pages);
        ListView middle = (ListView) page(screen.get(), 2).findViewById(R.id.loadmore_lv);
        // The restored page may not have its adapter yet, hence the null check inside the wait.
        waitFor("the middle reviews", () -> middle.getAdapter() != null && middle.getAdapter().getCount() == 1);
    }

    @Test
    public void aReviewWithRepliesOpensThemUnderIt() throws Exception {
        bridge().redirectCommentList("1");
        Activity tabs = next(null);
        ListView all = list(tabs);
        waitFor("the reviews", () -> all.getAdapter().getCount() == 5);
        // the view of a row with replies, reused for one with none
        all.getAdapter().getView(1, row(all, 4), all).findViewById(R.id.tv_comment_num).performClick();
        // Nothing started shows that binding position 1 into row 4's view replaced its reply
        // click.
        assertNull(shadowOf(tabs).getNextStartedActivity());
        // Row 4's own view opens the replies screen, listing the review itself first and then its
        // three replies.
        row(all, 4).findViewById(R.id.tv_comment_num).performClick();
        Activity more = next(tabs);
        ListView replies = list(more);
        waitFor("the replies", () -> replies.getAdapter().getCount() == 1 + 3);
        assertEquals("拍照效果非常好，续航也很给力。", text(row(replies, 0), R.id.tv_comment_des));
        assertEquals("正常使用不怎么发热。", text(row(replies, 3), R.id.tv_comment_des2));
    }
}
