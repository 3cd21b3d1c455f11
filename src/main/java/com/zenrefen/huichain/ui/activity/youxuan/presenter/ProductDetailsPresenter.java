/*
 * Serves the product details screen: it loads product data, the cart count, the price for a chosen
 * spec and share info, and sends add-to-cart and price-drop reminder requests. Reads report to
 * ProductDetailsActivity callbacks guarded by hasV(); share info comes from MineModel and
 * everything else from YouXuanModel. The two write actions never call the activity: addCar has an
 * empty success handler and jiangJiaTiXing shows a toast itself.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.bean.CarNumBean;
import com.zenrefen.huichain.bean.GuiGeMoneyBean;
import com.zenrefen.huichain.bean.ProductDetailsBean;
import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.model.YouXuanModel;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class ProductDetailsPresenter extends XPresent<ProductDetailsActivity> {
    public void getData(String product_id) {
        YouXuanModel.getInstance().ProductDetailsMess(product_id, new SimpleCallBack<ProductDetailsBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ProductDetailsBean detailsBean) {
                if (hasV()) {
                    getV().getDataSuccess(detailsBean);
                }
            }
        });
    }

    /**
     * 添加至购物车
     *
     * @param goods_id
     * @param sku_id
     * @param number
     */
    public void addCar(String goods_id, String sku_id, String number) {
        // number is a string passed as given; nothing here checks it or refreshes the cart count,
        // so the activity has to call inspectCar afterwards if it wants the count updated.
        YouXuanModel.getInstance().addCar(goods_id, sku_id, number, new SimpleCallBack<Object>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object o) {

            }
        });
    }

    /**
     * 降价提醒
     *
     * @param user_id
     * @param goods_id
     */
    public void jiangJiaTiXing(String user_id, String goods_id) {
        YouXuanModel.getInstance().jjTiXing(user_id, goods_id, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(Object o) {
                // The toast is shown without a hasV() check and no activity method is called.
                ToastUtils.showShort("设置成功");
            }
        });
    }

    /**
     * 查看购物车数量是否需要刷新
     */
    public void inspectCar() {
        YouXuanModel.getInstance().inspectCar(new SimpleCallBack<CarNumBean>() {


            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(CarNumBean carNumBean) {
                if (hasV()) {
                    getV().getCarNumBean(carNumBean);
                }
            }
        });
    }

    /**
     * 切换规格 获取金额
     *
     * @param user_raiders_id
     */
    public void getGuiGeMoney(String user_raiders_id) {
        // Only user_raiders_id is sent; the returned GuiGeMoneyBean goes to getMoneySuccess so the
        // activity can show the amount for the newly chosen spec.
        YouXuanModel.getInstance().getGuiGeMoney(user_raiders_id, new SimpleCallBack<GuiGeMoneyBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(GuiGeMoneyBean guiGeMoneyBean) {
                if (hasV()){
                    getV().getMoneySuccess(guiGeMoneyBean);
                }
            }
        });
    }

    public void getShareImg(String goods_id){
        // Calls MineModel.shareImgs with the fixed first and third arguments "3" and an empty
        // string around goods_id; there is no onError override, so failures get only
        // SimpleCallBack's default handling.
        MineModel.getInstance().shareImgs("3", goods_id, "", new SimpleCallBack<ShareBean>() {

            @Override
            public void onSuccess(ShareBean shareBean) {
                if (hasV()){
                    getV().getShareInfo(shareBean);
                }
            }
        });
    }
}
