/*
 * Login request with a phone number, a type and an SMS code. Each starts as an empty string rather
 * than null, so an unset field reads as empty and string calls on it do not throw.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class LoginRequest {
    /**
     * 手机号
     */
    public String telephone = "";
    /**
     * No allowed values are checked for type.
     */
    public String type="";
    /**
     *  短信验证码
     */
    public String msgCode="";

    public String getMsgCode() {
        return msgCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getType() {
        return type;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
