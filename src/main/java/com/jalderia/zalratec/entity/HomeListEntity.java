/*
 * Holds one entry of the home list: a message with its type code, titles, content, send time and
 * emergency flag, plus owner, picture and broadcast details. It is Parcelable so it can travel
 * between Android components. writeToParcel and the Parcel constructor must stay field-for-field
 * in the same order, and CREATOR hands incoming Parcels to that constructor.
 */
package com.jalderia.zalratec.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe 首页List 实体类
 */
public class HomeListEntity implements Parcelable{

    public int msgType;//消息类型代码
    public String msgTypeTitle;//消息类型标题
    public String msgContent;//消息体具体内容
    public String msgDate;//消息发送时间
    public int isEmergency;//是否紧急通知

    /**
     * Starts false, so an object built by either non-Parcel constructor reports false until
     * setHasHome is called.
     */
    public boolean hasHome = false;//是否有家
    public String ownerId;//用户ID
    public String picture;//图片路径

    public int broadcastId;//消息ID
    public String msgTypeName;//消息名称

    public int getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(int broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setMsgTypeName(String msgTypeName) {
        this.msgTypeName = msgTypeName;
    }

    public String getMsgTypeName() {
        return msgTypeName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setMsgTypeTitle(String msgTypeTitle) {
        this.msgTypeTitle = msgTypeTitle;
    }

    public String getMsgTypeTitle() {
        return msgTypeTitle;
    }

    public boolean isHasHome() {
        return hasHome;
    }

    public void setHasHome(boolean hasHome) {
        this.hasHome = hasHome;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public HomeListEntity(){
        super();
    }

    /**
     * Fills only the five message fields. hasHome stays false and broadcastId stays 0, while
     * ownerId, picture and msgTypeName stay null.
     */
    public HomeListEntity(int msgType, String msgTypeTitle, String msgContent, String msgDate, int isEmergency) {
        this.msgType = msgType;
        this.msgTypeTitle = msgTypeTitle;
        this.msgContent = msgContent;
        this.msgDate = msgDate;
        this.isEmergency = isEmergency;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public int getIsEmergency() {
        return isEmergency;
    }

    public void setIsEmergency(int isEmergency) {
        this.isEmergency = isEmergency;
    }



    @Override
    public int describeContents() {
        // Zero, because the parcel carries only ints, strings and one byte, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the read order in the Parcel constructor. Inserting a field
        // in only one of the two methods shifts every later value; for example, a string would be
        // read where broadcastId's int was written.
        dest.writeInt(this.msgType);
        dest.writeString(this.msgTypeTitle);
        dest.writeString(this.msgContent);
        dest.writeString(this.msgDate);
        dest.writeInt(this.isEmergency);
        // The flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.hasHome ? (byte) 1 : (byte) 0);
        dest.writeString(this.ownerId);
        dest.writeString(this.picture);
        dest.writeInt(this.broadcastId);
        dest.writeString(this.msgTypeName);
    }

    public HomeListEntity(Parcel in) {
        this.msgType = in.readInt();
        this.msgTypeTitle = in.readString();
        this.msgContent = in.readString();
        this.msgDate = in.readString();
        this.isEmergency = in.readInt();
        // Any nonzero byte reads back as true, so only 0 gives false.
        this.hasHome = in.readByte() != 0;
        this.ownerId = in.readString();
        this.picture = in.readString();
        this.broadcastId = in.readInt();
        this.msgTypeName = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the object; newArray returns an array of
     * nulls.
     */
    public static final Creator<HomeListEntity> CREATOR = new Creator<HomeListEntity>() {
        @Override
        public HomeListEntity createFromParcel(Parcel source) {
            return new HomeListEntity(source);
        }

        @Override
        public HomeListEntity[] newArray(int size) {
            return new HomeListEntity[size];
        }
    };
}
