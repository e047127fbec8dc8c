/*
 * Displays a fixed list of 50 rows, each inflated from item_fragment_feedback with no data bound.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.R;

public class RecruitmentStatusForFourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    public RecruitmentStatusForFourAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_feedback, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Binding is empty, so every row shows the layout as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The row count depends on no data; the list always has 50 rows.
        return 50;
    }

    /**
     * Holds only the row view; no child views are looked up.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        public MyViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
