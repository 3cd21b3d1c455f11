/*
 * Connects ChuangJianShanghuiActivity's annotated view fields to the views in its layout and sends
 * clicks from seven views to its single onClick method. The binding constructor looks each view up
 * by id and fails immediately if a required one is absent. unbind reverses the constructor: it
 * clears the activity's view fields and detaches every click listener, and it may be called only
 * once.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class ChuangJianShanghuiActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind is detected.
   */
  private ChuangJianShanghuiActivity target;

  /**
   * Each of these fields keeps a clicked view so that unbind can remove its listener. That covers
   * three views with no activity field: iv_back, ll_choose and tv_confirm.
   */
  private View view7f090664;

  private View view7f09032f;

  private View view7f09031c;

  private View view7f090352;

  private View view7f0902ff;

  private View view7f0903c8;

  private View view7f09069b;

  @UiThread
  public ChuangJianShanghuiActivity_ViewBinding(ChuangJianShanghuiActivity target) {
    // Binds against the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuangJianShanghuiActivity_ViewBinding(final ChuangJianShanghuiActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup that also checks the type. A missing id or a view of another type throws
    // here instead of leaving a null field.
    target.tv_adr = Utils.findRequiredViewAsType(source, R.id.tv_adr, "field 'tv_adr'", TextView.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // This view is both stored in a field and wired to onClick, so the lookup message names both.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view7f090664 = view;
    // The debouncing listener drops clicks that follow too quickly, then passes the view to the
    // activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'onClick'");
    target.iv_logo = Utils.castView(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    view7f09032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feng, "field 'iv_feng' and method 'onClick'");
    target.iv_feng = Utils.castView(view, R.id.iv_feng, "field 'iv_feng'", ImageView.class);
    view7f09031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back, choose and confirm are wired for clicks only and never assigned to activity fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0902ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onClick'");
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f09069b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChuangJianShanghuiActivity target = this.target;
    // A second unbind fails rather than dereferencing the cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_adr = null;
    target.et_account = null;
    target.et_pwd = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_address = null;
    target.iv_logo = null;
    target.iv_feng = null;
    target.iv_share = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    view7f090664.setOnClickListener(null);
    view7f090664 = null;
    view7f09032f.setOnClickListener(null);
    view7f09032f = null;
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f090352.setOnClickListener(null);
    view7f090352 = null;
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
    view7f09069b.setOnClickListener(null);
    view7f09069b = null;
  }
}
