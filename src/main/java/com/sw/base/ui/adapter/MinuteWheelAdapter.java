/*
 * Supplies the 60 minute values 0 to 59 to a wheel view; each index is shown as its number
 * followed by an optional suffix.
 */
package com.sw.base.ui.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class MinuteWheelAdapter implements WheelAdapter<String> {
    private final static int ITEM_COUNT= 60;
    private final String mSuffix;

    public MinuteWheelAdapter() {
        this("");
    }

    public MinuteWheelAdapter(String suffix) {
        this.mSuffix = suffix;
    }

    @Override
    public String getItem(int index) {
        // Example: index 5 with suffix "m" gives "5m"; the default empty suffix gives "5".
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
