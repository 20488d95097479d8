package com.veldania.zmall.util;

import android.widget.Toast;

import com.veldania.zmall.application.AppControler;

/**
 * Toasts shown with the application as context, so any screen or listener can show one.
 */
public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(AppControler.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String message) {
        Toast.makeText(AppControler.getInstance(), message, Toast.LENGTH_LONG).show();
    }
}
