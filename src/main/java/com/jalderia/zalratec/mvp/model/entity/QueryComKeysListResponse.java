/*
 * Response for a device key list. Unlike the building-list response, data is a single Data object
 * whose dataList holds the rows, so reaching a row means response.getData().getDataList(), and
 * either step may be null. Each DataList row describes one device. Three of its fields take their
 * JSON keys from @SerializedName, while residential_id and child_id carry snake_case names
 * directly.
 */
package com.jalderia.zalratec.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryComKeysListResponse {

    public Data data;
    public int code;
    public String message;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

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

    public static class Data {

        /**
         * sort is a String passed through untouched; no ordering is applied to dataList here.
         */
        public String sort;
        /**
         * With Gson, an absent key leaves this null and an empty array gives an empty list.
         */
        public List<DataList> dataList;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

    }

    public static class DataList {

        public int category;
        public String connectStatus;
        /**
         * device_id in the JSON fills this int; a missing key leaves 0.
         */
        @SerializedName("device_id")
        public int deviceId;
        public String devicePosition;
        /**
         * deviceStatus is an int while connectStatus and productionStatus are strings; nothing
         * here maps one onto another.
         */
        public int deviceStatus;
        public String productionName;
        public String productionStatus;
        @SerializedName("device_type")
        public String deviceType;
        /**
         * Key and field differ: the JSON device_code lands in productionSn. Code searching for
         * deviceCode will not find this field, and getProductionSn returns that device code.
         */
        @SerializedName("device_code")
        public String productionSn;
        public String doorA;
        public String doorB;
        /**
         * Snake_case field names, so without annotations the JSON keys are residential_id and
         * child_id, and the accessors keep the underscores too.
         */
        public int residential_id;
        public String residentialName;
        public int child_id;
        /**
         * Both flags start false through their initializers. With Gson, a body lacking these keys
         * leaves them false, since the implicit no-arg constructor runs the initializers.
         */
        public boolean checked = false;
        public boolean addKey=false;

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getConnectStatus() {
            return connectStatus;
        }

        public void setConnectStatus(String connectStatus) {
            this.connectStatus = connectStatus;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public String getDevicePosition() {
            return devicePosition;
        }

        public void setDevicePosition(String devicePosition) {
            this.devicePosition = devicePosition;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public String getProductionName() {
            return productionName;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public String getProductionStatus() {
            return productionStatus;
        }

        public void setProductionStatus(String productionStatus) {
            this.productionStatus = productionStatus;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getProductionSn() {
            return productionSn;
        }

        public void setProductionSn(String productionSn) {
            this.productionSn = productionSn;
        }

        public String getDoorA() {
            return doorA;
        }

        public void setDoorA(String doorA) {
            this.doorA = doorA;
        }

        public String getDoorB() {
            return doorB;
        }

        public void setDoorB(String doorB) {
            this.doorB = doorB;
        }

        public int getResidential_id() {
            return residential_id;
        }

        public void setResidential_id(int residential_id) {
            this.residential_id = residential_id;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public int getChild_id() {
            return child_id;
        }

        public void setChild_id(int child_id) {
            this.child_id = child_id;
        }

        /**
         * Boolean accessors use the isX form, unlike the getX form used elsewhere in this file.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isAddKey() {
            return addKey;
        }

        public void setAddKey(boolean addKey) {
            this.addKey = addKey;
        }
    }
}
