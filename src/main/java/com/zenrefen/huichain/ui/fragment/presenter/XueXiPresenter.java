/*
 * Loads a XueXiListBean for XueXiFragment from ExperienceModel.xueXiList, forwarding sort,
 * ownership, order, key and filter unchanged, and delivers it through getDataSuccess while a view
 * is attached.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.XueXiListBean;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.ui.fragment.XueXiFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class XueXiPresenter extends XPresent<XueXiFragment> {
    /**
     * No onError override, so the fragment gets no call when the load fails.
     */
    public void getMainList(String sort,String ownership,String order,String key,String filter){
        ExperienceModel.getInstance().xueXiList(sort, ownership, order, key, filter, new SimpleCallBack<XueXiListBean>() {
            @Override
            public void onSuccess(XueXiListBean xueXiListBean) {
                if (hasV()){
                    getV().getDataSuccess(xueXiListBean);
                }
            }
        });
    }
}
