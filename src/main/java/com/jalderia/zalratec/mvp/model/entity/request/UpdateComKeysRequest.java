/*
 * Pairs a user telephone number with a comkeys string for an update request. Both are public
 * Strings with getters, setters and a two-argument constructor.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 添加comKeys
 */
public class UpdateComKeysRequest {
    public String telephone;//用户手机号码
    public String comkeys;//钥匙

    public UpdateComKeysRequest() {
    }

    public String getComkeys() {
        return comkeys;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setComkeys(String comkeys) {
        this.comkeys = comkeys;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Telephone comes first, then the keys string. Both are Strings, so a swap is not caught by
     * the compiler.
     */
    public UpdateComKeysRequest(String telephone, String comkeys) {
        this.telephone = telephone;
        this.comkeys = comkeys;
    }
}
