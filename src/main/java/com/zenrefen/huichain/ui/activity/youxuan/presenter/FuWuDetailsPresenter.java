/*
 * Backs a FuWuDetailsActivity: it loads the detail bean for a service id, sets a price alert,
 * follows a service, and fetches customer-service info and a share bean. Results go to the view
 * through calls guarded by hasV(). The price alert is the exception: it only shows a toast. The
 * detail, alert and follow requests use YouXuanModel, while the customer-service and share
 * requests use MineModel.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.bean.FuWuDetailsBean;
import com.zenrefen.huichain.bean.KeFuBean;
import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.FuWuDetailsActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class FuWuDetailsPresenter extends XPresent<FuWuDetailsActivity> {

    public void getDetailsMess(String serviceId) {
        YouXuanModel.getInstance().FuWuDetailsMess(serviceId, new SimpleCallBack<FuWuDetailsBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(FuWuDetailsBean data) {
                if (hasV()) {
                    getV().getDataSuccess(data);
                }
            }
        });
    }

    public void jiangJiaTiXing(String id, String price) {
        YouXuanModel.getInstance().jjTiXing(id, price, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                // Success is shown only as a short toast, with no view call. The toast is shown
                // even when hasV() is false.
                ToastUtils.showShort("设置成功");
            }
        });
    }

    public void guanZhu(String serviceId, String fromUserId) {
        YouXuanModel.getInstance().guanZhu(serviceId, fromUserId, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                if (hasV()) {
                    getV().guanZhuSuccess();
                }
                // The toast sits outside the hasV() check, so it always shows on success.
                // guanZhuSuccess is called only when hasV() is true.
                ToastUtils.showShort("关注成功");
            }
        });
    }

    public void keFu() {
        MineModel.getInstance().keFu(new SimpleCallBack<KeFuBean>() {
            @Override
            public void onSuccess(KeFuBean s) {
                if (hasV()) {
                    getV().keFuSuccess(s);
                }
            }
        });
    }

    public void getShareImg(String serviceId) {
        // The first argument is the fixed literal "4" and the third is an empty string, so only
        // serviceId varies. This calls shareImgs, not the shareImg used by BaseMessPresenter.
        MineModel.getInstance().shareImgs("4", serviceId, "", new SimpleCallBack<ShareBean>() {
            @Override
            public void onSuccess(ShareBean shareBean) {
                if (hasV()) {
                    getV().getShareInfo(shareBean);
                }
            }
        });
    }
}
