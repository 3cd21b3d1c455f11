/*
 * Shows a vertical list of six empty progress items through YuYueJinDuAdapter under a fixed title.
 * initData sets the title and calls initCy, which fills the list and attaches the adapter. No
 * presenter is used and no data is fetched.
 */
package com.zenrefen.huichain.ui.activity.mine.yuyue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.WuLiuListBean;
import com.zenrefen.huichain.ui.adapter.YuYueJinDuAdapter;

import java.util.ArrayList;
import java.util.List;

public class YuYueJinDuActivity extends XActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_yuyue_jindu;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("预约进度");
        initCy();
    }

    YuYueJinDuAdapter adapter;
    List<WuLiuListBean.ListBean> list = new ArrayList<>();
    /**
     * Each call appends six more blank WuLiuListBean.ListBean entries to the shared list, so
     * calling it twice would show twelve rows.
     */
    public void initCy(){
        list.add(new WuLiuListBean.ListBean());
        list.add(new WuLiuListBean.ListBean());
        list.add(new WuLiuListBean.ListBean());
        list.add(new WuLiuListBean.ListBean());
        list.add(new WuLiuListBean.ListBean());
        list.add(new WuLiuListBean.ListBean());
        // The layout manager gets the application context rather than this activity.
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        recyclerView.setAdapter(adapter = new YuYueJinDuAdapter(list));
    }

    @Override
    public Object newP() {
        return null;
    }
}
