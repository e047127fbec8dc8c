/*
 * Inflates one item_select_list row per entry and binds the function name, a colour and a click
 * handler. Clicks go only to the position callback. The adapter itself never changes the showing
 * flags, so its owner updates the entries and notifies the adapter to recolour rows.
 */
package com.ixleno.rclh.commonInterface.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.sendZhiwei.bean.FunctionBeanRes;

import java.util.ArrayList;

/**
 * One column of the job-function tree (JobSelectionActivity): one row per function name. With
 * showSelect, the entry marked showing is drawn in the main colour (the second and third columns,
 * where the picked parent stays marked); the first column passes false.
 */
public class FunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy; changes to it appear once the adapter is
     * notified, and it must not be null, since getItemCount calls size on it.
     */
    private ArrayList<FunctionBeanRes> data;
    private Context mContext;
    private boolean showSelect;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public FunctionAdapter(ArrayList<FunctionBeanRes> data, Context mContext, boolean showSelect) {
        this.data = data;
        this.mContext = mContext;
        this.showSelect = showSelect;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_list, parent, false);
        return new FunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView tvText = ((FunctionViewHolder) holder).tvText;
        FunctionBeanRes bean = data.get(position);
        tvText.setText(bean.getFunctionName());
        // The colour is set on every bind in both cases, so a recycled row never keeps the main
        // colour from an earlier entry; with showSelect false every row is title2.
        boolean selected = showSelect && bean.isShowing();
        tvText.setTextColor(mContext.getResources().getColor(selected ? R.color.main_color : R.color.title2));
        // The click reports the position captured at bind time; if the list changes without a
        // notify, that index can point at a different entry.
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set are dropped rather than failing.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Finds the text view once when the holder is created, so binds do not search the layout
     * again.
     */
    static class FunctionViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;

        FunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_text);
        }
    }
}
