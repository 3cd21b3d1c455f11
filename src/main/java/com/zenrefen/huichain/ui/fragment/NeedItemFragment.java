/*
 * Shows one category's demand list as a paged, pull-to-refresh list built on XListFragment. The
 * category given to getInstance is read back from the arguments in initData, and loadListData asks
 * NeedItemPresenter for a page only while that category is non-empty. getDataSuccess puts each
 * returned page into NeedItemAdapter and sets the load-more state. Tapping a child view in a row
 * sends a request naming that demand and opens ChatActivity for the row's uid. Becoming invisible
 * resets paging, so the next load starts again at page one.
 */
package com.zenrefen.huichain.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.NeedItemBean;
import com.zenrefen.huichain.network.MyStringCallback;
import com.zenrefen.huichain.network.OkgoUtils;
import com.zenrefen.huichain.network.ToastBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.adapter.NeedItemAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.NeedItemPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;
import health.lm.com.data.App;
import health.lm.com.network.utils.MyApi;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 需求板块切换页
 */
public class NeedItemFragment extends XListFragment<NeedItemPresenter> {

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private NeedItemAdapter mAdapter;
    private String category = "";

    /**
     * The category is set on the instance and kept in the arguments. While it stays empty,
     * loadListData sends no request.
     */
    public static NeedItemFragment getInstance(String category){
        // When the system recreates the fragment, it builds a fresh instance that has only the
        // arguments, so initData reads the category back from them.
        NeedItemFragment instance = new NeedItemFragment();
        instance.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void initData(Bundle bundle) {
        if (getArguments() != null) {
            category = getArguments().getString("category", "");
        }
        // The adapter must exist before it is handed to the base field below. All three base
        // fields are assigned before super.initData runs, so that call sees them set.
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = rvList;
        adapter = mAdapter;
        super.initData(bundle);
    }


    @Override
    public void loadListData(boolean isRefresh, Object tags, int page, int pageSize) {
        if (!TextUtils.isEmpty(category)){
            getP().getData(page, pageSize, category, srlLayout, isRefresh);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_need_item;
    }

    @Override
    public NeedItemPresenter newP() {
        return new NeedItemPresenter();
    }

    /**
     * 初始化适配器
     */
    private void initDataAdapter() {
        mAdapter = new NeedItemAdapter(new ArrayList<>(), requireActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is cast to NeedItemBean.ListBean. Its id goes into the request,
                // and its uid and real_name go to the chat screen.
                NeedItemBean.ListBean bean = (NeedItemBean.ListBean) adapter.getData().get(position);
                getPushlish(bean.getId());

                ChatInfo info = new ChatInfo();
                info.setType(1);
                info.setId(bean.getUid());
                info.setChatName(bean.getReal_name());
                // The activity is started from the application context, which Android permits only
                // with FLAG_ACTIVITY_NEW_TASK, so the flag below is required.
                Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", info);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }
        });
    }

    //点击发布需求
    private void getPushlish(String id) {

        // The body holds the stored access token and the demand id, wrapped by MyApi under
        // "Demand" and "1005". Both callbacks are empty, so the response is ignored and opening
        // the chat does not depend on it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("demand_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String requestBody = null;
        try {
            requestBody = MyApi.getInstance().generateMessage("Demand", "1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkgoUtils.post("https://new.service.example/api.php/", requestBody, new MyStringCallback() {

            @Override
            public void onTransformError(ToastBean toastBean) {

            }

            @Override
            public void onTransformSuccess(String data) {

            }
        });

    }

    /**
     * Applies one loaded page. With pageSize 10, a refresh that returns 10 rows calls
     * initLoadMore, replaces the data and marks loading complete. A later page of 4 rows is
     * appended and ends load-more. An empty result also shows the empty view.
     */
    public void getDataSuccess(NeedItemBean bean) {
        //只有当加载更多然后加载出来的内容大于默认的条数（页面默认展示加载出来的条数）
        if (isRefresh && bean.getList().size() >= pageSize) {
            initLoadMore();
        }

        if (isRefresh)
            mAdapter.setNewData(bean.getList());
        else
            mAdapter.addData(bean.getList());

        if (bean.getList().size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }

        if (bean.getList().size() <= 0){
            mAdapter.setEmptyView(empty());
        }

    }

    @Override
    protected void onXVisible(boolean isInit, boolean isReal) {
        super.onXVisible(isInit, isReal);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Resetting these base fields makes the next load that reads them a page-one refresh that
        // replaces the rows instead of appending.
        page = 1;
        isRefresh = true;
    }

    public void publishSuccess() {
    }
}
