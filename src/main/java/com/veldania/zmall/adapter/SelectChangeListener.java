/*
 * Checkbox handler for a WaitPayAdapter row that keeps the adapter's static selection state in
 * step. checkedMap records which positions are ticked, selectedOrderIds collects the order ids to
 * pay, and the fragment's select-all flag follows both.
 */
package com.veldania.zmall.adapter;

import android.widget.CompoundButton;

import com.veldania.zmall.bean.WaitPay;

class SelectChangeListener implements CompoundButton.OnCheckedChangeListener {
    final int               position;
    final WaitPayAdapter    adapter;
    final WaitPay           pay;

    SelectChangeListener(WaitPayAdapter ad, int pos, WaitPay p) {
        adapter = ad;
        position = pos;
        pay = p;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            WaitPayAdapter.checkedMap.put(position, isChecked);
            // The contains check keeps each order id in the list only once, even when the box is
            // ticked again.
            if (!WaitPayAdapter.selectedOrderIds.contains(
                    Long.parseLong(pay.getOrder_id()))) {
                WaitPayAdapter.selectedOrderIds.add(
                        Long.parseLong(pay.getOrder_id()));
            }
            // Select-all turns on once the number of selected ids equals the number of rows, e.g.
            // 3 of 3.
            if (WaitPayAdapter.selectedOrderIds.size() == adapter.items.size()) {
                adapter.fragment.setAllSelected(true);
            }
        } else {
            WaitPayAdapter.checkedMap.remove(position);
            // Long.parseLong returns a long, which cannot narrow to remove(int), so Java boxes it
            // and calls remove(Object), deleting the id by value.
            WaitPayAdapter.selectedOrderIds.remove(Long.parseLong(pay.getOrder_id()));
            // Clearing any one row always clears select-all.
            adapter.fragment.setAllSelected(false);
        }
    }
}
