/*
 * Both constructors call init, which adds an icon ImageView and then a title TextView to a
 * vertical, centred layout. setView later fills both from resource ids and sets the selected state
 * of the whole indicator.
 */
package com.veldania.zmall.componet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom-tab indicator: icon over title. Its selected state reaches both children, so selector
 * drawables and colours follow the current tab.
 */
public class TabIndicator extends LinearLayout {

    private ImageView mIcon;
    private TextView mTitle;

    public TabIndicator(Context context) {
        super(context);
        init(context);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * strRes and drawableRes are resource ids. init must already have run, which both constructors
     * ensure, or the child fields would still be null here.
     */
    public void setView(int strRes, int drawableRes, boolean selected) {
        mTitle.setText(strRes);
        mIcon.setImageResource(drawableRes);
        setSelected(selected);
    }
}
