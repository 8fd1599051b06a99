package com.jalderia.zalratec.mvp.model.entity.response;

/**
 * Dynamic QR content of an owner.
 */
public class QueryOwnerByIdResponse {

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

        public String sec_conten;

        public String getSec_conten() {
            return sec_conten;
        }

        public void setSec_conten(String sec_conten) {
            this.sec_conten = sec_conten;
        }
    }
}
