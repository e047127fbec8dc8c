/*
 * Shows the stages of one recruitment delivery as a RecyclerView list, one row per ViewListBean.
 * getItemViewType picks a layout from each item's newsInvite and newsAudition codes, and for one
 * combination also from mJobAttribute. onCreateViewHolder inflates that layout into one of six
 * holder classes, and any unmatched code falls back to a row that binds no data. onBindViewHolder
 * fills the timestamp and shows or hides each row's action area by comparing the overall mStatus
 * with the one status that row type acts on. It forwards taps to the OnClickListener with the row
 * position, and because rows are recycled, some holders keep layout defaults to restore.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.UIUtils;
import com.ixleno.rclh.zhaopin.bean.ShowViewReq;

import java.util.List;

/**
 * 招聘投递专用：职业发展进行适配器
 */
public class TechnologicalProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder has branches for ONE, TWO,
     * THREE, FOUR and SIX, and every other code, ZERO included, gets the seven layout.
     */
    private static final int ZERO = 0;
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    private static final int FOUR = 4;
    private static final int FIVE = 5;
    private static final int SIX = 6;

    /**
     * Read by position in every bind and every type lookup. The list object passed in is kept, not
     * copied, so the caller's later changes show up on the next bind.
     */
    private List<ShowViewReq.DataBean.ViewListBean> data;
    private Context mContext;
    /**
     * Overall status code held as a decimal string. Each row type shows its actions only for one
     * value ("2", "3", "5" or "7"). The SIX fallback parses it with Integer.valueOf, so a
     * non-numeric or null value throws NumberFormatException there.
     */
    private String mStatus;
    /**
     * Job attribute code. "1" or "2" decides the layout for newsInvite "3" with newsAudition "2",
     * and the SIX fallback also parses it to an int for getStateString.
     */
    private String mJobAttribute;
    /**
     * May be null; every tap handler checks it first and then does nothing.
     */
    private OnClickListener onClickListener;

    /**
     * All five values are fixed after construction, since the class has no setters.
     */
    public TechnologicalProcessAdapter(List<ShowViewReq.DataBean.ViewListBean> data, Context mContext,
                                       String mStatus, String mJobAttribute,OnClickListener onClickListener) {
        this.data = data;
        this.mContext = mContext;
        this.mStatus = mStatus;
        this.mJobAttribute = mJobAttribute;
        this.onClickListener = onClickListener;

    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. The chosen
     * holder's constructor runs ButterKnife.bind, so the layout must contain every id that holder
     * declares.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ONE) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_one_layout,
                    parent, false);
            return new MyViewOneHolder(inflate);
        } else if (viewType == TWO) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_two_layout,
                    parent, false);
            return new MyViewTwoHolder(inflate);
        } else if (viewType == FOUR) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_four_layout,
                    parent, false);
            return new MyViewFourHolder(inflate);
        } else if (viewType == SIX) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_six_layout,
                    parent, false);
            return new MyViewSixHolder(inflate);
        } else if (viewType == THREE) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_three_layout,
                    parent, false);
            return new MyViewThreeHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_seven_layout,
                    parent, false);
            return new MyViewSevenHolder(inflate);
        }
    }

    /**
     * Branches on the holder's class, not on the view type, so the branches must stay in step with
     * the classes onCreateViewHolder builds. Every click handler captures this bind's position
     * parameter and passes it to the listener.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        /**
         * 待处理
         */
        if (holder instanceof MyViewOneHolder) {

            MyViewOneHolder viewOneHolder = (MyViewOneHolder)holder;

            ShowViewReq.DataBean.ViewListBean viewListBean = data.get(position);
            String createTime = viewListBean.getCreateTime();
            // createTime is cut at fixed offsets, assuming a yyyy-MM-dd HH:mm... layout:
            // characters 5 to 9 give MM-dd and characters 11 to 15 give HH:mm. A null value, or
            // one shorter than 16 characters, throws.
            String monthDay = createTime.substring(5, 10);
            String hourMinuteTime = createTime.substring(11, 16);

            viewOneHolder.tvMonthDay.setText(monthDay);
            viewOneHolder.tvTime.setText(hourMinuteTime);

            // The update link is shown only while the overall status is "2". inviteType "1" labels
            // it as an interview-time change, and any other value labels it as an
            // interview-information change.
            if (StringUtils.equals(mStatus, "2")){

                if (StringUtils.equals(viewListBean.getInviteType(), "1")) {
                    viewOneHolder.tvUpdateInterviewTime.setText("修改面试时间 ");
                } else {
                    viewOneHolder.tvUpdateInterviewTime.setText("修改面试信息 ");
                }

                viewOneHolder.llUpdateTime.setVisibility(View.VISIBLE);
            }else {
                viewOneHolder.llUpdateTime.setVisibility(View.GONE);
            }


            // Both paths set tvTextTwo, because a recycled holder would otherwise keep the
            // previous row's description.
            String newsDescribe = viewListBean.getNewsDescribe();
            // An empty description clears tvTextTwo.
            if(!StringUtils.isEmpty(newsDescribe)){
                viewOneHolder.tvTextTwo.setText(newsDescribe);
            }else {
                viewOneHolder.tvTextTwo.setText("");
            }

            // Listeners are reassigned on every bind, replacing those set for the holder's
            // previous row.
            viewOneHolder.llUpdateTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onClickListener)){
                        onClickListener.updateTime(position);
                    }
                }
            });

            // Attached in every status, not just "2".
            viewOneHolder.tvGoInterview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onClickListener)){
                        onClickListener.goInterview(position);
                    }
                }
            });


        } else if (holder instanceof MyViewSevenHolder) {
            // 该类型无需绑定数据
        } else if (holder instanceof MyViewTwoHolder) {

            MyViewTwoHolder viewTwoHolder = (MyViewTwoHolder)holder;
            ShowViewReq.DataBean.ViewListBean viewListBean = data.get(position);
            String createTime = viewListBean.getCreateTime();
            // Same fixed-offset split as the pending row, with the same 16-character minimum.
            String monthDay = createTime.substring(5, 10);
            String hourMinuteTime = createTime.substring(11, 16);
            viewTwoHolder.tvMonthDay.setText(monthDay);
            viewTwoHolder.tvTime.setText(hourMinuteTime);

            // typeTime is concatenated as it is, so a null value shows as the text "null".
            String typeTime = viewListBean.getTypeTime();
            viewTwoHolder.tvTimeInterview.setText("面试时间："+typeTime);

            String inviteType = viewListBean.getInviteType();

            if (StringUtils.equals(mStatus, "3")) {

                // For inviteType "2", tvArrived is relabelled as the video-interview action and
                // tvAbsent is hidden. Tapping tvArrived still calls arrived.
                if (StringUtils.equals(inviteType, "2")){
                    viewTwoHolder.tvThree.setText("伯乐/企业可主动发起视频面试，双方若超出面 试时间4小时无操作，平台将视为爽约，扣除相 应信用分。");

                    viewTwoHolder.tvArrived.setText("视频面试");
                    viewTwoHolder.tvAbsent.setVisibility(View.GONE);
                } else {
                    // Restores the layout's original texts, captured in the holder constructor, so
                    // a holder last bound to a video invite does not keep its relabelled text.
                    viewTwoHolder.tvThree.setText(viewTwoHolder.defaultThree);
                    viewTwoHolder.tvArrived.setText(viewTwoHolder.defaultArrived);
                    viewTwoHolder.tvAbsent.setVisibility(View.VISIBLE);
                }

                viewTwoHolder.llUpdateTime.setVisibility(View.VISIBLE);
                viewTwoHolder.tvThree.setVisibility(View.VISIBLE);
                viewTwoHolder.llArrivedAndAbsent.setVisibility(View.VISIBLE);

            } else {
                viewTwoHolder.llUpdateTime.setVisibility(View.GONE);
                viewTwoHolder.tvThree.setVisibility(View.GONE);
                viewTwoHolder.llArrivedAndAbsent.setVisibility(View.GONE);
            }

            /**
             * 操作:已到场
             */
            viewTwoHolder.tvArrived.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onClickListener)){
                        onClickListener.arrived(position);
                    }
                }
            });


            /**
             * 操作：未到场
             */
            viewTwoHolder.tvAbsent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onClickListener)){
                        onClickListener.absent(position);
                    }
                }
            });

            // In this row the update link fires updateTime, the same callback as the pending
            // row's.
            viewTwoHolder.llUpdateTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onClickListener)){
                        onClickListener.updateTime(position);
                    }
                }
            });


        } else if (holder instanceof MyViewThreeHolder) {
            MyViewThreeHolder viewThreeHolder = (MyViewThreeHolder)holder;
            ShowViewReq.DataBean.ViewListBean viewListBean = data.get(position);
            String createTime = viewListBean.getCreateTime();
            String monthDay = createTime.substring(5, 10);
            String hourMinuteTime = createTime.substring(11, 16);
            viewThreeHolder.tvMonthDay.setText(monthDay);
            viewThreeHolder.tvTime.setText(hourMinuteTime);

            // The evaluation controls show only for mStatus "5". Both inviteType cases put the
            // same notice in tvThree and differ only in tvFive.
            if (StringUtils.equals(mStatus, "5")) {

                if (StringUtils.equals("2",viewListBean.getInviteType())){

                    viewThreeHolder.tvFive.setText("请您给出此次面试结果，若想追加现场面试，请 自行联系候选人");
                    viewThreeHolder.tvThree.setText("3个工作日内无操作，平台将视为已通过");
                }else {
                    viewThreeHolder.tvThree.setText("3个工作日内无操作，平台将视为已通过");
                    viewThreeHolder.tvFive.setText("求职者已如约到场");
                }
                viewThreeHolder.tvThree.setVisibility(View.VISIBLE);
                viewThreeHolder.llPassAndNoPass.setVisibility(View.VISIBLE);
            } else {
                viewThreeHolder.tvThree.setVisibility(View.GONE);
                viewThreeHolder.llPassAndNoPass.setVisibility(View.GONE);
            }



            // tvGoEvaluate, tvPass and tvNoPass each get a handler on every bind, whatever the
            // status.
            viewThreeHolder.tvGoEvaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onClickListener)){
                        onClickListener.goEvaluate(position);
                    }
                }
            });

            viewThreeHolder.tvPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onClickListener)){
                        onClickListener.pass(position);
                    }
                }
            });

            viewThreeHolder.tvNoPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onClickListener)){
                        onClickListener.noPass(position);
                    }
                }
            });
        }
        else if (holder instanceof MyViewFourHolder) {
            MyViewFourHolder viewFourHolder = (MyViewFourHolder)holder;

            ShowViewReq.DataBean.ViewListBean viewListBean = data.get(position);
            String createTime = viewListBean.getCreateTime();
            String monthDay = createTime.substring(5, 10);
            String hourMinuteTime = createTime.substring(11, 16);
            viewFourHolder.tvMonthDay.setText(monthDay);
            viewFourHolder.tvTime.setText(hourMinuteTime);

            // The entry time gets the same prefix-and-concatenate treatment as the interview time,
            // so a null typeTime shows as "null".
            String typeTime = viewListBean.getTypeTime();
            viewFourHolder.tvEntryTime.setText("入职时间："+typeTime);

            // The entry decision, its note and the change-entry-time link appear only for mStatus
            // "7".
            if (StringUtils.equals(mStatus, "7")) {
                viewFourHolder.llEntryAndNoEntry.setVisibility(View.VISIBLE);
                viewFourHolder.tvThree.setVisibility(View.VISIBLE);
                viewFourHolder.llUpdateTime.setVisibility(View.VISIBLE);
            } else {
                viewFourHolder.llEntryAndNoEntry.setVisibility(View.GONE);
                viewFourHolder.tvThree.setVisibility(View.GONE);
                viewFourHolder.llUpdateTime.setVisibility(View.GONE);
            }


            // Here the update link calls updateEntryTime, not updateTime as in the pending and
            // arrival rows.
            viewFourHolder.llUpdateTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onClickListener)){
                        onClickListener.updateEntryTime(position);
                    }
                }
            });

            viewFourHolder.tvEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onClickListener)){
                        onClickListener.entry(position);
                    }
                }
            });

            viewFourHolder.tvNoEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onClickListener)){
                        onClickListener.noEntry(position);
                    }
                }
            });


        } else if (holder instanceof MyViewSixHolder) {
            MyViewSixHolder viewSixHolder = (MyViewSixHolder)holder;

            ShowViewReq.DataBean.ViewListBean viewListBean = data.get(position);
            String createTime = viewListBean.getCreateTime();
            String monthDay = createTime.substring(5, 10);
            String hourMinuteTime = createTime.substring(11, 16);
            viewSixHolder.tvMonthDay.setText(monthDay);
            viewSixHolder.tvTime.setText(hourMinuteTime);

            // newsDescribe is shared by the entered, pending and fallback branches below. Two
            // separate if-chains follow. Their newsInvite/newsAudition pairs never overlap, so for
            // any row at most one branch of either chain sets tvOne and tvTwo.
            String newsDescribe = viewListBean.getNewsDescribe();

            // Resets the icon and tvThree's visibility, text and colour to the defaults captured
            // in the holder constructor. This happens before any branch runs because only some
            // branches change these views, and a recycled holder would otherwise keep the previous
            // row's icon, colour or entry-time text.
            viewSixHolder.ivStatus.setImageDrawable(viewSixHolder.defaultStatus);
            viewSixHolder.tvThree.setVisibility(View.GONE);
            viewSixHolder.tvThree.setText(viewSixHolder.defaultThree);
            viewSixHolder.tvThree.setTextColor(viewSixHolder.defaultThreeColors);

            /**
             * 拒绝面试
             */
            if (StringUtils.equals(viewListBean.getNewsInvite(),"2") && StringUtils.equals(viewListBean.getNewsAudition(),"1")) {
                viewSixHolder.tvOne.setText("拒绝面试");
                viewSixHolder.tvTwo.setText("对方拒绝了您的面试邀请");
            }

            /**
             * 已入职
             */
            else if (StringUtils.equals(viewListBean.getNewsInvite(),"3") && StringUtils.equals(viewListBean.getNewsAudition(),"6")) {
                viewSixHolder.tvOne.setText("已入职");

                viewSixHolder.tvTwo.setText(newsDescribe);
                // Entered rows show the item's own description and the entered icon.
                viewSixHolder.ivStatus.setImageResource(R.mipmap.msxqyiruzhi);
            }

            /**
             * 未到场
             */
            else if (StringUtils.equals(viewListBean.getNewsInvite(),"3") && StringUtils.equals(viewListBean.getNewsAudition(),"3")) {
                viewSixHolder.tvOne.setText("未到场");

                viewSixHolder.tvTwo.setText("求职者未能如约到场");
                // tvThree reappears with the layout text that the reset above restored.
                viewSixHolder.tvThree.setVisibility(View.VISIBLE);
            }

            /**
             * 已到场
             */
            else if (StringUtils.equals(viewListBean.getNewsInvite(),"3") && StringUtils.equals(viewListBean.getNewsAudition(),"2")) {
                viewSixHolder.tvOne.setText("已到场");

                viewSixHolder.tvTwo.setText("求职者已如约到场");
                viewSixHolder.ivStatus.setImageResource(R.mipmap.msxqmianshijg);
            }

            /**
             * 面试结果： 未通过
             */
            if (StringUtils.equals(viewListBean.getNewsInvite(),"3") && StringUtils.equals(viewListBean.getNewsAudition(),"0")) {
                viewSixHolder.tvOne.setText("面试未通过");

                viewSixHolder.tvTwo.setText("求职者无法达到企业预期");
                viewSixHolder.tvThree.setVisibility(View.VISIBLE);
            }

            /**
             * 面试结果：已离职
             */
            else if (StringUtils.equals(viewListBean.getNewsInvite(),"3") && StringUtils.equals(viewListBean.getNewsAudition(),"8")) {
                viewSixHolder.tvOne.setText("离职");

                viewSixHolder.tvTwo.setText("求职者已离职");
            }

            /**
             * 面试结果：未入职
             */
            else if (StringUtils.equals(viewListBean.getNewsInvite(),"3") && StringUtils.equals(viewListBean.getNewsAudition(),"7")) {
                viewSixHolder.tvOne.setText("未入职");

                viewSixHolder.tvTwo.setText("抱歉，求职者未入职");
                viewSixHolder.tvThree.setVisibility(View.VISIBLE);
            }

            /**
             * 面试结果：待入职
             */
            else if (StringUtils.equals(viewListBean.getNewsInvite(),"3") && StringUtils.equals(viewListBean.getNewsAudition(),"1")) {
                viewSixHolder.tvOne.setText("待入职");
                viewSixHolder.tvTwo.setText("求职者已通过面试");

                viewSixHolder.tvThree.setVisibility(View.VISIBLE);
                // Pending-entry rows turn tvThree into the entry time in color666666, the only
                // branch that changes its colour. The reset at the top undoes this when the holder
                // is reused.
                viewSixHolder.tvThree.setTextColor(UIUtils.getColor(R.color.color666666));
                String inviteEmployTime = viewListBean.getTypeTime();
                viewSixHolder.tvThree.setText("入职时间："+inviteEmployTime);
                viewSixHolder.ivStatus.setImageResource(R.mipmap.msxqdairuzhi);
            }

            /**
             * 待处理
             */
            else if (StringUtils.equals(viewListBean.getNewsInvite(),"0") && StringUtils.isEmpty(viewListBean.getNewsAudition())) {

                // Pending rows need newsInvite "0" with an empty audition; getItemViewType maps
                // the same pair to SIX.
                viewSixHolder.tvOne.setText("待处理");
                if(!StringUtils.isEmpty(newsDescribe)){
                    viewSixHolder.tvTwo.setText(newsDescribe);
                }else {
                    viewSixHolder.tvTwo.setText("");
                }
                viewSixHolder.ivStatus.setImageResource(R.mipmap.msxqyituijian);
            }

            /**
             * 没有下一步操作时，按整体状态显示
             */
            else if(StringUtils.isEmpty(viewListBean.getNewsAudition())){
                // Fallback for any other empty audition, with the title taken from the overall
                // status. Both strings go through Integer.valueOf, so null or non-numeric values
                // throw. For example, mStatus "7" with mJobAttribute "1" gives "通过".
                viewSixHolder.tvOne.setText(getStateString(Integer.valueOf(mStatus),Integer.valueOf(mJobAttribute)));

                if(!StringUtils.isEmpty(newsDescribe)){
                    viewSixHolder.tvTwo.setText(newsDescribe);
                }else {
                    viewSixHolder.tvTwo.setText("");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return data == null ? 0 : data.size();
    }

    /**
     * 根据 newsInvite / newsAudition 组合选择条目布局类型
     */
    @Override
    public int getItemViewType(int position) {

        // For newsInvite "2": an empty audition gives ONE, "0" gives TWO and "1" gives SIX. For
        // newsInvite "1", any audition gives SIX. For newsInvite "3": audition "1" gives FOUR;
        // "3", "0", "7", "6" or "8" give SIX; "2" depends on mJobAttribute. newsInvite "0" with an
        // empty audition gives SIX. Every other case, a null newsInvite included, falls through to
        // ZERO.
        String newsInvite = data.get(position).getNewsInvite();
        String newsAudition = data.get(position).getNewsAudition();

        if (StringUtils.equals(newsInvite,"2")) {
            if (StringUtils.isEmpty(newsAudition)) {
                return ONE;
            } else {
                if (StringUtils.equals(newsAudition,"0")) {
                    return TWO;
                } else if (StringUtils.equals(newsAudition,"1")) {
                    return SIX;
                }
            }
        } else if (StringUtils.equals(newsInvite,"1")) {
            return SIX;
        } else if (StringUtils.equals(newsInvite,"3")) {
            if (!StringUtils.isEmpty(newsAudition)) {
                if (StringUtils.equals(newsAudition,"2")) {

                    // With audition "2", mJobAttribute "1" gives SIX and "2" gives THREE. Any
                    // other value falls through to ZERO.
                    if (StringUtils.equals(mJobAttribute,"1")) {
                        return SIX;
                    }
                    /**
                     * 已到场
                     */
                    else if (StringUtils.equals(mJobAttribute,"2")) {
                        return THREE;
                    }

                } else if (StringUtils.equals(newsAudition,"3")) {//未到场
                    return SIX;
                } else if (StringUtils.equals(newsAudition,"0")) {
                    return SIX;
                } else if (StringUtils.equals(newsAudition,"7")) {
                    return SIX;
                } else if (StringUtils.equals(newsAudition,"6")) {
                    return SIX;
                } else if (StringUtils.equals(newsAudition,"8")) {
                    return SIX;
                } else if (StringUtils.equals(newsAudition,"1")) {
                    return FOUR;
                }
            }
        }
        else if(StringUtils.equals(newsInvite,"0") && StringUtils.isEmpty(newsAudition)){
            return SIX;
        }
        // Reached for every combination not matched above, which selects the seven layout.
        return ZERO;
    }


    /**
     * Maps status codes 0 to 13 to display text and returns an empty string for any other code.
     * Only statuses 1 and 7 look at jobAttribute. For 1, attributes 0 and 1 give "简历不合适" and any
     * other gives "不合适". For 7, 0 gives "简历通过", 1 gives "通过" and any other gives "面试通过".
     */
    private String getStateString(int status, int jobAttribute) {

        switch (status) {
            case 0:
                return "已推荐";
            case 1:

                if (jobAttribute == 0) {
                    return "简历不合适";
                } else if (jobAttribute == 1) {
                    return "简历不合适";
                }
                return "不合适";
            case 2:
                return "已邀请";
            case 3:
                return "接受面试";
            case 4:
                return "拒绝面试";
            case 5:
                return "已到场";
            case 6:
                return "不通过";

            case 7:
                if (jobAttribute == 0) {
                    return "简历通过";
                } else if (jobAttribute == 1) {
                    return "通过";
                }
                return "面试通过";
            case 8:
                return "未到场";
            case 9:
                return "企业未操作";
            case 10:
                return "伯乐未操作";
            case 11:
                return "已入职";
            case 12:
                return "未入职";

            case 13:
                return "已离职";
        }
        return "";
    }


    /**
     * Holder for the pending-invitation row (newsInvite "2", empty audition). ButterKnife.bind
     * fills the annotated fields, so every listed id must exist in
     * item_career_progress_one_layout.
     */
    class MyViewOneHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_go_interview)
        TextView tvGoInterview;
        @BindView(R.id.tv_text_one)
        TextView tvTextOne;
        @BindView(R.id.ll_update_time)
        LinearLayout llUpdateTime;
        @BindView(R.id.tv_text_two)
        TextView tvTextTwo;
        @BindView(R.id.tv_update_interview_time)
        TextView tvUpdateInterviewTime;

        public MyViewOneHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Fallback holder with no bound fields; onBindViewHolder leaves it untouched.
     */
    class MyViewSevenHolder extends RecyclerView.ViewHolder {
        public MyViewSevenHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the arrival row (newsInvite "2", audition "0").
     */
    class MyViewTwoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.ll_update_time)
        LinearLayout llUpdateTime;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_time_Interview)
        TextView tvTimeInterview;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_arrived)
        TextView tvArrived;
        @BindView(R.id.tv_absent)
        TextView tvAbsent;
        @BindView(R.id.ll_arrived_and_absent)
        LinearLayout llArrivedAndAbsent;
        /**
         * Layout texts of tvArrived and tvThree, captured once before any row data is applied, so
         * the non-video case can put them back.
         */
        CharSequence defaultArrived;
        CharSequence defaultThree;

        public MyViewTwoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Must follow ButterKnife.bind, which is what sets tvArrived and tvThree.
            defaultArrived = tvArrived.getText();
            defaultThree = tvThree.getText();
        }
    }

    /**
     * Holder for the entry-decision row (newsInvite "3", audition "1").
     */
    class MyViewFourHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_entry_time)
        TextView tvEntryTime;
        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_update_time)
        LinearLayout llUpdateTime;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_entry)
        TextView tvEntry;
        @BindView(R.id.tv_no_entry)
        TextView tvNoEntry;
        @BindView(R.id.ll_entry_and_no_entry)
        LinearLayout llEntryAndNoEntry;

        public MyViewFourHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder shared by most status rows: refusal, arrival, absence, result, entry, pending and the
     * status-text fallback.
     */
    class MyViewSixHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;

        /**
         * The layout's original icon, tvThree text and tvThree colours, read once in the
         * constructor and reapplied at the start of every bind.
         */
        Drawable defaultStatus;
        CharSequence defaultThree;
        ColorStateList defaultThreeColors;

        public MyViewSixHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Read after ButterKnife.bind, because the views are null before it runs.
            defaultStatus = ivStatus.getDrawable();
            defaultThree = tvThree.getText();
            defaultThreeColors = tvThree.getTextColors();
        }
    }

    /**
     * Holder for the interview-result row (newsInvite "3", audition "2", mJobAttribute "2").
     */
    class MyViewThreeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_go_evaluate)
        TextView tvGoEvaluate;
        @BindView(R.id.tv_pass)
        TextView tvPass;
        @BindView(R.id.tv_no_pass)
        TextView tvNoPass;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_five)
        TextView tvFive;
        @BindView(R.id.ll_pass_and_no_pass)
        LinearLayout llPassAndNoPass;

        public MyViewThreeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Callbacks for row actions, each given the adapter position captured when the row was bound.
     * The adapter invokes them only when a listener was supplied. updateTime is fired by the
     * update link of both the pending and arrival rows.
     */
    public interface OnClickListener {

        // 修改面试时间
        void updateTime(int position);

        // 去面试
        void goInterview(int position);

        // 已到场
        void arrived(int position);

        // 未到场
        void absent(int position);

        // 去评价
        void goEvaluate(int position);

        // 通过
        void pass(int position);

        // 未通过
        void noPass(int position);

        // 修改入职时间
        void updateEntryTime(int position);

        // 已入职
        void entry(int position);

        // 未入职
        void noEntry(int position);
    }

}
