/*
 * Shows one notice: its name and update time go into two text views, and its HTML body goes into
 * an AgentWeb view embedded in ll_content. initData builds the web view first and then fetches the
 * notice by _id through HomeModel, whose callback needs agentWeb to exist. The web view's pause,
 * resume and destroy follow the activity's lifecycle.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.NoticeDetailEntity;
import com.zenrefen.huichain.model.HomeModel;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import health.lm.com.component_base.base.mvp.activity.XActivity;
import health.lm.com.network.callback.SimpleCallBack;

/**
 * @describe 消息通知-详情
 */
public class NoticesDetailActivity extends XActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.textView11)
    TextView mTextView11;
    @BindView(R.id.textView17)
    TextView mTextView17;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notices_detail;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * The ARouter injector fills it from the intent; getDetailData uses whatever value it holds
     * when initData runs.
     */
    @Autowired
    public int _id;

    AgentWeb agentWeb;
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

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("通知消息");
        // The web view fills ll_content. go("") starts it with no page, and the body arrives later
        // through loadDataWithBaseURL.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go("");
        getDetailData();
    }

    @OnClick({R.id.iv_title_left})
    public void toBack() {
        finish();
    }

    @Override
    protected void onPause() {
        // The null check covers lifecycle calls that arrive before initData has created agentWeb.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    private void getDetailData() {
        HomeModel.getInstance().getNoticeDetail(_id, new SimpleCallBack<NoticeDetailEntity>() {
            @Override
            public void onSuccess(NoticeDetailEntity noticeDetailEntity) {
                mTextView11.setText(noticeDetailEntity.getName());
                // The + "" turns the update time into text whatever its type.
                mTextView17.setText(noticeDetailEntity.getUpdate_time() + "");

                agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
                // An empty detail leaves the web view blank; otherwise the HTML is loaded as UTF-8
                // with a null base URL.
                if (!TextUtils.isEmpty(noticeDetailEntity.getDetail())) {
                    agentWeb.getUrlLoader().loadDataWithBaseURL(null, noticeDetailEntity.getDetail(), "text/html", "utf-8", null);
                }
            }
        });
    }

}
