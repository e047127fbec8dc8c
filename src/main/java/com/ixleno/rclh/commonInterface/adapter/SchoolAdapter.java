/*
 * Shows education entries as RecyclerView rows, though getItemCount caps the list at one row.
 * onCreateViewHolder inflates the item layout into a MyViewHolderSchool, whose views ButterKnife
 * fills. onBindViewHolder then reads the bean at that position, copies its non-empty fields into
 * the text views and sends row clicks to the optional OnItemClickListener. That listener comes
 * from the three-argument constructor or from setOnItemClickListener.
 */
package com.ixleno.rclh.commonInterface.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.ixleno.rclh.R;
import com.ixleno.rclh.commonInterface.bean.HomeViewRes;

import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<HomeViewRes.DataBean.EduExperenceBean> eduExperence;
    /**
     * Stays null when the two-argument constructor is used and the setter is never called, and
     * then row clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;
    public SchoolAdapter(Context mContext, List<HomeViewRes.DataBean.EduExperenceBean> eduExperence,OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.eduExperence = eduExperence;
        this.onItemClickListener=onItemClickListener;
    }
    public SchoolAdapter(Context mContext, List<HomeViewRes.DataBean.EduExperenceBean> eduExperence) {
        this.mContext = mContext;
        this.eduExperence = eduExperence;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent so its layout params apply, but it is not attached
        // (false), because RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_school,parent,false);
        return new MyViewHolderSchool(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HomeViewRes.DataBean.EduExperenceBean eduExperenceBean = eduExperence.get(position);
        if (holder instanceof MyViewHolderSchool){
            final MyViewHolderSchool myViewHolderSchool= (MyViewHolderSchool) holder;
            // Each bind replaces the previous click listener, and the new one reports the position
            // this bind received.
            myViewHolderSchool.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For a listener object, ObjectUtils.isNotEmpty works as a null check, so a
                    // click with no listener set is dropped.
                    if (ObjectUtils.isNotEmpty(onItemClickListener)){
                        onItemClickListener.onClick(position);
                    }
                }
            });
            // Each field is written only when it is neither null nor empty, and otherwise the view
            // keeps the text it already had.
            if (!TextUtils.isEmpty(eduExperenceBean.getInstitutionName())){
                myViewHolderSchool.tvSchoolName.setText(eduExperenceBean.getInstitutionName());
            }
            if (!TextUtils.isEmpty(eduExperenceBean.getEducationField())){
                myViewHolderSchool.tvSchoolMajor.setText(eduExperenceBean.getEducationField());
            }
            // Both times must be present. With field null, start 2015 and end 2019 the text is two
            // spaces followed by 2015~2019, and with field Math it reads Math  2015~2019.
            if (!TextUtils.isEmpty(eduExperenceBean.getStartTime()) && !TextUtils.isEmpty(eduExperenceBean.getEndTime())){
                myViewHolderSchool.tvSchoolTime.setText((eduExperenceBean.getEducationField()==null?"":eduExperenceBean.getEducationField())+"  "+eduExperenceBean.getStartTime()+"~"+eduExperenceBean.getEndTime());
            }
        }
    }

    // Only the first entry is shown.
    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, and any other size, such as 3, gives 1, so
        // onBindViewHolder only ever binds index 0.
        return  eduExperence==null||eduExperence.isEmpty()?0:1;
    }
    public interface OnItemClickListener {
        public void onClick(int pos);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * The fields are package-visible so the binding class can assign them. ButterKnife.bind in the
     * constructor finds that class and fills all four views, and it throws if one is missing from
     * the layout.
     */
    class MyViewHolderSchool extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.tv_school_major)
        TextView tvSchoolMajor;
        @BindView(R.id.tv_school_time)
        TextView tvSchoolTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolderSchool(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
