/*
 * Paged filter request holding an institution id, department and position ids, a status code, a
 * search string, and page index and size, set together by the seven-argument constructor or one at
 * a time through setters.
 */
package com.jalderia.common.module.mvp.model.entity.request;

/**
 * describe：物业端人员列表 : 请求体
 */
public class QueryPropertyListEntity {

    /**
     * The explicit 0s for deptId and positionId match Java's default, but queryValue starts as an
     * empty string rather than null, so an empty-constructed instance carries "" there;
     * institutionId still starts null.
     */
    public int deptId = 0;
    public String institutionId;
    public int pageIndex;
    public int pageSize;
    public int positionId = 0;
    public String queryValue = "";
    public int status;

    public QueryPropertyListEntity() {
    }

    /**
     * Parameter order differs from field order, and five of the seven parameters are ints, so
     * swapping deptId, positionId, status, pageIndex or pageSize compiles without error.
     */
    public QueryPropertyListEntity(String institutionId, int deptId, int positionId, int status, String queryValue, int pageIndex, int pageSize) {
        this.institutionId = institutionId;
        this.deptId = deptId;
        this.positionId = positionId;
        this.status = status;
        this.queryValue = queryValue;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPositionId() {
        return positionId;
    }

    public String getQueryValue() {
        return queryValue;
    }

    public int getStatus() {
        return status;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    /**
     * Passing null here replaces the empty-string default with null.
     */
    public void setQueryValue(String queryValue) {
        this.queryValue = queryValue;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
