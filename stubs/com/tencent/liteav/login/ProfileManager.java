// Stand-in for the Tencent TUIKit call module (liteav; the IM/TRTC SDKs are native, not usable on
// the JVM): the logged-in user, as the IM stand-in knows it.
package com.tencent.liteav.login;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    /** The logged-in user (userId "" when nobody is logged in). */
    public UserModel getUserModel() {
        GeneralConfig config = TUIKitConfigs.getConfigs().getGeneralConfig();
        UserModel model = new UserModel();
        model.userId = V2TIMManager.getInstance().getLoginUser();
        model.userName = config.getUserNickname();
        model.userSig = config.getUserSig();
        return model;
    }
}
