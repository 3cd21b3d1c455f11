/*
 * Supplies ActivityFragment with two independent loads, each returning a HuoDongTopBean. getType
 * calls ExperienceModel.getHuoDongType and passes the bean to getDataSuccess. getLunBo passes its
 * string to getHuoDongLunBo and passes the result to getDataLunBo. Both deliver only while a view
 * is attached, and errors fall to SimpleCallBack.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.HuoDongTopBean;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.ui.fragment.ActivityFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class HuoDongPresenter extends XPresent<ActivityFragment> {
    public void getType() {
        ExperienceModel.getInstance().getHuoDongType(new SimpleCallBack<HuoDongTopBean>() {
            @Override
            public void onSuccess(HuoDongTopBean huoDongTopBean) {
                if (hasV()) {
                    getV().getDataSuccess(huoDongTopBean);
                }
            }

        });
    }

    /**
     * Independent of getType, so the two responses can arrive in either order.
     */
    public void getLunBo(String s) {
        ExperienceModel.getInstance().getHuoDongLunBo(s, new SimpleCallBack<HuoDongTopBean>() {
            @Override
            public void onSuccess(HuoDongTopBean bean) {

                if (hasV()){
                    getV().getDataLunBo(bean);
                }
            }
        });
    }
}
