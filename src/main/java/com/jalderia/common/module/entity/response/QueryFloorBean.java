/*
 * Extends BaseResponse with a list of floor entries, each DataBean holding ids, a floor name, a
 * level and two time strings.
 */
package com.jalderia.common.module.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

public class QueryFloorBean extends BaseResponse {


    public List<DataBean> data;

    /**
     * Neither this class nor DataBean has setters, so values can only be set through the public
     * fields.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public int buildingId;
        public String createTime;
        public String floorName;
        public int id;
        public int level;
        /**
         * residentialId is a String here, while buildingId and id are ints.
         */
        public String residentialId;
        public String updateTime;

        public int getBuildingId() {
            return buildingId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFloorName() {
            return floorName;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getResidentialId() {
            return residentialId;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
