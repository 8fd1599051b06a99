/*
 * Holds a phone String and two ints, ownerId and ownerType. Its four constructors take none, one,
 * two or all three of these values.
 */
package com.jalderia.common.module.entity.request;

public class GetFaceImgUrlResquest {
    public String getPhone() {
        return phone;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String phone;

    public int ownerId;
    public int ownerType;
    
    /**
     * Leaves phone null and both ints at 0.
     */
    public GetFaceImgUrlResquest() {
    }

    /**
     * ownerId and ownerType stay 0.
     */
    public GetFaceImgUrlResquest(String phone) {
        this.phone = phone;
    }

    public GetFaceImgUrlResquest(String phone, int ownerId) {
        // ownerType keeps its current value
        ownerType = ownerType;
        this.ownerId = ownerId;
        this.phone = phone;
    }

    /**
     * This is the only constructor with an ownerType parameter, and that parameter comes first,
     * ahead of the phone.
     */
    public GetFaceImgUrlResquest(int ownerType, String phone, int ownerId) {
        this.ownerType = ownerType;
        this.ownerId = ownerId;
        this.phone = phone;
    }
}
