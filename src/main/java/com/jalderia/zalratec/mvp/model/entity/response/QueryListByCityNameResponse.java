/*
 * Carries QueryCityListDataBean rows as a flat list in data, beside code, message and pass; with
 * no setters, values are assigned through the public fields.
 */
package com.jalderia.zalratec.mvp.model.entity.response;

import java.util.List;

public class QueryListByCityNameResponse {

    public int code;
    public List<QueryCityListDataBean> data;
    public String message;
    public String pass;

    public int getCode() {
        return code;
    }

    public List<QueryCityListDataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getPass() {
        return pass;
    }
}
