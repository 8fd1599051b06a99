/*
 * Plain request object holding two int ids, id and visitsOwnerUid; the empty constructor leaves
 * both at 0, so callers use the two-argument constructor or the setters before use.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class CancelVisitorEmpowerRequest {

    public int id;
    public int visitsOwnerUid;

    public CancelVisitorEmpowerRequest() {
    }

    public CancelVisitorEmpowerRequest(int id, int visitsOwnerUid) {
        this.id = id;
        this.visitsOwnerUid = visitsOwnerUid;
    }

    public int getId() {
        return id;
    }

    public int getVisitsOwnerUid() {
        return visitsOwnerUid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVisitsOwnerUid(int visitsOwnerUid) {
        this.visitsOwnerUid = visitsOwnerUid;
    }
}
