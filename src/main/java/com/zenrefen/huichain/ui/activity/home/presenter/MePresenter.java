/*
 * Loads MeFragment's data from MineModel and the share-popup data from ShangHuiModel. Each
 * successful result goes to the fragment only while hasV() says it is attached.
 */
package com.zenrefen.huichain.ui.activity.home.presenter;

import com.zenrefen.huichain.bean.MineHomeBean;
import com.zenrefen.huichain.bean.ShareMingPianBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.model.ShangHuiModel;
import com.zenrefen.huichain.ui.fragment.MeFragment;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class MePresenter extends XPresent<MeFragment> {
    public void getData() {
        MineModel.getInstance().getMineMess(new SimpleCallBack<MineHomeBean>() {
            @Override
            public void onSuccess(MineHomeBean t) {
                if (hasV()) {
                    getV().getDataSuccess(t);
                }
            }
        });
    }

    public void getShareMingPianPop(int type, String sh_id) {
        // type and sh_id pass through unchanged, and this presenter does no checking of them.
        ShangHuiModel.getInstance().shareMingPianPop(type, sh_id, new SimpleCallBack<ShareMingPianBean>() {
            @Override
            public void onSuccess(ShareMingPianBean t) {
                if (hasV()) {
                    getV().shareMingPianPopSuccess(t);
                }
            }
        });
    }
}
