// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): the message list of a
// chat, a RecyclerView built in code. Text messages show as bubbles; a custom message is drawn by
// the app's listeners: a group live message ("businessID":"group_live") as a tappable line, a red
// packet (JSON whose "data" object has a "pid") by the red-packet listener, any other by the
// custom-message listener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IGroupMessageClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawRedListener;
import com.tencent.qcloud.tim.uikit.modules.message.LiveMessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> messages = new ArrayList<>();
    private String chatId;
    private boolean group;
    private IOnCustomMessageDrawListener customListener;
    private IOnCustomMessageDrawRedListener redListener;
    private IGroupMessageClickListener groupMessageClickListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter());
        setBackgroundColor(0xFFF2F2F2);
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        this.customListener = listener;
        refresh();
    }

    public void setOnCustomMessageDrawRedListener(IOnCustomMessageDrawRedListener listener) {
        this.redListener = listener;
        refresh();
    }

    public void setIGroupMessageClickListener(IGroupMessageClickListener listener) {
        this.groupMessageClickListener = listener;
    }

    /** Shows the messages of a chat (set by ChatLayout) and scrolls to the newest. */
    public void setMessages(List<MessageInfo> list, String chatId, boolean group) {
        this.chatId = chatId;
        this.group = group;
        messages.clear();
        messages.addAll(list);
        refresh();
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    private void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The bubble area of one custom message. */
    private static class CustomContainer extends FrameLayout implements ICustomMessageViewGroup {
        CustomContainer(Context context) {
            super(context);
        }

        @Override
        public void addMessageContentView(View view) {
            addView(view);
        }
    }

    private static boolean isRedPacket(String json) {
        try {
            JSONObject data = new JSONObject(json).optJSONObject("data");
            return data != null && data.has("pid");
        } catch (Exception e) {
            return false;
        }
    }

    private View contentView(final MessageInfo info) {
        Context context = getContext();
        V2TIMMessage msg = info.getTimMessage();
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            String json = new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
            final LiveMessageInfo live = LiveMessageInfo.parse(json);
            if (live != null) {
                TextView tv = bubble(context, "[直播] " + live.roomName, info.isSelf());
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (group && groupMessageClickListener != null) {
                            groupMessageClickListener.handleLiveMessage(live, chatId);
                        }
                    }
                });
                return tv;
            }
            if (isRedPacket(json) ? redListener == null : customListener == null) {
                return bubble(context, "[自定义消息]", info.isSelf());
            }
            CustomContainer container = new CustomContainer(context);
            if (isRedPacket(json)) {
                redListener.onDraw(container, info);
            } else {
                customListener.onDraw(container, info);
            }
            return container;
        }
        // Every message that is not custom shows here as a plain text bubble, whatever its kind,
        // unlike TUIKit's message list, which also draws image, video, sound and file messages.
        return bubble(context, msg.getText(), info.isSelf());
    }

    private TextView bubble(Context context, String text, boolean self) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.BLACK);
        tv.setBackgroundColor(self ? 0xFF95EC69 : Color.WHITE);
        tv.setPadding(dp(10), dp(8), dp(10), dp(8));
        return tv;
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(dp(12), dp(6), dp(12), dp(6));
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            row.removeAllViews();
            MessageInfo info = messages.get(position);
            row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            if (group && !info.isSelf()) {
                TextView name = new TextView(row.getContext());
                String nick = info.getTimMessage().getNickName();
                name.setText(nick == null || nick.isEmpty() ? info.getFromUser() : nick);
                name.setTextSize(12);
                row.addView(name);
            }
            row.addView(contentView(info), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
