/*
 * Wires ProductDetailsActivity to its layout: the constructor looks up twenty views by id into the
 * activity's fields and attaches click listeners on seven views that call the activity's back,
 * add-to-cart, cart, buy, share, notice and search handlers. Each clicked view is kept in its own
 * field so that unbind can detach its listener. unbind clears every bound field and listener and
 * can run only once, because it nulls target and checks it first. Lookups and listener setup all
 * happen in the two-argument constructor, with the one-argument form supplying the window's root
 * view.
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

import com.zenrefen.huichain.R;
import com.zenrefen.videobanner.Banner;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ProductDetailsActivity target;

    /**
     * One field per clickable view, each held only so unbind can remove that view's listener.
     */
    private View viewIvBack;
    private View viewTvAddCar;
    private View viewIvCar;
    private View viewTvBuy;
    private View viewImgShare;
    private View viewLlNotice;
    private View viewLlSousuo;

    /**
     * Uses the window's decor view as the search root, so the activity's content view has to be
     * set before this runs.
     */
    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are bound before any listener is attached, so every handler runs with its fields
     * already set.
     */
    public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // type; the quoted text names the field in that error.
        target.ry_pinglun = Utils.findRequiredViewAsType(source, R.id.ry_pinglun, "field 'ry_pinglun'", RecyclerView.class);
        target.ry_pinglun_all = Utils.findRequiredViewAsType(source, R.id.ry_pinglun_all, "field 'ry_pinglun_all'", RecyclerView.class);
        target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
        // The banner is typed as the Banner view from com.zenrefen.videobanner, so the layout has
        // to use that class for this id.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_huilianbi = Utils.findRequiredViewAsType(source, R.id.tv_huilianbi, "field 'tv_huilianbi'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_fuwu_size = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_size, "field 'tv_fuwu_size'", TextView.class);
        target.tv_manyidu = Utils.findRequiredViewAsType(source, R.id.tv_manyidu, "field 'tv_manyidu'", TextView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_tixing_hint = Utils.findRequiredViewAsType(source, R.id.tv_tixing_hint, "field 'tv_tixing_hint'", TextView.class);
        target.tv_red = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tv_red'", TextView.class);
        target.ll_pingjia = Utils.findRequiredViewAsType(source, R.id.ll_pingjia, "field 'll_pingjia'", LinearLayout.class);
        target.iv_com = Utils.findRequiredViewAsType(source, R.id.iv_com, "field 'iv_com'", ImageView.class);
        target.tv_com_name = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tv_com_name'", TextView.class);
        target.tv_com_num = Utils.findRequiredViewAsType(source, R.id.tv_com_num, "field 'tv_com_num'", TextView.class);
        target.tv_inter = Utils.findRequiredViewAsType(source, R.id.tv_inter, "field 'tv_inter'", TextView.class);
        target.ll_shang_hui = Utils.findRequiredViewAsType(source, R.id.ll_shang_hui, "field 'll_shang_hui'", LinearLayout.class);
        // From here each clickable view gets a debouncing listener, which drops a click that
        // follows another too closely; a fast double tap on buy or add-to-cart therefore calls the
        // handler once.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'toBack'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
        // findRequiredView only checks that the view exists, without a type, since only a click
        // listener is attached.
        view = Utils.findRequiredView(source, R.id.tv_add_car, "method 'toAddCar'");
        viewTvAddCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAddCar();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_car, "method 'toCar'");
        viewIvCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCar();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'toBuy'");
        viewTvBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBuy();
            }
        });
        // The share view calls toIvShare, the notice view toNotice and the search view toSouSuo,
        // each through the same debouncing listener.
        view = Utils.findRequiredView(source, R.id.img_share, "method 'toIvShare'");
        viewImgShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toIvShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_notice, "method 'toNotice'");
        viewLlNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toNotice();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sousuo, "method 'toSouSuo'");
        viewLlSousuo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSouSuo();
            }
        });
    }

    @Override
    public void unbind() {
        ProductDetailsActivity target = this.target;
        // A second call fails here instead of clearing fields that may already belong to a new
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty bound fields are cleared, letting the views be released with the activity.
        target.ry_pinglun = null;
        target.ry_pinglun_all = null;
        target.tv_line = null;
        target.banner = null;
        target.tv_huilianbi = null;
        target.tv_price = null;
        target.tv_old_price = null;
        target.tv_time = null;
        target.tv_title = null;
        target.tv_fuwu_size = null;
        target.tv_manyidu = null;
        target.ll_content = null;
        target.tv_tixing_hint = null;
        target.tv_red = null;
        target.ll_pingjia = null;
        target.iv_com = null;
        target.tv_com_name = null;
        target.tv_com_num = null;
        target.tv_inter = null;
        target.ll_shang_hui = null;

        // Removing each listener drops its reference to the activity, and nulling the field drops
        // the view itself; all seven clickable views are handled the same way.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvAddCar.setOnClickListener(null);
        viewTvAddCar = null;
        viewIvCar.setOnClickListener(null);
        viewIvCar = null;
        viewTvBuy.setOnClickListener(null);
        viewTvBuy = null;
        viewImgShare.setOnClickListener(null);
        viewImgShare = null;
        viewLlNotice.setOnClickListener(null);
        viewLlNotice = null;
        viewLlSousuo.setOnClickListener(null);
        viewLlSousuo = null;
    }
}
