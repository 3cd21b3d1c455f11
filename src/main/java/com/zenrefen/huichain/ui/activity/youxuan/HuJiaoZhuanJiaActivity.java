/*
 * Drives an expert-matching screen: on start it asks for location permission, takes one AMap
 * location fix and asks the presenter for the home data, whose callback getDataSuccess fills the
 * category and distance lists and preselects the first of each. The user picks one category and
 * one distance in a popup built by editDialog and handleListView. Confirming that popup, or
 * tapping the search button after a first confirmation, sends getSearchZJ with the chosen id, the
 * distance value and the stored coordinates. getListSuccess then adds one avatar per second to the
 * RandomLayout through the shared handler and runnable, or shows a waiting dialog and then a toast
 * when nothing matched. The flags isEdit and isSure decide whether a popup confirmation also
 * searches.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.SearchZhuanJiaHomeBean;
import com.zenrefen.huichain.bean.ZhuanJiaListBean;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.ZhuanJiaSearchPresenter;
import com.zenrefen.huichain.ui.adapter.ZhaoRenDistanceAdapter;
import com.zenrefen.huichain.ui.adapter.ZhaoRenTypeAdapter;
import com.zenrefen.huichain.util.ButtonUtils;
import com.zenrefen.huichain.util.RandomLayout;
import com.zenrefen.huichain.util.WinDialog;
import com.zenrefen.huichain.util.bowen.RadarViewGroup;
import com.tencent.liteav.audiosettingkit.CircleImageView;

import health.lm.com.component_base.helper.ImageLoaderHelper;
import health.lm.com.component_base.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class HuJiaoZhuanJiaActivity extends XActivity<ZhuanJiaSearchPresenter> implements RadarViewGroup.IRadarClickListener, AMapLocationListener {
    @BindView(R.id.radarViewGroup)
    RandomLayout radarViewGroup;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_yaoqiu)
    TextView tv_yaoqiu;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.tv_size)
    TextView tv_size;
    /**
     * A new popup is created by each editDialog call, and the popup's back and confirm buttons
     * dismiss the latest one.
     */
    private CustomPopWindow mPopWindow;
    /**
     * latitude and longitude stay empty strings until a successful location fix, so a search sent
     * before that carries empty coordinates; yaoqiu holds the confirmed summary text.
     */
    private String yaoqiu = "", latitude = "", longitude = "", cityName = "", uploadPath = "";

    /**
     * Both lists get the same experts in getListSuccess; the runnable reads listUser2 to place
     * avatars.
     */
    List<ZhuanJiaListBean.ExpertListBean> listUser = new ArrayList<>();
    List<ZhuanJiaListBean.ExpertListBean> listUser2 = new ArrayList<>();
    /**
     * Last search result, stored by getListSuccess and read by the delayed step of the runnable.
     */
    ZhuanJiaListBean beanAll;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mOption = null;


    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hujiao_zhuanjia;
    }

    @Override
    public ZhuanJiaSearchPresenter newP() {
        return new ZhuanJiaSearchPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("呼叫专家");

        // Gives the layout this activity as its context before addView places avatars in it.
        radarViewGroup.setContext(this);
        initPerMission();

        // Home data is requested right after the permission request is issued, without waiting for
        // a location fix.
        getP().getHomeMess();
    }

    /**
     * Shows a toast and does not ask again if it is refused. Location only starts after both
     * permissions are granted.
     */
    public void initPerMission() {
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        initLocation();
                    } else {
                        ToastUtils.showShort("未获得定位权限");
                    }
                });
    }

    /**
     * Sets up a single low-power fix: setOnceLocation stops after one result,
     * setOnceLocationLatest asks for the most recent fix, and cached results are allowed. The
     * result reaches onLocationChanged because this activity is the listener.
     */
    public void initLocation() {

        //初始化AMapLocationClientOption对象
        mOption = new AMapLocationClientOption();

        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mOption.setLocationCacheEnable(true);
        mOption.setOnceLocationLatest(true);
        //获取一次定位结果：
        mOption.setOnceLocation(true);
        //初始化AMapLocationClient，并绑定监听
        mLocationClient = new AMapLocationClient(this);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mOption);

        mLocationClient.setLocationListener(this);


        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Index of the next avatar the runnable adds.
     */
    int radarIndex = 0;
    Handler handler = new Handler();
    private Dialog matchDialog;
    /**
     * Adds one avatar per run, then reposts itself every 1000 ms until radarIndex reaches the list
     * size; with 3 experts, avatars appear about 1, 2 and 3 seconds after getListSuccess and the
     * loop stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            addView(radarViewGroup, radarIndex, listUser2);
            radarIndex = radarIndex + 1;
            if (radarIndex >= listUser2.size()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bud = new Bundle();
                        bud.putSerializable("bean", beanAll);
                        bud.putString("yaoqiu", yaoqiu);
                    }
                }, 500);
                return;
            }
            // Reposting on the shared handler lets onDestroy and getListSuccess cancel the loop.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        if (handler != null) {
            // A null token removes every pending runnable on this handler, stopping the avatar
            // loop and the delayed no-match toast once the screen is gone.
            handler.removeCallbacksAndMessages(null);
        }
        // Closes the waiting dialog if the screen ends while it is still shown.
        if (matchDialog != null && matchDialog.isShowing()) {
            matchDialog.dismiss();
        }
    }

    /**
     * Adds no view when index is past the end of the list, and skips adding when the layout is
     * null.
     */
    public void addView(RandomLayout radarViewGroup, int index, List<ZhuanJiaListBean.ExpertListBean> listUser) {
        CircleImageView imageView = new CircleImageView(this);
        if (index < listUser.size()) {
            ImageLoaderHelper.getInstance().loadError(this, listUser.get(index).getAvatar(), imageView, R.mipmap.ic_launcher);
            if (radarViewGroup != null) {
                radarViewGroup.addViewAtRandomXY(imageView, -1);
                imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
            }
        }
    }

    @Override
    public void onRadarItemClick(int id) {

    }


    /**
     * Opens the popup in edit mode, where confirming only updates the summary and does not search.
     */
    @OnClick(R.id.tv_bianji)
    public void toBianJi() {
        isEdit = true;
        editDialog();
    }

    public void editDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_zhaoren_yaoqiu, null);
        handleListView(view);
        int xy[] = new int[2];
        tv_line.getLocationOnScreen(xy);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                .size(-1, -2)
                .create()
                .showAtLocation(tv_line, Gravity.NO_GRAVITY, xy[0], xy[1]);//显示PopWindow
    }

    @OnClick(R.id.tv_zhaoren)
    public void toZhao() {
        // Runs only when ButtonUtils.isFastDoubleClick returns false for this button.
        if (!ButtonUtils.isFastDoubleClick(R.id.tv_zhaoren)) {

            isEdit = false;

            // Searches at once only after the popup has been confirmed once; before that it opens
            // the popup with isEdit false, so the popup's confirm button runs the search.
            if (isSure) {

                // If several items were marked, the last one wins; empty lists send empty strings.
                String typeId = "";
                for (int k = 0; k < lisType.size(); k++) {
                    if (lisType.get(k).getSelect()) {
                        typeId = lisType.get(k).getId();
                    }
                }

                String distanceCode = "";
                for (int k = 0; k < lisDistance.size(); k++) {
                    if (lisDistance.get(k).getSelect()) {
                        distanceCode = lisDistance.get(k).getValue();
                    }
                }

                getP().getSearchZJ(typeId, distanceCode, latitude, longitude, "", "");


            } else {

                editDialog();

            }


        }
    }


    /**
     * Filled by getDataSuccess and shared with the popup adapters, so selections made in one popup
     * carry over to the next popup and to toZhao.
     */
    List<SearchZhuanJiaHomeBean.ServiceCategoryBean> lisType = new ArrayList<>();
    List<SearchZhuanJiaHomeBean.DistanceBean> lisDistance = new ArrayList<>();

    /**
     * Wires a freshly inflated popup view: the two headers fold their lists, the adapters change
     * selection flags in lisType and lisDistance directly, and the header labels start from the
     * current selections.
     */
    private void handleListView(View view) {

        TextView tv_type_name = view.findViewById(R.id.tv_type_name);
        TextView tv_distance_name = view.findViewById(R.id.tv_distance_name);

        ImageView img1 = view.findViewById(R.id.img1);
        ImageView img2 = view.findViewById(R.id.img2);

        LinearLayout ll_type = view.findViewById(R.id.ll_type);
        LinearLayout ll_distance = view.findViewById(R.id.ll_distance);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = view.findViewById(R.id.recyclerView2);
        ImageView iv_back = view.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });

        // isType is a field, so this toggle starts from the state left by the previous popup.
        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isType) {
                    img1.setImageResource(R.mipmap.jiantou_xia);
                    recyclerView.setVisibility(View.GONE);
                    isType = false;
                } else {
                    img1.setImageResource(R.mipmap.jiantou_shang);
                    recyclerView.setVisibility(View.VISIBLE);
                    isType = true;
                }
            }
        });

        ll_distance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDistance) {
                    img2.setImageResource(R.mipmap.jiantou_xia);
                    recyclerView2.setVisibility(View.GONE);
                    isDistance = false;
                } else {
                    img2.setImageResource(R.mipmap.jiantou_shang);
                    recyclerView2.setVisibility(View.VISIBLE);
                    isDistance = true;
                }
            }
        });


        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);


        for (int i = 0; i < lisDistance.size(); i++) {
            if (lisDistance.get(i).getSelect()) {
                tv_distance_name.setText(lisDistance.get(i).getTitle());
            }
        }


        //设置布局管理器
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);
        recyclerView2.setLayoutManager(layoutManager2);


        ZhaoRenTypeAdapter zhaoRenTypeAdapter = new ZhaoRenTypeAdapter(lisType);
        recyclerView.setAdapter(zhaoRenTypeAdapter);
        zhaoRenTypeAdapter.setOnItemClickListener((adapterItem, view1, position) -> {

            // Single choice: every flag is cleared, then the tapped one is set, and the whole list
            // is redrawn so the old mark disappears.
            for (int k = 0; k < lisType.size(); k++) {
                lisType.get(k).setSelect(false);
            }
            lisType.get(position).setSelect(true);

            tv_type_name.setText(lisType.get(position).getTitle());
            adapterItem.notifyDataSetChanged();

        });

        for (int i = 0; i < lisType.size(); i++) {
            if (lisType.get(i).getSelect()) {
                tv_type_name.setText(lisType.get(i).getTitle());
            }
        }


        ZhaoRenDistanceAdapter zhaoRenDistanceAdapter = new ZhaoRenDistanceAdapter(lisDistance);
        recyclerView2.setAdapter(zhaoRenDistanceAdapter);
        zhaoRenDistanceAdapter.setOnItemClickListener((adapterItem, view1, position) -> {

            for (int k = 0; k < lisDistance.size(); k++) {
                lisDistance.get(k).setSelect(false);
            }
            lisDistance.get(position).setSelect(true);
            tv_distance_name.setText(lisDistance.get(position).getTitle());
            zhaoRenDistanceAdapter.notifyDataSetChanged();

        });


        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Reads the final choices; for example, a category titled A and a distance titled
                // B give the summary A---B.
                String typeId = "";
                String typeName = "";
                for (int k = 0; k < lisType.size(); k++) {
                    if (lisType.get(k).getSelect()) {
                        typeId = lisType.get(k).getId();
                        typeName = lisType.get(k).getTitle();
                    }
                }

                String distanceName = "";
                String distanceCode = "";
                for (int k = 0; k < lisDistance.size(); k++) {
                    if (lisDistance.get(k).getSelect()) {
                        distanceCode = lisDistance.get(k).getValue();
                        distanceName = lisDistance.get(k).getTitle();
                    }
                }

                // In edit mode the choice is only saved, and the next search button tap uses it.
                if (!isEdit) {
                    getP().getSearchZJ(typeId, distanceCode, latitude, longitude, "", "");
                }
                yaoqiu = typeName + "---" + distanceName;
                tv_yaoqiu.setText(yaoqiu);
                // Records that a choice was confirmed, so later taps in toZhao search directly.
                isSure = true;
                mPopWindow.dissmiss();
            }
        });


    }

    /**
     * isEdit is set by toBianJi and cleared by toZhao; isSure turns true on the first confirmation
     * and stays true.
     */
    Boolean isEdit = false;
    Boolean isType = true, isDistance = true, isSure = false;

    /**
     * Home data callback: shows the expert count and preselects the first category and distance,
     * so confirming without any taps sends the first entries.
     */
    public void getDataSuccess(SearchZhuanJiaHomeBean bean) {

        tv_size.setText("超过" + bean.getExpert_num() + "位专家在线等你匹配");
        lisType.clear();
        lisType.addAll(bean.getService_category());
        if (lisType.size() > 0) {
            lisType.get(0).setSelect(true);
        }

        lisDistance.clear();
        lisDistance.addAll(bean.getDistance());
        if (lisDistance.size() > 0) {
            lisDistance.get(0).setSelect(true);
        }

    }


    public void getListSuccess(ZhuanJiaListBean beanAll) {

        this.beanAll = beanAll;

        listUser.clear();
        listUser.addAll(beanAll.getExpert_list());
        size = listUser.size();
        listUser2.clear();

        // The radar shows each expert found, one avatar per second from the first.
        listUser2.addAll(listUser);

        // Cancels any running avatar loop and clears old avatars before restarting at index 0, so
        // two searches do not interleave.
        if (size > 0) {
            handler.removeCallbacks(runnable);
            radarViewGroup.removeAllViews();
            radarIndex = 0;
            handler.postDelayed(runnable, 1000);
        } else {
            // No match: the waiting dialog stays up for 2500 ms, then a toast appears and the
            // dialog closes; matchDialog lets onDestroy dismiss it if the screen closes first.
            Dialog dialog = WinDialog.tiaoZhuanDialog(this, "正在为您匹配专家...");
            matchDialog = dialog;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("暂未匹配到相关条件的专家");
                    dialog.dismiss();
                }
            }, 2500);

        }

    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // AMap reports success with error code 0; on failure the previous coordinates, empty at
        // first, stay in use.
        if (aMapLocation.getErrorCode() == 0) {
            latitude = aMapLocation.getLatitude() + "";
            longitude = aMapLocation.getLongitude() + "";
            cityName = aMapLocation.getCity();
        }
    }

    /**
     * Overwritten with the expert count in getListSuccess before it is read there.
     */
    private int size = 6;
}
