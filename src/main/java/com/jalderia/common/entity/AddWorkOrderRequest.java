/*
 * Request body for creating a work order, filled in through setters; its field names follow the
 * keys listed in the class comment.
 */
package com.jalderia.common.entity;

public class AddWorkOrderRequest {
    /**
     * configId : 0
     * describeImages : string
     * describes : string
     * expectHour : 0
     * organizationId : 0
     * organizationName : string
     * recipientIds : string
     * recipientNames : string
     * remarks : string
     * residentialId : 0
     * sendTime : string
     * sender : string
     * senderAddress : string
     * senderName : string
     * senderType : 0
     * status : 0
     * typeName : string
     */

    public int configId;
    /**
     * Unset int fields stay 0 and unset String fields stay null, so a request built without
     * calling every setter carries those defaults.
     */
    public String describeImages;
    public String describes;
    public int expectHour;
    public int organizationId;
    public String organizationName;
    /**
     * Recipient ids and names are each held as a single String, not as a list.
     */
    public String recipientIds;
    public String recipientNames;
    public String remarks;
    /**
     * Held as an int here, while the work order detail response holds residentialId as a String.
     */
    public int residentialId;
    /**
     * The send time is a String, and no format is enforced here.
     */
    public String sendTime;
    public String sender;
    public String senderAddress;
    public String senderName;
    public int senderType;
    /**
     * status and senderType are plain ints with no range check.
     */
    public int status;
    public String typeName;

    /**
     * Only residentialId and senderAddress have getters; every other field is read through its
     * public field.
     */
    public int getResidentialId() {
        return residentialId;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    /**
     * Setters assign without checks, so null and any int value are kept exactly as given.
     */
    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setDescribeImages(String describeImages) {
        this.describeImages = describeImages;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setExpectHour(int expectHour) {
        this.expectHour = expectHour;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setRecipientIds(String recipientIds) {
        this.recipientIds = recipientIds;
    }

    public void setRecipientNames(String recipientNames) {
        this.recipientNames = recipientNames;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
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
}
