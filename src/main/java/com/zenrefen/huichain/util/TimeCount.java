package com.zenrefen.huichain.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * SMS resend countdown: while it runs, the button is disabled and shows the seconds left; at the
 * end it is enabled again with "重新发送".
 */
public class TimeCount extends CountDownTimer {

    private final TextView button;

    public TimeCount(Context context, long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setClickable(false);
        button.setText(((millisUntilFinished + 999) / 1000) + "s后重新发送");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setClickable(true);
        button.setText("重新发送");
    }
}
