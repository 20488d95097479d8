/*
 * Checks the launch flow under Robolectric. It starts WelcomeActivity, lets five seconds pass on
 * the main looper, then checks that MainActivity was started, that the welcome screen is
 * finishing, and that the main screen has five tabs.
 */
package com.veldania.zmall;

import android.content.Intent;
import android.os.Looper;

import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppStartTest extends MallTestBase {

    @Test
    public void launcherOpensMainScreenAfterTheAnimation() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the looper's clock instead of sleeping; a welcome delay longer than five
        // seconds would leave no started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // Builds MainActivity from the captured intent, so it starts exactly as the welcome screen
        // requested.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(5, ((android.widget.TabWidget) main.findViewById(android.R.id.tabs)).getTabCount());
    }
}
