/*
 * Lets the matched rows travel through a Parcel, for instance in an Intent extra. writeToParcel
 * writes the rows as one typed list, and the Parcel constructor reads them back with
 * RowsBean.CREATOR.
 */
package com.ixleno.rclh.view.recruit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** The data of MatchingQuickReq: the matched resumes of a job. Parcelable like its rows. */
public class DataBean implements Parcelable {

    private List<RowsBean> rows;

    public DataBean() {
    }

    protected DataBean(Parcel in) {
        // Must mirror writeToParcel exactly; a new field has to be written and read at the same
        // place in both.
        rows = in.createTypedArrayList(RowsBean.CREATOR);
    }

    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel in) {
            return new DataBean(in);
        }

        @Override
        public DataBean[] newArray(int size) {
            return new DataBean[size];
        }
    };

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(rows);
    }
}
