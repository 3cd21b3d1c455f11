/*
 * Fragment for the activity screen. It asks its presenter for categories and carousel items.
 * getDataSuccess turns each category into a tab backed by an HActivityFragment and shows them in
 * the ViewPager with XTabLayout. getDataLunBo keeps the carousel items in list and shows their
 * titles in the ViewFlipper, so a search tap can pass the shown title to AfterTeaActivity. The
 * scan button asks for permissions and then routes each scan result to a group chat, an oil order,
 * a profile or a payment screen.
 */
package com.zenrefen.huichain.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.HuoDongTopBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.huodong.AfterTeaActivity;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.FuKuanActivity;
import com.zenrefen.huichain.ui.activity.oil.OilOrderActivity;
import com.zenrefen.huichain.ui.fragment.presenter.HuoDongPresenter;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import health.lm.com.component_base.base.adapter.BaseFragmentAdapter;
import health.lm.com.component_base.base.mvp.fragment.XFragment;
import health.lm.com.component_base.scan.ScanCallback;
import health.lm.com.component_base.scan.ScanResultEntity;
import health.lm.com.component_base.scan.ScanUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动
 */
public class ActivityFragment extends XFragment<HuoDongPresenter> {
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.nearby_flipper)
    ViewFlipper viewFlipper;
    /**
     * Not bound by ButterKnife; it stays null until initData looks it up, and getDataSuccess needs
     * it.
     */
    ViewPager viewPager;
    /**
     * fragments and titles are parallel: index i of each belongs to the same category. Both are
     * rebuilt on every getDataSuccess.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the carousel items in the same order as the flipper's children, so the displayed child
     * index picks the matching entry.
     */
    private List<HuoDongTopBean.CategoryListBean> list = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity;
    }

    @Override
    public HuoDongPresenter newP() {
        return new HuoDongPresenter();
    }

    @OnClick(R.id.iv_saoyisao)
    public void toSao() {
        // When the permissions are granted the scanner opens; when they are not, a toast explains
        // that scanning cannot be used.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                ScanUtil.getInstance().homeNavScan(context, new ScanCallback() {
                    @Override
                    public void result(String url) {
                        // The id is the text after the last slash, so ".../addGroup/123" gives
                        // "123". A URL with no slash makes lastIndexOf return -1, and the whole
                        // URL becomes the id.
                        String id = url.substring(url.lastIndexOf("/") + 1);
                        // Only URLs that contain both "static" and "addGroup" join a group. Every
                        // other URL is treated as an oil order id.
                        if (url.contains("static") && url.contains("addGroup")) {
                            JoinAndStartGroupActivity(id);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("oil_id", id);
                            gotoActivity(OilOrderActivity.class, false, bundle);
                        }
                    }

                    @Override
                    public void result(ScanResultEntity entity) {
                        // Type 6 opens a profile, with the entity key passed as uid. Any other
                        // type sends the whole entity as "bean" to the payment screen.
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
                ToastUtils.showShort("您拒绝了授权相机权限，将不能使用扫一扫");
            }
        });
    }

    @OnClick(R.id.img_search)
    public void toImgSearch() {
        // Without an entry for the displayed child, an empty title is sent. The list stays empty
        // until getDataLunBo receives data.
        int index = viewFlipper.getDisplayedChild();
        String title = index < list.size() ? list.get(index).getTitle() : "";
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        gotoActivity(AfterTeaActivity.class, false, bundle);
    }

    /**
     * Unlike the search icon, a tap on the flipper always sends an empty title.
     */
    @OnClick(R.id.nearby_flipper)
    public void toSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        gotoActivity(AfterTeaActivity.class, false, bundle);
    }

    /**
     * Clears both lists before refilling them, so repeated calls do not duplicate tabs. Each call
     * sets a fresh adapter. An empty category list leaves the pager with no pages.
     */
    public void getDataSuccess(HuoDongTopBean data) {
        titles.clear();
        fragments.clear();
        for (int i = 0; i < data.getCategory_list().size(); i++) {
            titles.add(data.getCategory_list().get(i).getTitle());
            fragments.add(HActivityFragment.getInstance(data.getCategory_list().get(i).getId()));
        }
        BaseFragmentAdapter newsAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(newsAdapter);
        xTablayout.setupWithViewPager(viewPager);
    }

    /**
     * list is cleared even when the new data is null or empty. In that case the flipper keeps
     * whatever it showed, and toImgSearch then sends an empty title.
     */
    public void getDataLunBo(HuoDongTopBean data) {
        list.clear();
        if (data.getList() != null && data.getList().size() > 0) {
            list.addAll(data.getList());
            startFlipping(getContext(), viewFlipper, data.getList());
        }
    }

    private static final int PERMISSIONS_REQUEST_CODE = 1024;
    public static final int QR_CODE_CODE = 0x1111;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts both requests: one for the tab categories and one for the carousel.
        getP().getType();
        getP().getLunBo("1");
        // Found through the fragment's root view because no binding is declared for it.
        viewPager = (ViewPager) getView().findViewById(R.id.viewPager);

    }

    /**
     * 设置广告条数据
     *
     * @param context
     * @param viewFlipper
     * @param data
     */
    public void startFlipping(Context context, ViewFlipper viewFlipper, List<HuoDongTopBean.CategoryListBean> data) {
        // Returns early when no flipper is bound.
        if (viewFlipper == null) {
            return;
        }
        // Removing old children first means a repeated call replaces the rows. One row is inflated
        // per item, in list order, which keeps the displayed index aligned with list.
        viewFlipper.removeAllViews();
        viewFlipper.setInAnimation(context, R.anim.fliper_in);
        viewFlipper.setOutAnimation(context, R.anim.fliper_out);
        int size = data.size();
        for (int i = 0; i < size; ++i) {
            View view = getLayoutInflater().inflate(R.layout.item_main_xt_mess, null);
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setText(data.get(i).getTitle());
            viewFlipper.addView(view);
        }
        viewFlipper.startFlipping();
    }

    /**
     * Looks up the group name before joining. A failed lookup shows a toast; nothing happens if it
     * returns no groups.
     */
    final void JoinAndStartGroupActivity(String group_id) {
        List<String> groupIdList = new ArrayList<>();
        groupIdList.add(group_id);
        TIMGroupManager.getInstance().getGroupInfo(groupIdList, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("加入群聊失败");
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                // Only the first returned group is used for its name. An empty result ends the
                // flow silently.
                if (timGroupDetailInfoResults.size() > 0) {
                    String groupName = timGroupDetailInfoResults.get(0).getGroupName();
                    TIMGroupManager.getInstance().applyJoinGroup(group_id, "", new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            // Error code 10013 is treated like a successful join and opens the
                            // chat. Any other code shows the failure toast.
                            if (i == 10013) {
                                toGroupActivity(group_id, groupName);
                            } else {
                                ToastUtils.showShort("加入群聊失败");
                            }
                        }

                        @Override
                        public void onSuccess() {
                            toGroupActivity(group_id, groupName);
                        }
                    });
                }

            }
        });
    }

    /**
     * Starts the chat from the application context rather than the fragment, so the call does not
     * depend on the fragment still being attached when the IM callback arrives. An activity
     * started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
     */
    private void toGroupActivity(String groupId, String groupName) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(2);
        chatInfo.setId(groupId);//单聊填发送方的ID，群聊填群组ID
        chatInfo.setChatName(groupName);
        Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

}
