package com.jalderia.zalratec.mvp.model.entity.response;

public class InsertTenantResponse {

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
         * "101" waits for the property's review, "200" is granted at once.
         */
        public String status;
        public String licenceCode;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLicenceCode() {
            return licenceCode;
        }

        public void setLicenceCode(String licenceCode) {
            this.licenceCode = licenceCode;
        }
    }
}
