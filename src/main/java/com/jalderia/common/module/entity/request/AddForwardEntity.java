/*
 * Holds the eight values of one forward request as public fields, which can be read and written
 * directly or through paired getters and setters. An instance can be built empty and filled by
 * setters, or filled in one step by the eight-argument constructor. No method checks or changes a
 * value on the way in or out.
 */
package com.jalderia.common.module.entity.request;

public class AddForwardEntity {

    public int orderId;
    /**
     * Recipient ids and recipient names are each held as one String, not a list, and the class
     * does no splitting or joining of them.
     */
    public String recipientIds;
    public String recipientNames;
    public String sender;
    public String senderName;
    public int senderType;
    public int status;
    public String typeName;

    /**
     * Leaves orderId, senderType and status at 0 and every String null until they are set.
     */
    public AddForwardEntity() {
    }

    public int getOrderId() {
        return orderId;
    }

    public String getRecipientIds() {
        return recipientIds;
    }

    public String getRecipientNames() {
        return recipientNames;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderName() {
        return senderName;
    }

    public int getSenderType() {
        return senderType;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setRecipientIds(String recipientIds) {
        this.recipientIds = recipientIds;
    }

    public void setRecipientNames(String recipientNames) {
        this.recipientNames = recipientNames;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderType(int senderType) {
        this.senderType = senderType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Parameters follow declaration order. Neighbours of the same type, such as sender and
     * senderName or senderType and status, would still compile if swapped, so callers must keep
     * this order.
     */
    public AddForwardEntity(int orderId, String recipientIds, String recipientNames, String sender, String senderName, int senderType, int status, String typeName) {
        this.orderId = orderId;
        this.recipientIds = recipientIds;
        this.recipientNames = recipientNames;
        this.sender = sender;
        this.senderName = senderName;
        this.senderType = senderType;
        this.status = status;
        this.typeName = typeName;
    }

}
