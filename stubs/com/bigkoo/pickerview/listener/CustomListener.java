// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): not served by the registry here.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the inflated custom layout, to bind its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
