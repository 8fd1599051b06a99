/*
 * Holds five ints for one scan-code request: owner, channel, a number, the credential mode and the
 * direction. They are set through the five-argument constructor or the setters.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class QueryOwnerActiveScanCodeRequest {

    public int ownerId;

    public int channelId;

    public int number;

    /**
     * 0: CARD
     * 1: PIN
     */
    public int credentialMode;

    /**
     * 0：进门
     * 1：出门
     */
    public int direction;

    /**
     * Leaves every field at 0, which by the notes means CARD mode and entering rather than no
     * choice.
     */
    public QueryOwnerActiveScanCodeRequest() {
    }

    public int getChannelId() {
        return channelId;
    }

    public int getCredentialMode() {
        return credentialMode;
    }

    public int getDirection() {
        return direction;
    }

    public int getNumber() {
        return number;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCredentialMode(int credentialMode) {
        this.credentialMode = credentialMode;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Takes five int parameters in a row. A call like (1, 2, 3, 1, 0) sets ownerId 1, channelId 2,
     * number 3, PIN mode and entering, and any swap still compiles.
     */
    public QueryOwnerActiveScanCodeRequest(int ownerId, int channelId, int number, int credentialMode, int direction) {
        this.ownerId = ownerId;
        this.channelId = channelId;
        this.number = number;
        this.credentialMode = credentialMode;
        this.direction = direction;
    }
}
