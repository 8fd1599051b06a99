/*
 * Query by residential id with an optional building name. The name starts as an empty string and
 * has no accessor methods, only the public field and the two-argument constructor.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class QueryBuildingListGroupWxAppRequest {
    public int residentialId;
    /**
     * 楼栋名称
     */
    public String buildingName = "";

    public int getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public QueryBuildingListGroupWxAppRequest() {
    }

    /**
     * Leaves buildingName as the empty string.
     */
    public QueryBuildingListGroupWxAppRequest(int residentialId) {
        this.residentialId = residentialId;
    }

    public QueryBuildingListGroupWxAppRequest(int residentialId, String buildingName) {
        this.residentialId = residentialId;
        this.buildingName = buildingName;
    }
}
