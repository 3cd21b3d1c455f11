// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM; ConversationLayout2 is
// this app's modified conversation view): lists the conversations of the in-memory
// ConversationStore and follows its changes; pin and delete act on the store.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationLayout2 extends LinearLayout {
    private final ConversationListLayout conversationList;
    private boolean initialized;
    private final Runnable storeListener = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public ConversationLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Loads the conversations; the list then follows the store while shown. */
    public void initDefault() {
        initialized = true;
        refresh();
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** Pins the conversation, or unpins a pinned one. */
    public void setConversationTop(int position, ConversationInfo conversation) {
        ConversationStore.getInstance().setTop(conversation, !conversation.isTop());
        refresh();
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        ConversationStore.getInstance().delete(conversation);
        refresh();
    }

    private void refresh() {
        if (initialized) {
            conversationList.setData(ConversationStore.getInstance().getConversations());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationStore.getInstance().addListener(storeListener);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        ConversationStore.getInstance().removeListener(storeListener);
        super.onDetachedFromWindow();
    }
}
