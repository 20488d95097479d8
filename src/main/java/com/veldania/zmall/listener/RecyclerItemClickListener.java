package com.veldania.zmall.listener;

import android.view.View;

/**
 * Holder of the item-click callback that RecyclerItemTouchListener reports to.
 */
public class RecyclerItemClickListener {

    public interface OnItemClickListener {
        /**
         * @param view     the item view that was tapped
         * @param position its adapter position
         */
        void onItemClick(View view, int position);
    }
}
