package com.veldania.zmall.util;

import android.os.CountDownTimer;
import android.widget.Button;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the server's beans (milliseconds since 1970), the current time, and the 60 s wait
 * before an SMS code can be sent again.
 */
public class DateUtil {

    private static final long COUNTDOWN_MILLIS = 60 * 1000;

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Disables the button for 60 s, showing the seconds left, then gives it back its text.
     */
    public static void startCountdown(final Button button) {
        final CharSequence text = button.getText();
        button.setEnabled(false);
        new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
            }
        }.start();
    }
}
