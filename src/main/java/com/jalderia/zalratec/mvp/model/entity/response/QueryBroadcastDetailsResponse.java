package com.jalderia.zalratec.mvp.model.entity.response;

public class QueryBroadcastDetailsResponse {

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

        public BroadcastDetailsMap broadcastDetailsMap;

        public BroadcastDetailsMap getBroadcastDetailsMap() {
            return broadcastDetailsMap;
        }

        public void setBroadcastDetailsMap(BroadcastDetailsMap broadcastDetailsMap) {
            this.broadcastDetailsMap = broadcastDetailsMap;
        }
    }

    public static class BroadcastDetailsMap {

        public String companyName;
        public String content;
        public String createTime;
        /**
         * Picture URLs joined by commas.
         */
        public String picture;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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
    }
}
