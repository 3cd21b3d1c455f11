/*
 * Binds the views of a YouXuanFragment layout to its fields and routes their clicks to its
 * methods, then undoes both in unbind. The constructor looks up each required view in the given
 * root view, casts it where a field holds it, and attaches a debouncing click listener. Views that
 * only trigger a method are kept in private fields so that unbind can detach their listeners.
 * unbind may run once after construction: it clears the target's fields, removes every listener
 * and throws if the bindings were already cleared.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class YouXuanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private YouXuanFragment target;

  /**
   * These view fields exist only so unbind can reach each view that got a click listener and
   * detach it.
   */
  private View rbOneView;

  private View rbTwoView;

  private View rbThreeView;

  private View searchView;

  private View imgSearchView;

  private View cityView;

  private View saoView;

  public YouXuanFragment_ViewBinding(final YouXuanFragment target, View source) {
    this.target = target;

    View view;
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
    // rb1 is both stored in a field and wired to onClick, so the view is found once and then cast,
    // with one message naming both uses.
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onClick'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rbOneView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks and forwards the rest to
    // doClick. All three radio buttons call the same onClick, which receives the clicked view to
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onClick'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    rbTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onClick'");
    target.rb3 = Utils.castView(view, R.id.rb3, "field 'rb3'", RadioButton.class);
    rbThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.nearby_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The views from here on have no field in the target; only their click handler is bound. The
    // string names the method in the error thrown if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'toSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'toImgSearch'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toImgSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'toCity'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_saoyisao1, "method 'toSao'");
    saoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSao();
      }
    });
  }

  @Override
  public void unbind() {
    YouXuanFragment target = this.target;
    // A second unbind fails here instead of calling into the listener fields that were already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.viewFlipper = null;
    target.viewPager = null;

    // Detaching the listeners removes the views' references to the target through these anonymous
    // classes.
    rbOneView.setOnClickListener(null);
    rbOneView = null;
    rbTwoView.setOnClickListener(null);
    rbTwoView = null;
    rbThreeView.setOnClickListener(null);
    rbThreeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    saoView.setOnClickListener(null);
    saoView = null;
  }
}
