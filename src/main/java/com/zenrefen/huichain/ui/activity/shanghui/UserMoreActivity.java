/*
 * Lists a chamber's members page by page with a text filter, and lets each row open a chat, place
 * an audio call or open the member's profile. The base list activity asks for pages through
 * loadListData, the presenter's answer comes back in getListSuccess, and notifyData then updates
 * the adapter and the refresh and load-more indicators. Pressing Enter in the search box restarts
 * at page 1. Every page request reads the box's current text, so typing without pressing Enter
 * also changes what later pages match.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.UserMoreListBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.activity.shanghui.presenter.UserMorePresenter;
import com.zenrefen.huichain.ui.adapter.UserMoreAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class UserMoreActivity extends XListActivity<UserMorePresenter> {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.et_search)
    EditText et_search;
    UserMoreAdapter mPageAdapter;
    /**
     * Mirrors the loaded members: it is cleared on page 1 and appended for each later page,
     * matching setNewData and addData on the adapter, and the click handlers read it by row
     * position.
     */
    List<UserMoreListBean.MemberListBean> list = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String bussiness_id;

    @Override
    public UserMorePresenter newP() {
        return new UserMorePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_more;
    }

    @OnClick({R.id.iv_title_left})
    public void toBack() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("商会会员");
        bussiness_id = getIntent().getExtras().getString("bussiness_id");

        // The adapter must be built before it is copied into the base field below, or that field
        // would get null.
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // 输入框监听回车事件
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release starts a search, so one Enter press sends one request; the
                // down event is passed on.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // 回车时执行搜索
                    page = 1;
                    isRefresh = true;
                    getP().getData(bussiness_id, page + "", pageSize + "", et_search.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    private void initDataAdapter() {
        mPageAdapter = new UserMoreAdapter(list, new UserMoreAdapter.BtnListener() {
            @Override
            public void onLeftClick(int position) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                chatInfo.setId(list.get(position).getId());
                chatInfo.setChatName(list.get(position).getReal_name());
                // The chat starts from the application context, and starting an activity outside
                // an activity needs FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }

            @Override
            public void onRightClick(int position) {
                List<UserModel> userModels = new ArrayList<>();
                UserModel model = new UserModel();
                model.userId = list.get(position).getId() ;
                model.userName = list.get(position).getReal_name() ;
                // The signature is the signed-in user's own, taken from the global config, not the
                // callee's.
                model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
                userModels.add(model);
                TRTCAudioCallActivity.startCallSomeone(UserMoreActivity.this, userModels);
            }
        });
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

    @Override
    public void loadListData(boolean isRefresh, Object lastId, int page, int pageSize) {
        // lastId and isRefresh are ignored; page and pageSize come from the base class, and the
        // filter is the box's trimmed text.
        getP().getData(bussiness_id, page + "", pageSize + "", et_search.getText().toString().trim());
    }

    public void getListSuccess(UserMoreListBean dictsBean) {
        if(page==1){
            list.clear();
        }
        if (dictsBean.getMember_list() != null) {
            list.addAll(dictsBean.getMember_list());
        }

        notifyData(dictsBean);
    }

    private void notifyData(UserMoreListBean dictsBean) {
        // A null member list ends load-more and finishes refresh at once, skipping the delayed
        // finish below.
        if (dictsBean.getMember_list()==null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        if (isRefresh) {
            mPageAdapter.setNewData(dictsBean.getMember_list());
        } else {
            mPageAdapter.addData(dictsBean.getMember_list());
        }
        // A short page means nothing more to load: with pageSize 10, 7 rows end load-more, while
        // 10 rows leave it open for the next page.
        if (dictsBean.getMember_list().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        // Only an empty, non-null page sets the empty view.
        if (dictsBean.getMember_list().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
        // The refresh header closes half a second later rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);
    }

    @OnClick({R.id.tv_cancel})
    public void toCancel(){
        finish();
    }
}
