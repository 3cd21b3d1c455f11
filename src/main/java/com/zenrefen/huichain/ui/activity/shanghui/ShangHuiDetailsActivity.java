/*
 * Shows one chamber's detail screen: initData reads the "bussiness_id" extra and asks the
 * presenter for data, and the answer arrives in getDataSuccess. That method fills the header
 * counts, picks the video player or a still image, and attaches the checked tab's fragment. The
 * RadioGroup listener and getDataSuccess both go through changeFragment, which shows one of three
 * fragments and hides the last one. mCurrtTabId filters out repeated listener events, while
 * mLastFragmentId records which fragment is on screen. The player is released on pause and may
 * consume the back key.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;
import com.zenrefen.huichain.ui.activity.shanghui.fragment.OtherShangHuiFragment;
import com.zenrefen.huichain.ui.activity.shanghui.fragment.ShangHuiHuiYuanFragment;
import com.zenrefen.huichain.ui.activity.shanghui.fragment.ShangHuiJianJieFragment;
import com.zenrefen.huichain.ui.activity.shanghui.presenter.ShangHuiDetailsPresenter;

public class ShangHuiDetailsActivity extends XActivity<ShangHuiDetailsPresenter> {


    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    Fragment fragment;
    /**
     * Tab id last accepted by the listener; it starts at 0, which no accepted id can equal,
     * because ids under 1 are dropped.
     */
    private int mCurrtTabId;
    /**
     * Id of the tab whose fragment is on screen, and also that fragment's tag; it is 0 until the
     * first switch, so the first hide lookup uses tag "0" and finds nothing.
     */
    private int mLastFragmentId;

    @BindView(R.id.iv_bg)
    ImageView iv_bg;@BindView(R.id.videoplayer)
    JzvdStd videoplayer;
    @BindView(R.id.tv_huiyuan_size)
    TextView tv_huiyuan_size;
    @BindView(R.id.tv_xinzeng)
    TextView tv_xinzeng;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;
    public ShangHuiDetailsBean detailsBean;
    public String bussiness_id;

    @Override
    public ShangHuiDetailsPresenter newP() {
        return new ShangHuiDetailsPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shanghui_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getExtras() is null when the intent carries no extras, so the starting intent must carry
        // this id.
        bussiness_id = getIntent().getExtras().getString("bussiness_id");

        getP().getData(bussiness_id);
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // A RadioGroup reports -1 when its check is cleared, so such events change nothing.
            if (checkedId <= 0) return;
            if (mCurrtTabId == checkedId) return;
            mCurrtTabId = checkedId;
            changeFragment(checkedId);
        });
    }

    public void getDataSuccess(ShangHuiDetailsBean detailsBean) {
        this.detailsBean = detailsBean;
        tv_title.setText(detailsBean.getInfo().getTitle());
        tv_huiyuan_size.setText(detailsBean.getInfo().getAll_num());
        tv_xinzeng.setText(detailsBean.getInfo().getNew_num());
        tv_guanzhu.setText(detailsBean.getInfo().getFollow_num());
        // A non-empty video URL shows the player with the thumb as its cover; otherwise the thumb
        // goes into the plain image view and the player is hidden.
        if(!TextUtils.isEmpty(detailsBean.getInfo().getVideo_url())){
            videoplayer.setVisibility(View.VISIBLE);
            iv_bg.setVisibility(View.GONE);
            videoplayer.setUp(detailsBean.getInfo().getVideo_url(), "", 0);
            Glide.with(this).load(detailsBean.getInfo().getThumb()).into(videoplayer.thumbImageView);
        }else {
            videoplayer.setVisibility(View.GONE);
            iv_bg.setVisibility(View.VISIBLE);
            Glide.with(this).load(detailsBean.getInfo().getThumb()).into(iv_bg);
        }

        // Unless a tab was picked earlier, no fragment is on screen before data has arrived, so the
        // checked tab (the first by default) is attached now. This call skips the listener and
        // mCurrtTabId, so changeFragment's own guard is what stops a duplicate switch.
        int checkedTabId = mRadioGroup.getCheckedRadioButtonId();
        changeFragment(checkedTabId > 0 ? checkedTabId : R.id.rb1);
    }

    /**
     * Example: after data arrives with rb1 checked, no fragment has rb1's tag, so a member
     * fragment is created and shown; tapping rb2 adds the intro fragment and hides rb1's fragment
     * by its tag; returning to rb1 finds it by tag, skips the add and only swaps show and hide.
     */
    private void changeFragment(int checkedId) {
        if (mLastFragmentId == checkedId) return;
        //创建fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //寻找目前界面上是否有这个fragment

        fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(checkedId));
        // Only rb1, rb2 and rb3 create a fragment; any other id leaves fragment null, so the
        // transaction only hides the previous one.
        if (fragment == null) {
            switch (checkedId) {
                case R.id.rb1:
                    fragment = new ShangHuiHuiYuanFragment();
                    break;
                case R.id.rb2:
                    fragment = new ShangHuiJianJieFragment();
                    break;
                case R.id.rb3:
                    fragment = new OtherShangHuiFragment();
                    break;
            }
        }
        if (fragment != null) {
            // A fragment found by tag is already added, and adding it again would throw, so only
            // new ones are added.
            if (!fragment.isAdded()) {
                transaction.add(R.id.main_content, fragment, String.valueOf(checkedId));
            }
        }
        //获得当前显示的fragment
        Fragment lastFragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(mLastFragmentId));
        if (lastFragment != null) transaction.hide(lastFragment);
        if (fragment != null) transaction.show(fragment);


        // Committing now makes the next call's tag lookups see this change, and allowing state
        // loss lets it run even if the data callback lands after state was saved.
        transaction.commitNowAllowingStateLoss();
        // This is set even when no fragment matched, so the guard then skips that id.
        mLastFragmentId = checkedId;

    }

    @OnClick({R.id.iv_title_left})
    public void toBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself, for example by leaving full screen, the activity
        // stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.releaseAllVideos();
    }
}
