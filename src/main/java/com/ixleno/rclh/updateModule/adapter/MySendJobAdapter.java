/*
 * Shows a list of published jobs in a RecyclerView, with an optional header view above them. When
 * a header is set, adapter position 0 is the header and position n maps to allData index n-1.
 * getItemCount, getItemViewType, onBindViewHolder and all three click listeners apply that same
 * offset. Each normal row is filled from one DataBean: type icon and label, salary, status icon or
 * date, commission, a prestore banner that opens RefundActivity, and match and recommendation
 * counts. Taps go to three optional callbacks, each given the data index.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.view.member.RefundActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * Both view types use MyViewHolder; the header holder simply has no bound fields.
 */
public class MySendJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; these are the only two values it produces.
     */
    public static final int TYPE_HEADER =0;
    public static final int TYPE_NORMAL =2;
    //HeaderView
    private View mHeaderView;
    /**
     * Used to inflate rows, read colors and start RefundActivity.
     */
    private Context mContext;
    /**
     * Held by reference as passed in. getItemCount treats null as an empty list.
     */
    private ArrayList<RecruitFragmentBeanRes.DataBean> allData;
    private OnItemClickListener onItemClickListener;
    private OnOsMatchingClickListener onOsMatchingClickListener;
    private OnFeedbackClickListener onFeedbackClickListener;

    public View getHeaderView() {
        return mHeaderView;
    }
    /**
     * notifyItemInserted(0) tells the RecyclerView a row appeared at the top, so existing rows
     * shift down by one to match the offset used elsewhere.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }
    @Override
    public int getItemViewType(int position) {
        // Without a header every position is a normal row. With a header, only position 0 is the
        // header.
        if (mHeaderView == null){
            return TYPE_NORMAL;
        }
        if (position == 0){
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    public MySendJobAdapter(ArrayList<RecruitFragmentBeanRes.DataBean> data,Context context) {
        allData = data;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header holder wraps the supplied view directly, and MyViewHolder skips field binding
        // for it.
        if (mHeaderView != null && viewType == TYPE_HEADER){
            return new MyViewHolder(mHeaderView);
        }
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_have_published, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * This field is overwritten on every bind, so it holds only the last bound row's value. The
     * listeners use the per-row copy taken below.
     */
    private String jobAttribute;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(getItemViewType(position) == TYPE_NORMAL){
            if (holder instanceof MyViewHolder){
                // Removes the header offset: with a header, position 3 reads allData.get(2).
                RecruitFragmentBeanRes.DataBean dataBean = null;
                if(mHeaderView == null){
                    dataBean = allData.get(position);
                }else {
                    dataBean = allData.get(position - 1);
                }


                if (dataBean!=null){
                    ((MyViewHolder) holder).tvJobName.setText(dataBean.getJobName());
                    jobAttribute = dataBean.getJobAttribute();
                    // A final local copy, so the item click reports this row's attribute rather
                    // than whatever jobAttribute holds when the tap happens.
                    final String itemJobAttribute = jobAttribute;
                    // Attribute codes "0", "1" and "2" each pick a top icon and a label. Only "0"
                    // shows llOsMatching and its divider line.
                    if ("0".equals(jobAttribute)){
                        ((MyViewHolder) holder).ivJobTop.setImageResource(R.mipmap.icon_new_pupin);
                        ((MyViewHolder) holder).llOsMatching.setVisibility(View.VISIBLE);
                        ((MyViewHolder) holder).tvVerticalLine.setVisibility(View.VISIBLE);
                        ((MyViewHolder) holder).tvTextContext.setText("筛选通过：");
                    }else if ("1".equals(jobAttribute)){
                        ((MyViewHolder) holder).ivJobTop.setImageResource(R.mipmap.icon_new_jipin);
                        ((MyViewHolder) holder).llOsMatching.setVisibility(View.GONE);
                        ((MyViewHolder) holder).tvVerticalLine.setVisibility(View.GONE);
                        ((MyViewHolder) holder).tvTextContext.setText("如约面试：");
                    }else if ("2".equals(jobAttribute)){
                        ((MyViewHolder) holder).ivJobTop.setImageResource(R.mipmap.icon_new_liepin);
                        ((MyViewHolder) holder).llOsMatching.setVisibility(View.GONE);
                        ((MyViewHolder) holder).tvVerticalLine.setVisibility(View.GONE);
                        ((MyViewHolder) holder).tvTextContext.setText("面试通过：");
                    }
                    // Example: a pay range of 5000 to 8000 with no welfare name shows "5000-8000";
                    // with welfare name W it shows "5000-8000·W".
                    if(StringUtil.isEmpty(dataBean.getSalaryWelfareName())){
                        ((MyViewHolder) holder).tv_salary.setText(dataBean.getFullPayStart()+"-"+dataBean.getFullPayEnd());
                    }else{
                        ((MyViewHolder) holder).tv_salary.setText(dataBean.getFullPayStart()+"-"+dataBean.getFullPayEnd()+"·"+dataBean.getSalaryWelfareName());
                    }
                    // Codes "0" and "2" show a state icon and hide the date with INVISIBLE, which
                    // keeps its space. Any other code hides the icon with GONE and shows the date.
                    String jobCondition = dataBean.getJobCondition();
                    if ("0".equals(jobCondition)){
                        ((MyViewHolder) holder).ivJobState.setVisibility(View.VISIBLE);
                        ((MyViewHolder) holder).ivJobState.setImageResource(R.mipmap.icon_new_zantingzhaopin);
                        ((MyViewHolder) holder).tvSendJobTime.setVisibility(View.INVISIBLE);
                    }else if ("2".equals(jobCondition)){
                        ((MyViewHolder) holder).ivJobState.setVisibility(View.VISIBLE);
                        ((MyViewHolder) holder).ivJobState.setImageResource(R.mipmap.icon_new_diafabu);
                        ((MyViewHolder) holder).tvSendJobTime.setVisibility(View.INVISIBLE);
                    }else {
                        ((MyViewHolder) holder).ivJobState.setVisibility(View.GONE);
                        ((MyViewHolder) holder).tvSendJobTime.setVisibility(View.VISIBLE);
                    }
                    String updateTime = dataBean.getUpdateTime();
                    // Only the first ten characters of the update time are shown. An empty or null
                    // value leaves the date text unchanged.
                    if (!TextUtils.isEmpty(updateTime)) {
                        ((MyViewHolder) holder).tvSendJobTime.setText(updateTime.substring(0,10));
                    }
                    ((MyViewHolder) holder).tvJobMessage.setText(dataBean.getWorkAddress()+" | "+dataBean.getEducationJob()+" | "+dataBean.getWorkJobLife()+" | "+"招聘"+dataBean.getNumberJob()+"人");

                    ((MyViewHolder) holder).tvPassPersonCount.setText(dataBean.getEntryNumbers());
                    // With an append commission, the two values are summed as decimals and
                    // formatted to two places: "10.5" plus "2.25" gives "12.75元/人". Otherwise the
                    // commission string is shown as received.
                    if(StringUtils.isNotEmpty(dataBean.getAppendCommission())){
                        DecimalFormat df = new DecimalFormat("0.00");
                        double commission = add(new Double(dataBean.getCommission()), new Double(dataBean.getAppendCommission()));
                        ((MyViewHolder) holder).tvMoneyCount.setText(df.format(commission)+"元/人");
                    }else{
                        String commission = dataBean.getCommission();
                        ((MyViewHolder) holder).tvMoneyCount.setText(commission+"元/人");
                    }



                    // The prestore banner appears only when the job condition is "1" and the
                    // prestore value is non-empty; every other row hides it.
                    if(StringUtils.isNotEmpty(dataBean.getPrestoreCommission()) && jobCondition.equals("1")){
                        ((MyViewHolder) holder).linearLayout_ycj.setVisibility(View.VISIBLE);
                        // A final copy captured by the click handler below.
                        final RecruitFragmentBeanRes.DataBean finalDataBean = dataBean;
                        ((MyViewHolder) holder).linearLayout_ycj.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the job's recharge value and id to RefundActivity. It
                                // also stores the id on the application object before starting the
                                // activity.
                                Intent intent = new Intent(mContext, RefundActivity.class);
                                intent.putExtra("PrestoreCommission", finalDataBean.getRechargePrestore());
                                intent.putExtra("jobId", finalDataBean.getJobId());
                                RclhApplication.getInstance().jobId= finalDataBean.getJobId();
                                mContext.startActivity(intent);
                            }
                        });

                        //这个是充值的金额  单位是元
                        int rechargePrestore = Double.valueOf(dataBean.getPrestoreCommission()).intValue();
                        // The prestore value is truncated to an int before this test, so "99.9"
                        // becomes 99 and "0.5" becomes 0. A positive amount gets the first
                        // styling, with the amount in its text; anything else gets the second
                        // styling and fixed text.
                        if(rechargePrestore>0){
                            ((MyViewHolder) holder).linearLayout_ycj.setBackgroundColor(Color.parseColor("#14FF3A3D"));
                            ((MyViewHolder) holder).ivTitle.setImageResource(R.mipmap.zpfankui_red);
                            ((MyViewHolder) holder).ivArrow.setImageResource(R.mipmap.fanhuihongse);
                            ((MyViewHolder) holder).tvContent.setText("已充值"+rechargePrestore+"元预存招聘金，火速招聘模式已启动！");
                            ((MyViewHolder) holder).tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.red_3A));
                        }else{
                            ((MyViewHolder) holder).linearLayout_ycj.setBackgroundColor(Color.parseColor("#143C64F0"));
                            ((MyViewHolder) holder).ivTitle.setImageResource(R.mipmap.zpfankui_j);
                            ((MyViewHolder) holder).ivArrow.setImageResource(R.mipmap.gogogo);
                            ((MyViewHolder) holder).tvContent.setText("充值招聘预存金，确保安全无忧，加速推荐速度");
                            ((MyViewHolder) holder).tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.blue_F0));
                        }

                    }else{
                        ((MyViewHolder) holder).linearLayout_ycj.setVisibility(View.GONE);
                    }



                    ((MyViewHolder) holder).tvCount.setText("智能匹配("+dataBean.getMatchingNumbers()+")");
                    // The recommendation entry needs both job condition "1" and an
                    // application-wide certificationStatus of "1"; otherwise it is hidden.
                    if(dataBean.getJobCondition().equals("1") && RclhApplication.getInstance().certificationStatus.equals("1")){
                        ((MyViewHolder) holder).llFeedback.setVisibility(View.VISIBLE);
                        ((MyViewHolder) holder).tvCountTwo.setText("伯乐推荐("+dataBean.getRecommendedNumbers()+")");
                    }else{
                        ((MyViewHolder) holder).llFeedback.setVisibility(View.GONE);
                    }
                    //条目点击事件
                    ((MyViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the value captured when this row was bound.
                            if (onItemClickListener != null){
                                // With a header, the position is reduced by one so the callback
                                // receives the allData index.
                                if(mHeaderView == null){
                                    onItemClickListener.onClick(v, position,itemJobAttribute);
                                }else{
                                    onItemClickListener.onClick(v, position - 1,itemJobAttribute);
                                }

                            }
                        }
                    });
                    ((MyViewHolder) holder).llOsMatching.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onOsMatchingClickListener != null){
                                // Same header offset as the item callback.
                                if(mHeaderView == null){
                                    onOsMatchingClickListener.onClick(position);
                                }else{
                                    onOsMatchingClickListener.onClick(position - 1);
                                }

                            }
                        }
                    });

                    ((MyViewHolder) holder).llFeedback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onFeedbackClickListener != null){
                                // Same header offset, so the feedback callback also gets the
                                // allData index.
                                if(mHeaderView == null){
                                    onFeedbackClickListener.onClick(position);
                                }else{
                                    onFeedbackClickListener.onClick(position - 1);
                                }

                            }
                        }
                    });


                }
            }
        }else if(getItemViewType(position) == TYPE_HEADER){

        }

    }



    /**
     * Adds via BigDecimal built from each double's shortest decimal string. So 0.1 + 0.2 returns
     * 0.3 instead of the binary sum 0.30000000000000004.
     */
    public static double add(double d, double d1) {
        BigDecimal sum = new BigDecimal(Double.toString(d));
        sum = sum.add(new BigDecimal(Double.toString(d1)));
        return sum.doubleValue();
    }

    @Override
    public int getItemCount() {
        // A header adds one row, so three beans give four rows. A null list gives zero rows even
        // when a header is set.
        if (mHeaderView == null) {
            return allData == null ? 0 : allData.size();
        } else {
            return allData == null ? 0 : allData.size() + 1;
        }
    }

    /**
     * One holder class serves both row types; its fields stay null for the header.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
       @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.iv_job_top)
        ImageView ivJobTop;
        @BindView(R.id.iv_job_state)
        ImageView ivJobState;
        @BindView(R.id.tv_send_job_time)
        TextView tvSendJobTime;
        @BindView(R.id.tv_job_message)
        TextView tvJobMessage;
        @BindView(R.id.tv_pass_person_count)
        TextView tvPassPersonCount;
        @BindView(R.id.number_invitees)
        TextView numberInvitees;
        @BindView(R.id.tv_money_count)
        TextView tvMoneyCount;
        @BindView(R.id.ll_os_matching)
        LinearLayout llOsMatching;
        @BindView(R.id.tv_vertical_line)
        TextView tvVerticalLine;
        @BindView(R.id.ll_feedback)
        LinearLayout llFeedback;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_count_two)
        TextView tvCountTwo;
        @BindView(R.id.tv_text_context)
        TextView tvTextContext;
        @BindView(R.id.ll_is_yuncunjin)
        LinearLayout linearLayout_ycj;
        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_salary)
        TextView tv_salary;

        public MyViewHolder(@NonNull View view) {
            super(view);
            // The header layout is not the item layout, and the required-view lookup would throw
            // on its first missing id, so the header skips binding.
            if(view == mHeaderView){
                return;
            }
            // Fills the fields above through the generated
            // MySendJobAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }




    /**
     * Each listener is optional; while it is null, taps on its view do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnOsMatchingClickListener(OnOsMatchingClickListener onOsMatchingClickListener) {
        this.onOsMatchingClickListener = onOsMatchingClickListener;
    }

    /**
     * Receives the allData index, already corrected for the header.
     */
    public interface OnOsMatchingClickListener {
        void onClick(int position);
    }

    public void setOnFeedbackClickListener(OnFeedbackClickListener onFeedbackClickListener) {
        this.onFeedbackClickListener = onFeedbackClickListener;
    }

    /**
     * Receives the allData index of the tapped row's feedback entry.
     */
    public interface OnFeedbackClickListener {
        void onClick(int position);
    }
}
