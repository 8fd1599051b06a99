/*
 * Holds uid, type and ownerId as ints, each defaulting to 0.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class MyVisitsApplyRequest {

    public int uid;

    public int type;
    /**
     * No getter or setter exists for this field. Only the three-argument constructor or direct
     * access sets it.
     */
    public int ownerId;

    public MyVisitsApplyRequest() {
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public MyVisitsApplyRequest(int uid, int type) {
        this.uid = uid;
        this.type = type;
    }

    /**
     * ownerId comes first here, so (5, 7, 1) sets ownerId 5, uid 7 and type 1.
     */
    public MyVisitsApplyRequest(int ownerId, int uid, int type) {
        this.ownerId = ownerId;
        this.uid = uid;
        this.type = type;
    }
}
