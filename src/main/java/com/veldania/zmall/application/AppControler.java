/*
 * Holds the login state for the whole process. onCreate installs a CookieManager as the default
 * cookie handler, starts the image loader, and restores the saved user and session cookies.
 * saveUser snapshots the current cookies next to the user, and clearUser wipes both. getInstance
 * returns null until onCreate has run.
 */
package com.veldania.zmall.application;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.util.PreferenceUtils;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The application: keeps the signed-in user in the preference "userinfo" and the session cookies the
 * server set at login beside it, restoring both when the app starts; Universal Image Loader is set up here.
 */
public class AppControler extends Application {
    private static final String USER_KEY = "userinfo";
    private static final String SESSION_KEY = "session";
    private static AppControler instance;
    private UserInfo userInfo;

    public static AppControler getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance already works for anything the later steps trigger.
        instance = this;
        CookieManager cookies = new CookieManager();
        // Installed as the JVM-wide default so HttpURLConnection requests share these cookies;
        // saveUser and clearUser cast the default back to CookieManager and rely on it still being
        // this one.
        CookieHandler.setDefault(cookies);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        String json = PreferenceUtils.getString(this, USER_KEY, null);
        // With no saved entry no user is restored, so isLogin stays false until saveUser runs.
        userInfo = json == null ? null : new Gson().fromJson(json, UserInfo.class);
        String session = PreferenceUtils.getString(this, SESSION_KEY, null);
        if (session != null) {
            try {
                // Replays the saved strings as Set-Cookie headers for HOST, so the store again
                // holds the names, values and paths it had when saveUser ran.
                cookies.put(URI.create(ApiUrls.HOST), Collections.singletonMap("Set-Cookie",
                        Arrays.asList(new Gson().fromJson(session, String[].class))));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isLogin(Context context) {
        return userInfo != null;
    }

    public void saveUser(UserInfo user) {
        userInfo = user;
        List<String> session = new ArrayList<>();
        // Each cookie is written as "name=value; Path=path"; for example a cookie sid=abc with
        // path / becomes "sid=abc; Path=/", which onCreate can later feed back as a Set-Cookie
        // header.
        for (HttpCookie cookie : ((CookieManager) CookieHandler.getDefault()).getCookieStore().getCookies()) {
            session.add(cookie.getName() + "=" + cookie.getValue() + "; Path=" + cookie.getPath());
        }
        PreferenceUtils.putString(this, USER_KEY, new Gson().toJson(user));
        PreferenceUtils.putString(this, SESSION_KEY, new Gson().toJson(session));
    }

    public void clearUser() {
        // The cookie store is emptied as well, so later requests go out without the old session.
        userInfo = null;
        PreferenceUtils.putString(this, USER_KEY, null);
        PreferenceUtils.putString(this, SESSION_KEY, null);
        ((CookieManager) CookieHandler.getDefault()).getCookieStore().removeAll();
    }
}
