package com.veldania.zmall.ui.view.risenumber;

import com.b.a.af;

class FloatRiseListener implements af.b_2 {

    final RiseNumberTextView view;

    FloatRiseListener(RiseNumberTextView view) {
        this.view = view;
    }

    @Override
    public void a(af va) {
        view.setText(view.format.format(Float.parseFloat(va.u().toString())));
        if (va.A() >= 1) {
            view.state = 0;
            if (view.endListener != null)
                view.endListener.onEnd();
        }
    }
}
