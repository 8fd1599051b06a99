/*
 * Request object with two int values, applyId and doType, and three Strings, faceUrl, telephone
 * and uid, built empty and filled by setters or set all at once by the five-argument constructor.
 */
package com.jalderia.common.module.mvp.model.entity.request;

/**
 * describe：认证信息实体
 */
public class InsertOwnerApplyRequest {

    public int applyId;
    public int doType;
    public String faceUrl;
    public String telephone;
    public String uid;

    public InsertOwnerApplyRequest() {
    }

    /**
     * Parameters run doType, faceUrl, uid, applyId, telephone, not field order, and uid and
     * telephone are both Strings, so swapping them at a call site compiles without error.
     */
    public InsertOwnerApplyRequest(int doType, String faceUrl, String uid, int applyId, String telephone) {
        this.doType = doType;
        this.faceUrl = faceUrl;
        this.uid = uid;
        this.applyId = applyId;
        this.telephone = telephone;
    }

    public int getApplyId() {
        return applyId;
    }

    public int getDoType() {
        return doType;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUid() {
        return uid;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setDoType(int doType) {
        this.doType = doType;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
