/*
 * Holds an owner id and a residential id as one request value. Both are public ints that can be
 * set directly, through setters, or together through the two-argument constructor.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 查询业主在小区中的类型
 */
public class QueryResOwnerTypeRequest {
    public int ownerId;       //业主id
    public int residentialId; //小区id

    public QueryResOwnerTypeRequest() {
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    /**
     * Takes the owner id first, then the residential id. Both are int, so swapping them still
     * compiles and gives no warning.
     */
    public QueryResOwnerTypeRequest(int ownerId, int residentialId) {
        this.ownerId = ownerId;
        this.residentialId = residentialId;
    }
}
