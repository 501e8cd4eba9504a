/*
 * Stand-in for Huawei Mobile Services, which no registry here serves:
 * the account that a sign-in answers with.
 */
package com.huawei.hms.support.api.hwid;

/**
 * Holds the five account values given to the constructor and returns each unchanged from its own
 * getter.
 */
public class SignInHuaweiId {
    private final String openId;
    private final String displayName;
    private final String accessToken;
    private final String photoUrl;
    private final String unionId;

    public SignInHuaweiId(String openId, String displayName, String accessToken, String photoUrl, String unionId) {
        this.openId = openId;
        this.displayName = displayName;
        this.accessToken = accessToken;
        this.photoUrl = photoUrl;
        this.unionId = unionId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getUnionId() {
        return unionId;
    }
}
