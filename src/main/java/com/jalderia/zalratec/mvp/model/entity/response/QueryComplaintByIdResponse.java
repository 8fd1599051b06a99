package com.jalderia.zalratec.mvp.model.entity.response;

import java.util.List;

public class QueryComplaintByIdResponse {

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

        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }
    }

    public static class DataList {

        /**
         * "1" the user, "2" and "3" the property.
         */
        public String complaint_user_type;
        public String complaint_message;
        public String complaint_message_time;

        public String getComplaint_user_type() {
            return complaint_user_type;
        }

        public void setComplaint_user_type(String complaint_user_type) {
            this.complaint_user_type = complaint_user_type;
        }

        public String getComplaint_message() {
            return complaint_message;
        }

        public void setComplaint_message(String complaint_message) {
            this.complaint_message = complaint_message;
        }

        public String getComplaint_message_time() {
            return complaint_message_time;
        }

        public void setComplaint_message_time(String complaint_message_time) {
            this.complaint_message_time = complaint_message_time;
        }
    }
}
