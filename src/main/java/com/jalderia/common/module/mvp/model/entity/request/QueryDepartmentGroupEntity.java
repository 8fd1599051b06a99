/*
 * Holds one int orgId; it has a setter but no getter, so reads go through the public field.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class QueryDepartmentGroupEntity {

    public int orgId;

    public QueryDepartmentGroupEntity() {
    }

    public QueryDepartmentGroupEntity(int orgId) {
        this.orgId = orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }
}
