/*
 * Shows a credit ranking, with the user's total credit and rank in two text views above a list of
 * ranked entries. initData sets the title, builds the adapter over the entities list and asks
 * JiFenpaiHangPresenter for data. The presenter replies through getDataSuccess, which fills the
 * text views and refills the same list in place. Tapping a row opens MyShangHuiDetailsActivity
 * with that entry's id.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.JiFenPaiHangBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.JiFenpaiHangPresenter;
import com.zenrefen.huichain.ui.activity.shanghui.MyShangHuiDetailsActivity;
import com.zenrefen.huichain.ui.adapter.JiFenPaiHPBdapter;

import java.util.ArrayList;
import java.util.List;

public class JiFenPaiHangActivity extends XActivity<JiFenpaiHangPresenter> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_all_jifen)
    TextView tv_all_jifen;
    @BindView(R.id.tv_paihang)
    TextView tv_paihang;
    JiFenPaiHPBdapter adapter;
    /**
     * The adapter is constructed over this very list, so getDataSuccess changes its contents
     * rather than assigning a new list, which the adapter would not see.
     */
    List<JiFenPaiHangBean.RankListBean> entities =new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_jifen_paihang;
    }
    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }

    @Override
    public JiFenpaiHangPresenter newP() {
        return new JiFenpaiHangPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("积分排行榜");
        initRv();
        // initRv must run first so the adapter exists before any response reaches getDataSuccess.
        getP().getData();
    }

    public void initRv() {

        adapter = new JiFenPaiHPBdapter(entities);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JiFenPaiHangBean.RankListBean intent= (JiFenPaiHangBean.RankListBean) adapter.getData().get(position);
                Bundle bundle=new Bundle();
                // The key is spelled "bussiness_id" exactly, and any reader of this bundle has to
                // use that spelling.
                bundle.putString("bussiness_id",intent.getId());
                gotoActivity(MyShangHuiDetailsActivity.class,false,bundle);
            }
        });
    }

    public void getDataSuccess(JiFenPaiHangBean data) {
        tv_all_jifen.setText("成长总积分："+data.getMy_credit());
        tv_paihang.setText("所属商会排名："+data.getMy_order());

        // Clearing and refilling in place keeps the list the adapter holds. For example, a
        // previous 5 rows followed by a reply of 3 leaves exactly 3 before notifyDataSetChanged
        // redraws.
        entities.clear();
        entities.addAll(data.getRank_list());
        adapter.notifyDataSetChanged();
    }
}
