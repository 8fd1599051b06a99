package com.jalderia.zalratec.mvp.model.entity.response;

import java.util.List;

/**
 * The user's complaints.
 */
public class QueryComplaintByUserIdResponse {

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

        public int id;
        public String complaint_time;
        public String complaint_description;
        public String complaint_dept_name;
        /**
         * 1 complaint, 2 suggestion.
         */
        public int complaint_type;
        /**
         * 1 open, 2 in hand, 3 solved.
         */
        public int complaint_status;
        /**
         * Picture URLs joined by commas.
         */
        public String complaint_picture;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getComplaint_time() {
            return complaint_time;
        }

        public void setComplaint_time(String complaint_time) {
            this.complaint_time = complaint_time;
        }

        public String getComplaint_description() {
            return complaint_description;
        }

        public void setComplaint_description(String complaint_description) {
            this.complaint_description = complaint_description;
        }

        public String getComplaint_dept_name() {
            return complaint_dept_name;
        }

        public void setComplaint_dept_name(String complaint_dept_name) {
            this.complaint_dept_name = complaint_dept_name;
        }

        public int getComplaint_type() {
            return complaint_type;
        }

        public void setComplaint_type(int complaint_type) {
            this.complaint_type = complaint_type;
        }

        public int getComplaint_status() {
            return complaint_status;
        }

        public void setComplaint_status(int complaint_status) {
            this.complaint_status = complaint_status;
        }

        public String getComplaint_picture() {
            return complaint_picture;
        }

        public void setComplaint_picture(String complaint_picture) {
            this.complaint_picture = complaint_picture;
        }
    }
}
