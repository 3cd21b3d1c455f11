// Stand-in for the Tencent TUIKit call module (liteav; the TRTC SDK is native, not usable on the
// JVM): the outgoing-call screen, built in code. There is no call service, so the call stays at
// "calling" until the user hangs up.
package com.tencent.liteav.trtcaudiocalldemo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.login.UserModel;

import java.util.ArrayList;
import java.util.List;

public class TRTCAudioCallActivity extends Activity {
    public static final String EXTRA_USERS = "user_model_list";
    public static final String EXTRA_VIDEO = "video";

    /** Opens the call screen calling the given users. */
    public static void startCallSomeone(Context context, List<UserModel> models) {
        startCall(context, models, false);
    }

    /** Opens the call screen for an audio or a video call (TUIKit's video call screen is this one here). */
    public static void startCall(Context context, List<UserModel> models, boolean video) {
        Intent intent = new Intent(context, TRTCAudioCallActivity.class);
        intent.putExtra(EXTRA_USERS, new ArrayList<>(models));
        intent.putExtra(EXTRA_VIDEO, video);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        List<UserModel> users = (List<UserModel>) getIntent().getSerializableExtra(EXTRA_USERS);
        List<String> names = new ArrayList<>();
        if (users != null) {
            for (UserModel u : users) {
                names.add(TextUtils.isEmpty(u.userName) ? u.userId : u.userName);
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xFF333333);

        TextView name = new TextView(this);
        name.setTextColor(Color.WHITE);
        name.setTextSize(22);
        name.setText(TextUtils.join("、", names));
        root.addView(name);

        TextView status = new TextView(this);
        status.setTextColor(Color.LTGRAY);
        status.setText(getIntent().getBooleanExtra(EXTRA_VIDEO, false) ? "视频通话 正在呼叫…" : "语音通话 正在呼叫…");
        root.addView(status);

        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(hangUp);
        setContentView(root);
    }
}
