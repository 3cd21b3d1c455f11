/*
 * Builds the privacy consent dialog's view tree in code and installs it in the constructor, so the
 * text view and the two buttons exist with their resource ids as soon as the dialog object does.
 * The constructor sets up the window. buildContent returns a white rounded column holding a title,
 * a scrollable text area and a row of two equal buttons made by the button helper.
 */
package com.zenrefen.huichain.util.tanchuang;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenrefen.huichain.R;

/**
 * Privacy consent dialog shown on the first start. Its content is built here, so that the views
 * R.id.tv_privacy_tips, R.id.btn_exit and R.id.btn_enter can be looked up right after
 * construction (before show()); the caller fills the text and the button actions.
 * It cannot be dismissed by back or by touching outside.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
        // The title feature has to be requested before setContentView, which comes next, because
        // the framework rejects feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(buildContent(context));
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the rounded corners of the content's own
            // drawable show instead of the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private static LinearLayout buildContent(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Every size here is a dp value turned into pixels by the screen density; with density 2,
        // pad is 32 px.
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("用户协议和隐私政策");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad / 2);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ScrollView scroll = new ScrollView(context);
        TextView tips = new TextView(context);
        tips.setId(R.id.tv_privacy_tips);
        tips.setTextColor(0xFF666666);
        tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tips.setLineSpacing(4 * density, 1f);
        tips.setPadding(pad, 0, pad, pad);
        scroll.addView(tips);
        // The text area has a fixed height of 300 dp, so long text scrolls inside it while the
        // buttons stay in view below.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (300 * density)));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView exit = button(context, R.id.btn_exit, "不同意", 0xFF999999);
        TextView enter = button(context, R.id.btn_enter, "同意", 0xFF2A7DF6);
        // A width of 0 with weight 1 on both buttons splits the row in half, and each button is 48
        // dp tall.
        buttons.addView(exit, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        buttons.addView(enter, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static TextView button(Context context, int id, String text, int color) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setClickable(true);
        return view;
    }
}
