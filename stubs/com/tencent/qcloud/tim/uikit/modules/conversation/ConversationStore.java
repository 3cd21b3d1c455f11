// Stand-in for the Tencent IM SDK / TUIKit (native SDK, not usable on the JVM): the conversations
// and messages of this device, in memory, per logged-in user. Chat and conversation views listen
// to it. It also takes what the IM server's REST API would deliver (post), e.g. the app backend's
// red-packet messages, into the conversations of the users it is for.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class ConversationStore {
    private static final ConversationStore INSTANCE = new ConversationStore();

    /** The conversations and messages of one user. */
    private static class Account {
        /** Most recent activity first. */
        final List<ConversationInfo> conversations = new ArrayList<>();
        final Map<String, List<MessageInfo>> messages = new HashMap<>();
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final List<Runnable> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ConversationStore getInstance() {
        return INSTANCE;
    }

    private Account account() {
        return account(V2TIMManager.getInstance().getLoginUser());
    }

    private Account account(String user) {
        Account a = accounts.get(user);
        if (a == null) {
            a = new Account();
            accounts.put(user, a);
        }
        return a;
    }

    private static String key(boolean group, String id) {
        return (group ? "g:" : "c:") + id;
    }

    /** Pinned ones first, then the most recent first. */
    public synchronized List<ConversationInfo> getConversations() {
        List<ConversationInfo> list = new ArrayList<>(account().conversations);
        Collections.sort(list, new Comparator<ConversationInfo>() {
            @Override
            public int compare(ConversationInfo a, ConversationInfo b) {
                return Boolean.compare(b.isTop(), a.isTop());
            }
        });
        return list;
    }

    /** The messages of a chat, oldest first. */
    public synchronized List<MessageInfo> getMessages(ChatInfo chat) {
        List<MessageInfo> list = account().messages.get(key(chat.isGroup(), chat.getId()));
        return list == null ? new ArrayList<MessageInfo>() : new ArrayList<>(list);
    }

    /** Sends a message from the logged-in user into the chat. */
    public void sendMessage(ChatInfo chat, MessageInfo message) {
        String me = V2TIMManager.getInstance().getLoginUser();
        add(me, chat, me, true, message);
    }

    /**
     * Test hook (and what the server would push): a message from another user arrives in the chat,
     * e.g. a red packet or article card as MessageInfo.buildCustomMessage(json).
     */
    public void receiveMessage(ChatInfo chat, String fromUser, MessageInfo message) {
        add(V2TIMManager.getInstance().getLoginUser(), chat, fromUser, false, message);
    }

    /**
     * As the IM server's REST API: a custom message (JSON) from user "from" (named fromName) into
     * group "to" (titled by the name the server holds for it), for the sender and each member, or
     * to user "to" (named toName), for both of them.
     */
    public void post(boolean group, String to, String toName, String from, String fromName, String json) {
        List<String> users = new ArrayList<>();
        users.add(from);
        if (group) {
            users.addAll(V2TIMManager.getInstance().getGroupMembers(to));
        } else {
            users.add(to);
        }
        for (String user : new LinkedHashSet<>(users)) {
            boolean self = user.equals(from);
            ChatInfo chat = new ChatInfo();
            chat.setType(group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
            chat.setId(group || self ? to : from);
            chat.setChatName(group ? V2TIMManager.getInstance().getGroupName(to) : self ? toName : fromName);
            add(user, chat, from, self, MessageInfo.buildCustomMessage(json));
        }
    }

    /** Clears the unread count of a chat that is shown. */
    public void markRead(ChatInfo chat) {
        synchronized (this) {
            ConversationInfo conv = find(account(), chat.isGroup(), chat.getId());
            if (conv == null || conv.getUnRead() == 0) {
                return;
            }
            conv.setUnRead(0);
        }
        notifyChanged();
    }

    private void add(String user, ChatInfo chat, String sender, boolean self, MessageInfo message) {
        synchronized (this) {
            Account a = account(user);
            String k = key(chat.isGroup(), chat.getId());
            message.getTimMessage().setSent(sender, V2TIMManager.getInstance().getNickname(sender), self, System.currentTimeMillis());
            List<MessageInfo> list = a.messages.get(k);
            if (list == null) {
                list = new ArrayList<>();
                a.messages.put(k, list);
            }
            list.add(message);
            ConversationInfo conv = find(a, chat.isGroup(), chat.getId());
            if (conv == null) {
                conv = new ConversationInfo();
                conv.setId(chat.getId());
                conv.setGroup(chat.isGroup());
            } else {
                a.conversations.remove(conv);
            }
            if (!TextUtils.isEmpty(chat.getChatName())) {
                conv.setTitle(chat.getChatName());
            } else if (conv.getTitle() == null) {
                conv.setTitle(chat.getId());
            }
            conv.setLastMessage(message);
            conv.setUnRead(self ? conv.getUnRead() : conv.getUnRead() + 1);
            a.conversations.add(0, conv);
        }
        notifyChanged();
    }

    private static ConversationInfo find(Account a, boolean group, String id) {
        for (ConversationInfo c : a.conversations) {
            if (c.isGroup() == group && TextUtils.equals(c.getId(), id)) {
                return c;
            }
        }
        return null;
    }

    public void setTop(ConversationInfo conversation, boolean top) {
        synchronized (this) {
            conversation.setTop(top);
        }
        notifyChanged();
    }

    /** Removes the conversation and its messages. */
    public void delete(ConversationInfo conversation) {
        synchronized (this) {
            Account a = account();
            a.conversations.remove(conversation);
            a.messages.remove(key(conversation.isGroup(), conversation.getId()));
        }
        notifyChanged();
    }

    public synchronized void clear() {
        accounts.clear();
    }

    public void addListener(Runnable listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(Runnable listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** Tells the views, on the main thread. */
    private void notifyChanged() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                List<Runnable> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (Runnable l : copy) {
                    l.run();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }
}
