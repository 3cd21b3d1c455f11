// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): the chat input, built
// in code: a "+" button that opens the action panel, a text field and a send button.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Only text can be sent from this bar, unlike the TUIKit input bar, which also has voice recording
 * and an emoji panel.
 */
public class InputLayout extends LinearLayout {
    /** Where a typed message goes (ChatLayout). */
    public interface MessageHandler {
        void sendMessage(MessageInfo messageInfo);
    }

    private final EditText input;
    private final Button sendButton;
    private final Button moreButton;
    private final HorizontalScrollView morePanel;
    private final LinearLayout actions;
    private MessageHandler messageHandler;
    private ChatInfo chatInfo;
    private boolean audioCall;
    private boolean videoCall;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        moreButton = new Button(context);
        moreButton.setText("+");
        bar.addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setHint("输入消息");
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        sendButton = new Button(context);
        sendButton.setText("发送");
        bar.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        morePanel = new HorizontalScrollView(context);
        morePanel.setVisibility(GONE);
        actions = new LinearLayout(context);
        actions.setOrientation(HORIZONTAL);
        morePanel.addView(actions);
        addView(morePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (TextUtils.isEmpty(text.trim()) || messageHandler == null) {
                    return;
                }
                messageHandler.sendMessage(MessageInfo.buildTextMessage(text));
                input.setText("");
            }
        });
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /** Adds 语音通话 to the action panel. */
    public void enableAudioCall() {
        if (!audioCall) {
            audioCall = true;
            addActionView(android.R.drawable.ic_menu_call, "语音通话", callAction(false));
        }
    }

    /** Adds 视频通话 to the action panel (the stand-in has one call screen for both). */
    public void enableVideoCall() {
        if (!videoCall) {
            videoCall = true;
            addActionView(android.R.drawable.ic_menu_camera, "视频通话", callAction(true));
        }
    }

    public void addAction(InputMoreActionUnit unit) {
        String title = unit.getTitleId() != 0 ? getContext().getString(unit.getTitleId()) : "";
        addActionView(unit.getIconResId(), title, unit.getOnClickListener());
    }

    /** Calls the other person of a one-to-one chat. */
    private OnClickListener callAction(final boolean video) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatInfo == null) {
                    return;
                }
                if (chatInfo.isGroup()) {
                    ToastUtil.toastShortMessage("群聊暂不支持通话");
                    return;
                }
                UserModel model = new UserModel();
                model.userId = chatInfo.getId();
                model.userName = chatInfo.getChatName();
                model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
                List<UserModel> list = new ArrayList<>();
                list.add(model);
                TRTCAudioCallActivity.startCall(getContext(), list, video);
            }
        };
    }

    private void addActionView(int iconResId, String title, final OnClickListener listener) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        if (iconResId != 0) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(iconResId);
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            item.addView(icon, new LayoutParams(size, size));
        }
        TextView text = new TextView(getContext());
        text.setText(title);
        item.addView(text);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                morePanel.setVisibility(GONE);
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        actions.addView(item);
    }
}
