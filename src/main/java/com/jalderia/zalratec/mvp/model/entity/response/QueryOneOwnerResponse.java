/*
 * Holds one owner's record as plain mutable objects: an outer envelope with an int status code, a
 * message, a pass string and a Data payload. Data carries the owner's personal and
 * identity-document fields plus a list of RoomList entries, one per room linked to the owner. Each
 * entry names its residential, building and room by id and name, with start and end times and
 * several int flags. Every field is public and also has a getter and setter that read or write it
 * directly with no checks, so both access paths see the same state and no member depends on call
 * order.
 */
package com.jalderia.zalratec.mvp.model.entity.response;

import java.util.List;

/**
 * Fields start at Java defaults until filled: code is 0 and message, pass and data are null, so a
 * caller must check data for null before reading the owner.
 */
public class QueryOneOwnerResponse {

    /**
     * Status of the response as an int; it is separate from Data.code, which is a String, so the
     * two are never interchangeable.
     */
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
     * Owner payload. No field is derived from another, and each setter stores its argument as
     * given, so blanks or malformed values such as an unparsed birthday or createTime string pass
     * through unchanged.
     */
    public static class Data {

        /**
         * id is a primitive int, so an owner whose id was never set reads as 0 rather than null
         * and cannot be told apart from an explicit 0.
         */
        public int id;
        public String faceUrl;
        /**
         * Dates and times here are kept as Strings with no format enforced; callers that compare
         * or sort them must parse them first.
         */
        public String birthday;
        public String email;
        public String code;
        public String telephone;
        public String userName;
        public String marriage;
        public String sex;
        public String nation;
        public String idCard;
        public String idAddress;
        public String idType;
        public String idPictureFront;
        public String idPictureBack;
        public String job;
        public String note;
        public String createTime;
        /**
         * Null until set; when set, the list object is stored by reference, so later changes made
         * through the caller's list show up here and the other way round.
         */
        public List<RoomList> roomList;

        public int getId() {
            return id;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getEmail() {
            return email;
        }

        public String getCode() {
            return code;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUserName() {
            return userName;
        }

        public String getMarriage() {
            return marriage;
        }

        public String getSex() {
            return sex;
        }

        public String getNation() {
            return nation;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdAddress() {
            return idAddress;
        }

        public String getIdType() {
            return idType;
        }

        public String getIdPictureFront() {
            return idPictureFront;
        }

        public String getIdPictureBack() {
            return idPictureBack;
        }

        public String getJob() {
            return job;
        }

        public String getNote() {
            return note;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this Data.
         */
        public List<RoomList> getRoomList() {
            return roomList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIdAddress(String idAddress) {
            this.idAddress = idAddress;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setIdPictureFront(String idPictureFront) {
            this.idPictureFront = idPictureFront;
        }

        public void setIdPictureBack(String idPictureBack) {
            this.idPictureBack = idPictureBack;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRoomList(List<RoomList> roomList) {
            this.roomList = roomList;
        }
    }

    /**
     * One room linked to the owner. Its id fields are ints, so an absent value reads as 0, while
     * the names beside them (roomNumber, roomName, buildingName, residentialName) are Strings and
     * read as null when absent.
     */
    public static class RoomList {

        public int id;
        public int residentialId;
        public int roomId;
        public String roomNumber;
        public String residentialName;
        public String roomName;
        /**
         * ownerType, ownerTypeTab, keyType and residentialType are bare ints with no constants or
         * range checks in this class, so any int is accepted and kept.
         */
        public int ownerType;
        public int buildingId;
        /**
         * startTime and endTime are free-form Strings; nothing here checks that endTime is not
         * before startTime.
         */
        public String startTime;
        public String endTime;
        /**
         * familyInvite and visitorInvite are ints stored as given with no clamping, so negative
         * values survive a set.
         */
        public int familyInvite;
        public int visitorInvite;
        public String buildingName;
        public int ownerTypeTab;
        /**
         * ownerId lets each room entry point back at an owner independently of Data.id; nothing
         * here keeps the two equal.
         */
        public int ownerId;
        public int keyType;
        public int residentialType;

        public int getId() {
            return id;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getOwnerType() {
            return ownerType;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getFamilyInvite() {
            return familyInvite;
        }

        public int getVisitorInvite() {
            return visitorInvite;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public int getOwnerTypeTab() {
            return ownerTypeTab;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public int getKeyType() {
            return keyType;
        }

        public int getResidentialType() {
            return residentialType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setOwnerType(int ownerType) {
            this.ownerType = ownerType;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFamilyInvite(int familyInvite) {
            this.familyInvite = familyInvite;
        }

        public void setVisitorInvite(int visitorInvite) {
            this.visitorInvite = visitorInvite;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setOwnerTypeTab(int ownerTypeTab) {
            this.ownerTypeTab = ownerTypeTab;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public void setKeyType(int keyType) {
            this.keyType = keyType;
        }

        public void setResidentialType(int residentialType) {
            this.residentialType = residentialType;
        }
    }
}
