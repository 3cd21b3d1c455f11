/*
 * Shows a paged list of oil orders for one chosen year and month, along with the amount the server
 * returns in all_bonus. initData reads the current year and month, sets up the RecyclerView and
 * refresh layout for the inherited XListActivity paging, and builds a year/month picker. The base
 * class calls loadListData for each page, and the picker's selection starts page 1 again. Both
 * paths ask OilUserListPresenter for data, and the presenter calls back into getListSuccess.
 * notifyData then replaces or appends rows depending on the inherited isRefresh flag.
 */
package com.zenrefen.huichain.ui.activity.oil;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XListActivity;
import com.zenrefen.huichain.bean.OilListMessBean;
import com.zenrefen.huichain.ui.activity.oil.presenter.OilUserListPresenter;
import com.zenrefen.huichain.ui.adapter.OilOrderUserListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OilUserListActivity extends XListActivity<OilUserListPresenter> {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Not bound by ButterKnife; it is created in initData and is also handed to the base class as
     * its adapter.
     */
    OilOrderUserListAdapter mPageAdapter;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout mSrlLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_riqi)
    TextView tv_riqi;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_user)
    LinearLayout ll_user;
    /**
     * Holds the initial empty list given to the adapter; each response replaces this reference
     * with the latest page only.
     */
    List<OilListMessBean.ListBean> list = new ArrayList<>();

    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }

    /**
     * Year and month filters sent with every request; the month is zero-padded, so March is "03".
     */
    String year = "";
    String month = "";
    /**
     * Sent unchanged as the type argument on every request from this screen.
     */
    String type = "1";

    /**
     * Created by initCustomTimePicker at the end of initData; until then it stays null.
     */
    private TimePickerView pvCustomTime;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_oil;
    }

    @Override
    public OilUserListPresenter newP() {
        return new OilUserListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("加油订单");
        // The same layout is used with a user section that this screen hides.
        ll_user.setVisibility(View.GONE);

        Date date = new Date();
        year = new SimpleDateFormat("yyyy").format(date);
        month = new SimpleDateFormat("MM").format(date);

        // The label uses the same year-month form that a picker selection writes later.
        tv_riqi.setText(year+"-"+month);

        super.initData(savedInstanceState);
        mPageAdapter = new OilOrderUserListAdapter(list);
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener((adapter, view, position) -> {
        });


        //获取recyclerView和上下拉控件
        recyclerView = mRvList;
        rlRefreshLayout = mSrlLayout;
        adapter = mPageAdapter;
        //初始化数据显示
        super.initData(savedInstanceState);

        initCustomTimePicker();
    }

    //重写这个方法获取数据
    @Override
    public void loadListData(boolean isRefresh, Object lastItem, int page, int pageSize) {
        // The base class supplies the page number and page size as ints; the presenter takes both
        // as strings.
        getP().getData(year, month, type, page + "", pageSize + "");
    }

    /**
     * Takes the server response for one page: stores its rows, shows its total, and sets up more
     * loading when a refresh returns a full page.
     */
    public void getListSuccess(OilListMessBean bean){
        list = bean.getList();
        tv_money.setText(bean.getAll_bonus());

        // Load-more is set up only after a refresh that returns at least pageSize rows, because a
        // shorter first page means nothing more to fetch.
        if (isRefresh&& list != null && list.size() >= pageSize){
            initLoadMore();
        }

        notifyData();
    }

    private void notifyData() {
        // A null list from the server ends paging and closes the refresh spinner at once, leaving
        // the current rows as they are.
        if (list == null){
            mPageAdapter.loadMoreEnd(false);
            mSrlLayout.finishRefresh(true);
            return;
        }
        // A refresh replaces all rows, while a later page is added to the end of what is already
        // shown.
        if (isRefresh) {
            mPageAdapter.setNewData(list);
        } else {
            mPageAdapter.addData(list);
        }
        // A short page marks the end; with a pageSize of 10, a page of 7 ends loading and a page
        // of 10 keeps it open.
        if (list.size() < pageSize) {
            mPageAdapter.loadMoreEnd(false);
        } else {
            mPageAdapter.loadMoreComplete();
        }
        // The empty view is set whenever the latest page is empty, including a later page.
        if (list.size() <= 0) mPageAdapter.setEmptyView(empty());

        // The refresh header closes after a 500 ms delay and not at once.
        new Handler().postDelayed(() -> mSrlLayout.finishRefresh(true),500);


    }

    @OnClick(R.id.tv_riqi)
    public void toRiQi(){
        // Clicks that arrive before initData has built the picker are ignored.
        if (pvCustomTime != null) {
            pvCustomTime.show();
        }
    }

    /**
     * Builds a dialog picker with only the year and month wheels shown, limited to the ten years
     * before today, and opening on the current date.
     */
    private void initCustomTimePicker() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -10);
        Calendar endDate = Calendar.getInstance();
        //获取当前时间之后半小时
        long l = System.currentTimeMillis() / 1000 + (30*60);


        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Long(l * 1000));


        //String转Date
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sdf.parse(time);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");//获取的自己需要的时间格式
                year = simpleDateFormat.format(date);//对选择的时间格式化
                SimpleDateFormat sdf = new SimpleDateFormat("MM");//获取的自己需要的时间格式
                month = sdf.format(date);//对选择的时间格式化

                tv_riqi.setText(year+"-"+month);

                page = 1;
                // Setting isRefresh makes notifyData replace the list and not append to it.
                isRefresh = true;
                getP().getData(year,month,type,page+"",pageSize+"");

            }
        })

                .setDividerColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own confirm and cancel controls, so both
                        // are wired here.
                        LinearLayout tv_finish = v.findViewById(R.id.tv_finish);
                        final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheels' current date to onTimeSelect before
                                // the dialog closes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the dialog, so the year, month and list stay
                                // as they were.
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })

                .setContentTextSize(18)
                .setType(new boolean[]{true, true,false,false,false,false})


                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.8f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(true)
                .setGravity(Gravity.CENTER)
                .build();
    }

    /**
     * Formats a date as year-month, the same shape shown in tv_riqi.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }
}
