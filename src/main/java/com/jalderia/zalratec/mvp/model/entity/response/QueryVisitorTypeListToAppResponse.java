package com.jalderia.zalratec.mvp.model.entity.response;

import java.util.List;

/**
 * Visitor types of a residential.
 */
public class QueryVisitorTypeListToAppResponse {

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
        public String visitsTypeName;
        /**
         * Validity in days; 99 lets the user pick dates.
         */
        public int visitsTime;
        /**
         * Allowed openings; 99 lets the user type a count.
         */
        public int openNumber;
        /**
         * 1 notifies the owner on each visit.
         */
        public int openCall;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVisitsTypeName() {
            return visitsTypeName;
        }

        public void setVisitsTypeName(String visitsTypeName) {
            this.visitsTypeName = visitsTypeName;
        }

        public int getVisitsTime() {
            return visitsTime;
        }

        public void setVisitsTime(int visitsTime) {
            this.visitsTime = visitsTime;
        }

        public int getOpenNumber() {
            return openNumber;
        }

        public void setOpenNumber(int openNumber) {
            this.openNumber = openNumber;
        }

        public int getOpenCall() {
            return openCall;
        }

        public void setOpenCall(int openCall) {
            this.openCall = openCall;
        }
    }
}
