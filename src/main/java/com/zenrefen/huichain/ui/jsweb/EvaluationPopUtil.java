/*
 * Shows a full-screen rating popup with six star bars and a text box, then submits the ratings and
 * the comment for an id. One shared instance keeps the six scores in fields. init resets them,
 * builds and shows a new popup, and each bar listener overwrites its score as the user changes it.
 * The confirm button checks the comment, closes the popup, sends everything through
 * ExperienceModel and opens the success screen once the call succeeds.
 */
package com.zenrefen.huichain.ui.jsweb;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.model.ExperienceModel;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import health.lm.com.component_base.widget.CustomPopWindow;
import health.lm.com.component_base.widget.RatingBar;
import health.lm.com.network.callback.SimpleCallBack;

/**
 * 评价
 */
public class EvaluationPopUtil {

    /**
     * Star ratings, one per RatingBar. Each is reset to 0 by init and stays 0 until its bar
     * changes.
     */
    private int nr, zl, lc, jz, fwzl, cyd;

    /**
     * Created lazily by getInstance and reused for every popup, so opening a second popup resets
     * the scores the first one was collecting.
     */
    public static EvaluationPopUtil upLevelPopUtil;
    /**
     * Replaced on each init call. The confirm handler reads it at click time, by which point init
     * has assigned it.
     */
    private CustomPopWindow popWindow;

    private EvaluationPopUtil() {
    }

    public static EvaluationPopUtil getInstance() {
        if (upLevelPopUtil == null)
            upLevelPopUtil = new EvaluationPopUtil();
        return upLevelPopUtil;
    }

    public void init(Context context, View rl_main, String id) {
        // Resets all six scores, so a bar the user never touches is sent as 0.
        nr = zl = lc = jz = fwzl = cyd = 0;
        final View bankcardLayout = LayoutInflater.from(context).inflate(R.layout.dialog_evaluation, null);
        EditText et_input = bankcardLayout.findViewById(R.id.et_input);

        // An empty listener still makes this view clickable, so taps on the panel are consumed
        // here rather than handled by its parent views.
        bankcardLayout.findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        RatingBar rb_hd = (RatingBar) bankcardLayout.findViewById(R.id.rb_hd);//内容
        rb_hd.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The cast drops any fraction, so a rating of 3.5 is stored as 3; the other five
                // bars do the same for their own score.
                nr = (int)ratingCount;
            }

        });

        RatingBar rb_zl = (RatingBar) bankcardLayout.findViewById(R.id.rb_zl);//组织
        rb_zl.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                zl = (int)ratingCount;
            }

        });

        RatingBar rb_lc = (RatingBar) bankcardLayout.findViewById(R.id.rb_lc);//流程
        rb_lc.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                lc = (int)ratingCount;
            }

        });

        RatingBar rb_jz = (RatingBar) bankcardLayout.findViewById(R.id.rb_jz);
        rb_jz.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                jz = (int)ratingCount;
            }

        });

        RatingBar rb_fwzl = (RatingBar) bankcardLayout.findViewById(R.id.rb_fwzl);//服务质量
        rb_fwzl.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                fwzl = (int)ratingCount;
            }

        });

        RatingBar rb_cyd = (RatingBar) bankcardLayout.findViewById(R.id.rb_cyd);
        rb_cyd.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                cyd = (int)ratingCount;
            }

        });

        bankcardLayout.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = et_input.getText().toString();
                // An empty comment only shows a toast: the popup stays open and nothing is sent.
                if (TextUtils.isEmpty(comment)) {
                    ToastUtil.toastShortMessage("请写下你的评论");
                    return;
                }
                // The popup closes before the request is sent; if the call does not succeed, this
                // code opens nothing further.
                popWindow.dissmiss();
                ExperienceModel.getInstance().evaluationPop(id, nr, zl, lc, jz, fwzl, cyd, comment,
                        new SimpleCallBack<Object>() {
                            @Override
                            public void onSuccess(Object bean) {
                                // Navigation happens only on success. The route string must match
                                // the target activity's registered path.
                                ARouter.getInstance().build("/acitivity/EvaluationSuccessActivity").navigation();
                            }
                        });
            }
        });


        // size(-1, -1) makes the popup match its parent in both directions. The popup is shown
        // centred over the rl_main view passed in by the caller.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context).setView(bankcardLayout)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.3f) // 控制亮度
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(-1, -1)
                .create()
                .showAtLocation(rl_main, Gravity.CENTER, 0, 0);

    }


}
