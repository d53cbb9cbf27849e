// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which is not served: only the members this app calls.
package com.bigkoo.pickerview.model;

/** An item that gives its own text in the picker; other items show their toString(). */
public interface IPickerViewData {
    String getPickerViewText();
}
