/*
 * Stand-in for SuperSLiM (com.tonicartos.superslim.GridSLM), which is not served on this machine's
 * registries: the grid section's id and the section layout params an adapter sets on its rows.
 * The values are kept on the params; the stand-in LayoutManager lays rows out as a plain list.
 */
package com.tonicartos.superslim;

import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

public class GridSLM {

    public static final int ID = 2;

    public static class LayoutParams extends RecyclerView.LayoutParams {

        public static final int HEADER_INLINE = 0x01;
        public static final int HEADER_ALIGN_START = 0x02;
        public static final int HEADER_ALIGN_END = 0x04;
        public static final int HEADER_OVERLAY = 0x08;
        public static final int HEADER_STICKY = 0x10;

        public int headerDisplay = HEADER_INLINE | HEADER_STICKY;
        public boolean headerStartMarginIsAuto;
        public boolean headerEndMarginIsAuto;
        private int slm;
        private int firstPosition;
        private int columnWidth = -1;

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
            slm = id;
        }

        public void setFirstPosition(int position) {
            firstPosition = position;
        }

        public void setColumnWidth(int width) {
            columnWidth = width;
        }
    }
}
