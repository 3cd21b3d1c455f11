/*
 * Supplies one fragment page per activity category and uses the category title as tab text. The
 * category titled 活动风采 opens a news fragment, and every other category an activity-list fragment.
 * Both get the category id and the type passed at construction.
 */
package com.zenrefen.huichain.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.zenrefen.huichain.bean.HActivityEntity;
import com.zenrefen.huichain.ui.fragment.ActivityNewsFragment;
import com.zenrefen.huichain.ui.fragment.HActivityItemFragment;

import java.util.List;

/*
* @describe：活动分类viewpage适配器
*/
public class HActivityPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Stored as given; the page count and titles read it directly, so it must not be null.
     */
    private List<HActivityEntity.Category_list> entities;
    private String type = "";

    public HActivityPagerAdapter(FragmentManager fm, List<HActivityEntity.Category_list> entities, String type) {
        super(fm);
        this.entities = entities;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        // The choice is by exact title match; any other title gets the list fragment.
        if (StringUtils.equals("活动风采", entities.get(position).getTitle())) {
            return ActivityNewsFragment.getInstance(entities.get(position).getId(), type);
        } else {
            return HActivityItemFragment.getInstance(entities.get(position).getId(), type);
        }
    }

    @Override
    public int getCount() {
        return entities.size();
    }



    @Override
    public CharSequence getPageTitle(int position) {
        return entities.get(position).getTitle();
    }
}
