package com.jalderia.zalratec.mvp.model.entity.response;

/**
 * Configuration of one residential.
 */
public class QueryResidentialConfigByIdResponse {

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

        /**
         * 1 shows the property complaint entry.
         */
        public int complaintType;

        public int getComplaintType() {
            return complaintType;
        }

        public void setComplaintType(int complaintType) {
            this.complaintType = complaintType;
        }
    }
}
