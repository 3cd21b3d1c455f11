/*
 * Shows a paged list of oil-station orders for one chosen year and month, with a total amount in
 * tv_money. initData sets year and month from the current date, hands the RecyclerView, refresh
 * layout and adapter to the inherited list fields, and builds a year-month picker. Every page
 * request goes through loadListData or the picker callback to the presenter's getData, with year,
 * month, type, page and pageSize sent as strings. getListSuccess takes a response, keeps its rows
 * in list and calls notifyData. notifyData replaces or appends adapter rows depending on
 * isRefresh, then closes load-more and the refresh indicator.
 */
package com.zenrefen.huichain.ui.activity.oil;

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
import com.zenrefen.huichain.ui.activity.oil.presenter.OilListPresenter;
import com.zenrefen.huichain.ui.adapter.OilOrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OilListActivity extends XListActivity<OilListPresenter> {

    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * 统计时间
     */
    @BindView(R.id.tv_riqi)
    TextView tv_riqi;
    /**
     * Shows the all_bonus string of the latest response; each page overwrites it rather than
     * adding to it.
     */
    @BindView(R.id.tv_money)
    TextView tv_money;
    /**
     * 列表
     */
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * 刷新列表
     */
    @BindView(R.id.srl_layout)
    SmartRefreshLayout mSrlLayout;

    /**
     * Created in initData over list; notifyData later feeds it each page through setNewData or
     * addData.
     */
    OilOrderListAdapter mPageAdapter;

    /**
     * Holds only the most recent page: getListSuccess replaces it with the response's list, which
     * may be null.
     */
    List<OilListMessBean.ListBean> list = new ArrayList<>();
    /**
     * year is four digits and month is zero-padded to two ("03" for the third month); both go to
     * getData unchanged and are reset by the picker.
     */
    String year = "";
    String month = "";
    /**
     * Sent with every request; nothing in this class changes it.
     */
    String type = "2";

    @Override
    public OilListPresenter newP() {
        return new OilListPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_oil;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("油站订单");
        // Both parts are formatted from one Date, so year and month come from the same instant.
        Date data = new Date();
        SimpleDateFormat SimpleDateFormat = new SimpleDateFormat("yyyy");
        year = SimpleDateFormat.format(data);
        SimpleDateFormat SimpleDateFormat1 = new SimpleDateFormat("MM");
        month = SimpleDateFormat1.format(data);
        tv_riqi.setText(year+"-"+month);

        super.initData(savedInstanceState);

        mPageAdapter = new OilOrderListAdapter(list);
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        //初始化刷新相关控件
        this.recyclerView = mRvList;
        this.rlRefreshLayout = mSrlLayout;
        this.adapter = mPageAdapter;

        super.initData(savedInstanceState);

        initCustomTimePicker();
    }
    @Override
    public void loadListData(boolean isRefresh, Object lastData, int page, int pageSize) {
            // Page numbers become decimal strings, e.g. page 2 with pageSize 10 sends "2" and
            // "10"; the current year, month and type fields are read at call time, so after a
            // picker change later pages follow the new month.
            getP().getData(year , month , type , page + "" , pageSize + "");
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @OnClick(R.id.tv_riqi)
    public void toRiQi() {
        // pvCustomTime stays null until initCustomTimePicker runs at the end of initData, so a tap
        // before then is ignored.
        if (pvCustomTime != null) {
            pvCustomTime.show();
        }
    }


    private TimePickerView pvCustomTime;

    /**
     * Builds a dialog picker that opens on the current date and ranges from ten years back to now,
     * so future months cannot be chosen.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//当前时间

        Calendar startDate = Calendar.getInstance();//起始时间
        startDate.add(Calendar.YEAR, -10);

        Calendar endDate = Calendar.getInstance();//结束时间


        long curr_time = System.currentTimeMillis() / 1000 + 1800;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date_success = format.format(new Long(curr_time * 1000));

        try {
            format.parse(date_success);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy");
                year = format.format(date);

                SimpleDateFormat format1 = new SimpleDateFormat("MM");
                month = format1.format(date);

                tv_riqi.setText(year+"-"+month);
                page = 1;
                isRefresh = true;
                getP().getData(year , month , type , page + "" , pageSize + "");
            }
        }).setDividerColor(0xFFFFFFFF)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // Both views come from R.layout.pickerview_custom_time; finish calls
                        // returnData, which delivers the selection to onTimeSelect before
                        // dismissing, while cancel dismisses with no selection.
                        final LinearLayout finishLayout = (LinearLayout) v.findViewById(R.id.tv_finish);
                        final ImageView cancelView = (ImageView) v.findViewById(R.id.iv_cancel);

                        finishLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        cancelView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                }).setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.8f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .isDialog(true)
                .setOutSideCancelable(true)
                .setGravity(Gravity.CENTER)
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    public void getListSuccess(OilListMessBean respon){
            list = respon.getList();
            // Each response replaces the total, later pages included.
            tv_money.setText(respon.getAll_bonus());

        // Load-more is set up only on a refresh, and only when that page is full.
        if (isRefresh) {
            //内容没有充满不显示上啦加载
            if (list != null && list.size() >= pageSize) {
                initLoadMore();
            }
        }
        notifyData();
    }

    private void notifyData() {
        // A null list counts as the end of data: load-more is closed and the refresh finished at
        // once, leaving the adapter's rows as they were.
        if (list == null) {
            mPageAdapter.loadMoreEnd(false);
            mSrlLayout.finishRefresh(true);
            return;
        }
        // A refresh swaps in this page as the whole list; otherwise the page is appended after the
        // rows already shown.
        if (isRefresh) {
            mPageAdapter.setNewData(list);
        } else {
            mPageAdapter.addData(list);
        }
        //内容没有充满不显示上啦加载
        if (list.size() < pageSize) {
            // With pageSize 10, a page of 7 rows ends loading, while exactly 10 rows completes it
            // so another page can be requested.
            mPageAdapter.loadMoreEnd(false);
        } else {
            mPageAdapter.loadMoreComplete();
        }
        if (list.size() <= 0) {
            // The adapter shows this view only while it holds no rows.
            mPageAdapter.setEmptyView(empty());
        }
        // The refresh indicator closes 500 ms later, unlike the null case above, which closes it
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrlLayout.finishRefresh(true);
            }
        }, 500);
    }
}
