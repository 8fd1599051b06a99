/*
 * Serializable user record holding the check status, the face and identification flags, the face
 * image URL, telephone, uid and user name. Every field is a primitive or a String, so Java
 * serialization can write the whole object, for example into an Intent or Bundle extra.
 */
package com.jalderia.zalratec.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    /**
     * Gson fills checkStatus from the snake_case key named here, while unannotated fields are
     * matched by their camelCase Java names, so renaming one of those changes the key it expects.
     */
    @SerializedName("check_status")
    public int checkStatus ;
    public int faceCorrect;
    /**
     * Same rule as checkStatus: the annotation, not the field name, fixes the key.
     */
    @SerializedName("face_img_url")
    public String faceImgUrl;
    public int identificationCorrect;
    public String telephone;
    public String uid;
    public String userName;


    public int getCheckStatus() {
        return checkStatus;
    }

    public int getFaceCorrect() {
        return faceCorrect;
    }

    public String getFaceImgUrl() {
        return faceImgUrl;
    }

    public int getIdentificationCorrect() {
        return identificationCorrect;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setFaceCorrect(int faceCorrect) {
        this.faceCorrect = faceCorrect;
    }

    public void setFaceImgUrl(String faceImgUrl) {
        this.faceImgUrl = faceImgUrl;
    }

    public void setIdentificationCorrect(int identificationCorrect) {
        this.identificationCorrect = identificationCorrect;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
