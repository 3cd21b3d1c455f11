/*
 * Paged list of activity items for one id, type and title, built on XListFragment. initData reads
 * the arguments, builds the adapter and fills the base class fields before calling super.initData.
 * loadListData and shuaxin send page requests to the presenter. Results arrive in getDataSuccess,
 * which replaces the rows on a refresh or appends them otherwise, and ends load-more when a page
 * is shorter than pageSize.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.HActivityItemEntity;
import com.zenrefen.huichain.ui.adapter.HActivityItemAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.ActivityItemPresent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivityItemFragment extends XListFragment<ActivityItemPresent> {


    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rlv_think_tank)
    RecyclerView rlvThinkTank;
    /**
     * An empty or null id makes loadListData request nothing.
     */
    private String id = "";
    private String type = "";
    private String title ="";

    private HActivityItemAdapter partAdapter;
    private List<HActivityItemEntity.Lists> entities;

    /**
     * The strings are stored with putSerializable. initData reads them back with getString, which
     * works because the stored values are Strings.
     */
    public static ActivityItemFragment getInstance(String id, String type, String title) {
        ActivityItemFragment sf = new ActivityItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", id);
        bundle.putSerializable("type", type);
        bundle.putSerializable("title", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_h_activity_item;
    }

    @Override
    public ActivityItemPresent newP() {
        return new ActivityItemPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString returns null for a missing key, so these fields can become null.
            id = arguments.getString("id");
            type = arguments.getString("type");
            title = arguments.getString("title");
        }
        initPartAdapter();
        // These base class fields are filled before super.initData runs.
        rlRefreshLayout = srlLayout;
        recyclerView = rlvThinkTank;
        adapter = partAdapter;
        super.initData(savedInstanceState);
    }

    @Override
    public void loadListData(boolean isLoadMore, Object ob, int pageIndex, int pageSize) {
        if (!StringUtils.isEmpty(id)) getP().getListMore(isLoadMore, ob, id, type, pageIndex, pageSize,title);
    }


    /**
     * Resets to page 1 and sets isRefresh, so the result replaces the rows. Unlike loadListData,
     * it does not check id first.
     */
    public void shuaxin(String title) {
        this.title = title;
        page = 1;
        isRefresh = true;
        getP().getListMore(isRefresh, srlLayout, id, type, page, pageSize,title);
    }

    private void initPartAdapter() {
        entities = new ArrayList<>();
        partAdapter = new HActivityItemAdapter(entities);
        rlvThinkTank.setLayoutManager(new LinearLayoutManager(UMSLEnvelopeBuild.mContext));
        rlvThinkTank.setAdapter(partAdapter);
        // A tap opens the web page route with the item's URL, type 1, news id and share URL.
        partAdapter.setOnItemClickListener((adapter, view, position) -> {
            HActivityItemEntity.Lists entity = (HActivityItemEntity.Lists) adapter.getData().get(position);
            withValueActivity("/entrance/JSWebActivity")
                    .withString("url", entity.getJump_url()).withInt("type", 1)
                    .withString("news_id", entity.getId())
                    .withString("share_url", entity.getShare_url())
                    .navigation();
        });

    }

    /**
     * entities holds only the latest page, not every row loaded. Load-more is set up again only
     * after a refresh that returns a full page.
     */
    public void getDataSuccess(List<HActivityItemEntity.Lists> data) {
        entities = data;
        if (isRefresh && entities != null && entities.size() >= pageSize) initLoadMore();
        notifyData();

    }

    /**
     * With a null page, load-more is ended and the refresh indicator stops, but the rows stay as
     * they were.
     */
    private void notifyData() {
        if (entities == null) {
            partAdapter.loadMoreEnd(false);
            if (srlLayout != null)
                srlLayout.finishRefresh(true);
            return;
        }
        if (isRefresh) {
            partAdapter.setNewData(entities);
        } else {
            partAdapter.addData(entities);
        }
        // For example, with a pageSize of 10, a page of 7 ends load-more and a page of 10 allows
        // the next page.
        if (entities.size() < pageSize) {
            partAdapter.loadMoreEnd(false);
        } else {
            partAdapter.loadMoreComplete();
        }
        // An empty page shows the empty view.
        if (entities.size() <= 0) {
            partAdapter.setEmptyView(empty());
        }
        // The refresh indicator stops 500 ms later, provided the layout is still bound then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (srlLayout != null)
                    srlLayout.finishRefresh(true);
            }
        }, 500);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
