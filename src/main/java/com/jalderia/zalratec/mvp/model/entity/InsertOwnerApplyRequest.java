/*
 * Request body for an owner application that carries doType, a face image URL, uid, apply id and
 * telephone.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class InsertOwnerApplyRequest {

    public int doType;
    public String faceUrl;
    public String uid;
    public int applyId;
    public String telephone;
    /**
     * Takes arguments in field order: doType, faceUrl, uid, applyId, telephone; the two ints can
     * be swapped with each other, and so can the three Strings, without a compile error.
     */
    public InsertOwnerApplyRequest(int doType, String faceUrl, String uid,int applyId, String telephone) {
        this.doType = doType;
        this.faceUrl = faceUrl;
        this.uid = uid;
        this.applyId = applyId;
        this.telephone = telephone;
    }

    /**
     * Leaves the Strings null and doType and applyId at 0 until the setters run.
     */
    public InsertOwnerApplyRequest(){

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
