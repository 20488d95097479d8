/*
 * Stand-in for SuperSLiM (com.tonicartos.superslim.GridSLM), which is not served on this machine's
 * registries: the grid section's id and the section layout params an adapter sets on its rows.
 * The stand-in LayoutManager lays rows out as a plain list, so the section values set here are
 * not kept.
 */
package com.tonicartos.superslim;

import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

public class GridSLM {

    public static final int ID = 2;

    public static class LayoutParams extends RecyclerView.LayoutParams {

        public static final int HEADER_INLINE = 0x01;
        public static final int HEADER_OVERLAY = 0x08;
        public static final int HEADER_STICKY = 0x10;

        public int headerDisplay = HEADER_INLINE | HEADER_STICKY;
        public boolean headerStartMarginIsAuto;
        public boolean headerEndMarginIsAuto;

        public LayoutParams(ViewGroup.LayoutParams other) {
            super(other);
        }

        public static LayoutParams from(ViewGroup.LayoutParams other) {
            if (other instanceof LayoutParams) {
                return (LayoutParams) other;
            }
            return new LayoutParams(other);
        }

        public boolean isHeaderInline() {
            return (headerDisplay & HEADER_INLINE) != 0;
        }

        public boolean isHeaderOverlay() {
            return (headerDisplay & HEADER_OVERLAY) != 0;
        }

        public void setSlm(int id) {
        }

        public void setFirstPosition(int position) {
        }

        public void setColumnWidth(int width) {
        }
    }
}
