// Stand-in for com.contrarywind.listener.OnItemSelectedListener of Android-PickerView, which no package registry serves.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
