/*
 * Keeps one filter group open at a time in the filter drawer: opening a group closes the others.
 */
package com.veldania.zmall.ui.activity;

import android.widget.ExpandableListView;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    final SearchListActivity activity;

    GroupExpandListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        for (int i = 0; i < activity.filterAdapter.getGroupCount(); i++) {
            if (i != groupPosition) {
                activity.mLvExpandview.collapseGroup(i);
            }
        }
    }
}
