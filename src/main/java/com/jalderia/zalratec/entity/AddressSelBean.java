package com.jalderia.zalratec.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Address picker data: a residential (AreaBean) holds its buildings (SmallAreaBean), which hold
 * their rooms (FloorBuildingBean). cityname is the shown name, status whether the row is selected.
 * AreaBean is handed back from the search screen in an Intent, so the three levels are Parcelable.
 */
public class AddressSelBean {
    public String cityname;
    public boolean status;

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class AreaBean implements Parcelable {
        public int id;
        public int pid;
        public String provinceId;
        public int type;
        public String value;
        public String cityname;
        public boolean status;
        public int residentialId;
        public int organizationId;
        public List<SmallAreaBean> children;

        public AreaBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public List<SmallAreaBean> getChildren() {
            return children;
        }

        public void setChildren(List<SmallAreaBean> children) {
            this.children = children;
        }

        protected AreaBean(Parcel in) {
            id = in.readInt();
            pid = in.readInt();
            provinceId = in.readString();
            type = in.readInt();
            value = in.readString();
            cityname = in.readString();
            status = in.readByte() != 0;
            residentialId = in.readInt();
            organizationId = in.readInt();
            children = in.createTypedArrayList(SmallAreaBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(pid);
            dest.writeString(provinceId);
            dest.writeInt(type);
            dest.writeString(value);
            dest.writeString(cityname);
            dest.writeByte((byte) (status ? 1 : 0));
            dest.writeInt(residentialId);
            dest.writeInt(organizationId);
            dest.writeTypedList(children);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
            @Override
            public AreaBean createFromParcel(Parcel in) {
                return new AreaBean(in);
            }

            @Override
            public AreaBean[] newArray(int size) {
                return new AreaBean[size];
            }
        };

        public static class SmallAreaBean implements Parcelable {
            public int id;
            public int pid;
            public String provinceId;
            public int type;
            public String value;
            public String cityname;
            public boolean status;
            public int buildingId;
            public List<FloorBuildingBean> children;

            public SmallAreaBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public int getBuildingId() {
                return buildingId;
            }

            public void setBuildingId(int buildingId) {
                this.buildingId = buildingId;
            }

            public List<FloorBuildingBean> getChildren() {
                return children;
            }

            public void setChildren(List<FloorBuildingBean> children) {
                this.children = children;
            }

            protected SmallAreaBean(Parcel in) {
                id = in.readInt();
                pid = in.readInt();
                provinceId = in.readString();
                type = in.readInt();
                value = in.readString();
                cityname = in.readString();
                status = in.readByte() != 0;
                buildingId = in.readInt();
                children = in.createTypedArrayList(FloorBuildingBean.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(pid);
                dest.writeString(provinceId);
                dest.writeInt(type);
                dest.writeString(value);
                dest.writeString(cityname);
                dest.writeByte((byte) (status ? 1 : 0));
                dest.writeInt(buildingId);
                dest.writeTypedList(children);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<SmallAreaBean> CREATOR = new Creator<SmallAreaBean>() {
                @Override
                public SmallAreaBean createFromParcel(Parcel in) {
                    return new SmallAreaBean(in);
                }

                @Override
                public SmallAreaBean[] newArray(int size) {
                    return new SmallAreaBean[size];
                }
            };

            public static class FloorBuildingBean implements Parcelable {
                public int id;
                public int pid;
                public String provinceId;
                public int type;
                public String value;
                public String cityname;
                public boolean status;
                public int roomId;
                public int organizationId;

                public FloorBuildingBean() {
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getPid() {
                    return pid;
                }

                public void setPid(int pid) {
                    this.pid = pid;
                }

                public String getProvinceId() {
                    return provinceId;
                }

                public void setProvinceId(String provinceId) {
                    this.provinceId = provinceId;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getCityname() {
                    return cityname;
                }

                public void setCityname(String cityname) {
                    this.cityname = cityname;
                }

                public boolean isStatus() {
                    return status;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                public int getRoomId() {
                    return roomId;
                }

                public void setRoomId(int roomId) {
                    this.roomId = roomId;
                }

                public int getOrganizationId() {
                    return organizationId;
                }

                public void setOrganizationId(int organizationId) {
                    this.organizationId = organizationId;
                }

                protected FloorBuildingBean(Parcel in) {
                    id = in.readInt();
                    pid = in.readInt();
                    provinceId = in.readString();
                    type = in.readInt();
                    value = in.readString();
                    cityname = in.readString();
                    status = in.readByte() != 0;
                    roomId = in.readInt();
                    organizationId = in.readInt();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(id);
                    dest.writeInt(pid);
                    dest.writeString(provinceId);
                    dest.writeInt(type);
                    dest.writeString(value);
                    dest.writeString(cityname);
                    dest.writeByte((byte) (status ? 1 : 0));
                    dest.writeInt(roomId);
                    dest.writeInt(organizationId);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<FloorBuildingBean> CREATOR = new Creator<FloorBuildingBean>() {
                    @Override
                    public FloorBuildingBean createFromParcel(Parcel in) {
                        return new FloorBuildingBean(in);
                    }

                    @Override
                    public FloorBuildingBean[] newArray(int size) {
                        return new FloorBuildingBean[size];
                    }
                };
            }
        }
    }
}
