/*
 * Loads the user's price or balance summary through MineModel.myPrice for MyPriceActivity.
 */
package com.zenrefen.huichain.ui.activity.mine.presenter;

import com.zenrefen.huichain.bean.MyPriceBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.price.MyPriceActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class MyPricePresenter extends XPresent<MyPriceActivity> {
    /**
     * Takes no arguments; the result goes to getDataSuccess only when hasV() is true.
     */
    public void getData(){
        MineModel.getInstance().myPrice(new SimpleCallBack<MyPriceBean>() {
            @Override
            public void onSuccess(MyPriceBean mMess) {
                if (hasV()){
                    getV().getDataSuccess(mMess);
                }
            }
        });
    }
}
