package com.drateza.foodpro.ui.center.imgrecognition;

/**
 * Baidu OAuth token reply (no app-server envelope). Only access_token is read.
 */
public class AccessTokenBean {

    private String access_token;

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "access_token='" + access_token + '\'' +
                '}';
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
