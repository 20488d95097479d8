package com.veldania.zmall.image;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.veldania.zmall.network.HttpUtils;

/**
 * The app's thumbnail loader: Volley's ImageLoader on the app's request queue, with the decoded
 * bitmaps kept in a small memory cache. Callers use get(url, ImageLoader.getImageListener(...)).
 */
public class ImageLoader extends com.android.volley.toolbox.ImageLoader {

    private static ImageLoader instance;

    private ImageLoader(RequestQueue queue, ImageCache cache) {
        super(queue, cache);
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader(HttpUtils.getRequestQueue(), new BitmapCache());
        }
        return instance;
    }

    /**
     * Bitmaps by request key, up to an eighth of the heap (sizes in KB).
     */
    private static class BitmapCache extends LruCache<String, Bitmap> implements ImageCache {

        BitmapCache() {
            super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
        }

        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount() / 1024;
        }

        @Override
        public Bitmap getBitmap(String url) {
            return get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            put(url, bitmap);
        }
    }
}
