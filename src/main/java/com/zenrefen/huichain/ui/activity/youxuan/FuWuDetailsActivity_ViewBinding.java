/*
 * Connects FuWuDetailsActivity's 34 view fields to views found under a root view, and routes
 * clicks on seven views to its handler methods. The one-argument constructor passes the activity
 * window's decor view as the root. Each lookup is required and type-checked, so a missing id or a
 * view of another class stops binding at that point. The fields bound before that point stay set.
 * unbind reverses everything: it nulls every field, removes each stored listener and refuses to
 * run a second time.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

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
import com.zenrefen.huichain.util.FlowRadioGroup;
import com.zenrefen.videobanner.Banner;

public class FuWuDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Its null state marks the bindings as already cleared.
   */
  private FuWuDetailsActivity target;

  /**
   * These seven references exist only so unbind can detach the click listeners set on them.
   */
  private View llNoticeView;
  private View tvGuanzhuView;
  private View imgShareView;
  private View ivBackView;
  private View llSousuoView;
  private View tvBuyView;
  private View ivChatView;

  public FuWuDetailsActivity_ViewBinding(FuWuDetailsActivity target) {
    // The decor view is the window's top view, so every id in the activity layout is searchable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public FuWuDetailsActivity_ViewBinding(final FuWuDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Lookups with no click handler are assigned straight to the activity's fields. Each is cast
    // to the class the field declares.
    target.ry_pinglun = Utils.findRequiredViewAsType(source, R.id.ry_pinglun, "field 'ry_pinglun'", RecyclerView.class);
    target.ry_huati = Utils.findRequiredViewAsType(source, R.id.ry_huati, "field 'ry_huati'", RecyclerView.class);
    target.flRG = Utils.findRequiredViewAsType(source, R.id.flRG, "field 'flRG'", FlowRadioGroup.class);
    target.ry_pinglun_all = Utils.findRequiredViewAsType(source, R.id.ry_pinglun_all, "field 'ry_pinglun_all'", RecyclerView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_huilianbi = Utils.findRequiredViewAsType(source, R.id.tv_huilianbi, "field 'tv_huilianbi'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_yueliao_size = Utils.findRequiredViewAsType(source, R.id.tv_yueliao_size, "field 'tv_yueliao_size'", TextView.class);
    target.tv_fuwu_fen = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_fen, "field 'tv_fuwu_fen'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    // tv_user_content must be an ExpandableTextView in the layout. A plain TextView under that id
    // makes the type check fail.
    target.tv_user_content = Utils.findRequiredViewAsType(source, R.id.tv_user_content, "field 'tv_user_content'", ExpandableTextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_fuwu_content = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_content, "field 'tv_fuwu_content'", TextView.class);
    target.tv_fuwu_size = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_size, "field 'tv_fuwu_size'", TextView.class);
    target.tv_manyidu = Utils.findRequiredViewAsType(source, R.id.tv_manyidu, "field 'tv_manyidu'", TextView.class);
    target.tv_tixing_hint = Utils.findRequiredViewAsType(source, R.id.tv_tixing_hint, "field 'tv_tixing_hint'", TextView.class);
    // ll_notice serves as both a field and a click target. It is found once as a View, cast to
    // LinearLayout for the field, and the same instance gets the toNotice listener.
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'll_notice' and method 'toNotice'");
    target.ll_notice = Utils.castView(view, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNotice();
      }
    });
    // tv_guanzhu follows the same field-plus-handler pattern, so clicks on the bound TextView call
    // toGuanZhu.
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tv_guanzhu' and method 'toGuanZhu'");
    target.tv_guanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    tvGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGuanZhu();
      }
    });
    // Plain field lookups continue here. Each one is independent of the click wiring above, so
    // their order only decides which missing id is reported first.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_pinglun = Utils.findRequiredViewAsType(source, R.id.ll_pinglun, "field 'll_pinglun'", LinearLayout.class);
    target.ll_zhe_root = Utils.findRequiredViewAsType(source, R.id.ll_zhe_root, "field 'll_zhe_root'", LinearLayout.class);
    target.ll_zhe = Utils.findRequiredViewAsType(source, R.id.ll_zhe, "field 'll_zhe'", LinearLayout.class);
    target.tv_zhe = Utils.findRequiredViewAsType(source, R.id.tv_zhe, "field 'tv_zhe'", TextView.class);
    target.iv_zhe = Utils.findRequiredViewAsType(source, R.id.iv_zhe, "field 'iv_zhe'", ImageView.class);
    target.iv_com = Utils.findRequiredViewAsType(source, R.id.iv_com, "field 'iv_com'", ImageView.class);
    target.tv_com_name = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tv_com_name'", TextView.class);
    target.tv_com_num = Utils.findRequiredViewAsType(source, R.id.tv_com_num, "field 'tv_com_num'", TextView.class);
    target.tv_inter = Utils.findRequiredViewAsType(source, R.id.tv_inter, "field 'tv_inter'", TextView.class);
    target.ll_shang_hui = Utils.findRequiredViewAsType(source, R.id.ll_shang_hui, "field 'll_shang_hui'", LinearLayout.class);
    target.ll_kefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'll_kefu'", LinearLayout.class);
    // img_share is bound as an ImageView field, and its clicks call toIvShare.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'toIvShare'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    imgShareView = view;
    // Clicks go through a debouncing listener, so a rapid second tap before it re-enables is
    // dropped rather than calling the handler again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIvShare();
      }
    });
    // iv_back, ll_sousuo, tv_buy and iv_chat are found only to attach handlers. None of them is
    // stored on the activity, so only the local references below keep hold of them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    // Clicks on ll_sousuo call toSouSuo.
    view = Utils.findRequiredView(source, R.id.ll_sousuo, "method 'toSouSuo'");
    llSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSouSuo();
      }
    });
    // Clicks on tv_buy call toBuy.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'toBuy'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBuy();
      }
    });
    // Clicks on iv_chat call toChat.
    view = Utils.findRequiredView(source, R.id.iv_chat, "method 'toChat'");
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChat();
      }
    });
  }

  @Override
  public void unbind() {
    FuWuDetailsActivity target = this.target;
    // Clearing target first means a repeated unbind throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset to null, so the activity no longer holds
    // its views after unbinding.
    target.ry_pinglun = null;
    target.ry_huati = null;
    target.flRG = null;
    target.ry_pinglun_all = null;
    target.tv_line = null;
    target.banner = null;
    target.tv_huilianbi = null;
    target.tv_price = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_yueliao_size = null;
    target.tv_fuwu_fen = null;
    target.tv_user_name = null;
    target.tv_user_content = null;
    target.iv_head = null;
    target.tv_fuwu_content = null;
    target.tv_fuwu_size = null;
    target.tv_manyidu = null;
    target.tv_tixing_hint = null;
    target.ll_notice = null;
    target.tv_guanzhu = null;
    target.ll_content = null;
    target.ll_pinglun = null;
    target.ll_zhe_root = null;
    target.ll_zhe = null;
    target.tv_zhe = null;
    target.iv_zhe = null;
    target.iv_com = null;
    target.tv_com_name = null;
    target.tv_com_num = null;
    target.tv_inter = null;
    target.ll_shang_hui = null;
    target.ll_kefu = null;
    target.img_share = null;

    // Each stored click view has its listener removed and its reference dropped. Afterwards none
    // of them can call back into the activity.
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSousuoView.setOnClickListener(null);
    llSousuoView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
  }
}
