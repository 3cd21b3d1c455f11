// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): a chat screen body
// built in code (title bar, message list, input). Messages sent here go to the in-memory
// ConversationStore, so they show in this chat and in the conversation list.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationStore;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatLayout extends LinearLayout {
    /** Whether the current chat is a group chat (read by the app). */
    public boolean isGroup;

    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;
    private final Runnable storeListener = new Runnable() {
        @Override
        public void run() {
            loadMessages();
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.getRightIcon().setVisibility(GONE);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo messageInfo) {
                ChatLayout.this.sendMessage(messageInfo);
            }
        });
    }

    /** Default behaviour: the title bar's back closes the hosting Activity. */
    public void initDefault() {
        titleBar.setOnLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        isGroup = chatInfo != null && chatInfo.isGroup();
        inputLayout.setChatInfo(chatInfo);
        if (chatInfo != null) {
            titleBar.setTitle(chatInfo.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        }
        loadMessages();
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** Sends a message into the current chat. */
    public void sendMessage(MessageInfo messageInfo) {
        if (chatInfo != null) {
            ConversationStore.getInstance().sendMessage(chatInfo, messageInfo);
        }
    }

    private void loadMessages() {
        if (chatInfo != null) {
            ConversationStore.getInstance().markRead(chatInfo);
            messageLayout.setMessages(ConversationStore.getInstance().getMessages(chatInfo),
                    chatInfo.getId(), chatInfo.isGroup());
        }
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** Stops following the store (also done when the view leaves the window). */
    public void exitChat() {
        ConversationStore.getInstance().removeListener(storeListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationStore.getInstance().addListener(storeListener);
        loadMessages();
    }

    @Override
    protected void onDetachedFromWindow() {
        ConversationStore.getInstance().removeListener(storeListener);
        super.onDetachedFromWindow();
    }
}
