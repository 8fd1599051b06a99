/*
 * Extends BaseResponse with a data field typed as Object, plus a nested DataBean describing one
 * account with a name, an id, a phone, a username and two further ints.
 */
package com.jalderia.common.module.entity.response;

import com.jalderia.common.entity.BaseResponse;

public class QueryPropertyResponse extends BaseResponse {

    /**
     * Declared as Object, so callers must test its runtime type and cast before use. Nothing in
     * this class ties the field to DataBean.
     */
    public Object data;

    public Object getData() {
        return data;
    }


    /**
     * DataBean has getters only, and its values are set through its public fields.
     */
    public static class DataBean {

        public String chName;
        public int id;
        public int isCrypt;
        public String phone;
        public int systemType;
        public String username;

        public String getChName() {
            return chName;
        }

        public int getId() {
            return id;
        }

        public int getIsCrypt() {
            return isCrypt;
        }

        public String getPhone() {
            return phone;
        }

        public int getSystemType() {
            return systemType;
        }

        public String getUsername() {
            return username;
        }

    }
}
