/*
 * Shows a paged, searchable list of members for one bussiness_id, where each row can open a
 * profile, a chat or an audio call. The XListFragment base class drives paging through
 * loadListData, which asks UserMoreFgPresenter for a page with the page number and size sent as
 * strings. getListSuccess takes each fetched page and keeps the local list in step for the click
 * handlers. notifyData then updates the adapter, load-more state, empty view and refresh
 * indicator. shuaxin restarts from page 1 with a new keyword.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.UserMoreListBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.activity.shanghui.presenter.UserMoreFgPresenter;
import com.zenrefen.huichain.ui.adapter.UserMoreAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多会员的界面
 */
public class UserMoreFragment extends XListFragment<UserMoreFgPresenter> {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * Read from the arguments bundle in initData. The values were put with putSerializable, but
     * they are Strings, so getString returns them.
     */
    private String bussiness_id,title;
    UserMoreAdapter mPageAdapter;
    /**
     * Backing list that the chat, call and profile handlers index by position. getListSuccess
     * keeps it in step with the pages received.
     */
    List<UserMoreListBean.MemberListBean> list=new ArrayList<>();

    @Override
    public UserMoreFgPresenter newP() {
        return new UserMoreFgPresenter();
    }

    /**
     * The keyword is stored under "title", which is the key initData reads back into the title
     * field.
     */
    public static UserMoreFragment getInstance(String bussiness_id, String keyword) {
        UserMoreFragment fragment = new UserMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bussiness_id", bussiness_id);
        bundle.putSerializable("title", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bussiness_id = bundle.getString("bussiness_id");
            title = bundle.getString("title");
        }

        initDataAdapter();
        // These base-class fields are assigned before super.initData is called. adapter is set
        // after initDataAdapter, so it refers to the new mPageAdapter.
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    @Override
    public void loadListData(boolean isFirst, Object REFRESH_LAYOUT, int pageIndex, int pageSize) {
        // Page index and size are sent as strings together with the current title, so every later
        // page keeps the last search keyword.
        getP().getData(bussiness_id,pageIndex+"",pageSize+"",title);
    }

    //搜索刷新
    public void shuaxin(String keyword) {
        // This restarts at page 1 with the keyword, which later pages from loadListData keep.
        title = keyword;
        this.page=1;
        isRefresh=true;
        getP().getData(bussiness_id,""+page,""+pageSize,keyword);//调刷新接口
    }

    private void initDataAdapter() {
        mPageAdapter = new UserMoreAdapter(list, new UserMoreAdapter.BtnListener() {
            @Override
            public void onLeftClick(int position) {
                ChatInfo chatInfo = new ChatInfo();
                // Builds a chat target from the member's id and real name. The intent is started
                // from the application context, hence FLAG_ACTIVITY_NEW_TASK.
                chatInfo.setType(1);
                chatInfo.setId(list.get(position).getId());
                chatInfo.setChatName(list.get(position).getReal_name());
                Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }

            @Override
            public void onRightClick(int position) {
                List<UserModel> userModelList = new ArrayList<>();
                UserModel userModel = new UserModel();
                userModel.userId = list.get(position).getId();
                userModel.userName = list.get(position).getReal_name();
                // The callee's model carries the signature from the current TUIKit general config.
                // The call list always holds just this one member.
                userModel.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
                userModelList.add(userModel);
                TRTCAudioCallActivity.startCallSomeone(getContext(), userModelList);
            }
        });
        // Registers the base fragment as the load-more listener on mRvList, so scrolling to the
        // end asks the base class for the next page.
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("uid", list.get(position).getId());
                gotoActivity(PersonalProfileActivity.class, false, bundle);
            }
        });
    }

    /**
     * On page 1 the local list is cleared before the new rows are appended, and later pages only
     * append. For example, two full pages of 10 leave 20 entries. A null member list leaves the
     * local list unchanged.
     */
    public void getListSuccess(UserMoreListBean bean){
        if (bean.getMember_list() != null) {
            if (this.page == 1) {
                list.clear();
            }
            list.addAll(bean.getMember_list());
        }
        notifyData(bean);
    }

    private void notifyData(UserMoreListBean bean) {
        // A null page ends load-more and closes the refresh indicator at once, so the spinner does
        // not stay open.
        if (bean.getMember_list() == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        // A refresh replaces the adapter's rows with this page, and any other page is appended.
        if (isRefresh) {
            mPageAdapter.setNewData(bean.getMember_list());
        } else {
            mPageAdapter.addData(bean.getMember_list());
        }
        // A page shorter than pageSize ends load-more. For example, with pageSize 10, 3 rows end
        // it and 10 rows let the next page load.
        if (bean.getMember_list().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        // An empty page also shows the base class's empty view, and load-more has already ended
        // because 0 is less than pageSize.
        if (bean.getMember_list().size()<=0){
            mPageAdapter.setEmptyView(empty());
        }

        // The refresh indicator is closed 500 ms after the data is applied. The null-list return
        // above closes it at once instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        },500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_shanghui;
    }
}
