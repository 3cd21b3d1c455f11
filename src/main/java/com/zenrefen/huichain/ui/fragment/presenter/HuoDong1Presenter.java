/*
 * Loads a page of MyHuoDongListBean via MineModel.myHuoDongList, passing type, counts, page and
 * pageSize as strings in that order. It gives the bean to HuoDong1Fragment.getDataSuccess while a
 * view is attached. Failures use SimpleCallBack's default handling.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.MyHuoDongListBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.fragment.HuoDong1Fragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class HuoDong1Presenter extends XPresent<HuoDong1Fragment> {

    public void getData(String type, String counts, String page, String pageSize) {
        MineModel.getInstance().myHuoDongList(type, counts, page, pageSize, new SimpleCallBack<MyHuoDongListBean>() {
            @Override
            public void onSuccess(MyHuoDongListBean myHuoDongListBean) {
                if (hasV()){
                    getV().getDataSuccess(myHuoDongListBean);
                }
            }
        });
    }


}
