/*
 * Lazily builds a single Volley queue on the application object and adds requests to it with a
 * tag, so that cancelAll can drop every pending request that shares that tag.
 */
package com.veldania.zmall.network;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.veldania.zmall.application.AppControler;

/**
 * The app's one Volley request queue.
 */
public class HttpUtils {
    private static RequestQueue requestQueue;

    /**
     * Synchronized so that two threads cannot each create a queue on first use.
     */
    public static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppControler.getInstance());
        }
        return requestQueue;
    }

    public static void addRequest(Request<?> request, Object tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    public static void cancelAll(Object tag) {
        getRequestQueue().cancelAll(tag);
    }
}
