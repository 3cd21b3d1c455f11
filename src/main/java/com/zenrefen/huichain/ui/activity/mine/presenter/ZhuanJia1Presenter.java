/*
 * Asks MineModel.getZhuanJiaMess for data with no arguments. On success it passes the
 * ZhuanJiaJinRuMessBean to ZhuanJiaRenZhengActivity through getDataSuccess.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.ZhuanJiaJinRuMessBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.zhuanjia.ZhuanJiaRenZhengActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class ZhuanJia1Presenter extends XPresent<ZhuanJiaRenZhengActivity> {
    public void getData() {
        MineModel.getInstance()
                .getZhuanJiaMess(new SimpleCallBack<ZhuanJiaJinRuMessBean>() {
                    @Override
                    public void onSuccess(ZhuanJiaJinRuMessBean o) {
                        // If the activity has detached before the response arrives, the result is
                        // discarded.
                        if (hasV()) {
                            getV().getDataSuccess(o);
                        }
                    }
                });
    }
}
