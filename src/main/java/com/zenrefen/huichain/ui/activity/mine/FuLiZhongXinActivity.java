/*
 * Runs a rewards screen with two tabs, one for tasks and daily sign-in, one for a prize wheel,
 * switched by the radio group. initData wires the controls, builds the adapters and asks the
 * presenter for data. getDataSuccess fills the wheel items, sign-in grid, task list and winners'
 * log, and sets the reminder switch. A spin goes from the start button to the presenter, then to
 * startSuccess, which finds the prize's slot and animates the wheel; when the animation ends a
 * dialog shows the prize. Sign-in and reward claims are presenter calls whose results update the
 * shared lists in place.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.FuLiMessBean;
import com.zenrefen.huichain.bean.ZhuanPanMessBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.FuLiPresenter;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.adapter.QianDaoGridAdapter;
import com.zenrefen.huichain.ui.adapter.RenWuAdapter;
import com.zenrefen.huichain.util.WinDialog;
import com.zenrefen.huichain.util.zhongjiang.AutoPollAdapter;
import com.zenrefen.huichain.util.zhongjiang.AutoPollRecyclerView;
import com.zenrefen.huichain.widget.zhuanpan.LuckPan;
import com.zenrefen.huichain.widget.zhuanpan.LuckPanAnimEndCallBack;
import com.suke.widget.SwitchButton;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FuLiZhongXinActivity extends XActivity<FuLiPresenter> {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @OnClick({R.id.iv_title_left})
    public void toBack() {
        finish();
    }
    @Override
    public FuLiPresenter newP() {
        return new FuLiPresenter();
    }

    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;

    @BindView(R.id.ll_renwu)
    LinearLayout ll_renwu;
    @BindView(R.id.ll_zhuanpan)
    LinearLayout ll_zhuanpan;

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("福利中心");

        // Checking rb1 shows the task panel and hides the wheel; checking rb2 does the reverse.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb1:
                        ll_renwu.setVisibility(View.VISIBLE);
                        ll_zhuanpan.setVisibility(View.GONE);
                        break;
                    case R.id.rb2:
                        ll_renwu.setVisibility(View.GONE);
                        ll_zhuanpan.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        img_start.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The button only asks the presenter for a result; the wheel turns once
                // startSuccess receives the prize.
                getP().startZhuanPan();
            }
        });

        pan.setLuckPanAnimEndCallBack(new LuckPanAnimEndCallBack() {
            @Override
            public void onAnimEnd(String prize) {
                // bean1 was set in startSuccess before the animation started, so it holds the
                // prize that was just drawn.
                WinDialog.zhongJiangDialog(FuLiZhongXinActivity.this, bean1.getName(), new WinDialog.OnSureListener2() {
                    @Override
                    public void confirmClick() {
                        // For reward type "2" the confirm button opens the product page, passing
                        // the bean's money value as goods_id along with its lottery log id.
                        if ("2".equals(bean1.getReward_type())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("goods_id", "" + bean1.getMoney());
                            bundle.putString("lottert_id", "" + bean1.getLottery_log_id());
                            gotoActivity(ProductDetailsActivity.class, false, bundle);

                        }
                    }
                });
            }
        });
        // Adapters are created before the data request, so getDataSuccess can notify them when the
        // reply arrives.
        initAdapter();
        getP().getData();
    }

    @BindView(R.id.img_start)
    ImageView img_start;
    @BindView(R.id.pan)
    LuckPan pan;

    ZhuanPanMessBean bean1;
    /**
     * Stores the drawn prize and finds its slot by matching ids against listZhuanPan, the list the
     * wheel items came from. If getDataSuccess has not filled that list, nothing matches and the
     * wheel does not move.
     */
    public void startSuccess(ZhuanPanMessBean mess) {
        bean1 = mess;

        for (int i = 0; i < listZhuanPan.size(); i++) {
            if (mess.getId().equals(listZhuanPan.get(i).getId())) {
                // The matching index is the slot the wheel is told to stop on; for example, a
                // prize whose id is at position 3 stops at item 3.
                pan.setLuckNumber(i);
                pan.startAnim();
            }
        }

    }

    List<FuLiMessBean.TaskArrBean> listRenWu = new ArrayList<>();
    RenWuAdapter adapterRenWu;
    List<FuLiMessBean.LotteryLogBean> listJiLu = new ArrayList<>();
    @BindView(R.id.gridView1)
    GridView gridView1;
    public void initAdapter() {
        adapterRenWu=new RenWuAdapter(listRenWu);
        recyclerView_renwu.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        recyclerView_renwu.setAdapter(adapterRenWu);
        adapterRenWu.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For a task with status "1", the claim is sent and the row is set to "2" locally
                // without waiting for the reply, so a second tap no longer passes the check.
                if ("1".endsWith(listRenWu.get(position).getStatus())) {
                    getP().lingJiangLi(listRenWu.get(position).getId());
                    listRenWu.get(position).setStatus("2");
                    adapterRenWu.notifyDataSetChanged();
                }
            }
        });
        adapter=new QianDaoGridAdapter(this, listQianDao);
        gridView1.setAdapter(adapter);
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only a cell whose is_sign is "1" starts a sign-in; its index is saved in
                // qianDaoPosition so qianDaoSuccess knows which cell to mark.
                if ("1".equals(listQianDao.get(i).getIs_sign())) {
                    qianDaoPosition = i;
                    getP().qianDao();
                }
            }
        });
    }
    /**
     * Index of the sign-in cell awaiting a reply; written only by the grid click and read in
     * qianDaoSuccess.
     */
    int qianDaoPosition = 0;
    @BindView(R.id.mVerify)
    SwitchButton mVerify;

    @BindView(R.id.recyclerView_bottom)
    AutoPollRecyclerView recyclerView_bottom;
    @BindView(R.id.recyclerView_renwu)
    RecyclerView recyclerView_renwu;
    QianDaoGridAdapter adapter;
    int isFirst = 0;
    List<FuLiMessBean.SignArrBean> listQianDao = new ArrayList<>();
    List<String> listZhuanPanName = new ArrayList<>();
    List<FuLiMessBean.LotteryArrBean> listZhuanPan = new ArrayList<>();
    /**
     * Each list is cleared and refilled from the reply, and its adapter is notified. The wheel's
     * labels are taken from the prize names in the same order, so wheel index i matches
     * listZhuanPan index i.
     */
    public void getDataSuccess(FuLiMessBean messBean) {
        listZhuanPan.clear();
        listZhuanPanName.clear();
        listZhuanPan.addAll(messBean.getLottery_arr());
        for (int i = 0; i < listZhuanPan.size(); i++) {
            listZhuanPanName.add(listZhuanPan.get(i).getName());
        }
        pan.setItems(listZhuanPanName);

        listQianDao.clear();
        listQianDao.addAll(messBean.getSign_arr());
        adapter.notifyDataSetChanged();

        listRenWu.clear();
        listRenWu.addAll(messBean.getTask_arr());
        adapterRenWu.notifyDataSetChanged();

        listJiLu.clear();
        listJiLu.addAll(messBean.getLottery_log());
        AutoPollAdapter autoPollAdapter = new AutoPollAdapter(listJiLu);
        recyclerView_bottom.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView_bottom.setAdapter(autoPollAdapter);
        // Auto-scrolling starts only with more than six entries: seven entries scroll, six stay
        // still. An empty log hides the view.
        if (listJiLu.size() > 6) {
            recyclerView_bottom.start();//开始滚动
        }
        if (listJiLu.size() <= 0) {
            recyclerView_bottom.setVisibility(View.GONE);
        }

        // The switch follows is_open_sign, checked only for "1".
        if ("1".equals(messBean.getIs_open_sign())) {
            mVerify.setChecked(true);
        } else {
            mVerify.setChecked(false);
        }

        // 延迟注册监听，避免上面的初始状态设置触发提醒请求
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                mVerify.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        // The new state is sent as "1" for on and "0" for off.
                        if (mVerify.isChecked()) {
                            getP().tiXingQianDao("1");
                        } else {
                            getP().tiXingQianDao("0");
                        }
                    }
                });
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != recyclerView_bottom) {
            recyclerView_bottom.stop();//停止滚动
        }
    }

    @OnClick({R.id.tv_jilu})
    public void toJiLu() {
        gotoActivity(ZhongJiangJiLuActivity.class);
    }

    public void qianDaoSuccess() {
        // Marks the saved cell as signed ("-1") and changes its label, so further taps on that
        // cell fail the is_sign check.
        ToastUtil.toastShortMessage("签到成功");
        listQianDao.get(qianDaoPosition).setIs_sign("-1");
        listQianDao.get(qianDaoPosition).setText("已签");
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fuli_zhongxin;
    }
}
