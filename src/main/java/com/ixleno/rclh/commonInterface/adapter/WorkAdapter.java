/*
 * Shows work experience entries as RecyclerView rows, with getItemCount allowing at most one row.
 * A MyViewHolderWork is created from the item layout, and ButterKnife fills its views. Each bind
 * takes the bean at that position, copies its non-empty company, job and time values into the text
 * views and forwards row clicks to an OnItemClickListener. That listener can be given to the
 * constructor or set later.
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

public class WorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<HomeViewRes.DataBean.WorkExperienceBean> workExperience;
    /**
     * Null unless it is passed to the three-argument constructor or set through
     * setOnItemClickListener, and a null listener makes clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;
    public WorkAdapter(Context mContext, List<HomeViewRes.DataBean.WorkExperienceBean> workExperience,OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.workExperience = workExperience;
        this.onItemClickListener=onItemClickListener;
    }
    public WorkAdapter(Context mContext, List<HomeViewRes.DataBean.WorkExperienceBean> workExperience) {
        this.mContext = mContext;
        this.workExperience = workExperience;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated with parent for its layout params but left unattached, because
        // RecyclerView adds it to the list itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_work,parent,false);
        return new MyViewHolderWork(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HomeViewRes.DataBean.WorkExperienceBean workExperienceBean = workExperience.get(position);
        if (holder instanceof MyViewHolderWork){
            MyViewHolderWork myViewHolderWork= (MyViewHolderWork) holder;
            // Every bind installs a new listener in place of the old one, and that listener passes
            // on the position given to this bind.
            myViewHolderWork.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ObjectUtils.isNotEmpty acts as a null check on the listener, so clicks are
                    // ignored while none is set.
                    if (ObjectUtils.isNotEmpty(onItemClickListener)){
                        onItemClickListener.onClick(position);
                    }
                }
            });
            // Empty or null values are skipped, and the view then keeps its previous text.
            if (!TextUtils.isEmpty(workExperienceBean.getCompanyName())){
                myViewHolderWork.tvCompanyName.setText(workExperienceBean.getCompanyName());
            }
            if (!TextUtils.isEmpty(workExperienceBean.getJobTitle())){
                myViewHolderWork.tvCompanyJob.setText(workExperienceBean.getJobTitle());
            }
            // Both times must be non-empty. For job Engineer, start 2018 and end 2021 the text is
            // Engineer  2018~2021, and a null job leaves two leading spaces.
            if (!TextUtils.isEmpty(workExperienceBean.getStartTime()) && !TextUtils.isEmpty(workExperienceBean.getEndTime())){
                myViewHolderWork.tvCompanyTime.setText((workExperienceBean.getJobTitle()==null?"":workExperienceBean.getJobTitle())+"  "+workExperienceBean.getStartTime()+"~"+workExperienceBean.getEndTime());
            }
        }
    }

    // Only the first entry is shown.
    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list and 1 for any larger list, such as one with 4
        // entries, so only index 0 is ever bound.
        return  workExperience==null||workExperience.isEmpty()?0:1;
    }
    public interface OnItemClickListener {
        public void onClick(int pos);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * The package-visible fields let the binding class write into them. ButterKnife.bind locates
     * that class and assigns all four views, and it throws when the layout lacks one.
     */
    class MyViewHolderWork extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_company_job)
        TextView tvCompanyJob;
        @BindView(R.id.tv_company_time)
        TextView tvCompanyTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolderWork(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
