/*
 * Does the network work behind the web bridges. It downloads a file the page describes to external
 * storage and offers to open it, and it posts zan and energy requests for a news id. Each request
 * body is JSON holding the access token and news id, wrapped by MyApi.generateMessage and posted
 * through EasyHttp, and the caller's SimpleCallBack gets the result. One shared instance is
 * created on first use.
 */
package com.zenrefen.huichain.ui.jsweb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;

import health.lm.com.data.App;
import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.DownloadProgressCallBack;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;
import health.lm.com.network.utils.MyApi;

import java.io.File;

import org.json.JSONObject;

public class JsWebModel {

    private static JsWebModel sJsWebModel;

    private JsWebModel() {

    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static JsWebModel getInstance() {
        if (sJsWebModel == null) {
            sJsWebModel = new JsWebModel();
        }
        return sJsWebModel;
    }

    private static void openFile(Context context, File file) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String fileMimeType = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileMimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.zenrefen.huichain", file);
            intent.setDataAndType(contentUri, mType);
        } else {
            intent.setDataAndType(Uri.fromFile(file), mType);
        }
        context.startActivity(intent);

    }

    /**
     * Turns slashes and backslashes into underscores so the page-supplied name stays one file name
     * in the download folder. For example, name "a/b" with ext "png" becomes "a_b.png".
     */
    private static String toFileName(String name) {
        return name.replace('/', '_').replace('\\', '_');
    }

    void downLoad(DownFileEntity entity, Activity pActivity, View pView) {
        // Saves under huilian/download on external storage. On completion a Snackbar shows the
        // path for 5000 ms, and its action opens the file; any error shows a short failure toast.
        EasyHttp.downLoad(entity.getUrl())
                .savePath(Environment.getExternalStorageDirectory() + "/huilian/download")
                .saveName(toFileName(entity.getName() + "." + entity.getExt()))
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        long result = bytesRead / contentLength;
                    }

                    @Override
                    public void onComplete(String path) {
                        Snackbar.make(pView, "下载完成，文件保存在" + path, 5000)
                                .setAction("查看", view -> openFile(pActivity, new File(path)))
                                .show();
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(pActivity, "下载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }


    void zan(String newsId, SimpleCallBack<Object> simpleCallBack) {
        // The body is {access_token, news_id}, wrapped under "Member" and "1033". If building it
        // throws, the exception is printed and the empty body is posted anyway.
        JSONObject jsonObject = new JSONObject();
        String body = "";
        try {
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("news_id", newsId);
            body = MyApi.getInstance().generateMessage("Member", "1033", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(body)
                .execute(simpleCallBack);
    }


    void energy(String newsId, SimpleCallBack<EnergyEntity> simpleCallBack) {
        // Same shape as zan, but under "Credit" and "1005", and the response comes back to the
        // caller as EnergyEntity.
        JSONObject jsonObject = new JSONObject();
        String body = "";
        try {
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("news_id", newsId);
            body = MyApi.getInstance().generateMessage("Credit", "1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(body)
                .execute(simpleCallBack);
    }


}
