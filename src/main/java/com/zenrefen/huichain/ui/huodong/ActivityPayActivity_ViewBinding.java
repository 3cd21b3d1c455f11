/*
 * Binds ActivityPayActivity's view fields to the views in its layout and routes taps on the pay
 * text to the activity's onClick. The constructor must run after the layout is inflated, since
 * each required lookup fails when its id is absent or of the wrong type. unbind reverses every
 * assignment and may run only once.
 */
package com.zenrefen.huichain.ui.huodong;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.lm.sjy.titlebar.widget.CommonTitleBar;

public class ActivityPayActivity_ViewBinding implements Unbinder {
    private ActivityPayActivity target;

    /**
     * Keeps the pay view so unbind can detach the click listener set on it.
     */
    private View view7f09072d;

    public ActivityPayActivity_ViewBinding(ActivityPayActivity target) {
        // Without an explicit root, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityPayActivity_ViewBinding(final ActivityPayActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mIvWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'mIvWeixin'", ImageView.class);
        target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", CheckBox.class);
        target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
        target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
        // The pay view is both a field and a click source, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onClick'");
        target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
        view7f09072d = view;
        // The debouncing listener drops a further click that lands before it has re-enabled, so a
        // quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNeedHmoney = Utils.findRequiredViewAsType(source, R.id.tv_need_hmoney, "field 'tvNeedHmoney'", TextView.class);
        target.tvCountHmoney = Utils.findRequiredViewAsType(source, R.id.tv_count_hmoney, "field 'tvCountHmoney'", TextView.class);
        target.cbH = Utils.findRequiredViewAsType(source, R.id.cb_h, "field 'cbH'", CheckBox.class);
        target.mLlPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActivityPayActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mIvWeixin = null;
        target.mCbWeixin = null;
        target.mIvAlipay = null;
        target.mCbAlipay = null;
        target.mTvPay = null;
        target.tvMoney = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.tvName = null;
        target.tvNeedHmoney = null;
        target.tvCountHmoney = null;
        target.cbH = null;
        target.mLlPay = null;

        // Removing the listener drops the anonymous class's reference to the activity, which the
        // pay view would otherwise keep.
        view7f09072d.setOnClickListener(null);
        view7f09072d = null;
    }
}
