package com.jalderia.zalratec.mvp.model.entity;

/**
 * Answer to a room application; data.applyId is the new application's id.
 */
public class RoomApplyResponse {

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

        public int applyId;

        public int getApplyId() {
            return applyId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }
    }
}
