/*
 * Butter Knife view binding for ShangHuiJianJieFragment. The constructor finds the banner, count
 * text, web container and RecyclerView by id and assigns them to the fragment. unbind nulls the
 * same four fields and throws if it is called a second time.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.youth.banner.Banner;

public class ShangHuiJianJieFragment_ViewBinding implements Unbinder {
  private ShangHuiJianJieFragment target;

  public ShangHuiJianJieFragment_ViewBinding(ShangHuiJianJieFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view type
    // does not match.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_juxing_size = Utils.findRequiredViewAsType(source, R.id.tv_juxing_size, "field 'tv_juxing_size'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShangHuiJianJieFragment target = this.target;
    // Guards against a second unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_juxing_size = null;
    target.ll_content = null;
    target.recyclerView = null;
  }
}
