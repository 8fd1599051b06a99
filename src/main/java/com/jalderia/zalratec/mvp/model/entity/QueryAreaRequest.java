package com.jalderia.zalratec.mvp.model.entity;

/**
 * Children of one region: the cities of a province or the districts of a city.
 */
public class QueryAreaRequest {

    public String parentId;

    public QueryAreaRequest() {
    }

    public QueryAreaRequest(String parentId) {
        this.parentId = parentId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
