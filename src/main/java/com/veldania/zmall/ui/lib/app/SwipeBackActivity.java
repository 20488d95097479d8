package com.veldania.zmall.ui.lib.app;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's activities. The swipe-back gesture is not needed by any screen (its only
 * callers switch it off), so this is kept plain: an AppCompatActivity whose layout object takes
 * the switch and does nothing with it.
 */
public abstract class SwipeBackActivity extends AppCompatActivity {

    private final SwipeBackLayout swipeBackLayout = new SwipeBackLayout();

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    /**
     * No gesture is tracked, so there is nothing to switch.
     */
    public static class SwipeBackLayout {
        public void setEnableGesture(boolean enable) {
        }
    }
}
