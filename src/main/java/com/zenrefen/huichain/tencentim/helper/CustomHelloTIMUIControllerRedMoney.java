/*
 * Draws a red-packet message and handles claiming it. onDraw inflates the red-packet layout and
 * shows the bean's image and its word with commas removed. Tapping the image opens a full-screen
 * popup on the current activity. Tapping the popup's image closes it and calls getMoney with the
 * packet's pid when ClickUtils.isFastClick returns true. getMoney builds the request body through
 * MyApi with the stored access token and posts it, then opens RedDetailActivity with the same pid
 * on success or shows the server's result_info on error.
 */
package com.zenrefen.huichain.tencentim.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.RedBean;
import com.zenrefen.huichain.network.MyStringCallback;
import com.zenrefen.huichain.network.OkgoUtils;
import com.zenrefen.huichain.network.ToastBean;
import com.zenrefen.huichain.util.ClickUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import health.lm.com.component_base.widget.CustomPopWindow;
import health.lm.com.data.App;
import health.lm.com.network.utils.MyApi;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomHelloTIMUIControllerRedMoney {

    private static final String TAG = CustomHelloTIMUIControllerRedMoney.class.getSimpleName();
    private ChatInfo mChatInfo;

    public static void onDraw(ICustomMessageViewGroup parent, RedBean data) {
        // 定义视图
        Context mContext = BaseApplication.getInstance();
        // The message view is inflated from the application context. The popup below uses
        // BaseApplication.getCurrentActivity(), since a popup window needs an activity window to
        // attach to.
        View view = LayoutInflater.from(mContext).inflate(R.layout.test_custom_message_layout_red, null, false);
        parent.addMessageContentView(view);
        ImageView ivTop = view.findViewById(R.id.iv_top);
        TextView tvName = view.findViewById(R.id.tv_name);
        RequestOptions options = new RequestOptions().centerCrop()
                .error(R.mipmap.icon_hongbao2)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(data.image).apply(options).into(ivTop);
        // Both ASCII and full-width commas are stripped. For example, "恭喜,发财，大吉" becomes "恭喜发财大吉":
        // the first pass removes "," and the second removes "，" from that result. A null word
        // throws here, and the renderer's catch in ChatLayoutHelper logs it.
        String word = data.data.word;
        if (data.data.word.contains(",")) {
            word = data.data.word.replaceAll(",", "");
        }
        if (data.data.word.contains("，")) {
            word = word.replaceAll("，", "");
        }
        tvName.setText(word);
        ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = LayoutInflater.from(BaseApplication.getCurrentActivity()).inflate(R.layout.test_custom_message_layout_red_click, null);
                ImageView iv_top = view.findViewById(R.id.iv_top);
                ImageView iv_del = view.findViewById(R.id.iv_del);
                TextView tv_name = view.findViewById(R.id.tv_name);
                String word = data.data.word;
                if (data.data.word.contains(",")) {
                    word = data.data.word.replaceAll(",", "");
                }
                if (data.data.word.contains("，")) {
                    word = word.replaceAll("，", "");
                }
                tv_name.setText(word);
                // The popup fills the screen, dims the background to alpha 0.7 and is set not
                // outside-touchable, so it is closed through iv_top or iv_del.
                final CustomPopWindow mPopWindow = new CustomPopWindow.PopupWindowBuilder(BaseApplication.getCurrentActivity())
                        .setView(view)
                        .setOutsideTouchable(false)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .create()
                        .showAtLocation(v, Gravity.CENTER, 0, 0);
                iv_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is dismissed before the click check, so it closes even when
                        // getMoney is not called.
                        mPopWindow.dissmiss();
                        if (ClickUtils.isFastClick()) {
                            getMoney(data.data.pid);
                        }
                    }
                });
                iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopWindow.dissmiss();
                    }
                });
            }
        });

    }

    private static void getMoney(String pid) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If a put fails, the exception is only printed and the request still goes out with
            // whatever fields were added.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("pid", pid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // data stays null if generateMessage throws, and the post below is still made with that
        // null body.
        String data = null;
        try {
            data = MyApi.getInstance().generateMessage("GasStation", "1010", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("https://new.api.example/api.php/", data, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                // The same pid is passed under "pid" to RedDetailActivity, which is named by
                // string. It is started from whatever activity is current when the response
                // arrives.
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                ComponentName cn = new ComponentName(BaseApplication.getCurrentActivity(),
                        "com.zenrefen.huichain.ui.activity.shanghui.RedDetailActivity");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setComponent(cn);
                intent.setAction("android.intent.action.VIEW");
                BaseApplication.getCurrentActivity().startActivity(intent);
            }

            @Override
            public void onTransformError(ToastBean bean) {
                // On error, the server's result_info is shown as a short toast and nothing is
                // opened.
                ToastUtils.showShort(bean.result_info);
            }
        });
    }
}
