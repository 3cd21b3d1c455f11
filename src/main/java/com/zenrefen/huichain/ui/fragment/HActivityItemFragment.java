/*
 * Shows a paged list of activity items for one id and type, and opens a tapped item's jump link in
 * the web page activity. getInstance packs id and type into the arguments, and initData reads them
 * back, builds the adapter and hands the views to the inherited list fields before the base setup
 * runs. Loads are requested through loadListData. Each page delivered to getDataSuccess either
 * replaces or extends the adapter's data, and its size sets the load-more state.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.HActivityItemEntity;
import com.zenrefen.huichain.ui.adapter.HActivityItemAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.HActivityItemPresent;
import com.zenrefen.huichain.util.ClickUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;

import java.util.ArrayList;
import java.util.List;

public class HActivityItemFragment extends XListFragment<HActivityItemPresent> {
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rlv_think_tank)
    RecyclerView rlvThinkTank;

    private HActivityItemAdapter partAdapter;
    /**
     * Stays empty until initData reads the arguments; while it is empty, loadListData sends no
     * request.
     */
    private String id = "";
    private String type = "";

    /**
     * Holds only the most recently delivered page, while the adapter accumulates every page.
     */
    private List<HActivityItemEntity.Lists> entities;

    public static HActivityItemFragment getInstance(String id, String type) {
        HActivityItemFragment sf = new HActivityItemFragment();
        Bundle bundle = new Bundle();

        // Strings are stored with putSerializable and read back with getString in initData, which
        // works because String is serializable.
        bundle.putSerializable("id", id);
        bundle.putSerializable("type", type);

        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public HActivityItemPresent newP() {
        return new HActivityItemPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getString("type");
        }
        initPartAdapter();

        // Assigned before super.initData so that the inherited list setup works on these views and
        // this adapter.
        rlRefreshLayout = srlLayout;
        recyclerView = rlvThinkTank;
        adapter = partAdapter;

        super.initData(savedInstanceState);
    }

    @Override
    public void loadListData(boolean isRefresh, Object id, int page, int pageSize) {
        // The base class passes its own id argument, which is forwarded alongside this fragment's
        // id and type fields; a fragment with an empty id never loads.
        if (!StringUtils.isEmpty(this.id))
            getP().getListMore(isRefresh, id,
                    this.id, this.type, page, pageSize);
    }

    /**
     * 初始化列表adapter
     */
    private void initPartAdapter() {
        entities = new ArrayList<>();
        partAdapter = new HActivityItemAdapter(entities);
        rlvThinkTank.setLayoutManager(new LinearLayoutManager(UMSLEnvelopeBuild.mContext));
        rlvThinkTank.setAdapter(partAdapter);
        partAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The page opens only when isFastClick reports false for the tapped view's id.
            if (!ClickUtils.isFastClick(view.getId())) {
                // Reads from the adapter's data rather than from entities, because position spans
                // every loaded page and entities holds only the last one.
                HActivityItemEntity.Lists lists = (HActivityItemEntity.Lists) adapter.getData().get(position);
                withValueActivity("/entrance/JSWebActivity")
                        .withString("url", lists.getJump_url())
                        .withInt("type", 1)
                        .withString("share_url", lists.getShare_url()).navigation();
            }
        });
    }

    public void getDataSuccess(List<HActivityItemEntity.Lists> entities) {
        this.entities = entities;
        if (isRefresh) {
            // Load-more is set up only after a refresh that returns a full page; with pageSize 10,
            // a first page of 10 enables it and a page of 7 does not.
            if (entities != null && entities.size() >= pageSize) {
                initLoadMore();
            }
        }
        notifyData();
    }

    private void notifyData() {
        // A null page ends load-more without touching the data already shown.
        if (entities == null) {
            partAdapter.loadMoreEnd(false);
            return;
        }
        if (isRefresh) {
            partAdapter.setNewData(entities);
        } else {
            partAdapter.addData(entities);
        }
        // A short page means there is no more data: with pageSize 10, a page of 7 ends loading and
        // a page of 10 leaves it open.
        if (entities.size() < pageSize) {
            partAdapter.loadMoreEnd(false);
        } else {
            partAdapter.loadMoreComplete();
        }
        // An empty page shows the empty view.
        if (entities.size() <= 0) partAdapter.setEmptyView(empty());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_h_activity_item;
    }
}
