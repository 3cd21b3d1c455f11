/*
 * Switches the main_content container between HuoDong1Fragment and HuoDong2Fragment as the radio
 * group changes. Both fragments get the "uid" from the intent. Each fragment is tagged with its
 * radio button id, so it is built once and then hidden or shown rather than replaced.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.ui.fragment.HuoDong1Fragment;
import com.zenrefen.huichain.ui.fragment.HuoDong2Fragment;

public class MyHuoDongActivity extends XActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb2)
    RadioButton rb2;

    private String type = "1";
    public String uid = "";

    @OnClick({R.id.iv_title_left})
    public void toBack(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_huodong;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be read before the first changeFragment call, because a fragment copies uid into
        // its arguments when it is built.
        uid = getIntent().getStringExtra("uid");
        tv_title.setText("我的活动");
        // Shows the first fragment directly. mCurrtTabId is still 0 afterwards, so a later check
        // of rb1 reaches changeFragment, where the mLastFragmentId guard stops it.
        changeFragment(R.id.rb1);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only ids above zero are handled, so the -1 a cleared group reports is ignored.
                if (checkedId > 0){
                    if (mCurrtTabId != checkedId){
                        mCurrtTabId = checkedId;
                        changeFragment(checkedId);
                    }
                }
            }
        });
    }

    /**
     * mCurrtTabId holds the last id the listener acted on, and mLastFragmentId the id of the
     * fragment now shown. Both start at 0, which no view id takes.
     */
    private int mCurrtTabId, mLastFragmentId;
    /**
     * 切换Fragment
     */
    private void changeFragment(int id) {
        if (mLastFragmentId == id) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Looking up by tag first means a fragment the fragment manager already holds, for example
        // after recreation, is reused rather than added twice.
        Fragment mCurrFragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(id));
        if (mCurrFragment == null) {
            switch (id) {
                case R.id.rb1:
                    mCurrFragment = new HuoDong1Fragment();
                    Bundle b1 = new Bundle();
                    b1.putString("uid", uid);
                    mCurrFragment.setArguments(b1);
                    break;
                case R.id.rb2:
                    mCurrFragment = new HuoDong2Fragment();
                    Bundle b2 = new Bundle();
                    b2.putString("uid", uid);
                    mCurrFragment.setArguments(b2);
                    break;
            }
        }

        // A fragment not yet added is added under its id tag. On the first call, the lookup for
        // mLastFragmentId finds nothing, so nothing is hidden.
        if (!mCurrFragment.isAdded()) {
            ft.add(R.id.main_content, mCurrFragment, String.valueOf(id));
        }

        Fragment mLastFrag = getSupportFragmentManager().findFragmentByTag(String.valueOf(mLastFragmentId));
        if (mLastFrag != null) {
            ft.hide(mLastFrag);
        }
        ft.show(mCurrFragment);
        // Commits at once, even after state saving, so the new fragment is shown before
        // mLastFragmentId moves on to id.
        ft.commitNowAllowingStateLoss();
        mLastFragmentId = id;
    }
}
