/*
 * Holds a phone number, a type, a msgCode and a termType for one lookup. They are set through the
 * four-argument constructor or the setters.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class QueryOwnerInfoByTypeRequest {

    public String telephone;
    public int type;
    public String msgCode;
    public int termType;    //取1则为微信端小程序用

    /**
     * Leaves type and termType at 0 and both Strings null, so termType is not the value 1 noted on
     * the field until it is set.
     */
    public QueryOwnerInfoByTypeRequest() {
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getTermType() {
        return termType;
    }

    public int getType() {
        return type;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTermType(int termType) {
        this.termType = termType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public QueryOwnerInfoByTypeRequest(String telephone, int type, String msgCode, int termType) {
        this.telephone = telephone;
        this.type = type;
        this.msgCode = msgCode;
        this.termType = termType;
    }
}
