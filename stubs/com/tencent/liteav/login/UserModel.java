// Stand-in for the Tencent TUIKit call module (liteav; the IM/TRTC SDKs are native, not usable on
// the JVM): a call participant.
package com.tencent.liteav.login;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userSig;
}
