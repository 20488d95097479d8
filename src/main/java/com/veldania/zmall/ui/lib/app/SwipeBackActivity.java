package com.veldania.zmall.ui.lib.app;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's activities. The swipe-back gesture is not needed by any screen (its only
 * callers switch it off), so this is kept plain: an AppCompatActivity whose layout object only
 * remembers the gesture switch.
 */
public abstract class SwipeBackActivity extends AppCompatActivity {

    private final SwipeBackLayout swipeBackLayout = new SwipeBackLayout();

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    /**
     * Holds whether the swipe-back gesture is on; no gesture is tracked.
     */
    public static class SwipeBackLayout {
        private boolean enableGesture = true;

        public void setEnableGesture(boolean enable) {
            enableGesture = enable;
        }
    }
}
