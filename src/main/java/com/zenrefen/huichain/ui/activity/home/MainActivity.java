/*
 * Hosts five tab fragments in one container and switches between them by hiding all the others and
 * showing or lazily adding the chosen one. initData first picks up fragments the fragment manager
 * restored under the tags "tab_0" to "tab_4", so a recreated activity reuses them instead of
 * adding copies, and then selects Home. Tab taps and String events from EventBus both go through
 * selectTab, which also recolours the tab texts.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.ui.fragment.ActivityFragment;
import com.zenrefen.huichain.ui.fragment.HomeFragment;
import com.zenrefen.huichain.ui.fragment.MeFragment;
import com.zenrefen.huichain.ui.fragment.ShangHuiFragment2;
import com.zenrefen.huichain.ui.fragment.YouXuanFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main shell: a tab bar of Home, Activities, Chambers, Shop and Me, each hosting its fragment.
 * Results of screens that the fragments start reach them through the fragment manager.
 */
public class MainActivity extends XActivity {

    private static final int TAB_HOME = 0;
    private static final int TAB_YOUXUAN = 3;
    /**
     * The position in this array is the tab index used by createFragment, the "tab_" tags and the
     * TAB_ constants: 0 Home, 1 Activities, 2 Chambers, 3 Shop, 4 Me.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_activity, R.id.tab_shanghui, R.id.tab_youxuan, R.id.tab_me};

    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    /**
     * -1 matches no tab, so the first selectTab call from initData is never skipped.
     */
    private int current = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            // Null unless the fragment manager restored this tab after a recreation.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab_" + i);
            findViewById(TAB_IDS[i]).setOnClickListener(v -> selectTab(index));
        }
        selectTab(TAB_HOME);
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return new ActivityFragment();
            case 2:
                return new ShangHuiFragment2();
            case 3:
                return new YouXuanFragment();
            case 4:
                return new MeFragment();
            // Index 0, and any index outside 1 to 4, gives HomeFragment.
            default:
                return new HomeFragment();
        }
    }

    private void selectTab(int index) {
        // Tapping the tab that is already open does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // Example: the first tap on Shop (index 3) hides Home and adds a new YouXuanFragment
        // tagged "tab_3". A later tap shows that same instance again, so it keeps its state.
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            transaction.add(R.id.fl_content, fragments[index], "tab_" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // Commits even after the activity's state was saved, for example for an event that arrives
        // in the background. A switch made then may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
        current = index;
        for (int i = 0; i < TAB_IDS.length; i++) {
            TextView tab = findViewById(TAB_IDS[i]);
            tab.setSelected(i == index);
            tab.setTextColor(ContextCompat.getColor(this, i == index ? R.color.mainColor : R.color.tab_normal));
        }
    }

    /**
     * "youxuan" (from the points tasks) opens the Shop tab; "only_main" (from a success page)
     * returns to Home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Runs on the main thread for any String posted on the default bus. Strings other than
        // these two are ignored.
        if ("youxuan".equals(event)) {
            selectTab(TAB_YOUXUAN);
        } else if ("only_main".equals(event)) {
            selectTab(TAB_HOME);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData, so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
