/*
 * Builds a notice card entirely in code and shows it in a CustomPopWindow. show() asks notice()
 * for the card, and the card's button closes the same window that then displays it. Because the
 * window is built after the card, the button's listener reaches it through a one-slot array filled
 * in afterwards.
 */
package health.lm.com.component_base.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import health.lm.com.component_base.widget.CustomPopWindow;

/**
 * The small notice card (title, message, one button) shown by the popups of this package.
 */
public class NoticeViews {

    private NoticeViews() {
    }

    /** Shows the card centred over anchor's window, on a darkened background, until "我知道了". */
    public static void show(Context context, View anchor, String title, String msg) {
        // A one-element array lets the lambda below refer to the window before it exists; the slot
        // is filled by the assignment that follows, before any click is dispatched.
        CustomPopWindow[] window = new CustomPopWindow[1];
        View content = notice(context, title, msg, "我知道了", v -> window[0].dissmiss());
        // size(-2, -2) is wrap-content on both sides, so the window takes the card's own size.
        window[0] = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(content)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(-2, -2)
                .create()
                .showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    private static View notice(Context context, String title, String msg, String button,
                               View.OnClickListener onButton) {
        // Sizes are given in dp and turned into pixels with the screen density. At density 2.0 the
        // padding is 32 px and the minimum width 520 px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(pad, pad, pad, pad);
        card.setMinimumWidth((int) (260 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        card.setBackground(bg);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        card.addView(titleView);

        TextView msgView = new TextView(context);
        msgView.setText(msg);
        msgView.setTextColor(0xFF666666);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Vertical padding only, so one pad separates the message from the title and one from the
        // button.
        msgView.setPadding(0, pad, 0, pad);
        card.addView(msgView);

        TextView buttonView = new TextView(context);
        buttonView.setText(button);
        buttonView.setTextColor(0xFF1E88E5);
        buttonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The button gets half the padding vertically: 8 dp above and below against 16 dp at the
        // sides.
        buttonView.setPadding(pad, pad / 2, pad, pad / 2);
        buttonView.setOnClickListener(onButton);
        card.addView(buttonView);
        return card;
    }
}
