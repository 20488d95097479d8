package com.veldania.zmall.util;

import android.widget.ListView;

/**
 * Scrolling of list views.
 */
public class ListViewUtil {

    public static void scrollToTop(ListView listView) {
        listView.setSelection(0);
    }

    /** Scrolls smoothly until the row sits offset pixels below the list's top. */
    public static void scrollToPositionWithOffset(ListView listView, int position, int offset) {
        listView.smoothScrollToPositionFromTop(position, offset);
    }
}
