/*
 * Loads and saves the user's profile data for a BasicMessEditActivity through the MineModel
 * singleton. Five independent requests each pass their decoded bean to a matching view method,
 * guarded by hasV(). No state is kept between calls, so they can be made in any order. Error
 * handling stays with SimpleCallBack: four callbacks override onError only to call super, and the
 * share-image request has no override at all.
 */
package com.zenrefen.huichain.ui.activity.youxuan.presenter;

import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.bean.UpdateBasicBean;
import com.zenrefen.huichain.bean.UserMessBean;
import com.zenrefen.huichain.bean.ZhiWuListBean;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.activity.mine.BasicMessEditActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.List;

public class BaseMessPresenter extends XPresent<BasicMessEditActivity> {

    public void getBaseMess() {
        // The first argument is always an empty string, and callers have no way to pass a value
        // for it.
        MineModel.getInstance().getBaseMess("",
                new SimpleCallBack<UserMessBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(UserMessBean s) {
                        if (hasV()) {
                            getV().getBaseMessSuccess(s);
                        }
                    }
                });
    }

    public void getZhiWu() {
        MineModel.getInstance().getZhiWuList(new SimpleCallBack<ZhiWuListBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ZhiWuListBean data) {
                if (hasV()) {
                    getV().getZhiWuSuccess(data);
                }
            }
        });
    }

    public void updataMess(String avatar, String lover, String birthday, String node, String nickname, String sex, String wechat, String intro,
                           String companyName, String jobId, String industry, String area,String address, String department,
                           String email, String profession, String realname) {
        // The seventeen fields are forwarded by position, in the same order as the parameters. If
        // one is added or moved here, the change must match updataBasic's parameter order, or
        // values will land in the wrong field.
        MineModel.getInstance().updataBasic(avatar, lover, birthday, node, nickname, sex, wechat, intro,
                companyName, jobId, industry, area, address,department, email, profession, realname, new SimpleCallBack<UpdateBasicBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(UpdateBasicBean data) {
                        if (hasV()) {
                            getV().uodataSuccess(data);
                        }
                    }
                });

    }

    public void updataImg(List<String> path, String headImg) {
        // The path list and headImg are passed on together. Success goes to uodataImgSuccess,
        // which is separate from uodataSuccess, so the view can tell an image upload from a field
        // update.
        MineModel.getInstance().updataImg(path, headImg, new SimpleCallBack<UpdateBasicBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(UpdateBasicBean data) {
                if (hasV()) {
                    getV().uodataImgSuccess(data);
                }
            }
        });
    }

    public void getShareImg(String shareImage) {
        // The first two arguments are the fixed literals "1" and an empty string, and only
        // shareImage varies. There is no onError override, so a failure never reaches
        // getShareInfo.
        MineModel.getInstance().shareImg("1", "", shareImage, new SimpleCallBack<ShareBean>() {
            @Override
            public void onSuccess(ShareBean shareBean) {
                if (hasV()) {
                    getV().getShareInfo(shareBean);
                }
            }
        });
    }
}
