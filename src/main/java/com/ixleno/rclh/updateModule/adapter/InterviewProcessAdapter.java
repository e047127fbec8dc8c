/*
 * Sets up a RecyclerView adapter for interview progress rows with six view type constants, six
 * item_career_progress layouts and six holder classes. getItemCount reports zero, so RecyclerView
 * never calls onCreateViewHolder or onBindViewHolder on it. Each holder binds its own view through
 * ButterKnife, and onBindViewHolder tells the types apart by holder class.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixleno.rclh.R;

/**
 * 面试进程
 */
public class InterviewProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type ids 1 to 6, paired in onCreateViewHolder with the one through six layouts in that
     * order.
     */
    private static final int TYPE_ONE=1;
    private static final int TYPE_TWO=2;
    private static final int TYPE_THREE=3;
    private static final int TYPE_FOUR=4;
    private static final int TYPE_FIVE=5;
    private static final int TYPE_SIX=6;


    /**
     * Used only to build the inflater.
     */
    private Context mContext;

    public InterviewProcessAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // the view type is not used yet, so no holder is returned
        switch (0){
            case TYPE_ONE:
                // Inflating with a null root gives the view no layout params from a parent.
                View viewOne = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_one_layout, null);
                new TypeOneViewHolder(viewOne);
                break;
            case TYPE_TWO:
                View viewTwo = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_two_layout, null);
                new TypeOneViewHolder(viewTwo);
                break;
            case TYPE_THREE:
                View viewThree = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_three_layout, null);
                new TypeOneViewHolder(viewThree);
                break;
            case TYPE_FOUR:
                View viewFour = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_four_layout, null);
                new TypeOneViewHolder(viewFour);
                break;
            case TYPE_FIVE:
                View viewFive = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_five_layout, null);
                new TypeOneViewHolder(viewFive);
                break;
            case TYPE_SIX:
                View viewSix = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_six_layout, null);
                new TypeOneViewHolder(viewSix);
                break;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class, so each type's binding belongs in its own branch. A holder
        // of none of these classes is left untouched.
        if(holder instanceof TypeOneViewHolder){

        }else if(holder instanceof TypeTwoViewHolder){

        }else if(holder instanceof TypeThreeViewHolder){

        }else if(holder instanceof TypeFourViewHolder){

        }else if(holder instanceof TypeFiveViewHolder){

        }else if(holder instanceof TypeSixViewHolder){

        }
    }

    /**
     * The base implementation returns 0 for every position, which matches none of TYPE_ONE to
     * TYPE_SIX.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {

        // The adapter holds no data, so the list is always empty.
        return 0;
    }

    /***
     * 定义自己的ViewHolder
     */
    class TypeOneViewHolder extends RecyclerView.ViewHolder {

        /**
         * The six holder classes share one shape and differ only in their type, which is what
         * onBindViewHolder tests.
         */
        public TypeOneViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind ties the holder to itemView. No @BindView fields are declared, so
            // it has no views to look up.
            ButterKnife.bind(this, itemView);
        }
    }

    class TypeTwoViewHolder extends RecyclerView.ViewHolder {

        public TypeTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TypeThreeViewHolder extends RecyclerView.ViewHolder {

        public TypeThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TypeFourViewHolder extends RecyclerView.ViewHolder {

        public TypeFourViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TypeFiveViewHolder extends RecyclerView.ViewHolder {

        public TypeFiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TypeSixViewHolder extends RecyclerView.ViewHolder {

        public TypeSixViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
