/*
 * Builds list rows that pair a bole's portrait, name, rating and grade label with the candidate
 * that bole recommended, and sends taps on each part of a row to a matching screen. getView
 * inflates a new row on each call, fills a ViewHolder, and shows either a placeholder or the
 * candidate block, depending on whether the nested help record exists and has a status. The shown
 * list is shared state: add swaps it, clear empties it in place, and update merges a new page into
 * it, with add and update refreshing the list view. The other methods show a network-settings
 * prompt, an error toast and a loading dialog; showDialog must run before dismissDialog.
 */
package com.ixleno.rclh.view.message.adapter;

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

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.commonInterface.BoleDetailsActivity;
import com.ixleno.rclh.commonInterface.NicknameBoleNewsActivity;
import com.ixleno.rclh.message.IdentifySendActivity;
import com.ixleno.rclh.network.NetWorkUtils;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.view.message.bean.QuickRecommendationList;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.AlertDialog;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.CountDownView;
import com.ixleno.rclh.widget.Label;
import com.ixleno.rclh.widget.Utils;
import com.ixleno.rclh.zhaopin.ui.InterviewInvitationActivity;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class LookingHelp1Adapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<QuickRecommendationList.DataBean.ContentBean> mList;
    public ImageOptions imageOptions;
    String jobAttribute;
    BaseActivity activity;
    protected AVLoadingIndicatorDialog dialog;
    public LookingHelp1Adapter(BaseActivity activity, Context context, List<QuickRecommendationList.DataBean.ContentBean> mList, String jobAttribute) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mList = mList;
        this.activity = activity;
        this.jobAttribute=jobAttribute;

        // One options object serves every portrait in every row: a square, center-cropped image,
        // held in the memory cache, with the same drawable shown while loading and on failure.
        imageOptions = new ImageOptions.Builder()

                .setCrop(true)
                // 如果ImageView的大小不是定义为wrap_content, 不要crop.
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawableId(R.mipmap.touxiang1)
                .setFailureDrawableId(R.mipmap.touxiang1)
                .setUseMemCache(true)
                // 设置成员变量为true, 等于imageOption.useMemCache = true
                .setIgnoreGif(false)
                // 是否忽略gif图. false表示不忽略.
                .setCircular(false)// 不使用圆形图片
                .setSquare(true)//可以使图片输出为正方型。
                .build();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Each call inflates a new row instead of reusing the recycled view, so every visibility
        // and listener set below starts from the layout's defaults.
        view = this.mInflater.inflate(
                R.layout.looking_help_itemcc, null);
        final ViewHolder holder = new ViewHolder();
        holder.lookHelpBolePortrait = (CircleImageView) view.findViewById(R.id.look_help_bole_portrait);
        holder.lookHelpBoleName = (TextView) view.findViewById(R.id.look_help_bole_name);
        holder.lookHelpBoleRatingBar = (RatingBar) view
                .findViewById(R.id.look_help_bole_ratingBar);
        holder.candidateName = (TextView) view.findViewById(R.id.candidate_name);
        holder.candidateSex = (ImageView) view.findViewById(R.id.candidate_sex);
        holder.candidateProcess = (TextView) view.findViewById(R.id.candidate_process);
        holder.candidateInformation = (TextView) view.findViewById(R.id.candidate_information);
        holder.zzbzbuheshi = (ImageView) view
                .findViewById(R.id.zzbzbuheshi);
        holder.zzbzyaomianshi = (ImageView) view
                .findViewById(R.id.zzbzyaomianshi);
        holder.looking_help_details = (LinearLayout) view.findViewById(R.id.looking_help_details);
        holder.look_help_bole_biaoqian = (ImageView) view.findViewById(R.id.look_help_bole_biaoqian);
        holder.look_help_bole_item = (LinearLayout) view.findViewById(R.id.look_help_bole_item);
        holder.zhantutuijian = (TextView) view.findViewById(R.id.zhantutuijian);
        holder.fujianjianli = (LinearLayout) view.findViewById(R.id.fujianjianli);
        holder.csv3 = (CountDownView) view.findViewById(R.id.csv3);
        holder.dateDiff = (LinearLayout) view.findViewById(R.id.dateDiff);


        view.setTag(holder);
        final QuickRecommendationList.DataBean.ContentBean lookingHelpBeanRes = mList.get(position);
        x.image().bind(holder.lookHelpBolePortrait, lookingHelpBeanRes.getBoleImage(), imageOptions);
        holder.lookHelpBoleName.setText(lookingHelpBeanRes.getBoleName());
        // The score arrives as a string and is parsed to a float, so "4.5" shows four and a half
        // stars.
        holder.lookHelpBoleRatingBar.setRating(Float.parseFloat(lookingHelpBeanRes.getBoleScore()));
        Label.setBg(lookingHelpBeanRes.getBoleGrade(), holder.look_help_bole_biaoqian);
        // Both a missing help record and a record with an empty status show the placeholder text
        // and hide the candidate block, so the candidate fields below are filled only when a
        // status is present.
        if (lookingHelpBeanRes.getWanfedBoleHelpListVO() == null) {
            holder.zhantutuijian.setVisibility(View.VISIBLE);
            holder.looking_help_details.setVisibility(View.GONE);
        } else {
            if (StringUtils.isEmpty(lookingHelpBeanRes.getWanfedBoleHelpListVO().getStatus())) {
                holder.zhantutuijian.setVisibility(View.VISIBLE);
                holder.looking_help_details.setVisibility(View.GONE);
            } else {
                holder.candidateName.setText(lookingHelpBeanRes.getWanfedBoleHelpListVO().getName());

                //1-------名字与基本信息中间竖线的布局
                String age = lookingHelpBeanRes.getWanfedBoleHelpListVO().getAge();
                String diplomaName = lookingHelpBeanRes.getWanfedBoleHelpListVO().getDiplomaName();
                String workYearName = lookingHelpBeanRes.getWanfedBoleHelpListVO().getWorkYearName();

                // Joins the parts that are present with " | ", and null counts as empty. Age "25",
                // diploma "本科" and work years "3" give "25岁 | 本科 | 3年". Age alone gives "25岁",
                // and nothing at all gives "".
                if (StringUtils.isNotEmpty(age == null ? "" : age)) {
                    if (StringUtils.isNotEmpty(diplomaName == null ? "" : diplomaName)) {
                        if (StringUtils.isNotEmpty(workYearName == null ? "" : workYearName)) {
                            holder.candidateInformation.setText(age + "岁 | " + diplomaName + " | " + workYearName + "年");
                        } else {
                            holder.candidateInformation.setText(age + "岁 | " + diplomaName);
                        }
                    } else {
                        if (StringUtils.isNotEmpty(workYearName == null ? "" : workYearName)) {
                            holder.candidateInformation.setText(age + "岁 | " + workYearName + "年");
                        } else {
                            holder.candidateInformation.setText(age + "岁");
                        }
                    }
                } else {
                    if (StringUtils.isNotEmpty(diplomaName == null ? "" : diplomaName)) {
                        if (StringUtils.isNotEmpty(workYearName == null ? "" : workYearName)) {
                            holder.candidateInformation.setText(diplomaName + " | " + workYearName + "年");
                        } else {
                            holder.candidateInformation.setText(diplomaName);
                        }
                    } else {
                        if (StringUtils.isNotEmpty(workYearName == null ? "" : workYearName)) {
                            holder.candidateInformation.setText(workYearName + "年");
                        } else {
                            holder.candidateInformation.setText("");
                        }
                    }
                }
                // Only the exact value "0" picks the first icon; any other value shows the second.
                if (lookingHelpBeanRes.getWanfedBoleHelpListVO().getSex().equals("0")) {
                    holder.candidateSex.setImageResource(R.mipmap.yitoudinan);
                } else {
                    holder.candidateSex.setImageResource(R.mipmap.yitoudinv);
                }
                // Status "0" shows the not-suitable and invite buttons and hides the progress
                // text. Any other status leaves the buttons as the layout sets them and lets
                // Label.setStatuscc fill the progress text.
                if (lookingHelpBeanRes.getWanfedBoleHelpListVO().getStatus().equals("0")) {
                    holder.zzbzbuheshi.setVisibility(View.VISIBLE);
                    holder.zzbzyaomianshi.setVisibility(View.VISIBLE);
                    holder.candidateProcess.setVisibility(View.GONE);
                } else {
                    if(lookingHelpBeanRes.getWanfedBoleHelpListVO().getStatus().equals("3")){
                        //关于面试时间显示的提醒
                        Log.e("countdowns1",  Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getServerDate()) + "----" + Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getTimingTime()));
                        // Both times are turned into seconds and compared, and the countdown
                        // appears only when the server time is at or before the timing time. For
                        // example, a server time of 100 and a timing time of 160 show the block
                        // and count between them, while 200 against 160 leaves dateDiff as the
                        // layout sets it.
                        if (Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getServerDate()) <= Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getTimingTime())) {
                            holder.dateDiff.setVisibility(View.VISIBLE);
                            holder.csv3.setStopTime(Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getServerDate()), Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getTimingTime()), activity);
                            holder.csv3.onAttachedToWindow();
                            holder.dateDiff.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    activity.showTimeString24();
                                }
                            });
                        }
                    }

                    Label.setStatuscc(lookingHelpBeanRes.getWanfedBoleHelpListVO().getStatus(), holder.candidateProcess);
                }
                // The attachment entry is visible only when the record has a non-empty file path.
                if (StringUtils.isEmpty(lookingHelpBeanRes.getWanfedBoleHelpListVO().getFilePath())) {
                    holder.fujianjianli.setVisibility(View.GONE);
                } else {
                    holder.fujianjianli.setVisibility(View.VISIBLE);
                }
            }

        }


        //------------------------------------------------关于附件简历的点击事件---------------------------------------------------------------

        holder.fujianjianli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview page gets a fixed title, and its address ends with the record's file
                // path as the path query value. This runs only when the entry was made visible,
                // that is, when a path exists.
                context.startActivity(new Intent(context, H5webview.class).putExtra("title", "简历预览").putExtra("url", "https://www.files.example/file/file.html?path=" + lookingHelpBeanRes.getWanfedBoleHelpListVO().getFilePath()));

            }
        });


        //------------------------------------------------关于邀面试的点击事件---------------------------------------------------------------
        holder.zzbzyaomianshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The invitation screen gets only the help-list id of this row's record.
                context.startActivity(new Intent(context, InterviewInvitationActivity.class).putExtra("boleHelpListId", lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId()));
            }
        });

        //------------------------------------------------关于简历不合适的点击事件---------------------------------------------------------------

        holder.zzbzbuheshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The not-suitable screen gets the same id, a "notpass" marker and the
                // jobAttribute passed to the constructor, so every row in this adapter sends the
                // same attribute.
                context.startActivity(new Intent(context, IdentifySendActivity.class).putExtra("boleHelpListId", lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId()).putExtra("notpass", "notpass").putExtra("jobAttribute", jobAttribute));
            }
        });

        //------------------------------------------------进入候选人详情的点击事件---------------------------------------------------------
        holder.looking_help_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                System.out.println("-----------------------" + lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId());
                // The candidate detail screen gets the help-list id and the shared jobAttribute.
                // The block is hidden when there is no status, so it is tapped only for rows whose
                // record exists.
                context.startActivity(new Intent(context, NicknameBoleNewsActivity.class).putExtra("boleHelpListId", lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId()).putExtra("jobAttribute", jobAttribute));
            }
        });

        //----------------------------------------进入博乐的详细信息----------------------------------------------------------------------------------------
        holder.look_help_bole_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bole screen always gets the boleId and a fixed "boleitem" string. The
                // help-list id is added only when a record exists, because this row can be tapped
                // even for placeholder rows.
                Intent intent = new Intent(context, BoleDetailsActivity.class).putExtra("boleitem", " holder.look_help_bole_item").putExtra("boleId", lookingHelpBeanRes.getBoleId());
                // 没有推荐记录时不传boleHelpListId
                if (lookingHelpBeanRes.getWanfedBoleHelpListVO() != null) {
                    intent.putExtra("boleHelpListId", lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId());
                }
                context.startActivity(intent);
            }
        });


        return view;
    }

    /**
     * Holds the views of one row. They are looked up once per getView call and used only within
     * that call.
     */
    public class ViewHolder {
        CircleImageView lookHelpBolePortrait;
        TextView lookHelpBoleName;
        RatingBar lookHelpBoleRatingBar;
        ImageView look_help_bole_biaoqian;

        TextView candidateName;
        ImageView candidateSex;
        TextView candidateProcess;
        TextView candidateInformation;
        ImageView zzbzbuheshi;
        ImageView zzbzyaomianshi;

        LinearLayout looking_help_details;

        LinearLayout look_help_bole_item;

        CountDownView csv3;
        LinearLayout dateDiff;
        TextView zhantutuijian;
        LinearLayout fujianjianli;

    }

    /**
     * Takes the caller's list object itself, not a copy, so later clear and update calls change
     * that same list.
     */
    public void add(List<QuickRecommendationList.DataBean.ContentBean> persons) {
        this.mList = persons;
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place without notifying, so the list view shows the change only after a
     * later add, update or other notify.
     */
    public void clear() {
        mList.clear();
    }

    /**
     * Merges a page into the list by dropping from the new list any entries that equal an entry
     * already shown, using ContentBean.equals. Take a current list [A, B] and a new list [B, C]:
     * the new list is cut to [C], then reverse gives [C, A, B] and adopts the new list object,
     * while no reverse appends to give [A, B, C]. When the current list is empty, the new list is
     * adopted as it is, and duplicates inside it are kept.
     */
    public void update(List<QuickRecommendationList.DataBean.ContentBean> newMBannerNewsTotalList, boolean reverse) {
        if (mList.isEmpty()) {
            mList = newMBannerNewsTotalList;
        } else {
            // 去掉新列表中已存在的条目
            for (QuickRecommendationList.DataBean.ContentBean oldBean : mList) {
                Iterator<QuickRecommendationList.DataBean.ContentBean> iterator = newMBannerNewsTotalList.iterator();
                while (iterator.hasNext()) {
                    if (oldBean.equals(iterator.next())) {
                        iterator.remove();
                    }
                }
            }
            if (reverse) {
                newMBannerNewsTotalList.addAll(mList);
                mList = newMBannerNewsTotalList;
            } else {
                mList.addAll(newMBannerNewsTotalList);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true when a network is available. Otherwise it shows a dialog whose positive button
     * opens the Wi-Fi settings and whose negative button does nothing more, and it returns false
     * at once, without waiting for the user's choice.
     */
    public boolean checkNetwork() {
        if (!NetWorkUtils.isNetworkAvalible(context)) {
            new AlertDialog(context).builder().setTitle("网络设置提示")
                    .setMsg("网络连接不可用,是否进行设置?")
                    .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(
                                    Settings.ACTION_WIFI_SETTINGS);
                            context.startActivity(intent);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).show();
            return false;
        }
        return true;
    }

    //判断网络异常
    public void ConnectFailed(String exception) {
        // A null or empty message shows nothing. Any other message shows the same toast, whether
        // or not it contains one of the tested phrases.
        boolean showtoast = false;
        if (StringUtils.isNotEmpty(exception)) {
            showtoast = (exception.contains("Failed to connect") | exception.contains("timeout") | exception.contains("Not Found"));
            if (exception.contains("Connection reset") | showtoast == true) {
                Toast.makeText(context, "连接服务失败,请稍后重试", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "连接服务失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }

        }
    }

    public void showDialog(String message) {
        // Each call builds a new dialog and replaces the field, so dismissDialog closes only the
        // most recent one. Back can cancel it, but a touch outside cannot.
        dialog = new AVLoadingIndicatorDialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (StringUtils.isNotEmpty(message)) {
            dialog.setMessage(message);
        } else {
            dialog.setMessage("Loading");
        }
        dialog.show();
    }

    /**
     * Needs showDialog to have run first, because the field is only set there.
     */
    public void dismissDialog() {
        dialog.dismiss();
    }
}
