/*
 * Binds the picked positions with the same row text as ConfigPosAdapter, and shows each row's mark
 * only while checked is true.
 */
package com.ixleno.rclh.live.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixleno.rclh.R;
import com.ixleno.rclh.live.response.ConfigPosBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The positions already picked for the live room. In management mode (setChecked(true)) each
 * row shows its keep mark, which a tap toggles.
 */
public class ConfigPosAdapter2 extends BaseQuickAdapter<ConfigPosBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * False by default, so the marks stay hidden until setChecked(true).
     */
    private boolean checked;

    public ConfigPosAdapter2(int layoutResId, @Nullable List<ConfigPosBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the mode. Rows already on screen change only when they are bound again, so the
     * adapter needs refreshing after a switch.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ConfigPosBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_position_name, item.getPositionName());
        helper.setText(R.id.tv_salary, item.getSalary());
        helper.setText(R.id.tv_position_info, item.getRegionName() + " | " + item.getWorkYear() + " | " + item.getEduName());
        // A hidden mark still gets its image set below, so it shows the right state as soon as the
        // mode is switched on.
        helper.setGone(R.id.iv_select, !checked);
        helper.setImageResource(R.id.iv_select, item.isSelected() ? R.mipmap.xuanze1 : R.mipmap.xuanze);
    }
}
