/*
 * Carries the old and new phone numbers, an SMS code and an SMS type for a phone update, all as
 * Strings.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 更新手机号码参数
 */
public class UpdateUserTelRequest {
    /**
     * Each of the four fields starts as an empty string rather than null, so an object from the
     * no-argument constructor has no null fields.
     */
    public String oldTel = "";//原来手机号码
    public String newTel = "";//新添加手机号码
    /**
     * msgCode and type have no getter or setter. They are read and written only through the public
     * field or the constructor.
     */
    public String msgCode = "";//短信验证码
    public String type = "";//短信类型

    public UpdateUserTelRequest() {
    }

    public String getNewTel() {
        return newTel;
    }

    public String getOldTel() {
        return oldTel;
    }

    public void setNewTel(String newTel) {
        this.newTel = newTel;
    }

    public void setOldTel(String oldTel) {
        this.oldTel = oldTel;
    }

    /**
     * Arguments are stored as given, so passing null replaces the empty-string default with null.
     */
    public UpdateUserTelRequest(String oldTel, String newTel, String msgCode, String type) {
        this.oldTel = oldTel;
        this.newTel = newTel;
        this.msgCode = msgCode;
        this.type = type;
    }
}
