package com.jalderia.zalratec.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * People registered on one room.
 */
public class QueryMyRoomPeopleResponse {

    public int code;
    public String message;
    public Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * One person of the room; passed whole to the member screen, so it is Parcelable.
     */
    public static class DataList implements Parcelable {

        public int id;
        public String telephone;
        /**
         * 0 shows the number, "-1" hides it.
         */
        public String telephoneType;
        public String user_name;
        public String updateName;
        public String user_type;
        public String ownerTypeName;
        public int ownerTypeTab;
        public int residential_id;
        public String end_time;
        /**
         * JSON array of {picUrl, picName}.
         */
        public String picture;
        public int invitationStatus;
        /**
         * Local flag of the name picker; not part of the answer.
         */
        public boolean selItem;

        public DataList() {
        }

        protected DataList(Parcel in) {
            id = in.readInt();
            telephone = in.readString();
            telephoneType = in.readString();
            user_name = in.readString();
            updateName = in.readString();
            user_type = in.readString();
            ownerTypeName = in.readString();
            ownerTypeTab = in.readInt();
            residential_id = in.readInt();
            end_time = in.readString();
            picture = in.readString();
            invitationStatus = in.readInt();
            selItem = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(telephone);
            dest.writeString(telephoneType);
            dest.writeString(user_name);
            dest.writeString(updateName);
            dest.writeString(user_type);
            dest.writeString(ownerTypeName);
            dest.writeInt(ownerTypeTab);
            dest.writeInt(residential_id);
            dest.writeString(end_time);
            dest.writeString(picture);
            dest.writeInt(invitationStatus);
            dest.writeByte((byte) (selItem ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataList> CREATOR = new Creator<DataList>() {
            @Override
            public DataList createFromParcel(Parcel in) {
                return new DataList(in);
            }

            @Override
            public DataList[] newArray(int size) {
                return new DataList[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getTelephoneType() {
            return telephoneType;
        }

        public void setTelephoneType(String telephoneType) {
            this.telephoneType = telephoneType;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUpdateName() {
            return updateName;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getOwnerTypeName() {
            return ownerTypeName;
        }

        public void setOwnerTypeName(String ownerTypeName) {
            this.ownerTypeName = ownerTypeName;
        }

        public int getOwnerTypeTab() {
            return ownerTypeTab;
        }

        public void setOwnerTypeTab(int ownerTypeTab) {
            this.ownerTypeTab = ownerTypeTab;
        }

        public int getResidential_id() {
            return residential_id;
        }

        public void setResidential_id(int residential_id) {
            this.residential_id = residential_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getInvitationStatus() {
            return invitationStatus;
        }

        public void setInvitationStatus(int invitationStatus) {
            this.invitationStatus = invitationStatus;
        }

        public boolean isSelItem() {
            return selItem;
        }

        public void setSelItem(boolean selItem) {
            this.selItem = selItem;
        }
    }
}
