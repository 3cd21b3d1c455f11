/*
 * Links SettingActivity to its layout. It fills the three view fields and routes clicks on seven
 * views to the matching activity methods. It keeps each clicked view so that unbind can detach the
 * listeners and clear every field it set.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewTitleLeft;

  private View viewZhuxiao;

  private View viewYonghu;

  private View viewYinsi;

  private View viewClear;

  private View viewExit;

  private View viewAboutWe;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has the wrong
    // type, so a layout change that drops one of these ids fails here at startup.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mVerify = Utils.findRequiredViewAsType(source, R.id.mVerify, "field 'mVerify'", SwitchButton.class);
    target.tv_huncun_size = Utils.findRequiredViewAsType(source, R.id.tv_huncun_size, "field 'tv_huncun_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    viewTitleLeft = view;
    // DebouncingOnClickListener drops a second click that arrives before its reset has run on the
    // main thread, which keeps a double tap from calling the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuxiao, "method 'toZhuXiao'");
    viewZhuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toZhuXiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yonghu, "method 'toYongHu'");
    viewYonghu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toYongHu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'toYinSi'");
    viewYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toYinSi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'toClear'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'toExit'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toExit();
      }
    });
    // The method name AboutWe is called as it stands; renaming it in the activity means changing
    // this call too.
    view = Utils.findRequiredView(source, R.id.ll_about_we, "method 'AboutWe'");
    viewAboutWe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.AboutWe();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mVerify = null;
    target.tv_huncun_size = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the click callbacks.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewZhuxiao.setOnClickListener(null);
    viewZhuxiao = null;
    viewYonghu.setOnClickListener(null);
    viewYonghu = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewAboutWe.setOnClickListener(null);
    viewAboutWe = null;
  }
}
