/*
 * Shows a paged, pull-to-refresh list of notices fetched through NoticesPresenter, which hands
 * each page back through setNewData. Tapping an item either opens a notice detail route or, for
 * red-packet items, checks the packet status and posts a claim request, opening RedDetailActivity
 * when the server accepts it. The page and isRefresh fields inherited from XListActivity decide
 * whether a result replaces or extends the adapter's data, and onResume requests the first page
 * again.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.NoticesEntity;
import com.zenrefen.huichain.network.MyStringCallback;
import com.zenrefen.huichain.network.OkgoUtils;
import com.zenrefen.huichain.network.ToastBean;
import com.zenrefen.huichain.ui.adapter.NoticesAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.NoticesPresenter;
import com.zenrefen.huichain.util.ClickUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.data.App;
import health.lm.com.network.utils.MyApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class XiTongMessActivity extends XListActivity<NoticesPresenter> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout mSrlLayout;
    private NoticesAdapter mNoticesAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_xitong_mess;
    }

    @Override
    public NoticesPresenter newP() {
        return new NoticesPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("系统消息");
        super.initData(savedInstanceState);
        mNoticesAdapter = new NoticesAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        mRvList.setAdapter(mNoticesAdapter);
        // Items whose is_red equals "0" open the notice detail by id. Every other item is treated
        // as a red packet: status "1" and "-1" only show a toast, and any other status attempts a
        // claim.
        mNoticesAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticesEntity entity = (NoticesEntity) adapter.getData().get(position);
            if (entity.getIs_red().equals("0")) {
                ARouter.getInstance().build("/home/noticeDetailActivity").withInt("_id", entity.getId()).navigation();
            } else {
                if (entity.getPacket_status().equals("1")) {
                    ToastUtils.showShort("红包已领取");
                } else if (entity.getPacket_status().equals("-1")) {
                    ToastUtils.showShort("红包已过期");
                } else {
                    // A claim is sent only when ClickUtils.isFastClick() returns true, so taps it
                    // rejects do nothing.
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    getMoney(entity.getPacket_id());
                }
            }
        });
        // Hands the list view, refresh layout and adapter to the XListActivity fields before
        // super.initData runs again.
        recyclerView = mRvList;
        rlRefreshLayout = mSrlLayout;
        adapter = mNoticesAdapter;
        super.initData(savedInstanceState);
    }

    /**
     * This method is static, so it holds no reference to this activity, and the success callback
     * reaches the screen through BaseApplication.getCurrentActivity() instead. The token and
     * packet id are wrapped by MyApi.generateMessage and posted, and any exception while building
     * the message is only printed.
     */
    private static void getMoney(String pid) {
        JSONObject json = new JSONObject();
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("pid", pid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = null;
        try {
            s = MyApi.getInstance().generateMessage("GasStation", "1010", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("https://api.example/api.php/", s, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String msgs) {
                Bundle bundle = new Bundle();
                // The claimed packet id reaches RedDetailActivity as the "pid" extra, and that
                // target class is named by a string in a ComponentName.
                bundle.putString("pid", pid);
                //我们把跳转的activity封装在一个ComponentName类中然后在传递给intent并且在bundle中封装一些参数，一起传递给intent来达到跳转调用的目的~
                ComponentName cn = new ComponentName(BaseApplication.getCurrentActivity(), "com.zenrefen.huichain.ui.activity.shanghui.RedDetailActivity");
                Intent in = new Intent();
                in.putExtras(bundle);//bundle是一个包裹，为了携带数据
                in.setComponent(cn);

                in.setAction("android.intent.action.VIEW");
                BaseApplication.getCurrentActivity().startActivity(in);
            }

            @Override
            public void onTransformError(ToastBean msgError) {
                ToastUtils.showShort(msgError.result_info);
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object search, int page, int pageSize) {
        // The search argument is not used; only the refresh flag and paging values go to the
        // presenter.
        getP().getHuiChainNotices(isRefresh, page, pageSize);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 with isRefresh true makes setNewData replace the list instead of
        // appending to it.
        isRefresh = true;
        page = 1;
        getP().getHuiChainNotices(isRefresh, page, pageSize);
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        // Sends result code 4369 with an empty intent to the caller before closing.
        setResult(4369, new Intent());
        finish();
    }

    /**
     * On refresh, the page replaces the data and stops the refresh spinner. Otherwise it is
     * appended: a full page keeps load-more open, while a short one ends it, so with pageSize 10 a
     * page of 7 items calls loadMoreEnd. The empty view is set whenever the adapter holds no items
     * afterwards.
     */
    public void setNewData(List<NoticesEntity> data) {
        if (isRefresh) {
            mNoticesAdapter.setNewData(data);
            mSrlLayout.finishRefresh();
        } else {
            mNoticesAdapter.addData(data);
            if (data.size() >= pageSize) {
                mNoticesAdapter.loadMoreComplete();
            } else {
                mNoticesAdapter.loadMoreEnd();
            }
        }
        if (mNoticesAdapter.getData().size() <= 0) {
            mNoticesAdapter.setEmptyView(empty());
        }
    }
}
