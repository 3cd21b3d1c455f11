/*
 * Builds a view intent for a link, aims it at the Douyin package when isInstalled finds that
 * package through the package manager, and starts it. If the aimed start fails, it retries with no
 * package so any handler, such as a browser, can take it. A toast is shown when nothing opens the
 * link.
 */
package com.zenrefen.huichain.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Opens a Douyin (TikTok China) link: in the Douyin app when it is installed, else in a browser.
 */
public class DouYinUtil {

    /** Package name of the Douyin app. */
    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

    public static void toDouYin(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        String link = url.trim();
        if (!link.contains("://")) {
            link = "https://" + link;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (isInstalled(context, DOUYIN_PACKAGE)) {
            intent.setPackage(DOUYIN_PACKAGE);
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only an intent aimed at the package is retried; an intent with no package that fails
            // goes straight to the toast.
            if (intent.getPackage() != null) {
                intent.setPackage(null);
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException ignored) {
                    // falls through to the toast
                }
            }
            ToastUtils.showShort("无法打开抖音链接");
        }
    }

    private static boolean isInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
