package com.veldania.zmall;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.nineoldandroids.animation.ValueAnimator;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.network.HttpUtils;
import com.veldania.zmall.stub.MallServer;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.wysjmall.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the mall server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class MallTestBase {
    /** The seed user of stubs/server/mall-data.json. */
    protected static final String USER = "13800138000";
    protected static final String PASSWORD = "123456";

    @BeforeClass
    public static void startServer() throws Exception {
        MallServer.ensureStarted();
    }

    /**
     * Robolectric empties the main looper between tests, but the app's static Volley queue and NineOldAndroids'
     * animations outlive them: an answer lost with the last test would hold later requests for its URL for good.
     */
    @Before
    public void forgetLeftovers() throws Exception {
        ValueAnimator.clearAllAnimations();
        Field f = RequestQueue.class.getDeclaredField("mWaitingRequests");
        f.setAccessible(true);
        Map<?, ?> waiting = (Map<?, ?>) f.get(HttpUtils.getRequestQueue());
        synchronized (waiting) {
            waiting.clear();
        }
    }

    /** Signs the seed user in through LoginActivity, as a user does. */
    protected static void login() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_username)).setText(USER);
        ((EditText) activity.findViewById(R.id.et_login_pwd)).setText(PASSWORD);
        activity.findViewById(R.id.btn_login_login).performClick();
        waitFor("login", () -> AppControler.getInstance().isLogin(activity));
    }

    /** Lets Volley's answers reach the main looper, and the looper's clock run, until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static Intent nextStarted(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
