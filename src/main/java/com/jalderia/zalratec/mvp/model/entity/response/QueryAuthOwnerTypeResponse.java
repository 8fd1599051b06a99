package com.jalderia.zalratec.mvp.model.entity.response;

import java.util.List;

/**
 * Person types an owner may grant in a residential.
 */
public class QueryAuthOwnerTypeResponse {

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

        public int ownerTypeId;
        public String ownerTypeName;

        public int getOwnerTypeId() {
            return ownerTypeId;
        }

        public void setOwnerTypeId(int ownerTypeId) {
            this.ownerTypeId = ownerTypeId;
        }

        public String getOwnerTypeName() {
            return ownerTypeName;
        }

        public void setOwnerTypeName(String ownerTypeName) {
            this.ownerTypeName = ownerTypeName;
        }
    }
}
