/*
 * Displays HTML text in a WebView under a title passed in the Intent. initData picks one presenter
 * request by the numeric type. The presenter answers through one of the public callbacks, and each
 * callback takes one HTML field from its entity and loads it through setWebView. A url extra, when
 * present, is loaded directly as markup.
 */
package com.zenrefen.huichain.ui.jsweb;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.AboutUsEntity;
import com.zenrefen.huichain.bean.CardInfoEntity;
import com.zenrefen.huichain.bean.InstructionEntity;
import com.zenrefen.huichain.bean.JiFenEntity;
import com.zenrefen.huichain.bean.ServiceEntity;
import com.zenrefen.huichain.ui.jsweb.presenter.InfoWebviewPresenter;
import com.lm.sjy.titlebar.widget.CommonTitleBar;

/**
 * 信息展示页
 */
public class InfoWebviewActivity extends XActivity<InfoWebviewPresenter> {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @Autowired
    int type = 0;
    @Autowired
    String topbar_title = "";
    @BindView(R.id.wv_info)
    WebView wvInfo;
    @Autowired
    String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_webview;
    }

    @Override
    public InfoWebviewPresenter newP() {
        return new InfoWebviewPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titlebar.setListener((v, action, extra) -> {
            finish();
        });
        titlebar.getCenterTextView().setText(topbar_title);

        // Codes 111 to 117 each start one request; 115 and 116 both ask for the registration
        // agreement, with arguments 1 and 2. Type 0 or any other value requests nothing, so only
        // the url extra is shown.
        if (type == 111) {
            getP().getCardInfo();
        } else if (type == 112) {
            getP().getAboutUs();
        } else if (type == 113) {
            getP().getInstrution();
        } else if (type == 114) {
            getP().getJiFen();
        } else if (type == 115) {
            getP().getRegisterAgreement(1);
        } else if (type == 116) {
            getP().getRegisterAgreement(2);
        } else if (type == 117) {
            getP().getServiceAgreement();
        }

        // This load runs at once, before any request above answers, so fetched content replaces it
        // when it arrives.
        if (!TextUtils.isEmpty(url)) {
            setWebView(url);
        }
    }

    /**
     * 卡片说明
     * 
     * @param cardInfoEntity
     */
    public void getCardInfoSuccess(CardInfoEntity cardInfoEntity) {
        setWebView(cardInfoEntity.getCard_explain());
    }

    /**
     * 关于我们
     * 
     * @param aboutUsEntity
     */
    public void getAboutUsSuccess(AboutUsEntity aboutUsEntity) {
        setWebView(aboutUsEntity.getAbout_us());
    }

    /**
     * 说明
     * 
     * @param instructionEntity
     */
    public void getInstructionSuccess(InstructionEntity instructionEntity) {
        setWebView(instructionEntity.getExplain());
    }

    /**
     * 积分规则
     * 
     * @param jiFenEntity
     */
    public void getJifensm(JiFenEntity jiFenEntity) {
        setWebView(jiFenEntity.getCredit_explain());
    }

    /**
     * 注册协议
     * 
     * @param jiFenEntity
     */
    public void getRegisterAgreement(JiFenEntity jiFenEntity) {
        setWebView(jiFenEntity.getTreaty());
    }

    /**
     * 隐私协议
     *
     * @param jiFenEntity
     */
    public void getPrivacyAgreement(JiFenEntity jiFenEntity) {
        setWebView(jiFenEntity.getPrivacy_agreement());
    }

    /**
     * 服务协议
     *
     * @param serviceEntity
     */
    public void getServiceAgreement(ServiceEntity serviceEntity) {
        setWebView(serviceEntity.getTreaty());
    }

    /**
     * Despite the parameter name, the string is markup. loadDataWithBaseURL renders it as UTF-8
     * text/html with no base URL, so relative links and images inside it have nothing to resolve
     * against.
     */
    private void setWebView(String url){
        wvInfo.loadDataWithBaseURL(null, url,"text/html","UTF-8", null);
    }
}
