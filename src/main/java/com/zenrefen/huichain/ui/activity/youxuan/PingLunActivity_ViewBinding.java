/*
 * Wires PingLunActivity to its layout: the constructor looks up eleven views by id into the
 * activity's fields and attaches click listeners that call toBack and toPingJia. The two clicked
 * views are kept so that unbind can detach their listeners after clearing every field. unbind can
 * run only once per binding.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class PingLunActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private PingLunActivity target;

    /**
     * Held only so unbind can remove their click listeners.
     */
    private View viewIvTitleLeft;
    private View viewTvPingjia;

    /**
     * Uses the window's decor view as the search root, so the activity's content view has to be
     * set before this runs.
     */
    public PingLunActivity_ViewBinding(PingLunActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PingLunActivity_ViewBinding(final PingLunActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // type; the quoted text names the field in that error.
        target.mRvPublish = Utils.findRequiredViewAsType(source, R.id.rv_publish, "field 'mRvPublish'", RecyclerView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.et_pingjia = Utils.findRequiredViewAsType(source, R.id.et_pingjia, "field 'et_pingjia'", EditText.class);
        target.ratingbar1 = Utils.findRequiredViewAsType(source, R.id.ratingbar1, "field 'ratingbar1'", MaterialRatingBar.class);
        target.ratingbar2 = Utils.findRequiredViewAsType(source, R.id.ratingbar2, "field 'ratingbar2'", MaterialRatingBar.class);
        target.ratingbar3 = Utils.findRequiredViewAsType(source, R.id.ratingbar3, "field 'ratingbar3'", MaterialRatingBar.class);
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        viewIvTitleLeft = view;
        // The debouncing listener drops a click that follows another too closely, so a fast double
        // tap does not call toBack or toPingJia twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pingjia, "method 'toPingJia'");
        viewTvPingjia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPingJia();
            }
        });
    }

    @Override
    public void unbind() {
        PingLunActivity target = this.target;
        // A second call fails here instead of clearing fields that may already belong to a new
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released with the activity.
        target.mRvPublish = null;
        target.iv_head = null;
        target.tv_name = null;
        target.tv_content = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.et_pingjia = null;
        target.ratingbar1 = null;
        target.ratingbar2 = null;
        target.ratingbar3 = null;

        viewIvTitleLeft.setOnClickListener(null);
        viewIvTitleLeft = null;
        viewTvPingjia.setOnClickListener(null);
        viewTvPingjia = null;
    }
}
