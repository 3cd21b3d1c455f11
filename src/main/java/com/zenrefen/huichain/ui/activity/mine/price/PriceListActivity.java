/*
 * Shows a paged bill list for one year-month and one type. initData reads the type, defaults year
 * and month to today, connects the RecyclerView, refresh layout and adapter to the paging fields
 * of XListActivity, and builds a year-month picker. loadListData passes the current filters and
 * page to the presenter. Results come back through getListSuccess, which writes the totals and
 * hands the page to notifyData to replace or append rows. Choosing a new month resets page to 1
 * with isRefresh set, then fetches again.
 */
package com.zenrefen.huichain.ui.activity.mine.price;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.zenrefen.huichain.bean.ZhangDanListBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.PriceListPresenter;
import com.zenrefen.huichain.ui.adapter.ZhangDanListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PriceListActivity extends XListActivity<PriceListPresenter> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @OnClick(R.id.iv_title_left) public void  toBack(){
        finish();
    }
    @Override
    public PriceListPresenter newP() {
        return new PriceListPresenter();
    }

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout mSrlLayout;
    ZhangDanListAdapter mPageAdapter;
    /**
     * Starts as the adapter's empty backing list. It is later reassigned to each fetched page, so
     * it holds only the latest page, not all rows shown.
     */
    List<ZhangDanListBean.LogListBean> list = new ArrayList<>();
    /**
     * year, month and type are sent to the presenter as strings; month is always two digits.
     */
    String year = "";
    String month = "";
    String type = "";
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("账单");
        // "1" comes from the wallet's money row and "2" from its coin row; getListSuccess formats
        // the totals by this value.
        type = getIntent().getExtras().getString("type");

        Date date = new Date();

        year = new SimpleDateFormat("yyyy").format(date);
        // MM zero-pads, so March gives "03" and the label reads like year "-03".
        month = new SimpleDateFormat("MM").format(date);
        tv_riqi.setText(year+"-"+month);

        super.initData(savedInstanceState);
        mPageAdapter = new ZhangDanListAdapter(list);
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        mRvList.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Inherited fields receive the list, refresh layout and adapter. The isRefresh, page and
        // pageSize fields read later in this class come from the same base class.
        recyclerView = mRvList;
        rlRefreshLayout = mSrlLayout;
        adapter = mPageAdapter;

        super.initData(savedInstanceState);
        initCustomTimePicker();
    }
    private TimePickerView pvCustomTime;
    @Override
    public void loadListData(boolean isRefresh, Object lastItemId, int page, int pageSize) {
        // The isRefresh and lastItemId arguments are not used here. getListSuccess reads the
        // inherited isRefresh field instead.
        getP().getData(year,month,type, String.valueOf(page),String.valueOf(pageSize));
    }
    @BindView(R.id.tv_riqi)
    TextView tv_riqi;
    @OnClick(R.id.tv_riqi) public void toRiQi(){
        // The picker is built at the end of initData, so the null check only matters for a tap
        // that arrives earlier.
        if (pvCustomTime != null) {
            pvCustomTime.show();
        }
    }
    /**
     * Builds a centred dialog picker that shows only year and month, ranging from ten years back
     * up to now, starting at the current date.
     */
    private void initCustomTimePicker() {

        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -10);

        // Ending the range at the current time keeps future months out of the wheels.
        Calendar endDate = Calendar.getInstance();
        long curTime = (System.currentTimeMillis() / 1000) + (1800);

        SimpleDateFormat r = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeString2 = r.format(new Long(curTime*1000));
        try {
            r.parse(timeString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }



        // Reformats the picked date into the year and month filters and updates the label. Setting
        // page to 1 and isRefresh to true makes getListSuccess replace the rows instead of
        // appending them.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat f = new SimpleDateFormat("yyyy");
                year = f.format(date);
                SimpleDateFormat f2 = new SimpleDateFormat("MM");
                month = f2.format(date);
                tv_riqi.setText(year+"-"+month);

                page = 1;
                isRefresh = true;
                getP().getData(year,month,type, String.valueOf(page),String.valueOf(pageSize));
            }
        })
       .setDividerColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final LinearLayout tvFinish = (LinearLayout) v.findViewById(R.id.tv_finish);
                        final ImageView  ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheels' date. Cancel only
                                // dismisses, so the filters stay unchanged.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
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
    /**
     * 获取时间
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Produces the same year-dash-month shape that tv_riqi shows.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    @BindView(R.id.tv_shouru)
    TextView tv_shouru;
    @BindView(R.id.tv_zhichu)
    TextView tv_zhichu;
    /**
     * Empty totals become "0" before display. Type "1" shows money with a ￥ prefix; any other type
     * appends a unit label. On a refresh, a full page re-arms load-more through initLoadMore. With
     * pageSize 10, ten rows re-arm it, while four rows do not.
     */
    public void getListSuccess(ZhangDanListBean zhangDanListBean) {
        if (TextUtils.isEmpty(zhangDanListBean.getAll_in())) {
            zhangDanListBean.setAll_in("0");
        }

        if (TextUtils.isEmpty(zhangDanListBean.getAll_out())) {
            zhangDanListBean.setAll_out("0");
        }
        if ("1".equals(type)) {
            tv_zhichu.setText("支出￥"+zhangDanListBean.getAll_out());
            tv_shouru.setText("收入￥"+zhangDanListBean.getAll_in());
        } else {
            tv_zhichu.setText("支出"+zhangDanListBean.getAll_out()+"会链股");
            tv_shouru.setText("收入"+zhangDanListBean.getAll_in()+"会链股");
        }
        // A null log list is passed on, and notifyData treats it as the end of the data.
        list = zhangDanListBean.getLog_list();

        if (isRefresh) {
            if (list != null && list.size() >= pageSize) {
                initLoadMore();
            }
        }

        notifyData();
    }
    /**
     * A null page ends load-more and the refresh at once. Otherwise a refresh replaces the adapter
     * data and a load-more appends to it. A short page marks the end: with pageSize 10, seven rows
     * call loadMoreEnd, while ten call loadMoreComplete. Zero rows also end load-more and install
     * the empty view.
     */
    private void notifyData() {
        if (list == null) {
            // false keeps the end-of-list footer visible rather than hiding it.
            mPageAdapter.loadMoreEnd(false);
            mSrlLayout.finishRefresh(true);
            return;
        }

        if (isRefresh) {//判断是否需要下拉刷新
            mPageAdapter.setNewData(list);
        } else {
            mPageAdapter.addData(list);
        }
        if (list.size() < pageSize) {//返回数据量小于跟设置的，分页大小，加载全部数据
            mPageAdapter.loadMoreEnd(false);
        } else {//不然就调用加载更多完成
            mPageAdapter.loadMoreComplete();
        }
        if (list.size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
        // The refresh header is closed half a second later instead of at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrlLayout.finishRefresh(true);//true 成功，false 失败，结束刷新，收起加载
            }
        }, 500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_price_list;
    }
}
