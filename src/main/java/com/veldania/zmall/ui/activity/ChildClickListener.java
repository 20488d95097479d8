/*
 * A tap on a filter value toggles it (a single-choice filter drops its other values first) and
 * reloads the results with the new filter.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.veldania.zmall.bean.Filter;
import com.veldania.zmall.bean.FilterItem;

class ChildClickListener implements ExpandableListView.OnChildClickListener {

    final SearchListActivity activity;

    ChildClickListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Filter filter = activity.filters.get(groupPosition);
        FilterItem item = filter.getFilterItems().get(childPosition);
        boolean selected = !item.isSelected();
        if (!filter.isMultiChoice()) {
            for (FilterItem other : filter.getFilterItems()) {
                other.setSelected(false);
            }
        }
        item.setSelected(selected);
        activity.filterAdapter.notifyDataSetChanged();
        activity.applyFilter();
        return true;
    }
}
