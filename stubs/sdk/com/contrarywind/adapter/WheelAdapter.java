// Stand-in for com.contrarywind.adapter.WheelAdapter of Android-PickerView, which no package registry serves.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
