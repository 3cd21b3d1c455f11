/*
 * Binds the views of a detail screen's layout to the activity's fields and routes five clickable
 * views to activity methods, then tears the bindings down in unbind. The constructor walks the
 * layout by resource id, casting each view and storing it in a field of the activity. Two views,
 * iv_right and nearby_flipper, are both stored on the activity and given listeners. Three others
 * carry listeners only, so the binding keeps its own references to them. Construction must follow
 * the activity's setContentView, and unbind may run only once; it nulls every field set here and
 * removes all five listeners.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.MyGridView;
import com.zenrefen.huichain.widget.CircleStatisticsView;
import com.youth.banner.Banner;

/**
 * Lives between the activity's view setup and its teardown, keeping the activity and the five
 * listener-bearing views so unbind can reverse each assignment.
 */
public class MyShangHuiDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null doubles as the marker that rejects a second unbind.
     */
    private MyShangHuiDetailsActivity target;

    /**
     * These five views have click listeners that capture the activity; they are held here so
     * unbind can remove those listeners, including for the three that the activity never stores.
     */
    private View ivRight;
    private View nearbyFlipper;
    private View ivTitleLeft;
    private View imgSearch;
    private View tvMore;

    /**
     * Searches from the window's decor view, so the layout must already be attached to the window
     * or the first required lookup throws.
     */
    public MyShangHuiDetailsActivity_ViewBinding(MyShangHuiDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyShangHuiDetailsActivity_ViewBinding(final MyShangHuiDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Every findRequiredViewAsType resolves an id under source and casts it; a missing view or
        // a type mismatch throws IllegalStateException naming the quoted field, so layout and
        // activity must agree on every id and class here.
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_juxing_size = Utils.findRequiredViewAsType(source, R.id.tv_juxing_size, "field 'tv_juxing_size'", TextView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_huiyuan_size = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_size, "field 'tv_huiyuan_size'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
        // gridView2 is cast to the project's MyGridView, while gridView above is cast to
        // RecyclerView; each cast must match the view class declared in the layout or binding
        // fails.
        target.gridView2 = Utils.findRequiredViewAsType(source, R.id.gridView2, "field 'gridView2'", MyGridView.class);
        // Looked up once as a plain View because the same instance serves two purposes: the field
        // assignment and the click handler.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'toShare'");
        // castView only checks and casts the already found view; the description names the field
        // so a type mismatch points to iv_right.
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        // Stored separately from target.iv_right because unbind nulls the activity field before it
        // detaches the listener.
        ivRight = view;
        // The debouncing listener ignores further clicks arriving before the first one has been
        // dispatched, so a rapid double tap calls toShare once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toShare();
            }
        });
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.ll_jianjie_title = Utils.findRequiredViewAsType(source, R.id.ll_jianjie_title, "field 'll_jianjie_title'", LinearLayout.class);
        target.iv_zuzhi = Utils.findRequiredViewAsType(source, R.id.iv_zuzhi, "field 'iv_zuzhi'", ImageView.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.tv_all_goods = Utils.findRequiredViewAsType(source, R.id.tv_all_goods, "field 'tv_all_goods'", TextView.class);
        target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
        target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
        target.tv_admin_phone = Utils.findRequiredViewAsType(source, R.id.tv_admin_phone, "field 'tv_admin_phone'", TextView.class);
        target.tv_admin_zhiwei = Utils.findRequiredViewAsType(source, R.id.tv_admin_zhiwei, "field 'tv_admin_zhiwei'", TextView.class);
        target.tv_admin_name = Utils.findRequiredViewAsType(source, R.id.tv_admin_name, "field 'tv_admin_name'", TextView.class);
        target.iv_admin_head = Utils.findRequiredViewAsType(source, R.id.iv_admin_head, "field 'iv_admin_head'", ImageView.class);
        target.tv_all_service = Utils.findRequiredViewAsType(source, R.id.tv_all_service, "field 'tv_all_service'", TextView.class);
        target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
        target.ll_jiagou = Utils.findRequiredViewAsType(source, R.id.ll_jiagou, "field 'll_jiagou'", LinearLayout.class);
        target.ll_zhao_pian = Utils.findRequiredViewAsType(source, R.id.ll_zhao_pian, "field 'll_zhao_pian'", LinearLayout.class);
        target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
        target.ll_news = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'll_news'", LinearLayout.class);
        target.ll_age = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'll_age'", LinearLayout.class);
        target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
        target.ll_zhan_root = Utils.findRequiredViewAsType(source, R.id.ll_zhan_root, "field 'll_zhan_root'", LinearLayout.class);
        target.ll_zhan = Utils.findRequiredViewAsType(source, R.id.ll_zhan, "field 'll_zhan'", LinearLayout.class);
        target.ll_admin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'll_admin'", LinearLayout.class);
        target.ll_admin_root = Utils.findRequiredViewAsType(source, R.id.ll_admin_root, "field 'll_admin_root'", LinearLayout.class);
        target.tv_zhan = Utils.findRequiredViewAsType(source, R.id.tv_zhan, "field 'tv_zhan'", TextView.class);
        target.tv_all_news = Utils.findRequiredViewAsType(source, R.id.tv_all_news, "field 'tv_all_news'", TextView.class);
        target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
        target.ll_tel_admin = Utils.findRequiredViewAsType(source, R.id.ll_tel_admin, "field 'll_tel_admin'", LinearLayout.class);
        target.iv_zhan = Utils.findRequiredViewAsType(source, R.id.iv_zhan, "field 'iv_zhan'", ImageView.class);
        target.rv_info = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rv_info'", RecyclerView.class);
        target.rv_age = Utils.findRequiredViewAsType(source, R.id.rv_age, "field 'rv_age'", RecyclerView.class);
        // The field is named viewFlipper but the layout id is nearby_flipper; renaming either side
        // means keeping this lookup and its description in step.
        view = Utils.findRequiredView(source, R.id.nearby_flipper, "field 'viewFlipper' and method 'toSearch'");
        // Cast to ViewFlipper, so the view under nearby_flipper must be a ViewFlipper or a
        // subclass.
        target.viewFlipper = Utils.castView(view, R.id.nearby_flipper, "field 'viewFlipper'", ViewFlipper.class);
        nearbyFlipper = view;
        // Clicks anywhere on the flipper go to toSearch, whichever child it is currently showing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSearch();
            }
        });
        target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_nv = Utils.findRequiredViewAsType(source, R.id.tv_nv, "field 'tv_nv'", TextView.class);
        target.tv_nan = Utils.findRequiredViewAsType(source, R.id.tv_nan, "field 'tv_nan'", TextView.class);
        target.tv_dang = Utils.findRequiredViewAsType(source, R.id.tv_dang, "field 'tv_dang'", TextView.class);
        target.tv_renda = Utils.findRequiredViewAsType(source, R.id.tv_renda, "field 'tv_renda'", TextView.class);
        target.tv_zhengxie = Utils.findRequiredViewAsType(source, R.id.tv_zhengxie, "field 'tv_zhengxie'", TextView.class);
        target.tv_hui = Utils.findRequiredViewAsType(source, R.id.tv_hui, "field 'tv_hui'", TextView.class);
        target.tv_lishi = Utils.findRequiredViewAsType(source, R.id.tv_lishi, "field 'tv_lishi'", TextView.class);
        // Both statistics circles use the project's CircleStatisticsView; the layout must declare
        // that exact class for the cast to pass.
        target.csv_gender = Utils.findRequiredViewAsType(source, R.id.csv_gender, "field 'csv_gender'", CircleStatisticsView.class);
        target.csv_user = Utils.findRequiredViewAsType(source, R.id.csv_user, "field 'csv_user'", CircleStatisticsView.class);
        // Written with its full package because the simple name Banner already refers to the
        // imported com.youth.banner.Banner used for the banner field.
        target.bannertop = Utils.findRequiredViewAsType(source, R.id.bannertop, "field 'bannertop'", com.zenrefen.videobanner.Banner.class);
        target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
        // Listener-only views start here: none of them is stored on the activity, so ivTitleLeft,
        // imgSearch and tvMore are the only references unbind has to them.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        ivTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
        // Same pattern: the quoted text names the handler, so a missing img_search view reports
        // toImgSearch in the exception message.
        view = Utils.findRequiredView(source, R.id.img_search, "method 'toImgSearch'");
        imgSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toImgSearch();
            }
        });
        // Last lookup; if any earlier required view is missing, construction throws before this
        // listener is attached.
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'toMore'");
        tvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toMore();
            }
        });
    }

    @Override
    public void unbind() {
        MyShangHuiDetailsActivity target = this.target;
        // A second call finds target already null and throws rather than dereferencing the cleared
        // listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be collected with the layout; activity code reading
        // these after unbind gets null, so it must not run past teardown.
        target.iv_bg = null;
        target.videoplayer = null;
        target.banner = null;
        target.tv_juxing_size = null;
        target.ll_content = null;
        target.recyclerView = null;
        target.tv_huiyuan_size = null;
        target.gridView = null;
        target.gridView2 = null;
        target.iv_right = null;
        target.rl_top = null;
        target.ll_jianjie_title = null;
        target.iv_zuzhi = null;
        target.rv_goods = null;
        target.tv_all_goods = null;
        target.rv_service = null;
        target.rv_news = null;
        target.tv_admin_phone = null;
        target.tv_admin_zhiwei = null;
        target.tv_admin_name = null;
        target.iv_admin_head = null;
        target.tv_all_service = null;
        target.tv_apply = null;
        target.ll_jiagou = null;
        target.ll_zhao_pian = null;
        target.ll_service = null;
        target.ll_news = null;
        target.ll_age = null;
        target.ll_goods = null;
        target.ll_zhan_root = null;
        target.ll_zhan = null;
        target.ll_admin = null;
        target.ll_admin_root = null;
        target.tv_zhan = null;
        target.tv_all_news = null;
        target.tv_kefu = null;
        target.ll_tel_admin = null;
        target.iv_zhan = null;
        target.rv_info = null;
        target.rv_age = null;
        target.viewFlipper = null;
        target.tv_sum = null;
        target.tv_num = null;
        target.tv_nv = null;
        target.tv_nan = null;
        target.tv_dang = null;
        target.tv_renda = null;
        target.tv_zhengxie = null;
        target.tv_hui = null;
        target.tv_lishi = null;
        target.csv_gender = null;
        target.csv_user = null;
        target.bannertop = null;
        target.rv_type = null;

        // Each listener captures the activity, so removing it stops late clicks from reaching an
        // unbound activity and drops the view's reference to it.
        ivRight.setOnClickListener(null);
        ivRight = null;
        nearbyFlipper.setOnClickListener(null);
        nearbyFlipper = null;
        ivTitleLeft.setOnClickListener(null);
        ivTitleLeft = null;
        imgSearch.setOnClickListener(null);
        imgSearch = null;
        // Nulling the last held view leaves this binding holding no views or activity, so keeping
        // the Unbinder itself does not keep the screen alive.
        tvMore.setOnClickListener(null);
        tvMore = null;
    }
}
