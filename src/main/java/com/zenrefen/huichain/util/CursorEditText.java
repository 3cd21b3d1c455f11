/*
 * Keeps the caret at the end of the text: each selection change is compared with the text length
 * and moved back to the end if either end differs.
 */
package com.zenrefen.huichain.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText for amounts whose cursor always stays at the end of the text.
 */
public class CursorEditText extends AppCompatEditText {

    public CursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (getText() == null) {
            return;
        }
        int end = getText().length();
        // Without this check setSelection would fire this callback again without end; once both
        // ends equal the length, nothing more happens.
        if (selStart != end || selEnd != end) {
            setSelection(end);
        }
    }
}
