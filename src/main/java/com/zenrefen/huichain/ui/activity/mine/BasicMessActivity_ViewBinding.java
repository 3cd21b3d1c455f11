/*
 * Connects BasicMessActivity's annotated fields and click methods to the views in its layout. The
 * constructor finds each view under a root view, casts it to the field's type, and wraps the four
 * click targets in DebouncingOnClickListener instances that call toGuanZhu, toShare, toBack and
 * toLiaoTian. unbind reverses this work: it drops the target, nulls the 19 view fields and
 * detaches the listeners, and it works only once. Any id, field type or method renamed in the
 * activity must be changed here to match.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zenrefen.huichain.R;

public class BasicMessActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private BasicMessActivity target;

    /**
     * These keep only the views that carry click listeners, so unbind can detach them. Views bound
     * only as fields are not kept here.
     */
    private View view2131297989;
    private View view2131297092;
    private View view2131297110;
    private View view2131298045;

    /**
     * Uses the window's decor view as the lookup root, so any view in the activity's whole
     * hierarchy can be found.
     */
    public BasicMessActivity_ViewBinding(BasicMessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BasicMessActivity_ViewBinding(final BasicMessActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, with the quoted text naming the
        // field, when the id is missing or the view has another type. A layout mismatch therefore
        // fails at bind time rather than later.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_bumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'tv_bumen'", TextView.class);
        target.tv_zhiwu = Utils.findRequiredViewAsType(source, R.id.tv_zhiwu, "field 'tv_zhiwu'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_jieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tv_jieshao'", ExpandableTextView.class);
        target.tv_fuwu = Utils.findRequiredViewAsType(source, R.id.tv_fuwu, "field 'tv_fuwu'", ExpandableTextView.class);
        // tv_gaunzhu is both a field and a click target, so it is found once, cast, stored for
        // unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_gaunzhu, "field 'tv_gaunzhu' and method 'toGuanZhu'");
        target.tv_gaunzhu = Utils.castView(view, R.id.tv_gaunzhu, "field 'tv_gaunzhu'", TextView.class);
        view2131297989 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its next
        // posted task, so a fast double tap produces one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGuanZhu();
            }
        });
        target.tv_all_goods = Utils.findRequiredViewAsType(source, R.id.tv_all_goods, "field 'tv_all_goods'", TextView.class);
        target.tv_all_service = Utils.findRequiredViewAsType(source, R.id.tv_all_service, "field 'tv_all_service'", TextView.class);
        target.tv_guan = Utils.findRequiredViewAsType(source, R.id.tv_guan, "field 'tv_guan'", TextView.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'toShare'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        view2131297092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toShare();
            }
        });
        target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
        target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
        // iv_title_left and tv_liaotian bind only methods, so no activity field is set for them,
        // and only the stored references reach them.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        view2131297110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_liaotian, "method 'toLiaoTian'");
        view2131298045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toLiaoTian();
            }
        });
    }

    /**
     * Throws if the bindings were already cleared. Otherwise it drops target, nulls every field,
     * and removes each stored listener, since each listener captures the activity through target.
     */
    @Override
    public void unbind() {
        BasicMessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_bg = null;
        target.tv_name2 = null;
        target.tv_phone = null;
        target.tv_email = null;
        target.tv_bumen = null;
        target.tv_zhiwu = null;
        target.tv_company = null;
        target.tv_jieshao = null;
        target.tv_fuwu = null;
        target.tv_gaunzhu = null;
        target.tv_all_goods = null;
        target.tv_all_service = null;
        target.tv_guan = null;
        target.rv_goods = null;
        target.rv_service = null;
        target.iv_right = null;
        target.ll_service = null;
        target.ll_goods = null;

        view2131297989.setOnClickListener(null);
        view2131297989 = null;
        view2131297092.setOnClickListener(null);
        view2131297092 = null;
        view2131297110.setOnClickListener(null);
        view2131297110 = null;
        view2131298045.setOnClickListener(null);
        view2131298045 = null;
    }
}
