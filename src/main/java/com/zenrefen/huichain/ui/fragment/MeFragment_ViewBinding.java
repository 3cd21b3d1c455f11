/*
 * Binds a MeFragment's views from an inflated layout and routes their clicks into the fragment's
 * toClick method, using the ButterKnife runtime. The constructor looks up each required view under
 * the given source. It writes 13 of them into fields on the fragment, and it attaches a debouncing
 * click listener to 28 views, keeping each of those views in a field here. unbind() reverses both
 * steps exactly once: it nulls the fragment's view fields, then detaches every listener it
 * attached.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

/**
 * Acts as the Unbinder for one fragment instance, so a new binding is needed each time the
 * fragment's view hierarchy is inflated again.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() uses null here to detect that the
   * bindings were already cleared.
   */
  private MeFragment target;

  /**
   * Each view7f… field keeps one click-bound view so that unbind() can remove its listener later;
   * the fragment holds no reference to 22 of these views.
   */
  private View view7f0906bb;

  private View view7f0907b4;

  private View view7f0903ea;

  private View view7f090426;

  private View view7f0903f6;

  private View view7f0903c4;

  private View view7f09040b;

  private View view7f0903c5;

  private View view7f090427;

  private View view7f0907b2;

  private View view7f0903f7;

  private View view7f090430;

  private View view7f0906e0;

  private View view7f090322;

  private View view7f09031d;

  private View view7f0903e5;

  private View view7f0903e0;

  private View view7f0903e7;

  private View view7f090402;

  private View view7f0903d4;

  private View view7f0903d6;

  private View view7f0903ec;

  private View view7f09040f;

  private View view7f09040e;

  private View view7f0903fd;

  private View view7f0903cf;

  private View view7f0903f5;

  private View view7f090422;

  /**
   * Views are looked up under source in the order written, and each lookup is required. If one id
   * is missing or has the wrong type, the ButterKnife helper throws. The fields already assigned
   * on target stay set, and no binding object is returned to call unbind() on.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field on target and a click
    // listener, or a listener alone.
    View view;
    // findRequiredViewAsType combines the lookup and the cast, and uses the quoted description in
    // the error message when either step fails.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_zhuanjia = Utils.findRequiredViewAsType(source, R.id.tv_zhuanjia, "field 'tv_zhuanjia'", TextView.class);
    // For views that are both fields and click targets, the lookup and the cast are separate
    // steps. The uncast view can then be kept in this binding's own field and given the listener.
    // The description names the field and the method, so a failure points at both.
    view = Utils.findRequiredView(source, R.id.tv_fangke, "field 'tv_fangke' and method 'toClick'");
    target.tv_fangke = Utils.castView(view, R.id.tv_fangke, "field 'tv_fangke'", TextView.class);
    view7f0906bb = view;
    // Every listener in this constructor calls the same toClick method and passes the clicked
    // view. toClick therefore has to tell the sources apart from that argument.
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zuji, "field 'tv_zuji' and method 'toClick'");
    target.tv_zuji = Utils.castView(view, R.id.tv_zuji, "field 'tv_zuji'", TextView.class);
    view7f0907b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // These views only become fields on target and get no listener, so unbind() only nulls them.
    target.tv_zhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tv_zhiwei'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ma, "field 'll_ma' and method 'toClick'");
    target.ll_ma = Utils.castView(view, R.id.ll_ma, "field 'll_ma'", LinearLayout.class);
    view7f0903ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yunduan, "field 'll_yunduan' and method 'toClick'");
    target.ll_yunduan = Utils.castView(view, R.id.ll_yunduan, "field 'll_yunduan'", LinearLayout.class);
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // vw is kept as a plain View, so no cast step is applied to it.
    target.vw = Utils.findRequiredView(source, R.id.vw, "field 'vw'");
    // Same field-plus-listener pattern as above; the cast to LinearLayout throws if the layout
    // declares another view type under this id.
    view = Utils.findRequiredView(source, R.id.ll_oil_yingye, "field 'll_oil_yingye' and method 'toClick'");
    target.ll_oil_yingye = Utils.castView(view, R.id.ll_oil_yingye, "field 'll_oil_yingye'", LinearLayout.class);
    view7f0903f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_card, "field 'll_business_card' and method 'toClick'");
    target.ll_business_card = Utils.castView(view, R.id.ll_business_card, "field 'll_business_card'", LinearLayout.class);
    view7f0903c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // From here on, views are bound only for clicks. The description names just the method, and
    // this binding's field is the only reference kept to each view.
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'toClick'");
    view7f09040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car, "method 'toClick'");
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yuyue, "method 'toClick'");
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuye, "method 'toClick'");
    view7f0907b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'toClick'");
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuanjia, "method 'toClick'");
    view7f090430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The click targets differ only in the id looked up; all of them still end in target.toClick,
    // so adding one needs a matching field here and a matching release step in unbind().
    view = Utils.findRequiredView(source, R.id.tv_huiyuan, "method 'toClick'");
    view7f0906e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guanzhu, "method 'toClick'");
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fensi, "method 'toClick'");
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jifen, "method 'toClick'");
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huodong, "method 'toClick'");
    view7f0903e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaquan, "method 'toClick'");
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'toClick'");
    view7f090402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fankui, "method 'toClick'");
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fuli, "method 'toClick'");
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mingpian, "method 'toClick'");
    view7f0903ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoukuanma, "method 'toClick'");
    view7f09040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shiming, "method 'toClick'");
    view7f09040e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'toClick'");
    view7f0903fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cunchu, "method 'toClick'");
    view7f0903cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oil, "method 'toClick'");
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // Last click binding. After the constructor returns, every view7f… field is non-null, which
    // unbind() relies on when it calls setOnClickListener without null checks.
    view = Utils.findRequiredView(source, R.id.ll_xuqiu, "method 'toClick'");
    view7f090422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  /**
   * Meant to be called once, when the fragment's views are torn down, before the fragment object
   * itself goes away.
   */
  @Override
  public void unbind() {
    // Copies target to a local because the field is cleared before the fragment's view fields are
    // nulled.
    MeFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind() call hits the check above, even if the rest of this
    // method is interrupted.
    this.target = null;

    // Dropping these references stops the fragment from holding views of a layout that is no
    // longer shown. For example, tv_name reads null until a new binding assigns it again.
    target.iv_head = null;
    target.tv_name = null;
    target.tv_zhuanjia = null;
    target.tv_fangke = null;
    target.tv_zuji = null;
    target.tv_zhiwei = null;
    target.tv_phone = null;
    target.ll_ma = null;
    target.ll_yunduan = null;
    target.tv_num = null;
    target.vw = null;
    target.ll_oil_yingye = null;
    target.ll_business_card = null;

    // Each anonymous listener captured the final target parameter. Any view that still held one
    // would keep the fragment reachable, so every listener is removed before this binding drops
    // its reference to that view.
    view7f0906bb.setOnClickListener(null);
    view7f0906bb = null;
    view7f0907b4.setOnClickListener(null);
    view7f0907b4 = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
    view7f0903f6.setOnClickListener(null);
    view7f0903f6 = null;
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f0907b2.setOnClickListener(null);
    view7f0907b2 = null;
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
    view7f090430.setOnClickListener(null);
    view7f090430 = null;
    view7f0906e0.setOnClickListener(null);
    view7f0906e0 = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
    view7f0903e0.setOnClickListener(null);
    view7f0903e0 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f090402.setOnClickListener(null);
    view7f090402 = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f09040f.setOnClickListener(null);
    view7f09040f = null;
    view7f09040e.setOnClickListener(null);
    view7f09040e = null;
    view7f0903fd.setOnClickListener(null);
    view7f0903fd = null;
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
    view7f090422.setOnClickListener(null);
    view7f090422 = null;
  }
}
