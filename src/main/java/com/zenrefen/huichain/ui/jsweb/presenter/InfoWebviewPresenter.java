/*
 * Fetches content for the web-view screen through the MineModel singleton and hands each result to
 * the attached InfoWebviewActivity. Each public method starts one MineModel call with a
 * SimpleCallBack whose overridden onSuccess forwards the entity to a matching view method. Before
 * forwarding, every callback checks hasV(), so a result that arrives after the view is gone is
 * dropped. Only success is handled here, and nothing is stored between calls.
 */
package com.zenrefen.huichain.ui.jsweb.presenter;

import com.zenrefen.huichain.bean.AboutUsEntity;
import com.zenrefen.huichain.bean.CardInfoEntity;
import com.zenrefen.huichain.bean.InstructionEntity;
import com.zenrefen.huichain.bean.JiFenEntity;
import com.zenrefen.huichain.bean.ServiceEntity;
import com.zenrefen.huichain.model.MineModel;
import com.zenrefen.huichain.ui.jsweb.InfoWebviewActivity;

import health.lm.com.component_base.base.mvp.contract.XPresent;
import health.lm.com.network.callback.SimpleCallBack;

public class InfoWebviewPresenter extends XPresent<InfoWebviewActivity> {

    /**
     * The view's getCardInfoSuccess is called only if a view is still attached when the response
     * arrives.
     */
    public void getCardInfo() {
        MineModel.getInstance().cardInfo(new SimpleCallBack<CardInfoEntity>() {
            @Override
            public void onSuccess(CardInfoEntity cardInfoEntity) {
                // The callback can run after the activity is detached, so this check comes before
                // any use of getV().
                if (hasV()) {
                    getV().getCardInfoSuccess(cardInfoEntity);
                }
            }
        });
    }

    public void getAboutUs() {
        MineModel.getInstance().aboutUs(new SimpleCallBack<AboutUsEntity>() {
            @Override
            public void onSuccess(AboutUsEntity entity) {
                if (hasV()) {
                    getV().getAboutUsSuccess(entity);
                }
            }

        });
    }

    public void getInstrution() {
        MineModel.getInstance().instructions(new SimpleCallBack<InstructionEntity>() {
            @Override
            public void onSuccess(InstructionEntity entity) {
                if (hasV()) {
                    getV().getInstructionSuccess(entity);
                }
            }
        });
    }

    public void getJiFen() {
        MineModel.getInstance().jifensm(new SimpleCallBack<JiFenEntity>() {
            @Override
            public void onSuccess(JiFenEntity jiFenEntity) {
                if (hasV()) {
                    getV().getJifensm(jiFenEntity);
                }
            }
        });
    }


    /**
     * Both agreements come from the same request; type picks the view method. Type 1 calls
     * getRegisterAgreement, and any other value, such as 0 or 2, calls getPrivacyAgreement.
     */
    public void getRegisterAgreement(int type) {
        MineModel.getInstance().getRegisterAgreement(new SimpleCallBack<JiFenEntity>() {
            @Override
            public void onSuccess(JiFenEntity fenEntity) {
                if (hasV()) {
                    if (type == 1) {
                        getV().getRegisterAgreement(fenEntity);
                    } else {
                        getV().getPrivacyAgreement(fenEntity);
                    }
                }
            }
        });
    }

    /**
     * The ServiceEntity goes to getServiceAgreement, guarded like the other callbacks.
     */
    public void getServiceAgreement() {
        MineModel.getInstance().service(new SimpleCallBack<ServiceEntity>() {
            @Override
            public void onSuccess(ServiceEntity fenEntity) {
                if (hasV()) {
                    getV().getServiceAgreement(fenEntity);
                }
            }
        });
    }
}
