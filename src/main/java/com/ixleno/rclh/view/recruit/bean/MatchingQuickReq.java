/*
 * Holds a reply with a message, a state, string flags and a data object, and implements Parcelable
 * so it can be passed between Android components. writeToParcel writes seven fields in a fixed
 * order, and the Parcel constructor reads them back in that same order to rebuild the copy.
 * enterCondition and isRelated are not in that sequence, so a rebuilt copy has both as null.
 */
package com.ixleno.rclh.view.recruit.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchingQuickReq implements Parcelable{

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    private DataBean data;


    /**
     * Each read must match the write order in writeToParcel; adding or moving a field on only one
     * side makes every later value come from the wrong position.
     */
    protected MatchingQuickReq(Parcel in) {
        msg = in.readString();
        state = in.readInt();
        isNot = in.readString();
        humanId = in.readString();
        nameAuthent = in.readString();
        isPrimaryAccount = in.readString();
        // DataBean's class loader is used to resolve the type written by writeParcelable; a null
        // data field comes back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }



    /**
     * Android uses this static CREATOR to rebuild instances from a parcel and to allocate typed
     * arrays.
     */
    public static final Creator<MatchingQuickReq> CREATOR = new Creator<MatchingQuickReq>() {
        @Override
        public MatchingQuickReq createFromParcel(Parcel in) {
            return new MatchingQuickReq(in);
        }

        @Override
        public MatchingQuickReq[] newArray(int size) {
            return new MatchingQuickReq[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIsNot() {
        return isNot;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public Object getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(Object enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public Object getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(Object isRelated) {
        this.isRelated = isRelated;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Returns 0 because the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(msg);
        parcel.writeInt(state);
        parcel.writeString(isNot);
        parcel.writeString(humanId);
        parcel.writeString(nameAuthent);
        parcel.writeString(isPrimaryAccount);
        // The flags argument i is passed on, so the nested object is written under the same flags
        // as this one.
        parcel.writeParcelable(data, i);
    }
}
