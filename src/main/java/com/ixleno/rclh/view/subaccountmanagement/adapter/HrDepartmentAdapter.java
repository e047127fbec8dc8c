/*
 * A list adapter for an enterprise's HR sub-accounts. Each row shows an avatar, nickname, optional
 * position, the integer part of the balance, a star rating derived from a 0–100 score, and the
 * count of open positions. A delete area in each row opens a confirmation sheet. Confirming checks
 * the network, posts a delete request, and on state "0" removes that row's bean from the list.
 * Tapping the position count opens LookingNewPositionActivity for that sub-account unless the
 * count is "0". Rows are ZQView wrappers around the inflated item layout, and the ViewHolder is
 * tagged on the wrapper.
 */
package com.ixleno.rclh.view.subaccountmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.network.NetWorkUtils;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.subaccountmanagement.LookingNewPositionActivity;
import com.ixleno.rclh.view.subaccountmanagement.bean.AccountDeleteReq;
import com.ixleno.rclh.view.subaccountmanagement.bean.HrDepartmentBean;
import com.ixleno.rclh.widget.ActionSheetDialog;
import com.ixleno.rclh.widget.AlertDialog;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.ZQView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class HrDepartmentAdapter extends BaseAdapter {

    /**
     * Shared by every row's avatar load: a 120dp square, 5dp corner radius, center-crop, with
     * touxiang1 shown while loading and on failure.
     */
    public ImageOptions imageOptions;
    /**
     * Starts empty so getCount is 0 before setData. setData swaps the reference without notifying,
     * so the caller must call notifyDataSetChanged. Passing null makes getCount throw.
     */
    private List<HrDepartmentBean.DataBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;
    private String accountId;


    public HrDepartmentAdapter(Context c, String accountId) {
        mInflater = LayoutInflater.from(c);
        context = c;
        this.accountId = accountId;
        imageOptions = new ImageOptions.Builder().setSize(DensityUtil.dip2px(120), DensityUtil.dip2px(120))
                .setRadius(DensityUtil.dip2px(5)).setCrop(true).setImageScaleType(ImageView.ScaleType.CENTER_CROP)// 如果ImageView的大小不是定义为wrap_content, 不要crop.
                .setLoadingDrawableId(R.mipmap.touxiang1)//加载中的默认图片
                .setFailureDrawableId(R.mipmap.touxiang1)//加载失败后默认显示图片
                .setUseMemCache(true).setIgnoreGif(false).setCircular(false).setSquare(true).build();

    }

    public void setData(List<HrDepartmentBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ZQView zqView;
        ViewHolder viewHolder;
        // New rows inflate the item layout and wrap it in a ZQView, which is what the list
        // receives. Recycled rows arrive as that same ZQView and give back their holder from its
        // tag.
        if (convertView == null) {
            zqView = new ZQView(context);
            convertView = mInflater.inflate(R.layout.hr_department_item, null);
            zqView.setContentView(convertView);
            viewHolder = new ViewHolder(zqView);
            zqView.setTag(viewHolder);

        } else {
            zqView = (ZQView) convertView;
            viewHolder = (ViewHolder) zqView.getTag();
        }

        final HrDepartmentBean.DataBean hrDepartmentBean = list.get(position);

        zqView.shrink();

        // The click listener is replaced on every bind, so it always captures the bean of the row
        // currently shown.
        viewHolder.deleteHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ActionSheetDialog(context)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("删除该账号后会删除该账号发布的所有职位")
                        .addSheetItem("确认删除", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        //确认删除
                                        if (checkNetwork()) {
                                            // The request body pairs the logged-in humanId from
                                            // SharedPre with this row's peBaId.
                                            String params = GsonUtil.parseBeanToJson(new AccountDeleteReq(SharedPre.getHumanId(), hrDepartmentBean.getPeBaId()));
                                            OkHttp3Utils.getInstance().doPostJson("https://api.company.example/enterprise/subAccount/account/delete", "删除子账号", params,
                                                    new GsonObjectCallback<ResultBeanRes>() {
                                                        @Override
                                                        public void onUi(ResultBeanRes result) {
                                                            if (result != null) {
                                                                // State "0" means success: the row's bean is removed
                                                                // and the list redrawn. Any other state only shows
                                                                // the server message and keeps the row. A null
                                                                // result does nothing. getState() must be non-null,
                                                                // because equals is called on it.
                                                                if (result.getState().equals("0")) {
                                                                    ToastUtils.showShort(result.getMsg());
                                                                    // Removes this row's bean by identity, not by the
                                                                    // position captured when this row was bound.
                                                                    list.remove(hrDepartmentBean);
                                                                    notifyDataSetChanged();
                                                                } else {
                                                                    ToastUtils.showShort(result.getMsg());
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailed(Call call, IOException e) {
                                                            // On transport failure only a toast is shown; the
                                                            // list is left as it was.
                                                            ToastUtils.showShort("服务器异常，请求出错");
                                                        }
                                                    });
                                        }

                                    }
                                }).addSheetItem("取消", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                            }
                        }
                ).show();
                // This runs right after show(), before the user picks anything. The list itself
                // changes only in the success callback, which notifies again.
                notifyDataSetChanged();
            }
        });

        x.image().bind(viewHolder.grzxtouxiang, hrDepartmentBean.getAvatar(), imageOptions);
        viewHolder.hrdepartment_name.setText(hrDepartmentBean.getNickname());
        // commons-lang isEmpty is true for both null and "", so either hides the position line
        // instead of showing blank text.
        if (StringUtils.isEmpty(hrDepartmentBean.getPosition())) {
            viewHolder.hr_department_renshijingli.setVisibility(View.GONE);
        } else {
            viewHolder.hr_department_renshijingli.setVisibility(View.VISIBLE);
            viewHolder.hr_department_renshijingli.setText(hrDepartmentBean.getPosition());
        }

        //余额
        String balance = hrDepartmentBean.getBalance();
        // Shows the part before the first '.', e.g. "120.50" becomes "120". balance must be
        // non-null and contain a '.'. Without one, indexOf returns -1 and substring throws.
        viewHolder.hr_yue.setText(balance.substring(0, balance.indexOf(".")));

        //评分
        float score = Float.parseFloat(hrDepartmentBean.getSinc()) / (float) 20;
        Log.e("scorefen", String.valueOf(score));
        // The score was divided by 20, so a sinc of 0–100 maps onto 0–5 stars, e.g. "90" gives
        // 4.5. A non-numeric sinc makes parseFloat throw NumberFormatException, and a null one
        // throws NullPointerException.
        viewHolder.ratingbar_hr_part.setRating(score);
        // The raw sinc string is shown next to the stars, unscaled.
        viewHolder.hr_part_pingfen.setText(hrDepartmentBean.getSinc());

        // A null recruitment value is printed as "null" after the prefix.
        viewHolder.hr_department_job.setText("在招职位:" + hrDepartmentBean.getRecruitment());
        viewHolder.hr_department_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null-safe comparison. Only an exact "0" shows the toast; any other value,
                // including null, opens the list with the "subHumanId" extra.
                if (StringUtils.equals(hrDepartmentBean.getRecruitment(), "0")) {
                    Toast.makeText(context, "暂无在招职位!", Toast.LENGTH_SHORT).show();
                } else {
                    // The opened screen receives this row's humanId under the "subHumanId" extra.
                    context.startActivity(new Intent(context, LookingNewPositionActivity.class).putExtra("subHumanId", hrDepartmentBean.getHumanId()));
                }
            }
        });
        return zqView;
    }

    /**
     * 判断是否有网络连接,没有网络连接,弹出Dialog提示
     */
    public boolean checkNetwork() {
        // Returns true only when NetWorkUtils reports a connection. Otherwise it shows a dialog
        // whose positive button opens the Wi-Fi settings screen, and returns false so the caller
        // skips its request; nothing is retried afterwards.
        boolean flag = false;
        if (!NetWorkUtils.isNetworkAvalible(context)) {
            new AlertDialog(context).builder().setTitle("网络设置提示")
                    .setMsg("网络连接不可用,是否进行设置?")
                    .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                            context.startActivity(intent);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();

        } else
            flag = true;
        return flag;
    }

    /**
     * 服务端异常，请求出错
     */
    public void ConnectFailed(String info) {
        if (StringUtils.isNotEmpty(info)) {
            // Null or empty info shows nothing. Text containing "Failed to connect" or "found"
            // gets the timeout message; anything else is shown as it is. The non-short-circuit |
            // evaluates both contains calls but gives the same result as ||.
            if (info.contains("Failed to connect") | info.contains("found")) {
                Toast.makeText(context, "连接服务器超时,请检查网络连接", Toast.LENGTH_SHORT)
                        .show();
            } else {
                Toast.makeText(context, info, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Views are looked up through the ZQView wrapper. deleteHolder is the R.id.holder group,
     * public so it can be reached from outside the holder.
     */
    public class ViewHolder {
        CircleImageView grzxtouxiang;
        public ViewGroup deleteHolder;
        TextView hrdepartment_name;
        TextView hr_department_renshijingli;
        RatingBar ratingbar_hr_part;
        TextView hr_part_pingfen;
        TextView hr_department_job;
        TextView hr_yue;

        ViewHolder(View view) {
            grzxtouxiang = (CircleImageView) view.findViewById(R.id.grzxtouxiang);
            hrdepartment_name = (TextView) view.findViewById(R.id.hrdepartment_name);
            hr_department_renshijingli = (TextView) view.findViewById(R.id.hr_department_renshijingli);
            ratingbar_hr_part = (RatingBar) view.findViewById(R.id.ratingbar_hr_part);
            hr_part_pingfen = (TextView) view.findViewById(R.id.hr_part_pingfen);
            hr_department_job = (TextView) view.findViewById(R.id.hr_department_job);
            deleteHolder = (ViewGroup) view.findViewById(R.id.holder);
            hr_yue = (TextView) view.findViewById(R.id.hr_yue);
        }
    }


}
