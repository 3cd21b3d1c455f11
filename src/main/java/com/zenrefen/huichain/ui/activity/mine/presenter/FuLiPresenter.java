/*
 * Backs the welfare center screen with five MineModel calls. The calls load its data, start a
 * spin, check in, and two report-only requests. Three of them forward success to the screen when
 * hasV() is true. The last two ignore their result.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.FuLiMessBean;
import com.zenrefen.huichain.bean.ZhuanPanMessBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.FuLiZhongXinActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class FuLiPresenter extends XPresent<FuLiZhongXinActivity> {
    /**
     * Loads the screen's data; the result goes to getDataSuccess.
     */
    public void getData() {
        MineModel.getInstance().fuliMess(new SimpleCallBack<FuLiMessBean>() {
            @Override
            public void onSuccess(FuLiMessBean mMess) {
                if (hasV()){
                    getV().getDataSuccess(mMess);
                }
            }
        });
    }

    /**
     * Starts a spin; the returned ZhuanPanMessBean goes to startSuccess for display.
     */
    public void startZhuanPan() {
        MineModel.getInstance().startZhuanPan(new SimpleCallBack<ZhuanPanMessBean>() {
            @Override
            public void onSuccess(ZhuanPanMessBean zhuanPanMessBean) {
                if (hasV()){
                    getV().startSuccess(zhuanPanMessBean);
                }
            }
        });
    }

    /**
     * Check-in success carries no data, so only qianDaoSuccess is signalled.
     */
    public void qianDao() {
        MineModel.getInstance().qianDao(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()){
                    getV().qianDaoSuccess();
                }
            }
        });
    }

    /**
     * Sends the request for userid; the success body is empty, so the screen gets no callback
     * either way.
     */
    public void tiXingQianDao(String userid) {
        MineModel.getInstance().tiXingQianDao(userid,new SimpleCallBack<Object>() {

            @Override
            public void onSuccess(Object o) {

            }
        });
    }

    /**
     * Sends m_id and, like tiXingQianDao, reports nothing back to the screen.
     */
    public void lingJiangLi(String m_id) {
        MineModel.getInstance().lingJiangLi(m_id,new SimpleCallBack<Object>() {

            @Override
            public void onSuccess(Object o) {

            }
        });
    }
}
