/*
 * Host part (Robolectric, the host here), used by the start command and the tests: a shadow that lets the
 * framework's own TabHost run.
 */
package com.veldania.zmall.stub;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's default shadow puts the tab indicators into the TabHost itself instead of the TabWidget.
 * Registered in robolectric.properties.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** The same for TabSpec, whose indicator the real TabHost builds. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
