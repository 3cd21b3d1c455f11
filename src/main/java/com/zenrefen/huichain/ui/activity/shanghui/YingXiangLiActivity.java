/*
 * Lists chambers page by page, with a follow toggle on each row and a search that stays in effect
 * across paging. The base list activity asks for pages through loadListData, the presenter answers
 * in getListSuccess, and notifyData updates the adapter and the refresh and load-more indicators.
 * keyword, which only toSearch sets, decides the request type and filter for every later page. A
 * row tap first asks the model whether VIP is open, and opens the chamber's detail screen only on
 * success.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.os.Bundle;
import android.os.Handler;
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
import com.zenrefen.huichain.ui.activity.shanghui.presenter.YingXiangLiPresenter;
import com.zenrefen.huichain.ui.adapter.YingXiangLiListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.network.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class YingXiangLiActivity extends XListActivity<YingXiangLiPresenter> {


    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @BindView(R.id.et_search)
    EditText et_search;
    YingXiangLiListAdapter mPageAdapter;
    @BindView(R.id.tv_sousuo)
    TextView tv_sousuo;

    /**
     * The loaded chambers: cleared on page 1 and appended for each page, and read by the adapter
     * callbacks by position.
     */
    List<ShangHuiListMessBean.ListBean> listMess = new ArrayList<>();

    @Override
    public YingXiangLiPresenter newP() {
        return new YingXiangLiPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_shanghui;
    }

    @OnClick({R.id.iv_title_left})
    public void toBack() {
        finish();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.mainColor).init();
        // The adapter is built first because the next lines copy mPageAdapter into the base
        // adapter field.
        initDataAdapter();
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);

    }

    /** The last searched text; paging and refresh go on with it. */
    String keyword = "";

    @OnClick({R.id.tv_sousuo})
    public void toSearch() {
        keyword = et_search.getText().toString().trim();
        page = 1;
        isRefresh = true;
        // Search sends "2" with the keyword, as loadListData does while a keyword is kept.
        getP().getData("2", page + "", pageSize + "", keyword);
    }

    private void initDataAdapter() {
        mPageAdapter = new YingXiangLiListAdapter(listMess, new YingXiangLiListAdapter.OnBtnListener() {
            @Override
            public void onGuanZhuClick(int position) {
                // The follow flag flips locally as soon as the request is sent, without waiting
                // for its answer, and then every row redraws.
                if("1".equals(listMess.get(position).getIs_follow())){
                    getP().cancelGuanZhu(listMess.get(position).getId() );
                    listMess.get(position).setIs_follow("0");
                }else {
                    getP().toGuanZhu(listMess.get(position).getId() );
                    listMess.get(position).setIs_follow("1");
                }

                adapter.notifyDataSetChanged();
            }
        });
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mRvList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only onSuccess is handled, so the detail screen opens only after a successful
                // check, using the position of this tap.
                ShangHuiModel.getInstance().isOpenVIP(new SimpleCallBack<IsOpenBean>() {
                    @Override
                    public void onSuccess(IsOpenBean isOpenBean) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bussiness_id", listMess.get(position).getId() + "");
                        gotoActivity(MyShangHuiDetailsActivity.class, false, bundle);
                    }
                });


            }
        });
    }

    public void getListSuccess(ShangHuiListMessBean tiweiListBean) {
        // Page 1 drops the old rows, so a new search or refresh starts empty.
        if (page == 1) {
            listMess.clear();
        }
        if (tiweiListBean.getList() != null) listMess.addAll(tiweiListBean.getList());

        notifyData(tiweiListBean);
    }

    public void guanZhuSuccess(){

    }

    private void notifyData(ShangHuiListMessBean tiweiListBean) {
        // A null list ends load-more and finishes refresh at once; listMess is left as it is,
        // apart from the page-1 clear above.
        if (tiweiListBean.getList() == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        if (isRefresh) {
            mPageAdapter.setNewData(tiweiListBean.getList());
        } else {
            mPageAdapter.addData(tiweiListBean.getList());
        }
        // With pageSize 10, a page of 7 ends load-more, while a full page of 10 keeps it open.
        if (tiweiListBean.getList().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        if (tiweiListBean.getList().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
        // The refresh header closes after half a second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);
    }


    @Override
    public void loadListData(boolean isRefresh, Object lastId, int page, int pageSize) {
        // Example: with keyword "", a page goes out as type "1" with an empty filter; after
        // searching "abc", every page goes as "2" with "abc" until a search with an empty box
        // resets keyword.
        getP().getData(keyword.isEmpty() ? "1" : "2", page + "", pageSize + "", keyword);
    }
}
