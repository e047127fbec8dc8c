/*
 * Fills each list row from a record: the record's human name goes into the text view and its human
 * image is loaded into a round avatar. BaseQuickAdapter calls convert for each item it shows,
 * passing the row's view holder.
 */
package com.ixleno.rclh.live.activity;

import android.graphics.drawable.Drawable;

import com.aliyun.roompaas.base.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.UserLiseBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserListAdapter extends BaseQuickAdapter<UserLiseBean.DataBean.RecordsBean, BaseViewHolder> {
    public UserListAdapter(int layoutResId, @Nullable List<UserLiseBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, UserLiseBean.DataBean.RecordsBean item) {
        helper.setText(R.id.item_text, item.getHumanName());
        RoundImageView roundImageView = helper.getView(R.id.avatar);
        // Glide loads the image in the background and ties the request to the adapter's context,
        // and the default avatar stays in the view until the image arrives.
        RequestBuilder<Drawable> requestBuilder = Glide.with(getContext()).load(item.getHumanImage())
                .placeholder(R.drawable.live_default_avatar);
        requestBuilder.into(roundImageView);

    }


}
