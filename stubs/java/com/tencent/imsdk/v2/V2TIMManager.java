/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM):
 * login, logout and the user's profile against the in-memory StandInImServer; the conversation and
 * message managers. Callbacks come on the main thread after the call returns.
 */
package com.tencent.imsdk.v2;

public class V2TIMManager {

    /** Code for a call that needs a logged-in user. */
    public static final int ERR_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager sInstance = new V2TIMManager();
    private static final V2TIMConversationManager sConversationManager = new V2TIMConversationManager();
    private static final V2TIMMessageManager sMessageManager = new V2TIMMessageManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return sConversationManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return sMessageManager;
    }

    /** Any non-empty user id and signature log in. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            error(callback, -1, "invalid userID or userSig");
            return;
        }
        StandInImServer.login(userID);
        success(callback);
    }

    public void logout(V2TIMCallback callback) {
        StandInImServer.logout();
        success(callback);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = StandInImServer.loginUser();
        if (user == null) {
            error(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        StandInImServer.setProfile(user, info);
        success(callback);
    }

    private static void success(final V2TIMCallback callback) {
        if (callback != null) {
            StandInImServer.later(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    private static void error(final V2TIMCallback callback, final int code, final String desc) {
        if (callback != null) {
            StandInImServer.later(new Runnable() {
                @Override
                public void run() {
                    callback.onError(code, desc);
                }
            });
        }
    }
}
