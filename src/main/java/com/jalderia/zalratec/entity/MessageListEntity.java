package com.jalderia.zalratec.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message shown in the message lists and handed to the detail screens in an Intent.
 * isEmergency 1 marks an urgent one; picture is a comma-separated list of image URLs.
 */
public class MessageListEntity implements Parcelable {
    public int refreshId;
    public int id;
    public int type;
    public String typeName;
    public String title;
    public String content;
    public String picture;
    public int isEmergency;
    public int companyId;
    public String companyName;
    public String createBy;
    public int createCompanyId;
    public String createCompanyName;
    public String createName;
    public String createTime;
    public String residentialName;
    public String createUserName;
    public String sendTime;

    public MessageListEntity() {
    }

    public int getRefreshId() {
        return refreshId;
    }

    public void setRefreshId(int refreshId) {
        this.refreshId = refreshId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getIsEmergency() {
        return isEmergency;
    }

    public void setIsEmergency(int isEmergency) {
        this.isEmergency = isEmergency;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public int getCreateCompanyId() {
        return createCompanyId;
    }

    public void setCreateCompanyId(int createCompanyId) {
        this.createCompanyId = createCompanyId;
    }

    public String getCreateCompanyName() {
        return createCompanyName;
    }

    public void setCreateCompanyName(String createCompanyName) {
        this.createCompanyName = createCompanyName;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    protected MessageListEntity(Parcel in) {
        refreshId = in.readInt();
        id = in.readInt();
        type = in.readInt();
        typeName = in.readString();
        title = in.readString();
        content = in.readString();
        picture = in.readString();
        isEmergency = in.readInt();
        companyId = in.readInt();
        companyName = in.readString();
        createBy = in.readString();
        createCompanyId = in.readInt();
        createCompanyName = in.readString();
        createName = in.readString();
        createTime = in.readString();
        residentialName = in.readString();
        createUserName = in.readString();
        sendTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(refreshId);
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(typeName);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(picture);
        dest.writeInt(isEmergency);
        dest.writeInt(companyId);
        dest.writeString(companyName);
        dest.writeString(createBy);
        dest.writeInt(createCompanyId);
        dest.writeString(createCompanyName);
        dest.writeString(createName);
        dest.writeString(createTime);
        dest.writeString(residentialName);
        dest.writeString(createUserName);
        dest.writeString(sendTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageListEntity> CREATOR = new Creator<MessageListEntity>() {
        @Override
        public MessageListEntity createFromParcel(Parcel in) {
            return new MessageListEntity(in);
        }

        @Override
        public MessageListEntity[] newArray(int size) {
            return new MessageListEntity[size];
        }
    };
}
