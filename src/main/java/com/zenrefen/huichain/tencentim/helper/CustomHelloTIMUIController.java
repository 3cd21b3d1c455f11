/*
 * Builds the content view for a ZiDingYiBean custom message. It inflates a layout from the
 * application context and adds it to the message's view group. It then loads the bean's image into
 * the top ImageView with Glide and lists the bean's items in a vertical RecyclerView. Tapping an
 * item opens the "/entrance/JSWebActivity" route through ARouter with that item's id, jump URL and
 * share URL.
 */
package com.zenrefen.huichain.tencentim.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.ZiDingYiBean;
import com.zenrefen.huichain.ui.adapter.ZDYMessAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

public class CustomHelloTIMUIController {

    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();

    public static void onDraw(ICustomMessageViewGroup parent, ZiDingYiBean data) {
        // 定义视图
        Context mContext = BaseApplication.getInstance();
        // Inflated with a null root; the view is attached to the message group first and filled in
        // afterwards, which works because the same view object is populated.
        View view = LayoutInflater.from(mContext).inflate(R.layout.test_custom_message_layout1, null, false);
        parent.addMessageContentView(view);
        ImageView ivTop=view.findViewById(R.id.iv_top);
        // If loading fails, the zidingyi_img_bg image is shown instead; ALL caches both the source
        // and the transformed image on disk.
        RequestOptions options = new RequestOptions().centerCrop()
                .error(R.mipmap.zidingyi_img_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(data.getImage()).apply(options).into(ivTop);
        RecyclerView  recyclerView=view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets data.getData() itself, so the click position indexes that same list.
        // For example, tapping the third row gives position 2, and id, jump_url and share_url are
        // read from data.getData().get(2).
        ZDYMessAdapter mAdapter=new ZDYMessAdapter(data.getData());
        recyclerView.setAdapter(mAdapter);
        // 设置点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is made a string by appending an empty string, since every route extra
                // here is passed with withString.
                ARouter.getInstance()
                        .build("/entrance/JSWebActivity")
                        .withString("news_id", data.getData().get(position).getId()+"")
                        .withString("url", data.getData().get(position).getJump_url())
                        .withString("share_url", data.getData().get(position).getShare_url())
                        .navigation();
            }
        });
    }
}
