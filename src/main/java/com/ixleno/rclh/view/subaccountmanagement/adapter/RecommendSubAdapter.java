/*
 * Turns recommendation records into ListView rows showing a bole's image, name, score and grade
 * tag, the candidate's name, sex icon, an age, diploma and work-year line, and a colored status
 * label. getView picks the label and tap targets from two inputs. One is whether the record has a
 * cv value, which selects one of two status-code tables read from getCenterAudition. The other is
 * the constructor's jobAttribute, where "0" wires fewer targets for every listed code. Taps start
 * NewResumeActivity, DetailsInterviewProActivity, H5webview or BoleDetailsActivity with ids from
 * the record, and add, clear and update replace, empty or merge the held rows.
 */
package com.ixleno.rclh.view.subaccountmanagement.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.commonInterface.BoleDetailsActivity;
import com.ixleno.rclh.network.NetWorkUtils;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.view.resume.NewResumeActivity;
import com.ixleno.rclh.view.subaccountmanagement.DetailsInterviewProActivity;
import com.ixleno.rclh.view.subaccountmanagement.bean.SubRecommmendBeanRes;
import com.ixleno.rclh.view.subaccountmanagement.liebiao.RecommendSubActivity;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.AlertDialog;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.Label;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.x;

/**
 * 子账户推荐人选的适配器
 */
public class RecommendSubAdapter extends BaseAdapter {
    /**
     * Holds an inflater built from the constructor's Context; getView rebuilds it from the same
     * Context on each call before inflating a row, so this value is only a starting copy.
     */
    private LayoutInflater mInflater;
    /**
     * The Context used to inflate rows, to start every activity launched from a tap, to build the
     * network dialog and the loading dialog, and to show the failure toast.
     */
    private Context context;
    /**
     * The backing rows. The constructor and add store the caller's list object itself, so edits
     * made through clear or update are seen by anyone else holding that list; getCount, getItem
     * and getView all read it directly, so it must not be null.
     */
    private List<SubRecommmendBeanRes.DataBean.RecordsBean> mList;
    /**
     * Only its imageOptions field is read, as the options for binding the bole image in getView.
     */
    RecommendSubActivity recommendSubActivity;
    /**
     * The most recent loading dialog; showDialog replaces it and dismissDialog closes it, so
     * dismissDialog needs showDialog to have run at least once, otherwise this field is still
     * null.
     */
    protected AVLoadingIndicatorDialog dialog;
    /**
     * Job id copied unchanged into every DetailsInterviewProActivity intent under the key "jobId".
     */
    String jobId;
    /**
     * Compared against "0" in every status case of getView to decide which tap targets get
     * listeners; equals is called on it, so it must not be null.
     */
    String jobAttribute;
    /**
     * Stores every argument as given without copying the list, so the adapter and the caller share
     * one list object from the start.
     */
    public RecommendSubAdapter(Context context,List<SubRecommmendBeanRes.DataBean.RecordsBean> mList,RecommendSubActivity recommendSubActivity,String jobId,String jobAttribute) {
        mInflater=LayoutInflater.from(context);
        this.context=context;
        this.recommendSubActivity=recommendSubActivity;
        this.jobAttribute=jobAttribute;
        this.jobId=jobId;
        this.mList=mList;
    }
    @Override
    public int getCount() {
        // The row count comes straight from the backing list, so an empty list shows no rows and
        // getView is never asked for one.
        return mList.size();
    }
    @Override
    public Object getItem(int position) {
        // Returns the record object itself, so changes made to it through this reference show up
        // on the next redraw.
        return mList.get(position);
    }
    @Override
    public long getItemId(int position) {
        // No per-row id is provided; every position reports 0.
        return 0;
    }
    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
        mInflater = LayoutInflater.from(context);
        // A fresh holder and a freshly inflated row are built on each call, whatever convertView
        // holds, so every listener and visibility below starts from the layout's defaults; any
        // target a branch does not wire stays without a click listener.
        ViewHolder vh = new ViewHolder();
        convertView = mInflater.inflate(R.layout.recommend_sub_item1, null);
        vh.look_help_bole_portrait=(CircleImageView) convertView.findViewById(R.id.look_help_bole_portrait);
        vh.look_help_bole_name=(TextView) convertView.findViewById(R.id.look_help_bole_name);
        vh.look_help_bole_ratingBar=(RatingBar) convertView.findViewById(R.id.look_help_bole_ratingBar);
        vh.candidate_name=(TextView) convertView.findViewById(R.id.candidate_name);
        vh.candidate_sex=(ImageView) convertView.findViewById(R.id.candidate_sex);
        vh.candidate_information=(TextView) convertView.findViewById(R.id.candidate_information);
        vh.looking_help_details=(LinearLayout) convertView.findViewById(R.id.looking_help_details);
        vh.look_help_bole_biaoqian=(ImageView) convertView.findViewById(R.id.look_help_bole_biaoqian);
        vh.look_help_bole_item=(LinearLayout) convertView.findViewById(R.id.look_help_bole_item);
        vh.zhantutuijian=(TextView) convertView.findViewById(R.id.zhantutuijian);
        vh.fujianjianli=(LinearLayout) convertView.findViewById(R.id.fujianjianli);
        vh.jingzhunshaxun=(LinearLayout) convertView.findViewById(R.id.jingzhunshaxun);
        vh.check_your_resume=(TextView) convertView.findViewById(R.id.check_your_resume);
        vh.candidate_process=(TextView) convertView.findViewById(R.id.candidate_process);
        convertView.setTag(vh);
        // Declared final so the click listeners below can capture this record; each listener calls
        // its getters at tap time, so later edits to the same object change what a tap sends.
        final SubRecommmendBeanRes.DataBean.RecordsBean lookingHelpBeanRes = mList.get(position);
        //经纪人头像
        x.image().bind(vh.look_help_bole_portrait,lookingHelpBeanRes.getBoleImage(), recommendSubActivity.imageOptions);
//        经纪人名字
        vh.look_help_bole_name.setText(lookingHelpBeanRes.getBoleName());
//        经纪人评分
        vh.look_help_bole_ratingBar.setRating(Float.parseFloat(lookingHelpBeanRes.getBoleScore()));
        //简历标签
        Label.setBg(lookingHelpBeanRes.getBoleGrade(),vh.look_help_bole_biaoqian);
//        人选名字
        vh.candidate_name.setText(lookingHelpBeanRes.getHumanName());
//        人选信息
        String age=lookingHelpBeanRes.getAge();//年龄
        String diploma=lookingHelpBeanRes.getHumanDiploma();//学历
        String workYears=lookingHelpBeanRes.getJobWorkYear();//工作年限
        // The candidate line joins whichever of age, diploma and work years are non-empty with " |
        // ", adding 岁 after the age and 年 after the years. For example age "28", empty diploma and
        // years "5" give "28岁 | 5年", and all three empty give an empty line;
        // StringUtils.isNotEmpty treats null the same as empty.
        if(StringUtils.isNotEmpty(age)){
            if(StringUtils.isNotEmpty(diploma)){
                if(StringUtils.isNotEmpty(workYears)){
                    vh. candidate_information.setText(age+"岁"+" | "+diploma+" | "+workYears+"年");
                }else {
                    vh. candidate_information.setText(age+"岁"+" | "+diploma);
                }
            }else {
                if(StringUtils.isNotEmpty(workYears)){
                    vh. candidate_information.setText(age+"岁"+" | "+workYears+"年");
                }else {
                    vh. candidate_information.setText(age+"岁");
                }
            }
        }else {
            if(StringUtils.isNotEmpty(diploma)){
                if(StringUtils.isNotEmpty(workYears)){
                    vh. candidate_information.setText(diploma+" | "+workYears+"年");
                }else {
                    vh. candidate_information.setText(diploma);
                }
            }else {
                if(StringUtils.isNotEmpty(workYears)){
                    vh. candidate_information.setText(workYears+"年");
                }else {
                    vh. candidate_information.setText("");
                }
            }
        }
        //        人选性别
        String sex = lookingHelpBeanRes.getSex();
        // Only the exact string "0" selects the first mipmap icon; any other value, including an
        // empty one, selects the second. getSex must not return null because equals is called on
        // it.
        if (sex.equals("0")) {
            vh.candidate_sex.setImageResource(R.mipmap.yitoudinan);
        } else {
            vh.candidate_sex.setImageResource(R.mipmap.yitoudinv);
        }
//        附件简历
        if (StringUtils.isEmpty(lookingHelpBeanRes.getCv())){
            // Without a cv value (null or empty), the attachment block is hidden, the status comes
            // from the first code table, "0" through "11", and check_your_resume is the resume tap
            // target.
            vh.fujianjianli.setVisibility(View.GONE);
            String centerAudition = lookingHelpBeanRes.getCenterAudition();
            // A switch on a String calls its hashCode, so getCenterAudition must not be null here.
            // Codes outside the listed ones leave the label text and color as inflated and wire no
            // click listener, though check_your_resume is still made visible after the switch.
            switch (centerAudition) {
                case "0":
                    vh.candidate_process.setText("【已投递】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
//                    判断是否可以查看简历
                    if (jobAttribute.equals("0")){
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The resume screen gets the record's personJobId and a
                                // "recommmend" extra whose value is the same string as its key.
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }else {
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Details are opened with humanId, the adapter's jobId and the
                                // record's type; in this table only codes "4" to "7" also add
                                // personJobId, the other codes leave it out.
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()));
                            }
                        });
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }
                    break;
                // Code "1" uses the same FFEFBC42 color resource and the same wiring as "0"; only
                // the label differs.
                case "1":
                    vh.candidate_process.setText("【已查看】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                    //                    判断是否可以查看简历
                    if (jobAttribute.equals("0")){
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }else {
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()));
                            }
                        });
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }
                    break;
                // Code "2" wires exactly like "0", including the details intent without
                // personJobId.
                case "2":
                    vh.candidate_process.setText("【待面试】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                    //                    判断是否可以查看简历
                    if (jobAttribute.equals("0")){
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }else {
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()));
                            }
                        });
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }
                    break;
                // Code "3" wires exactly like "0" as well and keeps the same color resource.
                case "3":
                    vh.candidate_process.setText("【同意面试】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                    //                    判断是否可以查看简历
                    if (jobAttribute.equals("0")){
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }else {
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()));
                            }
                        });
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }
                    break;
                case "4":
                    // Code "4" switches to the FFA6A6A6 color and inverts the test: with
                    // jobAttribute "0" nothing is wired, so neither check_your_resume nor
                    // looking_help_details responds to a tap; any other value wires both, and the
                    // details intent carries personJobId.
                    vh.candidate_process.setText("【拒绝面试】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFA6A6A6));
                    //                    判断是否可以查看简历
                    if (!jobAttribute.equals("0")){
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });
                    }
                    break;
                case "5":
                    // For code "5" the label text depends on jobAttribute, so the color is set
                    // once here and the text inside each branch.
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                    //                    判断是否可以查看简历
                    if (jobAttribute.equals("0")){
                        // With "0" the label gets the 精准简历筛选 prefix, looking_help_details only
                        // shows a short toast instead of opening anything, and check_your_resume
                        // is left without a listener.
                        vh.candidate_process.setText("精准简历筛选【未通过】");
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.showShort("不通过不能查看简历");
                            }
                        });
                    }else {
                        // Any other value gets the short label and both targets, with personJobId
                        // included in the details intent.
                        vh.candidate_process.setText("【未通过】");
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });
                    }
                    break;
                case "6":
                    // Code "6" uses FFA6A6A6 and, like "5", picks the label text per branch; with
                    // "0" only the resume opens, otherwise the resume and the details with
                    // personJobId are both wired.
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFA6A6A6));
                    //                    判断是否可以查看简历
                    if (jobAttribute.equals("0")){
                        vh.candidate_process.setText("精准简历筛选【通过】");
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }else {
                        vh.candidate_process.setText("【通过】");
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });
                    }
                    break;
                case "7":
                    // Code "7" moves to the FFE95D5D color; wiring matches "0" except that the
                    // details intent also carries personJobId.
                    vh.candidate_process.setText("【面试中】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                    //                    判断是否可以查看简历
                    if (jobAttribute.equals("0")){
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }else {
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }
                    break;
                case "8":
                    // Code "8" wires check_your_resume in both branches and adds
                    // looking_help_details only when jobAttribute is not "0"; its details intent
                    // leaves out personJobId.
                    vh.candidate_process.setText("【未到场】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                    //                    判断是否可以查看简历
                    if (jobAttribute.equals("0")){
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }else {
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()));
                            }
                        });
                    }
                    break;
                case "9":
                    // Code "9" repeats the inverted test of "4": jobAttribute "0" leaves the row
                    // without status taps, other values wire both targets, here without
                    // personJobId.
                    vh.candidate_process.setText("【面试未通过】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                    //                    判断是否可以查看简历
                    if (!jobAttribute.equals("0")){
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()));
                            }
                        });
                    }

                    break;
                case "10":
                    // Code "10" wires the same way as "8": the resume in both branches, the
                    // details only for values other than "0".
                    vh.candidate_process.setText("【企业未操作】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                    //                    判断是否可以查看简历
                    if (jobAttribute.equals("0")){
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }else {
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()));
                            }
                        });
                    }
                    break;
                case "11":
                    // Code "11" wires like "0", with the FFE95D5D color.
                    vh.candidate_process.setText("【个人未操作】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                    //                    判断是否可以查看简历
                    if (jobAttribute.equals("0")){
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }else {
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()));
                            }
                        });
                        vh.check_your_resume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()).putExtra("recommmend","recommmend"));
                            }
                        });
                    }
                    break;
            }
            // Runs after the switch for every code, listed or not, so the resume target is always
            // shown in the no-cv layout, even when no listener was attached to it.
            vh.check_your_resume.setVisibility(View.VISIBLE);
        }else {
            // With a cv the attachment block replaces check_your_resume as the resume target, and
            // the H5webview preview takes the place of NewResumeActivity.
            vh.fujianjianli.setVisibility(View.VISIBLE);
            vh.check_your_resume.setVisibility(View.GONE);
            String centerAudition = lookingHelpBeanRes.getCenterAudition();
            // The same getCenterAudition strings mean different labels in this table, for example
            // "1" is 【不合适】 here but 【已查看】 in the no-cv table. Only "0" to "10" are listed, so "11"
            // or any other value leaves the label as inflated and wires nothing; a null code
            // throws here as well.
            switch (centerAudition) {
                case "0":
                    vh.candidate_process.setText("【待处理】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                    if (jobAttribute.equals("0")){
                        // Opens H5webview with the title 简历预览 and a fixed preview page address to
                        // which the record's cv value is appended as given, as the path query
                        // parameter.
                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }else {
                        // Every details intent in this table carries personJobId alongside
                        // humanId, jobId and type, unlike most codes of the no-cv table.
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });

                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }

                    break;
                case "1":
                    // Code "1" wires exactly like "0"; only the label text differs.
                    vh.candidate_process.setText("【不合适】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                    if (jobAttribute.equals("0")){
                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }else {
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });

                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }
                    break;
                case "2":
                    // Code "2" also wires like "0", with the same color resource.
                    vh.candidate_process.setText("【邀面试】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                    if (jobAttribute.equals("0")){
                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }else {
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });

                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }
                    break;
                case "3":
                    // Code "3" wires like "0" as well.
                    vh.candidate_process.setText("【待面试】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                    if (jobAttribute.equals("0")){
                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }else {
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });

                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }
                    break;
                case "4":
                    // Code "4" uses the inverted test: jobAttribute "0" wires neither fujianjianli
                    // nor looking_help_details, so the attachment cannot be opened from this row;
                    // other values wire both.
                    vh.candidate_process.setText("【拒绝面试】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFA6A6A6));
                    if (!jobAttribute.equals("0")){
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });

                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }
                    break;
                case "5":
                    // Code "5" wires like "0".
                    vh.candidate_process.setText("【面试中】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                    if (jobAttribute.equals("0")){
                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }else {
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });

                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }
                    break;
                case "6":
                    // For code "6", jobAttribute "0" makes the attachment tap show a toast instead
                    // of the preview; other values open both the preview and the details.
                    vh.candidate_process.setText("【不通过】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFA6A6A6));
                    if (jobAttribute.equals("0")){
                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.showShort("不通过不能查看附件简历");
                            }
                        });
                    }else {
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });

                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }
                    break;
                case "7":
                    // Code "7" switches to the FFE95D5D color and wires like "0".
                    vh.candidate_process.setText("【通过】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                    if (jobAttribute.equals("0")){
                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }else {
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });

                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }
                    break;
                case "8":
                    // Code "8" keeps FFE95D5D and wires like "0".
                    vh.candidate_process.setText("【未到场】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                    if (jobAttribute.equals("0")){
                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }else {
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });

                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }
                    break;
                case "9":
                    vh.candidate_process.setText("【企业未操作】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                    // For codes "9" and "10" both branches wire the preview; only values other
                    // than "0" add the details target.
                    if (jobAttribute.equals("0")){
                        //                    判断是否可以查看简历
                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }else {
                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });

                    }

                    break;
                case "10":
                    vh.candidate_process.setText("【伯乐未操作】");
                    vh.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                    if (jobAttribute.equals("0")){
                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                    }else {
                        //                    判断是否可以查看简历
                        vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title","简历预览").putExtra("url","https://www.files.example/file/file.html?path="+lookingHelpBeanRes.getCv()));
                            }
                        });
                        vh.looking_help_details.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, DetailsInterviewProActivity.class).putExtra("humanId",lookingHelpBeanRes.getHumanId()).putExtra("jobId",jobId).putExtra("type",lookingHelpBeanRes.getType()).putExtra("personJobId",lookingHelpBeanRes.getPersonJobId()));
                            }
                        });
                    }
                    break;
            }
        }
//        整个item的点击事件  带参数跳转到 经纪人详情
        vh.look_help_bole_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bole area is wired for every record regardless of status or cv: it opens
                // BoleDetailsActivity with a fixed "boleitem" text and the record's bole id under
                // both "boleId" and "boleHelpListId".
                context.startActivity(new Intent(context, BoleDetailsActivity.class).putExtra("boleitem"," holder.look_help_bole_item").putExtra("boleId",lookingHelpBeanRes.getBoleId()).putExtra("boleHelpListId",lookingHelpBeanRes.getBoleId()));
            }
        });
        // Returns the newly inflated row rather than the convertView passed in.
        return convertView;
    }

    /**
     * Plain field bag for one row's views, filled by findViewById in getView; the fields keep the
     * layout's id names.
     */
    public class ViewHolder {
        CircleImageView look_help_bole_portrait; //头像
        TextView look_help_bole_name;//经纪人名字
        RatingBar look_help_bole_ratingBar;//评分
        TextView candidate_name;//人选名字
        ImageView candidate_sex;//人选性别
        TextView candidate_information;// 人选信息
        /**
         * The details tap target; getView gives it a listener only for some status codes and
         * jobAttribute values, otherwise it stays inert.
         */
        LinearLayout looking_help_details;
        ImageView look_help_bole_biaoqian;//简历标签
        LinearLayout look_help_bole_item;//item整个布局
        TextView zhantutuijian;
        /**
         * Shown only for records with a cv, where it serves as the attachment preview tap target.
         */
        LinearLayout fujianjianli;//附件简历
        LinearLayout jingzhunshaxun;//精准筛选
        /**
         * check_your_resume is the resume target in the no-cv layout and is hidden when a cv
         * exists; candidate_process carries the status label and color from the code tables.
         */
        TextView check_your_resume,candidate_process;//查看简历，状态
    }
    /**
     * Replaces the backing list with the given list object rather than appending to it, then
     * redraws; later changes to that list by its owner reach this adapter too.
     */
    public void add(List<SubRecommmendBeanRes.DataBean.RecordsBean> mList) {
        this.mList=mList;
        notifyDataSetChanged();
    }
    /**
     * Empties the shared list in place, which also empties it for any other holder of the same
     * object, and does not redraw; a later add, update or notifyDataSetChanged call is needed
     * before the ListView reflects it.
     */
    public void clear(){
        mList.clear();
    }
    /**
     * Merges a new batch of records. When the current list is empty the incoming list is adopted
     * as is, without removing duplicates. Otherwise every incoming record equal to one already
     * held is removed from data itself, so the caller's list is edited, and the rest goes in front
     * when flag is true or at the end when false. Example: held [A, B], incoming [B, C]: data
     * becomes [C], then flag true gives [C, A, B] and false gives [A, B, C].
     */
    public void update(List<SubRecommmendBeanRes.DataBean.RecordsBean> data, boolean flag) {
        if (mList.isEmpty()) {
            mList = data;
        } else {
            // 去掉新数据中已有的条目
            for (SubRecommmendBeanRes.DataBean.RecordsBean temp : mList) {
                // For each held record the incoming list is scanned with its own iterator, so
                // removal goes through iterator.remove and does not break the loop; the work grows
                // with held count times incoming count, and equality is whatever
                // RecordsBean.equals defines.
                Iterator<SubRecommmendBeanRes.DataBean.RecordsBean> iterator = data.iterator();
                while (iterator.hasNext()) {
                    if (temp.equals(iterator.next())) {
                        iterator.remove();
                    }
                }

            }
            if(flag){
                // With flag true the incoming list object becomes the backing list, so the
                // caller's data list and the adapter now share it.
                data.addAll(mList);
                mList = data;
            }else{
                // With flag false the held list grows in place and data stays a separate list.
                mList.addAll(data);

            }
        }
        // Redraws in every case, including the adoption of a new list when the old one was empty.
        notifyDataSetChanged();
    }

    /**
     * 判断网络状态
     */
    public boolean checkNetwork() {
        // Returns true at once when NetWorkUtils reports a network; otherwise shows a confirm
        // dialog and returns false immediately, without waiting for the user's choice, so callers
        // should drop their request on false.
        if (!NetWorkUtils.isNetworkAvalible(context)) {
            new AlertDialog(context).builder().setTitle("网络设置提示")
                    .setMsg("网络连接不可用,是否进行设置?")
                    .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 进行网络设置
                            Intent mIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                            // The positive button opens the system Wi-Fi settings screen through
                            // the standard Settings action, started from the adapter's Context.
                            context.startActivity(mIntent);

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
     * 连接服务失败的方法
     */
    public void ConnectFailed(String msg) {
        // Null or empty messages show nothing. A non-empty message is checked for four substrings,
        // matched case-sensitively, and any non-empty message ends in the same short failure
        // toast.
        if (StringUtils.isNotEmpty(msg)) {
            boolean connectFailed = msg.contains("Failed to connect");// 连接服务器失败
            boolean timedOut = msg.contains("timeout");// 连接超时
            boolean notFound = msg.contains("Not Found");// 404错误

            // The single | evaluates every operand, unlike ||, but gives the same result; a
            // message ending in "timeout" sets timedOut and so knownFailure, while "Read timed
            // out" matches none of the three.
            boolean knownFailure = connectFailed | timedOut | notFound;

            boolean connectionReset = msg.contains("Connection reset");// 连接重置
            // Folds in the fourth substring; knownFailure is true when any of the four was found.
            knownFailure = connectionReset | knownFailure;

            // Both branches show the same text, so the classification does not change what the
            // user sees.
            if (knownFailure) {
                Toast.makeText(context, "连接服务失败,请稍后重试", Toast.LENGTH_SHORT).show();

            } else {
                // 请求异常
                Toast.makeText(context, "连接服务失败,请稍后重试", Toast.LENGTH_SHORT).show();

            }
        }
    }
    /*
 加载的弹窗
  */
    public void showDialog(String msg) {
        // Closes any previous loading dialog before making a new one, so only the latest one is
        // tracked and left open.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new AVLoadingIndicatorDialog(context);
        // The back key can cancel the dialog, but a touch outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // A null or empty message falls back to "Loading".
        if (StringUtils.isNotEmpty(msg)) {
            dialog.setMessage(msg);
        } else {
            dialog.setMessage("Loading");
        }
        dialog.show();
    }
    /*
    隐藏等待窗口
     */
    public void dismissDialog() {
        // Closes the dialog last created by showDialog; showDialog must have been called first,
        // otherwise dialog is null.
        dialog.dismiss();
    }
    /**
     * Takes a ListView and an adapter position and acts only if that position lies between the
     * first and last visible positions inclusive; off-screen positions do nothing.
     */
    public void notifyDataSetChanged(ListView lv, int position) {
        //可见的第一个位置
        int firstVisiblePosition = lv.getFirstVisiblePosition();
        //最后一个可见位置
        int lastVisiblePosition = lv.getLastVisiblePosition();
        //当position可见时才进行getview的回调
        if(position >= firstVisiblePosition && position <= lastVisiblePosition){
            // ListView children are indexed from the first visible row, so position 12 with first
            // visible position 10 maps to child 2, which is passed to getView as its convertView.
            View view = lv.getChildAt(position - firstVisiblePosition);
            //回调getview，更新view
            getView(position, view, lv);
        }
    }
}
