package com.jalderia.zalratec.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A user of the public user-list API (GET /users).
 */
public class User {

    public int id;
    public String login;
    @SerializedName("avatar_url")
    public String avatarUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
