// Stand-in for the Tencent IM SDK (native SDK, not usable on the JVM): result of a group lookup.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult {
    private final String groupId;
    private final String groupName;

    public TIMGroupDetailInfoResult(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
