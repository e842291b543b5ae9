package com.caltenex.user;

/**
 * Keeps the signed-in user of the CRP SDK; null while nobody is signed in.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private UserInfo userInfo;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public synchronized UserInfo getUserInfo() {
        return userInfo;
    }

    public synchronized void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
