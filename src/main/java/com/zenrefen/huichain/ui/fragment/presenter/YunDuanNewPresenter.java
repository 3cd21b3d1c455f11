/*
 * Serves YunDuanNewActivity with three requests: the type list from HomeModel.getYunDuanType,
 * carousel data from ExperienceModel.getHuoDongLunBo, and a filtered list from
 * MineModel.myYunDuanList. getData(String) and getSecondData send the same request with the same
 * userId but route the reply to different activity methods. The caller picks where a reply lands
 * by which of the two it calls. Every success is forwarded only while hasV() is true, and only the
 * list request overrides onError.
 */
package com.zenrefen.huichain.ui.fragment.presenter;

import com.zenrefen.huichain.bean.HuoDongTopBean;
import com.zenrefen.huichain.bean.MyYunDuanListBean;
import com.zenrefen.huichain.bean.NeedTypeBean;
import com.zenrefen.huichain.model.ExperienceModel;
import com.zenrefen.huichain.model.HomeModel;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.YunDuanNewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class YunDuanNewPresenter extends XPresent<YunDuanNewActivity> {
    /**
     * The type list is delivered to getDataSuccess.
     */
    public void getData(String userId){
        HomeModel.getInstance().getYunDuanType(userId, new SimpleCallBack<NeedTypeBean>() {
            @Override
            public void onSuccess(NeedTypeBean needTypeBean) {
                if (hasV()){
                    getV().getDataSuccess(needTypeBean);
                }
            }
        });
    }
    /**
     * The carousel bean is delivered to getDataLunBo; failures are not reported to the activity.
     */
    public void getLunBo(String userId){
        ExperienceModel.getInstance().getHuoDongLunBo( userId,new SimpleCallBack<HuoDongTopBean>() {
            @Override
            public void onSuccess(HuoDongTopBean huoDongTopBean) {
                if (hasV()){
                    getV().getDataLunBo(huoDongTopBean);
                }
            }
        });
    }
    /**
     * Same request as getData(String), differing only in delivering through getSecondDataSuccess.
     */
    public void getSecondData(String userId){
        HomeModel.getInstance().getYunDuanType(userId, new SimpleCallBack<NeedTypeBean>() {
            @Override
            public void onSuccess(NeedTypeBean needTypeBean) {
                if (hasV()){
                    getV().getSecondDataSuccess(needTypeBean);
                }
            }
        });
    }
    /**
     * status, dateStart, dateEnd, investor and userId go to myYunDuanList in that order;
     * smartRefreshLayout is used only when refresh is true.
     */
    public void getData(String status, String dateStart, String dateEnd,
                        String investor, String userId, boolean refresh,
                        SmartRefreshLayout smartRefreshLayout){
        MineModel.getInstance().myYunDuanList( status, dateStart, dateEnd, investor,userId,new SimpleCallBack<MyYunDuanListBean>() {
            @Override
            public void onSuccess(MyYunDuanListBean myYunDuanListBean) {
                // The refresh is closed before the hasV() check, so it stops even without an
                // attached view.
                if (refresh){
                    smartRefreshLayout.finishRefresh();
                }
                if (hasV()){
                    getV().getListSuccess(myYunDuanListBean);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Closing with false marks the refresh failed; the activity receives no list on
                // error.
                if (refresh){
                    smartRefreshLayout.finishRefresh(false);
                }
            }
        });
    }
}
