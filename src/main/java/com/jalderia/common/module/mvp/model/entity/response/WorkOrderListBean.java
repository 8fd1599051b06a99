/*
 * Holds one work order as plain public fields with getters and setters, and lets it move between
 * Android components as a Parcelable. writeToParcel writes the 25 fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR calls that constructor when the
 * system rebuilds an instance. The no-argument and nine-argument constructors fill only what they
 * are given: every other int and the long stay 0, and every other String stays null.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkOrderListBean implements Parcelable {

    /**
     * The int fields default to 0 when never set, including after the nine-argument constructor,
     * so 0 also stands for a value that was never filled.
     */
    public int id;
    public int configId;
    public String typeName;
    public int status;
    public String describes;
    public String describeImages;
    public String orderNumber;
    public int senderType;
    public String sender;
    public String senderName;
    public String recipientIds;
    public String recipientNames;
    public int takerId;
    public String takerName;
    public String reply;
    public String replyImages;
    public String sendTime;
    public String finishTime;
    public String remarks;
    public int expectHour;
    public int organizationId;
    public String organizationName;
    public int costHour;
    /**
     * This is the only long field: it is written with writeLong and read with readLong, so
     * changing its type means changing both parcel methods.
     */
    public long expirationTime;
    public String senderAddress;

    /**
     * The accessors below are plain reads and writes of the public fields; they do no validation,
     * and callers may still change the fields directly.
     */
    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Fills only the nine text fields passed in, in parameter order. The ids, status, hours and
     * expirationTime stay 0, and typeName, orderNumber, sender, recipientIds, recipientNames,
     * remarks and organizationName stay null.
     */
    public WorkOrderListBean(String describes, String describeImages, String senderName, String takerName, String reply, String replyImages, String sendTime, String finishTime, String senderAddress) {
        this.describes = describes;
        this.describeImages = describeImages;
        this.senderName = senderName;
        this.takerName = takerName;
        this.reply = reply;
        this.replyImages = replyImages;
        this.sendTime = sendTime;
        this.finishTime = finishTime;
        this.senderAddress = senderAddress;
    }

    /**
     * Leaves every field at its default, for code that fills the fields or setters afterward.
     */
    public WorkOrderListBean(){};

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getDescribeImages() {
        return describeImages;
    }

    public void setDescribeImages(String describeImages) {
        this.describeImages = describeImages;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getSenderType() {
        return senderType;
    }

    public void setSenderType(int senderType) {
        this.senderType = senderType;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getRecipientIds() {
        return recipientIds;
    }

    public void setRecipientIds(String recipientIds) {
        this.recipientIds = recipientIds;
    }

    public String getRecipientNames() {
        return recipientNames;
    }

    public void setRecipientNames(String recipientNames) {
        this.recipientNames = recipientNames;
    }

    public int getTakerId() {
        return takerId;
    }

    public void setTakerId(int takerId) {
        this.takerId = takerId;
    }

    public String getTakerName() {
        return takerName;
    }

    public void setTakerName(String takerName) {
        this.takerName = takerName;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReplyImages() {
        return replyImages;
    }

    public void setReplyImages(String replyImages) {
        this.replyImages = replyImages;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getExpectHour() {
        return expectHour;
    }

    public void setExpectHour(int expectHour) {
        this.expectHour = expectHour;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public int getCostHour() {
        return costHour;
    }

    public void setCostHour(int costHour) {
        this.costHour = costHour;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    /**
     * Parcel uses this to rebuild instances: createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<WorkOrderListBean> CREATOR = new Creator<WorkOrderListBean>() {
        @Override
        public WorkOrderListBean createFromParcel(Parcel source) {
            return new WorkOrderListBean(source);
        }

        @Override
        public WorkOrderListBean[] newArray(int size) {
            return new WorkOrderListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parceled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. The ints, Strings and the long are written in exactly
        // the sequence the Parcel constructor reads them. Adding, removing or reordering a field
        // here without the same change there shifts every later value. Null Strings are written as
        // null and come back as null.
        dest.writeInt(this.id);
        dest.writeInt(this.configId);
        dest.writeString(this.typeName);
        dest.writeInt(this.status);
        dest.writeString(this.describes);
        dest.writeString(this.describeImages);
        dest.writeString(this.orderNumber);
        dest.writeInt(this.senderType);
        dest.writeString(this.sender);
        dest.writeString(this.senderName);
        dest.writeString(this.recipientIds);
        dest.writeString(this.recipientNames);
        dest.writeInt(this.takerId);
        dest.writeString(this.takerName);
        dest.writeString(this.reply);
        dest.writeString(this.replyImages);
        dest.writeString(this.sendTime);
        dest.writeString(this.finishTime);
        dest.writeString(this.remarks);
        dest.writeInt(this.expectHour);
        dest.writeInt(this.organizationId);
        dest.writeString(this.organizationName);
        dest.writeInt(this.costHour);
        dest.writeLong(this.expirationTime);
        dest.writeString(this.senderAddress);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. A read of the wrong type, such as
     * readInt where writeLong was used, misreads that field and every field after it.
     */
    public WorkOrderListBean(Parcel in) {
        this.id = in.readInt();
        this.configId = in.readInt();
        this.typeName = in.readString();
        this.status = in.readInt();
        this.describes = in.readString();
        this.describeImages = in.readString();
        this.orderNumber = in.readString();
        this.senderType = in.readInt();
        this.sender = in.readString();
        this.senderName = in.readString();
        this.recipientIds = in.readString();
        this.recipientNames = in.readString();
        this.takerId = in.readInt();
        this.takerName = in.readString();
        this.reply = in.readString();
        this.replyImages = in.readString();
        this.sendTime = in.readString();
        this.finishTime = in.readString();
        this.remarks = in.readString();
        this.expectHour = in.readInt();
        this.organizationId = in.readInt();
        this.organizationName = in.readString();
        this.costHour = in.readInt();
        this.expirationTime = in.readLong();
        this.senderAddress = in.readString();
    }

}
