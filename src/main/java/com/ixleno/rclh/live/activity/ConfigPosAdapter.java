/*
 * Binds one position row per record: the name, the salary, a region | work-year | education line,
 * and a pick mark taken from the record's selected flag. LoadMoreModule lets the list take further
 * pages as it scrolls.
 */
package com.ixleno.rclh.live.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixleno.rclh.R;
import com.ixleno.rclh.live.response.ConfigPosBean;

import org.jetbrains.annotations.NotNull;

/**
 * The host's positions to pick for a live room, one page at a time; a row shows its pick mark.
 */
public class ConfigPosAdapter extends BaseQuickAdapter<ConfigPosBean.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Only the row layout is given; records are added after construction.
     */
    public ConfigPosAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ConfigPosBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_position_name, item.getPositionName());
        helper.setText(R.id.tv_salary, item.getSalary());
        helper.setText(R.id.tv_position_info, item.getRegionName() + " | " + item.getWorkYear() + " | " + item.getEduName());
        // The mark follows item.isSelected(), so a pick changes only when the record is changed
        // and its row is bound again.
        helper.setImageResource(R.id.iv_select, item.isSelected() ? R.mipmap.xuanze1 : R.mipmap.xuanze);
    }
}
