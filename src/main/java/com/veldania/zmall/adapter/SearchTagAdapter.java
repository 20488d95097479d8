/*
 * Builds a flat RecyclerView list for the search page: a hot-search header, the hot terms, a
 * history header, the history terms and a clear-history footer. populateItems runs in the
 * constructor and tags each entry with its view type and the section index of its header.
 * onCreateViewHolder inflates one layout per type, and onBindViewHolder sets the text and layout
 * params, giving headers and the footer the header mode and margin setting stored by the setters.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldania.zmall.wysjmall.R;

import java.util.ArrayList;
import java.util.List;

public class SearchTagAdapter extends RecyclerView.Adapter<SearchHintViewHolder> {

    /**
     * View type codes shared by createItemViewHolder and getItemViewType; any type other than
     * header or text is inflated as a footer.
     */
    public final static int TYPE_HEADER = 1;
    public final static int TYPE_TEXT = 0;
    public final static int TYPE_FOOTER = 2;
    private final static int DEFAULT_TYPE = TYPE_TEXT;

    String searchKeyword = "";

    int colorIndex = -1;
    /**
     * Counters that change only while items are added: headerCount counts non-text entries so far,
     * and sectionIndex holds the section of the latest one.
     */
    int headerCount = 0;
    int sectionIndex = 0;
    private boolean marginsFixed;
    private int headerMode;
    private ArrayList<SearchHintItem> items;
    private final Context context;

    @Override
    public SearchHintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SearchHintViewHolder holder, int position) {
        configureItem(holder, position);
    }

    public SearchTagAdapter(Context context, int headerMode, List<String> hotItems, List<String> historyItems) {
        this.context = context;
        this.headerMode = headerMode;
        items = new ArrayList<SearchHintItem>();
        populateItems(hotItems, historyItems);
    }

    public void populateItems(List<String> hotItems, List<String> historyItems) {

        // Items are appended in display order; the position argument is the number of terms
        // before the entry and feeds the section index.
        addItem(0, TYPE_HEADER, "热门搜索");
        int count = 0;
        if (hotItems != null) {
            count = hotItems.size();
            for (int i = 0; i < count; i++) {
                addItem(i, TYPE_TEXT, hotItems.get(i));
            }
        }

        addItem(count, TYPE_HEADER, "搜索历史");
        if (historyItems != null) {
            for (int i = 0; i < historyItems.size(); i++) {
                addItem(count, TYPE_TEXT, historyItems.get(i));
            }
        }
        addItem(count + (historyItems == null ? 0 : historyItems.size()), TYPE_FOOTER, "清除搜索历史");
    }


    private void addItem(int position, int type, String text) {

        if (type != TYPE_TEXT) {
            colorIndex = (colorIndex + 1) % 2;
            // A non-text entry's section is headerCount plus position, which equals its own
            // index. With 3 hot terms the history header sits at index 4 and gets 1 + 3 = 4, and
            // with 2 history terms the footer, which passes both counts, gets 2 + 5 = 7.
            sectionIndex = headerCount + position;
            headerCount++;
        }
        items.add(new SearchHintItem(text, type, 0, sectionIndex));
    }

    private static class SearchHintItem {
        public String text;
        public int viewType;
        public int span;
        public int section;

        public SearchHintItem(String text, int viewType, int span, int section) {
            this.viewType = viewType;
            this.text = text;
            this.span = span;
            this.section = section;
        }
    }

    public int getItemType(int position) {
        return items.get(position).viewType;
    }


    public String getItemText(int position) {
        return items.get(position).text;
    }


    public SearchHintViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_item, parent, false);
        } else if (viewType == TYPE_TEXT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_line_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_item, parent, false);
        }

        return new SearchHintViewHolder(view);
    }


    public void configureItem(SearchHintViewHolder vh, int position) {
        SearchHintItem item = items.get(position);
        View v = vh.itemView;
        vh.bindText(item.text);

        com.tonicartos.superslim.GridSLM.LayoutParams lp = com.tonicartos.superslim.GridSLM.LayoutParams.from(v.getLayoutParams());

        // Only headers and the footer get the header mode, width and margin flags; text rows
        // receive just the shared settings below.
        if (item.viewType != TYPE_TEXT) {
            lp.headerDisplay = headerMode;
            if (!lp.isHeaderInline() && (!marginsFixed || lp.isHeaderOverlay())) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            lp.headerEndMarginIsAuto = !marginsFixed;
            lp.headerStartMarginIsAuto = !marginsFixed;
        }

        lp.setSlm(com.tonicartos.superslim.GridSLM.ID);
        lp.setColumnWidth(context.getResources().getDimensionPixelSize(R.dimen.grid_column_width));
        // Every row carries the section index computed in addItem.
        lp.setFirstPosition(item.section);

        v.setLayoutParams(lp);
    }


    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setHeaderMode(int headerMode) {
        this.headerMode = headerMode;
        refreshItemLayouts();
    }

    public void setMarginsFixed(boolean marginsFixed) {
        this.marginsFixed = marginsFixed;
        refreshItemLayouts();
    }

    private void refreshItemLayouts() {
        // Only non-text rows are revisited, because configureItem changes the header mode and
        // margin settings only for them.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).viewType != TYPE_TEXT) {
                notifyItemChanged(i);
            }
        }
    }
}
