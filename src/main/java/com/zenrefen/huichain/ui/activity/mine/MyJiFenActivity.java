/*
 * Shows point totals and a list of menu rows from JiFenHomePresenter, loading them on create and
 * again on resume. Tapping a row whose status is "0" either starts the presenter's loginTask,
 * whose success handler reloads the data, or posts the "youxuan" event on EventBus and closes the
 * screen. Other buttons open a ranking page, a detail page or a web page.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.MyJiFenBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.JiFenHomePresenter;
import com.zenrefen.huichain.ui.adapter.JiFenListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyJiFenActivity extends XActivity<JiFenHomePresenter> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_all_jifen)
    TextView tv_all_jifen;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    /**
     * Built once in initRv over the entities list, which getDataSuccess later refills in place.
     */
    JiFenListAdapter adapter;
    List<MyJiFenBean.MenuBean> entities = new ArrayList<>();
    /**
     * onResume reloads while this is true. It starts true and the code here only ever sets it to
     * true, so the first resume repeats the load from initData.
     */
    private boolean needRefresh = true;

    @OnClick({R.id.iv_title_left})
    public void toBack(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_jifen;
    }

    @Override
    public JiFenHomePresenter newP() {
        return new JiFenHomePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("我的积分");
        initRv();
        getP().getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh){
            getP().getData();
        }
    }

    public void initRv(){
        adapter = new JiFenListAdapter(entities);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyJiFenBean.MenuBean listBean = (MyJiFenBean.MenuBean) adapter.getData().get(position);
                // Only rows with status "0" react. Type "0" runs loginTask, and any other type
                // posts "youxuan" and finishes, while a row with status "1" does nothing.
                if ("0".equals(listBean.getStatus())){
                    if ("0".equals(listBean.getType())){
                        getP().loginTask();
                    }else {
                        needRefresh = true;
                        EventBus.getDefault().post("youxuan");
                        finish();
                    }
                }
            }
        });
    }

    public void getDataSuccess(MyJiFenBean entity) {
        // The totals are shown as the bean returns them, with the points suffix appended to
        // today's value.
        tv_all_jifen.setText(entity.getAll_credit());
        tv_jifen.setText(entity.getToday_credit()+"积分");
        // Refills the adapter's own list in place before notifyDataSetChanged. getMenu must not be
        // null, or addAll throws.
        entities.clear();
        entities.addAll(entity.getMenu());
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_paihang})
    public void toPaiHang(){
        gotoActivity(JiFenPaiHangActivity.class);
    }

    @OnClick({R.id.tv_mingxi})
    public void toMingXi(){
        gotoActivity(JiFenMingXiActivity.class);
    }

    @OnClick({R.id.tv_shuoming})
    public void toShuoMing(){
        // Opens the web page by route path, passing a title string and type 114 as extras.
        withValueActivity("/mine/InfoWebviewActivity")
                .withString("topbar_title", "积分说明")
                .withInt("type", 114)
                .navigation();
    }

    public void taskLoginSuccess() {
        // Reloads after the task completes, so the totals and row statuses reflect it.
        ToastUtils.showShort("登录任务完成");
        getP().getData();
    }
}
