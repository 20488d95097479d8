/*
 * Keeps the select-all box of WaitPayFragment in step with WaitPayAdapter's static checked map and
 * its selected id list.
 */
package com.veldania.zmall.ui.fragment.other;

import android.widget.CompoundButton;

import com.veldania.zmall.adapter.WaitPayAdapter;

/**
 * 全选
 *
 */
class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    final WaitPayFragment fragment;

    SelectAllListener(WaitPayFragment waitPayFragment) {
        fragment = waitPayFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking marks every row index true and replaces the selection with all order ids.
        // Unchecking clears them only when allSelected was true. So setAllSelected(false), which
        // clears the flag before unchecking the box, leaves the remaining rows checked.
        if (isChecked) {
            for (int i=0; i<fragment.items.size(); i++) {
                WaitPayAdapter.getCheckedMap().put(i, true);
            }
            WaitPayAdapter.selectedOrderIds = fragment.getAllOrderIds();
            fragment.waitPayAdapter.notifyDataSetChanged();
        } else {
            if (fragment.allSelected) {
                for (int i = 0; i < fragment.items.size(); i++) {
                    WaitPayAdapter.getCheckedMap().put(i, false);
                }
                WaitPayAdapter.selectedOrderIds.clear();
                fragment.waitPayAdapter.notifyDataSetChanged();
            }
        }
        fragment.allSelected = isChecked;
    }
}
