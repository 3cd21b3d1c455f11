// Stand-in for Android-PickerView 4.x (com.contrarywind): not served by the registry here.
package com.contrarywind.interfaces;

/** An options-picker item that supplies its own display text. */
public interface IPickerViewData {
    String getPickerViewText();
}
