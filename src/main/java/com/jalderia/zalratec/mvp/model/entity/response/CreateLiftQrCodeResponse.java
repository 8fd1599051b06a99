package com.jalderia.zalratec.mvp.model.entity.response;

public class CreateLiftQrCodeResponse {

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
         * Content to encode in the QR code.
         */
        public String secConten;

        public String getSecConten() {
            return secConten;
        }

        public void setSecConten(String secConten) {
            this.secConten = secConten;
        }
    }
}
