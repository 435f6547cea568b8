/*
 * Supplies the 24 hour values 0 to 23 to a wheel view; each index is shown as its number followed
 * by an optional suffix.
 */
package com.sw.base.ui.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class HourWheelAdapter implements WheelAdapter<String> {
    private final static int ITEM_COUNT= 24;
    private final String mSuffix;

    public HourWheelAdapter() {
        this("");
    }

    public HourWheelAdapter(String suffix) {
        this.mSuffix = suffix;
    }

    @Override
    public String getItem(int index) {
        // Example: index 7 with suffix "h" gives "7h"; the default empty suffix gives "7".
        return String.format("%s%s", index, mSuffix);
    }

    @Override
    public int getItemsCount() {
        return ITEM_COUNT;
    }

    @Override
    public int indexOf(String o) {
        return ITEM_COUNT - 1;
    }
}
