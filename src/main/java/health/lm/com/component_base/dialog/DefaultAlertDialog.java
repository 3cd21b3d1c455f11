/*
 * Builds a rounded, centred alert entirely in code. builder() creates a vertical layout holding
 * the title, message, a divider and one button, and sets it as a Dialog's content. The setters
 * fill those views, and show() displays the dialog unless the activity is going away. The setters
 * and show() use fields that builder() creates, so builder() must be called first.
 */
package health.lm.com.component_base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A simple centred alert: title, message and one button, built in code.
 * Usage: {@code new DefaultAlertDialog(activity).builder().setTitle(..).setMsg(..)
 * .setPositiveButton("确定", (v, dialog) -> dialog.dismiss()).show()}.
 */
public class DefaultAlertDialog {

    public interface OnClickListenerAlertDialog {
        void onClick(View view, Dialog dialog);
    }

    private final Activity activity;
    private Dialog dialog;
    private TextView titleView;
    private TextView msgView;
    private TextView positiveView;

    public DefaultAlertDialog(Activity activity) {
        this.activity = activity;
    }

    /** Creates the dialog; call before the setters. */
    public DefaultAlertDialog builder() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Keeps the dialog at least 270dp wide whatever the text length; dp() converts that to
        // pixels.
        root.setMinimumWidth(dp(270));
        // The rounded white background belongs to the layout, not to the window.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        titleView = text(18, Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        msgView = text(15, 0xFF333333);
        View line = new View(activity);
        line.setBackgroundColor(0xFFE5E5E5);
        positiveView = text(17, 0xFF1E88E5);

        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(msgView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A divider one pixel tall between the message and the button.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(positiveView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        dialog = new Dialog(activity);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets root's rounded corners show instead of the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return this;
    }

    public DefaultAlertDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public DefaultAlertDialog setMsg(String msg) {
        msgView.setText(msg);
        return this;
    }

    public DefaultAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /** The button; the listener decides whether to dismiss. */
    public DefaultAlertDialog setPositiveButton(String text, OnClickListenerAlertDialog listener) {
        positiveView.setText(text);
        // Passes the dialog to the listener so it can dismiss it; a click alone does not close the
        // dialog.
        positiveView.setOnClickListener(v -> listener.onClick(v, dialog));
        return this;
    }

    public void show() {
        // Showing a dialog on a finishing or destroyed activity fails with a bad window token, so
        // the call is dropped silently.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dialog.show();
    }

    private TextView text(int sp, int color) {
        TextView tv = new TextView(activity);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(16), dp(12), dp(16), dp(12));
        return tv;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel. At density 2.75, dp(270) is 742.5 + 0.5, truncated to 743,
        // and dp(8) is 22 + 0.5, truncated to 22.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
