/*
 * Lists associations with keyword search, paging, a follow toggle per row and navigation to a
 * detail screen. initData fills the search box from the "title" extra and builds the adapter
 * around listMess. Both loadListData and toSearch ask the presenter for data with the fixed type
 * "2", a page number, a page size and the keyword in content. Results arrive in getListSuccess,
 * which updates listMess and then calls notifyData. notifyData updates the adapter, decides
 * whether another page exists and closes the refresh indicator. listMess is shared by the adapter,
 * the follow handler and the item click handler, which all index it by row position.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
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
import com.zenrefen.huichain.bean.IsOpenBean;
import com.zenrefen.huichain.bean.ShangHuiListMessBean;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.activity.shanghui.presenter.AllShangHuiPresenter;
import com.zenrefen.huichain.ui.adapter.ShangHuiListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.network.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

//所有商会
public class AllShangHuiActivity extends XListActivity<AllShangHuiPresenter> {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_sousuo)
    TextView tv_sousuo;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    ShangHuiListAdapter mPageAdapter;
    /**
     * 列表展示的商会list
     */
    List<ShangHuiListMessBean.ListBean> listMess = new ArrayList<>();
    /**
     * The search keyword sent with each request; it starts empty, is filled from the "title"
     * extra, and is replaced whenever a search is run.
     */
    String content = "";

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public AllShangHuiPresenter newP() {
        return new AllShangHuiPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_shanghui;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //沉浸式
        mImmersionBar.statusBarColor(R.color.mainColor).init();
        //初始化搜索栏
        content = getIntent().getExtras().getString("title");
        if (TextUtils.isEmpty(content)) {
            et_search.setText("");
        } else {
            et_search.setText(content);
        }
        //初始化商会列表
        initDataAdapter();
        // 必须设置以下属性
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);

    }


    //搜索点击事件
    @OnClick(R.id.tv_sousuo)
    public void toSearch() {
        // The typed text is trimmed, so "  abc " searches for "abc".
        content = et_search.getText().toString().trim();
        // Resetting to page 1 with isRefresh set makes the reply replace the list instead of
        // extending it.
        page = 1;
        isRefresh = true;
        // Page and page size travel as strings, for example "1" and "10".
        getP().getData("2", page + "", pageSize + "", content);
    }

    private void initDataAdapter() {
        //数据适配器
        mPageAdapter = new ShangHuiListAdapter(listMess, new ShangHuiListAdapter.OnBtnListener() {
            @Override
            public void onGuanZhuClick(int position) {
                //刷新当前item;
                if ("1".equals(listMess.get(position).getIs_follow())) {
                    getP().cancelGuanZhu(listMess.get(position).getId());
                    listMess.get(position).setIs_follow("0");
                } else {
                    getP().toGuanZhu(listMess.get(position).getId());
                    listMess.get(position).setIs_follow("1");
                }
                // adapter refers to mPageAdapter once initData has run, and notifyDataSetChanged
                // redraws every row with the flipped flag.
                adapter.notifyDataSetChanged();
            }
        });
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation happens only in onSuccess of the VIP query; the returned entity is
                // not read, and the row is taken from listMess by the tapped position when the
                // reply arrives.
                ShangHuiModel.getInstance().isOpenVIP(new SimpleCallBack<IsOpenBean>() {
                    @Override
                    public void onSuccess(IsOpenBean entity) {
                        // 查询成功后进入商会详情
                        Bundle bundle = new Bundle();
                        // The detail screen receives the association id as a string under
                        // "bussiness_id".
                        bundle.putString("bussiness_id", listMess.get(position).getId() + "");
                        gotoActivity(MyShangHuiDetailsActivity.class, false, bundle);
                    }
                });

            }
        });

    }

    //解析数据并刷新ui,
    public void getListSuccess(ShangHuiListMessBean shangHuiListMessBean) {
        // A first page starts a fresh list; later pages append to it.
        if (page == 1) {
            listMess.clear();
        }
        if (null != shangHuiListMessBean.getList()) {
            listMess.addAll(shangHuiListMessBean.getList());
        }
        notifyData(shangHuiListMessBean);
    }

    /**
     * 刷新UI
     */
    private void notifyData(ShangHuiListMessBean shangHuiListMessBean) {
        // A null list ends load-more and the refresh at once and returns.
        if (null == shangHuiListMessBean.getList()) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        // A refresh replaces the adapter's rows with this batch; a load-more appends it.
        if (isRefresh) {
            mPageAdapter.setNewData(shangHuiListMessBean.getList());
        } else {
            mPageAdapter.addData(shangHuiListMessBean.getList());
        }
        // do not have a next page
        if (shangHuiListMessBean.getList().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }

        //数据为空时，显示空布局
        if (shangHuiListMessBean.getList().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
        // The refresh indicator closes 500 ms later. The null check covers the binding having been
        // cleared in the meantime, since unbind sets srlLayout to null.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //刷新
                if (null != srlLayout) {
                    srlLayout.finishRefresh(true);
                }
            }
        }, 500);


    }

    @Override
    public void loadListData(boolean isShowDialog, Object page, int pageIndex, int limit) {
        // 请求数据
        getP().getData("2", pageIndex + "", limit + "", content);
    }

    //关注成功
    public void guanZhuSuccess() {
    }
}
