// Stand-in for the Tencent IM SDK (native SDK, not usable on the JVM): V1 group calls, answered by
// the in-memory group registry of V2TIMManager.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /**
     * Groups live on the IM server, which this stand-in does not have: every non-empty id that
     * reaches the client (issued by the backend) is taken as an existing group. Its name is the
     * one known to the registry, else the id itself.
     */
    public void getGroupInfo(List<String> groupIds, final TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb) {
        final List<TIMGroupDetailInfoResult> result = new ArrayList<>();
        if (groupIds != null) {
            for (String id : groupIds) {
                if (id != null && !id.isEmpty()) {
                    result.add(new TIMGroupDetailInfoResult(id, V2TIMManager.getInstance().getGroupName(id)));
                }
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(result);
            }
        });
    }

    /** Joins at once (no approval); 10013 when already a member. */
    public void applyJoinGroup(String groupId, String reason, final TIMCallBack cb) {
        V2TIMManager.getInstance().joinGroup(groupId, reason, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                cb.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }
        });
    }
}
