package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * Password-grant login. The three values travel as form fields of POST /auth/oauth/token.
 */
public class TokenLoginRequest {

    public String grantType;
    public String username;
    public String password;

    public TokenLoginRequest() {
    }

    public TokenLoginRequest(String grantType, String username, String password) {
        this.grantType = grantType;
        this.username = username;
        this.password = password;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
