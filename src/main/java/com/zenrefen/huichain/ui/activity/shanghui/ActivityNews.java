/*
 * Shows one association's news as a paged, pull-to-refresh list and opens a tapped item in a web
 * page route. initData reads bussiness_id and uid from the launching intent and builds the
 * adapter. It then hands the refresh layout, RecyclerView and adapter to the XListActivity fields.
 * Each page request goes through loadListData to the presenter together with the two ids. Results
 * come back through setNewData, where isRefresh decides between replacing and appending rows, and
 * the batch size against pageSize decides whether load-more stays open.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.ActivityNewsEntity;
import com.zenrefen.huichain.ui.adapter.ActivityNewsAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.ActivityNewPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own load-more listener, registered on the adapter in initDataAdapter.
 */
public class ActivityNews extends XListActivity<ActivityNewPresenter> implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private ActivityNewsAdapter mPageAdapter;
    /**
     * Read once from the intent extras and passed unchanged with every page request.
     */
    private String bussiness_id;
    private String uid;
    /**
     * Starts as the empty list the adapter is built with; after setNewData it holds only the
     * latest batch, not every row shown.
     */
    private List<ActivityNewsEntity> entities;

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_sh;
    }


    @Override
    public ActivityNewPresenter newP() {
        return new ActivityNewPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //沉浸式
        mImmersionBar.statusBarColor(R.color.mainColor).init();
        //用getextras().getstringxxx（"key"）读取
        bussiness_id = getIntent().getExtras().getString("bussiness_id");
        uid = getIntent().getExtras().getString("uid");
        //设置标题
        tv_title.setText("商会新闻");
        // The layout manager and initDataAdapter run before the hand-over below, so adapter
        // receives a built mPageAdapter rather than null.
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        initDataAdapter();
        // 必须设置以下属性
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);

    }


    @Override
    public void loadListData(boolean isShowDialog, Object page, int pageIndex, int limit) {
        // The page object, pageIndex and limit come from the caller and are passed through beside
        // the two ids.
        getP().getData(isShowDialog, page, bussiness_id, uid,pageIndex, limit);
    }

    private void initDataAdapter() {
        entities = new ArrayList<>();
        //数据适配器


        mPageAdapter = new ActivityNewsAdapter(entities);
        // Load-more scrolling is tied to mRvList, and requests for later pages reach this
        // activity.
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        mPageAdapter.setEnableLoadMore(true);
        mRvList.setAdapter(mPageAdapter);
        // item的点击事件
        mPageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is read from the adapter's current data at the tapped position, so it
            // matches what is on screen; the numeric id is sent as a string such as "42".
            ActivityNewsEntity item = (ActivityNewsEntity) adapter.getData().get(position);
            //跳到新闻详情页面
            ARouter.getInstance()
                    .build("/entrance/JSWebActivity")
                    .withString("url", item.getJump_url())//跳到web页面
                    .withString("news_id",""+ item.getId())    //商会新闻的id
                    .withString("share_url",item.getShare_url())
                    .navigation();


        });

    }


    /**
     * Takes one batch of results; on a refresh that returns a full page (10 items when pageSize is
     * 10) initLoadMore re-opens load-more before the rows are shown.
     */
    public void setNewData(List<ActivityNewsEntity> datas) {
        this.entities = datas;
        if (isRefresh && this.entities != null && this.entities.size() >= pageSize) {
            initLoadMore();
        }
        notifyData();
    }

    private void notifyData() {
        // A null batch ends load-more and leaves the rows already shown untouched.
        if (null == entities) {
            mPageAdapter.loadMoreEnd(false);
            return;
        }
        // A refresh replaces the adapter's rows with this batch; a load-more appends it after the
        // existing ones.
        if (isRefresh) {
            mPageAdapter.setNewData(this.entities);
        } else {
            mPageAdapter.addData(this.entities);
        }
        // do not have a next page
        if (this.entities.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }

        //数据为空时，显示空布局
        if (this.entities.size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }

    }


}
