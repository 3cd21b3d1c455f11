/*
 * Hosts a wallet web page with the native title bar hidden, and gives it an "android" JavaScript
 * object through which the page can read the access token, close the screen, send zan and energy
 * requests for a news id, download a file, share, copy text, open the payment or QR code screens,
 * open an evaluation popup and scan a code. Bridge calls arrive on the WebView's background bridge
 * thread, so methods that show popups move to the UI thread with runOnUiThread. Network work goes
 * through the JsWebModel singleton. Results reach the page as calls to its JavaScript functions
 * energy, zanResult, buckle and setaccounts.
 */
package com.zenrefen.huichain.ui.jsweb;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.zenrefen.huichain.R;
import com.vondear.rxtool.RxClipboardTool;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONObject;

import health.lm.com.component_base.popup.share.SharePopUtil;
import health.lm.com.component_base.scan.ScanCallback;
import health.lm.com.component_base.scan.ScanResultEntity;
import health.lm.com.component_base.scan.ScanUtil;
import health.lm.com.component_base.webview.WebRedAcitivity;
import health.lm.com.data.App;
import health.lm.com.data.AppModel;
import health.lm.com.network.callback.SimpleCallBack;

public class JSWalletWebActivity extends WebRedAcitivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // White status bar with dark font. The title bar is hidden, so leaving the screen from the
        // page depends on back() or the system back key.
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
        titlebar.setVisibility(View.GONE);
    }

    @Override
    protected void setJsInterface() {
        super.setJsInterface();
        // Registered as "android" after whatever the base class registers, so page scripts call it
        // as window.android.token() and the like.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JSInteraction());
    }

    public class JSInteraction {

        @android.webkit.JavascriptInterface
        public String token() {
            return App.getModel().getAccess_token();
        }

        @android.webkit.JavascriptInterface
        public void back() {
            finish();
        }

        @android.webkit.JavascriptInterface
        public void energy(String newsId) {
            JsWebModel.getInstance().energy(newsId, new SimpleCallBack<EnergyEntity>() {
                @Override
                public void onSuccess(EnergyEntity t) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("energy('" + t.getEnergy_num() + "')");

                }
            });
        }


        @android.webkit.JavascriptInterface
        public void downImg(String file) {
            LogUtils.d("下载文件");
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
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
        public void share(String title, String content, String url) {
            runOnUiThread(() -> {
                SharePopUtil.getInstance().showContent(context, linearLayout, title, content, "http://admin.shop.example/static//images/logo.png", url, null);
            });
        }

        @android.webkit.JavascriptInterface
        public void share2(String data) {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                WebView webView = mAgentWeb.getWebCreator().getWebView();
                GsonBuilder builder = new GsonBuilder();
                Gson gson = builder.create();
                ShareEntity.ResultDataBean shareBean = gson.fromJson(data, ShareEntity.ResultDataBean.class);
                runOnUiThread(() -> {
                    // The callback is set before the popup is shown. When SharePopUtil fires it,
                    // the original JSON goes back to the page's buckle function as an escaped
                    // string literal, posted to the UI thread so the WebView is only touched
                    // there.
                    SharePopUtil.getInstance().setCallBack(() -> runOnUiThread(() -> mAgentWeb.getJsAccessEntrace().quickCallJs("buckle(" + JSONObject.quote(data) + ")")))
                            .showContent(context, linearLayout, shareBean.getTitle(), shareBean.getContent(), shareBean.getAvatar(), shareBean.getUrl(), webView);
                });
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        @android.webkit.JavascriptInterface
        public void copy(String msg) {
            // Copies the text and confirms with a short toast, whatever the text is.
            RxClipboardTool.copyText(context, msg);
            ToastUtils.showShort("复制成功");
        }

        @android.webkit.JavascriptInterface
        public void activityJoin(String id) {
            // The id is saved in shared preferences under AppModel.my_activity_id and also passed
            // as the "id" extra on the route to the payment order screen.
            RxSPTool.putString(context, AppModel.my_activity_id, id);
            withValueActivity("/payorder/ActivityPayActivity")
                    .withString("id", id)
                    .navigation();
        }

        @android.webkit.JavascriptInterface
        public void viewQRCode(String id) {
            // Works like activityJoin, but the route goes to the QR code screen.
            RxSPTool.putString(context, AppModel.my_activity_id, id);
            withValueActivity("/acitivity/QrCodesActivity")
                    .withString("id", id)
                    .navigation();
        }


        @android.webkit.JavascriptInterface
        public void evaluation(String id) {
            // Saves the id the same way, then builds the evaluation popup on the UI thread.
            RxSPTool.putString(context, AppModel.my_activity_id, id);
            runOnUiThread(() -> {
                EvaluationPopUtil.getInstance().init(context, linearLayout, id);
            });
        }

        @android.webkit.JavascriptInterface
        public void capture() {
            LogUtils.d("扫码");
            // Asks for camera and vibrate permissions. The scan only starts once the request
            // reports them granted, and a refusal ends the call without any message.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.VIBRATE)
                    .subscribe(aBoolean -> {
                        if (!aBoolean) return;

                        ScanUtil.getInstance().homeNavScan(context, new ScanCallback() {
                            @Override
                            public void result(String code) {
                                // A null result is dropped. Only the text form of a result reaches
                                // the page; the ScanResultEntity form below does nothing.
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
    }

    @Override
    protected void onResume() {
        // Logs each return to the foreground, then hands over to the base class.
        LogUtils.d("重新载入");
        super.onResume();
    }
}
