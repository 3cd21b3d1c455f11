/*
 * Builds a home tab whose two-column, paged service grid carries a header holding a banner, a
 * horizontal featured list, a grid of preferred entries, recommended goods and navigation links.
 * initData first builds the adapters, which also inflates the header and binds its views, then
 * hands the list, refresh layout and service adapter to the XListFragment base before requesting
 * featured, preferred, service-page and flipper data. onResume reloads the home info each time.
 * Result handlers refill the shared lists and adapters in place; getHomeMess also stores the
 * business id that gates the "my chamber" link. The scan button sends each scan result to a
 * profile, payment, group-chat or oil-order screen.
 */
package com.zenrefen.huichain.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.bean.HuoDongTopBean;
import com.zenrefen.huichain.bean.IsOpenBean;
import com.zenrefen.huichain.bean.ShangHuiHomeMessBean;
import com.zenrefen.huichain.bean.ShangHuiListMessBean;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.FuKuanActivity;
import com.zenrefen.huichain.ui.activity.oil.OilOrderActivity;
import com.zenrefen.huichain.ui.activity.shanghui.AllShangHuiActivity;
import com.zenrefen.huichain.ui.activity.shanghui.ChuangJianShanghuiActivity;
import com.zenrefen.huichain.ui.activity.shanghui.MyShangHuiDetailsActivity;
import com.zenrefen.huichain.ui.activity.shanghui.YingXiangLiActivity;
import com.zenrefen.huichain.ui.activity.youxuan.FuWuDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.GoodMoreActivity;
import com.zenrefen.huichain.ui.activity.youxuan.GoodMoreNewActivity;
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
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.youth.banner.Banner;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;
import health.lm.com.component_base.scan.ScanCallback;
import health.lm.com.component_base.scan.ScanResultEntity;
import health.lm.com.component_base.scan.ScanUtil;
import health.lm.com.data.App;
import health.lm.com.network.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class ShangHuiFragment2 extends XListFragment<ShangHuiHomePresenter> implements ShangHuiHomePresenter.HomeView {

    /**
     * Bound by ShangHuiFragment2_ViewBinding and cleared on unbind. It shows one title per entry
     * of list, so child index and list index match.
     */
    @BindView(R.id.nearby_flipper)
    ViewFlipper viewFlipper;
    /**
     * Both adapters are built over listTJ and listYX, so those lists must be changed in place and
     * followed by a notify call, never replaced.
     */
    TJShangHuiAdapter adapter;
    ShangHuiGridAdapter adapter2;

    private Banner banner;
    private TextView tvAllGoods, tvAllService;
    /**
     * Request code that onActivityResult checks before it reads a scan result.
     */
    public static final int QR_CODE_CODE = 0x1111;
    private static final int PERMISSIONS_REQUEST_CODE = 1024;
    private LinearLayout iv_my_shanghui;
    private TextView iv_all_shanghui, iv_chuangjian, tv_more_shanghui, iv_yingxiangli;
    /**
     * Starts empty and is filled by getHomeMess. An empty value or "0" means the user has no
     * chamber, and the "my chamber" link then only shows a toast.
     */
    private String bussiness_id = "";
    /**
     * Shared with adapter (listTJ) and adapter2 (listYX); the click handlers index into them by
     * position.
     */
    List<ShangHuiListMessBean.ListBean> listTJ = new ArrayList<>();
    List<ShangHuiListMessBean.ListBean> listYX = new ArrayList<>();

    private LinearLayout ll_goods, ll_service;
    private MyGridView gridView;
    private RecyclerView rvGoods, rvZhenXuan;
    private ChaGoodsAdapter goodsAdapter;
    private ChaServiceAdapter serviceAdapter;
    /**
     * Flipper titles. Index 0 is the placeholder prompt whenever getDataLunBo fills it.
     */
    private List<HuoDongTopBean.CategoryListBean> list = new ArrayList<>();
    List<String> listImg = new ArrayList<>();

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    @Override
    public ShangHuiHomePresenter newP() {
        return new ShangHuiHomePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shanghui2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the listeners below: it calls getHeaderView, which assigns tvAllGoods,
        // iv_my_shanghui and the other header fields. It also creates serviceAdapter, which is
        // handed to the base next.
        initAdapter();

        // The base class's list fields are set before super.initData so they are in place when it
        // runs.
        rlRefreshLayout = srl_layout;
        recyclerView = rv_list;
        super.adapter = serviceAdapter;

        super.initData(savedInstanceState);
        // Called after the base setup, so pull-to-refresh ends up off. Paging happens only through
        // load-more.
        srl_layout.setEnableRefresh(false);

        getP().getJXData("1","1","20",""); //精选
        getP().getYXData("2","1","4","");  //优选
        // Loads the first service page using the base page and pageSize fields.
        getData(); //服务列表
        getP().getLunBo("2");
        // Goods and services open different screens (GoodMoreNewActivity with type "1",
        // GoodMoreActivity with type "2"), both with no category filter.
        tvAllGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("is_recommend", "0");
                bundle.putString("category_id", "0");
                gotoActivity(GoodMoreNewActivity.class, false, bundle);
            }
        });

        tvAllService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "2");
                bundle1.putString("is_recommend", "0");
                bundle1.putString("category_id", "0");
                gotoActivity(GoodMoreActivity.class, false, bundle1);
            }
        });

        iv_my_shanghui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the field, but passes the copy kept in App's model. getHomeMess writes
                // both with the same value. For example, "0" or "" shows the no-chamber toast.
                if (!TextUtils.isEmpty(bussiness_id) && !"0".equals(bussiness_id)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("bussiness_id", App.getModel().getBussiness_id());
                    gotoActivity(MyShangHuiDetailsActivity.class, false, bundle1);
                } else {
                    ToastUtils.showShortToast(getContext(), "暂无商会");
                }
            }
        });

        iv_all_shanghui.setOnClickListener(new View.OnClickListener() {
            @Override //更多商会的搜索
            public void onClick(View view) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "");
                gotoActivity(AllShangHuiActivity.class, false, bundle1);
            }
        });

        iv_chuangjian.setOnClickListener(new View.OnClickListener() {
            @Override //创建商会
            public void onClick(View view) {
                gotoActivity(ChuangJianShanghuiActivity.class);
            }
        });

        tv_more_shanghui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "");
                gotoActivity(AllShangHuiActivity.class, false, bundle1);
            }
        });

        iv_yingxiangli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(YingXiangLiActivity.class);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Home info is requested again on every resume, so the banner, recommended goods and
        // business id stay current after returning from other screens.
        getP().getHomeMess();
    }

    /**
     * Clears list even when the bean has no items; the flipper is then not rebuilt and keeps its
     * old children. For example, 3 categories give 4 entries: the placeholder at index 0 and the
     * categories at indexes 1 to 3.
     */
    public void getDataLunBo(HuoDongTopBean bean) {
        list.clear();
        if (bean.getList() != null && bean.getList().size() > 0) {
            HuoDongTopBean.CategoryListBean tList = new HuoDongTopBean.CategoryListBean();
            tList.setTitle("搜索您需要的商会");
            list.add(tList);
            list.addAll(bean.getList());
            startFlipping(getContext(), viewFlipper, list);
        }
    }

    /**
     * Removes all children before adding new ones, so repeated loads do not stack duplicates. It
     * does nothing when the flipper is null, for example after unbind.
     */
    public void startFlipping(Context context, ViewFlipper viewFlipper, List<HuoDongTopBean.CategoryListBean> list) {
        if (viewFlipper != null) {
            viewFlipper.removeAllViews();
            viewFlipper.setInAnimation(context, R.anim.fliper_in);
            viewFlipper.setOutAnimation(context, R.anim.fliper_out);
            final int size = list.size();
            for (int i = 0; i < size; i++) {
                // Inflated with no parent and then added to the flipper, one view per title.
                View view = getLayoutInflater().inflate(R.layout.item_main_xt_mess, null);
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                tvTitle.setText(list.get(i).getTitle());
                viewFlipper.addView(view);
            }
            viewFlipper.startFlipping();
        }
    }

    @OnClick(R.id.img_search)
    public void toImgSearch() {
        // 轮播数据尚未加载时按空关键词搜索
        int index = viewFlipper.getDisplayedChild();
        // Guards against a flipper that has children while list was cleared by an empty reload.
        // The placeholder entry maps to an empty keyword in the next line.
        String str = index < list.size() ? list.get(index).getTitle() : "";
        String s = (str.equals("搜索您需要的商会")) ? "" : str;
        Bundle bundle1 = new Bundle();
        bundle1.putString("title", s);
        gotoActivity(AllShangHuiActivity.class, false, bundle1);
    }

    /**
     * A tap on the flipper itself always searches with an empty title, unlike the search icon,
     * which uses the shown title.
     */
    @OnClick(R.id.nearby_flipper)
    public void toSearch() {
        Bundle bundle1 = new Bundle();
        bundle1.putString("title", "");
        gotoActivity(AllShangHuiActivity.class, false, bundle1);
    }

    /**
     * Adds the right margin only to items at even layout positions, that is, the left column of a
     * two-span grid. Positions 0, 2 and 4 get space; 1, 3 and 5 get none.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.right = 0;
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.right = space;
            }
        }
    }

    /**
     * Sets up all four lists. The service grid is the outer scrolling list, and the goods,
     * featured and preferred lists live inside its header.
     */
    private void initAdapter() {
        serviceAdapter = new ChaServiceAdapter(new ArrayList<>());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv_list.setLayoutManager(gridLayoutManager);
        rv_list.setAdapter(serviceAdapter);

        // The header is created and attached here. This is the point at which all the header view
        // fields become non-null.
        serviceAdapter.addHeaderView(getHeaderView());

        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //直接去到服务详情
                GoodMoreListBean.GoodsListBean bean = (GoodMoreListBean.GoodsListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("service_id", bean.getId());
                gotoActivity(FuWuDetailsActivity.class, false, bundle);
            }
        });

        //精选零售商品
        goodsAdapter = new ChaGoodsAdapter(new ArrayList<>());
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        rvGoods.setLayoutManager(mLayoutManager);
        rvGoods.setAdapter(goodsAdapter);
        // Nested scrolling is off because this grid sits inside the outer list's header and should
        // scroll with it, not on its own.
        rvGoods.setNestedScrollingEnabled(false);

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShangHuiHomeMessBean.RecommendGoodsListBean bean = (ShangHuiHomeMessBean.RecommendGoodsListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", bean.getId());
                gotoActivity(ProductDetailsActivity.class, false, bundle);
            }
        });

		//精选商会
        LinearLayoutManager systemAdapter = new LinearLayoutManager(getContext());
        systemAdapter.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvZhenXuan.setLayoutManager(systemAdapter);
        adapter = new TJShangHuiAdapter(listTJ);
        rvZhenXuan.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override //跳到商会详情（将获取到bussiness_id通过bundle传递给下个页面）
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation waits for the isOpenVIP call, and only its success path opens the
                // details screen; the returned bean is ignored. The position captured from the
                // click indexes listTJ when the callback runs.
                ShangHuiModel.getInstance().isOpenVIP(new SimpleCallBack<IsOpenBean>() {
                    @Override
                    public void onSuccess(IsOpenBean t) {
                        Bundle bundle = new Bundle();
                        // Appending "" turns the id into the string the details screen receives as
                        // bussiness_id.
                        bundle.putString("bussiness_id", listTJ.get(position).getId() + "");
                        gotoActivity(MyShangHuiDetailsActivity.class, false, bundle);
                    }
                });
            }
        });

        //优选商会
        adapter2 = new ShangHuiGridAdapter(getContext(), listYX);
        gridView.setAdapter(adapter2);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // The grid position i indexes listYX directly, because adapter2 is backed by that
                // same list.
                bundle.putString("bussiness_id", listYX.get(i).getId() + "");
                gotoActivity(MyShangHuiDetailsActivity.class, false, bundle);
            }
        });
    }

    /**
     * Inflates the header and assigns every header view field. Anything that touches those fields
     * must run after this.
     */
    public View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_shanghui, null);
        rvZhenXuan = (RecyclerView) headerView.findViewById(R.id.recyclerView);
        gridView = (MyGridView) headerView.findViewById(R.id.gridView);
        banner = (Banner) headerView.findViewById(R.id.banner);
        tvAllGoods = (TextView) headerView.findViewById(R.id.tv_all_goods);
        rvGoods = (RecyclerView) headerView.findViewById(R.id.rv_goods);
        tvAllService = (TextView) headerView.findViewById(R.id.tv_all_service);
        ll_goods = (LinearLayout) headerView.findViewById(R.id.ll_goods);
        ll_service = (LinearLayout) headerView.findViewById(R.id.ll_service);

        iv_my_shanghui = (LinearLayout) headerView.findViewById(R.id.iv_my_shanghui);
        iv_all_shanghui = (TextView) headerView.findViewById(R.id.iv_all_shanghui);
        iv_chuangjian = (TextView) headerView.findViewById(R.id.iv_chuangjian);
        tv_more_shanghui = (TextView) headerView.findViewById(R.id.tv_more_shanghui);
        iv_yingxiangli = (TextView) headerView.findViewById(R.id.iv_yingxiangli);
        return headerView;
    }

    /**
     * The "2" argument matches the services type used by the all-services link.
     */
    private void getData() {
        getP().getFuWuList(page, pageSize, "2");
    }

    /**
     * Ignores its arguments and reloads through getData, which reads the base class's current page
     * and pageSize.
     */
    @Override
    public void loadListData(boolean isRefresh, Object type, int page, int pageSize) {
        getData();
    }

    public void getGoodListSuccess(GoodMoreListBean bean) {
        // On a refresh, load-more is enabled only when the first page came back full. For example,
        // with pageSize 10, 10 items enable it and 7 do not.
        if (isRefresh && bean.getGoods_list().size() >= pageSize) {
            initLoadMore();
        }
        // A refresh replaces the grid's data; a later page is appended.
        if (isRefresh) {
            serviceAdapter.setNewData(bean.getGoods_list());
        } else {
            serviceAdapter.addData(bean.getGoods_list());
        }
        // A short page ends paging, and a full one allows another load. With pageSize 10, 10 items
        // call loadMoreComplete and 7 call loadMoreEnd.
        if (bean.getGoods_list().size() < pageSize) {
            serviceAdapter.loadMoreEnd();
        } else {
            serviceAdapter.loadMoreComplete();
        }
    }

    public void getHomeMess(ShangHuiHomeMessBean bean) {
        // Kept both here and in App's model; the "my chamber" click reads both.
        bussiness_id = bean.getBussiness_id();
        App.getModel().setBussiness_id(bean.getBussiness_id());

        // The banner is rebuilt from the swiper thumbnails on every home-info load and hidden when
        // there are none. listImg is cleared first so images do not pile up across resumes.
        if (bean.getSwiper_list().size() > 0) {
            listImg.clear();
            for (int i = 0; i < bean.getSwiper_list().size(); i++) {
                listImg.add(bean.getSwiper_list().get(i).getThumb());
            }
            banner.setVisibility(View.VISIBLE);
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(listImg);
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
        }

        // The recommended goods section is hidden when the list is empty; otherwise its adapter
        // gets the new list.
        if (bean.getRecommend_goods_list().size() > 0) {
            ll_goods.setVisibility(View.VISIBLE);
            goodsAdapter.setNewData(bean.getRecommend_goods_list());
        } else {
            ll_goods.setVisibility(View.GONE);
        }

    }

    /**
     * The featured list is refilled in place, because adapter holds a reference to listTJ.
     */
    public void getJXListSuccess(ShangHuiListMessBean bean) {
        listTJ.clear();
        listTJ.addAll(bean.getList());
        adapter.notifyDataSetChanged();
    }

    /**
     * The preferred list is refilled in place, because adapter2 holds a reference to listYX.
     */
    public void getYXListSuccess(ShangHuiListMessBean bean) {
        listYX.clear();
        listYX.addAll(bean.getList());
        adapter2.notifyDataSetChanged();
    }

    public void isOpenSuccess(IsOpenBean bean) {

    }

    /*
     * 扫一扫
     */

    @OnClick(R.id.iv_saoyisao1)
    public void toSao() {
        // The scan starts only when the permission request reports granted for the camera and
        // storage permissions together. Otherwise a toast explains that scanning is unavailable.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                ScanUtil.getInstance().homeNavScan(context, new ScanCallback() {
                    @Override
                    public void result(ScanResultEntity scanResultEntity) {
                        // A result of type 6 opens a profile using the scan key as uid. Every
                        // other type opens the payment screen with the whole result entity
                        // serialized into the bundle.
                        if (scanResultEntity.getType() == 6) {
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", scanResultEntity.getKey());
                            gotoActivity(PersonalProfileActivity.class, false, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", scanResultEntity);
                            Intent intent = new Intent(getContext(), FuKuanActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void result(String result) {
                        // Takes the text after the last "/". With no slash, lastIndexOf returns -1
                        // and the whole string is used. For example, "x/static/addGroup/123"
                        // yields "123" and takes the group-join path.
                        String group_id = result.substring(result.lastIndexOf("/") + 1);
                        if (result.contains("static") && result.contains("addGroup")) {
                            JoinAndStartGroupActivity(group_id);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("oil_id", group_id);
                            gotoActivity(OilOrderActivity.class, false, bundle);
                        }
                    }

                });
            } else {
                ToastUtils.showShortToast(getContext(), "您拒绝了授权相机权限，将不能使用扫一扫");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying QR_CODE_CODE is handled. A missing intent or extras returns
        // silently, and an empty "result" string shows the parse-failure toast.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == QR_CODE_CODE) {
                if (data == null) return;
                /**
                 * 处理扫描结果（在界面上显示）
                 */
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (!TextUtils.isEmpty(bundle.getString("result"))) {
                    Toast.makeText(getContext(),
                            bundle.getString("result"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "扫码解析失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 加入群聊
     *
     * @param squareId
     */
    final void JoinAndStartGroupActivity(String squareId) {
        List<String> groupidlist = new ArrayList<>();
        groupidlist.add(squareId);
        // A lookup error or an empty result shows the join failure toast.
        TIMGroupManager.getInstance().getGroupInfo(groupidlist, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int i, String s) {
                com.blankj.utilcode.util.ToastUtils.showShort("加入群聊失败");
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                if (timGroupDetailInfoResults.size() > 0) {
                    // Only one id was requested, so the first result holds that group's name. It
                    // is captured here for the join callback below.
                    final String groupName = timGroupDetailInfoResults.get(0).getGroupName();
                    TIMGroupManager.getInstance().applyJoinGroup(squareId, "", new TIMCallBack() {
                        @Override
                        public void onError(int code, String msg) {

                            if (code == 10013) {
                                toGroupActivity(squareId, groupName);
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showShort("加入群聊失败");
                            }
                        }

                        @Override
                        public void onSuccess() {
                            toGroupActivity(squareId, groupName);
                        }
                    });
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("加入群聊失败");
                }
            }
        });
    }

    /**
     * 群聊天界面
     *
     * @param id
     * @param name
     */
    private void toGroupActivity(String id, String name) {
        ChatInfo info = new ChatInfo();
        info.setType(2); // 群聊
        info.setId(id);
        info.setChatName(name);
        Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);

    }

}
