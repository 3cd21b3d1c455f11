/*
 * Builds the home screen: two tabs, messages and needs, shown as a segment tab bar over a view
 * pager, plus a search button and a scan button. The tab bar, the pager and the two text buttons
 * msg and need are kept in step. A tab selection moves the pager, a page change sets the tab and
 * restyles both buttons, and a button click restyles them and moves the pager. Scanning asks for
 * camera and storage permission, then routes the scanned text or parsed result to a group chat, an
 * oil order, a profile or a payment page. Joining a group looks the group up, applies to join and
 * then opens its chat.
 */
package com.zenrefen.huichain.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.home.SearchHomeActivity;
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.ui.activity.mine.shoukuanma.FuKuanActivity;
import com.zenrefen.huichain.ui.activity.oil.OilOrderActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import health.lm.com.component_base.base.mvp.fragment.XFragment;
import health.lm.com.component_base.scan.ScanCallback;
import health.lm.com.component_base.scan.ScanResultEntity;
import health.lm.com.component_base.scan.ScanUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends XFragment {


    @BindView(R.id.st)
    SegmentTabLayout st;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.need)
    TextView need;
    /**
     * Titles share their index with mFragments, so both must stay the same length for
     * getPageTitle.
     */
    private String[] mTitles = {"消息", "需求"};

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {

        // Fragments are added before the adapter is set, so getCount already returns 2 when the
        // pager first asks.
        mFragments.add(new MainFragment());
        mFragments.add(new NeedFragment());
        st.setTabData(mTitles);


        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        st.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moves the pager; the pager's page-change listener then syncs the tab and the
                // button styles.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the page changes by swiping.
                st.setCurrentTab(position);
                // Page 0 highlights msg with the main color on the white shape; any other position
                // highlights need instead.
                if (position == 0) {
                    msg.setTextColor(getActivity().getResources().getColor(R.color.mainColor));
                    msg.setBackgroundResource(R.drawable.shape_white_20);
                    need.setTextColor(getActivity().getResources().getColor(R.color.white));
                    need.setBackgroundResource(R.drawable.shape_touming_10);
                } else {
                    msg.setTextColor(getActivity().getResources().getColor(R.color.white));
                    msg.setBackgroundResource(R.drawable.shape_touming_10);
                    need.setTextColor(getActivity().getResources().getColor(R.color.mainColor));
                    need.setBackgroundResource(R.drawable.shape_white_20);
                    viewPager.setCurrentItem(1, true);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the messages page.
        viewPager.setCurrentItem(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homes;
    }

    @OnClick({R.id.img_search, R.id.msg, R.id.need, R.id.iv_saoyisao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                gotoActivity(SearchHomeActivity.class, false);
                break;

            case R.id.msg:
                // Applies the same styling as onPageSelected does for page 0 right away, then
                // scrolls the pager there.
                msg.setTextColor(getActivity().getResources().getColor(R.color.mainColor));
                msg.setBackgroundResource(R.drawable.shape_white_20);
                need.setTextColor(getActivity().getResources().getColor(R.color.white));
                need.setBackgroundResource(R.drawable.shape_touming_10);
                viewPager.setCurrentItem(0, true);
                break;
            case R.id.need:
                msg.setTextColor(getActivity().getResources().getColor(R.color.white));
                msg.setBackgroundResource(R.drawable.shape_touming_10);
                need.setTextColor(getActivity().getResources().getColor(R.color.mainColor));
                need.setBackgroundResource(R.drawable.shape_white_20);
                viewPager.setCurrentItem(1, true);
                break;
            case R.id.iv_saoyisao:
                toSao();
                break;
        }
    }

    public void toSao(){
        // All three permissions are requested together and the callback gets a single granted
        // flag; when it is false, only a toast is shown.
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        ScanUtil.getInstance().homeNavScan(context, new ScanCallback() {
                            @Override
                            public void result(String result) {
                                // Takes the text after the last slash, so "p/static/addGroup/42"
                                // gives "42"; text without a slash is kept whole because
                                // lastIndexOf returns -1.
                                String group_id = result.substring(result.lastIndexOf("/")+1);
                                Log.e("aaaaaa", result);
                                // Text containing both "static" and "addGroup" is treated as a
                                // group invite; any other text passes the same trailing segment to
                                // the oil order page as oil_id.
                                if (result.contains("static")&&result.contains("addGroup")) {
                                    JoinAndStartGroupActivity(group_id);
                                } else {
                                    Bundle bun = new Bundle();
                                    bun.putString("oil_id", group_id);
                                    gotoActivity(OilOrderActivity.class, false, bun);

                                }
                            }

                            @Override
                            public void result(ScanResultEntity result) {
                                // A parsed result of type 6 opens the profile of the user whose
                                // key it carries; every other type sends the whole result,
                                // serialized in the bundle, to the payment page.
                                if (result.getType() == 6) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("uid", result.getKey());
                                    gotoActivity(PersonalProfileActivity.class, false, bundle);
                                } else {
                                    Bundle b = new Bundle();
                                    b.putSerializable("bean", result);
                                    Intent intent = new Intent(getContext(), FuKuanActivity.class);
                                    intent.putExtras(b);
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
     * Fetches the group first so that its name can be used as the chat title, then applies to
     * join. A failed lookup shows a toast; nothing happens if it returns no group.
     */
    final void JoinAndStartGroupActivity(final String group_id) {
        // Only one id is requested, so only the first entry of a successful result is used.
        List<String> ids = new ArrayList<String>();
        ids.add(group_id);
        TIMGroupManager.getInstance().getGroupInfo(ids, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort("加入群聊失败");
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> result) {
                if (result.size() > 0) {
                    final String groupName = result.get(0).getGroupName();
                    // Applies with an empty reason; groupName is captured here so both the success
                    // path and the already-member path can title the chat.
                    TIMGroupManager.getInstance().applyJoinGroup(group_id, "" , new TIMCallBack() {
                        @Override
                        public void onSuccess() {
                            toGroupActivity(group_id,groupName);
                        }

                        @Override
                        public void onError(int i, String s) {
                            // 10013: already a member of the group
                            if (i == 10013){
                                toGroupActivity(group_id,groupName);
                            }else{
                                ToastUtils.showShort("加入群聊失败");
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Opens the chat as a group conversation titled with the group name.
     */
    private void toGroupActivity(String groupid, String  groupName) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(2);
        chatInfo.setId(groupid);
        chatInfo.setChatName(groupName);
        // Started from the application context rather than the fragment, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK, hence the flag below.
        Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }


    /**
     * Serves pages straight from mFragments and creates none itself, so its count and order follow
     * that list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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
     * This fragment uses no presenter, so newP returns null.
     */
    @Override
    public Object newP() {
        return null;
    }
}
