package com.veldania.zmall;


import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.MyNums;
import com.veldania.zmall.network.HttpUtils;
import com.veldania.zmall.request.MyRequest;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules every job rests on: answers with their head, the saved login (paging: search.SearchListTest). */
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
}
