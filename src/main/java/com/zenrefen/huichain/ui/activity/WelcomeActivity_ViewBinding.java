/*
 * Links WelcomeActivity's tvSkip and iv_ad fields to the tv_skip and iv_ad views, sends debounced
 * taps on tv_skip to toFinish(), and undoes all of it in unbind().
 */
package com.zenrefen.huichain.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class WelcomeActivity_ViewBinding implements Unbinder {

   private WelcomeActivity target;

   private View tvSkipView;

   public WelcomeActivity_ViewBinding(WelcomeActivity activity) {
      // Searches from the window's decor view, so the content layout must already be set.
      this(activity, activity.getWindow().getDecorView());
   }

   public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
      this.target = target;

      View view;
      // Fails with the given description when the id is absent from the layout.
      view = Utils.findRequiredView(source, R.id.tv_skip,
          "field 'tvSkip' and method 'toFinish'");
      target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
      tvSkipView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.toFinish();
         }
      });
      target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
   }

   @Override
   public void unbind() {
      WelcomeActivity target = this.target;
      // A second unbind() throws because target is cleared on the first; afterwards the activity's
      // tvSkip and iv_ad are null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvSkip = null;
      target.iv_ad = null;

      tvSkipView.setOnClickListener(null);
      tvSkipView = null;
   }
}
