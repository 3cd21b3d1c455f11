/*
 * Sends nine strings to MineModel.sendZhuanJiaMess and signals ZhuanJiaRenZheng2Activity through
 * sendSuccess when the call succeeds. The response body itself is not used.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.zhuanjia.ZhuanJiaRenZheng2Activity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class ZhuanJia2Presenter extends XPresent<ZhuanJiaRenZheng2Activity> {
    /**
     * The nine values are forwarded by position, so callers must supply them in sendZhuanJiaMess's
     * parameter order.
     */
    public void sendData(String a1, String a2, String a3, String a4, String a5, String a6, String a7, String a8, String a9) {
        MineModel.getInstance().sendZhuanJiaMess(a1, a2, a3, a4, a5, a6, a7, a8, a9, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()) {
                    getV().sendSuccess();
                }
            }
        });
    }
}
