/*
 * Shows the user's score of type "zsb" in the profile fragment's counter view, only when the
 * response head reports status 200.
 */
package com.veldania.zmall.ui.fragment.home;

import com.android.volley.Response;
import com.veldania.zmall.bean.Score;
import com.veldania.zmall.bean.Zsb;

import java.util.List;

class ScoreDataListener implements Response.Listener<Zsb> {
    final MyFragment fragment;

    ScoreDataListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Zsb response) {
        if (response.getHead().getStatus() == 200) {
            List<Score> list = response.getBody().getScore();
            // The first matching entry wins: entries [other, zsb=12, zsb=5] display 12. With no
            // match, the counter is left unchanged.
            for (Score score : list) {
                if (score.getType().equals("zsb")) {
                    int zs = score.getNum();
                    fragment.mTvZsb.setNumber(zs).start();
                    break;
                }
            }

        }
    }
}
