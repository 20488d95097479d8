/*
 * Chainable setup for a rising-number animation: set a target and a duration, register an end
 * callback, then start.
 */
package com.veldania.zmall.ui.view.risenumber;

public interface RiseNumberController {

    void start();

    RiseNumberTextView  setNumber(float number);

    RiseNumberTextView setNumber(int number);

    RiseNumberTextView setDuration(long duration);

    void setOnEnd(RiseNumberTextView.OnEndListener onEnd);
}
