// Stand-in for the Tencent IM SDK (native SDK, not usable on the JVM): the login state, the own
// profile and group membership of this device, kept in memory, and what the IM server holds for the
// app's backend (its REST API): accounts' nicknames, groups' names and members added. Callbacks are
// posted to the main thread, as the SDK does.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    /** Error code of a join when the user is already a member. */
    public static final int ERR_ALREADY_GROUP_MEMBER = 10013;
    /** Error code of a call with a missing id. */
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    /** Made on first use: the backend makes its groups before the main looper exists. */
    private Handler main;
    private String loginUser = "";
    private final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();
    /** Joined group ids per logged-in user. */
    private final Map<String, Set<String>> joinedGroups = new HashMap<>();
    private final Map<String, String> groupNames = new HashMap<>();
    /** Nicknames of the accounts, by user id. */
    private final Map<String, String> nicknames = new HashMap<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Records the user as logged in. The user signature is not checked (no server). */
    public synchronized void login(String userId, String userSig, final V2TIMCallback cb) {
        if (TextUtils.isEmpty(userId)) {
            post(cb, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        if (!userId.equals(loginUser)) {
            selfInfo.setNickname(null);
            selfInfo.setFaceUrl(null);
        }
        loginUser = userId;
        post(cb, 0, null);
    }

    public synchronized void logout(V2TIMCallback cb) {
        loginUser = "";
        selfInfo.setNickname(null);
        selfInfo.setFaceUrl(null);
        post(cb, 0, null);
    }

    /** The logged-in user id, "" when nobody is logged in. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Sets the non-null fields of the info on the own profile. */
    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback cb) {
        if (info.getNickName() != null) {
            selfInfo.setNickname(info.getNickName());
            nicknames.put(loginUser, info.getNickName());
        }
        if (info.getFaceUrl() != null) {
            selfInfo.setFaceUrl(info.getFaceUrl());
        }
        post(cb, 0, null);
    }

    /** Joins at once (no approval); fails with 10013 when already a member. */
    public synchronized void joinGroup(String groupID, String message, V2TIMCallback cb) {
        if (TextUtils.isEmpty(groupID)) {
            post(cb, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        if (!groups(loginUser).add(groupID)) {
            post(cb, ERR_ALREADY_GROUP_MEMBER, "already group member");
            return;
        }
        post(cb, 0, null);
    }

    private Set<String> groups(String userID) {
        Set<String> groups = joinedGroups.get(userID);
        if (groups == null) {
            groups = new HashSet<>();
            joinedGroups.put(userID, groups);
        }
        return groups;
    }

    /** As the IM server's REST API: the backend creates (or renames) a group. */
    public synchronized void createGroup(String groupID, String groupName) {
        groupNames.put(groupID, groupName);
    }

    /** As the IM server's REST API: the backend adds a user to a group. */
    public synchronized void addGroupMember(String groupID, String userID) {
        groups(userID).add(groupID);
    }

    /** As the IM server's REST API: the backend imports an account with its nickname. */
    public synchronized void importAccount(String userID, String nickname) {
        nicknames.put(userID, nickname);
    }

    /** The nickname of an account, "" when it has none. */
    public synchronized String getNickname(String userID) {
        String name = nicknames.get(userID);
        return name != null ? name : "";
    }

    /** The users who joined the group. */
    public synchronized Set<String> getGroupMembers(String groupID) {
        Set<String> members = new HashSet<>();
        for (Map.Entry<String, Set<String>> e : joinedGroups.entrySet()) {
            if (e.getValue().contains(groupID)) {
                members.add(e.getKey());
            }
        }
        return members;
    }

    /** The known name of a group, else its id. */
    public synchronized String getGroupName(String groupID) {
        String name = groupNames.get(groupID);
        return name != null ? name : groupID;
    }

    /**
     * Forgets every login, the own profile and every membership (for test isolation). The groups and
     * accounts the backend made stay, as on the server: the backend makes them once, at its start.
     */
    public synchronized void reset() {
        loginUser = "";
        selfInfo.setNickname(null);
        selfInfo.setFaceUrl(null);
        joinedGroups.clear();
    }

    private void post(final V2TIMCallback cb, final int code, final String desc) {
        if (cb == null) {
            return;
        }
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    cb.onSuccess();
                } else {
                    cb.onError(code, desc);
                }
            }
        });
    }
}
