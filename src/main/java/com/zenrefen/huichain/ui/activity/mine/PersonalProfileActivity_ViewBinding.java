/*
 * Binds the profile screen's views into PersonalProfileActivity fields, attaches click handlers to
 * eight views, and undoes both in unbind. Two of the clickable views call their own methods,
 * toGuanZhu and toLiaoTian. The other six all call onViewClicked and pass the tapped view, so that
 * method has to tell them apart by the view it receives. Each clickable view is kept in its own
 * private field, used only so unbind can detach its listener. Four of these views are also stored
 * on the activity; the back button, ll_more_service, ll_more_goods and tv_more_news serve only as
 * click targets.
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

import cn.jzvd.JzvdStd;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.CustomRoundImageView;

import health.lm.com.component_base.widget.CircleImageView.CircleImageView;

public class PersonalProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind clears it and treats an already-null value as a repeated
   * unbind.
   */
  private PersonalProfileActivity target;

  /**
   * Together with the seven fields after it, these hold the eight clicked views for unbind only; a
   * rename in the layout must be matched both here and in unbind's listener removal.
   */
  private View gaunzhuView;

  private View liaotianView;

  private View mingView;

  private View activeView;

  private View ivTitleLeftView;

  private View moreServiceView;

  private View moreGoodsView;

  private View moreNewsView;

  /**
   * Resolves every id against the window's decor view, so the activity's content must already be
   * set.
   */
  public PersonalProfileActivity_ViewBinding(PersonalProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so one missing id or wrong widget class aborts the whole
   * binding with an exception that names the field or method in quotes.
   */
  public PersonalProfileActivity_ViewBinding(final PersonalProfileActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_shares = Utils.findRequiredViewAsType(source, R.id.tv_shares, "field 'tv_shares'", TextView.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.tv_com_num = Utils.findRequiredViewAsType(source, R.id.tv_com_num, "field 'tv_com_num'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View; castView then
    // checks its class for the field, and the same untyped reference serves the listener and
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_gaunzhu, "field 'tv_gaunzhu' and method 'toGuanZhu'");
    target.tv_gaunzhu = Utils.castView(view, R.id.tv_gaunzhu, "field 'tv_gaunzhu'", TextView.class);
    gaunzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Delegates to the activity's own toGuanZhu, so this view does not pass through
        // onViewClicked.
        target.toGuanZhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liaotian, "field 'tv_liaotian' and method 'toLiaoTian'");
    target.tv_liaotian = Utils.castView(view, R.id.tv_liaotian, "field 'tv_liaotian'", TextView.class);
    liaotianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiaoTian();
      }
    });
    // The class check passes only if the layout's widget is an ExpandableTextView or a subclass of
    // it.
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", ExpandableTextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_ming, "field 'iv_ming' and method 'onViewClicked'");
    target.iv_ming = Utils.castView(view, R.id.iv_ming, "field 'iv_ming'", ImageView.class);
    mingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the tapped view itself, so onViewClicked receives iv_ming here and can branch
        // on it.
        target.onViewClicked(p0);
      }
    });
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.rv_info = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rv_info'", RecyclerView.class);
    target.rv_com = Utils.findRequiredViewAsType(source, R.id.rv_com, "field 'rv_com'", RecyclerView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.ll_intro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'll_intro'", LinearLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    // js_video and js_videos are two separate JzvdStd players, and both ids must exist in the
    // layout.
    target.js_video = Utils.findRequiredViewAsType(source, R.id.js_video, "field 'js_video'", JzvdStd.class);
    target.js_videos = Utils.findRequiredViewAsType(source, R.id.js_videos, "field 'js_videos'", JzvdStd.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_active, "field 'iv_active' and method 'onViewClicked'");
    // Stored as CustomRoundImageView; if the layout declares another widget class for iv_active,
    // castView throws during binding.
    target.iv_active = Utils.castView(view, R.id.iv_active, "field 'iv_active'", CustomRoundImageView.class);
    activeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.ll_news_title = Utils.findRequiredViewAsType(source, R.id.ll_news_title, "field 'll_news_title'", LinearLayout.class);
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    // Unlike the order-details binding, the back button here goes through the shared onViewClicked
    // rather than its own method.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'onViewClicked'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row and the next two are bound only as click targets; the activity has no fields for
    // them and can only see them as the argument to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_more_service, "method 'onViewClicked'");
    moreServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_goods, "method 'onViewClicked'");
    moreGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_news, "method 'onViewClicked'");
    moreNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy and null check follow the same one-shot rule: the second call throws.
    PersonalProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the 31 view fields set in the constructor; onViewClicked and similar code must not
    // read these fields after unbind.
    target.tv_title = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tv_phone = null;
    target.tv_shares = null;
    target.tv_change = null;
    target.tv_com_num = null;
    target.tv_gaunzhu = null;
    target.tv_liaotian = null;
    target.tv_intro = null;
    target.iv_bg = null;
    target.iv_ming = null;
    target.rv_pic = null;
    target.civ_head = null;
    target.rv_info = null;
    target.rv_com = null;
    target.rv_goods = null;
    target.rv_service = null;
    target.ll_goods = null;
    target.ll_service = null;
    target.ll_intro = null;
    target.ll_video = null;
    target.ll_pic = null;
    target.ll_head = null;
    target.js_video = null;
    target.js_videos = null;
    target.iv_right = null;
    target.iv_active = null;
    target.ll_add = null;
    target.ll_news_title = null;
    target.rv_news = null;

    // Each of the eight listeners captures target; removing them breaks the link from the views
    // back to the activity, and each holding field is then cleared.
    gaunzhuView.setOnClickListener(null);
    gaunzhuView = null;
    liaotianView.setOnClickListener(null);
    liaotianView = null;
    mingView.setOnClickListener(null);
    mingView = null;
    activeView.setOnClickListener(null);
    activeView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    moreServiceView.setOnClickListener(null);
    moreServiceView = null;
    moreGoodsView.setOnClickListener(null);
    moreGoodsView = null;
    moreNewsView.setOnClickListener(null);
    moreNewsView = null;
  }
}
