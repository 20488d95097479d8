package com.veldania.zmall.util;

import android.os.AsyncTask;

/**
 * Runs a picture-saving task in the background.
 */
public class ImageSaveUtil {

    /**
     * The params array is handed to the task as it is (the task casts it back to its own type).
     */
    @SuppressWarnings("unchecked")
    public static void execute(AsyncTask task, Object... params) {
        task.execute(params);
    }
}
