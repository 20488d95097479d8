package com.veldania.zmall;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.MyNums;
import com.veldania.zmall.network.HttpUtils;
import com.veldania.zmall.request.MyRequest;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.ui.fragment.home.PreSearchActivity;
import com.veldania.zmall.wysjmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules every job rests on: answers with their head, the saved login, paging. */
public class SharedRulesTest extends MallTestBase {

    private static Object fetch(String url, Class<?> clazz) {
        AtomicReference<Object> result = new AtomicReference<>();
        Request<?> request = new MyRequest.RequestBuilder(Request.Method.GET, url, clazz, null,
                result::set, (VolleyError e) -> result.set(e)).build();
        HttpUtils.addRequest(request, SharedRulesTest.class);
        waitFor(url, () -> result.get() != null);
        return result.get();
    }

    @Test
    public void answersKeepTheServersHeadAndBadAnswersAreErrors() {
        MyNums refused = (MyNums) fetch(ApiUrls.MY_NUMS_URL, MyNums.class);
        assertEquals(401, refused.getHead().getStatus());
        assertEquals("请先登录", refused.getHead().getMessage());
        login();
        MyNums nums = (MyNums) fetch(ApiUrls.MY_NUMS_URL, MyNums.class);
        assertEquals(200, nums.getHead().getStatus());
        assertTrue(nums.getBody().getWaitPay() > 0);
        assertTrue(fetch(ApiUrls.LOGO_URL, MyNums.class) instanceof ParseError);
    }

    @Test
    public void theSavedUserOutlivesARestartUntilCleared() {
        login();
        AppControler.getInstance().onCreate();
        assertEquals(USER, AppControler.getInstance().getUserInfo().getUserName());
        AppControler.getInstance().clearUser();
        AppControler.getInstance().onCreate();
        assertNull(AppControler.getInstance().getUserInfo());
    }

    @Test
    public void listsLoadPageAfterPageUntilAShortOne() {
        PreSearchActivity search = Robolectric.buildActivity(PreSearchActivity.class).setup().get();
        SearchListActivity.start(search, "");
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.fl_list);
        ListView rows = (ListView) list.getView().findViewById(R.id.loadmore_lv);
        waitFor("page 1", () -> rows.getAdapter() != null && rows.getAdapter().getCount() >= 10);
        int first = rows.getAdapter().getCount();
        ((BasePageListFragment<?>) list).loadMore();
        waitFor("page 2", () -> rows.getAdapter().getCount() > first);
        assertEquals(2 * first, rows.getAdapter().getCount());
    }
}
