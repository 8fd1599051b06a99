/*
 * Holds one broadcast record as public fields plus a list of BroadcastTarget entries, and flattens
 * it into an Android Parcel and rebuilds it from one. writeToParcel writes every field in a fixed
 * order and the Parcel constructor reads them back in that same order, so the two sequences
 * together define one layout. CREATOR is the hook the platform calls to run that constructor. The
 * target list is nested by handing each element to BroadcastTarget's own writeToParcel and
 * CREATOR, while the getters and setters only read and assign fields.
 */
package com.jalderia.common.module.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Extends BaseResponse with one public String field, result.
 */
public class BroadcastDetailsMap implements Parcelable {

    public String companyName;
    public String typeName;
    public int createType;
    public String reviewedBy;
    /**
     * reviewedType is a String while createType is an int. Each field must use the Parcel method
     * of its own kind on both the write side and the read side.
     */
    public String reviewedType;
    public int companyId;
    public int createBy;
    public String createName;
    public String updateName;
    public int status;
    public String reviewedName;
    public String remarks;
    public int isEmergency;
    public String createCompanyName;
    public String createTime;
    public String updateTime;
    public int createCompanyId;
    public int id;
    public String title;
    public int type;
    public String content;
    public String picture;
    /**
     * updateBy is a String while createBy is an int, so the two are parcelled with different
     * calls.
     */
    public String updateBy;
    public int editPublish;
    /**
     * Stored by reference. Each element is parcelled by BroadcastTarget, so a change to that
     * class's layout changes the bytes nested inside this one too.
     */
    public List<BroadcastTarget> broadcastTargetList;

    public String getCompanyName() {
        return companyName;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getCreateType() {
        return createType;
    }

    public String getReviewedBy() {
        return reviewedBy;
    }

    public String getReviewedType() {
        return reviewedType;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateName() {
        return createName;
    }

    public String getUpdateName() {
        return updateName;
    }

    public int getStatus() {
        return status;
    }

    public String getReviewedName() {
        return reviewedName;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getIsEmergency() {
        return isEmergency;
    }

    public String getCreateCompanyName() {
        return createCompanyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getCreateCompanyId() {
        return createCompanyId;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getPicture() {
        return picture;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public int getEditPublish() {
        return editPublish;
    }

    public List<BroadcastTarget> getBroadcastTargetList() {
        return broadcastTargetList;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setReviewedBy(String reviewedBy) {
        this.reviewedBy = reviewedBy;
    }

    public void setReviewedType(String reviewedType) {
        this.reviewedType = reviewedType;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setReviewedName(String reviewedName) {
        this.reviewedName = reviewedName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setIsEmergency(int isEmergency) {
        this.isEmergency = isEmergency;
    }

    public void setCreateCompanyName(String createCompanyName) {
        this.createCompanyName = createCompanyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateCompanyId(int createCompanyId) {
        this.createCompanyId = createCompanyId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setEditPublish(int editPublish) {
        this.editPublish = editPublish;
    }

    public void setBroadcastTargetList(List<BroadcastTarget> broadcastTargetList) {
        this.broadcastTargetList = broadcastTargetList;
    }

    /**
     * This is the class's only constructor, so every instance made with new needs a Parcel. Values
     * are read in exactly the order writeToParcel writes them, and a read of the wrong kind or at
     * the wrong position shifts every later value. For example, moving the id read above the
     * target list would give id the list's element count, and every field after it would be
     * misread.
     */
    public BroadcastDetailsMap(Parcel in) {
        // readString returns null for a String that was written as null, so text fields that were
        // never set come back as null.
        companyName = in.readString();
        typeName = in.readString();
        createType = in.readInt();
        reviewedBy = in.readString();
        reviewedType = in.readString();
        companyId = in.readInt();
        createBy = in.readInt();
        createName = in.readString();
        updateName = in.readString();
        status = in.readInt();
        reviewedName = in.readString();
        remarks = in.readString();
        isEmergency = in.readInt();
        createCompanyName = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        createCompanyId = in.readInt();
        // The target list sits between createCompanyId and id in both sequences. A null list is
        // written as a count of -1 and comes back as null, and an empty list comes back empty.
        broadcastTargetList = in.createTypedArrayList(BroadcastTarget.CREATOR);
        id = in.readInt();
        title = in.readString();
        type = in.readInt();
        content = in.readString();
        picture = in.readString();
        updateBy = in.readString();
        editPublish = in.readInt();
    }


    /**
     * Entry point the platform uses for unparcelling. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<BroadcastDetailsMap> CREATOR = new Creator<BroadcastDetailsMap>() {
        @Override
        public BroadcastDetailsMap createFromParcel(Parcel in) {
            return new BroadcastDetailsMap(in);
        }

        @Override
        public BroadcastDetailsMap[] newArray(int size) {
            return new BroadcastDetailsMap[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no content flag is set, because nothing written here is a file descriptor.
        return 0;
    }

    /**
     * flags is not consulted, and every field is written on each call. The order must match the
     * Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeString(typeName);
        dest.writeInt(createType);
        dest.writeString(reviewedBy);
        dest.writeString(reviewedType);
        dest.writeInt(companyId);
        dest.writeInt(createBy);
        dest.writeString(createName);
        dest.writeString(updateName);
        dest.writeInt(status);
        dest.writeString(reviewedName);
        dest.writeString(remarks);
        dest.writeInt(isEmergency);
        dest.writeString(createCompanyName);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeInt(createCompanyId);
        // Writes the element count and then, for each element, a presence marker followed by that
        // element's own writeToParcel output, so null entries come back as null.
        dest.writeTypedList(broadcastTargetList);
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeString(picture);
        dest.writeString(updateBy);
        dest.writeInt(editPublish);
    }
}
