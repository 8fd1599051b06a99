package com.jalderia.zalratec.mvp.model.entity;

import java.io.Serializable;

/**
 * Login result kept in the session ("login_response") and handed to the call screens in a
 * Bundle, so it is Serializable.
 */
public class LoginResponse implements Serializable {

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
