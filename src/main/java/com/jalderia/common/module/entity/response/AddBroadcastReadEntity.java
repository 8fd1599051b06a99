/*
 * Holds a broadcast id, an owner id and a user type as public ints, all set together by the only
 * constructor.
 */
package com.jalderia.common.module.entity.response;

public class AddBroadcastReadEntity{

    /**
     * All three parameters are ints, so a call with them out of order still compiles.
     */
    public AddBroadcastReadEntity(int broadcastId, int ownerId, int userType) {
        this.broadcastId = broadcastId;
        this.ownerId = ownerId;
        this.userType = userType;
    }

    public int broadcastId;
    public int ownerId;
    public int userType;
}
