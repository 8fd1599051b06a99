/*
 * Pairs an owner id and a password value for a password update, both held as Strings.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 用户更新密码
 */
public class UpdateOwnerPassWordRequest {
    /**
     * This owner id is a String, unlike the int owner ids in the other requests, so a numeric id
     * must be converted before it is set.
     */
    public String ownerId;//用户id
    public String pas;//密码

    public UpdateOwnerPassWordRequest() {
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getPas() {
        return pas;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPas(String pas) {
        this.pas = pas;
    }

    /**
     * Owner id comes first, then the password. Both are Strings, so a swap compiles.
     */
    public UpdateOwnerPassWordRequest(String ownerId, String pas) {
        this.ownerId = ownerId;
        this.pas = pas;
    }
}
