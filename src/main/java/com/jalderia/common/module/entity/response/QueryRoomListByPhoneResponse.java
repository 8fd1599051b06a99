/*
 * Plain data holder for a three-level reply. The outer object carries an int code, a message
 * string, a pass string and a list of Data records. Each Data carries person-level fields plus its
 * own list of DataList records, and each DataList carries room, building and residential fields.
 * Every accessor reads or writes exactly one field, and every field is also public, so callers can
 * bypass the accessors with the same effect. Nothing here validates values, copies lists or keeps
 * the levels consistent, so whatever fills the object defines its contents.
 */
package com.jalderia.common.module.entity.response;

import java.util.List;

/**
 * Outer envelope. A fresh instance has code 0 and null data, message and pass until something
 * assigns them, so readers should check data for null before iterating.
 */
public class QueryRoomListByPhoneResponse {
    public int code;
    /**
     * The reference may be null, and an empty list and a null list are different states that
     * nothing here normalizes.
     */
    public List<Data> data;
    public String message;
    public String pass;

    /**
     * Returns the raw int; this class gives no meaning to particular codes.
     */
    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this response.
     */
    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returned exactly as stored, null included.
     */
    public String getPass() {
        return pass;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up here.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    /**
     * Room-level entry nested under Data.dataList. Being static, it can be built on its own
     * without an outer Data or response instance, and it has no back-reference to the Data that
     * lists it.
     */
    public static class DataList {

        /**
         * Address text is kept apart from the province, city and district strings; nothing here
         * combines them or checks them against each other.
         */
        public String address;

        public int appointmentCallLadder;

        public int buildingId;

        public String buildingName;

        public String city;

        public String district;

        /**
         * Held as a plain String and handed back unchanged by its getter; no format or length rule
         * is applied.
         */
        public String doorPassword;

        /**
         * Times are raw strings with no parsing, so nothing checks their format or that startTime
         * comes before endTime.
         */
        public String endTime;

        /**
         * Int flags such as this one, visitorInvite and oneButtonElevator accept any int, not just
         * 0 or 1, and an unset value reads as 0, the same as an explicit 0.
         */
        public int familyInvite;

        public String houseCallNumber;

        /**
         * Separate from roomId; the two ints are stored independently and nothing ties one to the
         * other.
         */
        public int id;

        public int invitationStatus;

        /**
         * Kept as an int rather than a boolean, which is why its getter is getIsSynced instead of
         * an is-prefixed accessor.
         */
        public int isSynced;

        public int keyType;
        public int oneButtonElevator;

        public int organizationId;

        public int ownerId;

        public int ownerType;

        /**
         * Stored next to the numeric ownerType and ownerTypeTab but set independently, so changing
         * one does not update the others.
         */
        public String ownerTypeName;

        public int ownerTypeTab;

        public String province;


        /**
         * Stored as an int, so only whole values within the int range fit.
         */
        public int renovationDeposit;

        public String renovationRemarks;

        /**
         * residentialId, residentialName and residentialType repeat the same-named fields on Data;
         * each level keeps its own copy and nothing syncs them.
         */
        public int residentialId;

        public String residentialName;

        public String residentialTelephone;

        public int residentialType;

        public int roomId;

        public String roomName;

        public String roomNumber;

        public String startTime;

        public String telephone;

        public int visitorInvite;



        /**
         * Starts true for every new DataList, unlike the other fields, so an entry counts as
         * checked until setChecked(false) or whatever fills the object changes it.
         */
        public boolean checked = true;
        /**
         * Starts false; only setShowHide or direct field access changes it.
         */
        public boolean showHide;

        public String getAddress() {
            return address;
        }

        public int getAppointmentCallLadder() {
            return appointmentCallLadder;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDoorPassword() {
            return doorPassword;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getFamilyInvite() {
            return familyInvite;
        }

        public String getHouseCallNumber() {
            return houseCallNumber;
        }

        public int getId() {
            return id;
        }

        public int getInvitationStatus() {
            return invitationStatus;
        }

        public int getIsSynced() {
            return isSynced;
        }

        public int getKeyType() {
            return keyType;
        }
        public int getOneButtonElevator() {
            return oneButtonElevator;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public int getOwnerType() {
            return ownerType;
        }

        public String getOwnerTypeName() {
            return ownerTypeName;
        }

        public int getOwnerTypeTab() {
            return ownerTypeTab;
        }

        public String getProvince() {
            return province;
        }


        public int getRenovationDeposit() {
            return renovationDeposit;
        }

        public String getRenovationRemarks() {
            return renovationRemarks;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getResidentialTelephone() {
            return residentialTelephone;
        }

        public int getResidentialType() {
            return residentialType;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTelephone() {
            return telephone;
        }

        public int getVisitorInvite() {
            return visitorInvite;
        }

        /**
         * The boolean accessors use the is prefix, so JavaBeans introspection sees the properties
         * as checked and showHide.
         */
        public boolean isChecked() {
            return checked;
        }

        public boolean isShowHide() {
            return showHide;
        }

        /**
         * Setters can run in any order, since each writes one field and reads no other.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAppointmentCallLadder(int appointmentCallLadder) {
            this.appointmentCallLadder = appointmentCallLadder;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDoorPassword(String doorPassword) {
            this.doorPassword = doorPassword;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFamilyInvite(int familyInvite) {
            this.familyInvite = familyInvite;
        }

        public void setHouseCallNumber(String houseCallNumber) {
            this.houseCallNumber = houseCallNumber;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvitationStatus(int invitationStatus) {
            this.invitationStatus = invitationStatus;
        }

        public void setIsSynced(int isSynced) {
            this.isSynced = isSynced;
        }

        public void setKeyType(int keyType) {
            this.keyType = keyType;
        }

        public void setOneButtonElevator(int oneButtonElevator) {
            this.oneButtonElevator = oneButtonElevator;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public void setOwnerType(int ownerType) {
            this.ownerType = ownerType;
        }

        public void setOwnerTypeName(String ownerTypeName) {
            this.ownerTypeName = ownerTypeName;
        }

        public void setOwnerTypeTab(int ownerTypeTab) {
            this.ownerTypeTab = ownerTypeTab;
        }

        public void setProvince(String province) {
            this.province = province;
        }


        public void setRenovationDeposit(int renovationDeposit) {
            this.renovationDeposit = renovationDeposit;
        }

        public void setRenovationRemarks(String renovationRemarks) {
            this.renovationRemarks = renovationRemarks;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setResidentialTelephone(String residentialTelephone) {
            this.residentialTelephone = residentialTelephone;
        }

        public void setResidentialType(int residentialType) {
            this.residentialType = residentialType;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public void setShowHide(boolean showHide) {
            this.showHide = showHide;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setVisitorInvite(int visitorInvite) {
            this.visitorInvite = visitorInvite;
        }
    }

    /**
     * Person-level record in the outer data list. Its dataList holds the DataList entries, so
     * reaching a room takes two list lookups, for example getData().get(0).getDataList().get(0).
     */
    public static class Data {
        public String birthday;

        public String code;

        public String createName;

        public String createTime;

        /**
         * May be null or empty regardless of the outer list; a Data with no rooms is a valid state
         * here.
         */
        public List<DataList> dataList;

        public String email;

        /**
         * Stored as a plain string; no URL parsing or check happens here.
         */
        public String faceUrl;

        public int id;

        public String idAddress;

        /**
         * The id-related strings (idCard, idType, idAddress and both picture fields) are
         * independent, so a front picture can be set without a back one.
         */
        public String idCard;

        public String idPictureBack;

        public String idPictureFront;

        public String idType;

        public String job;

        public String marriage;

        public String nation;

        public String note;

        /**
         * organizationId and residentialId read as 0 when unset, the same as a real 0 value.
         */
        public int organizationId;

        public int residentialId;

        public String residentialName;

        public int residentialType;

        public String sex;

        public String telephone;

        public String userName;

        public String getBirthday() {
            return birthday;
        }

        public String getCode() {
            return code;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns the stored list reference, so edits through it change this Data.
         */
        public List<DataList> getDataList() {
            return dataList;
        }

        public String getEmail() {
            return email;
        }

        public String getFaceUrl() {
            return faceUrl;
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

        public String getMarriage() {
            return marriage;
        }

        public String getNation() {
            return nation;
        }

        public String getNote() {
            return note;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public int getResidentialType() {
            return residentialType;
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

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Stores the given reference without copying.
         */
        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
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

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setResidentialType(int residentialType) {
            this.residentialType = residentialType;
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
