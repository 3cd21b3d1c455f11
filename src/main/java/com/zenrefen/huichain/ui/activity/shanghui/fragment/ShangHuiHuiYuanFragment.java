/*
 * Shows the member tab of a details screen, with a horizontal strip of leaders and a vertical list
 * of all members. Both lists come from the details bean that the host ShangHuiDetailsActivity
 * holds. onAttach takes the bean from the host, and initData copies its leader and member arrays
 * into the two backing lists before initAdapter binds them to adapters. Tapping a leader or a
 * member opens PersonalProfileActivity with that entry's id as "uid". A member row's left and
 * right buttons open a chat or start an audio call, and tv_more opens UserMoreActivity for the
 * host's bussiness_id.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.activity.shanghui.ShangHuiDetailsActivity;
import com.zenrefen.huichain.ui.activity.shanghui.UserMoreActivity;
import com.zenrefen.huichain.ui.adapter.SHDetailsDaiBiaoAdapter;
import com.zenrefen.huichain.ui.adapter.SHDetailsUserAdapter;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import health.lm.com.component_base.base.mvp.fragment.XFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商会详情的Fragment(商会会员)
 */
public class ShangHuiHuiYuanFragment extends XFragment {
    /**
     * Host activity, kept so that toMore can read bussiness_id when the click happens rather than
     * at attach time.
     */
    ShangHuiDetailsActivity activity;
    /**
     * Taken from the host once in onAttach, so the host must have set its detailsBean before this
     * fragment attaches, or initData shows nothing.
     */
    ShangHuiDetailsBean detailsBean;
    SHDetailsDaiBiaoAdapter adapter1;
    SHDetailsUserAdapter adapter3;
    /**
     * Backing list for the leader strip. The click handler reads list1.get(position), so it must
     * hold the same entries, in the same order, as the adapter's rows.
     */
    List<ShangHuiDetailsBean.InfoBean.LeaderArrBean> list1 = new ArrayList<>();
    /**
     * Backing list for the member rows. The chat, call and profile handlers all index into it by
     * adapter position.
     */
    List<ShangHuiDetailsBean.InfoBean.MemberArrBean> list3 = new ArrayList<>();

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView_list)
    RecyclerView recyclerView_list;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shanghui_huiyuan;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes this fragment usable only inside ShangHuiDetailsActivity, and any other
        // host throws ClassCastException here.
        activity = (ShangHuiDetailsActivity) context;
        detailsBean = activity.detailsBean;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no bean, the adapters are never created and both RecyclerViews stay empty, but
        // tv_more still works because it only needs the activity.
        if (detailsBean == null) {
            return;
        }

        // Clearing first means a repeated initData replaces the lists instead of doubling them.
        // addAll on ArrayList throws NullPointerException if either array getter returns null.
        list1.clear();
        list3.clear();
        list1.addAll(detailsBean.getInfo().getLeader_arr());
        list3.addAll(detailsBean.getInfo().getMember_arr());

        initAdapter();
    }

    /**
     * Wires both lists and their click handlers. It is only called after list1 and list3 are
     * filled, because the adapters are built on those lists.
     */
    public void initAdapter() {
        //代表
        adapter1 = new SHDetailsDaiBiaoAdapter(list1);
        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        // Leaders scroll sideways in a single row, while the member list below keeps the default
        // vertical layout.
        mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setLayoutManager(mManager);
        recyclerView1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("uid", list1.get(position).getId());
                gotoActivity(PersonalProfileActivity.class, false, bundle);
            }
        });

        //该会全部成员
        adapter3 = new SHDetailsUserAdapter(list3, new SHDetailsUserAdapter.BtnListener() {
            @Override
            public void onLeftClick(int position) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(list3.get(position).getId());
                chatInfo.setChatName(list3.get(position).getReal_name());
                // The intent is started from the application context, not an Activity, so the
                // FLAG_ACTIVITY_NEW_TASK added below is required for startActivity to succeed.
                Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }

            @Override
            public void onRightClick(int position) {
                List<UserModel> userModelList = new ArrayList<>();
                UserModel userModel = new UserModel();
                userModel.userId = list3.get(position).getId();
                userModel.userName = list3.get(position).getReal_name();
                // The callee's UserModel carries the signature from the current TUIKit general
                // config, not one belonging to the member being called.
                userModel.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
                userModelList.add(userModel);
                // Always calls a single member, so the list handed to the call screen has exactly
                // one entry.
                TRTCAudioCallActivity.startCallSomeone(getContext(), userModelList);
            }
        });
        recyclerView_list.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        recyclerView_list.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("uid", list3.get(position).getId());
                gotoActivity(PersonalProfileActivity.class, false, bundle);
            }
        });
    }

    @OnClick(R.id.tv_more)
    public void toMore() {
        Bundle bundle = new Bundle();
        // Passes the host's current bussiness_id under the "bussiness_id" key, which
        // UserMoreActivity receives in its extras bundle.
        bundle.putString("bussiness_id", activity.bussiness_id);
        gotoActivity(UserMoreActivity.class, false, bundle);
    }
}
