package com.jalderia.zalratec.mvp.model.entity.response;

import java.util.List;

/**
 * Workers registered on a renovation.
 */
public class QueryRenovationRegisterListResponse {

    public int code;
    public String message;
    public Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public List<RegisterList> registerList;

        public List<RegisterList> getRegisterList() {
            return registerList;
        }

        public void setRegisterList(List<RegisterList> registerList) {
            this.registerList = registerList;
        }
    }

    public static class RegisterList {

        public int id;
        public String ownerName;
        /**
         * 1 marks the team leader.
         */
        public int isLeader;
        public String gender;
        public String telephone;
        public String createTime;
        /**
         * JSON array of {picUrl, picName}.
         */
        public String picture;
        /**
         * 1 review, 2 not in force, 3 refused; 5 and 6 hide the label.
         */
        public int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public int getIsLeader() {
            return isLeader;
        }

        public void setIsLeader(int isLeader) {
            this.isLeader = isLeader;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
