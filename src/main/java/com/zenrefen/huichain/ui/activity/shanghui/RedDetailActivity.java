/*
 * Shows one red packet's detail: a header with the sender, the message, the user's share and the
 * claimed count, plus a paged list of entries from OilListMessBean. XListActivity drives paging
 * through loadListData, which asks RedDetailPresenter for one page of the packet named by the pid
 * extra. getListSuccess takes each page back into the header, listMess and the adapter.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.OilListMessBean;
import com.zenrefen.huichain.ui.activity.shanghui.presenter.RedDetailPresenter;
import com.zenrefen.huichain.ui.adapter.RedListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.audiosettingkit.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RedDetailActivity extends XListActivity<RedDetailPresenter> {
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_cont)
    TextView tv_cont;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.ll_hide)
    LinearLayout ll_hide;
    @BindView(R.id.tv_hide)
    TextView tv_hide;
    RedListAdapter mPageAdapter;
    private String pid;
    /**
     * The adapter is built over this list, and page 1 clears it.
     */
    List<OilListMessBean.ListBean> listMess = new ArrayList<>();

    @Override
    public RedDetailPresenter newP() {
        return new RedDetailPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.f43).init();
        pid = getIntent().getExtras().getString("pid");
        initDataAdapter();
        // The base class fields receive the refresh layout, list and adapter before super.initData
        // runs; initDataAdapter must come first, or adapter would be null.
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    private void initDataAdapter() {
        mPageAdapter = new RedListAdapter(listMess);
        mPageAdapter.setOnLoadMoreListener(this, mRvList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getInstance());
        mRvList.setLayoutManager(linearLayoutManager);

        mRvList.setAdapter(mPageAdapter);
    }

    public void getListSuccess(OilListMessBean bean){
        if (bean != null){
            Glide.with(this)
                    .load(bean.getSend_avatar())
                    .into(iv_head);
            tv_content.setText(bean.getWord());
            tv_name.setText(bean.getSend_name());
            tv_money.setText(bean.getMy_coin());
            // For example, already_num 3, num 10 and leave_coin "5.00" show as "3/10" claimed with
            // "5.00" left.
            tv_cont.setText("已领取" + bean.getAlready_num() + "/" + bean.getNum() + "个，剩余" + bean.getLeave_coin());
            // A my_coin above zero shows ll_hide and hides tv_hide, otherwise the reverse;
            // compareTo ignores scale, so "0.00" counts as zero. An empty value leaves both views
            // as the layout set them, and a non-numeric one throws NumberFormatException.
            if (!TextUtils.isEmpty(bean.getMy_coin())){
                BigDecimal b3 = new BigDecimal(bean.getMy_coin());
                BigDecimal b4= BigDecimal.ZERO;
                int c=b3.compareTo(b4);
                if(c==1){
                    ll_hide.setVisibility(View.VISIBLE);
                    tv_hide.setVisibility(View.GONE);
                }else{
                    ll_hide.setVisibility(View.GONE);
                    tv_hide.setVisibility(View.VISIBLE);
                }
            }
        }
        // The first page clears the old rows even when the response is empty.
        if (page == 1) {
            listMess.clear();
        }
        // A null bean or list ends load-more and stops the refresh spinner without touching the
        // adapter.
        if (bean == null || bean.getList() == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }
        listMess.addAll(bean.getList());
        notifyData(bean);
    }

    private void notifyData(OilListMessBean bean) {
        if (bean.getList() == null) {
            return;
        }
        if (isRefresh) {
            mPageAdapter.setNewData(bean.getList());
        } else {
            mPageAdapter.addData(bean.getList());
        }

        // A page shorter than pageSize is the last one, so 7 rows with pageSize 10 ends loading,
        // while a full page allows another request.
        if (bean.getList().size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        // An empty page also sets the empty view from empty().
        if (bean.getList().size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }


        // The refresh indicator is stopped half a second later, and srlLayout is checked because
        // the activity may be gone by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (srlLayout != null) {
                    srlLayout.finishRefresh(true);
                }
            }
        }, 500);
    }

    @Override
    public void loadListData(boolean isRefresh, Object lastId, int page, int pageSize) {
        // page and pageSize go to the presenter as strings, together with pid.
        getP().getData(pid, String.valueOf(page), String.valueOf(pageSize));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_item;
    }

    @OnClick(R.id.iv_back)
    public void toBack() {
        finish();
    }
}
