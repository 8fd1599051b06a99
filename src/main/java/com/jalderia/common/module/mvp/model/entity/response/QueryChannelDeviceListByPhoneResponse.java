package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/**
 * The channel (passage) devices of the residential the phone belongs to.
 */
public class QueryChannelDeviceListByPhoneResponse extends BaseResponse {
    public Data data;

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
        public ChannelDeviceInfo channelDeviceInfo;

        public ChannelDeviceInfo getChannelDeviceInfo() {
            return channelDeviceInfo;
        }

        public void setChannelDeviceInfo(ChannelDeviceInfo channelDeviceInfo) {
            this.channelDeviceInfo = channelDeviceInfo;
        }
    }

    public static class ChannelDeviceInfo {
        public int channelId;
        public String channelName;
        public int channelStatus;
        public int connectStatus;
        public int productionStatus;
        public String deviceCode;

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public int getChannelStatus() {
            return channelStatus;
        }

        public void setChannelStatus(int channelStatus) {
            this.channelStatus = channelStatus;
        }

        public int getConnectStatus() {
            return connectStatus;
        }

        public void setConnectStatus(int connectStatus) {
            this.connectStatus = connectStatus;
        }

        public int getProductionStatus() {
            return productionStatus;
        }

        public void setProductionStatus(int productionStatus) {
            this.productionStatus = productionStatus;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }
    }
}
