/*
 * Keeps a typed amount to at most two decimals and shows a total derived from it. onTextChanged
 * rewrites the amount field. afterTextChanged then reads the amount, multiplies it by the count
 * when a count field is given, and writes the formatted total to the TextView. It dims the button
 * whenever a needed field is empty.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrefen.huichain.util.Money;

public class InputChangeListener implements TextWatcher {
    private TextView textView;
    private Button button;
    private EditText editRecharge;
    /**
     * Optional count field; when null, the total is just the amount.
     */
    private EditText redCount;

    public InputChangeListener(EditText editRecharge, TextView textView, Button button, EditText redCount) {
        this.editRecharge = editRecharge;
        this.redCount = redCount;
        this.textView = textView;
        this.button = button;
        // Shows a zero total before any input arrives.
        setResult("0.0");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cuts to two decimals: "12.345" has 6 chars with the dot at index 2, and 6-1-2 = 3 > 2,
        // so it becomes "12.34".
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
            editRecharge.setText(s);
            editRecharge.setSelection(s.length());
        }
        // A leading dot gets a zero in front, so ".5" becomes "0.5", with the cursor placed after
        // the zero.
        if (!TextUtils.isEmpty(s) && s.toString().trim().substring(0, 1).equals(".")) {
            s = "0" + s;
            editRecharge.setText(s);
            editRecharge.setSelection(1);
        }

        // A zero followed by anything but a dot is cut back to "0", so "05" becomes "0" while
        // "0.5" stays.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editRecharge.setText(s.subSequence(0, 1));
                editRecharge.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty amount, or a count field that exists but is empty, resets the total to 0.0 and
        // drops the button to 60% opacity.
        if (TextUtils.isEmpty(editRecharge.getText().toString().trim()) || (redCount != null && redCount.getText().toString().trim().length() <= 0)) {
            //金额输入框为空或者红包个数为空
            setResult("0.0");
            button.setAlpha(0.6f);
        } else {
            if (redCount != null) {
                int count = Integer.parseInt(redCount.getText().toString().trim());
                double money = Double.parseDouble(editRecharge.getText().toString().trim());
                // For example, count 3 and amount 2.5 give "7.5", which setResult then formats.
                setResult(String.valueOf((count * money)));
            } else {
                setResult(editRecharge.getText().toString().trim());
            }
            button.setAlpha(1.0F);
        }
    }

    /**
     * Every displayed total, the zero one included, goes through Money.fromBigDecimaltoString.
     */
    private void setResult(CharSequence sequence) {
        textView.setText(Money.fromBigDecimaltoString(sequence.toString()));
    }
}
