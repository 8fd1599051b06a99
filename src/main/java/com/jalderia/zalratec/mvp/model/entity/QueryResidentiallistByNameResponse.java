/*
 * Response for a residential search by name: a status code, a message and a Data wrapper whose
 * rows list holds one Rows record per residential area. Rows implements Android's Parcelable, so a
 * record can be written into a Parcel and rebuilt from it, for example to pass it through a
 * Bundle. The response and Data themselves are not Parcelable. A Parcel carries no field names, so
 * writeToParcel and the Rows(Parcel) constructor must handle the same fields in the same order.
 */
package com.jalderia.zalratec.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryResidentiallistByNameResponse {

    /**
     * Unset or absent, data is null, and so may be its rows list; reaching a record takes
     * getData().getRows() with a check at each step.
     */
    public Data data;
    public int code;
    public String message;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A non-static inner class, unlike Rows. Each Data holds a reference to an enclosing response
     * and can only be constructed through one, as outer.new Data().
     */
    public class Data {
        public List<Rows> rows;

        public List<Rows> getRows() {
            return rows;
        }

        public void setRows(List<Rows> rows) {
            this.rows = rows;
        }

    }

    /**
     * Static, so records exist independently of any response and CREATOR can rebuild them without
     * an enclosing instance.
     */
    public static class Rows implements Parcelable {
        /**
         * Of the 23 fields, four are ints (residentialId, orgId, type, delLogic) and the rest are
         * Strings; the ints read 0 when absent.
         */
        public int residentialId;
        public String residentialName;
        public int orgId;
        public int type;
        public String provinceId;
        public String province;
        public String cityId;
        public String city;
        public String districtId;
        public String district;
        public String detailsAddress;
        /**
         * Coordinates are Strings, so map or distance use needs parsing, and a null or malformed
         * value fails there rather than here.
         */
        public String longitude;
        public String latitude;
        public String contactPerson;
        public String contactPhone;
        public String createUser;
        public String createTime;
        public String updateUser;
        public String updateTime;
        public String delUser;
        public String dataSource;
        public int delLogic;
        public String institutionName;

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public int getOrgId() {
            return orgId;
        }

        public int getType() {
            return type;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvince() {
            return province;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCity() {
            return city;
        }

        public String getDistrictId() {
            return districtId;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetailsAddress() {
            return detailsAddress;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getDelUser() {
            return delUser;
        }

        public String getDataSource() {
            return dataSource;
        }

        public int getDelLogic() {
            return delLogic;
        }

        public String getInstitutionName() {
            return institutionName;
        }

        /**
         * Setters assign directly; changing a field after writeToParcel does not alter data
         * already written into the Parcel.
         */
        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDetailsAddress(String detailsAddress) {
            this.detailsAddress = detailsAddress;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setDelUser(String delUser) {
            this.delUser = delUser;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public void setDelLogic(int delLogic) {
            this.delLogic = delLogic;
        }

        public void setInstitutionName(String institutionName) {
            this.institutionName = institutionName;
        }


        /**
         * Returns 0 because no field is a file descriptor, the only special content this bitmask
         * reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 23 fields in declaration order, ints with writeInt and Strings with
         * writeString. A null String is written as null and read back as null. The flags argument
         * is ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.residentialId);
            dest.writeString(this.residentialName);
            dest.writeInt(this.orgId);
            dest.writeInt(this.type);
            dest.writeString(this.provinceId);
            dest.writeString(this.province);
            dest.writeString(this.cityId);
            dest.writeString(this.city);
            dest.writeString(this.districtId);
            dest.writeString(this.district);
            dest.writeString(this.detailsAddress);
            dest.writeString(this.longitude);
            dest.writeString(this.latitude);
            dest.writeString(this.contactPerson);
            dest.writeString(this.contactPhone);
            dest.writeString(this.createUser);
            dest.writeString(this.createTime);
            dest.writeString(this.updateUser);
            dest.writeString(this.updateTime);
            dest.writeString(this.delUser);
            dest.writeString(this.dataSource);
            dest.writeInt(this.delLogic);
            dest.writeString(this.institutionName);
        }

        /**
         * Leaves the ints at 0 and the Strings null, for building a record through setters or
         * direct field writes.
         */
        public Rows() {
        }

        /**
         * Reads back in exactly the order writeToParcel wrote. If a String were added after
         * province in writeToParcel but not here, cityId would receive that value and every later
         * field would be shifted by one.
         */
        public Rows(Parcel in) {
            this.residentialId = in.readInt();
            this.residentialName = in.readString();
            this.orgId = in.readInt();
            this.type = in.readInt();
            this.provinceId = in.readString();
            this.province = in.readString();
            this.cityId = in.readString();
            this.city = in.readString();
            this.districtId = in.readString();
            this.district = in.readString();
            this.detailsAddress = in.readString();
            this.longitude = in.readString();
            this.latitude = in.readString();
            this.contactPerson = in.readString();
            this.contactPhone = in.readString();
            this.createUser = in.readString();
            this.createTime = in.readString();
            this.updateUser = in.readString();
            this.updateTime = in.readString();
            this.delUser = in.readString();
            this.dataSource = in.readString();
            this.delLogic = in.readInt();
            // institutionName comes last in both methods; new fields appended after it in both
            // places keep the layout aligned.
            this.institutionName = in.readString();
        }

        /**
         * Android looks up this public static final field by the exact name CREATOR to rebuild
         * records from a Parcel, so renaming it breaks unparceling.
         */
        public static final Parcelable.Creator<Rows> CREATOR = new Parcelable.Creator<Rows>() {
            @Override
            public Rows createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor so the read order lives in one place.
                return new Rows(source);
            }

            @Override
            public Rows[] newArray(int size) {
                // Allocates an array of the given size with every slot null; filling it is left to
                // the caller.
                return new Rows[size];
            }
        };
    }
}
