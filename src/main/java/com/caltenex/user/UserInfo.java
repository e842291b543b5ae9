package com.caltenex.user;

/**
 * The signed-in user of the CRP SDK's upgrade service.
 */
public class UserInfo {
    private final String userId;

    public UserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
