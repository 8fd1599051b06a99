package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/**
 * One page of the broadcasts sent to a user; data.total counts all of them.
 */
public class QueryBroadcastByUserIdListResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public int total;
        public List<BroadcastList> broadcastList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<BroadcastList> getBroadcastList() {
            return broadcastList;
        }

        public void setBroadcastList(List<BroadcastList> broadcastList) {
            this.broadcastList = broadcastList;
        }
    }

    public static class BroadcastList {
        public int id;
        public int type;
        public String typeName;
        public String title;
        public String content;
        public String picture;
        public int isEmergency;
        public int companyId;
        public String companyName;
        public String createBy;
        public int createCompanyId;
        public String createCompanyName;
        public String createName;
        public String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getIsEmergency() {
            return isEmergency;
        }

        public void setIsEmergency(int isEmergency) {
            this.isEmergency = isEmergency;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public int getCreateCompanyId() {
            return createCompanyId;
        }

        public void setCreateCompanyId(int createCompanyId) {
            this.createCompanyId = createCompanyId;
        }

        public String getCreateCompanyName() {
            return createCompanyName;
        }

        public void setCreateCompanyName(String createCompanyName) {
            this.createCompanyName = createCompanyName;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
