package com.jalderia.zalratec.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class QueryRenovationListByOwnerResponse {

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

        public int total;
        public List<RenovationList> renovationList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RenovationList> getRenovationList() {
            return renovationList;
        }

        public void setRenovationList(List<RenovationList> renovationList) {
            this.renovationList = renovationList;
        }
    }

    /**
     * One renovation application; handed between screens as "decoration_list_item_data".
     */
    public static class RenovationList implements Parcelable {

        public int id;
        public int ownerId;
        public int residentialId;
        public String residentialName;
        public int buildingId;
        public String buildingName;
        public int roomId;
        public String roomName;
        /**
         * 业主姓名
         */
        public String renovationName;
        public String renovationTelephone;
        /**
         * "-1" hides the owner's number.
         */
        public String telephoneType;
        public String leaderName;
        public String leaderPhone;
        public String startTime;
        public String endTime;
        public String createTime;
        /**
         * 1 review, 2 waiting, 3 refused, 4 working, 5 done, 6 cancelled, 7 void.
         */
        public int status;
        /**
         * 0 new (add), otherwise an existing application (update); 1 locks the room.
         */
        public int decorationStatus;
        public int renovationDeposit;
        public String renovationRemarks;
        public String residentialTelephone;

        public RenovationList() {
        }

        protected RenovationList(Parcel in) {
            id = in.readInt();
            ownerId = in.readInt();
            residentialId = in.readInt();
            residentialName = in.readString();
            buildingId = in.readInt();
            buildingName = in.readString();
            roomId = in.readInt();
            roomName = in.readString();
            renovationName = in.readString();
            renovationTelephone = in.readString();
            telephoneType = in.readString();
            leaderName = in.readString();
            leaderPhone = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            createTime = in.readString();
            status = in.readInt();
            decorationStatus = in.readInt();
            renovationDeposit = in.readInt();
            renovationRemarks = in.readString();
            residentialTelephone = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(ownerId);
            dest.writeInt(residentialId);
            dest.writeString(residentialName);
            dest.writeInt(buildingId);
            dest.writeString(buildingName);
            dest.writeInt(roomId);
            dest.writeString(roomName);
            dest.writeString(renovationName);
            dest.writeString(renovationTelephone);
            dest.writeString(telephoneType);
            dest.writeString(leaderName);
            dest.writeString(leaderPhone);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(createTime);
            dest.writeInt(status);
            dest.writeInt(decorationStatus);
            dest.writeInt(renovationDeposit);
            dest.writeString(renovationRemarks);
            dest.writeString(residentialTelephone);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RenovationList> CREATOR = new Creator<RenovationList>() {
            @Override
            public RenovationList createFromParcel(Parcel in) {
                return new RenovationList(in);
            }

            @Override
            public RenovationList[] newArray(int size) {
                return new RenovationList[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRenovationName() {
            return renovationName;
        }

        public void setRenovationName(String renovationName) {
            this.renovationName = renovationName;
        }

        public String getRenovationTelephone() {
            return renovationTelephone;
        }

        public void setRenovationTelephone(String renovationTelephone) {
            this.renovationTelephone = renovationTelephone;
        }

        public String getTelephoneType() {
            return telephoneType;
        }

        public void setTelephoneType(String telephoneType) {
            this.telephoneType = telephoneType;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public String getLeaderPhone() {
            return leaderPhone;
        }

        public void setLeaderPhone(String leaderPhone) {
            this.leaderPhone = leaderPhone;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDecorationStatus() {
            return decorationStatus;
        }

        public void setDecorationStatus(int decorationStatus) {
            this.decorationStatus = decorationStatus;
        }

        public int getRenovationDeposit() {
            return renovationDeposit;
        }

        public void setRenovationDeposit(int renovationDeposit) {
            this.renovationDeposit = renovationDeposit;
        }

        public String getRenovationRemarks() {
            return renovationRemarks;
        }

        public void setRenovationRemarks(String renovationRemarks) {
            this.renovationRemarks = renovationRemarks;
        }

        public String getResidentialTelephone() {
            return residentialTelephone;
        }

        public void setResidentialTelephone(String residentialTelephone) {
            this.residentialTelephone = residentialTelephone;
        }
    }
}
