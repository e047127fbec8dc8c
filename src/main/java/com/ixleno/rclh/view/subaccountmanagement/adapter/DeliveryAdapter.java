/*
 * Feeds a list view of job applications for one job. Each record becomes a row showing avatar,
 * name, a sex icon, an age | name | years summary, update time, function and pay, and a bracketed
 * status label. The record's centerAudition code picks the label and its colour. Together with
 * jobAttribute it also decides what tapping the row does: open DetailsInterviewProActivity with
 * humanId and jobId, open NewResumeActivity with personJobId, show a toast, or nothing. The list
 * reference is shared with callers: add replaces it, update merges a new page into it after
 * dropping duplicates, and both call notifyDataSetChanged while clear does not.
 */
package com.ixleno.rclh.view.subaccountmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.view.resume.NewResumeActivity;
import com.ixleno.rclh.view.subaccountmanagement.DetailsInterviewProActivity;
import com.ixleno.rclh.view.subaccountmanagement.bean.DeliveryBeanRes;
import com.ixleno.rclh.view.subaccountmanagement.liebiao.DeliveryActivity;
import com.ixleno.rclh.widget.CircleImageView;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.x;

public class     DeliveryAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied. The list passed to the constructor or add, or adopted by
     * update, becomes this field, so clear and load-more appends change the caller's list as well.
     */
    private List<DeliveryBeanRes.DataBean.RecordsBean> mList;
    /**
     * Supplies imageOptions for the avatar load in getView, so it must be non-null before any row
     * is drawn.
     */
    DeliveryActivity deliveryActivity;
    String jobId;
    /**
     * Compared only against "0" in getView, so it must not be null. "0" gives the limited tap
     * behaviour (toast for status 5, resume screen for 6 and 10, nothing otherwise), and any other
     * value sends every listed status to the interview detail screen.
     */
    String jobAttribute;

    public DeliveryAdapter(Context context, List<DeliveryBeanRes.DataBean.RecordsBean> records, DeliveryActivity deliveryActivity, String jobId, String jobAttribute) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        mList = records;
        this.jobId = jobId;
        this.deliveryActivity = deliveryActivity;
        this.jobAttribute = jobAttribute;
    }

    //获取data列表条目数量
    @Override
    public int getCount() {
        // Reads the current field, so the count follows whichever list add or update last
        // installed.
        return mList.size();
    }

    //获取position位置对象
    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    //获取position位置对象id
    @Override
    public long getItemId(int position) {
        // The id is just the position, so after update puts fresh records in front, the same id
        // refers to a different record.
        return position;
    }

    /**
     * Holds the row's widgets; getView fills a new one for every row and attaches it as the view
     * tag.
     */
    public class ViewHolder {
        //定义控件
        CircleImageView qzlbtouxiang;//头像
        TextView qzlbmingcheng;//名称
        ImageView yitoudinan;//性别
        TextView qzlbyaoqiu;//年龄 | 名称 | 工作年限
        TextView qzlbyaoqiushijian;//更新时间
        TextView qzlbzhiwei;//职位名称 | 薪资待遇

        TextView daogangshijian;
        RelativeLayout Resume_item;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // A fresh row and holder are built on every call and convertView is not used. Nothing set
        // on one row, such as the hidden job line or a click listener, can carry over to another.
        View view = mInflater.inflate(R.layout.delivered_item, null);
        holder.qzlbtouxiang = (CircleImageView) view.findViewById(R.id.toudidddtouxiang);
        holder.qzlbmingcheng = (TextView) view.findViewById(R.id.qzlbmingcheng);
        holder.yitoudinan = (ImageView) view.findViewById(R.id.yitoudinan);
        holder.qzlbyaoqiu = (TextView) view.findViewById(R.id.qzlbyaoqiu);
        holder.qzlbyaoqiushijian = (TextView) view.findViewById(R.id.qzlbyaoqiushijian);
        holder.qzlbzhiwei = (TextView) view.findViewById(R.id.qzlbzhiweiii);
        holder.daogangshijian = (TextView) view.findViewById(R.id.daogangshijian);
        holder.Resume_item = (RelativeLayout) view.findViewById(R.id.Resume_item);

        view.setTag(holder);
        DeliveryBeanRes.DataBean.RecordsBean recordsBean = mList.get(position);
        // Loads the avatar from the record's image address into the circular view, using the
        // activity's shared image options.
        x.image().bind(holder.qzlbtouxiang, recordsBean.getHumanImage(), deliveryActivity.imageOptions);
        holder.qzlbmingcheng.setText(recordsBean.getHumanName());
        // Only "1" and "0" change the icon; an empty or other sex code keeps the icon the layout
        // defines.
        if (StringUtils.isNotEmpty(recordsBean.getSex())) {
            if (recordsBean.getSex().equals("1")) {
                holder.yitoudinan.setImageDrawable(context.getResources().getDrawable(R.mipmap.yitoudinv));
            }
            if (recordsBean.getSex().equals("0")) {
                holder.yitoudinan.setImageDrawable(context.getResources().getDrawable(R.mipmap.yitoudinan));
            }
        }
        String age = recordsBean.getAge();
        String humanName = recordsBean.getHumanName();
        String jobWorkYear = recordsBean.getJobWorkYear();

        // Empty pieces are left out. For example, age "25" with an empty name and years "3" gives
        // "25岁 | 3年". Age alone gives "25岁", and with all three empty the text is cleared.
        if (StringUtils.isNotEmpty(age)) {
            if (StringUtils.isNotEmpty(humanName)) {
                if (StringUtils.isNotEmpty(jobWorkYear)) {
                    holder.qzlbyaoqiu.setText(age + "岁" + " | " + humanName + " | " + jobWorkYear + "年");
                } else {
                    holder.qzlbyaoqiu.setText(age + "岁" + " | " + humanName);
                }
            } else {
                if (StringUtils.isNotEmpty(jobWorkYear)) {
                    holder.qzlbyaoqiu.setText(age + "岁" + " | " + jobWorkYear + "年");
                } else {
                    holder.qzlbyaoqiu.setText(age + "岁");
                }
            }
        } else {
            if (StringUtils.isNotEmpty(humanName)) {
                if (StringUtils.isNotEmpty(jobWorkYear)) {
                    holder.qzlbyaoqiu.setText(humanName + " | " + jobWorkYear + "年");
                } else {
                    holder.qzlbyaoqiu.setText(humanName);
                }
            } else {
                if (StringUtils.isNotEmpty(jobWorkYear)) {
                    holder.qzlbyaoqiu.setText(jobWorkYear + "年");
                } else {
                    holder.qzlbyaoqiu.setText("");
                }
            }
        }
        holder.qzlbyaoqiushijian.setText(recordsBean.getUpdateTime());
        String personFunction = recordsBean.getPersonFunction();
        String personPay = recordsBean.getPersonPay();
        // The job line needs both function and pay. If either is empty the whole line is hidden
        // rather than half shown; for example, a function with empty pay hides it.
        if (StringUtils.isNotEmpty(personFunction) && StringUtils.isNotEmpty(personPay)) {
            holder.qzlbzhiwei.setText(personFunction + " | " + personPay);
        }else {
            holder.qzlbzhiwei.setVisibility(View.GONE);
        }

        // Codes "0" to "11" each set a bracketed label. A switch on a null String throws
        // NullPointerException, and any other code leaves the label as the layout defines with no
        // click listener.
        switch (recordsBean.getCenterAudition()) {
            case "0":
                //已投递
                holder.daogangshijian.setText("【已投递】");
                // Codes 0 to 3 and 5 share this colour resource, 4 and 6 use FFA6A6A6, and 7 to 11
                // use FFE95D5D.
                holder.daogangshijian.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                // With jobAttribute "0" this status, like most others, gets no click listener, so
                // tapping the row does nothing.
                if (jobAttribute.equals("0")){

                }else{
                    // Every non-"0" branch starts the same interview detail screen, passing
                    // humanId, this adapter's jobId and a fixed delivery marker. The record is
                    // captured per row, so each row opens its own person.
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DetailsInterviewProActivity.class)
                                    .putExtra("humanId", recordsBean.getHumanId())
                                    .putExtra("jobId", jobId)
                                    .putExtra("delivery", "delivery")
                            );
                        }
                    });
                }
                break;
            case "1":
                //已查看
                holder.daogangshijian.setText("【已查看】");
                holder.daogangshijian.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                if (jobAttribute.equals("0")){

                }else{
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DetailsInterviewProActivity.class)
                                    .putExtra("humanId", recordsBean.getHumanId())
                                    .putExtra("jobId", jobId)
                                    .putExtra("delivery", "delivery")
                            );
                        }
                    });
                }
                break;
            case "2":
                //待面试
                holder.daogangshijian.setText("【待面试】");
                holder.daogangshijian.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                if (jobAttribute.equals("0")){

                }else{
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DetailsInterviewProActivity.class)
                                    .putExtra("humanId", recordsBean.getHumanId())
                                    .putExtra("jobId", jobId)
                                    .putExtra("delivery", "delivery")
                            );
                        }
                    });
                }
                break;
            case "3":
                //同意面试
                holder.daogangshijian.setText("【同意面试】");
                holder.daogangshijian.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                if (jobAttribute.equals("0")){

                }else{
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DetailsInterviewProActivity.class)
                                    .putExtra("humanId", recordsBean.getHumanId())
                                    .putExtra("jobId", jobId)
                                    .putExtra("delivery", "delivery")
                            );
                        }
                    });
                }
                break;
            case "4":
                //拒绝面试
                holder.daogangshijian.setText("【拒绝面试】");
                holder.daogangshijian.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFA6A6A6));
                if (jobAttribute.equals("0")){

                }else{
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DetailsInterviewProActivity.class)
                                    .putExtra("humanId", recordsBean.getHumanId())
                                    .putExtra("jobId", jobId)
                                    .putExtra("delivery", "delivery")
                            );
                        }
                    });
                }
                break;
            case "5":
                //未通过
                holder.daogangshijian.setText("【未通过】");
                holder.daogangshijian.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                if (jobAttribute.equals("0")){

                    // For a not-passed application under jobAttribute "0", tapping only shows a
                    // toast saying such resumes cannot be viewed.
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showShort("未通过简历不能被查看");
                        }
                    });

                }else{
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DetailsInterviewProActivity.class)
                                    .putExtra("humanId", recordsBean.getHumanId())
                                    .putExtra("jobId", jobId)
                                    .putExtra("delivery", "delivery")
                            );
                        }
                    });
                }
                break;
            case "6":
                //已成功
                holder.daogangshijian.setText("【已成功】");
                holder.daogangshijian.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFA6A6A6));
                if (jobAttribute.equals("0")){

                    // Under jobAttribute "0" the succeeded status, like code 10 below, opens the
                    // resume screen keyed by personJobId instead of the interview detail screen.
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, NewResumeActivity.class)
                                    .putExtra("personJobId", recordsBean.getPersonJobId())
                                    .putExtra("recommmend", "recommmend"));
                        }
                    });

                }else{
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DetailsInterviewProActivity.class)
                                    .putExtra("humanId", recordsBean.getHumanId())
                                    .putExtra("jobId", jobId)
                                    .putExtra("delivery", "delivery")
                            );
                        }
                    });
                }
                break;
            case "7":
                //面试中
                holder.daogangshijian.setText("【面试中】");
                holder.daogangshijian.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                if (jobAttribute.equals("0")){

                }else{
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DetailsInterviewProActivity.class)
                                    .putExtra("humanId", recordsBean.getHumanId())
                                    .putExtra("jobId", jobId)
                                    .putExtra("delivery", "delivery")
                            );
                        }
                    });
                }
                break;
            case "8":
                //未到场
                holder.daogangshijian.setText("【未到场】");
                holder.daogangshijian.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                if (jobAttribute.equals("0")){

                }else{
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DetailsInterviewProActivity.class)
                                    .putExtra("humanId", recordsBean.getHumanId())
                                    .putExtra("jobId", jobId)
                                    .putExtra("delivery", "delivery")
                            );
                        }
                    });
                }
                break;
            case "9":
                //面试未通过
                holder.daogangshijian.setText("【面试未通过】");
                holder.daogangshijian.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                if (jobAttribute.equals("0")){

                }else{
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DetailsInterviewProActivity.class)
                                    .putExtra("humanId", recordsBean.getHumanId())
                                    .putExtra("jobId", jobId)
                                    .putExtra("delivery", "delivery")
                            );
                        }
                    });
                }
                break;
            case "10":
                //企业未操作
                holder.daogangshijian.setText("【企业未操作】");
                holder.daogangshijian.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                if (jobAttribute.equals("0")){

                    // Same resume route as code 6 under jobAttribute "0".
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, NewResumeActivity.class)
                                    .putExtra("personJobId", recordsBean.getPersonJobId())
                                    .putExtra("recommmend", "recommmend"));
                        }
                    });

                }else{
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DetailsInterviewProActivity.class)
                                    .putExtra("humanId", recordsBean.getHumanId())
                                    .putExtra("jobId", jobId)
                                    .putExtra("delivery", "delivery")
                            );
                        }
                    });
                }
                break;
            case "11":
                //个人未操作
                holder.daogangshijian.setText("【个人未操作】");
                holder.daogangshijian.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                if (jobAttribute.equals("0")){

                }else{
                    holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DetailsInterviewProActivity.class)
                                    .putExtra("humanId", recordsBean.getHumanId())
                                    .putExtra("jobId", jobId)
                                    .putExtra("delivery", "delivery")
                            );
                        }
                    });
                }
                break;
        }


        return view;
    }


    /**
     * Replaces the whole list with records instead of appending, then redraws. The adapter
     * afterwards shares that list with the caller.
     */
    public void add(List<DeliveryBeanRes.DataBean.RecordsBean> records) {
        mList = records;
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the current list in place without notifying, so the caller's shared list is
        // emptied too and the view changes only at the next add or update. A following update then
        // takes its empty-list path.
        mList.clear();
    }

    //刷新页面数据的方法   参数一: 新的bean的集合             参数二:标记是否是刷新数据 (true表示刷新 false代表加载更多)
    public void update(List<DeliveryBeanRes.DataBean.RecordsBean> newMatchList, boolean b) {
        //判断当前集合是否是空的   isEmpty方法如果里面没有数据返回true如果有数据返回false
        if (mList.isEmpty()) {
            //那么之前集合中任何数据都没有,不需要去重,直接添加就可以
            mList = newMatchList;
        } else {
            //假如说list是有数据的 需要去除重复

            for (DeliveryBeanRes.DataBean.RecordsBean r1 : mList) {

                // Each old record is compared with every new one using RecordsBean.equals, and
                // matches are removed from newMatchList itself, which must therefore allow
                // removal. Duplicates inside the new page are kept. For example, old [A, B] and
                // new [B, C] leave the new list as [C].
                Iterator<DeliveryBeanRes.DataBean.RecordsBean> iterator = newMatchList.iterator();
                while (iterator.hasNext()) {

                    if (r1.equals(iterator.next())) {//新数据中已存在于旧数据的记录直接删除

                        iterator.remove();

                    }

                }
            }


            //b为true表示刷新,新数据放在前面;为false表示加载更多,新数据放在后面

            if (b) {
                // Refresh: with the example above the result is [C, A, B], and newMatchList
                // becomes the backing list.
                newMatchList.addAll(mList);//旧数据添加到新数据的后面

                mList = newMatchList;
            } else {

                // Load more: the example gives [A, B, C]. mList is grown in place, so it must
                // accept addAll.
                mList.addAll(newMatchList);//新数据添加到旧数据的后面
            }


        }
        // Runs on both paths, including the empty-list case where newMatchList is adopted without
        // any duplicate check.
        notifyDataSetChanged();
    }


}
