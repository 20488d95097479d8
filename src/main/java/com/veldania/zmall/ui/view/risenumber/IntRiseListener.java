package com.veldania.zmall.ui.view.risenumber;

import com.b.a.af;

class IntRiseListener implements af.b_2 {

    final RiseNumberTextView view;

    IntRiseListener(RiseNumberTextView view) {
        this.view = view;
    }

    @Override
    public void a(af va) {
        view.setText(va.u().toString());
        if (va.A() >= 1) {
            view.state = 0;
            if (view.endListener != null)
                view.endListener.onEnd();
        }
    }
}
