/*
 * Shows one of two fragments under a two-button radio group and switches between them by hiding
 * and showing rather than replacing. initData picks the starting tab from the intent's "type"
 * extra and then installs the group listener. Both paths go through changeFragment, which tags
 * each fragment with the checked button's id, so a fragment created once is reused on later
 * switches. mLastFragmentId records which tag is visible so the next switch can hide it.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.ui.fragment.FenSiFragment;
import com.zenrefen.huichain.ui.fragment.GuanZhuFragment;

public class GuanZhuOrFenSiActivity extends XActivity {
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb2)
    RadioButton rb2;

    private int mCurrtTabId;
    private int mLastFragmentId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_guanzhu_or_fensi;
    }

    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }
    private String type="1";
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Anything other than the string "1", including a missing extra, opens the second tab. rb2
        // is checked before the listener is set, so this setChecked does not trigger a second
        // changeFragment.
        if(!"1".equals(getIntent().getStringExtra("type"))){
            type=getIntent().getStringExtra("type");
            rb2.setChecked(true);
            changeFragment(R.id.rb2);
        }else{
            changeFragment(R.id.rb1);
        }
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // checkId is -1 when the group is cleared, which the positive check skips.
                // mCurrtTabId starts at 0, so the first real selection passes.
                if (checkId > 0 && mCurrtTabId != checkId) {
                    mCurrtTabId = checkId;
                    changeFragment(checkId);
                }
            }
        });

    }


    private void changeFragment(int checkId) {
        // Keeps the visible fragment from being re-added or re-shown. On the first call
        // mLastFragmentId is 0, which is never a resource id, so the call goes on.
        if (mLastFragmentId == checkId) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The tag is the id as a decimal string, for example String.valueOf(R.id.rb2), matching
        // the tag passed to add below.
        Fragment targetFragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(checkId));

        if (targetFragment == null) {//为空就新建出来
            switch (checkId) {
                case R.id.rb1:
                    targetFragment =new GuanZhuFragment();
                    break;
                case R.id.rb2:
                    targetFragment =new FenSiFragment();
                    break;
            }
        }

        //如果没有添加过就，add
        if (!targetFragment.isAdded()) {
            transaction.add(R.id.main_content, targetFragment, String.valueOf(checkId));
        }

        // On the first call this looks up tag "0", finds nothing, and the hide is skipped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(mLastFragmentId));


        if(null!=fragment){
            transaction.hide(fragment);//隐藏上一个fragment
        }

        transaction.show(targetFragment);
        // Committing now, not asynchronously, lets the next switch find the just-added fragment by
        // tag. Allowing state loss keeps the commit from throwing if it runs after state is saved.
        transaction.commitNowAllowingStateLoss();
        mLastFragmentId = checkId;
    }



}
