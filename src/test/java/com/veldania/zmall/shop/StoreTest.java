/*
 * Opens shop pages, the shop list and the favourite button, and checks what each tap starts.
 * shopScreen starts StoreActivity the way the app does: a plain caller activity invokes
 * startWithShopId, and the recorded intent is replayed through Robolectric. shopScreen then waits
 * until the shop name view exists. next reads the class of the last started activity, or null.
 * Favourite tests depend on login() and on MyScreensTest's favourites list.
 */
package com.veldania.zmall.shop;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import com.veldania.zmall.MallTestBase;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.bean.Store;
import com.veldania.zmall.my.MyScreensTest;
import com.veldania.zmall.ui.activity.CommodityListActivity;
import com.veldania.zmall.ui.activity.StoreActivity;
import com.veldania.zmall.ui.activity.StoreListActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.fragment.store.StoreListFragment;
import com.veldania.zmall.ui.view.GridViewWithHeaderAndFooter;
import com.veldania.zmall.wysjmall.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoreTest extends MallTestBase {

    /** Opens the shop page as StoreActivity.startWithShopId does and waits for its answer. */
    private static StoreActivity openShop(int shopId) {
        return shopScreen(shopId).get();
    }

    private static ActivityController<StoreActivity> shopScreen(int shopId) {
        // A user taps: touch mode, so the grid's selection does not mark the header's button.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // The caller only records the intent that startWithShopId builds; the shop itself is set
        // up from that intent.
        android.app.Activity app = caller();
        StoreActivity.startWithShopId(app, shopId);
        ActivityController<StoreActivity> shop = Robolectric.buildActivity(StoreActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // Waits for tv_store_name to exist, used here as the sign that the shop's answer has
        // arrived.
        waitFor("shop page", () -> shop.get().findViewById(R.id.tv_store_name) != null);
        return shop;
    }

    /** The screen a program path starts from (a page's bridge, a list). */
    private static android.app.Activity caller() {
        return Robolectric.buildActivity(android.app.Activity.class).setup().get();
    }

    private static String next(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Returns null when nothing was started, so tests can compare against a class name
        // directly.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void shopPageShowsTheShopAndAGoodsCellOpensItsPage() {
        StoreActivity shop = openShop(2);
        assertEquals("小米数码专营店", ((TextView) shop.findViewById(R.id.tv_store_name)).getText().toString());
        GridViewWithHeaderAndFooter grid = shop.findViewById(R.id.gv_store);
        int pos = 0;
        // Leading grid positions may hold items other than goods, so the scan stops at the first
        // Goods.
        while (!(grid.getItemAtPosition(pos) instanceof Goods)) {
            pos++;
        }
        Goods goods = (Goods) grid.getItemAtPosition(pos);
        grid.performItemClick(null, pos, pos);
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // Shop cells open the goods detail URL for that goods' id.
        assertEquals(String.format(ApiUrls.GOODS_DETAIL_URL, goods.getGd_id()), next.getStringExtra(WebViewActivity.EXTRA_URL_KEY));
    }

    @Test
    public void bannerTiltSensorListensOnlyWhileTheShopIsShown() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The rotation-vector sensor is added before the shop opens so that the banner has a
        // sensor to register on.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        ActivityController<StoreActivity> shop = shopScreen(4);
        // The banner view is itself the sensor listener; it is registered while the shop is
        // resumed and removed on pause.
        SensorEventListener banner = shop.get().findViewById(R.id.siv_store_title_bg);
        assertTrue(shadowOf(sensors).hasListener(banner));
        shop.pause();
        assertFalse(shadowOf(sensors).hasListener(banner));
    }

    @Test
    public void unknownShopShowsTheServersMessage() {
        android.app.Activity app = caller();
        StoreActivity.startWithShopId(app, 99);
        Robolectric.buildActivity(StoreActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Shop 99 gets the server's refusal, shown as a toast.
        waitFor("refusal", () -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void favouriteWhenLoggedOutOpensLogin() {
        StoreActivity shop = openShop(2);
        // btn_store_share is the favourite button; logged out, it starts LoginActivity.
        shop.findViewById(R.id.btn_store_share).performClick();
        assertEquals(LoginActivity.class.getName(), next(shop));
    }

    @Test
    public void loggedInATapAddsOrRemovesTheShopsFavourite() {
        login();
        // After login, shop 1 starts out as a favourite and shop 5 does not.
        assertTrue(openShop(1).findViewById(R.id.btn_store_share).isSelected());
        android.view.View button = openShop(5).findViewById(R.id.btn_store_share);
        assertFalse(button.isSelected());
        button.performClick();
        waitFor("add answer", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(button.isSelected());
        // The added shop must appear in page 1 of the favourites list; rowOf returns a negative
        // number when the row is missing.
        assertTrue(MyScreensTest.rowOf(MyScreensTest.favourites(1), "美家生活馆") >= 0);
        // A second tap on the same button cancels, and the button is deselected.
        button.performClick();
        waitFor("cancel answer", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(button.isSelected());
    }

    @Test
    public void moreOpensTheShopsGoodsList() {
        StoreActivity shop = openShop(3);
        GridViewWithHeaderAndFooter grid = shop.findViewById(R.id.gv_store);
        // Selecting the last position and idling lets the grid lay out its end, so findViewById
        // can reach btn_store_more.
        grid.setSelection(grid.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        shop.findViewById(R.id.btn_store_more).performClick();
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(CommodityListActivity.class.getName(), next.getComponent().getClassName());
        // The goods list gets the shop's id and name as extras.
        assertEquals(3, next.getIntExtra("shopId", 0));
        assertEquals("潮流服饰馆", next.getStringExtra("shopName"));
    }

    @Test
    public void shopListShowsShopsAndARowOpensTheShop() {
        android.app.Activity app = caller();
        StoreListActivity.start(app);
        StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        StoreListFragment fragment = (StoreListFragment) list.getSupportFragmentManager().findFragmentById(R.id.store_list_fragment);
        // The shop list fragment loads five shops.
        waitFor("shops", () -> fragment.getAdapter().getCount() == 5);
        android.widget.ListView lv = list.findViewById(R.id.loadmore_lv);
        Store store = (Store) lv.getItemAtPosition(1);
        assertEquals("小米数码专营店", store.getShop_name());
        // Row 1 is shop 2, and its tap starts StoreActivity with that id.
        lv.performItemClick(null, 1, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra(StoreActivity.EXTRA_SHOP_ID, 0));
    }
}
