// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): not served by the registry here.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Shows the picker in a dialog: the caller's custom layout (if any) with the wheels placed in its
 * container view, at the bottom of the screen or, as a dialog, where the gravity says.
 */
public abstract class BasePickerView {

    protected final PickerOptions mOptions;
    protected final Context context;
    protected final LinearLayout mWheels;
    private final Dialog mDialog;

    protected BasePickerView(PickerOptions options, String containerName) {
        mOptions = options;
        context = options.context;
        mWheels = new LinearLayout(context);
        mWheels.setOrientation(LinearLayout.HORIZONTAL);
        mWheels.setGravity(Gravity.CENTER);

        View content;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, null);
            int id = context.getResources().getIdentifier(containerName, "id", context.getPackageName());
            View container = id == 0 ? null : custom.findViewById(id);
            if (container instanceof ViewGroup) {
                ((ViewGroup) container).removeAllViews();
                ((ViewGroup) container).addView(mWheels, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                content = custom;
            } else {
                LinearLayout column = new LinearLayout(context);
                column.setOrientation(LinearLayout.VERTICAL);
                column.addView(custom);
                column.addView(mWheels);
                content = column;
            }
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            content = mWheels;
        }

        // This stub always shows the picker in a Dialog. The real BasePickerView uses a Dialog
        // only when isDialog is set; otherwise it attaches the picker to the activity's decor
        // view.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
        mDialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            if (options.isDialog) {
                window.setGravity(options.gravity);
            } else {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /** A wheel over the given texts, sized by the content text size. */
    protected NumberPicker addWheel(String[] texts) {
        // A platform NumberPicker stands in for the library's own wheel view, so only the text
        // size and the texts carry over from the options.
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                mOptions.textSizeContent, context.getResources().getDisplayMetrics()));
        setTexts(wheel, texts);
        mWheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected static void setTexts(NumberPicker wheel, String[] texts) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, texts.length - 1));
        wheel.setDisplayedValues(texts.length == 0 ? new String[]{""} : texts);
        wheel.setWrapSelectorWheel(false);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
