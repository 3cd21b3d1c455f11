/*
 * Connects BasicMessEditActivity's view fields and tap handlers to its layout. The constructor
 * finds 26 views by id and casts each to its field type, including custom types for the scroll
 * view and the round head image. It also attaches DebouncingOnClickListener wrappers for nine
 * handlers: toEditBg, toAddress, toWeChatCode, toMyVideo, toHead, toZhiWu, toSave, toBianQian and
 * toSex. unbind undoes all of this once: it drops the target, nulls every field and detaches the
 * nine listeners. The activity's fields and methods must stay visible to this package under the
 * names and types used here.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.BounceScrollView2;
import com.tencent.liteav.audiosettingkit.CircleImageView;

public class BasicMessEditActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null after unbind, which makes a second unbind throw.
     */
    private BasicMessEditActivity target;

    /**
     * One stored view for each click handler, in the order the handlers are attached. unbind
     * clears listeners on exactly these views.
     */
    private View view2131297025;
    private View view2131297946;
    private View view2131297115;
    private View view2131297076;
    private View view2131297305;
    private View view2131297327;
    private View view2131298131;
    private View view2131297219;
    private View view2131297292;

    /**
     * Binds against the window's decor view, so lookups cover the activity's whole view hierarchy.
     */
    public BasicMessEditActivity_ViewBinding(BasicMessEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BasicMessEditActivity_ViewBinding(final BasicMessEditActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException with the quoted description if the id
        // is absent or the view is not the requested type. The type asked for here must match the
        // type the activity field declares.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_title_left = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'iv_title_left'", ImageView.class);
        // iv_bg, tv_company_address, iv_wechat_code and iv_my_video are both fields and click
        // targets. Each one is found with findRequiredView, cast, stored for unbind, and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_bg, "field 'iv_bg' and method 'toEditBg'");
        target.iv_bg = Utils.castView(view, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        view2131297025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toEditBg();
            }
        });
        target.et_fuwu = Utils.findRequiredViewAsType(source, R.id.et_fuwu, "field 'et_fuwu'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        target.tv_zhiwu = Utils.findRequiredViewAsType(source, R.id.tv_zhiwu, "field 'tv_zhiwu'", TextView.class);
        target.et_jieshao = Utils.findRequiredViewAsType(source, R.id.et_jieshao, "field 'et_jieshao'", EditText.class);
        target.tv_sex_name = Utils.findRequiredViewAsType(source, R.id.tv_sex_name, "field 'tv_sex_name'", TextView.class);
        target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
        // iv_head is cast to the imported CircleImageView, so the layout must declare that class
        // or a subclass at this id.
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
        target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
        target.et_guan = Utils.findRequiredViewAsType(source, R.id.et_guan, "field 'et_guan'", EditText.class);
        target.et_wangpan = Utils.findRequiredViewAsType(source, R.id.et_wangpan, "field 'et_wangpan'", EditText.class);
        target.et_wechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'et_wechat'", EditText.class);
        target.et_douyin = Utils.findRequiredViewAsType(source, R.id.et_douyin, "field 'et_douyin'", EditText.class);
        target.et_weibo = Utils.findRequiredViewAsType(source, R.id.et_weibo, "field 'et_weibo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_company_address, "field 'tv_company_address' and method 'toAddress'");
        target.tv_company_address = Utils.castView(view, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
        view2131297946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAddress();
            }
        });
        target.tv_chang_back = Utils.findRequiredViewAsType(source, R.id.tv_chang_back, "field 'tv_chang_back'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_wechat_code, "field 'iv_wechat_code' and method 'toWeChatCode'");
        target.iv_wechat_code = Utils.castView(view, R.id.iv_wechat_code, "field 'iv_wechat_code'", ImageView.class);
        view2131297115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toWeChatCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_my_video, "field 'iv_my_video' and method 'toMyVideo'");
        target.iv_my_video = Utils.castView(view, R.id.iv_my_video, "field 'iv_my_video'", ImageView.class);
        view2131297076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toMyVideo();
            }
        });
        // scroll_view must be a BounceScrollView2 in the layout, or the typed lookup throws.
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", BounceScrollView2.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        // From here on, the five views ll_touxiang, ll_zhiwu, tv_save, ll_biaoqian and ll_sex only
        // trigger methods. The activity holds no field for them, so these stored references are
        // the only way unbind reaches them.
        view = Utils.findRequiredView(source, R.id.ll_touxiang, "method 'toHead'");
        view2131297305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toHead();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zhiwu, "method 'toZhiWu'");
        view2131297327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toZhiWu();
            }
        });
        // Like every handler here, toSave runs through the debouncer, so repeated taps within one
        // main-thread cycle make a single call.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'toSave'");
        view2131298131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSave();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_biaoqian, "method 'toBianQian'");
        view2131297219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBianQian();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'toSex'");
        view2131297292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSex();
            }
        });
    }

    /**
     * Fails with IllegalStateException when called a second time. Otherwise it drops target, nulls
     * every field, and then removes each of the nine listeners, because each one captures the
     * activity and would keep it reachable through its view.
     */
    @Override
    public void unbind() {
        BasicMessEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_title_left = null;
        target.iv_bg = null;
        target.et_fuwu = null;
        target.et_name = null;
        target.tv_phone = null;
        target.et_email = null;
        target.tv_zhiwu = null;
        target.et_jieshao = null;
        target.tv_sex_name = null;
        target.et_company = null;
        target.iv_head = null;
        target.tv_line = null;
        target.recyclerView = null;
        target.rv_pic = null;
        target.et_guan = null;
        target.et_wangpan = null;
        target.et_wechat = null;
        target.et_douyin = null;
        target.et_weibo = null;
        target.tv_company_address = null;
        target.tv_chang_back = null;
        target.iv_wechat_code = null;
        target.iv_my_video = null;
        target.scroll_view = null;
        target.iv_right = null;

        // Each listener is removed before its view reference is dropped, and the views themselves
        // stay in the layout.
        view2131297025.setOnClickListener(null);
        view2131297025 = null;
        view2131297946.setOnClickListener(null);
        view2131297946 = null;
        view2131297115.setOnClickListener(null);
        view2131297115 = null;
        view2131297076.setOnClickListener(null);
        view2131297076 = null;
        view2131297305.setOnClickListener(null);
        view2131297305 = null;
        view2131297327.setOnClickListener(null);
        view2131297327 = null;
        view2131298131.setOnClickListener(null);
        view2131298131 = null;
        view2131297219.setOnClickListener(null);
        view2131297219 = null;
        view2131297292.setOnClickListener(null);
        view2131297292 = null;
    }
}
