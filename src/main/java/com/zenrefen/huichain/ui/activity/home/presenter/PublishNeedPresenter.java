/*
 * Backs PublishNeedActivity: getData fetches the need types from HomeModel, and publish submits
 * three string values. Each success goes to the activity only while hasV() holds.
 */
package com.zenrefen.huichain.ui.activity.home.presenter;

import com.zenrefen.huichain.bean.NeedTypeBean;
import com.zenrefen.huichain.model.HomeModel;
import com.zenrefen.huichain.ui.activity.home.PublishNeedActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class PublishNeedPresenter extends XPresent<PublishNeedActivity> {
    public void publish(String a, String b, String c) {
        // No result is read from the publish reply, and publishSuccess takes no argument, so the
        // view only learns that the call succeeded.
        HomeModel.getInstance().publishNeed(a, b, c, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                if (hasV()) {
                    getV().publishSuccess();
                }
            }
        });
    }

    public void getData() {
        HomeModel.getInstance().getNeedType(new SimpleCallBack<NeedTypeBean>() {
            @Override
            public void onSuccess(NeedTypeBean t) {
                if (hasV()) {
                    getV().getDataSuccess(t);
                }
            }
        });
    }
}
