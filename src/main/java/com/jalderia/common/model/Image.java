package com.jalderia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture offered by the image picker: its file path, its file name and whether it is selected.
 * The picker returns the chosen ones as a Parcelable list under "EXTRA_RESULT".
 */
public class Image implements Parcelable {
    public String path;
    public String name;
    public boolean selected;

    public Image() {
    }

    public Image(String path, String name) {
        this.path = path;
        this.name = name;
    }

    protected Image(Parcel in) {
        path = in.readString();
        name = in.readString();
        selected = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
