/*
 * Supplies an expandable filter list in which each Filter is a group and its FilterItems are the
 * children. A child with no value name is drawn as a low/high price editor whose key and focus
 * listeners write back into the FilterItem; every other child is a plain text row. getChildView
 * and the focus listeners both call updateIconVisibility, so the selection icon tracks the item's
 * state. Rows are inflated fresh on every call, so all state lives in the FilterItem objects.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldania.zmall.bean.Filter;
import com.veldania.zmall.bean.FilterItem;
import com.veldania.zmall.wysjmall.R;

import java.util.List;

public class FilterExpandableAdapter extends BaseExpandableListAdapter {

    final Context context;
    /**
     * The constructor's list is kept as it is and later edited in place by setFilters, so the
     * caller's list changes with it.
     */
    private final List<Filter> filters;

    public FilterExpandableAdapter(Context context, List<Filter> filters) {
        this.context = context;
        this.filters = filters;
    }

    @Override
    public int getGroupCount() {
        return filters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return filters.get(groupPosition).getFilterItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return filters.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return filters.get(groupPosition).getFilterItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids come from attribute ids; hasStableIds reports false, so the list
        // view does not keep them across data changes.
        return filters.get(groupPosition).getAttr_id();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return filters.get(groupPosition).getFilterItems().get(childPosition).getAttr_val_id();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        convertView = View.inflate(context, R.layout.adapter_filter_expandable_group_item, null);
        TextView text = (TextView) convertView.findViewById(R.id.tv_group_name);
        ImageView iv = (ImageView) convertView.findViewById(R.id.iv_jiantou);
        text.setText(((Filter) getGroup(groupPosition)).getAttr_name());

        // The arrow points down when the group is expanded and right when it is collapsed; a group
        // without children hides the arrow with INVISIBLE, which keeps its space.
        if (getChildrenCount(groupPosition) > 0) {
            if (isExpanded) {
                iv.setBackgroundResource(R.drawable.icon_down2);
            } else {
                iv.setBackgroundResource(R.drawable.icon_right);
            }
        } else {
            iv.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final FilterItem filterItem = (FilterItem) getChild(groupPosition, childPosition);
        final Filter filter = (Filter) getGroup(groupPosition);
        // A null or empty value name marks the price-range child, which gets two edit boxes
        // instead of a label.
        if (TextUtils.isEmpty(filterItem.getAttr_val_name())) {
            convertView = View.inflate(context, R.layout.adapter_filter_expandable_child_et_item, null);
            final EditText etL = (EditText) convertView.findViewById(R.id.et_l_pr);
            final EditText etR = (EditText) convertView.findViewById(R.id.et_r_pr);
            // Both boxes share the same key behaviour, so pressing Enter in either one checks the
            // range and applies the filter.
            etL.setOnKeyListener(createKeyListener(etL, etR));
            etR.setOnKeyListener(createKeyListener(etL, etR));

            final int lowPrice = filterItem.getLowPrice();
            final int hightPrice = filterItem.getHightPrice();
            // A stored price of 0 means unset, so the box stays empty instead of showing 0.
            if (lowPrice > 0) {
                etL.setText("" + lowPrice);
            }
            if (hightPrice > 0) {
                etR.setText("" + hightPrice);
            }

            // Each box's focus listener also gets the other box, because clearing one side
            // deselects the item only when the other side is empty too.
            etL.setOnFocusChangeListener(new LowPriceFocusListener(this, etL, filterItem, etR, convertView));
            etR.setOnFocusChangeListener(new HighPriceFocusListener(this, etR, filterItem, etL, convertView));

        } else {
            convertView = View.inflate(context, R.layout.adapter_filter_expandable_child_item, null);
            TextView text = (TextView) convertView.findViewById(R.id.tv_child_name);
            text.setText(filterItem.getAttr_val_name());
        }

        updateIconVisibility(convertView, filterItem);
        return convertView;

    }

    private View.OnKeyListener createKeyListener(EditText etL, EditText etR) {
        return new PriceKeyListener(this, etL, etR);
    }

    void updateIconVisibility(View convertView, FilterItem filterItem) {
        ImageView iv = (ImageView) convertView.findViewById(R.id.icon);
        // The icon shows when the item is selected or either price bound is above 0; a low price
        // of 100 alone is enough.
        if (filterItem.isSelected() || filterItem.getLowPrice() > 0 || filterItem.getHightPrice() > 0)
            iv.setVisibility(View.VISIBLE);
        else
            iv.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private TextView createTextItem(String string) {
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(context);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setPadding(40, 0, 0, 0);
        textView.setText(string);
        return textView;
    }

    public void setFilters(List<Filter> filters) {
        // Clears and refills the kept list instead of replacing the reference, then notifies the
        // view so it rebuilds.
        this.filters.clear();
        this.filters.addAll(filters);
        notifyDataSetChanged();
    }
}
