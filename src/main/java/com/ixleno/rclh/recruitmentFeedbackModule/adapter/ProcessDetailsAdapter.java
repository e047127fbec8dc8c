/*
 * Shows a candidate's process history as a timeline, choosing a row layout for each entry from its
 * current process type. setData stores the entries together with an overall status string, a
 * compensation figure and a job attribute, then refreshes the list. getItemViewType maps each
 * process type to one of the view-type constants, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills the row and shows or hides its buttons by comparing the overall
 * status with the row's type. Button taps reach the OnClickListener given at construction,
 * together with the row's position.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.ixleno.rclh.zhaopin.bean.ShowViewReq;

import java.util.List;

public class ProcessDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to get a LayoutInflater for the rows.
     */
    private Context mContext;
    /**
     * Holds the list passed to setData, not a copy. It stays null until that first call, and
     * getItemCount treats null as an empty list.
     */
    private List<ShowViewReq.DataBean.ViewListBean> mData;
    private OnClickListener mOnClickListener;
    /**
     * The overall process status as a numeric string. Rows compare it to their own type to decide
     * whether action buttons appear; for example, status "3" on a type-3 row shows the arrived and
     * absent buttons.
     */
    private String mStatus;
    /**
     * These are view-type keys, not process types; for example, process type 3 maps to
     * PROCESS_STATUS_TWO. There is no key 5, and any other value, including the 0 that
     * getItemViewType returns for unlisted types, gets the fallback layout.
     */
    private static final int PROCESS_STATUS_ONE = 1;
    private static final int PROCESS_STATUS_TWO = 2;
    private static final int PROCESS_STATUS_THREE = 3;
    private static final int PROCESS_STATUS_FOUR = 4;
    private static final int PROCESS_STATUS_SIX = 6;
    private static final int PROCESS_STATUS_SEVEN = 7;
    /**
     * Compared with "1" in the interview and evaluation rows. In the evaluation row, "1" hides the
     * hint and both buttons.
     */
    private String mJobAttribute;
    /**
     * Read only by type-11 rows under status "11", where it is compared with 12 to pick the hint
     * text.
     */
    private int mCompensation;

    public ProcessDetailsAdapter(Context context, OnClickListener onClickListener) {
        mContext = context;
        mOnClickListener = onClickListener;
    }

    /**
     * Replaces all four values together and rebinds every visible row, so the status, compensation
     * and attribute apply to the whole list, not to single entries.
     */
    public void setData(List<ShowViewReq.DataBean.ViewListBean> data, String status, int compensation, String jobAttribute) {
        mData = data;
        mStatus = status;
        mJobAttribute = jobAttribute;
        mCompensation = compensation;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every branch inflates with attachToRoot false, because RecyclerView attaches the row
        // itself.
        if (viewType == PROCESS_STATUS_ONE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_one_layout, parent, false);
            return new MyViewOneHolder(view);
        } else if (viewType == PROCESS_STATUS_TWO) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_two_layout, parent, false);
            return new MyViewTwoHolder(view);
        } else if (viewType == PROCESS_STATUS_THREE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_three_layout, parent, false);
            return new MyViewThreeHolder(view);
        } else if (viewType == PROCESS_STATUS_FOUR) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_four_layout, parent, false);
            return new MyViewFourHolder(view);
        } else if (viewType == PROCESS_STATUS_SIX) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_six_layout, parent, false);
            return new MyViewSixHolder(view);
        } else if (viewType == PROCESS_STATUS_SEVEN) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_15_trial_job_layout, parent, false);
            return new MyViewTrialJobHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_seven_layout, parent, false);
            return new MyViewSevenHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This entry lookup and the string work below run for every holder type, including the
        // fallback one.
        ShowViewReq.DataBean.ViewListBean data = mData.get(position);
        int currProcessType = data.getCurrProcessType();
        String processName = data.getProcessName();
        String createTime = data.getCreateTime();
        // createTime must be non-null and at least 16 characters long. Characters 5–9 and 11–15
        // are taken, so a value laid out as "yyyy-MM-dd HH:mm:ss" gives "MM-dd" and "HH:mm". A
        // shorter value throws here, before any row is filled.
        String monthDay = createTime.substring(5, 10);
        String time = createTime.substring(11, 16);
        String newsDescribe = data.getNewsDescribe();
        String inviteType = data.getInviteType();
        String typeTime = data.getTypeTime();

        // The holder's class follows from getItemViewType, so each branch sees only the process
        // types mapped to its layout.
        if (holder instanceof MyViewOneHolder) {
            MyViewOneHolder oneHolder = (MyViewOneHolder) holder;
            oneHolder.tvMonthDay.setText(monthDay);
            oneHolder.tvTime.setText(time);
            // Only process type 2 maps to this holder, so this condition holds for every row that
            // reaches it.
            if (currProcessType == 2) {
                oneHolder.tvTextOne.setText(processName);
                // The update bar shows only while the overall status is still "2". The else branch
                // matters because holders are reused across positions.
                if (StringUtils.equals("2", mStatus)) {
                    oneHolder.llUpdateTime.setVisibility(View.VISIBLE);
                } else {
                    oneHolder.llUpdateTime.setVisibility(View.GONE);
                }
                // 更新信息
                oneHolder.llUpdateTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are ignored when no listener was supplied. Every other button
                        // handler below uses the same check.
                        if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                            // Passes the position received by this bind call. The listener looks
                            // up the entry itself.
                            mOnClickListener.updateInformation(position);
                        }
                    }
                });
                // 去面试
                oneHolder.tvGoInterview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                            mOnClickListener.interviewMessage(position);
                        }
                    }
                });
            }
        } else if (holder instanceof MyViewSixHolder) {
            MyViewSixHolder sixHolder = (MyViewSixHolder) holder;
            sixHolder.tvMonthDay.setText(monthDay);
            sixHolder.tvTime.setText(time);
            // A reused holder may still carry the icon, colour, texts and visibilities set for
            // another process type. So all of them are reset to the values captured when the
            // holder was created, before the per-type branches change them.
            sixHolder.ivStatus.setImageDrawable(sixHolder.defaultStatus);
            sixHolder.tvTwo.setText("");
            sixHolder.tvTwo.setTextColor(sixHolder.defaultTwoColors);
            sixHolder.tvThree.setVisibility(View.GONE);
            sixHolder.tvInterviewTime.setVisibility(View.GONE);
            sixHolder.linearLayout_bt.setVisibility(View.GONE);
            sixHolder.tvLine.setVisibility(View.VISIBLE);
            // An empty or null description leaves the text blank, as reset above.
            if (!StringUtils.isEmpty(newsDescribe)) {
                sixHolder.tvTwo.setText(newsDescribe);
            }
            // Each of the nine process types mapped to this holder has its own branch. All of them
            // set the title from processName.
            if (currProcessType == 0) {
                sixHolder.ivStatus.setImageResource(R.mipmap.msxqyituijian);
                sixHolder.tvOne.setText(processName);
            } else if (currProcessType == 1) {
                sixHolder.ivStatus.setImageResource(R.mipmap.msxqyijieshu);
                sixHolder.tvOne.setText(processName);
                sixHolder.tvLine.setVisibility(View.GONE);
            } else if (currProcessType == 4 || currProcessType == 25) {
                sixHolder.tvLine.setVisibility(View.GONE);
                sixHolder.tvOne.setText(processName);
            } else if (currProcessType == 6) {
                sixHolder.tvOne.setText(processName);
                sixHolder.tvThree.setVisibility(View.VISIBLE);
                // Type 6 shows a fixed hint from resources under any overall status.
                sixHolder.tvThree.setText(R.string.hint_content_pass_3);
                sixHolder.tvLine.setVisibility(View.GONE);
            } else if (currProcessType == 8) {
                sixHolder.tvOne.setText(processName);
                sixHolder.tvLine.setVisibility(View.GONE);
            } else if (currProcessType == 11) {
                sixHolder.tvOne.setText(processName);
                sixHolder.ivStatus.setImageResource(R.mipmap.msxqshigangqi);
                sixHolder.tvInterviewTime.setVisibility(View.VISIBLE);
                // Prefixes typeTime with a label. String concatenation turns a null typeTime into
                // the text "null".
                sixHolder.tvInterviewTime.setText("试岗开始时间：" + typeTime);
                // The hint, the button row and the coloured description appear only when the
                // overall status is "11". For example, mCompensation 11 uses the resource hint,
                // while 12 or more uses the literal text.
                if (StringUtils.equals("11", mStatus)) {
                    sixHolder.tvThree.setVisibility(View.VISIBLE);
                    sixHolder.linearLayout_bt.setVisibility(View.VISIBLE);
                    sixHolder.tvTwo.setTextColor(Color.parseColor("#3C64F0"));
                    if (mCompensation < 12) {
                        sixHolder.tvThree.setText(R.string.hint_content_3);
                    } else {
                        sixHolder.tvThree.setText("若对方在3个月内离职，请及时点击离职按钮，并联系客服");
                    }
                } else {
                    // Under any other status the buttons stay hidden, but a fixed hint still
                    // appears.
                    sixHolder.linearLayout_bt.setVisibility(View.GONE);
                    sixHolder.tvThree.setVisibility(View.VISIBLE);
                    sixHolder.tvThree.setText("平台已收取佣金的40%");
                }
                // Runs after both branches above, so status "15" or "19" hides the hint even
                // though the else branch just made it visible.
                if (StringUtils.equals("15", mStatus) || StringUtils.equals("19", mStatus)) {
                    sixHolder.tvThree.setVisibility(View.GONE);
                }
                // 离职
                sixHolder.tvQuit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                            mOnClickListener.quit(position);
                        }
                    }
                });
                // Reports the position through sixBy. The next button reports it through sixPass.
                sixHolder.tv_six_by.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                            mOnClickListener.sixBy(position);
                        }
                    }
                });
                sixHolder.tv_six_pass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                            mOnClickListener.sixPass(position);
                        }
                    }
                });
            } else if (currProcessType == 12) {
                sixHolder.tvOne.setText(processName);
            } else if (currProcessType == 13) {
                sixHolder.tvOne.setText(processName);
            }
        } else if (holder instanceof MyViewTwoHolder) {
            MyViewTwoHolder twoHolder = (MyViewTwoHolder) holder;
            twoHolder.tvMonthDay.setText(monthDay);
            twoHolder.tvTime.setText(time);
            // Only type 3 maps to this holder, so every row that reaches it takes this branch.
            if (currProcessType == 3) {
                twoHolder.tvOne.setText(processName);
                twoHolder.tvTimeInterview.setText("面试时间：" + data.getTypeTime());
                // Under status "3" the update bar, hint, and both buttons show. Under any other
                // status all four are hidden.
                if (StringUtils.equals("3", mStatus)) {
                    twoHolder.llUpdateTime.setVisibility(View.VISIBLE);
                    twoHolder.tvThree.setVisibility(View.VISIBLE);
                    twoHolder.tvArrived.setVisibility(View.VISIBLE);
                    twoHolder.tvAbsent.setVisibility(View.VISIBLE);
                    if (StringUtils.equals("1", mJobAttribute)) {
                        twoHolder.tvThree.setText("超出面试时间3个工作日无操作，平台将视为面试已到场");
                    } else {
                        twoHolder.tvThree.setText("超出面试时间3个工作日无操作，平台将视为面试已到场");
                    }
                } else {
                    twoHolder.llUpdateTime.setVisibility(View.GONE);
                    twoHolder.tvThree.setVisibility(View.GONE);
                    twoHolder.tvArrived.setVisibility(View.GONE);
                    twoHolder.tvAbsent.setVisibility(View.GONE);
                }
                // Applied after the status check. For invite type "2", the hint and first-button
                // texts change and the second button is hidden whatever the status. Otherwise the
                // first button gets back the layout label captured at creation, which undoes a
                // previous video-interview row.
                if (StringUtils.equals(inviteType, "2")) {
                    twoHolder.tvThree.setText("伯乐/企业可主动发起视频面试，双方若超出面 试时间4小时无操作，平台将视为面试爽约，扣除相 应信用分。");
                    twoHolder.tvArrived.setText("视频面试");
                    twoHolder.tvAbsent.setVisibility(View.GONE);
                } else {
                    twoHolder.tvArrived.setText(twoHolder.defaultArrived);
                }
                // 更新面试时间
                twoHolder.llUpdateTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                            mOnClickListener.updateTime(position);
                        }
                    }
                });
                // 到场
                twoHolder.tvArrived.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                            mOnClickListener.arrived(position);
                        }
                    }
                });
                // 未到场
                twoHolder.tvAbsent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                            mOnClickListener.absent(position);
                        }
                    }
                });
            }
        } else if (holder instanceof MyViewThreeHolder) {
            MyViewThreeHolder threeHolder = (MyViewThreeHolder) holder;
            threeHolder.tvMonthDay.setText(monthDay);
            threeHolder.tvTime.setText(time);
            // Both types map to this holder, so the branch covers every row it receives.
            if (currProcessType == 5 || currProcessType == 23) {
                threeHolder.tvOne.setText(processName);
                // The description is set directly, so a null value leaves the text view empty.
                threeHolder.tvFive.setText(newsDescribe);
                if (StringUtils.equals("23", mStatus)) {
                    // Status "23" shows the description in a fixed highlight colour.
                    threeHolder.tvFive.setTextColor(Color.parseColor("#3C64F0"));
                }
                // The hint and buttons show for status "5" or "23", unless the job attribute is
                // "1". In that case all three stay hidden even under those statuses.
                if (StringUtils.equals("5", mStatus) || StringUtils.equals("23", mStatus)) {
                    if (StringUtils.equals("1", mJobAttribute)) {
                        threeHolder.tvThree.setVisibility(View.GONE);
                        threeHolder.tvPass.setVisibility(View.GONE);
                        threeHolder.tvNoPass.setVisibility(View.GONE);
                    } else {
                        threeHolder.tvThree.setVisibility(View.VISIBLE);
                        threeHolder.tvPass.setVisibility(View.VISIBLE);
                        threeHolder.tvNoPass.setVisibility(View.VISIBLE);
                        threeHolder.tvThree.setText("3个工作日内无操作，平台将视为面试已通过");
                    }
                } else {
                    threeHolder.tvThree.setVisibility(View.GONE);
                    threeHolder.tvPass.setVisibility(View.GONE);
                    threeHolder.tvNoPass.setVisibility(View.GONE);
                }
                // 通过
                threeHolder.tvPass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                            mOnClickListener.pass(position);
                        }

                    }
                });
                // 未通过
                threeHolder.tvNoPass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                            mOnClickListener.noPass(position);
                        }
                    }
                });
            }
        } else if (holder instanceof MyViewFourHolder) {
            MyViewFourHolder fourHolder = (MyViewFourHolder) holder;
            fourHolder.tvMonthDay.setText(monthDay);
            fourHolder.tvTime.setText(time);
            // Types 7 and 24 are the only ones mapped here. The check passes for every row, and
            // the listeners below sit outside it anyway.
            if (currProcessType == 7 || currProcessType == 24) {
                fourHolder.tvOne.setText(processName);
                fourHolder.tvTwo.setText(newsDescribe);
                // Status "24" applies the same fixed highlight colour to the description.
                if (StringUtils.equals("24", mStatus)) {
                    fourHolder.tvTwo.setTextColor(Color.parseColor("#3C64F0"));
                }
                fourHolder.tvEntryTime.setText("入职时间：" + data.getTypeTime());
                // The update bar, hint and entry buttons show only for status "7" or "24".
                if (StringUtils.equals("7", mStatus) || StringUtils.equals("24", mStatus)) {
                    fourHolder.llUpdateTime.setVisibility(View.VISIBLE);
                    fourHolder.tvThree.setVisibility(View.VISIBLE);
                    fourHolder.tvEntry.setVisibility(View.VISIBLE);
                    fourHolder.tvNoEntry.setVisibility(View.VISIBLE);
                } else {
                    fourHolder.llUpdateTime.setVisibility(View.GONE);
                    fourHolder.tvThree.setVisibility(View.GONE);
                    fourHolder.tvEntry.setVisibility(View.GONE);
                    fourHolder.tvNoEntry.setVisibility(View.GONE);
                }
            }
            // 更新入职时间
            fourHolder.llUpdateTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                        mOnClickListener.updateEntryTime(position);
                    }
                }
            });
            // 已入职
            fourHolder.tvEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                        mOnClickListener.entry(position);
                    }
                }
            });
            // 未入职
            fourHolder.tvNoEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                        mOnClickListener.noEntry(position);
                    }
                }
            });
        }else if(holder instanceof MyViewTrialJobHolder){
            MyViewTrialJobHolder trialJobHolder = (MyViewTrialJobHolder) holder;
            trialJobHolder.tvMonthDay.setText(monthDay);
            trialJobHolder.tvTime.setText(time);
            // Title and description are set before the switch, so every trial-period row shows
            // them, including type 18.
            trialJobHolder.tv_one.setText(processName);
            trialJobHolder.tv_two.setText(newsDescribe);

            // Process type 18 also maps to this holder. It falls to default and keeps only the
            // texts set above.
            switch (currProcessType){
                case 14:
                case 21:
                    trialJobHolder.ivStatus.setImageResource(R.mipmap.msxqshiyongqi);
                    // Unlike the StringUtils.equals checks elsewhere, this call requires mStatus
                    // to be non-null. A type-21 row under status "14" also shows the buttons.
                    if (mStatus.equals("14")) {
                        trialJobHolder.linearLayout_bt.setVisibility(View.VISIBLE);
                        trialJobHolder.tv_three.setText(R.string.hint_content_15);
                    }else {
                        trialJobHolder.linearLayout_bt.setVisibility(View.GONE);
                        trialJobHolder.tv_three.setVisibility(View.GONE);
                    }
                    // Status "21" highlights the description with the same fixed colour as the
                    // other rows.
                    if (StringUtils.equals("21", mStatus)) {
                        trialJobHolder.tv_two.setTextColor(Color.parseColor("#3C64F0"));
                    }
                    // 离职
                    trialJobHolder.tv_lizhi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                                mOnClickListener.quitFifteen(position);
                            }
                        }
                    });
                    // 已通过
                    trialJobHolder.tv_tongguo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                                mOnClickListener.sixByFifteen(position);
                            }
                        }
                    });
                    // 未通过
                    trialJobHolder.tv_weitongguo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ObjectUtils.isNotEmpty(mOnClickListener)) {
                                mOnClickListener.sixPassFifteen(position);
                            }
                        }
                    });
                    break;

                case 15:
                case 19:
                    // Types 15 and 19 change the hint text and hide the buttons and connector
                    // line. They keep the layout's default icon.
                    trialJobHolder.tv_three.setText(R.string.hint_content_pass_3);
                    trialJobHolder.linearLayout_bt.setVisibility(View.GONE);
                    trialJobHolder.line.setVisibility(View.GONE);
                    break;

                case 16:
                case 22:
                    // Types 16 and 22 swap the icon and show a fixed hint, with no buttons and no
                    // connector line.
                    trialJobHolder.ivStatus.setImageResource(R.mipmap.msxqyiruzhi);
                    trialJobHolder.tv_three.setVisibility(View.VISIBLE);
                    trialJobHolder.tv_three.setText(R.string.hint_content_yongjin);
                    trialJobHolder.linearLayout_bt.setVisibility(View.GONE);
                    trialJobHolder.line.setVisibility(View.GONE);
                    break;

                case 17:
                case 20:
                    // Types 17 and 20 swap only the hint text and hide the buttons and line.
                    trialJobHolder.tv_three.setText(R.string.hint_content_pass_15);
                    trialJobHolder.linearLayout_bt.setVisibility(View.GONE);
                    trialJobHolder.line.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding and type lookups cannot run before setData.
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 按当前节点流程状态选择布局
        int currProcessType = mData.get(position).getCurrProcessType();
        // Each process type maps to exactly one holder. For example, 11 gives PROCESS_STATUS_SIX
        // and 21 gives PROCESS_STATUS_SEVEN.
        if (currProcessType == 2) {
            return PROCESS_STATUS_ONE;
        } else if (currProcessType == 0 ||
                currProcessType == 4 ||
                currProcessType == 25 ||
                currProcessType == 6 ||
                currProcessType == 8 ||
                currProcessType == 11 ||
                currProcessType == 12 ||
                currProcessType == 13 ||
                currProcessType == 1) {
            return PROCESS_STATUS_SIX;
        } else if (currProcessType == 3) {
            return PROCESS_STATUS_TWO;
        } else if (currProcessType == 5 ||
                currProcessType == 23) {
            return PROCESS_STATUS_THREE;
        } else if (currProcessType == 7 ||
                currProcessType == 24) {
            return PROCESS_STATUS_FOUR;
        } else if (currProcessType == 14 ||
                currProcessType == 15 ||
                currProcessType == 16 ||
                currProcessType == 17 ||
                currProcessType == 18 ||
                currProcessType == 19 ||
                currProcessType == 20 ||
                currProcessType == 21 ||
                currProcessType == 22) {
            return PROCESS_STATUS_SEVEN;
        } else {
            // 0 matches none of the constants, so onCreateViewHolder sends unlisted types to the
            // fallback layout.
            return 0;
        }
    }

    /**
     * Every callback receives the adapter position from the bind call that attached it. The host
     * looks up the entry and runs the action.
     */
    public interface OnClickListener {
        // 更新信息
        void updateInformation(int position);

        // 面试详情
        void interviewMessage(int position);

        // 更新面试时间
        void updateTime(int position);

        // 到场
        void arrived(int position);

        // 未到场
        void absent(int position);

        // 面试通过
        void pass(int position);

        // 前往评估
        void goEvaluate(int position);

        // 面试未通过
        void noPass(int position);

        // 已入职
        void entry(int position);

        // 未入职
        void noEntry(int position);

        // 更新入职时间
        void updateEntryTime(int position);

        // 离职
        void quit(int position);

        /**
         * Called by the first button in the type-11 row's button bar under status "11". sixPass is
         * called by the second button.
         */
        void sixBy(int position);

        void sixPass(int position);

        //15天内离职
        void quitFifteen(int position);

        /**
         * Called by the pass button of type 14 and 21 rows. sixPassFifteen is called by the
         * not-passed button beside it.
         */
        void sixByFifteen(int position);

        void sixPassFifteen(int position);

    }

    /**
     * ButterKnife.bind fills the fields in the constructor. They are package-visible so the
     * binding class can assign them directly.
     */
    class MyViewOneHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_text_one)
        TextView tvTextOne;
        @BindView(R.id.tv_go_interview)
        TextView tvGoInterview;
        @BindView(R.id.ll_update_time)
        LinearLayout llUpdateTime;
        @BindView(R.id.tv_text_two)
        TextView tvTextTwo;
        @BindView(R.id.tv_update_interview_time)
        TextView tvUpdateInterviewTime;

        public MyViewOneHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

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
         * The arrived button's label as inflated, taken before any bind changes it. This lets rows
         * without a video invite restore it.
         */
        CharSequence defaultArrived;

        public MyViewTwoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultArrived = tvArrived.getText();
        }
    }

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
        @BindView(R.id.ll_pass_and_no_pass)
        LinearLayout llPassAndNoPass;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_five)
        TextView tvFive;
        @BindView(R.id.tv_one)
        TextView tvOne;

        public MyViewThreeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyViewFourHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_entry_time)
        TextView tvEntryTime;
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
            ButterKnife.bind(this, itemView);
        }
    }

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
        @BindView(R.id.tv_quit)
        TextView tvQuit;
        @BindView(R.id.tv_six_by)
        TextView tv_six_by;
        @BindView(R.id.tv_six_pass)
        TextView tv_six_pass;
        @BindView(R.id.tv_interview_time)
        TextView tvInterviewTime;
        @BindView(R.id.linearLayout_bt)
        LinearLayout linearLayout_bt;
        @BindView(R.id.tv_line)
        TextView tvLine;
        /**
         * The icon and description colours as inflated. onBindViewHolder uses them to reset reused
         * rows before applying per-type changes.
         */
        Drawable defaultStatus;
        ColorStateList defaultTwoColors;

        public MyViewSixHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, while the views still hold their layout values.
            defaultStatus = ivStatus.getDrawable();
            defaultTwoColors = tvTwo.getTextColors();
        }
    }

    class MyViewTrialJobHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;     //时分
        @BindView(R.id.tv_one)
        TextView tv_one;     //应用状态
        @BindView(R.id.tv_two)
        TextView tv_two;     //副标题
        @BindView(R.id.tv_three)
        TextView tv_three;   //下方显示
        @BindView(R.id.tv_lizhi)
        TextView tv_lizhi;   //离职
        @BindView(R.id.tv_tongguo)
        TextView tv_tongguo;  //已通过
        @BindView(R.id.tv_weitongguo)
        TextView tv_weitongguo;   //未通过
        @BindView(R.id.linearLayout_bt)
        LinearLayout linearLayout_bt;  //按钮
        @BindView(R.id.tv_line)
        TextView line;

        public MyViewTrialJobHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fallback holder with no bound views. onBindViewHolder leaves it exactly as inflated.
     */
    class MyViewSevenHolder extends RecyclerView.ViewHolder {
        public MyViewSevenHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
