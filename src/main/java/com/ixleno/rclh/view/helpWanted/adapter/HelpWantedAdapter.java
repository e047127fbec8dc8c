/*
 * Turns a list of job items into list rows: getCount and getItem read the shared list directly,
 * and getView inflates a row, fills its text from one item and wires three click targets that open
 * other screens with that item's job id. Binding parses commission, single commission and two
 * counts from strings, so malformed item data throws while a row is being built. Each bind also
 * writes the item's job id to SharedPre under one fixed key, so the stored value follows whichever
 * row was bound last.
 */
package com.ixleno.rclh.view.helpWanted.adapter;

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
import com.ixleno.rclh.view.helpWanted.ui.DetailsEnterpriseUrgentEmploymentActivity;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Keeps the caller's list reference rather than a copy, so edits to that list appear once the
 * owning view is told to refresh.
 */
public class HelpWantedAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<RecruitFragmentBeanRes.DataBean> mList;
    String jonleixin;
    public HelpWantedAdapter(Context context, List<RecruitFragmentBeanRes.DataBean> mList,String jonleixin) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mList = mList;
        this.jonleixin = jonleixin;

    }


    @Override
    public int getCount() {
        // Reads the list live; a null list passed to the constructor throws here.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and a new holder instead of reusing convertView, so every
        // view starts from the layout's defaults, which the VISIBLE-only status icons further down
        // rely on.
        ViewHodler holder = new ViewHodler();
        convertView = mInflater.inflate(R.layout.help_wanted_item,
                null);
        holder.qzlbzhiwei = (TextView) convertView
                .findViewById(R.id.qzlbzhiwei);
        holder.qzlbyaoqiu = (TextView) convertView
                .findViewById(R.id.qzlbyaoqiu);
        holder.qzlbxinzi = (TextView) convertView
                .findViewById(R.id.qzlbxinzi);
        holder.qzlbshijian = (TextView) convertView
                .findViewById(R.id.qzlbshijian);
        holder.qzlbgzbg = (TextView) convertView
                .findViewById(R.id.qzlbgzbg);
        holder.yitoudi = (TextView) convertView
                .findViewById(R.id.yitoudi);
        holder.qyshouyedaifabu = (ImageView) convertView
                .findViewById(R.id.qyshouyedaifabu);
        holder.qyshouyezanting = (ImageView) convertView
                .findViewById(R.id.qyshouyezanting);
        holder.jipinitem = (LinearLayout) convertView
                .findViewById(R.id.jipinitem);
        holder.bole_help_urgent = (TextView) convertView.findViewById(R.id.bole_help_urgent);
        holder.Number_interviews = (TextView) convertView.findViewById(R.id.Number_interviews);
        holder.number_invitees = (TextView) convertView.findViewById(R.id.number_invitees);
        holder.Commission_dddd = (TextView) convertView.findViewById(R.id.Commission_dddd);
        holder.ruiyuan_insufficient_wanted = (LinearLayout) convertView.findViewById(R.id.ruiyuan_insufficient_wanted);
        holder.iv_red_dot0 = (ImageView) convertView.findViewById(R.id.iv_red_dot0);
        convertView.setTag(holder);

        // Final so the click listeners below capture this exact item; a later click acts on the
        // item bound here.
        final RecruitFragmentBeanRes.DataBean helpWantedBeanRes = mList.get(position);
        /**
         * 显示小红点
         */
        if (StringUtils.equals(helpWantedBeanRes.getIsFeedback(), "0")){
            holder.iv_red_dot0.setVisibility(View.VISIBLE);
        }else {
            // Any value other than "0", including null, which StringUtils.equals treats as
            // unequal, lands here; INVISIBLE rather than GONE keeps the dot's space so the row
            // does not shift.
            holder.iv_red_dot0.setVisibility(View.INVISIBLE);
        }

        holder.qzlbzhiwei.setText(helpWantedBeanRes.getJobName());
        holder.qzlbzhiwei.setSelected(true);
        // String concatenation turns a null field into the text "null" inside this line.
        holder.qzlbyaoqiu.setText(helpWantedBeanRes.getWorkAddress() + " | " + helpWantedBeanRes.getEducationJob() + " | " + helpWantedBeanRes.getWorkJobLife());
        holder.qzlbxinzi.setText(helpWantedBeanRes.getFullPayStart() + "~" + helpWantedBeanRes.getFullPayEnd());
        holder.Number_interviews.setText(helpWantedBeanRes.getEntryNumbers());
        holder.number_invitees.setText("/" + helpWantedBeanRes.getNumberJob());

        String CommissionDDDD = helpWantedBeanRes.getCommission();
        // Keeps the text before the first dot, e.g. "150.00" becomes "150" and shows as "150元";
        // with no dot indexOf returns -1 and substring throws, and a null commission throws before
        // that.
        String SubCommission_DDDD = CommissionDDDD.substring(0,CommissionDDDD.indexOf("."));
        holder.Commission_dddd.setText(SubCommission_DDDD + "元");

        /**
         * 转换成double类型
         */
        Double commissionValue = Double.parseDouble(SubCommission_DDDD);
        // Each parse throws NumberFormatException on non-numeric text, e.g. a numberJob of "3.0"
        // or an empty singleCommision, so these fields must hold plain numbers for the row to
        // render.
        Double DanBiPice = Double.parseDouble(helpWantedBeanRes.getSingleCommision());
        String numberJobStr = helpWantedBeanRes.getNumberJob();
        String entryNumbersStr = helpWantedBeanRes.getEntryNumbers();
        Integer numberJobInt =  Integer.valueOf(numberJobStr);
        Integer entryNumbersInt =  Integer.valueOf(entryNumbersStr);

        String createTime = helpWantedBeanRes.getCreateTime();
        // Takes single characters 5, 6, 8 and 9 of createTime ("yyyy-MM-dd ...") and shows them as
        // month 月 and day 日. createTime must be long enough to reach them.
        String splt = createTime.split("")[5] + createTime.split("")[6] +"月"+createTime.split("")[8] +createTime.split("")[9] +"日";
        holder.qzlbshijian.setText(splt);
        holder.yitoudi.setText("已投递·"+helpWantedBeanRes.getDeliveredNumbers()+"人");
        // Every bound row writes the same key, so after scrolling the stored id belongs to the
        // last row getView filled, not to a row the user picked.
        SharedPre.setString("RecommendedjobWanfedId", helpWantedBeanRes.getJobId());


        //推荐人员
        holder.bole_help_urgent.setText("已推荐·"+helpWantedBeanRes.getRecommendedNumbers()+"人");
        // Opens MyRecomListActivity with wanfedType "0"; the recommended-count handler further
        // down passes "1" instead, and both send page "5" and this item's job id.
        holder.yitoudi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到投递人员详情页面
                context.startActivity(new Intent(context, MyRecomListActivity.class)
                        .putExtra("wanfedType", "0")
                        .putExtra("page", "5")
                        .putExtra("jobWanfedId",helpWantedBeanRes.getJobId()));

            }
        });
        /**
         * 0暂停
         * 1进行中
         * 2待发布
         */
        String jobCondition = helpWantedBeanRes.getJobCondition();
        // equals is called on jobCondition, so a null value throws; "1" leaves both status icons
        // as inflated, and the separate ifs mean only "2" or "0" reveals an icon.
        if (jobCondition.equals("1")) {
        }

        if (jobCondition.equals("2")) {
            holder.qyshouyedaifabu.setVisibility(View.VISIBLE);
        }
        if (jobCondition.equals("0")) {
            holder.qyshouyezanting.setVisibility(View.VISIBLE);
        }

        // Tapping the row passes the raw jobCondition string as the "hepWanted" extra with the job
        // id, so the detail screen gets the same status code checked above.
        holder.jipinitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, DetailsEnterpriseUrgentEmploymentActivity.class).putExtra("hepWanted", helpWantedBeanRes.getJobCondition())
                        .putExtra("jobWanfedId",helpWantedBeanRes.getJobId()));
            }
        });

        //推荐人员详情
        holder.bole_help_urgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到推荐人员详情页面
                context.startActivity(new Intent(context, MyRecomListActivity.class)
                        .putExtra("wanfedType", "1")
                        .putExtra("page", "5")
                        .putExtra("jobWanfedId",helpWantedBeanRes.getJobId()));

            }
        });
        return convertView;
    }

    /**
     * Holds the row's child views, filled by the findViewById calls in getView and stored as the
     * row's tag.
     */
    public class ViewHodler {
        TextView bole_help_urgent;
        TextView yitoudi;
        TextView qzlbzhiwei;
        TextView qzlbyaoqiu;
        TextView qzlbxinzi;
        TextView qzlbshijian;
        TextView qzlbgzbg;
        TextView Commission_dddd;
        LinearLayout jipinitem;
        TextView Number_interviews;
        TextView number_invitees;//计聘人数
        ImageView qyshouyedaifabu;
        ImageView qyshouyezanting;
        LinearLayout ruiyuan_insufficient_wanted;
        ImageView iv_red_dot0;
    }
}
