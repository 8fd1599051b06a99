package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of an image preview: its URL (or local path). Parcelable so that a list of them can be
 * handed to the preview screen in an Intent.
 */
public class UserViewInfo implements Parcelable {
    public String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    protected UserViewInfo(Parcel in) {
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserViewInfo> CREATOR = new Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
