package com.jalderia.zalratec.mvp.model.entity;

import java.util.List;

/**
 * Rooms of a building. data stays null when the payload has no data key.
 */
public class QueryRoomListWxAppResponse {

    public int code;
    public String message;
    public List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        public int roomId;
        public String roomNumber;
        public int residentialId;
        public int organizationId;

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }
    }
}
