/*
 * Connects GoodMoreNewActivity to its views: the constructor looks up each required view in
 * source, stores it in the activity's fields, and attaches debounced click listeners that call
 * toBack, toCar, toType and toPaiXu. unbind reverses this by clearing those fields and listeners,
 * and it may run only once per binding.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodMoreNewActivity_ViewBinding implements Unbinder {
    private GoodMoreNewActivity target;

    /**
     * Each field keeps the view that received a click listener, so unbind can remove the listener
     * later.
     */
    private View view2131297110;
    private View view2131297034;
    private View view2131297306;
    private View view2131297272;

    public GoodMoreNewActivity_ViewBinding(GoodMoreNewActivity target) {
        // Without an explicit source, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GoodMoreNewActivity_ViewBinding(final GoodMoreNewActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error raised when a view is missing or has the
        // wrong type.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
        target.tv_red = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tv_red'", TextView.class);
        target.rl_car = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rl_car'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        view2131297110 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not run the target method twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_car, "method 'toCar'");
        view2131297034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCar();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type, "method 'toType'");
        view2131297306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toType();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_paixu, "method 'toPaiXu'");
        view2131297272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPaiXu();
            }
        });
    }

    @Override
    public void unbind() {
        GoodMoreNewActivity target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the activity from holding on to these views after unbind.
        target.mRvList = null;
        target.srlLayout = null;
        target.ll_top = null;
        target.tv_line = null;
        target.et_search = null;
        target.tv_type = null;
        target.tv_sort = null;
        target.tv_red = null;
        target.rl_car = null;

        // Listeners are removed before the references are dropped, so none of these views keeps
        // calling back into the activity.
        view2131297110.setOnClickListener(null);
        view2131297110 = null;
        view2131297034.setOnClickListener(null);
        view2131297034 = null;
        view2131297306.setOnClickListener(null);
        view2131297306 = null;
        view2131297272.setOnClickListener(null);
        view2131297272 = null;
    }
}
