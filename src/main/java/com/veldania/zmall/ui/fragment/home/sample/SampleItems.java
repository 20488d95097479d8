/*
 * Holds three placeholder items in two static collections, an ordered list and a map keyed by id.
 * The static initializer fills both through addItem, so both start out holding the same objects.
 */
package com.veldania.zmall.ui.fragment.home.sample;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SampleItems {
    /**
     * A list of sample (dummy) items.
     */
    public static List<SampleItem> items = new ArrayList<SampleItem>();

    /**
     * A map of sample (dummy) items, by ID.
     */
    public static Map<String, SampleItem> itemsById = new HashMap<String, SampleItem>();

    static {
        // Add 3 sample items.
        addItem(new SampleItem("1", "Item 1"));
        addItem(new SampleItem("2", "Item 2"));
        addItem(new SampleItem("3", "Item 3"));
    }

    /**
     * Adds the item to both collections. A repeated id would append a second list entry but
     * replace the map entry, so the two would then differ in size.
     */
    private static void addItem(SampleItem item) {
        items.add(item);
        itemsById.put(item.id, item);
    }

    public static class SampleItem {
        public String id;
        public String label;

        public SampleItem(String id, String label) {
            this.id = id;
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
