/*
 * Shows invoice orders as groups, each with a time title and a nested list of order rows. Each
 * group row owns a ChildAdapter, which is reused on rebind with new data and a new group index.
 * Tapping an order row toggles its check box and records the choice in a set shared by all child
 * adapters. It then reports the group index, row index and new state to SelectOrderActivity, which
 * keeps the selection total.
 */
package com.ixleno.rclh.invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class SelectOrderAdapter extends RecyclerView.Adapter<SelectOrderAdapter.ViewHolder> {
    private List<Data> dataList;
    public Context mContext;
    /**
     * Holds the checked orders across all groups, compared by object identity rather than equals,
     * so a rebound row shows as checked only for the exact bean instance that was tapped. A new
     * adapter starts with an empty set, matching the activity clearing its selection on refresh.
     */
    private final Set<DataBean> checkedBeans = Collections.newSetFromMap(new IdentityHashMap<DataBean, Boolean>());

    public SelectOrderAdapter(List<Data> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        // Skips binding when the group list is empty.
        if (dataList.size() > 0) {
            List<DataBean> dataBeanList = dataList.get(i).getData();
            viewHolder.title.setText(dataList.get(i).getTime());
            // A recycled group row keeps its child adapter, so rebinding swaps in this group's
            // beans and index instead of building a new nested list.
            ChildAdapter childAdapter = (ChildAdapter) viewHolder.child_recyclerView.getAdapter();
            if (childAdapter == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                viewHolder.child_recyclerView.setLayoutManager(linearLayoutManager);
                ChildAdapter mainbottomChildAdapter = new ChildAdapter(dataBeanList, i);
                viewHolder.child_recyclerView.setAdapter(mainbottomChildAdapter);
            } else {
                childAdapter.setData(dataBeanList);
                childAdapter.setPosition(i);
                childAdapter.notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_order_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 订单子列表
     */
    public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ChildViewHolder> {
        /**
         * Index of the group this adapter currently shows; it is sent to the activity with each
         * click and updated by setPosition when the row is recycled.
         */
        public int parentIndex;
        public List<DataBean> childList;
        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }


        public ChildAdapter(List<DataBean> dataList, int parentIndex) {
            this.childList = dataList;
            this.parentIndex = parentIndex;
        }

        public void setPosition(int parentIndex) {
            this.parentIndex = parentIndex;
        }

        @NonNull
        @Override
        public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ChildViewHolder(LayoutInflater.from(mContext).inflate(R.layout.select_order_item_child, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ChildViewHolder childViewHolder, final int i) {
            if (childList.size() > 0) {
                // The bound position goes into the tag because the click listener is created once
                // per holder and must find whichever row the holder currently shows.
                childViewHolder.linearLayout.setTag(i);
                DataBean dataBean = childList.get(i);
                childViewHolder.title.setText(dataBean.getTypeDesc());
                childViewHolder.time.setText(dataBean.getCreateTime());
                childViewHolder.money.setText(dataBean.getPrice() + "");
                // The checked state comes from the shared set rather than from the recycled view,
                // so rows scrolled out of sight keep their selection.
                childViewHolder.checkBox.setChecked(checkedBeans.contains(dataBean));

            }
        }

        @Override
        public int getItemCount() {
            return childList == null ? 0 : childList.size();
        }

        public void setData(List<DataBean> dataBeanList) {
            this.childList = dataBeanList;
        }

        public class ChildViewHolder extends RecyclerView.ViewHolder {
            TextView title;   //标题
            TextView time; //时间
            TextView money;  //金额
            CheckBox checkBox;
            LinearLayout linearLayout;

            public ChildViewHolder(@NonNull View view) {
                super(view);
                checkBox = view.findViewById(R.id.checkBox);
                title = view.findViewById(R.id.tv_title);
                time = view.findViewById(R.id.tv_time);
                money = view.findViewById(R.id.tv_money);
                linearLayout = view.findViewById(R.id.linearLayout);

                // The row layout handles the tap: the box is toggled in code, the shared set is
                // updated, and then the activity is told the new state. mContext must be a
                // SelectOrderActivity for that cast to succeed.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkBox.isChecked()) {
                            checkBox.setChecked(false);
                            checkedBeans.remove(childList.get((int) v.getTag()));
                        } else {
                            checkBox.setChecked(true);
                            checkedBeans.add(childList.get((int) v.getTag()));
                        }
                        ((SelectOrderActivity) mContext).OnClickListener(parentIndex, (int) v.getTag(), checkBox.isChecked());
                    }
                });


            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as having no groups.
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public RecyclerView child_recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            child_recyclerView = itemView.findViewById(R.id.child_recyclerView);

        }
    }
}
