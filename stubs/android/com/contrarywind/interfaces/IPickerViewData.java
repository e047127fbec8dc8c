// Stand-in for Android-PickerView's wheel (com.contrarywind), which no registry here serves: an item that names itself in a picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
