/*
 * Carries one person record (identity strings, a face feature string, image references, a status
 * int and a start and end time) and lets Android pass it between components as a Parcel.
 * writeToParcel and the Parcel constructor form a matched pair: the constructor reads back the
 * same values in the same order. CREATOR hands an incoming Parcel to that constructor when the
 * system rebuilds the object. Every field is public, so the getters and setters are plain
 * pass-throughs and code may also use the fields directly.
 */
package com.jalderia.zalratec.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FacePersonEntity implements Parcelable {

    /**
     * Boxed Long so it can be null, which is why writeToParcel stores a presence byte before it.
     */
    public Long id;

    public String name;

    public String pid;

    public String type;

    public String phone;

    public String cardNuuber;

    public String feature;

    public String imgPath;

    /**
     * The only primitive besides the Parcel flags; it is written with writeInt between imgPath and
     * faceid and is 0 in a new object.
     */
    public int status;

    public String faceid;

    public String roomName;

    public String startTime;

    public String endTime;


    public String imageName;

    public String picUrl;

    public String picName;

    public String code;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartTime() {

        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getFaceid() {
        return faceid;
    }

    public void setFaceid(String faceid) {
        this.faceid = faceid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCardNuuber() {
        return cardNuuber;
    }

    public void setCardNuuber(String cardNuuber) {
        this.cardNuuber = cardNuuber;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors; every value written here is a
        // number or a string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a null id writes just byte 0, while id 42 writes byte 1 and then the long 42.
        // The constructor checks that byte first, so both sides stay aligned.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        // From here each value is written in a fixed order that the Parcel constructor mirrors.
        // Adding, removing or reordering a field on one side only makes every later read pick up
        // the wrong value. writeString accepts null strings.
        dest.writeString(name);
        dest.writeString(pid);
        dest.writeString(type);
        dest.writeString(phone);
        dest.writeString(cardNuuber);
        dest.writeString(feature);
        dest.writeString(imgPath);
        dest.writeInt(status);
        dest.writeString(faceid);
        dest.writeString(roomName);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(imageName);
        dest.writeString(picUrl);
        dest.writeString(picName);
        dest.writeString(code);
    }

    /**
     * Leaves every reference field null, id included, and status at 0.
     */
    public FacePersonEntity() {
    }

    public FacePersonEntity(Parcel in) {
        // Any byte other than 0 counts as present, and only then is the following long read.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        pid = in.readString();
        type = in.readString();
        phone = in.readString();
        cardNuuber = in.readString();
        feature = in.readString();
        imgPath = in.readString();
        status = in.readInt();
        faceid = in.readString();
        roomName = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        imageName = in.readString();
        picUrl = in.readString();
        picName = in.readString();
        code = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild objects; newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Creator<FacePersonEntity> CREATOR = new Creator<FacePersonEntity>() {
        @Override
        public FacePersonEntity createFromParcel(Parcel source) {
            return new FacePersonEntity(source);
        }

        @Override
        public FacePersonEntity[] newArray(int size) {
            return new FacePersonEntity[size];
        }
    };
}
