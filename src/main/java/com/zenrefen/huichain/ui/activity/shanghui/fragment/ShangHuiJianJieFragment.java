/*
 * Shows the intro tab of a details screen, with a horizontal list of activities, a count line, an
 * image banner and the HTML detail text in an AgentWeb view inside ll_content. onAttach takes the
 * details bean from the host ShangHuiDetailsActivity. initData(Bundle) builds the AgentWeb and
 * then calls the no-argument initData, which fills every view and loads the HTML. The resume,
 * pause and destroy overrides pass those events on to AgentWeb's web lifecycle. They check for
 * null first, because agentWeb exists only when the bean was present.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;
import com.zenrefen.huichain.ui.activity.shanghui.ShangHuiDetailsActivity;
import com.zenrefen.huichain.ui.adapter.SHDetailsHuoDongAdapter;
import com.zenrefen.huichain.util.GlideImageLoader;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.youth.banner.Banner;

import health.lm.com.component_base.base.mvp.fragment.XFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商会详情的Fragment(商会简介)
 */
public class ShangHuiJianJieFragment extends XFragment {
    /**
     * Host activity, cast in onAttach, so this fragment can only live inside
     * ShangHuiDetailsActivity.
     */
    ShangHuiDetailsActivity activity;
    ShangHuiDetailsBean detailsBean;
    SHDetailsHuoDongAdapter adapter1;
    /**
     * Stays null if detailsBean was null at initData, which is why every lifecycle hook checks for
     * null first.
     */
    AgentWeb agentWeb;
    /**
     * Backing list for the activity strip. The click handler indexes into it by adapter position.
     */
    List<ShangHuiDetailsBean.InfoBean.MyActiveListBean> list1 = new ArrayList<>();

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_juxing_size)
    TextView tv_juxing_size;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shanghui_jianjie;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (ShangHuiDetailsActivity) context;
        detailsBean = activity.detailsBean;
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        // The web lifecycle is resumed before super.onResume and, in onPause, paused before
        // super.onPause.
        super.onResume();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (agentWeb != null) {
            // The WebView is destroyed before super.onDestroyView, so it is torn down while
            // ll_content still holds it.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Returning here skips creating agentWeb as well, so the lifecycle hooks do nothing for
        // this fragment.
        if (detailsBean == null) {
            return;
        }

        list1.clear();
        list1.addAll(detailsBean.getInfo().getMy_active_list());

        // Builds a WebView filling ll_content with a default progress indicator and starts it on
        // an empty URL. The visible content is loaded later by loadDataWithBaseURL.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go("");

        // Must come after agentWeb is assigned, because the no-argument initData calls methods on
        // agentWeb.
        initData();
    }

    /**
     * Overload called only from initData(Bundle), after its null check, so detailsBean and
     * agentWeb are non-null here.
     */
    public void initData() {
        adapter1 = new SHDetailsHuoDongAdapter(list1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the /entrance/JSWebActivity route with the entry's jump URL, its id turned
                // into a string, and its share URL.
                ARouter.getInstance().build("/entrance/JSWebActivity")
                        .withString("url", list1.get(position).getJump_url())
                        .withString("news_id", list1.get(position).getId() + "")
                        .withString("share_url", list1.get(position).getShare_url())
                        .navigation();
            }
        });

        tv_juxing_size.setText("已举行会链场次：" + detailsBean.getInfo().getActive_num() + "次");

        //图片轮播
        if (detailsBean.getInfo().getImg_list().size() > 0) {
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(detailsBean.getInfo().getImg_list());
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
        }

        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        // Loads the detail field as an HTML string in UTF-8 with a null base URL.
        agentWeb.getUrlLoader().loadDataWithBaseURL(null, detailsBean.getInfo().getDetail(), "text/html", "utf-8", null);
    }

    /**
     * Field initializers run at construction, so both clients exist before initData(Bundle) passes
     * them to the AgentWeb builder.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };
}
