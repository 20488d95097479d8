package com.veldania.zmall;

import android.os.Looper;

import com.veldania.zmall.stub.MallServer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the mall server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class MallTestBase {

    @BeforeClass
    public static void startServer() throws Exception {
        MallServer.ensureStarted();
    }

    /** Lets Volley's answers reach the main looper until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
