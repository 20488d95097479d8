/*
 * A TextView that counts up to a target number. setNumber picks a start value near the target and
 * chooses int or float mode, and start runs a nineoldandroids ValueAnimator from start to target.
 * The package listeners write each frame into the text. The shared state field blocks a second
 * start while one runs, and the listeners reset it and call the end listener on the last frame.
 */
package com.veldania.zmall.ui.view.risenumber;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;

import java.text.DecimalFormat;

public class RiseNumberTextView extends TextView implements RiseNumberController {
    private float startValue;
    private float endValue;
    private int mode = 2;//1 int; 2 float;
    private long duration = 1500;

    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;
    /**
     * Largest value with 1 to 10 decimal digits; the last entry is Integer.MAX_VALUE, which no int
     * exceeds, so countDigits never reads past the array.
     */
    static final int[] thresholds = new int[]{9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE};
    DecimalFormat format;
    int state = STATE_IDLE;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public boolean isRunning() {
        return state == STATE_RUNNING;
    }

    private void animateFloat() {
        ValueAnimator va = ValueAnimator.ofFloat(startValue, endValue);
        va.setDuration(duration);
        va.addUpdateListener(new FloatRiseListener(this));
        va.start();
    }

    private void animateInt() {
        ValueAnimator va = ValueAnimator.ofInt((int) startValue, (int) endValue);
        va.setDuration(duration);
        va.addUpdateListener(new IntRiseListener(this));
        va.start();
    }

    /**
     * Counts the decimal digits of a non-negative int. For example, 1234 passes 9, 99 and 999 and
     * stops at 9999, giving 4; zero and negatives give 1.
     */
    static int countDigits(int num) {
        int digits = 0;
        while (num > thresholds[digits]) {
            digits++;
        }
        digits++;
        return digits;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Two fixed decimals and no grouping, so 1134.5 shows as 1134.50; FloatRiseListener
        // formats every frame with it.
        format = new DecimalFormat("##0.00");
    }

    @Override
    public void start() {
        if (!isRunning()) {
            state = STATE_RUNNING;
            if (mode == 1)
                animateInt();
            else
                animateFloat();
        }
    }

    @Override
    public RiseNumberTextView setNumber(float value) {
        endValue = value;
        mode = 2;
        if (value > 1000) {
            // Above 1000 the count starts 10^(digits-2) below the target: 1234 has 4 digits, so it
            // starts at 1134. Smaller values start from half the target.
            startValue = value - (float) Math.pow(10, countDigits((int) value) - 2);
        } else {
            startValue = value / 2;
        }
        return this;
    }

    @Override
    public RiseNumberTextView setNumber(int value) {
        endValue = value;
        mode = 1;
        if (value > 1000) {
            startValue = value - (float) Math.pow(10, countDigits(value) - 2);
        } else {
            // Integer division happens before the float assignment, so a target of 7 starts at 3.
            startValue = value / 2;
        }
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long num) {
        duration = num;
        return this;
    }

    OnEndListener endListener = null;

    @Override
    public void setOnEnd(OnEndListener listener) {
        endListener = listener;
    }

    public interface OnEndListener {
        public void onEnd();
    }
}
