/*
 * Runs one enterprise job post: creating it, editing it, and changing its state. onCreate reads
 * intent extras that pick the mode. In normalJob mode a new post is described by a passed
 * Description. In zhaopin "0", "1" or "2" mode an existing post is fetched by id. In
 * putongzshaopin "qiyezhaopin" mode the screen is prefilled from SharedPre. Pickers and child
 * screens return edits that onActivityResult writes to the views and to whichever request model
 * exists. Save, publish, pause, delete, refresh and append each post JSON to their own endpoint,
 * while publishing and paying wait for onResume after a rules screen.
 */
package com.ixleno.rclh.view.recruit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.AddingFullTimeBeanReq;
import com.ixleno.rclh.bean.AllMoudel;
import com.ixleno.rclh.bean.DropDownBoxBeanRes;
import com.ixleno.rclh.bean.GenereRecruitementDetailsBeanRes;
import com.ixleno.rclh.bean.Getbasic;
import com.ixleno.rclh.bean.RechargeReq;
import com.ixleno.rclh.bean.RechargeRes;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.bean.SchoolingRes;
import com.ixleno.rclh.constant.CashierInputFilter;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.sendZhiwei.JobSelectionActivity;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.sendZhiwei.adapter.GGridAdapter;
import com.ixleno.rclh.updateModule.activity.IReleaseActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.ToastUtils;
import com.ixleno.rclh.view.RulesLssueLTalents;
import com.ixleno.rclh.view.member.RuiSeRechargeActivity;
import com.ixleno.rclh.view.recruit.bean.ChangeStatus;
import com.ixleno.rclh.view.recruit.bean.ChangeStatusResponse;
import com.ixleno.rclh.view.recruit.bean.DataBean;
import com.ixleno.rclh.view.recruit.bean.Description;
import com.ixleno.rclh.view.recruit.bean.MatchingQuickReq;
import com.ixleno.rclh.view.recruit.bean.MatchingQuickRes;
import com.ixleno.rclh.view.recruit.bean.UpdateSaveVitae;
import com.ixleno.rclh.view.subaccountmanagement.OpenVipActivity;
import com.ixleno.rclh.widget.AlertDialog;
import com.ixleno.rclh.widget.Label;
import com.ixleno.rclh.widget.ListDataSave;
import com.ixleno.rclh.widget.MyGridView;
import com.ixleno.rclh.widget.RollingSelector;
import com.ixleno.rclh.widget.shouyexuanzetime.CustomDatePicker;
import com.ixleno.rclh.zhaopin.ui.GeneralRecruitmentSkillsActivity;
import com.ixleno.rclh.zhaopin.ui.HighlightsOfGeneralRecruitmentPositionsActivity;
import com.ixleno.rclh.zhaopin.ui.JobDescriptionGeneralRecruitmentActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_general_recruitment_details)
public class GeneraRecruitmentDetailsActivity extends BaseActivity {
    /**
     * The title, education, work years and address texts show display names, not ids. The save and
     * publish paths turn the education and work years names back into ids. They do this by
     * matching the names against the tables that the pickers loaded.
     */
    @ViewInject(R.id.jbxxbjzhanggongzuonianxianzhaopin)
    TextView jbxxbjzhanggongzuonianxianzhaopin;
    @ViewInject(R.id.jbxxbjzhangxueli)
    TextView jbxxbjzhangxueli;
    @ViewInject(R.id.jbxxbjzhanggongzuodidian)
    TextView jbxxbjzhanggongzuodidian;
    /**
     * Publish, save and pause buttons. initFirstImplementation shows or hides them by mode.
     * paymentVolume disables publish while its request runs.
     */
    @ViewInject(R.id.qzzwxqtoudifabu)
    TextView qzzwxqtoudifabu;
    @ViewInject(R.id.qzzwxqtoudibaocun)
    TextView qzzwxqtoudibaocun;
    @ViewInject(R.id.qzzwxqfulizhiweimiaoshu)
    TextView qzzwxqfulizhiweimiaoshu;
    /**
     * Welfare tag grid. setData, setInviteMessage, initData and the welfare result handler each
     * give it a new adapter built on a fresh list of names.
     */
    @ViewInject(R.id.gridviewdetails)
    MyGridView gridview;
    @ViewInject(R.id.qzzwxqtoudizhanting)
    TextView qzzwxqtoudizhanting;
    @ViewInject(R.id.jbxxbjzhangzhiwei)
    TextView jbxxbjzhangzhiwei;
    /**
     * Salary range text in the form start~end, for example "5K~8K". The save, publish and prefill
     * paths split it on "~" and read the number in front of the unit of the end value, which gives
     * 8 here.
     */
    @ViewInject(R.id.xinzizhaopinxiangqing)
    TextView xinzizhaopinxiangqing;
    /**
     * Head count text. The commission callbacks and the publish paths parse it with
     * Integer.parseInt or Integer.valueOf, so it has to hold a plain integer by the time they run.
     */
    @ViewInject(R.id.number_interv_persons)
    TextView number_interv_persons;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    /**
     * Single commission shown as an integer string. Publish, start recruiting and the rules screen
     * are refused with a toast while it is empty or "0". paymentVolume parses it with
     * Integer.valueOf in normalJob mode.
     */
    @ViewInject(R.id.single_commission)
    TextView single_commission;
    /**
     * Share button, made visible in mode "1". Its click builds the share link from
     * genereDetailsRes.
     */
    @ViewInject(R.id.recuizhapin)
    LinearLayout recuizhapin;
    /**
     * Skill name grid. radarview_layout is hidden when the loaded post has an empty skill list.
     */
    @ViewInject(R.id.gridviewskill)
    MyGridView gridviewskill;
    @ViewInject(R.id.radarview_layout)
    RelativeLayout radarview_layout;
    /**
     * Delete button. qiyezhaopin mode hides it, and every zhaopin mode shows it. The zhaopin
     * checks run later, so they decide the result when both extras are present.
     */
    @ViewInject(R.id.shanchu)
    LinearLayout shanchu;
    @ViewInject(R.id.qyzhaopindizhi2)
    LinearLayout qyzhaopindizhi2;
    @ViewInject(R.id.kaishizhaopin)
    TextView kaishizhaopin;
    @ViewInject(R.id.rectimresed)
    TextView rectimresed;
    @ViewInject(R.id.ref)
    TextView ref;
    /**
     * Appended commission. showGuiZeView prefills its editor from this text and writes the
     * confirmed amount back here. initData sets it to "0" when the server value is empty or zero.
     */
    @ViewInject(R.id.add_txt)
    TextView add_txt;
    /**
     * Edit icons next to each field. The qiyezhaopin and zhaopin "2" modes set them visible. In
     * onViewClick each icon opens its own picker or child screen.
     */
    @ViewInject(R.id.job_get_general)
    ImageView job_get_general;
    @ViewInject(R.id.salary_get_general)
    ImageView salary_get_general;
    @ViewInject(R.id.educat_get_general)
    ImageView educat_get_general;
    @ViewInject(R.id.year_get_general)
    ImageView year_get_general;
    @ViewInject(R.id.invitatnum_get_general)
    ImageView invitatnum_get_general;
    @ViewInject(R.id.bright_spot_get_general)
    ImageView bright_spot_get_general;
    @ViewInject(R.id.skill_get_general)
    ImageView skill_get_general;
    @ViewInject(R.id.desc_get_general)
    ImageView desc_get_general;
    /**
     * Bound by ButterKnife, not xUtils, so it is null before ButterKnife.bind. onCreate hides it
     * in normalJob mode only after the bind.
     */
    @BindView(R.id.backzhaopin)
    LinearLayout backzhaopin;
    /**
     * Injected by xUtils like the other views. No method below reads it.
     */
    @ViewInject(R.id.rui_rechar_buzu)
    TextView rui_rechar_buzuv;
    /**
     * Count edited by the isAddJobNumber stepper. It starts at 1 and the minus button stops at 1.
     * Because it is a field, it keeps its value between openings of the sheet.
     */
    private int counter = 1;
    @ViewInject(R.id.ll_step)
    LinearLayout llStep;
    /**
     * Arrival deadline text, filled with the first ten characters of the picker result, the
     * yyyy-MM-dd day. The save and publish paths copy it into the model only when it is not empty.
     */
    @BindView(R.id.tv_to_time_job)
    TextView tvToTimeJob;
    @BindView(R.id.iv_to_time_job)
    ImageView ivToTimeJob;
    @BindView(R.id.ll_to_time_job)
    LinearLayout llToTimeJob;
    /**
     * Built by showData inside onCreate, so it exists before any click can reach onViewClicked.
     */
    private CustomDatePicker datePicker;
    /**
     * showData sets time to the current moment as yyyy-MM-dd HH:mm:ss and uses it as the picker's
     * start bound.
     */
    private String time;
    /**
     * Day part of time, the text before the space. onViewClicked opens the picker on this day.
     */
    private String date;
    /**
     * Request model for editing an existing post. It is created with only job condition 2 in
     * zhaopin "2" mode and sent by updateCommonMessage. In other modes it stays null, which is why
     * each writer checks it first.
     */
    private Description description;
    /**
     * Request model for a new post, read from the "description" extra. setData fills the screen
     * from it. In normalJob mode the save path and paymentVolume send it to the general publish
     * endpoint.
     */
    private Description newDescription;
    /**
     * Mode extra. "0", "1" and "2" each load the post through initData and show different buttons.
     * "2" also makes fields editable and routes save to the update endpoint and publish to the
     * change status endpoint.
     */
    String zhaopin;
    /**
     * Job id read from the initData response. Pause, start recruiting and the pay sheet send this
     * one, so they depend on initData having succeeded first.
     */
    String jobWanfedId;
    /**
     * Job id passed in the intent. It drives the initial load, appended commission, refresh,
     * delete, recharge, the update save and the zhaopin "2" status change.
     */
    String jobWanfedIdcc;
    String putongzshaopin;
    /**
     * Holds "normalJob" when newDescription drives the screen. onCreate, initFirstImplementation,
     * the save and append paths and paymentVolume all branch on it.
     */
    private String threeEmploymentStyle;
    /**
     * Comma-joined skill ids with no spaces, for example "12,34". personSkill collects the
     * selected options of skills whose type is not "0", and skillList collects those of type "0".
     * Both are "" when nothing is selected.
     */
    String personSkill;
    String skillList;
    /**
     * Set from the job picker result. When it is empty, initDataVariables falls back to the stored
     * industry and function ids.
     */
    String industryid;//工作行业id
    String functionId;//工作职能id
    @BindView(R.id.tv_estimate_total)
    TextView tvTotal;
    /**
     * Education id from the last name match in a save or publish path. If the current name matches
     * nothing, it keeps the previous match.
     */
    private String id;//学历
    /**
     * Welfare names read by setInviteMessage from the "accessibility" ListDataSave store.
     */
    private List<String> titlesmiaoshu = new ArrayList<>();
    Button blfxquxiao;
    /****薪资要求工作面试底部弹窗****/
    private String salaryLeftId;
    /**
     * Start and end salary ids found by matching picked names against the salary table. They are
     * fields, so when a name has no match the id from an earlier match stays.
     */
    private String salaryRightId;
    /**
     * Option names for the salary, education and work years pickers. Each list is cleared before
     * its loader appends the reply, so reopening a picker does not stack duplicates.
     */
    private ArrayList<String> ydy2yuexinxuanzeleftList = new ArrayList<>();
    private ArrayList<String> ydy2yuexinxuanzerightList = new ArrayList<>();
    private ArrayList<String> ydy2xuelixuanzeList = new ArrayList<>();
    private ArrayList<String> ydy2gongzuonianxianxuanzeList = new ArrayList<>();

    /*********************分享图标***************************/
    ImageView blfxweixin, blfxpengyouquan;
    /**
     * Last successful detail response from initData, null until that callback runs. The share
     * action, the share sheet and the pay sheet read the commission, names and id from it.
     */
    GenereRecruitementDetailsBeanRes genereDetailsRes;
    /**
     * Id and name tables built with DropDownBoxBeanRes.of by the salary, work years and education
     * loaders. Each stays null until the user opens that picker. While a table is null, the save
     * and publish paths skip mapping that field.
     */
    DropDownBoxBeanRes dropDownBoxBeanRes, dropDownWorkingLife, dropDownxueli;

    /**
     * Sets the screen up in order: binding, the date picker, reset of the two shared keys, reading
     * the mode extras, the normalJob fill from newDescription, and finally the mode rules in
     * initFirstImplementation.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before anything touches the ButterKnife fields. In normalJob mode the code
        // below hides backzhaopin, and setData writes tvTotal and tvToTimeJob.
        ButterKnife.bind(this);
        showData();
        SharedPre.setString("recruitmentrules", "");
        SharedPre.setString("recruitmens", "");
        // Returning false means the listener consumes nothing, so every touch still gets the
        // grid's normal handling.
        gridview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return false;
            }
        });
        zhaopin = getIntent().getStringExtra("zhaopin");//招聘
        jobWanfedIdcc = getIntent().getStringExtra("jobWanfedIdcc");//jobWanfedIdcc
        putongzshaopin = getIntent().getStringExtra("putongzshaopin");//普通招聘修改
        threeEmploymentStyle = getIntent().getStringExtra("ThreeEmploymentStyle");
        // Cast of the serializable extra. It is null when the caller passes none, and setData then
        // leaves the views untouched.
        newDescription = (Description) getIntent().getSerializableExtra("description");
        // normalJob marks a new post. Back is hidden, the step bar is shown, and every field is
        // filled from newDescription.
        if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("normalJob")) {
            backzhaopin.setVisibility(View.INVISIBLE);
            title_biaoti.setText("发布普聘");
            llStep.setVisibility(View.VISIBLE);
            setData(newDescription);
        } else {
            Log.d("title", "普通招聘");
            title_biaoti.setText("普通招聘");
        }
        // Comes after the extras are read, because every branch inside it tests them.
        initFirstImplementation();
    }


    /**
     * Copies a Description into the views and completes the model's skill and owner fields. It
     * parses the skill JSON in getMyResultcc into the skill grid and the two id lists, then sets
     * humanId and the numeric area id from SharedPre.
     */
    private void setData(Description description) {
        if (description != null) {
            jbxxbjzhangzhiwei.setText(description.getJobWanfedId());
            jbxxbjzhangxueli.setText(description.getMyEducationAsk());
            jbxxbjzhanggongzuonianxianzhaopin.setText(description.getMyWorkYears());
            jbxxbjzhanggongzuodidian.setText(description.getWorkAddressDetailed());
            xinzizhaopinxiangqing.setText(description.getMyMonthSalary());
            number_interv_persons.setText(description.getNumberJob() + "");
            qzzwxqfulizhiweimiaoshu.setText(description.getJobDescription());
            single_commission.setText(description.getCommission() + "");
            // Shows "0" when the appended commission is zero, otherwise its value.
            add_txt.setText(description.getAppendCommission() == 0 ? "0" : description.getAppendCommission() + "");
            // The total is computed as an int before it becomes text. It is the appended
            // commission plus the single commission times the head count. Example: append 20,
            // commission 50, count 3 gives 20 + 150, shown as "170".
            tvTotal.setText(description.getAppendCommission() + description.getCommission() * description.getNumberJob() + "");
            tvToTimeJob.setText(description.getWorkArrivalEnd());
            GGridAdapter gGridAdapter = new GGridAdapter(context, description.getMyJobLight());
            gridview.setAdapter(gGridAdapter);
            Gson gson = new Gson();
            // getMyResultcc has to hold JSON with a data list. Each entry gives a skill's name,
            // its skill type, the chosen level cbcbcb and its listSkill options.
            Getbasic getbasic = gson.fromJson(description.getMyResultcc(), Getbasic.class);
            ArrayList<String> dataListTitle = new ArrayList<>();
            for (int i = 0; i < getbasic.getData().size(); i++) {
                dataListTitle.add(getbasic.getData().get(i).getName());
            }
            GGridAdapter gGridAdapter2 = new GGridAdapter(context, dataListTitle);
            gridviewskill.setAdapter(gGridAdapter2);

            List<String> SkillList1 = new ArrayList<>();
            List<String> SkillList2 = new ArrayList<>();
            // cbcbcb "1", "2" or "3" picks option 0, 1 or 2 of that skill's listSkill. An empty
            // value or any other value adds nothing. Skill type "0" goes to SkillList1 and every
            // other type to SkillList2.
            for (int i = 0; i < getbasic.getData().size(); i++) {
                String cbcbcb = getbasic.getData().get(i).getCbcbcb();
                if (StringUtils.isNotEmpty(cbcbcb)) {
                    if (getbasic.getData().get(i).getSkillType().equals("0")) {
                        if (cbcbcb.equals("1")) {
                            SkillList1.add(getbasic.getData().get(i).getListSkill().get(0).getId());//技能主动人才
                        } else if (cbcbcb.equals("2")) {
                            SkillList1.add(getbasic.getData().get(i).getListSkill().get(1).getId());//技能主动人才
                        } else if (cbcbcb.equals("3")) {
                            SkillList1.add(getbasic.getData().get(i).getListSkill().get(2).getId());//技能主动人才
                        }
                    } else {
                        if (cbcbcb.equals("1")) {
                            SkillList2.add(getbasic.getData().get(i).getListSkill().get(0).getId());//被动人才技能
                        } else if (cbcbcb.equals("2")) {
                            SkillList2.add(getbasic.getData().get(i).getListSkill().get(1).getId());//被动人才技能
                        } else if (cbcbcb.equals("3")) {
                            SkillList2.add(getbasic.getData().get(i).getListSkill().get(2).getId());//被动人才技能
                        }
                    }
                }
            }
            // List.toString gives "[12, 34]". Cutting off the brackets and removing all spaces
            // leaves "12,34". An empty list gives "[]" and so "".
            String toStrin = SkillList1.toString();
            skillList = toStrin.substring(1, toStrin.length() - 1);
            skillList = skillList.replace(" ", "");
            //被动人才
            String toString = SkillList2.toString();
            personSkill = toString.substring(1, toString.length() - 1);
            personSkill = personSkill.replace(" ", "");
            // Splitting "" would produce one empty id, so an empty list is set instead.
            if (StringUtils.isNotEmpty(personSkill)) {//被动人才技能
                description.setEnterSkill(Arrays.asList(personSkill.split(",")));
            } else {
                description.setEnterSkill(Arrays.asList(new String[0]));
            }
            if (StringUtils.isNotEmpty(skillList)) {//主动人才技能
                description.setJobSkillsList(Arrays.asList(skillList.split(",")));
            } else {
                description.setJobSkillsList(Arrays.asList(new String[0]));

            }
            // Integer.valueOf needs the stored area id to be numeric.
            description.setHumanId(SharedPre.getHumanId());
            description.setWorkAddress(Integer.valueOf(SharedPre.getareaID()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isNotEmpty guards the equals call against null. onCreate overwrote both keys, so only a
        // value stored after this screen opened can trigger these actions. The rules key is reset
        // here before publishing; the recharge key is not, so each later resume reopens the sheet
        // while its stored value still matches.
        if (StringUtils.isNotEmpty(SharedPre.getrecruitmentrules()) && SharedPre.getrecruitmentrules().equals("1025368")) {
            SharedPre.setString("recruitmentrules", "");
            // The "1" reaches initDataVariables as the job condition only outside the zhaopin "2"
            // and normalJob paths. Those two paths ignore it.
            paymentVolume("1");
        }
        if (StringUtils.isNotEmpty(SharedPre.getrecruitmens()) && SharedPre.getrecruitmens().equals("3620512")) {
            modifycccc();
        }
    }


    /**
     * Applies the mode rules. The four checks are separate ifs, so qiyezhaopin and one zhaopin
     * value can both apply. A null or unknown zhaopin leaves the post unloaded, and the buttons
     * keep their layout visibility.
     */
    private void initFirstImplementation() {
        if (StringUtils.isNotEmpty(putongzshaopin) && putongzshaopin.equals("qiyezhaopin")) {
            shanchu.setVisibility(View.GONE);
            job_get_general.setVisibility(View.VISIBLE);
            salary_get_general.setVisibility(View.VISIBLE);
            educat_get_general.setVisibility(View.VISIBLE);
            year_get_general.setVisibility(View.VISIBLE);
            invitatnum_get_general.setVisibility(View.VISIBLE);
            bright_spot_get_general.setVisibility(View.VISIBLE);
            skill_get_general.setVisibility(View.VISIBLE);
            desc_get_general.setVisibility(View.VISIBLE);
            qyzhaopindizhi2.setVisibility(View.VISIBLE);
            ivToTimeJob.setVisibility(View.VISIBLE);
            // In normalJob mode onCreate already filled the views from newDescription, so the
            // stored values are used only in the other modes.
            if (TextUtils.isEmpty(threeEmploymentStyle) || !threeEmploymentStyle.equals("normalJob")) {
                setInviteMessage();
            }
        }
        // Runs after the qiyezhaopin branch, so zhaopin "2" shows the delete button again even if
        // that branch hid it.
        if (StringUtils.isNotEmpty(zhaopin) && zhaopin.equals("2")) {
            shanchu.setVisibility(View.VISIBLE);
            // The edit model starts empty apart from job condition 2. onActivityResult adds the
            // picked values to it, and updateCommonMessage adds the values read from the screen at
            // save time.
            description = new Description();
            description.setJobCondition(2);
            job_get_general.setVisibility(View.VISIBLE);
            salary_get_general.setVisibility(View.VISIBLE);
            educat_get_general.setVisibility(View.VISIBLE);
            year_get_general.setVisibility(View.VISIBLE);
            invitatnum_get_general.setVisibility(View.VISIBLE);
            bright_spot_get_general.setVisibility(View.VISIBLE);
            skill_get_general.setVisibility(View.VISIBLE);
            desc_get_general.setVisibility(View.VISIBLE);
            qyzhaopindizhi2.setVisibility(View.VISIBLE);
            qyzhaopindizhi2.setVisibility(View.VISIBLE);
            ivToTimeJob.setVisibility(View.VISIBLE);
            initData();
        }
        // Mode "1" replaces save and publish with pause, share and refresh, then loads the post.
        if (StringUtils.isNotEmpty(zhaopin) && zhaopin.equals("1")) {
            qzzwxqtoudibaocun.setVisibility(View.GONE);
            qzzwxqtoudizhanting.setVisibility(View.VISIBLE);
            qzzwxqtoudifabu.setVisibility(View.GONE);
            shanchu.setVisibility(View.VISIBLE);
            recuizhapin.setVisibility(View.VISIBLE);
            ref.setVisibility(View.VISIBLE);
            initData();
        }
        // Mode "0" offers start recruiting in place of publish and save, then loads the post.
        if (StringUtils.isNotEmpty(zhaopin) && zhaopin.equals("0")) {
            kaishizhaopin.setVisibility(View.VISIBLE);
            shanchu.setVisibility(View.VISIBLE);
            qzzwxqtoudifabu.setVisibility(View.GONE);
            qzzwxqtoudibaocun.setVisibility(View.GONE);
            initData();
        }
    }

    /**
     * Prefills the screen from the values stored in SharedPre and derives the single commission
     * from the salary. It rebuilds skillList and personSkill from the stored skill JSON, and
     * initDataVariables later sends those two fields.
     */
    private void setInviteMessage() {
        /***赋值***/
        jbxxbjzhangzhiwei.setText(SharedPre.getname());
        jbxxbjzhangxueli.setText(SharedPre.getEducationName());
        jbxxbjzhanggongzuonianxianzhaopin.setText(SharedPre.getworkinglifeName());
        jbxxbjzhanggongzuodidian.setText(SharedPre.getworkArdessDed());
        xinzizhaopinxiangqing.setText(SharedPre.getjipinxinzuIdstart());
        number_interv_persons.setText(SharedPre.getxuyaomianshi());
        qzzwxqfulizhiweimiaoshu.setText(SharedPre.getjobDescribe());
        String salaryText = xinzizhaopinxiangqing.getText().toString();
        String[] split = salaryText.split("~");
        // A salary text without "~" skips the commission step. The end part needs digits in front
        // of a "K": "5K~8K" gives valueString1 "8K" and numend 8.
        if (split.length >= 2) {
            String valueString = split[0];//薪资范围起始值
            String valueString1 = split[1];//薪资范围结束值
            String substringend = salaryText.substring(salaryText.indexOf("~") + 1);
            int numend = Integer.parseInt(valueString1.substring(0, valueString1.indexOf("K")));
            // The callback's value times the on-screen head count is stored as totalCommission.
            // Example: value "30" with count "2" stores "60".
            Label.setCommission(numend, new Label.BackResult() {
                @Override
                public void onClick(String value) {
                    int commission = Integer.parseInt(value);
                    int headCount = Integer.parseInt(number_interv_persons.getText().toString());
                    SharedPre.setString("totalCommission", String.valueOf(commission * headCount));
                }
            });
            // A second registration with the same numend. This callback only shows the value as
            // the single commission.
            Label.setCommission(numend, new Label.BackResult() {
                @Override
                public void onClick(String value) {
                    single_commission.setText(value);
                }
            });
        }
        // Welfare names come from the "accessibility" ListDataSave store under the key
        // "titlesName".
        titlesmiaoshu = new ListDataSave(context, "accessibility").getDataList("titlesName");
        Log.e("titlesmiaoshu", titlesmiaoshu.toString());
        GGridAdapter gGridAdapter1 = new GGridAdapter(context, titlesmiaoshu);
        gridview.setAdapter(gGridAdapter1);
        String jnotitlesName = SharedPre.getskillListBean();
        Gson gson = new Gson();
        // getskillListBean has to return the same skill JSON shape that setData parses from
        // getMyResultcc.
        Getbasic getbasic = gson.fromJson(jnotitlesName, Getbasic.class);
        ArrayList<String> dataListTitle = new ArrayList<>();
        ArrayList<String> dataListIds = new ArrayList<>();
        for (int i = 0; i < getbasic.getData().size(); i++) {
            dataListTitle.add(getbasic.getData().get(i).getName());
        }
        GGridAdapter gGridAdapter2 = new GGridAdapter(context, dataListTitle);
        gridviewskill.setAdapter(gGridAdapter2);
        //****取出要传的技能id
        List<String> SkillList1 = new ArrayList<>();
        List<String> SkillList2 = new ArrayList<>();
        // Same level-to-option mapping and type split as setData. Here the results stay only in
        // the skillList and personSkill fields.
        for (int i = 0; i < getbasic.getData().size(); i++) {
            String cbcbcb = getbasic.getData().get(i).getCbcbcb();
            if (StringUtils.isNotEmpty(cbcbcb)) {
                if (getbasic.getData().get(i).getSkillType().equals("0")) {
                    if (cbcbcb.equals("1")) {
                        SkillList1.add(getbasic.getData().get(i).getListSkill().get(0).getId());//技能主动人才
                    } else if (cbcbcb.equals("2")) {
                        SkillList1.add(getbasic.getData().get(i).getListSkill().get(1).getId());//技能主动人才
                    } else if (cbcbcb.equals("3")) {
                        SkillList1.add(getbasic.getData().get(i).getListSkill().get(2).getId());//技能主动人才
                    }
                } else {
                    if (cbcbcb.equals("1")) {
                        SkillList2.add(getbasic.getData().get(i).getListSkill().get(0).getId());//被动人才技能
                    } else if (cbcbcb.equals("2")) {
                        SkillList2.add(getbasic.getData().get(i).getListSkill().get(1).getId());//被动人才技能
                    } else if (cbcbcb.equals("3")) {
                        SkillList2.add(getbasic.getData().get(i).getListSkill().get(2).getId());//被动人才技能
                    }
                }
            }
        }
        Log.e("ss", SkillList1.toString());
        //主动人才
        String toStrin = SkillList1.toString();
        skillList = toStrin.substring(1, toStrin.length() - 1);
        skillList = skillList.replace(" ", "");
        Log.e("skillList", skillList);
        //被动人才
        Log.e("sslistdiy", SkillList2.toString());
        String toString = SkillList2.toString();
        // Same bracket and space stripping as for skillList, for example "[7, 9]" becomes "7,9".
        personSkill = toString.substring(1, toString.length() - 1);
        personSkill = personSkill.replace(" ", "");


    }

    /**
     * 获取职位详情信息接口
     */
    private void initData() {
        // Loads the post named by jobWanfedIdcc. With no id or no network nothing is requested,
        // and the views keep whatever they already show.
        if (StringUtils.isNotEmpty(jobWanfedIdcc) && checkNetwork()) {
            String joinUrl = "https://api.recruit.example/enterprise/recruitment/job-basic";
            RequestParams params = new RequestParams(joinUrl);
            Log.e("获取全职职位详情信息接口", joinUrl);
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject object = new JSONObject();
            try {
                object.put("jobWanfedId", jobWanfedIdcc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(object.toString());
            // The loader opened here is closed in onFinished, which runs after success and after
            // error.
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(String result) {
                    Log.e("获取普聘职位详情信息接口success", result);
                    genereDetailsRes = new Gson().fromJson(result, GenereRecruitementDetailsBeanRes.class);
                    // State "0" means success and fills the views. Any other state is passed to
                    // Error with the server message.
                    if (genereDetailsRes.getState().equals("0")) {
                        jbxxbjzhangzhiwei.setText(genereDetailsRes.getData().getWorkFunctionName());
                        // Shows the start name, "~" and the end name. This is the form the save
                        // and publish paths split again.
                        xinzizhaopinxiangqing.setText(genereDetailsRes.getData().getFullPayStartName() + "~" + genereDetailsRes.getData().getFullPayEndName());
                        jbxxbjzhangxueli.setText(genereDetailsRes.getData().getEducationJobName());
                        jbxxbjzhanggongzuonianxianzhaopin.setText(genereDetailsRes.getData().getWorkJobLifeName());
                        jbxxbjzhanggongzuodidian.setText(genereDetailsRes.getData().getWorkArdessDe());
                        number_interv_persons.setText(genereDetailsRes.getData().getNumberJob());
                        // An empty appended commission shows "0", and so does a value that prints
                        // as "0". Any other value is shown as it is.
                        if (StringUtils.isEmpty(genereDetailsRes.getData().getAppendCommission() + "")) {
                            add_txt.setText("0");
                        } else {
                            add_txt.setText(String.valueOf(genereDetailsRes.getData().getAppendCommission()).equals("0") ? "0" : "" + genereDetailsRes.getData().getAppendCommission());
                        }
                        //  单佣
                        String samecommission = genereDetailsRes.getData().getCommission();
                        // Keeps the integer part of the commission: "50.00" is shown as "50". The
                        // text has to contain a ".".
                        String substring2 = samecommission.substring(0, genereDetailsRes.getData().getCommission().indexOf("."));
                        single_commission.setText(substring2);
                        tvToTimeJob.setText(genereDetailsRes.getData().getWorkArrivalEnd());
                        ArrayList<String> dataListTitle = new ArrayList<>();
                        ArrayList<String> dataListIds = new ArrayList<>();
                        String valueOf = genereDetailsRes.getData().getNumberJob();
                        String anotherdiy = String.valueOf(Integer.parseInt(genereDetailsRes.getData().getNumberJob()) * Double.parseDouble(genereDetailsRes.getData().getCommission()));
                        // With no skills the radar layout is hidden, and the skill grid keeps its
                        // previous adapter.
                        if (genereDetailsRes.getData().getSkillBasicVOList().size() != 0) {
                            for (int i = 0; i < genereDetailsRes.getData().getSkillBasicVOList().size(); i++) {
                                dataListTitle.add(genereDetailsRes.getData().getSkillBasicVOList().get(i).getName());
                            }
                            gridviewskill.setAdapter(new GGridAdapter(context, dataListTitle));
                        } else {
                            radarview_layout.setVisibility(View.GONE);
                        }
                        //福利标签
                        Log.e("deta", genereDetailsRes.getData().getWelfareBasicVOList().toString());
                        List<String> listRes = new ArrayList<>();
                        // Each welfare entry adds its name, in response order, to the welfare
                        // grid.
                        for (int i = 0; i < genereDetailsRes.getData().getWelfareBasicVOList().size(); i++) {
                            listRes.add(genereDetailsRes.getData().getWelfareBasicVOList().get(i).getName());
                        }
                        GGridAdapter gGridAdapter = new GGridAdapter(context, listRes);
                        gridview.setAdapter(gGridAdapter);
                        qzzwxqfulizhiweimiaoshu.setText(genereDetailsRes.getData().getJobDescribe());
                        // This id from the response becomes jobWanfedId, which pause, start
                        // recruiting and the pay sheet send later.
                        jobWanfedId = genereDetailsRes.getData().getJobWanfedId();
                        // Job condition "0" hides the append commission button. Any other value
                        // shows it.
                        if (genereDetailsRes.getData().getJobCondition().equals("0")) {
                            findViewById(R.id.add).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.add).setVisibility(View.VISIBLE);
                        }
                    } else {
                        Error(genereDetailsRes.getState(), genereDetailsRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("获取全职职位详情信息接口fial", ex.toString());
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Bottom sheet for the appended commission. The editor uses CashierInputFilter, starts with
     * add_txt's text and puts the cursor at the end. Confirming an empty field only shows a toast
     * and keeps the sheet open.
     */
    public void showGuiZeView(View view) {
        Dialog dialog;
        dialog = new Dialog(this, R.style.dialog_soft_input);
        View inflaterView = LayoutInflater.from(this).inflate(R.layout.pop_imageview_gz, null);
        dialog.setContentView(inflaterView);
        inflaterView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        EditText edit_spinner_edit = inflaterView.findViewById(R.id.edit_spinner_edit);
        edit_spinner_edit.setFilters(new InputFilter[]{new CashierInputFilter()});
        showInputMethod(edit_spinner_edit);
        edit_spinner_edit.setText(add_txt.getText().toString());
        edit_spinner_edit.setSelection(edit_spinner_edit.getText().length());
        inflaterView.findViewById(R.id.todo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty amount is copied to add_txt before it is stored or sent.
                if (StringUtils.isEmpty(edit_spinner_edit.getText().toString())) {
                    toastOnUi("请输入追加金额!");
                } else {
                    add_txt.setText(edit_spinner_edit.getText());
                    // In normalJob mode the amount only goes into newDescription, to be sent with
                    // a later save or publish, and it has to parse as an int. In other modes it is
                    // posted at once for the job jobWanfedIdcc.
                    if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("normalJob")) {
                        newDescription.setAppendCommission(Integer.parseInt(edit_spinner_edit.getText().toString()));
                    } else {
                        String joinUrl = "https://api.recruit.example/enterprise/recruitment/append-commission";
                        RequestParams params = new RequestParams(joinUrl);
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        JSONObject object = new JSONObject();
                        try {
                            object.put("jobId", jobWanfedIdcc);
                            object.put("appendCommission", edit_spinner_edit.getText());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        params.setAsJsonContent(true);
                        params.setBodyContent(object.toString());
                        showDialog("");
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                AllMoudel allMoudel = new Gson().fromJson(result, AllMoudel.class);
                                // State "0" confirms with a toast. Other states go to Error, and
                                // the sheet is already closed either way.
                                if (allMoudel.getState().equals("0")) {
                                    toastOnUi("追加成功!");
                                } else {
                                    Error(allMoudel.getState(), allMoudel.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                ConnectFailed(ex.getMessage());
                            }

                            @Override
                            public void onCancelled(CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {
                                dismissDialog();
                            }
                        });
                    }
                    // Closes the sheet right after the request starts. The outcome only appears
                    // later as a toast or an error.
                    dialog.dismiss();
                }
            }
        });
        // Transparent background, full display width, bottom gravity and no vertical offset
        // together make the dialog a full-width bottom sheet.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        lp.width = d.getWidth();
        lp.gravity = Gravity.BOTTOM;
        if (lp.gravity == Gravity.BOTTOM) {
            lp.y = 0;
        }
        dialogWindow.setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }


    @Event({R.id.qzzwxqtoudifabu, R.id.skill_get_general, R.id.recuizhapin, R.id.year_get_general, R.id.invitatnum_get_general, R.id.job_get_general, R.id.kaishizhaopin, R.id.qyzhaopindizhi2, R.id.qzzwxqtoudibaocun, R.id.qzzwxqtoudizhanting, R.id.salary_get_general, R.id.educat_get_general, R.id.add, R.id.shanchu, R.id.bright_spot_get_general, R.id.rectimresed, R.id.desc_get_general, R.id.ref, R.id.backzhaopin, 2131298282})
    private void onViewClick(View v) {
        // Rapid repeat taps are dropped whenever Check.isFastClick reports false.
        if (!Check.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            //通过Icon ID跳转
            case R.id.backzhaopin:
                finish();
                break;
            // Opens the appended commission sheet. The view passed in is not used for positioning.
            case R.id.add:
                showGuiZeView(title_biaoti);
                break;
            case R.id.bright_spot_get_general:
                Intent intent_fulizhiweiqiuzhi = new Intent(context, HighlightsOfGeneralRecruitmentPositionsActivity.class);
                intent_fulizhiweiqiuzhi.putExtra("brightspotGet", "brightspotGet");
                // Each request code here pairs with a result code in onActivityResult. 1003
                // expects 1004, 1007 expects 1008, 1008 expects 1009, 1005 expects 1006, and 1356
                // expects 1415.
                startActivityForResult(intent_fulizhiweiqiuzhi, 1003);
                break;
            case R.id.desc_get_general:
                Intent desurgent = new Intent(context, JobDescriptionGeneralRecruitmentActivity.class);
                desurgent.putExtra("desurgent", "desurgent");
                // Sends the current description text so the child screen can edit it.
                desurgent.putExtra("Descriptgenera", qzzwxqfulizhiweimiaoshu.getText().toString());
                startActivityForResult(desurgent, 1007);
                break;
            case R.id.educat_get_general://学历
                selectSchooling();
                break;
            case R.id.invitatnum_get_general://招聘人数
                ArrayList<String> recruitmentNumber = new ArrayList<>();
                // Offers head counts "1" through "99".
                for (int i = 1; i < 100; i++) {
                    recruitmentNumber.add(String.valueOf(i));
                }
                // The picker gets the head count view, the publish button, the current single
                // commission and the list, and writes the chosen count back to the view.
                RollingSelector.showChoiceDDialog(context, number_interv_persons, qzzwxqtoudifabu, single_commission.getText().toString(), recruitmentNumber, 3, "招聘人数");
                break;
            case R.id.job_get_general://工作职位
                Intent intent_ZhiWei = new Intent(context, JobSelectionActivity.class);
                intent_ZhiWei.putExtra("zhaopoindetails", "zhaopoindetails");
                startActivityForResult(intent_ZhiWei, 1356);
                break;
            case R.id.kaishizhaopin:
                modifyPositionStatus("1");
                break;
            case R.id.qyzhaopindizhi2:
                Intent intent_Address = new Intent(context, SeachAddressActivity.class);
                intent_Address.putExtra("workAddress", "workAddress");
                startActivityForResult(intent_Address, 1008);
                break;
            case R.id.qzzwxqtoudibaocun://保存
                // zhaopin "2" saves through updateCommonMessage. normalJob posts newDescription as
                // a draft right here. Every other mode builds the draft in initDataVariables
                // through addFullJobInformation("2").
                if (StringUtils.isNotEmpty(zhaopin) && zhaopin.equals("2")) {
                    updateCommonMessage();
                } else {
                    if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("normalJob")) {
                        // An empty head count leaves the model's number unchanged.
                        String numberkk = number_interv_persons.getText().toString();
                        if (!TextUtils.isEmpty(numberkk)) {
                            newDescription.setNumberJob(Integer.valueOf(numberkk));
                        }
                        String strComplete = xinzizhaopinxiangqing.getText().toString();
                        String[] splits = strComplete.split("~");
                        String s1 = splits[0];//薪资范围起始值
                        String s2 = splits[1];//薪资范围结束值
                        // Salary ids are remapped only after the salary picker has loaded its
                        // table. When several entries share a name, the loop keeps the last match.
                        if (splits.length == 2 && dropDownBoxBeanRes != null) {
                            for (int i = 0; i < dropDownBoxBeanRes.getData().getContent().size(); i++) {
                                if (s1.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                                    salaryLeftId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                                }
                                if (s2.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                                    salaryRightId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                                }
                            }
                            newDescription.setFullPayStart(Integer.valueOf(salaryLeftId));
                            newDescription.setFullPayEnd(Integer.valueOf(salaryRightId));
                        }
                        //薪资范围最大值
                        if (!TextUtils.isEmpty(s2)) {
                            // Drops the last character, the unit: "8K" gives 8.
                            int numend = Integer.parseInt(s2.substring(0, s2.length() - 1));
                            Label.setCommission(numend, new Label.BackResult() {
                                @Override
                                public void onClick(String value1) {
                                    if (!TextUtils.isEmpty(value1)) {
                                        Integer valueInt = Integer.valueOf(value1);
                                        // Sets the commission from the callback value and forces
                                        // the single commission to 0.
                                        newDescription.setCommission(valueInt);
                                        int numberzhaopin = Integer.valueOf(number_interv_persons.getText().toString());
                                        newDescription.setSingleCommision(0);
                                    }
                                }
                            });
                        }

                        //学历
                        if (dropDownxueli != null) {
                            // Education is mapped by display name only when its picker table is
                            // loaded. The same applies to work years below.
                            String valuexueli = jbxxbjzhangxueli.getText().toString();
                            for (int i = 0; i < dropDownxueli.getData().getContent().size(); i++) {
                                if (valuexueli.equals(dropDownxueli.getData().getContent().get(i).getName())) {
                                    id = dropDownxueli.getData().getContent().get(i).getId();
                                }
                            }
                            newDescription.setEducationJob(Integer.valueOf(id));
                        }
                        //工作在年线
                        if (dropDownWorkingLife != null) {
                            String valueString2 = jbxxbjzhanggongzuonianxianzhaopin.getText().toString();
                            String ydy2workinglifid = null;
                            for (int i = 0; i < dropDownWorkingLife.getData().getContent().size(); i++) {
                                if (valueString2.equals(dropDownWorkingLife.getData().getContent().get(i).getName())) {
                                    ydy2workinglifid = dropDownWorkingLife.getData().getContent().get(i).getId();
                                }
                            }
                            newDescription.setWorkJobLife(Integer.valueOf(ydy2workinglifid));
                        }
                        // Copies the deadline only when one is shown.
                        String timeJob = tvToTimeJob.getText().toString();
                        if (!TextUtils.isEmpty(timeJob)) {
                            newDescription.setWorkArrivalEnd(timeJob);
                        }
                        String myRealSave = "https://api.recruit.example/enterprise/recruitment/publish/general";
                        RequestParams params = new RequestParams(myRealSave);
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        //保存草稿
                        newDescription.setJobAttribute(0);
                        // Attribute 0 with condition 2 is the draft this save sends. The publish
                        // path in paymentVolume sends condition 1.
                        newDescription.setJobCondition(2);
                        String resultapi = GsonUtil.parseBeanToJson(newDescription);
                        params.setAsJsonContent(true);
                        params.setBodyContent(resultapi);
                        showDialog("");
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                ResultBeanRes baseres = new Gson().fromJson(result, ResultBeanRes.class);
                                if (baseres.getState().equals("0")) {
                                    toastOnUi("保存成功");
                                    // Success opens SecondMainActivity and closes this screen.
                                    // Other states go to Error and the screen stays.
                                    Intent intent = new Intent(context, SecondMainActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Error(baseres.getState(), baseres.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                ConnectFailed(ex.getMessage());
                            }

                            @Override
                            public void onCancelled(CancelledException cex) {
                            }

                            @Override
                            public void onFinished() {
                                dismissDialog();
                            }
                        });
                    } else {
                        // Status "2" posts the draft directly, without showing the rules screen.
                        addFullJobInformation("2");//保存草稿
                    }
                }
                break;
            case R.id.qzzwxqtoudifabu://发布
                // Status "1" only opens the rules screen. The publish request itself is made
                // later, from onResume.
                addFullJobInformation("1");
                break;
            case R.id.qzzwxqtoudizhanting://暂停
                modifyPositionStatusStop();
                break;
            case R.id.rectimresed:
                // The rules screen opens only when the commission is neither empty nor "0".
                // onResume reads the "recruitmens" key when the user comes back.
                if (StringUtils.isEmpty(single_commission.getText().toString()) || single_commission.getText().toString().equals("0")) {
                    toastOnUi("佣金异常,请重新设置薪资");
                } else {
                    startActivity(new Intent(context, RulesLssueLTalents.class).putExtra("recruitmens", "recruitmens"));
                }
                break;
            case R.id.recuizhapin://催招聘
                // Builds the share link from the loaded post's id, so initData has to have
                // succeeded first.
                String fenxiang = "http://share.recruit.example/jobshare/zwfx_qiye.html?jobWanfedId=" + genereDetailsRes.getData().getJobWanfedId();
                showqfenxiang(fenxiang);
                break;
            case R.id.ref://刷新 普通
                // Confirming starts ffffflush. The negative button only closes the dialog.
                new AlertDialog(context).builder().setTitle("确定刷新？").setMsg("本次刷新消耗一次刷新次数，刷新后\n职位靠前显示，增大曝光度").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ffffflush();
                    }
                }).setNegativeButton("再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
            case R.id.salary_get_general://薪资要求
                // Loads the salary options, then opens the two-column salary picker.
                selectSalary(true);
                break;
            case R.id.shanchu://删除
                // Opens the delete confirmation. Nothing is deleted until it is confirmed.
                deleteFullJobInformation();
                break;
            case R.id.skill_get_general://技能标签
                Intent generalRecruitSkill = new Intent(context, GeneralRecruitmentSkillsActivity.class);
                generalRecruitSkill.putExtra("skillurgent", "skillurgent");
                startActivityForResult(generalRecruitSkill, 1005);
                break;
            case R.id.year_get_general://工作年限
                // Cleared here because getWorkYears only appends.
                ydy2gongzuonianxianxuanzeList.clear();
                getWorkYears();
                break;
            default:
        }
    }

    /**
     * Pauses the loaded post by jobWanfedId and sends the token both as a header and in the body.
     * On success it returns to SecondMainActivity with extra id 1 and closes this screen. Other
     * states go to Error.
     */
    private void modifyPositionStatusStop() {
        if (checkNetwork()) {
            String joinUrl = "https://api.recruit.example/enterprise/recruitment/position/stop";
            RequestParams params = new RequestParams(joinUrl);
            JSONObject object = new JSONObject();
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                object.put("jobId", jobWanfedId);
            } catch (Exception r) {
                r.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(object.toString());
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.d("暂停发布", result);
                    ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                    if (resultBeanRes.getState().equals("0")) {
                        toastOnUi("已暂停发布");
                        Intent intent = new Intent(context, SecondMainActivity.class);
                        intent.putExtra("id", 1);
                        startActivity(intent);
                        finish();
                    } else {
                        Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Refreshes the post jobWanfedIdcc for the current humanId. It sends a fixed "{}" header
     * instead of the stored token. The reply state decides which dialog appears. A network error
     * shows nothing, and only the loader closes.
     */
    private void ffffflush() {
        String URL_FLUSH = "https://api.recruit.example/job/flush/ffffflush";
        RequestParams params = new RequestParams(URL_FLUSH);
        JSONObject object = new JSONObject();
        try {
            object.put("humanId", SharedPre.getHumanId());
            object.put("jobId", jobWanfedIdcc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.e(object.toString());
        params.addHeader("baseTokenInfo", "{}");
        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        showDialog("");
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                LogUtils.e(result);
                AllMoudel allMoudel = new Gson().fromJson(result, AllMoudel.class);
                // On success the msg field holds the remaining refresh count, which the result
                // dialog shows.
                if (allMoudel.getState().equals("0")) {
                    Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                    View contentView = LayoutInflater.from(context).inflate(R.layout.help_success_, null);
                    contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomDialog.cancel();

                        }
                    });
                    TextView tvshu = contentView.findViewById(R.id.cishu);
                    tvshu.setText("次数剩余" + allMoudel.getMsg() + "次");
                    bottomDialog.setContentView(contentView);
                    bottomDialog.getWindow().setGravity(Gravity.CENTER);
                    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                    bottomDialog.show();
                } else if (allMoudel.getState().equals("11")) {
                    Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                    View contentView = LayoutInflater.from(context).inflate(R.layout.help_vip_, null);
                    contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomDialog.cancel();
                            startActivity(new Intent(context, OpenVipActivity.class));
                        }
                    });
                    contentView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomDialog.cancel();
                        }
                    });
                    bottomDialog.setContentView(contentView);
                    bottomDialog.getWindow().setGravity(Gravity.CENTER);
                    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                    bottomDialog.show();
                } else if (allMoudel.getState().equals("12")) {
                    new AlertDialog(context).builder().setTitle("刷新失败").setMsg("您的职位刷新次数已用完").setPositiveButton("我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).show();
                } else if (allMoudel.getState().equals("13")) {
                    new AlertDialog(context).builder().setTitle("刷新失败").setMsg("一个职位一天只可刷新一次").setPositiveButton("我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).show();
                } else {
                    Error(allMoudel.getState(), allMoudel.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismissDialog();
            }
        });

    }


    /**
     * Bottom sheet for adding head count to the post jobWanfedIdcc. The stepper edits counter, and
     * next posts a RechargeReq with that count through OkHttp3Utils. State 0 closes the sheet and
     * this screen. Other states show the server message, and a transport failure only closes the
     * sheet.
     */
    private void isAddJobNumber() {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.continue_accept_recommend, null);
        bottomDialog.setContentView(contentView);
        ImageView iv_back = contentView.findViewById(R.id.iv_back);
        LinearLayout reduce = contentView.findViewById(R.id.ll_resume_subtract);
        LinearLayout add = contentView.findViewById(R.id.ll_resume_add);
        TextView tv_resume_count = contentView.findViewById(R.id.tv_resume_count);
        TextView tv_next = contentView.findViewById(R.id.tv_next);
        //返回
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        //减法
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never goes below 1.
                if (counter > 1) {
                    counter = counter - 1;
                    tv_resume_count.setText(counter + "");
                }
            }
        });
        //加法
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter >= 0) {
                    counter = counter + 1;
                    tv_resume_count.setText(counter + "");
                }
            }
        });
        //为职位充值人数
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNetwork()) {
                    // The request holds humanId, the intent job id and the current counter, for
                    // example 3 when plus was tapped twice from 1.
                    String s = GsonUtil.parseBeanToJson(new RechargeReq(SharedPre.getHumanId(), jobWanfedIdcc, counter));
                    OkHttp3Utils.getInstance();
                    OkHttp3Utils.doPostJson("https://api.recruit.example/enterprise/recruitment/recharge", "为职位充值人数", s, new GsonObjectCallback<RechargeRes>() {
                        @Override
                        public void onUi(RechargeRes response) {
                            if (response != null) {
                                if (response.getState() == 0) {
                                    ToastUtils.show(GeneraRecruitmentDetailsActivity.this, "添加成功");
                                    bottomDialog.dismiss();
                                    finish();
                                } else {
                                    ToastUtils.show(GeneraRecruitmentDetailsActivity.this, response.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                            bottomDialog.dismiss();
                        }
                    });

                }
            }
        });
        /**强制设置宽和屏幕一样宽*/
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // setContentView has already added the view, so it has layout params whose width can be
        // forced to the screen width here.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 学历
     */
    private void selectSchooling() {
        // Loads the education options with a fixed id from the shared basic list endpoint, keeps
        // the table in dropDownxueli for later name-to-id mapping, and opens the picker on the
        // education text. No loader is shown. A non-zero state and a network error give no picker.
        ydy2xuelixuanzeList.clear();
        if (checkNetwork()) {
            String joinUrl = "https://api.recruit.example/basic/skill/list/basic";
            RequestParams params = new RequestParams(joinUrl);
            JSONObject object = new JSONObject();
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                object.put("id", "2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(object.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.d("result", result);
                    SchoolingRes sres = new Gson().fromJson(result, SchoolingRes.class);
                    // Only a parsed reply with state 0 fills the list and opens the picker.
                    if (sres != null && sres.getState() == 0) {
                        List<SchoolingRes.DataBean> data = sres.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ydy2xuelixuanzeList.add(data.get(i).getName());
                        }
                        // Kept so the save and publish paths can turn the chosen name back into an
                        // id.
                        dropDownxueli = DropDownBoxBeanRes.of(data);
                        RollingSelector.showChoiceDialog(context, jbxxbjzhangxueli, ydy2xuelixuanzeList, 3, "学历要求");
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                }
            });
        }
    }

    /**
     * 薪资要求
     */
    private void selectSalary(boolean flag) {
        // Both columns are refilled from the same reply, so the start and end of the range share
        // one option set.
        ydy2yuexinxuanzeleftList.clear();
        ydy2yuexinxuanzerightList.clear();
        if (checkNetwork()) {
            //薪资要求
            String joinUrl = "https://api.recruit.example/basic/skill/list/basic";
            RequestParams params2 = new RequestParams(joinUrl);
            JSONObject object2 = new JSONObject();
            params2.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                object2.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                object2.put("id", "37");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params2.setAsJsonContent(true);
            params2.setBodyContent(object2.toString());
            showDialog("");
            if (flag) showDialog("");
            x.http().post(params2, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("薪资", result);
                    SchoolingRes sres = new Gson().fromJson(result, SchoolingRes.class);
                    if (sres != null && sres.getState() == 0) {
                        List<SchoolingRes.DataBean> data = sres.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ydy2yuexinxuanzeleftList.add(data.get(i).getName());
                            ydy2yuexinxuanzerightList.add(data.get(i).getName());
                        }
                        // Kept so the save and publish paths can map the chosen start and end
                        // names back to ids.
                        dropDownBoxBeanRes = DropDownBoxBeanRes.of(data);

                        // The picker writes the range into the salary text. It also gets the
                        // single commission view and the head count, so it can update the
                        // commission.
                        RollingSelector.showChoiceDoubleDDialog(context, xinzizhaopinxiangqing, "00", single_commission, number_interv_persons.getText().toString(), qzzwxqtoudifabu, ydy2yuexinxuanzeleftList, ydy2yuexinxuanzerightList, 0, 0, "薪资选择");
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });


        }
    }

    /**
     * 获取工作年限
     */
    private void getWorkYears() {
        // Loads the work year options, stores the table in dropDownWorkingLife and opens the
        // picker on the work years text. No loader is shown, and errors are silent.
        if (checkNetwork()) {
            String joinUrl = "https://api.recruit.example/basic/skill/list/basic";
            RequestParams params = new RequestParams(joinUrl);
            JSONObject object = new JSONObject();
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                object.put("id", "48");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(object.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.i("工作年限", result);
                    SchoolingRes sres = new Gson().fromJson(result, SchoolingRes.class);
                    if (sres != null && sres.getState() == 0) {
                        List<SchoolingRes.DataBean> data = sres.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ydy2gongzuonianxianxuanzeList.add(data.get(i).getName());
                        }
                        dropDownWorkingLife = DropDownBoxBeanRes.of(data);
                        RollingSelector.showChoiceDialog(context, jbxxbjzhanggongzuonianxianzhaopin, ydy2gongzuonianxianxuanzeList, 3, "工作年限");
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                }
            });
        }
    }

    /**
     * 普聘保存接口
     */
    private void updateCommonMessage() {
        // Only zhaopin "2" creates description, so in other modes this returns at once. The
        // NEW_COMMISSION preference that follows stores the commission from before this save,
        // because the Label callback below sets the new one afterwards.
        if (description == null) return;
        /**保存新的佣金 **/
        PreferenceUtils.putInt(this, "NEW_COMMISSION", description.getCommission());
        String numberApp = number_interv_persons.getText().toString();
        if (!TextUtils.isEmpty(numberApp)) {
            description.setNumberJob(Integer.valueOf(numberApp));
        }
        String timeJob = tvToTimeJob.getText().toString();
        if (!TextUtils.isEmpty(timeJob)) {
            description.setWorkArrivalEnd(timeJob);
        }
        // Before saving, replaces any job name the position picker put in this field with the id
        // of the post being edited.
        description.setJobWanfedId(jobWanfedIdcc);
        String strComplete = xinzizhaopinxiangqing.getText().toString();
        String[] splits = strComplete.split("~");
        String s1 = splits[0];//薪资范围起始值
        // Without "~" the end value is "", so the salary mapping and commission steps below are
        // skipped.
        String s2 = splits.length > 1 ? splits[1] : "";//薪资范围结束值
        if (splits.length == 2 && dropDownBoxBeanRes != null) {
            for (int i = 0; i < dropDownBoxBeanRes.getData().getContent().size(); i++) {
                if (s1.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                    salaryLeftId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                }
                if (s2.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                    salaryRightId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                }
            }
            description.setFullPayStart(Integer.valueOf(salaryLeftId));
            description.setFullPayEnd(Integer.valueOf(salaryRightId));
        }
        //薪资范围最大值
        if (!TextUtils.isEmpty(s2)) {
            // Drops the unit: "12K" gives 12. The callback then sets the commission and sets the
            // single commission to 0.
            int numend = Integer.parseInt(s2.substring(0, s2.length() - 1));
            Label.setCommission(numend, new Label.BackResult() {
                @Override
                public void onClick(String value1) {
                    if (!TextUtils.isEmpty(value1)) {
                        Integer valueInt = Integer.valueOf(value1);
                        description.setCommission(valueInt);
                        int numberzhaopin = Integer.valueOf(number_interv_persons.getText().toString());
                        description.setSingleCommision(0);
                    }
                }
            });
        }

        //学历
        if (dropDownxueli != null) {
            // Maps the shown education name to its id, and does so only when the education table
            // is loaded.
            String valuexueli = jbxxbjzhangxueli.getText().toString();
            for (int i = 0; i < dropDownxueli.getData().getContent().size(); i++) {
                if (valuexueli.equals(dropDownxueli.getData().getContent().get(i).getName())) {
                    id = dropDownxueli.getData().getContent().get(i).getId();
                }
            }
            description.setEducationJob(Integer.valueOf(id));
        }
        //工作在年线
        if (dropDownWorkingLife != null) {
            // Maps the shown work years name to its id, and does so only when the work years table
            // is loaded.
            String valueString2 = jbxxbjzhanggongzuonianxianzhaopin.getText().toString();
            String ydy2workinglifid = null;
            for (int i = 0; i < dropDownWorkingLife.getData().getContent().size(); i++) {
                if (valueString2.equals(dropDownWorkingLife.getData().getContent().get(i).getName())) {
                    ydy2workinglifid = dropDownWorkingLife.getData().getContent().get(i).getId();
                }
            }
            description.setWorkJobLife(Integer.valueOf(ydy2workinglifid));
        }
        String timeJobTwice = tvToTimeJob.getText().toString();
        if (!TextUtils.isEmpty(timeJobTwice)) {
            description.setWorkArrivalEnd(timeJobTwice);
        }
        // Save is disabled while the request runs and is turned back on in both callbacks.
        qzzwxqtoudibaocun.setClickable(false);
        String s = GsonUtil.parseBeanToJson(description);
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.recruit.example/enterprise/recruitment/position/update", s, new GsonObjectCallback<UpdateSaveVitae>() {
            @Override
            public void onUi(UpdateSaveVitae response) {
                // Success shows a toast and closes the screen. A non-zero state shows the server
                // message. A null response only re-enables save.
                qzzwxqtoudibaocun.setClickable(true);
                if (response != null) {
                    if (response.getState() == 0) {
                        toastOnUi("职位保存成功");
                        finish();
                    } else {
                        ToastUtils.show(GeneraRecruitmentDetailsActivity.this, response.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                qzzwxqtoudibaocun.setClickable(true);
            }
        });

    }

    //发布全职职位
    public String initDataVariables(String condition) {
        // Builds the general publish request as JSON from the screen. For each field the user left
        // unchanged, it falls back to the value stored in SharedPre. The salary text has to
        // contain "~".
        String salaryText = xinzizhaopinxiangqing.getText().toString();
        int start = salaryText.indexOf("~");
        String substringbegin = salaryText.substring(0, start);
        String substringend = salaryText.substring(salaryText.indexOf("~") + 1);
        AddingFullTimeBeanReq ApiBeen = new AddingFullTimeBeanReq();
        String storedSalaryText = SharedPre.getjipinxinzuIdstart();
        // An unchanged salary reuses the stored ids and commission. A changed salary needs the
        // picker's table, and without it the salary and commission fields stay unset.
        if (!salaryText.equals(storedSalaryText)) {
            if (dropDownBoxBeanRes != null) {
                String ydy2beginid = null;
                String ydy2endid = null;
                for (int i = 0; i < dropDownBoxBeanRes.getData().getContent().size(); i++) {
                    if (substringbegin.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                        ydy2beginid = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                    }
                    if (substringend.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                        ydy2endid = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                    }
                }
                ApiBeen.setFullPayEnd(ydy2endid);
                ApiBeen.setFullPayStart(ydy2beginid);
                // numend is the number in front of the K of the end value: "8K" gives 8. The
                // callback puts the commission it gets into the request.
                int numend = Integer.parseInt(substringend.substring(0, substringend.indexOf("K")));
                Label.setCommission(numend, new Label.BackResult() {
                    @Override
                    public void onClick(String value) {
                        int commission = Integer.parseInt(value);
                        ApiBeen.setCommission(String.valueOf(commission));
                        int headCount = Integer.parseInt(number_interv_persons.getText().toString());
                        ApiBeen.setSingleCommision(String.valueOf(headCount * 0));
                    }
                });
            }
        } else {
            // Unchanged salary: the stored start and end ids are sent as they are.
            ApiBeen.setFullPayEnd(SharedPre.getfullPayEndrecurit());
            ApiBeen.setFullPayStart(SharedPre.getfullPayStartrecurit());
            // Stored commission times stored head count: "30" and "2" give "60".
            int totalCommission = Integer.parseInt(SharedPre.getcommissioncc()) * Integer.parseInt(SharedPre.getxuyaomianshi());
            ApiBeen.setCommission(SharedPre.getcommissioncc());
            ApiBeen.setSingleCommision(String.valueOf(totalCommission));
        }
        // An education name equal to the stored one sends the stored id. Otherwise the name is
        // mapped, but only when the table is loaded.
        String valuexueli = jbxxbjzhangxueli.getText().toString();
        //学历
        if (!valuexueli.equals(SharedPre.getEducationName())) {
            if (dropDownxueli != null) {
                String id = null;
                for (int i = 0; i < dropDownxueli.getData().getContent().size(); i++) {
                    if (valuexueli.equals(dropDownxueli.getData().getContent().get(i).getName())) {
                        id = dropDownxueli.getData().getContent().get(i).getId();
                    }
                }
                ApiBeen.setEducationJob(id);
            }
        } else {
            ApiBeen.setEducationJob(SharedPre.getEducationRecruitId());
        }
        //被动人才技能
        if (StringUtils.isNotEmpty(personSkill)) {
            // personSkill splits into the enter skill ids. An empty value sends an empty array
            // instead of one empty id.
            String[] a = personSkill.split(",");
            Log.e("enterSkill", a.toString());
            ApiBeen.setEnterSkill(a);
        } else {
            ApiBeen.setEnterSkill(new String[0]);
        }
        // Attribute "0", the passed condition and the description text follow. Welfare ids always
        // come from the stored comma list gettitlId, not from the welfare result handler.
        ApiBeen.setHumanId(SharedPre.getHumanId());
        //职位属性
        ApiBeen.setJobAttribute("0");
        //职位状态
        ApiBeen.setJobCondition(condition);
        //岗位职责
        ApiBeen.setJobDescription(qzzwxqfulizhiweimiaoshu.getText().toString());
        //主动人才技能
        if (StringUtils.isNotEmpty(skillList)) {
            String[] a = skillList.split(",");
            Log.e("skilllist", a.toString());
            ApiBeen.setJobSkillsList(a);
        } else {
            ApiBeen.setJobSkillsList(new String[0]);

        }
        //福利标签
        ApiBeen.setJobWelfareList(SharedPre.gettitlId().split(","));
        // Both branches set the head count, and the unconditional call after them sends the
        // on-screen count.
        if (number_interv_persons.getText().toString().equals(SharedPre.getxuyaomianshi())) {
            ApiBeen.setNumberJob(SharedPre.getxuyaomianshi());
        } else {
            ApiBeen.setNumberJob(number_interv_persons.getText().toString());
        }
        ApiBeen.setNumberJob(number_interv_persons.getText().toString());
        //工作地址
        ApiBeen.setWorkAddress(SharedPre.getareaID());
        // The address fields always come from SharedPre. The address picker result only reaches
        // description and newDescription.
        ApiBeen.setWorkAddressDetailed(SharedPre.getworkArdessDed());
        ApiBeen.setWorkAddressX(SharedPre.getworkArdessX());
        ApiBeen.setWorkAddressY(SharedPre.getworkArdessY());
        //工作职位 ID
        if (StringUtils.isNotEmpty(functionId)) {
            // A job picked in this session sets functionId, and then it overrides the stored
            // function id. Industry follows the same rule.
            ApiBeen.setWorkFunction(functionId);
        } else {
            ApiBeen.setWorkFunction(SharedPre.getfunctionId());
        }
        //工作行业 ID
        if (StringUtils.isNotEmpty(industryid)) {
            ApiBeen.setWorkIndustry(industryid);
        } else {
            ApiBeen.setWorkIndustry(SharedPre.getindustryid());
        }
        //工作年限
        String valueString2 = jbxxbjzhanggongzuonianxianzhaopin.getText().toString();
        // Unchanged work years reuse the stored id. A changed value is mapped only when the work
        // years table is loaded, and otherwise it is not sent.
        if (SharedPre.getworkinglifeName().equals(valueString2)) {
            ApiBeen.setWorkJobLife(SharedPre.getworkingLifeRecruitId());
        } else {
            String ydy2workinglifid = null;
            if (dropDownWorkingLife != null) {
                for (int i = 0; i < dropDownWorkingLife.getData().getContent().size(); i++) {
                    if (valueString2.equals(dropDownWorkingLife.getData().getContent().get(i).getName())) {
                        ydy2workinglifid = dropDownWorkingLife.getData().getContent().get(i).getId();
                    }
                }
                ApiBeen.setWorkJobLife(ydy2workinglifid);
            }
        }
        return new Gson().toJson(ApiBeen);
    }

    /**
     * Each request code acts only when its own result code comes back. The picked values then go
     * to the views and into description and newDescription where they exist. For those results,
     * data is read without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1003://福利标签
                if (resultCode == 1004) {
                    // The names fill the welfare grid. The ids go to the models.
                    ArrayList<String> name = data.getExtras().getStringArrayList("name");
                    ArrayList<String> nameid = data.getExtras().getStringArrayList("nameId");
                    GGridAdapter gGridAdapter = new GGridAdapter(context, name);
                    gridview.setAdapter(gGridAdapter);
                    if (description != null) {
                        description.setJobWelfareList(nameid);
                    }
                    if (newDescription != null) {
                        newDescription.setJobWelfareList(nameid);
                    }
                }
                break;
            case 1005://技能标签
                if (resultCode == 1006) {
                    // resultcc has the same skill JSON shape that setData parses, and it is split
                    // into skillList and personSkill in the same way.
                    String resultcc = data.getExtras().getString("resultcc");
                    //技能标签
                    Gson gson = new Gson();
                    Getbasic getbasic = gson.fromJson(resultcc, Getbasic.class);
                    ArrayList<String> dataListTitle = new ArrayList<>();
                    ArrayList<String> dataListIds = new ArrayList<>();
                    for (int i = 0; i < getbasic.getData().size(); i++) {
                        dataListTitle.add(getbasic.getData().get(i).getName());
                    }
                    GGridAdapter gGridAdapter2 = new GGridAdapter(context, dataListTitle);
                    gridviewskill.setAdapter(gGridAdapter2);
                    //****取出要传的技能id
                    List<String> SkillList1 = new ArrayList<>();
                    List<String> SkillList2 = new ArrayList<>();
                    for (int i = 0; i < getbasic.getData().size(); i++) {
                        String cbcbcb = getbasic.getData().get(i).getCbcbcb();
                        if (StringUtils.isNotEmpty(cbcbcb)) {
                            if (getbasic.getData().get(i).getSkillType().equals("0")) {
                                if (cbcbcb.equals("1")) {
                                    SkillList1.add(getbasic.getData().get(i).getListSkill().get(0).getId());//技能主动人才
                                } else if (cbcbcb.equals("2")) {
                                    SkillList1.add(getbasic.getData().get(i).getListSkill().get(1).getId());//技能主动人才
                                } else if (cbcbcb.equals("3")) {
                                    SkillList1.add(getbasic.getData().get(i).getListSkill().get(2).getId());//技能主动人才
                                }
                            } else {
                                if (cbcbcb.equals("1")) {
                                    SkillList2.add(getbasic.getData().get(i).getListSkill().get(0).getId());//被动人才技能
                                } else if (cbcbcb.equals("2")) {
                                    SkillList2.add(getbasic.getData().get(i).getListSkill().get(1).getId());//被动人才技能
                                } else if (cbcbcb.equals("3")) {
                                    SkillList2.add(getbasic.getData().get(i).getListSkill().get(2).getId());//被动人才技能
                                }
                            }
                        }
                    }
                    //主动人才
                    String toStrin = SkillList1.toString();
                    skillList = toStrin.substring(1, toStrin.length() - 1);
                    skillList = skillList.replace(" ", "");
                    //被动人才
                    String toString = SkillList2.toString();
                    personSkill = toString.substring(1, toString.length() - 1);
                    personSkill = personSkill.replace(" ", "");

                    // Both models get the same lists. An empty string becomes an empty list
                    // instead of one empty id.
                    if (description != null) {
                        if (StringUtils.isNotEmpty(personSkill)) {//被动人才技能
                            description.setEnterSkill(Arrays.asList(personSkill.split(",")));
                        } else {
                            description.setEnterSkill(Arrays.asList(new String[0]));
                        }
                        if (StringUtils.isNotEmpty(skillList)) {//主动人才技能
                            description.setJobSkillsList(Arrays.asList(skillList.split(",")));
                        } else {
                            description.setJobSkillsList(Arrays.asList(new String[0]));

                        }
                    }
                    if (newDescription != null) {
                        if (StringUtils.isNotEmpty(personSkill)) {//被动人才技能
                            newDescription.setEnterSkill(Arrays.asList(personSkill.split(",")));
                        } else {
                            newDescription.setEnterSkill(Arrays.asList(new String[0]));
                        }
                        if (StringUtils.isNotEmpty(skillList)) {//主动人才技能
                            newDescription.setJobSkillsList(Arrays.asList(skillList.split(",")));
                        } else {
                            newDescription.setJobSkillsList(Arrays.asList(new String[0]));

                        }
                    }
                }
                break;
            case 1356://职位
                if (resultCode == 1415) {
                    String name = data.getExtras().getString("name");
                    jbxxbjzhangzhiwei.setText(name);
                    // Kept in fields for initDataVariables, and parsed to Integer for the models,
                    // so both have to be numeric strings.
                    industryid = data.getExtras().getString("industryid");
                    functionId = data.getExtras().getString("functionId");
                    if (description != null) {
                        description.setWorkIndustry(Integer.valueOf(industryid));
                        description.setWorkFunction(Integer.valueOf(functionId));
                        // The models get the job name here. For description, updateCommonMessage
                        // replaces it with the post id before saving.
                        description.setJobWanfedId(name);
                    }
                    if (newDescription != null) {
                        newDescription.setWorkIndustry(Integer.valueOf(industryid));
                        newDescription.setWorkFunction(Integer.valueOf(functionId));
                        newDescription.setJobWanfedId(name);
                    }
                }
                break;
            case 1007:
                if (resultCode == 1008) {
                    String jobDesName = data.getExtras().getString("JobDesName");
                    qzzwxqfulizhiweimiaoshu.setText(jobDesName);
                    if (description != null) {
                        description.setJobDescription(jobDesName);
                    }
                    if (newDescription != null) {
                        newDescription.setJobDescription(jobDesName);
                    }
                }
                break;
            case 1008://工作地址
                if (resultCode == 1009) {
                    // Request code 1008 belongs to the address screen. The 1008 in the case above
                    // is the result code of the description screen.
                    String work_address = data.getExtras().getString("work_address");
                    String workArdessY = data.getExtras().getString("workArdessY");
                    String workArdessX = data.getExtras().getString("workArdessX");
                    jbxxbjzhanggongzuodidian.setText(work_address);
                    if (description != null) {
                        description.setWorkAddressDetailed(work_address);
                        description.setWorkAddressX(workArdessX);
                        description.setWorkAddressY(workArdessY);
                    }
                    if (newDescription != null) {
                        newDescription.setWorkAddressDetailed(work_address);
                        newDescription.setWorkAddressX(workArdessX);
                        newDescription.setWorkAddressY(workArdessY);
                    }
                }
                break;
            default:
                break;

        }
    }

    //点击充值显示充值对话框
    private void modifycccc() {
        // Pay sheet for publishing a post. It shows the stored balance, links to
        // RuiSeRechargeActivity, and on pay posts humanId and jobWanfedId to the change status
        // endpoint. It reads genereDetailsRes straight away, so initData has to have succeeded
        // before onResume opens it.
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.general_recruit, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.gneneral_recruit_guanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.urgentcc_rechrage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RuiSeRechargeActivity.class));
            }
        });
        //佣金
        TextView general_recurit_money = contentView.findViewById(R.id.general_recurit_money);
        // Needs a "." in the loaded commission, the same as initData does.
        String simple_fee = genereDetailsRes.getData().getCommission();
        String substring = simple_fee.substring(0, simple_fee.indexOf("."));
        //余额
        TextView general_recurit_yue = contentView.findViewById(R.id.general_recurit_yue);
        general_recurit_yue.setText(SharedPre.getbalancemoney());
        //支付
        contentView.findViewById(R.id.general_recurit_fuqian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps on pay are dropped.
                if (!Check.isFastClick()) {
                    return;
                }
                if (checkNetwork()) {
                    String releaseUrl = "https://api.recruit.example/enterprise/recruitment/publish/changeStatus";
                    RequestParams params = new RequestParams(releaseUrl);
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject object = new JSONObject();
                    try {
                        object.put("humanId", SharedPre.getHumanId());
                        object.put("jobWanfedId", jobWanfedId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    params.setAsJsonContent(true);
                    params.setBodyContent(object.toString());
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("添加全职职位信息接口success", result);
                            SendNormalJobReq baseres = new Gson().fromJson(result, SendNormalJobReq.class);
                            // On success the sheet closes, a matching resume query runs for the
                            // new job id, and the id is stored as NEW_JOBID. Other states show the
                            // message and leave the sheet open.
                            if (baseres.getState() == 0) {
                                toastOnUi("发布成功");
                                bottomDialog.dismiss();
                                String jobId = baseres.getData().getJobId();
                                isHaveSuitedResume(jobId);
                                PreferenceUtils.putString(GeneraRecruitmentDetailsActivity.this, "NEW_JOBID", jobId);
                            } else {
                                toastOnUi(baseres.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("添加全职职位信息接口success", ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            dismissDialog();
                        }
                    });
                }
            }
        });
        //宽度设置
        ViewGroup.LayoutParams layoutParams1 = contentView.getLayoutParams();
        layoutParams1.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams1);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 修改职位状态
     */
    private void modifyPositionStatus(String jobCondition) {
        // Changes the condition of the loaded post jobWanfedId, and is refused with a toast while
        // the commission is empty or "0". Condition "0" shows the paused toast and any other value
        // the published toast. Success returns to SecondMainActivity with extra id 1.
        if (!StringUtils.isEmpty(single_commission.getText().toString()) && !single_commission.getText().toString().equals("0")) {
            if (checkNetwork()) {
                String joinUrl = "https://api.recruit.example/enterprise/recruitment/stop/changeStatus-v2";
                RequestParams params = new RequestParams(joinUrl);
                JSONObject object = new JSONObject();
                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                try {
                    object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    object.put("jobWanfedId", jobWanfedId);
                    object.put("jobCondition", jobCondition);
                    object.put("humanId", SharedPre.getHumanId());
                } catch (Exception r) {
                    r.printStackTrace();
                }
                params.setAsJsonContent(true);
                params.setBodyContent(object.toString());
                showDialog("");
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("暂停发布", result);
                        ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                        if (resultBeanRes.getState().equals("0")) {
                            if (jobCondition.equals("0")) {
                                toastOnUi("已暂停发布");
                            } else {
                                toastOnUi("职位已发布");
                            }
                            Intent intent = new Intent(context, SecondMainActivity.class);
                            intent.putExtra("id", 1);
                            startActivity(intent);
                            finish();
                        } else {
                            Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ConnectFailed(ex.getMessage());
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        dismissDialog();
                    }
                });
            }
        } else {
            toastOnUi("佣金异常,请重新设置薪资");
        }
    }


    /*******************************************************
     * 微信分享
     ****************************************************/
    private void showqfenxiang(String fenxiang) {
        // Share sheet for the loaded post. The commission has to parse as a double. Both icons
        // call ToShare with the same link, salary text and title and close the sheet. They differ
        // only in the first argument, 0 or 1.
        double parseDouble = Double.parseDouble(genereDetailsRes.getData().getCommission());
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.sharing_pop_up_box, null);
        blfxweixin = (ImageView) contentView.findViewById(R.id.blfxweixin);
        blfxpengyouquan = (ImageView) contentView.findViewById(R.id.blfxpengyouquan);
        blfxquxiao = (Button) contentView.findViewById(R.id.blfxquxiao);
        blfxquxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.cancel();
            }
        });
        blfxweixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToShare(0, fenxiang, "薪资:" + genereDetailsRes.getData().getFullPayStartName() + "~" + genereDetailsRes.getData().getFullPayEndName() + " 正在热招中！！！", "招聘" + genereDetailsRes.getData().getWorkFunctionName());
                bottomDialog.dismiss();
            }
        });
        blfxpengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToShare(1, fenxiang, "薪资:" + genereDetailsRes.getData().getFullPayStartName() + "~" + genereDetailsRes.getData().getFullPayEndName() + " 正在热招中！！！", "招聘" + genereDetailsRes.getData().getWorkFunctionName());
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 添加全职职位
     */
    private void addFullJobInformation(String status) {
        // The commission has to be neither empty nor "0". Status "1" only opens the rules screen
        // with the recruitmentrules extra. Any other status posts initDataVariables(status) to the
        // general publish endpoint.
        if (!StringUtils.isEmpty(single_commission.getText().toString()) && !single_commission.getText().toString().equals("0")) {
            // For publishing, onResume later calls paymentVolume when the stored rules value
            // matches.
            if (status.equals("1")) {
                startActivity(new Intent(context, RulesLssueLTalents.class).putExtra("recruitmentrules", "recruitmentrules"));
            } else {
                if (checkNetwork()) {
                    String releaseUrl = "https://api.recruit.example/enterprise/recruitment/publish/general";
                    RequestParams params = new RequestParams(releaseUrl);
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    String s2 = initDataVariables(status);
                    params.setAsJsonContent(true);
                    params.setBodyContent(s2);
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("添加全职职位信息接口success", result);
                            ResultBeanRes baseres = new Gson().fromJson(result, ResultBeanRes.class);
                            if (baseres.getState().equals("0")) {
                                toastOnUi("职位保存成功");
                                Intent intent = new Intent(context, SecondMainActivity.class);
                                intent.putExtra("id", 1);
                                startActivity(intent);
                                finish();
                            } else {
                                Error(baseres.getState(), baseres.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            dismissDialog();
                        }
                    });

                }
            }
        } else {
            toastOnUi("佣金异常,请重新设置薪资");
        }
    }

    //删除草稿
    private void deleteFullJobInformation() {
        // Confirmation sheet for deleting the post jobWanfedIdcc. On success it shows the server
        // message, opens IReleaseActivity with extra id 1, and closes this screen and the sheet.
        // On failure the sheet stays open.
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.delete_refunds, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.close_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.yes_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the confirm button does nothing and the sheet stays open.
                if (checkNetwork()) {
                    String deleteurl = "https://api.recruit.example/enterprise/recruitment/delete/general";
                    RequestParams params = new RequestParams(deleteurl);
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject object = new JSONObject();
                    try {
                        object.put("jobWanfedId", jobWanfedIdcc);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LogUtils.e(jobWanfedIdcc);

                    params.setAsJsonContent(true);
                    params.setBodyContent(object.toString());
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("删除全职职位信息接口success", result);
                            ResultBeanRes allMoudel = new Gson().fromJson(result, ResultBeanRes.class);
                            if (allMoudel.getState().equals("0")) {
                                toastOnUi(allMoudel.getMsg());
                                Intent intent = new Intent(context, IReleaseActivity.class);
                                intent.putExtra("id", 1);
                                startActivity(intent);
                                finish();
                                bottomDialog.dismiss();
                            } else {
                                Error(allMoudel.getState(), allMoudel.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("删除全职职位信息接口fial", ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            dismissDialog();
                        }
                    });
                }
            }
        });
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 改变状态接口
     */
    private void paymentVolume(String status) {
        // Publishes after the rules screen. zhaopin "2" changes the status of the existing post
        // and closes the screen on success. In normalJob mode newDescription is filled with
        // condition 1 and posted. Other modes post initDataVariables(status).
        if (checkNetwork()) {
            showDialog("");
            // Blocks repeat publishing while the request runs. The callbacks on both paths turn the
            // button back on.
            qzzwxqtoudifabu.setClickable(false);
            if (StringUtils.isNotEmpty(zhaopin) && zhaopin.equals("2")) {
                String s = GsonUtil.parseBeanToJson(new ChangeStatus(SharedPre.getHumanId(), jobWanfedIdcc));
                OkHttp3Utils.getInstance();
                OkHttp3Utils.doPostJson("https://api.recruit.example/enterprise/recruitment/publish/changeStatus", s, new GsonObjectCallback<ChangeStatusResponse>() {
                    @Override
                    public void onUi(ChangeStatusResponse response) {
                        qzzwxqtoudifabu.setClickable(true);
                        // Closes the loader only if it is still showing.
                        if (dialog.isShowing()) {
                            dismissDialog();
                        }
                        if (response != null) {
                            if (response.getState() == 0) {
                                finish();
                            } else {
                                toastOnUi(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        qzzwxqtoudifabu.setClickable(true);
                        if (dialog.isShowing()) {
                            dismissDialog();
                        }
                    }
                });
            } else {
                String releaseUrl = "https://api.recruit.example/enterprise/recruitment/publish/general";
                RequestParams params = new RequestParams(releaseUrl);
                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                String s2;
                // normalJob repeats the draft save's mapping of salary, education, work years and
                // deadline into newDescription before publishing.
                if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("normalJob")) {
                    String strComplete = xinzizhaopinxiangqing.getText().toString();
                    String[] splits = strComplete.split("~");
                    String s1 = splits[0];//薪资范围起始值
                    String s2kk = splits[1];//薪资范围结束值
                    if (splits.length == 2 && dropDownBoxBeanRes != null) {
                        for (int i = 0; i < dropDownBoxBeanRes.getData().getContent().size(); i++) {
                            if (s1.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                                salaryLeftId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                            }
                            if (s2kk.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                                salaryRightId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                            }
                        }
                        newDescription.setFullPayStart(Integer.valueOf(salaryLeftId));
                        newDescription.setFullPayEnd(Integer.valueOf(salaryRightId));
                    }
                    //薪资范围最大值
                    if (!TextUtils.isEmpty(s2kk)) {
                        int numend = Integer.parseInt(s2kk.substring(0, s2kk.length() - 1));
                        Label.setCommission(numend, new Label.BackResult() {
                            @Override
                            public void onClick(String value1) {
                                if (!TextUtils.isEmpty(value1)) {
                                    Integer valueInt = Integer.valueOf(value1);
                                    newDescription.setCommission(valueInt);
                                    int numberzhaopin = Integer.valueOf(number_interv_persons.getText().toString());
                                    newDescription.setSingleCommision(0);
                                }
                            }
                        });
                    }

                    //学历
                    if (dropDownxueli != null) {
                        String valuexueli = jbxxbjzhangxueli.getText().toString();
                        for (int i = 0; i < dropDownxueli.getData().getContent().size(); i++) {
                            if (valuexueli.equals(dropDownxueli.getData().getContent().get(i).getName())) {
                                id = dropDownxueli.getData().getContent().get(i).getId();
                            }
                        }
                        newDescription.setEducationJob(Integer.valueOf(id));
                    }
                    //工作在年线
                    if (dropDownWorkingLife != null) {
                        String valueString2 = jbxxbjzhanggongzuonianxianzhaopin.getText().toString();
                        String ydy2workinglifid = null;
                        for (int i = 0; i < dropDownWorkingLife.getData().getContent().size(); i++) {
                            if (valueString2.equals(dropDownWorkingLife.getData().getContent().get(i).getName())) {
                                ydy2workinglifid = dropDownWorkingLife.getData().getContent().get(i).getId();
                            }
                        }
                        newDescription.setWorkJobLife(Integer.valueOf(ydy2workinglifid));
                    }
                    String timeJob = tvToTimeJob.getText().toString();
                    if (!TextUtils.isEmpty(timeJob)) {
                        newDescription.setWorkArrivalEnd(timeJob);
                    }
                    //普聘
                    newDescription.setJobAttribute(0);
                    // Condition 1, where the draft save sends 2.
                    newDescription.setJobCondition(1);
                    // If Label has already called back, the integer shown on screen replaces that
                    // commission. The shown value has to parse as an integer.
                    Integer valueInt = Integer.valueOf(single_commission.getText().toString());
                    newDescription.setCommission(valueInt);
                    s2 = GsonUtil.parseBeanToJson(newDescription);
                    // NEW_COMMISSION stores the commission sent with this publish.
                    PreferenceUtils.putInt(this, "NEW_COMMISSION", newDescription.getCommission());

                } else {
                    s2 = initDataVariables(status);
                }
                params.setAsJsonContent(true);
                params.setBodyContent(s2);
                showDialog("");
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("普聘发布成功", result);
                        SendNormalJobReq baseres = new Gson().fromJson(result, SendNormalJobReq.class);
                        // Success opens the result sheet and stores the new job id as NEW_JOBID.
                        // This screen stays open.
                        if (baseres.getState() == 0) {
                            isShowDialog();
                            String jobId = baseres.getData().getJobId();
                            PreferenceUtils.putString(GeneraRecruitmentDetailsActivity.this, "NEW_JOBID", jobId);
                        } else {
                            toastOnUi(baseres.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ConnectFailed(ex.getMessage());
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        qzzwxqtoudifabu.setClickable(true);
                        dismissDialog();
                    }
                });
            }
        }
    }

    /**
     * Result sheet after publishing. Back and outside touches cannot close it. Neither button
     * finishes this activity.
     */
    private void isShowDialog() {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.general_is_success_lie, null);
        bottomDialog.setContentView(contentView);
        TextView immediately = contentView.findViewById(R.id.tv_immediately);
        TextView go_home = contentView.findViewById(R.id.tv_go_home);
        // Opens IReleaseActivity and leaves the sheet showing.
        immediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GeneraRecruitmentDetailsActivity.this, IReleaseActivity.class));
            }
        });
        // Closes the sheet, then opens SecondMainActivity.
        go_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                startActivity(new Intent(GeneraRecruitmentDetailsActivity.this, SecondMainActivity.class));
            }
        });
        /**强制设置宽和屏幕一样宽*/
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setCancelable(false);
        bottomDialog.setCanceledOnTouchOutside(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Queries resumes that match the new job. A non-zero state shows the server message, and a
     * transport failure is silent.
     */
    private void isHaveSuitedResume(String jobId) {
        //获取职位匹配简历库简历列表
        String s = GsonUtil.parseBeanToJson(new MatchingQuickRes(1, SharedPre.getHumanId(), jobId, 1000));
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.recruit.example/enterprise/recruitment/position/matching-quick", "获取职位匹配简历库简历列表", s, new GsonObjectCallback<MatchingQuickReq>() {
            @Override
            public void onUi(MatchingQuickReq response) {
                if (response != null) {
                    if (response.getState() == 0) {
                        DataBean data = response.getData();
                        if (data != null) {
                            data.getRows();
                        }
                    } else {
                        toastOnUi(response.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }

    /**
     * ButterKnife handler for the deadline row, its text and its icon. Only the icon opens the
     * picker. Taps on the row or the text fall through to default and do nothing.
     */
    @OnClick({R.id.ll_to_time_job, R.id.tv_to_time_job, R.id.iv_to_time_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_to_time_job:
                // Opens on the day stored in date, which showData set to today.
                datePicker.show(date);
                break;
            default:
        }
    }

    /**
     * 出击时间跟日期获取
     */
    @SuppressLint("SetTextI18n")
    private void showData() {
        // Sets time to now as yyyy-MM-dd HH:mm:ss and date to its day part. It then builds the
        // date picker with now as the start and a fixed end bound.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = new Date();
        time = simpleDateFormat.format(date);
        // The part before the space is the yyyy-MM-dd day.
        this.date = time.split(" ")[0];
        System.out.println(time);

        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first ten characters, the yyyy-MM-dd day, so any time part is dropped.
                tvToTimeJob.setText(time.substring(0, 10));
            }
        }, time, "2099-12-31 23:59");
        // The specific time display is turned off, and the result is cut to the day as well, so
        // only a day reaches the view.
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
        datePicker.setDayIsLoop(true);
        datePicker.setMonIsLoop(true);
    }

}
