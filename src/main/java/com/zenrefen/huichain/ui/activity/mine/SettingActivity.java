/*
 * Runs the settings screen: it shows the notification switch state passed in by the caller and the
 * current cache size, and turns each click into a presenter request, a cache clear or a screen
 * change. Sign-out and account cancellation both blank "uid" and "access_token" in the "base"
 * preferences and in the app model, then route to the login screen. Cache clearing shows a
 * progress dialog, and 1.5 s later mHandler closes it and shows the new size. The switch listener
 * flips is_set_notice on each change, so the field and the switch must start out matching, which
 * initData ensures.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.manager.CacheDataManager;
import com.zenrefen.huichain.manager.DataCleanManager;
import com.zenrefen.huichain.ui.activity.mine.presenter.SettingPresenter;
import com.zenrefen.huichain.ui.jsweb.InfoWebviewActivity;
import com.zenrefen.huichain.util.WinDialog;
import com.suke.widget.SwitchButton;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import health.lm.com.data.App;

public class SettingActivity extends XActivity<SettingPresenter> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    private String is_set_notice;
    @BindView(R.id.mVerify)
    SwitchButton mVerify;
    @BindView(R.id.tv_huncun_size)
    TextView tv_huncun_size;
    @Override
    public SettingPresenter newP() {
        return new SettingPresenter();
    }

    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("设置");

         // The launching intent must carry extras, or getExtras() returns null and this line
         // throws; a missing key gives null, which leaves the switch off below.
         is_set_notice = this.getIntent().getExtras().getString("is_set_notice");

        if ("1".equals(is_set_notice)){
            mVerify.setChecked(true);
        }else {
            mVerify.setChecked(false);
        }

        // If the size lookup throws, the exception is only logged and the label keeps whatever
        // text the layout gave it.
        String totalCacheSize = null;
        try {
            totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            tv_huncun_size.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Attach the listener only after the initial checked state has been applied
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mVerify.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        }, 500);

    }
    @OnClick(R.id.tv_zhuxiao)
    public void toZhuXiao() {
        // The left-button callback carries out the cancellation and the right one does nothing, so
        // dismissing the dialog changes nothing.
        WinDialog.hintCenterDialog(SettingActivity.this, "2", "是否确定注销账号?",  "", "确定", "取消", new WinDialog.OnSureListener() {
            @Override
            public void leftClick() {
                // The presenter request is only started here; local credentials are blanked and
                // the login screen opened right away, without waiting for its result.
                getP().toZhuXiao();
                SPUtils.getInstance("base").put("uid","");
                SPUtils.getInstance("base").put("access_token","");
                App.getModel().setAccess_token("");
                ARouter.getInstance().build("/entrance/LoginActivity")
                        .withString("type", "login")
                        .navigation();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @OnClick(R.id.ll_yonghu)
    public void toYongHu(){
        // Opens the same web activity as toYinSi; only the title and the int "type" extra differ.
        Bundle bundle = new Bundle();
        bundle.putString("topbar_title", "服务协议");
        bundle.putInt("type", 117);
        Intent intent = new Intent(this, InfoWebviewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @OnClick(R.id.ll_yinsi)
    public void toYinSi(){
        Bundle bundle = new Bundle();
        bundle.putString("topbar_title", "隐私政策");
        bundle.putInt("type", 116);

        Intent intent = new Intent(this, InfoWebviewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @OnClick(R.id.ll_clear)
    public void toClear(){
        mDialog = ProgressDialog.show(SettingActivity.this, "", "清除中...");
        CacheDataManager.clearAllCache(SettingActivity.this);
        // The handler ignores the message content, so any message refreshes the label; the delay
        // keeps the dialog up for at least 1.5 s after a clear that runs on the main thread.
        mHandler.sendEmptyMessageDelayed(0, 1500);
    }

    @OnClick(R.id.tv_exit)
    public void toExit(){
        // Follows the same clearing and navigation steps as account cancellation, minus the
        // confirmation dialog and with tuiChu as the presenter call.
        getP().tuiChu();
        SPUtils.getInstance("base").put("uid","");
        SPUtils.getInstance("base").put("access_token","");
        App.getModel().setAccess_token("");
        ARouter.getInstance().build("/entrance/LoginActivity")
                .withString("type", "login")
                .navigation();
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }




    public void openSuccess() {

    }



    /**
     * Set by toClear and dismissed by mHandler, so a message must only reach mHandler after
     * toClear has run.
     */
    private ProgressDialog mDialog;

    /**
     * Created during field setup on the main thread, so the no-argument constructor ties it to
     * that thread's looper and it may touch views.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtil.toastShortMessage("清除成功");
            mDialog.dismiss();
            String totalCacheSize = null;
            try {
                totalCacheSize = DataCleanManager.getTotalCacheSize(SettingActivity.this);
                tv_huncun_size.setText(totalCacheSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    SwitchButton.OnCheckedChangeListener onCheckedChangeListener = new SwitchButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            switch (view.getId()){
                case R.id.mVerify:
                    // The sent value comes from the stored flag, not from isChecked: with
                    // is_set_notice "1", the call sends "0" and stores "0", and the next change
                    // sends "1".
                    if ("1".equals(is_set_notice)){
                        getP().updataYuYin("1","0");
                        is_set_notice = "0";
                    }else {
                        getP().updataYuYin("1","1");
                        is_set_notice = "1";
                    }
                    break;
            }


        }
    };

    @OnClick(R.id.ll_about_we)
    public void AboutWe(){
        withValueActivity("/mine/InfoWebviewActivity")
                .withString("topbar_title", "关于我们")
                .withInt("type", 112)
                .navigation();
    }

    /**
     * Reports result code 100 to an activity that started this one for a result, then closes the
     * screen.
     */
    public void tuiChuSuccess() {
        this.setResult(100);
        finish();
    }
}
