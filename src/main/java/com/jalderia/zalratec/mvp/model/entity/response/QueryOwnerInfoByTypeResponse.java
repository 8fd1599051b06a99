/*
 * Holds a list of owner records inside an envelope of int code, message, pass and a Data payload.
 * Data pairs a version int with a list of OwnerInfoList entries, and each entry wraps an OwnerInfo
 * together with a user name and two correctness markers, one a String and one an int. The payload
 * classes implement Serializable while the envelope does not, so Data or its entries can be
 * written with Java serialization on their own but the outer response cannot. Every member is a
 * plain public field with a pass-through getter and setter.
 */
package com.jalderia.zalratec.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * code defaults to 0 and data to null until assigned, so data must be null-checked before reading
 * version or list.
 */
public class QueryOwnerInfoByTypeResponse {

    public int code;
    public String message;
    public String pass;
    public Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPass() {
        return pass;
    }

    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java serialization derives one from this class's
     * structure; adding, removing or renaming a field changes it and stops older serialized copies
     * from being read back. The same holds for the other two Serializable classes here.
     */
    public static class Data implements Serializable {

        /**
         * version is an int with no ordering logic in this class; comparing one Data's version
         * with another is left to callers.
         */
        public int version;
        /**
         * Serializing Data writes this list with it, which only succeeds if the runtime List
         * implementation and each element are serializable; the declared type List itself is not
         * Serializable.
         */
        public List<OwnerInfoList> list;

        public int getVersion() {
            return version;
        }

        public List<OwnerInfoList> getList() {
            return list;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setList(List<OwnerInfoList> list) {
            this.list = list;
        }
    }
    /**
     * Entry wrapper: userName here and ownerInfo.userName are separate fields, and nothing keeps
     * them in step.
     */
    public static class OwnerInfoList implements Serializable{

        public OwnerInfo ownerInfo;
        public String userName;
        /**
         * identificationCorrect is a String while faceCorrect is an int, so the two markers cannot
         * be tested the same way; each setter stores its value unchecked.
         */
        public String identificationCorrect;
        public int faceCorrect;

        public OwnerInfo getOwnerInfo() {
            return ownerInfo;
        }

        public String getUserName() {
            return userName;
        }

        public String getIdentificationCorrect() {
            return identificationCorrect;
        }

        public int getFaceCorrect() {
            return faceCorrect;
        }

        public void setOwnerInfo(OwnerInfo ownerInfo) {
            this.ownerInfo = ownerInfo;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setIdentificationCorrect(String identificationCorrect) {
            this.identificationCorrect = identificationCorrect;
        }

        public void setFaceCorrect(int faceCorrect) {
            this.faceCorrect = faceCorrect;
        }
    }

    /**
     * Full owner record. Unlike RoomList.ownerType in the single-owner response, ownerType here is
     * a String, so values from the two responses need converting before they are compared.
     */
    public static class OwnerInfo implements Serializable {

        public String birthday;
        /**
         * check_status and organization_id use underscores, unlike the other fields; any code that
         * maps these fields by name depends on that exact spelling, so they should not be renamed
         * to camel case in isolation.
         */
        public int check_status;
        public String code;
        public String createTime;
        public String email;
        public String faceUrl;
        /**
         * headicon and faceUrl are separate String fields; neither is derived from the other or
         * checked as a URL.
         */
        public String headicon;
        /**
         * id, keyType, residentialId, check_status and organization_id are primitive ints, so a
         * record that never received them reads 0 for each.
         */
        public int id;
        public String idAddress;
        public String idCard;
        public String idPictureBack;
        public String idPictureFront;
        public String idType;
        public String job;
        public int keyType;
        public String marriage;
        public String nation;
        public String nikename;
        public String note;
        public int organization_id;
        public String ownerType;
        public int residentialId;
        public String sex;
        public String telephone;
        public String userName;

        public String getBirthday() {
            return birthday;
        }

        public int getCheck_status() {
            return check_status;
        }

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEmail() {
            return email;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getHeadicon() {
            return headicon;
        }

        public int getId() {
            return id;
        }

        public String getIdAddress() {
            return idAddress;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdPictureBack() {
            return idPictureBack;
        }

        public String getIdPictureFront() {
            return idPictureFront;
        }

        public String getIdType() {
            return idType;
        }

        public String getJob() {
            return job;
        }

        public int getKeyType() {
            return keyType;
        }

        public String getMarriage() {
            return marriage;
        }

        public String getNation() {
            return nation;
        }

        public String getNikename() {
            return nikename;
        }

        public String getNote() {
            return note;
        }

        public int getOrganization_id() {
            return organization_id;
        }

        public String getOwnerType() {
            return ownerType;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getSex() {
            return sex;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUserName() {
            return userName;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setHeadicon(String headicon) {
            this.headicon = headicon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdAddress(String idAddress) {
            this.idAddress = idAddress;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIdPictureBack(String idPictureBack) {
            this.idPictureBack = idPictureBack;
        }

        public void setIdPictureFront(String idPictureFront) {
            this.idPictureFront = idPictureFront;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setKeyType(int keyType) {
            this.keyType = keyType;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setNikename(String nikename) {
            this.nikename = nikename;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOrganization_id(int organization_id) {
            this.organization_id = organization_id;
        }

        public void setOwnerType(String ownerType) {
            this.ownerType = ownerType;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
