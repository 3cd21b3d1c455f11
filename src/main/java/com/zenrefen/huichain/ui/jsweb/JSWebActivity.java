/*
 * Shows a web page with a share button in the title bar, and gives it an "android" JavaScript
 * bridge for AMap driving navigation, a token read limited to the app's own hosts, zan and energy
 * requests, file download, sharing, copying, payment routing, evaluation and code scanning. A
 * page-start hook records the current URL in pageUrl for the token check. The same hook reloads a
 * URL that starts twice in a row, sets type from the address, and for Index pages pulls out a news
 * id and calls getNews(). The type then decides whether the share button asks the page for share
 * data or opens the share popup directly. Finishing the activity clears AgentWeb's disk cache.
 */
package com.zenrefen.huichain.ui.jsweb;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.AndroidBug5497Workaround;
import com.just.agentweb.AgentWebConfig;
import com.vondear.rxtool.RxClipboardTool;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONObject;

import health.lm.com.component_base.popup.share.SharePopUtil;
import health.lm.com.component_base.scan.ScanCallback;
import health.lm.com.component_base.scan.ScanResultEntity;
import health.lm.com.component_base.scan.ScanUtil;
import health.lm.com.component_base.webview.WebAcitivity;
import health.lm.com.component_base.webview.agent.AgentHelper;
import health.lm.com.data.App;
import health.lm.com.data.AppModel;
import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;

public class JSWebActivity extends WebAcitivity implements INaviInfoCallback {
    /**
     * Holds the URL of the last page start, or "" just after a forced reload. It pairs with
     * isLoad, which is true only while that reload is being decided.
     */
    private String flagUrl = "";
    private boolean isLoad = false;
    /**
     * Filled from the "type" intent extra by the ARouter injector, then overwritten in
     * onPageStarted for Resource and Index addresses.
     */
    int type;
    /** The page loading or shown, set on the main thread and read by the bridge's thread. */
    private volatile String pageUrl = "";



    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titlebar.getRightImageButton().setImageResource(R.mipmap.icon_share_white);
        // Action 4 shares. Action 2 steps back through the WebView history and finishes the
        // activity only when mAgentWeb.back() returns false because nothing is left to go back to.
        titlebar.setListener((view, action, content) -> {
            if (action == 4) {
                // With type 1 the page is asked through andriod_ios_share(). Otherwise the popup
                // uses the title, desc, logo and shareUrl fields from the base class.
                if (type == 1) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("andriod_ios_share()");
                } else {
                    SharePopUtil.getInstance().showContent(context, linearLayout, title, desc, logo, shareUrl, mAgentWeb.getWebCreator().getWebView());
                }
            } else if (action == 2) {
                if (!mAgentWeb.back()) {
                    finish();
                }
            }
        });
        // Sets a view client on the AgentHelper singleton. Only onPageStarted does anything; the
        // other two hooks are empty.
        AgentHelper.getInstance().setViewClient(new AgentHelper.ViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Set first, so that token() judges the page now loading and not the one before
                // it.
                pageUrl = url;
                // Trace for URL A: the first start sees flagUrl "" and just records A. A second
                // start of A in a row matches, calls loadUrl(A) and clears flagUrl. That load
                // starts A a third time, which no longer matches, so A is recorded again and no
                // loop forms.
                if (flagUrl.equals(url)) {
                    isLoad = true;
                } else {
                    isLoad = false;
                }
                flagUrl = url;
                if (isLoad) {
                    view.loadUrl(flagUrl);
                    flagUrl = "";
                    isLoad = false;
                }
                String id = "";

                // Resource addresses set type 1 and leave id empty, so no news lookup follows.
                // Index addresses set type 0 and use "." as the marker that ends the id. Any other
                // address leaves type unchanged.
                if (url.contains("https://new.portal.example/home.php/Resource")) {
                    type = 1;
                } else if (url.contains("https://new.portal.example/home.php/Index")) {
                    type = 0;
                    id = ".";
                }
                if (!TextUtils.isEmpty(id)) {
                    // For ".../Index/detail/id/42.html" this gives "42", which becomes news_id
                    // before getNews(). The result "-1" means no id was found, and the lookup is
                    // skipped.
                    String newsId = subStringWithId(url, id);
                    if (!"-1".equals(newsId)) {
                        news_id = newsId;
                        getNews();
                    }
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void shouldOverrideUrlLoading(WebView view, String url) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
    }

    /**
     * Returns the text from just after the first "id/" up to the next marker. With the "." marker,
     * "id/7.5.html" gives "7". It returns "-1" when "id/" or the marker is missing.
     */
    private String subStringWithId(String url, String id) {
        int index = url.indexOf("id/");
        if (index < 0) {
            return "-1";
        }
        int start = index + 3;
        int end = url.indexOf(id, start);
        if (end < 0) {
            return "-1";
        }
        return url.substring(start, end);
    }

    /** The app's own pages are on the backend or on one of its *.example hosts. */
    private static boolean isOwnPage(String url) {
        // A URL with no host, such as the empty pageUrl before any page starts, gives null and
        // counts as not own. The ".example" test is a suffix match, while the backend host must
        // match exactly.
        String host = Uri.parse(url).getHost();
        return host != null && (host.endsWith(".example") || host.equals(Uri.parse(EasyHttp.backend()).getHost()));
    }

    @Override
    protected void setJsInterface() {
        super.setJsInterface();
        // Registered as "android" after the base class's own objects.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JSInteraction());
    }

    @Override
    protected void setImmersionBar() {
        // Primary-colour status bar with dark font, in full-screen mode.
        mImmersionBar.statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fullScreen(true).init();
    }

    public class JSInteraction {
        @android.webkit.JavascriptInterface
        public void toNavigation(String lat, String lng, String address, String name) {
            // lat and lng must parse as decimal numbers: Double.parseDouble throws
            // NumberFormatException on bad text and NullPointerException on null. Only the
            // destination POI is given, with start and via points left null, and the route page
            // opens in driving mode.
            final AmapNaviParams params = new AmapNaviParams(null, null, new Poi(name, new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), ""),
                    AmapNaviType.DRIVER, AmapPageType.ROUTE);
//    设置是否要播报
            params.setBroadcastMode(JSWebActivity.this, 2);
            // Started with the application context; navigation events come back to this activity's
            // INaviInfoCallback methods below.
            AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, JSWebActivity.this);
        }

        @android.webkit.JavascriptInterface
        public String token() {
            // Only the app's own pages get the token, not another site opened in the same view.
            return isOwnPage(pageUrl) ? App.getModel().getAccess_token() : "";
        }


        @android.webkit.JavascriptInterface
        public void energy(String newsId) {
            JsWebModel.getInstance().energy(newsId, new SimpleCallBack<EnergyEntity>() {
                @Override
                public void onSuccess(EnergyEntity t) {
                    // The count is sent back the same way as in the wallet screen, for example
                    // energy('12').
                    mAgentWeb.getJsAccessEntrace().quickCallJs("energy('" + t.getEnergy_num() + "')");

                }
            });
        }

        @android.webkit.JavascriptInterface
        public void downImg(String file) {
            LogUtils.d("下载文件");
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            // The JSON must map to DownFileEntity with url, name and ext, which the download uses
            // for its address and file name.
            DownFileEntity fileEntity = gson.fromJson(file, DownFileEntity.class);
            JsWebModel.getInstance().downLoad(fileEntity, context, linearLayout);
        }

        @android.webkit.JavascriptInterface
        public void zan(String newsId) {
            JsWebModel.getInstance().zan(newsId, new SimpleCallBack<Object>() {
                @Override
                public void onSuccess(Object t) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("zanResult()");
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void share(String title, String content, String url, String logo) {
            runOnUiThread(() -> {
                SharePopUtil.getInstance().showContent(context, linearLayout, title, content, logo, url, mAgentWeb.getWebCreator().getWebView());
            });
        }

        @android.webkit.JavascriptInterface
        public void share2(String data) {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                GsonBuilder builder = new GsonBuilder();
                Gson gson = builder.create();
                ShareEntity.ResultDataBean shareBean = gson.fromJson(data, ShareEntity.ResultDataBean.class);
                runOnUiThread(() -> {
                    SharePopUtil.getInstance().showContent(context, linearLayout, shareBean.getTitle(), shareBean.getContent(), shareBean.getAvatar(), shareBean.getUrl(), mAgentWeb.getWebCreator().getWebView());
                });
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        @android.webkit.JavascriptInterface
        public void copy(String msg) {
            RxClipboardTool.copyText(context, msg);
            ToastUtils.showShort("复制成功");
        }

        @android.webkit.JavascriptInterface
        public void activityJoin(String id) {
            RxSPTool.putString(context, AppModel.my_activity_id, id);
            withValueActivity("/payorder/ActivityPayActivity")
                    .withString("id", id)
                    .navigation();
        }


        @android.webkit.JavascriptInterface
        public void evaluation(String id) {
            RxSPTool.putString(context, AppModel.my_activity_id, id);
            runOnUiThread(() -> {
                EvaluationPopUtil.getInstance().init(context, linearLayout, id);
            });
        }

        @android.webkit.JavascriptInterface
        public void capture() {
            LogUtils.d("扫码");
            // The scanner opens only after camera and vibrate permissions are reported granted.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.VIBRATE)
                    .subscribe(aBoolean -> {
                        if (!aBoolean) {
                            return;
                        }
                        ScanUtil.getInstance().homeNavScan(context, new ScanCallback() {
                            @Override
                            public void result(String code) {
                                // Null results are dropped; the text is handed to setaccounts as
                                // an escaped literal.
                                if (code == null) return;
                                // pass the scanned text as an escaped JS string literal
                                mAgentWeb.getJsAccessEntrace().quickCallJs("setaccounts(" + JSONObject.quote(code) + ")");
                            }

                            @Override
                            public void result(ScanResultEntity entity) {
                            }
                        });
                    });

        }

        @android.webkit.JavascriptInterface
        public void viewQRCode(String id) {

        }
    }


    @Override
    public void onCalculateRouteSuccess(int[] ints) {
    }

    /**
     * 退出导航的回调
     *
     * @param i
     */
    @Override
    public void onExitPage(int i) {
    }

    @Override
    public void onArriveDestination(boolean b) {
    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRoute(int i) {
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onGetNavigationText(String s) {
    }

    @Override
    public void onScaleAutoChanged(boolean b) {
    }


    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onArrivedWayPoint(int i) {
    }

    @Override
    public void onNaviDirectionChanged(int i) {

    }

    @Override
    public void onDayAndNightModeChanged(int i) {
    }

    @Override
    public void onBroadcastModeChanged(int i) {

    }


    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onStopSpeaking() {
    }


    @Override
    public void onStrategyChanged(int i) {
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public void onMapTypeChanged(int i) {
    }

    /**
     * A null or empty name gives false. With GET_UNINSTALLED_PACKAGES, a package that was removed
     * but kept its data also counts as present.
     */
    private boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void finish() {
        // Clears AgentWeb's disk cache before each finish, including the one triggered by the
        // title-bar back action.
        AgentWebConfig.clearDiskCache(this);
        super.finish();
    }
}
