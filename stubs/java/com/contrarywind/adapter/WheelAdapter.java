/*
 * Replacement for the wheel picker's adapter interface (com.contrarywind, not served): the items a
 * WheelView shows. The app's HourWheelAdapter and MinuteWheelAdapter implement it.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
