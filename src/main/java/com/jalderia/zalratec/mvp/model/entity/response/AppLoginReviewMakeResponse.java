package com.jalderia.zalratec.mvp.model.entity.response;

/**
 * Token answer of POST /auth/oauth/token (password grant).
 */
public class AppLoginReviewMakeResponse {

    public String access_token;
    public int id;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
