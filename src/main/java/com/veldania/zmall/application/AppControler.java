package com.veldania.zmall.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.veldania.zmall.bean.UserInfo;

import java.net.CookieHandler;
import java.net.CookieManager;

/**
 * The application: keeps the signed-in user in preferences; the session cookie the server sets at
 * login is kept for the app's requests; Universal Image Loader is set up here.
 */
public class AppControler extends Application {
    private static final String PREFS = "user";
    private static final String USER_KEY = "user_info";
    private static AppControler instance;
    private UserInfo userInfo;

    public static AppControler getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CookieHandler.setDefault(new CookieManager());
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        String json = getSharedPreferences(PREFS, MODE_PRIVATE).getString(USER_KEY, null);
        userInfo = json == null ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isLogin(Context context) {
        return userInfo != null;
    }

    public void saveUser(UserInfo user) {
        userInfo = user;
        SharedPreferences.Editor editor = getSharedPreferences(PREFS, MODE_PRIVATE).edit();
        editor.putString(USER_KEY, new Gson().toJson(user)).apply();
    }

    public void clearUser() {
        userInfo = null;
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().remove(USER_KEY).apply();
        ((CookieManager) CookieHandler.getDefault()).getCookieStore().removeAll();
    }
}
