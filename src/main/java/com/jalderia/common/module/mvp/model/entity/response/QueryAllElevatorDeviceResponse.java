package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/**
 * The elevators of the user's residential; data.sort is the saved order ("id,id").
 */
public class QueryAllElevatorDeviceResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public String sort;
        public List<DeviceList> deviceList;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }
    }

    public static class DeviceList {
        public int device_id;
        public String devicePosition;

        public int getDevice_id() {
            return device_id;
        }

        public void setDevice_id(int device_id) {
            this.device_id = device_id;
        }

        public String getDevicePosition() {
            return devicePosition;
        }

        public void setDevicePosition(String devicePosition) {
            this.devicePosition = devicePosition;
        }
    }
}
