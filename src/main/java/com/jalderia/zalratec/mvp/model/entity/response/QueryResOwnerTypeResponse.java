package com.jalderia.zalratec.mvp.model.entity.response;

import java.util.List;

/**
 * Owner-type configuration of a residential; only the first entry is read.
 */
public class QueryResOwnerTypeResponse {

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

        /**
         * 1 when the residential asks for an ID card before a key is granted.
         */
        public int idCardStatus;

        public int getIdCardStatus() {
            return idCardStatus;
        }

        public void setIdCardStatus(int idCardStatus) {
            this.idCardStatus = idCardStatus;
        }
    }
}
