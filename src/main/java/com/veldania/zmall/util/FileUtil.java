/*
 * Copies a file byte for byte into the public Pictures directory and reports success as a boolean,
 * logging any I/O failure.
 */
package com.veldania.zmall.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a picture into the shared Pictures folder.
 */
public class FileUtil {

    /**
     * @return whether the copy was written
     */
    public static boolean saveToGallery(String path) {
        File source = new File(path);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is not checked; if the folder is missing, opening the output throws
        // and false is returned.
        dir.mkdirs();
        // The suffix is always appended, e.g. photo.jpg becomes photo.jpg.jpg, and an existing
        // file of that name is overwritten.
        File target = new File(dir, source.getName() + ".jpg");
        // Try-with-resources closes both streams even when the copy fails.
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            LogUtils.e(e);
            return false;
        }
    }
}
