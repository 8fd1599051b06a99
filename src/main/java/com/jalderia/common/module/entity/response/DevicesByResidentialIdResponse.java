/*
 * Models a device listing reply in three levels: a code and message at the top, a Data object
 * holding a list, and DataList entries each describing one device. Unlike the other response
 * classes here, it does not extend BaseResponse and declares its own code and message. Nothing is
 * computed; the getters and setters read and write public fields, and any level may be null if it
 * was never set.
 */
package com.jalderia.common.module.entity.response;

import java.util.List;

public class DevicesByResidentialIdResponse {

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

    /**
     * Wraps only the list. Reading the entries takes two null checks, one for data and one for
     * dataList, since either may be unset.
     */
    public static class Data {
        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * Fields keep their underscore names, and the accessors follow them, such as getProduction_sn
     * and setConnect_status.
     */
    public static class DataList {

        public String production_name;
        /**
         * device_status is an int while production_status and connect_status are Strings, so they
         * cannot be compared with each other directly.
         */
        public int device_status;
        public String production_status;
        public String connect_status;
        public int id;
        public int category;
        public String production_sn;

        public String getProduction_name() {
            return production_name;
        }

        public void setProduction_name(String production_name) {
            this.production_name = production_name;
        }

        public int getDevice_status() {
            return device_status;
        }

        public void setDevice_status(int device_status) {
            this.device_status = device_status;
        }

        public String getProduction_status() {
            return production_status;
        }

        public void setProduction_status(String production_status) {
            this.production_status = production_status;
        }

        public String getConnect_status() {
            return connect_status;
        }

        public void setConnect_status(String connect_status) {
            this.connect_status = connect_status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getProduction_sn() {
            return production_sn;
        }

        public void setProduction_sn(String production_sn) {
            this.production_sn = production_sn;
        }
    }
}
