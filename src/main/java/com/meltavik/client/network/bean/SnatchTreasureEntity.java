/*
 * Bundles a user id, a token, a code, a phone and a version code as strings, all set through one
 * constructor. No no-argument constructor is declared, so every instance is built with the five
 * values in this order.
 */
package com.meltavik.client.network.bean;

/**
 * Member details handed to the web page.
 */
public class SnatchTreasureEntity {

    private String userId;
    private String token;
    private String code;
    private String phone;
    private String versionCode;

    /**
     * All five parameters are Strings, so swapping two arguments compiles without error; keep the
     * order userId, token, code, phone, versionCode.
     */
    public SnatchTreasureEntity(String userId, String token, String code, String phone, String versionCode) {
        this.userId = userId;
        this.token = token;
        this.code = code;
        this.phone = phone;
        this.versionCode = versionCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
