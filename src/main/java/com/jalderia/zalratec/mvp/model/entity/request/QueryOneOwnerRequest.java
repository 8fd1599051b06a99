/*
 * Pairs an ownerId with a residentialId, both ints. The two-argument constructor takes ownerId
 * first, and because both are ints a swapped call still compiles. The no-argument constructor
 * leaves both at 0.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class QueryOneOwnerRequest {

    public int ownerId;

    public int residentialId;

    public QueryOneOwnerRequest() {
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

    public QueryOneOwnerRequest(int ownerId, int residentialId) {
        this.ownerId = ownerId;
        this.residentialId = residentialId;
    }
}
