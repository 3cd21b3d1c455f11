/*
 * Wires custom behaviour into the IM UI kit's ChatLayout. customizeChatLayout registers two
 * renderers for custom messages. Each renderer decodes the message's raw bytes as JSON into
 * RedBean or ZiDingYiBean and passes the result to the static onDraw of the matching controller
 * class. The method also routes taps on group live messages, enables audio and video calls, and
 * adds a red-packet entry to the input panel. The only state is the Context given to the
 * constructor, which the red-packet entry uses to start an activity when it is tapped.
 */
package com.zenrefen.huichain.tencentim.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.RedBean;
import com.zenrefen.huichain.bean.ZiDingYiBean;
import com.zenrefen.huichain.tencentim.scenes.net.RoomManager;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.qcloud.tim.tuikit.live.TUIKitLive;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IGroupMessageClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawRedListener;
import com.tencent.qcloud.tim.uikit.modules.message.LiveMessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 其他扩展方法
 */
public class ChatLayoutHelper {
    private static final String TAG = ChatLayoutHelper.class.getSimpleName();
    /**
     * Held for the red-packet click handler, which runs long after construction and starts its
     * activity through this context.
     */
    private Context mContext;

    public ChatLayoutHelper(Context context) {
        mContext = context;
    }

    /**
     * Call once the layout exists; it sets the message layout's custom-draw and live-click
     * listeners and adds the red-packet action to the input layout.
     */
    public void customizeChatLayout(final ChatLayout layout) {
        MessageLayout messageLayout = layout.getMessageLayout();
        // 设置自定义消息渲染
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());
        messageLayout.setOnCustomMessageDrawRedListener(new CustomMessageDrawRed());
        // 群直播消息点击处理
        messageLayout.setIGroupMessageClickListener(new IGroupMessageClickListener() {
            @Override
            public boolean handleLiveMessage(LiveMessageInfo messageInfo, String groupId) {
                String userId = ProfileManager.getInstance().getUserModel().userId;
                // anchorId is turned into a string so it can be compared with the current user's
                // id string. A match means the viewer is the anchor, who goes to createRoom with
                // the group id; anyone else has the room checked first. Returning true reports the
                // tap as handled.
                if (String.valueOf(messageInfo.anchorId).equals(userId)) {
                    createRoom(groupId);
                } else {
                    checkRoomExist(messageInfo);
                }
                return true;
            }
        });

        InputLayout inputLayout = layout.getInputLayout();
        // 开启语音通话
        inputLayout.enableAudioCall();
        // 开启视频通话
        inputLayout.enableVideoCall();

        InputMoreActionUnit inputMoreActionUnit = new InputMoreActionUnit();
        inputMoreActionUnit.setIconResId(R.drawable.hongbao);
        inputMoreActionUnit.setTitleId(R.string.hui_red_money);
        inputMoreActionUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // "receive_id" and "isGroup" tell the target activity whether the packet goes to
                // one user or to a group. The activity is named by a class-name string, so a
                // rename only shows up at runtime.
                bundle.putString("receive_id", layout.getChatInfo().getId());
                bundle.putBoolean("isGroup", layout.isGroup);
                ComponentName comp = new ComponentName(mContext,
                        "com.zenrefen.huichain.ui.activity.shanghui.SendRedActivity");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setComponent(comp);
                intent.setAction("android.intent.action.VIEW");
                mContext.startActivity(intent);
            }
        });
        inputLayout.addAction(inputMoreActionUnit);
    }

    private static void createRoom(String id) {
    }

    private static void enterRoom(LiveMessageInfo messageInfo) {
    }

    /**
     * Asks RoomManager whether the message's room still exists under the type "groupLive". Success
     * enters the room; any failure code shows the live-is-over toast, using the kit's application
     * context.
     */
    private static void checkRoomExist(final LiveMessageInfo messageInfo) {
        RoomManager.getInstance().checkRoomExist("groupLive", messageInfo.roomId, new RoomManager.ActionCallback() {
            @Override
            public void onSuccess() {
                enterRoom(messageInfo);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.toastShortMessage(TUIKitLive.getAppContext().getString(R.string.live_is_over));
            }
        });
    }

    /**
     * Renders custom messages whose JSON maps to RedBean through the red-money controller.
     */
    public class CustomMessageDrawRed implements IOnCustomMessageDrawRedListener {

        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
            // Only custom elements carry the JSON payload; other element types return without
            // adding any view.
            if (messageInfo.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
            Log.e("123123自定义消息",new String(customElem.getData()));
            try {
                // The bytes are decoded with the platform default charset. Parse errors and any
                // exception thrown while the controller builds the view are both caught here and
                // only logged under TAG, so a bad payload does not crash the message list.
                RedBean data = new Gson().fromJson(new String(customElem.getData()), RedBean.class);
                CustomHelloTIMUIControllerRedMoney.onDraw(parent, data);
            } catch (Exception e) {
                Log.e(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }

        }
    }

    /**
     * Same flow as the red-packet renderer, but for ZiDingYiBean payloads drawn by
     * CustomHelloTIMUIController.
     */
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {

        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
            if (messageInfo.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
            Log.e("123123自定义消息",new String(customElem.getData()));
            try {
                ZiDingYiBean data = new Gson().fromJson(new String(customElem.getData()), ZiDingYiBean.class);
                CustomHelloTIMUIController.onDraw(parent, data);
            } catch (Exception e) {
                Log.e(TAG, "invalid json: " + new String(customElem.getData()) +" " + e.getMessage());
            }

        }
    }
}
