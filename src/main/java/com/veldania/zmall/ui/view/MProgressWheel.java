/*
 * Draws a circular progress indicator: a faint full ring with an orange arc on top. onSizeChanged
 * fits a square into the padded area, inset by half the stroke. onDraw reads mProgress to pick a
 * mode: while it is negative, the arc spins and onDraw re-posts itself each frame while visible;
 * otherwise it draws a fixed arc starting at the top.
 */
package com.veldania.zmall.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress wheel: a faint rim with an arc over it. Until a progress is set it spins (waiting of
 * unknown length); setProgress(0..360) then draws an arc of that many degrees.
 */
public class MProgressWheel extends View {

    private static final int SPIN_ARC = 90;
    /**
     * Degrees the spinning arc advances per drawn frame; at 6, one full turn takes 60 frames.
     */
    private static final int SPIN_STEP = 6;

    private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    /**
     * Degrees of the arc, or -1 while spinning.
     */
    private int mProgress = -1;
    /**
     * Start angle of the spinning arc, advanced by onDraw and kept in 0..359 by the modulo.
     */
    private int mSpinAngle;

    public MProgressWheel(Context context) {
        super(context);
        init();
    }

    public MProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // A 3 dp stroke shared by both paints so ring and arc line up, e.g. 6 px at density 2.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        mRimPaint.setStyle(Paint.Style.STROKE);
        mRimPaint.setStrokeWidth(stroke);
        mRimPaint.setColor(Color.argb(60, 0, 0, 0));
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeWidth(stroke);
        mBarPaint.setColor(Color.rgb(0xF5, 0x5A, 0x3C));
    }

    /**
     * @param progress degrees of the arc, 0..360
     */
    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A stroke is centred on its path, so insetting by half the width keeps the arc from being
        // clipped at the view's edges.
        float half = mBarPaint.getStrokeWidth() / 2;
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        // Centres the square in the longer side, e.g. w=200, h=100, no padding, 6 px stroke: size
        // 100, left 50, top 0, bounds (53, 3, 147, 97).
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        mBounds.set(left + half, top + half, left + size - half, top + size - half);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mBounds, 0, 360, false, mRimPaint);
        if (mProgress < 0) {
            // drawArc's 0 degrees points to 3 o'clock, so the -90 makes the spin measure from 12
            // o'clock.
            canvas.drawArc(mBounds, mSpinAngle - 90, SPIN_ARC, false, mBarPaint);
            mSpinAngle = (mSpinAngle + SPIN_STEP) % 360;
            // Invalidating on every frame keeps the spin running; the visibility check stops the
            // loop while the view is hidden.
            if (getVisibility() == VISIBLE) {
                postInvalidateOnAnimation();
            }
        } else {
            // A fixed clockwise arc from 12 o'clock, e.g. 180 covers the right half.
            canvas.drawArc(mBounds, -90, mProgress, false, mBarPaint);
        }
    }
}
