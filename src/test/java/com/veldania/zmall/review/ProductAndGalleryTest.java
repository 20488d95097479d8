/*
 * Checks the product detail tab screen and the picture gallery, both opened by calling the
 * JavaScript bridge from ReviewTest.bridge() and building the started activity with next(null).
 * The tab test reads each page's CustomWebView through the Robolectric WebView shadow and invokes
 * the WebViewClient's start, finish and error callbacks by hand to check the loading helper, the
 * toolbar title and retry. The gallery tests load pictures from the host named by the zmall.host
 * system property and wait for each page's progress wheel to hide before pressing save.
 */
package com.veldania.zmall.review;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.componet.CustomWebView;
import com.veldania.zmall.wysjmall.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.veldania.zmall.review.ReviewTest.bridge;
import static com.veldania.zmall.review.ReviewTest.next;
import static com.veldania.zmall.review.ReviewTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product detail tabs and the picture gallery. */
public class ProductAndGalleryTest extends MallTestBase {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void productTabsLoadTheirPagesAndTakeTheTitle() throws Exception {
        bridge().redirectGoodsDetail("7", false);
        Activity tabs = next(null);
        ViewPager pager = (ViewPager) tabs.findViewById(R.id.view_pager);
        assertEquals("商品介绍规格参数包装售后", "" + pager.getAdapter().getPageTitle(0)
                + pager.getAdapter().getPageTitle(1) + pager.getAdapter().getPageTitle(2));
        CustomWebView first = (CustomWebView) page(tabs, 0).findViewById(R.id.webview);
        CustomWebView second = (CustomWebView) page(tabs, 1).findViewById(R.id.webview);
        // Each tab page loads GOODS_INFO_URL with the goods id and a page number that starts at 1
        // for the first tab.
        assertEquals(String.format(ApiUrls.GOODS_INFO_URL, "7", 1), shadowOf(first).getLastLoadedUrl());
        assertEquals(String.format(ApiUrls.GOODS_INFO_URL, "7", 2), shadowOf(second).getLastLoadedUrl());
        View helper = page(tabs, 0).findViewById(R.id.pb_helper);
        WebViewClient client = shadowOf(first).getWebViewClient();
        // The callbacks are invoked directly, so nothing really loads: starting shows pb_helper,
        // and finishing hides it and copies the web view's title into the toolbar.
        client.onPageStarted(first, first.getUrl(), null);
        assertEquals(View.VISIBLE, helper.getVisibility());
        client.onPageFinished(first, first.getUrl());
        assertEquals(View.GONE, helper.getVisibility());
        assertEquals(first.getTitle(), text(tabs, R.id.toolbar_title));
        // A connect error shows the helper again with its second child, the retry view, visible;
        // one click on retry gives exactly one reload.
        client.onReceivedError(first, WebViewClient.ERROR_CONNECT, "offline", first.getUrl());
        View retry = ((ViewGroup) helper).getChildAt(1);
        assertEquals(View.VISIBLE, helper.getVisibility());
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        assertEquals(1, shadowOf(first).getReloadInvocations());
    }

    @Test
    public void galleryPagesTapsAndSaves() throws Exception {
        String pic = System.getProperty("zmall.host") + "/ptmall/img/goods/";
        // A JSON array of three URLs with index 1 opens on the second picture, shown as 2 / 3.
        bridge().showImagesAndIndex("[\"" + pic + "1.png\",\"" + pic + "2.png\",\"" + pic + "3.png\"]", 1);
        Activity gallery = next(null);
        assertEquals("2 / 3", text(gallery, R.id.position) + " / " + text(gallery, R.id.sum));
        ViewPager pager = (ViewPager) gallery.findViewById(R.id.pager);
        pager.setCurrentItem(2);
        // Positions display one-based, so item 2 reads 3.
        assertEquals("3", text(gallery, R.id.position));
        View wheel = page(pager, 2).findViewById(R.id.progress_wheel);
        // The wheel hides once the page's picture has loaded; save is then the fifth child, index
        // 4, of the bar holding R.id.sum.
        waitFor("the picture", () -> wheel.getVisibility() == View.GONE);
        ((ViewGroup) gallery.findViewById(R.id.sum).getParent()).getChildAt(4).performClick(); // 保存
        // Saving answers asynchronously with a toast, so the test waits for any toast before
        // checking its text.
        waitFor("saved", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        View photo = page(pager, 2).findViewById(R.id.photoView);
        // A single tap, down then up 50 ms later at the same point, followed by a second of main
        // looper time for delayed tap handling, closes the gallery.
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 40, 40, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void aPictureNotDownloadedIsNotSaved() throws Exception {
        // A URL that yields no picture leaves nothing to save: the wheel still hides, and save
        // then toasts failure.
        bridge().showImagesAndIndex("[\"" + System.getProperty("zmall.host") + "/ptmall/api/none.png\"]", 0);
        Activity gallery = next(null);
        View wheel = page((ViewPager) gallery.findViewById(R.id.pager), 0).findViewById(R.id.progress_wheel);
        waitFor("the failed picture", () -> wheel.getVisibility() == View.GONE);
        ((ViewGroup) gallery.findViewById(R.id.sum).getParent()).getChildAt(4).performClick(); // 保存
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
    }
}
