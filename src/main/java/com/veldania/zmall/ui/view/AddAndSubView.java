/*
 * Builds its three children in code, so it needs no layout resource, and keeps the count in num,
 * which only setNum writes: both buttons go through onClick to setNum, so the text and the
 * listener follow the same value. num starts at 0 and shows as 0 until setNum is called.
 */
package com.veldania.zmall.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number stepper: "-", the number, "+". The buttons don't take the number below 1; every change
 * made with the buttons or setNum is reported to the OnNumberChangeListener.
 */
public class AddAndSubView extends LinearLayout implements View.OnClickListener {

    private int num;
    private Button mSubButton;
    private Button mAddButton;
    private TextView mNumText;
    private OnNumberChangeListener mListener;

    public AddAndSubView(Context context) {
        super(context);
        init(context);
    }

    public AddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mSubButton = new Button(context);
        mSubButton.setText("-");
        mSubButton.setOnClickListener(this);
        addView(mSubButton);
        mNumText = new TextView(context);
        mNumText.setGravity(Gravity.CENTER);
        // A minimum of two ems keeps the number's box from shrinking to the width of a single
        // digit.
        mNumText.setMinEms(2);
        addView(mNumText);
        mAddButton = new Button(context);
        mAddButton.setText("+");
        mAddButton.setOnClickListener(this);
        addView(mAddButton);
        mNumText.setText(String.valueOf(num));
    }

    @Override
    public void onClick(View v) {
        if (v == mAddButton) {
            setNum(num + 1);
        } else if (num > 1) {
            setNum(num - 1);
        }
    }

    /**
     * Takes any value as given, without the lower bound the buttons keep, and reports it even when
     * it equals the current one.
     */
    public void setNum(int num) {
        this.num = num;
        mNumText.setText(String.valueOf(num));
        if (mListener != null) {
            // The listener gets this view, so one listener can tell several steppers apart.
            mListener.onNumberChanged(this, num);
        }
    }

    public int getNum() {
        return num;
    }

    public void setOnNumChangeListener(OnNumberChangeListener listener) {
        mListener = listener;
    }

    public interface OnNumberChangeListener {
        void onNumberChanged(View view, int number);
    }
}
