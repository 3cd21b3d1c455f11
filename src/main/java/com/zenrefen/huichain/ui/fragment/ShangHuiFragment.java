/*
 * Home screen fragment for the chamber section. It shows a banner carousel, a horizontal strip and
 * a grid of chamber listings, and two-column grids of recommended goods and services, and it
 * routes taps to detail, listing, creation and scan screens. initData wires the lists and adapters
 * and then asks the presenter for two listings, while onResume asks for the home payload again
 * every time the fragment returns to the foreground. getHomeMess, getJXListSuccess and
 * getYXListSuccess write the delivered data into the shared lists and adapters. The bussiness_id
 * taken from the home payload decides whether the "my chamber" entry opens a details screen.
 */
package com.zenrefen.huichain.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.IsOpenBean;
import com.zenrefen.huichain.bean.ShangHuiHomeMessBean;
import com.zenrefen.huichain.bean.ShangHuiListMessBean;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.FuKuanActivity;
import com.zenrefen.huichain.ui.activity.oil.OilOrderActivity;
import com.zenrefen.huichain.ui.activity.shanghui.AllShangHuiActivity;
import com.zenrefen.huichain.ui.activity.shanghui.ChuangJianShanghuiActivity;
import com.zenrefen.huichain.ui.activity.shanghui.MyShangHuiDetailsActivity;
import com.zenrefen.huichain.ui.activity.shanghui.YingXiangLiActivity;
import com.zenrefen.huichain.ui.activity.youxuan.FuWuDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.GoodMoreActivity;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.ShangHuiHomePresenter;
import com.zenrefen.huichain.ui.adapter.ChaGoodsAdapter;
import com.zenrefen.huichain.ui.adapter.ChaServiceAdapter;
import com.zenrefen.huichain.ui.adapter.ShangHuiGridAdapter;
import com.zenrefen.huichain.ui.adapter.TJShangHuiAdapter;
import com.zenrefen.huichain.util.GlideImageLoader;
import com.zenrefen.huichain.util.MyGridView;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import health.lm.com.component_base.base.mvp.fragment.XFragment;
import health.lm.com.component_base.scan.ScanCallback;
import health.lm.com.component_base.scan.ScanResultEntity;
import health.lm.com.component_base.scan.ScanUtil;
import health.lm.com.data.App;
import health.lm.com.network.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the HomeView of ShangHuiHomePresenter, which is created in newP and reached through
 * getP().
 */
public class ShangHuiFragment extends XFragment<ShangHuiHomePresenter> implements ShangHuiHomePresenter.HomeView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    /**
     * Drives gridView from listYX; the list is kept as the same instance so in-place updates show
     * up after notifyDataSetChanged.
     */
    ShangHuiGridAdapter adapter2;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.tv_all_goods)
    TextView tvAllGoods;
    @BindView(R.id.tv_all_service)
    TextView tvAllService;

    /**
     * Stays empty until getHomeMess runs; toMyShangHui treats both empty and "0" as having no
     * chamber.
     */
    private String bussiness_id = "";
    private int page = 1;
    private int page_size = 10;
    private int setPreLoadNumber = 3;
    private boolean isRefresh = true;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * Backs the horizontal recyclerView adapter and is also read by its click handler by position.
     * getJXListSuccess refills it in place and never reassigns it, so the adapter keeps seeing the
     * live list.
     */
    List<ShangHuiListMessBean.ListBean> listTJ = new ArrayList<>();
    /**
     * Same arrangement as listTJ, but for the grid: refilled by getYXListSuccess and read by the
     * grid click handler.
     */
    List<ShangHuiListMessBean.ListBean> listYX = new ArrayList<>();
    TJShangHuiAdapter adapter;
    /**
     * Reused buffer of banner image URLs, rebuilt on each home payload.
     */
    List<String> listImg = new ArrayList<>();
    private ChaGoodsAdapter goodsAdapter;//推荐商品
    private ChaServiceAdapter serviceAdapter;//推荐服务
    private static final int PERMISSIONS_REQUEST_CODE = 0x0400;
    /**
     * Request code that onActivityResult checks before reading a scan result.
     */
    public static final int QR_CODE_CODE = 0x1111;


    @Override
    public void initData(Bundle bundle) {
        // Both setup methods must run before the presenter calls below, because the result
        // handlers call notifyDataSetChanged and setNewData on these adapters.
        initRv();
        initAdapter();
        // Pull-to-refresh is switched off, so the data is only reloaded through onResume and the
        // initial requests.
        srl_layout.setEnableRefresh(false);
        getP().getJXData("1", "1", "20", "");
        getP().getYXData("2", "1", "4", "");

        //商品更多
        tvAllGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Goods and services open the same GoodMoreActivity; the only difference is type
                // "1" here versus "2" in the service handler.
                bundle.putString("type", "1");
                bundle.putString("is_recommend", "0");
                bundle.putString("category_id", "0");
                gotoActivity(GoodMoreActivity.class, false, bundle);
            }
        });
        //服务更多
        tvAllService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("is_recommend", "0");
                bundle.putString("category_id", "0");
                gotoActivity(GoodMoreActivity.class, false, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the home payload on every resume, so the banner, recommended goods and
        // bussiness_id reflect any changes made on other screens.
        getP().getHomeMess();
    }

    /**
     * 初始化适配器
     *
     * */
    private void initAdapter() {
        //推荐商品
        goodsAdapter = new ChaGoodsAdapter(new ArrayList<>());
        // Two-column grid for recommended goods.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        rvGoods.setLayoutManager(manager);
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The cast relies on the adapter holding RecommendGoodsListBean items, which is
                // what getHomeMess passes to setNewData.
                ShangHuiHomeMessBean.RecommendGoodsListBean bean =
                        (ShangHuiHomeMessBean.RecommendGoodsListBean) adapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", bean.getId());
                gotoActivity(ProductDetailsActivity.class, false, bundle);
            }
        });

        //推荐服务
        serviceAdapter = new ChaServiceAdapter(new ArrayList<>());
        final GridLayoutManager manager1 = new GridLayoutManager(getContext(), 2);
        rvService.setLayoutManager(manager1);
        rvService.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The cast assumes the service adapter holds RecommendServiceListBean items; its
                // id becomes the service_id extra.
                ShangHuiHomeMessBean.RecommendServiceListBean bean =
                        (ShangHuiHomeMessBean.RecommendServiceListBean) adapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putString("service_id", bean.getId());
                gotoActivity(FuWuDetailsActivity.class, false, bundle);
            }
        });
    }

    @Override
    public ShangHuiHomePresenter newP() {
        return new ShangHuiHomePresenter();
    }

    public void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal strip: chamber cards scroll sideways instead of stacking.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter = new TJShangHuiAdapter(listTJ);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The returned IsOpenBean is not read; the details screen opens whenever onSuccess
                // is invoked for the isOpenVIP request.
                ShangHuiModel.getInstance().isOpenVIP(new SimpleCallBack<IsOpenBean>() {
                    @Override
                    public void onSuccess(IsOpenBean data) {
                        Bundle bundle = new Bundle();
                        // The item is looked up in listTJ when the callback runs, not when the tap
                        // happens, and the id is turned into a String by concatenating it with "".
                        bundle.putString("bussiness_id", listTJ.get(position).getId() + "");
                        gotoActivity(MyShangHuiDetailsActivity.class, false, bundle);
                    }
                });
            }
        });

        // Grid variant of the chamber list, using a plain AdapterView listener instead of
        // BaseQuickAdapter.
        adapter2 = new ShangHuiGridAdapter(getContext(), listYX);
        gridView.setAdapter(adapter2);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // Same gate as the horizontal list: navigation waits for the isOpenVIP callback
                // and then reads listYX at the tapped position.
                ShangHuiModel.getInstance().isOpenVIP(new SimpleCallBack<IsOpenBean>() {
                    @Override
                    public void onSuccess(IsOpenBean data) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bussiness_id", listYX.get(position).getId() + "");
                        gotoActivity(MyShangHuiDetailsActivity.class, false, bundle);
                    }
                });
            }
        });

    }

    @OnClick(R.id.tv_my_shanghui)
    public void toMyShangHui() {
        // Checks the local field but passes the id stored in App's model. getHomeMess writes the
        // same value to both.
        if (TextUtils.isEmpty(bussiness_id) || "0".equals(bussiness_id)) {
            ToastUtils.showShortToast(getContext(), "暂无商会");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("bussiness_id", App.getModel().getBussiness_id());
            gotoActivity(MyShangHuiDetailsActivity.class, false, bundle);
        }
    }

    @OnClick({R.id.ll_more, R.id.tv_more})
    public void toAllShangHui() {
        Bundle bundle = new Bundle();
        // An empty title is passed explicitly rather than leaving the extra out.
        bundle.putString("title", "");
        gotoActivity(AllShangHuiActivity.class, false, bundle);
    }

    @OnClick(R.id.tv_yingxiangli)
    public void toYingXiangLi() {
        gotoActivity(YingXiangLiActivity.class);
    }

    @OnClick(R.id.ll_create)
    public void toChuangJian() {
        gotoActivity(ChuangJianShanghuiActivity.class);
    }

    /**
     * 主界面
     * @param data
     */
    public void getHomeMess(ShangHuiHomeMessBean data) {
        // Keeps the fragment field and the app-wide model in step, so toMyShangHui and any other
        // reader of App.getModel() see the same id.
        bussiness_id = data.getBussiness_id();
        App.getModel().setBussiness_id(data.getBussiness_id());
        if (data.getSwiper_list().size() > 0) {
            //轮播图
            banner.setVisibility(View.VISIBLE);
            // Clearing first matters because this runs on every resume. For example, two resumes
            // with 3 swiper entries each would otherwise leave 6 URLs and repeat the images.
            listImg.clear();
            for (int i = 0; i < data.getSwiper_list().size(); i++) {
                listImg.add(data.getSwiper_list().get(i).getThumb());
            }
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            banner.setImages(listImg);
            //开始
            banner.start();
        } else {
            // With an empty swiper list the carousel is hidden, not left showing stale images.
            banner.setVisibility(View.GONE);
        }
        if (data.getRecommend_goods_list().size() > 0) {
            ll_goods.setVisibility(View.VISIBLE);
            // setNewData replaces the adapter's items outright, so the goods section holds exactly
            // the latest payload; an empty list hides the whole section.
            goodsAdapter.setNewData(data.getRecommend_goods_list());
        } else {
            ll_goods.setVisibility(View.GONE);
        }
    }

    public void getJXListSuccess(ShangHuiListMessBean data) {
        // Clear and addAll are done in place so the adapter created in initRv keeps pointing at
        // this list.
        listTJ.clear();
        listTJ.addAll(data.getList());
        adapter.notifyDataSetChanged();
    }

    public void getYXListSuccess(ShangHuiListMessBean data) {

        listYX.clear();
        listYX.addAll(data.getList());
        adapter2.notifyDataSetChanged();
    }

    /**
     * 申请权限后跳转二维码扫描界面
     */
    @OnClick(R.id.ll_sao)
    public void toSao() {
        // The three permissions are requested together. The subscriber gets a single boolean that
        // is true only if every one was granted, and the toast in the false branch covers a denial
        // of any of them.
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        ScanUtil.getInstance().homeNavScan(context, new ScanCallback() {

                            @Override
                            public void result(String result) {

                                // Keeps the text after the last slash. For example, "a/b/42" gives
                                // "42". With no slash, lastIndexOf returns -1, the start becomes
                                // 0, and the whole string is used.
                                String oilId = result.substring(result.lastIndexOf("/") + 1);
                                Bundle bundle = new Bundle();
                                bundle.putString("oil_id", oilId);
                                gotoActivity(OilOrderActivity.class, false, bundle);
                            }

                            @Override
                            public void result(ScanResultEntity entity) {
                                // Entity type 6 opens a user profile, using the key as the uid.
                                // Any other type sends the whole entity, serialized into the
                                // extras, to the payment screen.
                                if (entity.getType() == 6) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("uid", entity.getKey());
                                    gotoActivity(PersonalProfileActivity.class, false, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", entity);
                                    Intent intent = new Intent(getContext(), FuKuanActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort("您拒绝了授权相机权限，将不能使用扫一扫");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理扫描结果
        if (resultCode == -1 && requestCode == QR_CODE_CODE) {
            if (null == data) {
                return;
            }

            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // The raw scanned text is only shown in a toast; an empty result reports a parse
            // failure instead.
            if (!TextUtils.isEmpty(bundle.getString("result"))) {
                Toast.makeText(getContext(), bundle.getString("result"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "扫码解析失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shanghui;
    }

    public void isOpenSuccess(IsOpenBean data) {
    }


    /**
     * Adds a right gap to items at even layout positions. In a two-column grid these are positions
     * 0, 2, 4 and so on, the left column, so a space of 10 puts 10 pixels between the columns and
     * none at the right edge.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // outRect is reused by RecyclerView between calls, so right is reset to 0 before the
            // even-position check; otherwise odd positions could inherit an old gap.
            outRect.right = 0;//设置右边的距离
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.right = space;
            }
        }
    }

}
