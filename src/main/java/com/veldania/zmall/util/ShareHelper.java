package com.veldania.zmall.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a goods: the text and its link go to the app the user picks from the system chooser.
 */
public class ShareHelper {

    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The picture stays on the server: only the title, the text and the link are shared.
     */
    public void share(String title, String text, String imageUrl, String targetUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + text + "\n" + targetUrl);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
