/*
 * Stores an id, a notInvite value, an isNotShopping string and a resumeType, and implements
 * Parcelable so instances can cross Android component boundaries. The public constructor sets all
 * four fields, and the Parcel constructor rebuilds them from the exact sequence that writeToParcel
 * writes.
 */
package com.ixleno.rclh.view.recruit.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RowsBean implements Parcelable {

    private int id;
    private int notInvite;
    private String isNotShopping;
    private int resumeType;

    public int getResumeType() {
        return resumeType;
    }

    public void setResumeType(int resumeType) {
        this.resumeType = resumeType;
    }

    public RowsBean(int id, int notInvite, String isNotShopping, int resumeType) {
        this.id = id;
        this.notInvite = notInvite;
        this.isNotShopping = isNotShopping;
        this.resumeType = resumeType;
    }

    /**
     * Reads int, int, string, int, the same order writeToParcel uses; any new field must be added
     * at the same position on both sides.
     */
    protected RowsBean(Parcel in) {
        id = in.readInt();
        notInvite = in.readInt();
        isNotShopping = in.readString();
        resumeType = in.readInt();
    }

    /**
     * Android calls this static CREATOR to rebuild a RowsBean from a parcel or to allocate an
     * array of them.
     */
    public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
        @Override
        public RowsBean createFromParcel(Parcel in) {
            return new RowsBean(in);
        }

        @Override
        public RowsBean[] newArray(int size) {
            return new RowsBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNotInvite() {
        return notInvite;
    }

    public void setNotInvite(int notInvite) {
        this.notInvite = notInvite;
    }

    public String getIsNotShopping() {
        return isNotShopping;
    }

    public void setIsNotShopping(String isNotShopping) {
        this.isNotShopping = isNotShopping;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(notInvite);
        parcel.writeString(isNotShopping);
        parcel.writeInt(resumeType);
    }
}
