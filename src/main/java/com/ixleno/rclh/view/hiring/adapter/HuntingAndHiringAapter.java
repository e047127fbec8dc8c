/*
 * Binds a list of job postings to list rows and turns row taps into screen launches. getView reads
 * each item's fields and formats them into text: address, education and job life joined by " | ",
 * a pay range, a month-day date, and a commission cut to whole units. It then wires clicks: the
 * delivered and recommended counts open MyRecomListActivity with a type flag, and the row opens
 * DetailsEnterpriseHuntingEmploymentActivity only when jobCondition is "0", "1" or "2". Each bind
 * also writes the item's job id through SharedPre.
 */
package com.ixleno.rclh.view.hiring.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.hiring.ui.DetailsEnterpriseHuntingEmploymentActivity;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class HuntingAndHiringAapter extends BaseAdapter {
    String jonleixin ;
    private LayoutInflater mInflater;
    private List<RecruitFragmentBeanRes.DataBean> mList;
    private Context context;
    /**
     * Keeps the caller's list itself, so getCount and getView see later changes to it; a null list
     * makes getCount throw.
     */
    public HuntingAndHiringAapter(Context context, List<RecruitFragmentBeanRes.DataBean> list,String   jonleixin) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mList = list;
        this.jonleixin=jonleixin;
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
        // Row ids are just positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler hodler = new ViewHodler();
        // A fresh row is inflated on every call and convertView is never reused, so the status
        // icons below start from the layout's own visibility; a recycled row would keep an icon
        // left VISIBLE by an earlier item.
        convertView = mInflater.inflate(R.layout.hunting_and_hiring_item, null);
        hodler.qzlbzhiwei = (TextView) convertView.findViewById(R.id.qzlbzhiwei);
        hodler.qzlbyaoqiu = (TextView) convertView.findViewById(R.id.qzlbyaoqiu);
        hodler.qzlbxinzi = (TextView) convertView.findViewById(R.id.qzlbxinzi);
        hodler.qzlbshijian = (TextView) convertView.findViewById(R.id.qzlbshijian);
        hodler.qzlbgzbg = (TextView) convertView.findViewById(R.id.qzlbgzbg);
        hodler.yitoudiliepin=(TextView)convertView.findViewById(R.id.yitoudiliepin);
        hodler.liepinitem=(LinearLayout)convertView.findViewById(R.id.liepinitem);
        hodler.qyshouyedaifabu=(ImageView)convertView.findViewById(R.id.qyshouyedaifabuliepin);
        hodler.qyshouyezanting=(ImageView)convertView.findViewById(R.id.qyshouyezantingliepin);
        hodler.bole_help_hunting=(TextView)convertView.findViewById(R.id.bole_help_hunting);
        hodler.Number_interviews=(TextView)convertView.findViewById(R.id.Number_interviews);
        hodler.number_invitees=(TextView)convertView.findViewById(R.id.number_invitees);
        hodler.Commission_dddd=(TextView) convertView.findViewById(R.id.Commission_dddd);
        hodler.ruiyuan_insufficient_hunting=(LinearLayout)convertView.findViewById(R.id.ruiyuan_insufficient_hunting);
        hodler.iv_red_dot0=(ImageView)convertView.findViewById(R.id.iv_red_dot0);
        convertView.setTag(hodler);
        final RecruitFragmentBeanRes.DataBean huntingAndHiringBeanRes = mList.get(position);
        // StringUtils.equals is null-safe: a missing isFeedback counts as not "0" and hides the
        // red dot rather than throwing. INVISIBLE keeps the dot's space in the layout.
        if (StringUtils.equals(huntingAndHiringBeanRes.getIsFeedback(), "0")) {
            hodler.iv_red_dot0.setVisibility(View.VISIBLE);
        } else {
            hodler.iv_red_dot0.setVisibility(View.INVISIBLE);
        }
        hodler.qzlbzhiwei.setText(huntingAndHiringBeanRes.getJobName());
        hodler.qzlbzhiwei.setSelected(true);
        // Null fields show as the text "null" because string concatenation converts them; e.g.
        // address A, education B and job life C read "A | B | C".
        hodler.qzlbyaoqiu.setText(huntingAndHiringBeanRes.getWorkAddress()+" | "+huntingAndHiringBeanRes.getEducationJob()+" | "+huntingAndHiringBeanRes.getWorkJobLife());
        hodler.qzlbxinzi.setText( huntingAndHiringBeanRes.getFullPayStart()+"~"+huntingAndHiringBeanRes.getFullPayEnd());
        String time=huntingAndHiringBeanRes.getUpdateTime();
        // split("") breaks the text ("yyyy-MM-dd ...") into single characters, and elements 5, 6
        // and 8, 9 are joined as month and day. Text shorter than 10 elements throws
        // ArrayIndexOutOfBoundsException.
        String timenew=time.split("")[5]+time.split("")[6]+"月"+time.split("")[8]+time.split("")[9]+"日";
        hodler.qzlbshijian.setText(timenew);
        hodler.yitoudiliepin.setText("已投递·"+huntingAndHiringBeanRes.getDeliveredNumbers()+"人");
        hodler.Number_interviews.setText(huntingAndHiringBeanRes.getEntryNumbers());
        hodler.number_invitees.setText("/"+huntingAndHiringBeanRes.getNumberJob());
        String Commission=huntingAndHiringBeanRes.getCommission();
        // Keeps only the text before the first dot, e.g. "1500.00" becomes "1500" and displays as
        // "1500元". Text without a dot makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        String Commission2=Commission.substring(0,Commission.indexOf("."));
        hodler.Commission_dddd.setText(Commission2+"元");
        // These parses run for every row and throw NumberFormatException on non-numeric
        // commission, single commission, job count or entry count text. Each item therefore needs
        // numbers in those fields for its row to render.
        double Commission1=Double.parseDouble(Commission2);
        double SingleCommission=Double.parseDouble(huntingAndHiringBeanRes.getSingleCommision());
        String number_invitees=huntingAndHiringBeanRes.getNumberJob();
        String Number_interviews=huntingAndHiringBeanRes.getEntryNumbers();
        Integer invitees=Integer.valueOf(number_invitees);
        Integer interviews=Integer.valueOf(Number_interviews);

        // Runs on each bind, so this key is written again for every row drawn.
        SharedPre.setString("huntingjobWanfedId",huntingAndHiringBeanRes.getJobId());
//其他按钮点击
        hodler.yitoudiliepin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delivered count sends wanfedType "0"; the recommended count below sends "1"
                // with the same page and job id, so the type flag is the only difference between
                // the two launches.
                context.startActivity(new Intent(context, MyRecomListActivity.class)
                        .putExtra("wanfedType", "0")
                        .putExtra("page", "5")
                        .putExtra("jobWanfedId", huntingAndHiringBeanRes.getJobId()));
            }
        });
        // getJobCondition is dereferenced directly, so a null value throws here. Values other than
        // "0", "1" and "2" leave the row with no click listener. All three branches send the same
        // extras: the condition itself and the job id.
        if(huntingAndHiringBeanRes.getJobCondition().equals("1")){
            hodler.liepinitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, DetailsEnterpriseHuntingEmploymentActivity.class).putExtra("liepinliebiao",huntingAndHiringBeanRes.getJobCondition()).putExtra("jobWanfedId",huntingAndHiringBeanRes.getJobId()));

                }
            });

        }


        //企业首页代发布点击
        if(huntingAndHiringBeanRes.getJobCondition().equals("2")){
            // Only condition "2" shows this icon, and only "0" shows the one below. Neither is
            // hidden anywhere else, which relies on the fresh inflation above.
            hodler.qyshouyedaifabu.setVisibility(View.VISIBLE);
            hodler.liepinitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, DetailsEnterpriseHuntingEmploymentActivity.class).putExtra("liepinliebiao",huntingAndHiringBeanRes.getJobCondition()).putExtra("jobWanfedId",huntingAndHiringBeanRes.getJobId()));
                }
            });

        }
        //企业首页已撤下
        if(huntingAndHiringBeanRes.getJobCondition().equals("0")){
            hodler.qyshouyezanting.setVisibility(View.VISIBLE);
            hodler.liepinitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, DetailsEnterpriseHuntingEmploymentActivity.class).putExtra("liepinliebiao",huntingAndHiringBeanRes.getJobCondition()).putExtra("jobWanfedId",huntingAndHiringBeanRes.getJobId()));
                }
            });

        }


        hodler.bole_help_hunting.setText("已推荐·"+huntingAndHiringBeanRes.getRecommendedNumbers()+"人");
        hodler.bole_help_hunting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MyRecomListActivity.class)
                        .putExtra("wanfedType", "1")
                        .putExtra("page", "5")
                      .putExtra("jobWanfedId", huntingAndHiringBeanRes.getJobId()));

            }
        });
        return convertView;
    }

    /**
     * Holds the row's looked-up views. It is attached as the row's tag, but each getView builds a
     * new one.
     */
    public class ViewHodler {
        TextView qzlbzhiwei;
        TextView qzlbyaoqiu;
        TextView qzlbxinzi;
        TextView qzlbshijian;
        TextView qzlbgzbg;
        TextView yitoudiliepin;
        ImageView qyshouyedaifabu;
        ImageView qyshouyezanting;
        TextView  bole_help_hunting;
        TextView Number_interviews;
        TextView number_invitees;
        TextView Commission_dddd;
        LinearLayout ruiyuan_insufficient_hunting;
        ImageView iv_red_dot0;
        LinearLayout liepinitem;
    }
}
