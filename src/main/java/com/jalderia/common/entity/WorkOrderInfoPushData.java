/*
 * Holds one work-order record as plain public fields with matching getters and setters, and uses
 * Java serialization so the whole object can be stored or passed as one value. Apart from the
 * serialVersionUID, nothing here parses, converts or checks any value. Paired fields such as
 * status and statusName, or recipientIds and recipientNames, are set on their own, and the class
 * does nothing to keep them consistent.
 */
package com.jalderia.common.entity;

import java.io.Serializable;

public class WorkOrderInfoPushData implements Serializable {

    /**
     * Java serialization compares this value when it reads an object back. Changing it makes
     * earlier serialized forms fail with InvalidClassException, so keep it unchanged unless that
     * break is wanted.
     */
    public static final long serialVersionUID = -6957361951748382519L;

    public int id;
    public int organizationId;
    public String organizationName;
    /**
     * Multiple recipients are held in one String here, not in a collection. Any splitting has to
     * happen in the caller.
     */
    public String recipientIds;
    public String recipientNames;
    public String sender;
    /**
     * The numeric status and its display name in statusName are separate fields, and no code here
     * derives one from the other.
     */
    public int status;
    public String statusName;
    public String typeName;
    public int senderType;
    public String senderName;
    /**
     * This is an int, so fractional values cannot be stored. It defaults to 0 when it is not set.
     */
    public int expectHour;
    public String describes;
    public String describeImages;
    public String remarks;
    /**
     * Both time fields stay Strings and are never parsed here, so their format is whatever the
     * producer sent.
     */
    public String finishTime;
    public int configId;
    public String sendTime;

    public int getConfigId() {
        return configId;
    }

    public String getDescribeImages() {
        return describeImages;
    }

    public String getDescribes() {
        return describes;
    }

    public int getExpectHour() {
        return expectHour;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getId() {
        return id;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRecipientIds() {
        return recipientIds;
    }

    public String getRecipientNames() {
        return recipientNames;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSendTime() {
        return sendTime;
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

    public String getStatusName() {
        return statusName;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * None of the setters validate their input or reject null. A Serializable object that is later
     * modified keeps those changes in any new serialized form.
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

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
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

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
