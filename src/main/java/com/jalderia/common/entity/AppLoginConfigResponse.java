/*
 * Response for one app login configuration. It nests a DataBean, which holds a version and an
 * InfoBean of flat fields, under BaseResponse. Each level is a plain holder with public fields, so
 * callers reach data.info either through getters or directly.
 */
package com.jalderia.common.entity;

/**
 * 根据配置id查询该配置详情
 */
public class AppLoginConfigResponse extends BaseResponse {


    /**
     * data : {"info":{"closeTime":"string","creator":"string","endTime":"string","loginPattern":"string","openNumber":0,"openTime":"string","organizationId":0,"ownerId":0,"ownerName":"string","ownerStatus":0,"ownerType":"string","password":"string","picture":"string","ruleClient":"string","startTime":"string","telephone":"string","userId":0,"username":"string"},"version":0}
     * pass : string
     */

    public DataBean data;
    /**
     * pass has no getter or setter and is read only through the field.
     */
    public String pass;

    /**
     * Returns the held reference, which stays null if no data was set, so callers must check it
     * before reaching info.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested holder for the version and the info object; it is static, so it can be created
     * without an outer response.
     */
    public static class DataBean {
        /**
         * info : {"closeTime":"string","creator":"string","endTime":"string","loginPattern":"string","openNumber":0,"openTime":"string","organizationId":0,"ownerId":0,"ownerName":"string","ownerStatus":0,"ownerType":"string","password":"string","picture":"string","ruleClient":"string","startTime":"string","telephone":"string","userId":0,"username":"string"}
         * version : 0
         */

        public InfoBean info;
        /**
         * Defaults to 0 when never set.
         */
        public int version;

        /**
         * May return null when info was never assigned.
         */
        public InfoBean getInfo() {
            return info;
        }

        public int getVersion() {
            return version;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Stores any int, negative included.
         */
        public void setVersion(int version) {
            this.version = version;
        }

        /**
         * Flat holder whose String fields default to null and int fields to 0. Time values are
         * kept as Strings, with no parsing or format check here.
         */
        public static class InfoBean {
            /**
             * closeTime : string
             * creator : string
             * endTime : string
             * loginPattern : string
             * openNumber : 0
             * openTime : string
             * organizationId : 0
             * ownerId : 0
             * ownerName : string
             * ownerStatus : 0
             * ownerType : string
             * password : string
             * picture : string
             * ruleClient : string
             * startTime : string
             * telephone : string
             * userId : 0
             * username : string
             */

            public String closeTime;
            public String creator;
            public String endTime;
            /**
             * loginPattern and ruleClient are free Strings; nothing here restricts them to a fixed
             * set of values.
             */
            public String loginPattern;
            /**
             * openNumber, organizationId, ownerId, ownerStatus and userId are ints with no range
             * check.
             */
            public int openNumber;
            public String openTime;
            public int organizationId;
            public int ownerId;
            public String ownerName;
            public int ownerStatus;
            public String ownerType;
            public String password;
            public String picture;
            public String ruleClient;
            public String startTime;
            public String telephone;
            public int userId;
            public String username;

            /**
             * Getters return the fields unchanged.
             */
            public String getCloseTime() {
                return closeTime;
            }

            public String getCreator() {
                return creator;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getLoginPattern() {
                return loginPattern;
            }

            public int getOpenNumber() {
                return openNumber;
            }

            public String getOpenTime() {
                return openTime;
            }

            public int getOrganizationId() {
                return organizationId;
            }

            public int getOwnerId() {
                return ownerId;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public int getOwnerStatus() {
                return ownerStatus;
            }

            public String getOwnerType() {
                return ownerType;
            }

            public String getPassword() {
                return password;
            }

            public String getPicture() {
                return picture;
            }

            public String getRuleClient() {
                return ruleClient;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getTelephone() {
                return telephone;
            }

            public int getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            /**
             * This is the only InfoBean setter, so every other field changes only by direct
             * assignment to the public field.
             */
            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }

}
