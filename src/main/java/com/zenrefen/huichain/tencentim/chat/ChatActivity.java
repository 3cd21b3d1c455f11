package com.zenrefen.huichain.tencentim.chat;

import android.os.Bundle;

import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.tencentim.helper.ChatLayoutHelper;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * IM chat screen. Started with the Serializable extra "chatInfo" (TUIKit ChatInfo: type 1 one-to-one,
 * 2 group; id; chatName). The body is a TUIKit ChatLayout with the app's own customisations
 * (custom message cards, red packets, live messages, calls) from ChatLayoutHelper.
 */
public class ChatActivity extends XActivity {

    private ChatLayout chatLayout;

    @Override
    public Object newP() {
        return null;
    }

    /** The view is built in code. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        if (chatInfo == null) {
            finish();
            return;
        }
        chatLayout = new ChatLayout(this);
        setContentView(chatLayout);
        chatLayout.initDefault();
        chatLayout.setChatInfo(chatInfo);
        new ChatLayoutHelper(this).customizeChatLayout(chatLayout);
    }

    @Override
    protected void onDestroy() {
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
        super.onDestroy();
    }
}
