/*
 * Shows a list of pending requests as rows with a portrait, name, rating and grade label, and lets
 * the user accept or refuse each one or open its details. Accept and refuse post the request's id
 * to the same endpoint, differing only in the status value, and only after checkNetwork passes.
 * showDialog runs before each post and onFinished calls dismissDialog, so the shared dialog field
 * is set before any dismiss. A reply with state "0" starts the next screen and finishes the
 * current activity, while errors go through ConnectFailed to a toast. The rows are replaced or
 * merged through add and update, each of which notifies the list view.
 */
package com.ixleno.rclh.commonInterface.adapter;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.commonInterface.BoleDetailsActivity;
import com.ixleno.rclh.commonInterface.BoleHelpActivity;
import com.ixleno.rclh.commonInterface.bean.HelpFindRequestBeanRes;
import com.ixleno.rclh.commonInterface.fragment.HelpFindRequestFragment;
import com.ixleno.rclh.network.NetWorkUtils;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.AlertDialog;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.Label;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HelpFindRequestAdapter extends BaseAdapter {

    /**
     * Backing rows; add, and update on an empty list, store the caller's list object itself.
     */
    private List<HelpFindRequestBeanRes.DataBean.ContentBean> mList;
    private LayoutInflater mInflater;
    private Context context;
    private static final String TAG = "HelpFindRequestAdapter";
    private FragmentTransaction ft;
    private FragmentManager manager;
    /**
     * Reloaded through initData after a successful accept.
     */
    private HelpFindRequestFragment findRequestFragment;

    public HelpFindRequestAdapter(HelpFindRequestFragment findRequestFragment, Context context, List<HelpFindRequestBeanRes.DataBean.ContentBean> mList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mList = mList;
        this.findRequestFragment = findRequestFragment;
    }

    @Override
    public int getCount() {
        return this.mList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and a new holder; the holder is stored as the row's tag.
        View view;
        ViewHolder viewHolder = new ViewHolder();
        view = mInflater.inflate(R.layout.help_find_request_item, null);
        viewHolder.help_find_portrait = (CircleImageView) view.findViewById(R.id.help_find_portrait);
        viewHolder.help_find_name = (TextView) view.findViewById(R.id.help_find_name);
        viewHolder.ratingbar2 = (RatingBar) view.findViewById(R.id.ratingbar_help_find);
        viewHolder.help_find_refuse = (TextView) view.findViewById(R.id.help_find_refuse);
        viewHolder.help_find_accept = (TextView) view.findViewById(R.id.help_find_accept);
        viewHolder.help_find_request_item = (LinearLayout) view.findViewById(R.id.help_find_request_item);
        viewHolder.help_find_biaoqian = (ImageView) view.findViewById(R.id.help_find_biaoqian);

        view.setTag(viewHolder);

        // Final so the three click listeners below capture this position's item and send its ids,
        // not those of another row.
        final HelpFindRequestBeanRes.DataBean.ContentBean helpFind = mList.get(position);
        x.image().bind(viewHolder.help_find_portrait, helpFind.getBoleImage());
        viewHolder.help_find_name.setText(helpFind.getBoleName());
        // The score must be a numeric string such as "4.5"; Float.parseFloat throws for anything
        // else, including null.
        viewHolder.ratingbar2.setRating(Float.parseFloat(helpFind.getBoleScore()));
        Label.setBg(helpFind.getBoleGrade(),viewHolder.help_find_biaoqian);
        viewHolder.help_find_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, checkNetwork shows the settings prompt and returns false, so
                // neither the request nor the loading dialog is started.
                if (checkNetwork()) {
                    RequestParams requestParams = new RequestParams("/wanfed/boelhelp/helptrick/accept");
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    requestParams.addBodyParameter("boleHelpId",helpFind.getBoleHelpId());
                    // Status "2" marks a refusal; the accept button posts to the same path with
                    // "1".
                    requestParams.addBodyParameter("status","2");
                    showDialog("");
                    org.xutils.x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e(TAG, "拒绝--" + result);
                            ResultBeanRes bean = new Gson().fromJson(result, ResultBeanRes.class);
                            String state = bean.getState();
                            // Only state "0" leads anywhere: the app returns to SecondMainActivity
                            // and the current activity is finished; any other state leaves the
                            // screen as it is once onFinished hides the dialog.
                            if (state.equals("0")) {
                                context.startActivity(new Intent(context, SecondMainActivity.class));
                                RclhApplication.getInstance().getCurrentActivity().finish();
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e(TAG, "拒绝fial--" + ex.getMessage());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            // Runs after success and after error, so the dialog opened before the
                            // post is closed in either case.
                            dismissDialog();
                        }
                    });
                }
            }


        });
        viewHolder.help_find_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNetwork()) {
                    RequestParams requestParams = new RequestParams("/wanfed/boelhelp/helptrick/accept");
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    requestParams.addBodyParameter("boleHelpId",helpFind.getBoleHelpId());
                    requestParams.addBodyParameter("status","1");
                    showDialog("");
                    org.xutils.x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e(TAG, "接受--" + result);
                            ResultBeanRes bean = new Gson().fromJson(result, ResultBeanRes.class);
                            String state = bean.getState();
                            if (state.equals("0")) {
                                // Reloads the fragment's list before leaving, then opens
                                // BoleHelpActivity on page 1 and finishes the current activity.
                                findRequestFragment.initData(1, true,"1");
                                context.startActivity(new Intent(context, BoleHelpActivity.class).putExtra("page",1));
                                RclhApplication.getInstance().getCurrentActivity().finish();
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e(TAG, "接受fial--" + ex.getMessage());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            dismissDialog();
                        }
                    });
                }
            }


        });
        // Tapping anywhere on the row opens the details screen with this row's boleId and
        // boleHelpId.
        viewHolder.help_find_request_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,BoleDetailsActivity.class).putExtra("boleId",helpFind.getBoleId())
                        .putExtra("boleHelpId",helpFind.getBoleHelpId()));
            }
        });
        return view;
    }

    public class ViewHolder {
        CircleImageView help_find_portrait;//波乐头像
        TextView help_find_name;//波乐姓名
        RatingBar ratingbar2;//评分
        TextView help_find_refuse;//拒绝寻波
        TextView help_find_accept;//接受寻波
        LinearLayout help_find_request_item;
        ImageView help_find_biaoqian;//波乐标签
    }

    /**
     * Replaces the backing list with the given one, with no merge, and redraws.
     */
    public void add(List<HelpFindRequestBeanRes.DataBean.ContentBean> contentBeans) {
        this.mList = contentBeans;
        notifyDataSetChanged();
    }

    /**
     * Empties the backing list in place without calling notifyDataSetChanged; callers redraw with
     * a later add or update.
     */
    public void clear() {
        this.mList.clear();
    }

    /**
     * 刷新数据
     *
     * @param newData
     * @param isRefresh true：下拉刷新  false：加载数据
     */
    public void update(List<HelpFindRequestBeanRes.DataBean.ContentBean> newData, boolean isRefresh) {
        // An empty list simply adopts newData, so the first load skips the duplicate filtering.
        if (mList.isEmpty()) {
            mList = newData;
        } else {
            // Removes from newData every item equal, by ContentBean.equals, to one already shown;
            // newData is the caller's list and is changed in place. Example: shown [A, B] and
            // incoming [B, C] leave newData as [C].
            for (HelpFindRequestBeanRes.DataBean.ContentBean manageStaffList : mList) {
                Iterator<HelpFindRequestBeanRes.DataBean.ContentBean> iterator = newData.iterator();
                while (iterator.hasNext()) {
                    if (manageStaffList.equals(iterator.next())) {
                        iterator.remove();
                    }
                }
            }

            // Pull-to-refresh puts the new items before the old ones, giving [C, A, B] in the
            // example; loading more appends them, giving [A, B, C].
            if (isRefresh) {
                newData.addAll(mList);
                mList = newData;
            } else {
                mList.addAll(newData);
            }
        }

        notifyDataSetChanged();
    }

    protected AVLoadingIndicatorDialog dialog;

    /**
     * Dismisses any earlier dialog first, so at most one loading dialog from this adapter is on
     * screen; an empty or null msg shows "Loading". The dialog closes on back but not on a touch
     * outside it.
     */
    public void showDialog(String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new AVLoadingIndicatorDialog(this.context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (StringUtils.isNotEmpty(msg)) {
            dialog.setMessage(msg);
        } else {
            dialog.setMessage("Loading");
        }
        dialog.show();
    }

    /**
     * Expects showDialog to have run first, as both click handlers do before posting.
     */
    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Returns true when NetWorkUtils reports a connection; otherwise it shows a prompt whose
     * positive button opens the Wi-Fi settings screen and whose negative button has no extra
     * action, and returns false.
     */
    public boolean checkNetwork() {
        if (!NetWorkUtils.isNetworkAvalible(context)) {
            new AlertDialog(context).builder()
                    .setTitle("网络设置提示").setMsg("网络连接不可用,是否进行设置?")
                    .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            context.startActivity(intent);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
            return false;
        }
        return true;
    }

    /**
     * Null or empty messages show nothing. A message containing "Failed to connect", "timeout",
     * "Not Found" or "Connection reset" becomes one generic retry-later toast; any other message
     * is shown as is, so "connect timeout" gives the generic text.
     */
    public void ConnectFailed(String msg) {
        if (StringUtils.isNotEmpty(msg)) {
            if (msg.contains("Failed to connect") |
                    msg.contains("timeout") |
                    msg.contains("Not Found") |
                    msg.contains("Connection reset")) {
                toastOnUi("连接服务失败,请稍后重试");
            } else {
                toastOnUi(msg);
            }
        }
    }

    /**
     * Shows a short toast with the adapter's context; it does not switch threads itself.
     */
    public void toastOnUi(final String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
