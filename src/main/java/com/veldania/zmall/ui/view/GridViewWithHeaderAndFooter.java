package com.veldania.zmall.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

/**
 * A GridView with header and footer rows that span all columns. The adapter is wrapped: each
 * header or footer takes one row of cells (the view in the first cell, drawn across the row,
 * then empty cells), and the last row of items is filled up with empty cells. Positions given to
 * item clicks count those cells too; getItemAtPosition gives the adapter's item for an item cell
 * and null for the others.
 */
public class GridViewWithHeaderAndFooter extends GridView {

    private final ArrayList<View> mHeaderViews = new ArrayList<View>();
    private final ArrayList<View> mFooterViews = new ArrayList<View>();
    private HeaderFooterGridAdapter mAdapter;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View v) {
        mHeaderViews.add(wrap(v));
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void addFooterView(View v) {
        mFooterViews.add(wrap(v));
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private View wrap(View v) {
        FullWidthLayout container = new FullWidthLayout(getContext());
        container.addView(v);
        return container;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mAdapter = new HeaderFooterGridAdapter(adapter);
        mAdapter.numColumns = Math.max(1, getNumColumns());
        super.setAdapter(mAdapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The column count is known only after measuring (auto_fit); the cell layout follows it.
        if (mAdapter != null && getNumColumns() > 0 && mAdapter.numColumns != getNumColumns()) {
            mAdapter.numColumns = getNumColumns();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds a header or footer and measures it across the grid's whole content width.
     */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth()
                    - GridViewWithHeaderAndFooter.this.getPaddingLeft()
                    - GridViewWithHeaderAndFooter.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /**
     * An empty cell as high as the view in the first cell of its row, so the grid's rows keep
     * their height.
     */
    private static class FillerView extends View {
        View mirror;

        FillerView(Context context) {
            super(context);
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    mirror == null ? 0 : mirror.getMeasuredHeight());
        }
    }

    private class HeaderFooterGridAdapter extends BaseAdapter implements WrapperListAdapter {
        final ListAdapter adapter;
        int numColumns = 1;
        /**
         * The view of the last item cell, which the fillers of the last row mirror.
         */
        View lastItemView;

        HeaderFooterGridAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            if (adapter != null) {
                adapter.registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onInvalidated() {
                        notifyDataSetInvalidated();
                    }
                });
            }
        }

        private int itemCount() {
            return adapter == null ? 0 : adapter.getCount();
        }

        private int headerCells() {
            return mHeaderViews.size() * numColumns;
        }

        /**
         * Item cells plus the fillers that complete their last row.
         */
        private int itemCells() {
            int count = itemCount();
            return (count + numColumns - 1) / numColumns * numColumns;
        }

        @Override
        public int getCount() {
            return headerCells() + itemCells() + mFooterViews.size() * numColumns;
        }

        /**
         * @return the adapter position of an item cell, or -1
         */
        private int itemPosition(int position) {
            int adjusted = position - headerCells();
            return adjusted >= 0 && adjusted < itemCount() ? adjusted : -1;
        }

        @Override
        public Object getItem(int position) {
            int itemPosition = itemPosition(position);
            return itemPosition < 0 ? null : adapter.getItem(itemPosition);
        }

        @Override
        public long getItemId(int position) {
            int itemPosition = itemPosition(position);
            return itemPosition < 0 ? -1 : adapter.getItemId(itemPosition);
        }

        @Override
        public boolean hasStableIds() {
            return adapter != null && adapter.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int itemPosition = itemPosition(position);
            return itemPosition >= 0 && adapter.isEnabled(itemPosition);
        }

        @Override
        public int getViewTypeCount() {
            // The adapter's types, then one for the empty cells.
            return (adapter == null ? 1 : adapter.getViewTypeCount()) + 1;
        }

        @Override
        public int getItemViewType(int position) {
            int headerCells = headerCells();
            int footerStart = headerCells + itemCells();
            if ((position < headerCells || position >= footerStart) && position % numColumns == 0) {
                return ITEM_VIEW_TYPE_HEADER_OR_FOOTER;
            }
            int itemPosition = itemPosition(position);
            if (itemPosition >= 0) {
                return adapter.getItemViewType(itemPosition);
            }
            return getViewTypeCount() - 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int headerCells = headerCells();
            int footerStart = headerCells + itemCells();
            if (position < headerCells || position >= footerStart) {
                View row = position < headerCells ? mHeaderViews.get(position / numColumns)
                        : mFooterViews.get((position - footerStart) / numColumns);
                if (position % numColumns == 0) {
                    return row;
                }
                return filler(convertView, parent, row);
            }
            int itemPosition = itemPosition(position);
            if (itemPosition >= 0) {
                View view = adapter.getView(itemPosition, convertView, parent);
                if (itemPosition == itemCount() - 1) {
                    lastItemView = view;
                }
                return view;
            }
            return filler(convertView, parent, lastItemView);
        }

        private View filler(View convertView, ViewGroup parent, View mirror) {
            FillerView filler = convertView instanceof FillerView ? (FillerView) convertView
                    : new FillerView(parent.getContext());
            filler.mirror = mirror;
            return filler;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }
    }
}
