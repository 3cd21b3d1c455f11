/*
 * ButterKnife binding for RecordListActivity: the constructor finds the title bar, list and
 * refresh layout by id and stores them in the activity's fields. unbind clears those fields once.
 * Ids and types must match the layout and the activity's annotations, or the lookups throw.
 */
package com.zenrefen.huichain.ui.activity.mine.price;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.lm.sjy.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordListActivity_ViewBinding implements Unbinder {
    private RecordListActivity target;

    public RecordListActivity_ViewBinding(RecordListActivity target) {
        // The decor view root requires the content view to be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public RecordListActivity_ViewBinding(RecordListActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.rlvDealList = Utils.findRequiredViewAsType(source, R.id.rlv_deal_list, "field 'rlvDealList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RecordListActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.rlvDealList = null;
        target.srlLayout = null;
    }
}
