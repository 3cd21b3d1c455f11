/*
 * Hosts three child pages (service, product, study) in a ViewPager and keeps the rb1–rb3 radio
 * buttons in step with the visible page, both on swipe and on tap. Every onResume, getSearch
 * fetches recommended search topics, copies them into listVF and cycles their titles in the
 * ViewFlipper. toImgSearch reads listVF at the flipper's displayed index, so listVF and the
 * flipper children stay aligned only when both come from the same response. The scan button asks
 * for camera and storage permission and then routes each scanned result to joining a group chat,
 * an oil order, a profile or a payment screen. type holds the search category that toSearch sends,
 * and changeFragment is the only method that changes it.
 */
package com.zenrefen.huichain.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.FuWuHomeBean;
import com.zenrefen.huichain.network.MyStringCallback;
import com.zenrefen.huichain.network.OkgoUtils;
import com.zenrefen.huichain.network.ToastBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.FuKuanActivity;
import com.zenrefen.huichain.ui.activity.oil.OilOrderActivity;
import com.zenrefen.huichain.ui.activity.youxuan.FuWuDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.GoodMoreActivity;
import com.zenrefen.huichain.ui.cityselect.CitySelectActivity;
import com.zenrefen.huichain.util.GsonUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import health.lm.com.component_base.base.mvp.fragment.XFragment;
import health.lm.com.component_base.scan.ScanCallback;
import health.lm.com.component_base.scan.ScanResultEntity;
import health.lm.com.component_base.scan.ScanUtil;
import health.lm.com.data.App;
import health.lm.com.network.utils.MyApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优选   服务   产品     学习
 */
public class YouXuanFragment extends XFragment {
    /**
     * Holds the single instance for getInstance; it is never cleared here.
     */
    private static YouXuanFragment instance;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    ArrayList<String> list = new ArrayList<>();

    @BindView(R.id.nearby_flipper)
    ViewFlipper viewFlipper;

    @Override
    public Object newP() {
        return null;
    }

    public YouXuanFragment() {

    }

    /**
     * The single instance is created lazily. The constructor is public so that the route and the
     * fragment manager can create the fragment too.
     */
    public static YouXuanFragment getInstance() {
        if (instance == null) {
            synchronized (YouXuanFragment.class) {
                if (instance == null) {
                    instance = new YouXuanFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order of the pages matters: index 0, 1 and 2 match rb1, rb2 and rb3 in
        // onPageSelected and onClick.
        mFragments.add(new FuWuFragment());
        mFragments.add(new ChanPinFragment());
        mFragments.add(new XueXiFragment());

        // The child fragment manager is used so that the pages belong to this fragment and not to
        // the activity.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 or 1 is treated as the third page.
                if (position == 0) {
                    rb1.setChecked(true);
                    rb2.setChecked(false);
                    rb3.setChecked(false);

                } else if ((position == 1)) {
                    rb1.setChecked(false);
                    rb2.setChecked(true);
                    rb3.setChecked(false);

                    // Moves to the page that is already selected, so the pager stays where it is.
                    viewPager.setCurrentItem(1, true);
                } else {
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb3.setChecked(true);

                    viewPager.setCurrentItem(2, true);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first page, which matches the default type "2".
        viewPager.setCurrentItem(0);
    }


    //滚动话题
    public void startFlipping(Context context, ViewFlipper mViewFlipper1, List<FuWuHomeBean.RecommendSearch> listVF) {
        // Does nothing when the flipper is null. Old children are removed first, so calling this
        // again replaces the topics and does not add to them.
        if (mViewFlipper1 != null) {
            mViewFlipper1.removeAllViews();
            mViewFlipper1.setInAnimation(context, R.anim.fliper_in);
            mViewFlipper1.setOutAnimation(context, R.anim.fliper_out);
            // One inflated title view per topic, in list order, so child index i shows listVF item
            // i when the same list is passed in.
            for (int i = 0, len = listVF.size(); i < len; i++) {

                View item = getLayoutInflater().inflate(R.layout.item_main_xt_mess, null);
                TextView text = (TextView) item.findViewById(R.id.tv_title);

                text.setText(listVF.get(i).title);

                mViewFlipper1.addView(item);
            }
            mViewFlipper1.startFlipping();
        }
    }

    /**
     * mLastFragmentId starts at 0 and holds the radio-button id of the page last shown by
     * changeFragment; it is also the tag that page was added under.
     */
    private int mLastFragmentId, mCurrtTabId;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    Fragment fragment;

    /**
     * Three empty titles, one for each page; getPageTitle indexes this array directly, so it must
     * have as many entries as mFragments.
     */
    private String[] mTitles = {"", "", ""};

    /**
     * Serves the pages straight from mFragments, so the list has to be filled before this adapter
     * is set.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }

    /**
     * Shows the child fragment whose tag is the given radio-button id inside main_content and
     * hides the one shown before, setting type along the way.
     */
    private void changeFragment(int id) {
        //若当前界面已展示选择界面，则return
        if (mLastFragmentId == id)
            return;

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // An existing fragment is found by the tag it was added under, which is
        // String.valueOf(id).
        fragment = getChildFragmentManager().findFragmentByTag(String.valueOf(id));
        // 该fragment为空，实例化该fragment
        if (fragment == null) {
            switch (id) {
                case R.id.rb1:
                    // Radio button to search type: rb1 gives "2", rb2 gives "1" and rb3 gives "3".
                    type = "2";
                    fragment = new FuWuFragment();
                    // Starts the flipper after 500 ms with the topics that the new FuWuFragment
                    // holds at that time.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startFlipping(getContext(), viewFlipper, ((FuWuFragment) fragment).listVF);
                        }
                    }, 500);
                    break;
                case R.id.rb2:
                    type = "1";
                    fragment = new ChanPinFragment();
                    break;
                case R.id.rb3:
                    type = "3";
                    fragment = new XueXiFragment();
                    break;
            }

        } else {
            switch (id) {
                case R.id.rb1:
                    type = "2";
                    break;
                case R.id.rb2:
                    type = "1";
                    break;
                case R.id.rb3:
                    type = "3";
                    fragment = new XueXiFragment();
                    break;
            }
        }

        // A fragment is added only once under its tag; a fragment that is already added is just
        // shown again below.
        if (null != fragment && !fragment.isAdded()) {
            fragmentTransaction.add(R.id.main_content, fragment, String.valueOf(id));
        }

        // The previous page is found by its tag. On the first call the tag is "0", which matches
        // nothing, so nothing is hidden.
        Fragment mLastFragment = getChildFragmentManager().findFragmentByTag(String.valueOf(mLastFragmentId));

        if (null != mLastFragment) {
            fragmentTransaction.hide(mLastFragment);
        }

        if (null != fragment) {
            fragmentTransaction.show(fragment);
        }
        // Runs the transaction at once and does not throw if state has already been saved.
        fragmentTransaction.commitNowAllowingStateLoss();
        // Recorded only after the commit, so the early return on a matching id only skips a page
        // that was really shown.
        mLastFragmentId = id;
    }

    @OnClick(R.id.tv_search)
    public void toSearch() {
        Bundle bundle = new Bundle();
        // Type "3" is sent as "1"; with the default type "2", "2" is sent unchanged.
        if ("3".equals(type)) {
            bundle.putString("type", "1");
        } else {
            bundle.putString("type", type);
        }
        bundle.putString("is_recommend", "0");
        bundle.putString("category_id", "0");
        gotoActivity(GoodMoreActivity.class, false, bundle);
    }

    private String types;

    @OnClick(R.id.tv_title)
    public void toImgSearch() {
        // The displayed child index is used as an index into listVF; with no topics there is
        // nothing to open.
        if (listVF.isEmpty()) {
            return;
        }
        // All three values come from the topic at the flipper's displayed child index and are kept
        // in fields.
        types = listVF.get(viewFlipper.getDisplayedChild()).type;
        comment = listVF.get(viewFlipper.getDisplayedChild()).id;
        jump_url = listVF.get(viewFlipper.getDisplayedChild()).jump_url;

        // Type "3" opens the web route with the topic id as news_id; every other type opens the
        // service detail page with that id as service_id.
        if (types.equals("3")) {
            ARouter.getInstance().build("/entrance/JSWebActivity")
                    .withString("url", jump_url)
                    .withString("news_id", ""+comment)
                    .withString("share_url", jump_url)
                    .navigation();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("service_id", comment);
            gotoActivity(FuWuDetailsActivity.class, false, bundle);

        }
    }

    @OnClick(R.id.relay_title)
    public void toCity() {
        gotoActivity(CitySelectActivity.class);
    }

    @OnClick(R.id.im_sao)
    public void toSao() {
        // The scanner is launched only when all three permissions are granted; otherwise a toast
        // is shown.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe((granted) -> {
                    if (granted) {
                        ScanUtil.getInstance().homeNavScan(context, new ScanCallback() {
                            @Override
                            public void result(String str) {
                                // The id is the text after the last "/": a string ending in "/7"
                                // gives "7", and a string without "/" is used whole.
                                String id = str.substring(str.lastIndexOf("/") + 1);
                                // A group invite needs both "static" and "addGroup" in the text;
                                // any other string is treated as an oil station id.
                                if (str.contains("static") && str.contains("addGroup")) {
                                    JoinAndStartGroupActivity(id);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("oil_id", id);
                                    gotoActivity(OilOrderActivity.class, false, bundle);
                                }
                            }

                            // A parsed result of type 6 opens the profile of the user in getKey;
                            // every other type passes the whole entity to FuKuanActivity as a
                            // serializable extra.
                            @Override
                            public void result(ScanResultEntity entity) {
                                //收款码  扫一扫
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

    /**
     * Request code checked in onActivityResult.
     */
    public static final int QR_CODE_CODE = 0x1111;
    private static final int PERMISSIONS_REQUEST_CODE = 0x0400;

    public void select() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for QR_CODE_CODE is handled; a missing intent or missing extras
        // end the method silently.
        if (resultCode == Activity.RESULT_OK && requestCode == QR_CODE_CODE) {
            if (data == null) {
                return;
            }
            Bundle b = data.getExtras();
            if (b == null) {
                return;
            }
            // A non-empty "result" extra is shown as a toast, and an empty or missing one shows a
            // parse-failure toast.
            if (!TextUtils.isEmpty(b.getString("result"))) {
                Toast.makeText(context, b.getString("result"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "扫码解析失败", Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youxuan;
    }

    @BindView(R.id.rg)
    RadioGroup mRadioGroup;

    @OnClick({R.id.rb1, R.id.rb2, R.id.rb3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb1:
                rb1.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);

                // Moving the pager also fires onPageSelected, which sets the same radio states
                // again.
                viewPager.setCurrentItem(0, true);
                break;
            case R.id.rb2:
                rb1.setChecked(false);
                rb2.setChecked(true);
                rb3.setChecked(false);

                viewPager.setCurrentItem(1, true);

                break;
            case R.id.rb3:
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(true);

                viewPager.setCurrentItem(2, true);
                break;
        }
    }

    /**
     * Search type used by toSearch; it starts at "2", the value rb1 maps to.
     */
    private String type = "2";

    @Override
    public void onResume() {
        super.onResume();
        // The topics are fetched again on every resume, not only on the first display.
        getSearch();
    }

    /**
     * Copy of the last non-empty topic list received, read by toImgSearch through the flipper's
     * displayed index.
     */
    private List<FuWuHomeBean.RecommendSearch> listVF = new ArrayList<>();

    private void getSearch() {
        // A JSONException while building the parameters is only printed, and the request
        // continues.
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", App.getModel().getAccess_token());
            params.put("type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String request = null;
        try {
            // The request body is built from the module name, code and parameters; an exception
            // here is only printed and the post is still sent.
            request = MyApi.getInstance().generateMessage("ShopGoods", "1002", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("https://shop.example/api.php/", request, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                // Cleared before parsing, so an empty response leaves listVF empty while the
                // flipper keeps its previous views; toImgSearch then returns early.
                listVF.clear();
                FuWuHomeBean bean = GsonUtil.gsonIntance().gsonToBean(result, FuWuHomeBean.class);
                // The flipper is rebuilt only when the response has at least one topic.
                if (bean.getRecommend_search() != null && bean.getRecommend_search().size() > 0) {
                    listVF.addAll(bean.getRecommend_search());

                    // Given the same list that was just copied into listVF, so flipper child i and
                    // listVF item i match.
                    startFlipping(getContext(), viewFlipper, bean.getRecommend_search());
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ToastUtils.showShort(toastBean.result_info);
            }
        });
    }

    /**
     * comment and jump_url hold the id and jump_url of the topic last tapped in toImgSearch.
     */
    private String comment;
    private String jump_url;

    /**
     * This looks up the group first to get its name and then applies to join, while an empty
     * lookup result does nothing and a lookup error shows a toast.
     */
    final void JoinAndStartGroupActivity(String groupID) {

        List<String> groupIdList = new ArrayList<>();

        groupIdList.add(groupID);

        TIMGroupManager.getInstance().getGroupInfo(groupIdList,
                new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.showShort("加入群聊失败");
                    }

                    @Override
                    public void onSuccess(List<TIMGroupDetailInfoResult> gInfos) {

                        // An empty lookup result ends here without a message.
                        if (gInfos.size() > 0) {

                            // Only the first result is used; its name becomes the chat title.
                            String groupName = gInfos.get(0).getGroupName();

                            // Applies to join with an empty message; either success or error 10013
                            // then opens the chat.
                            TIMGroupManager.getInstance().applyJoinGroup(groupID, "", new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {
                                    // already a member of the group
                                    if (i == 10013) {
                                        toGroupActivity(groupID, groupName);
                                    } else {
                                        ToastUtils.showShort("加入群聊失败");
                                    }
                                }

                                @Override
                                public void onSuccess() {
                                    toGroupActivity(groupID, groupName);
                                }

                            });
                        }
                    }
                });
    }

    private void toGroupActivity(String groupID, String groupName) {
        // Builds the chat target from the group id and the name found by the lookup.
        ChatInfo chatInfo = new ChatInfo();
        // group chat
        chatInfo.setType(2);
        chatInfo.setId(groupID);
        chatInfo.setChatName(groupName);

        Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // The intent is started from the application context and not from an activity, which
        // Android allows only with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        BaseApplication.getInstance().startActivity(intent);
    }

}
