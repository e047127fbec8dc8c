/*
 * Shows one headhunting job posting for an enterprise account and lets the user edit, publish,
 * stop, delete, refresh, share or add hires to it. Intent extras pick the mode. onCreate may fill
 * the fields from a passed Description, then initFirstImplementation sets which buttons and edit
 * icons are visible and may load the posting through initData. Picker results and child-screen
 * results (onActivityResult) update the on-screen text and are copied into whichever of the two
 * Description objects exists. Skill ids are kept as the comma-joined strings skillList and
 * personSkill. Each action sends a JSON POST, reports a non-zero server state through the base
 * class Error method, and usually leaves the screen on success; two publish paths are deferred to
 * onResume behind a stored marker and the isPass flag.
 */
package com.ixleno.rclh.view.hiring.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.ixleno.rclh.bean.AllMoudel;
import com.ixleno.rclh.bean.DropDownBoxBeanRes;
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
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.ToastUtils;
import com.ixleno.rclh.view.RulesLssueLTalents;
import com.ixleno.rclh.view.helpWanted.bean.DetailsEnterpriseUrgentBeanRes;
import com.ixleno.rclh.view.hiring.bean.HuntingEmploy;
import com.ixleno.rclh.view.qianbao.bean.MyWalletBeanRes;
import com.ixleno.rclh.view.recruit.bean.ChangeStatus;
import com.ixleno.rclh.view.recruit.bean.ChangeStatusResponse;
import com.ixleno.rclh.view.recruit.bean.Description;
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

@ContentView(R.layout.activity_details_enterprise_hunting_employ)
public class DetailsEnterpriseHuntingEmploymentActivity extends BaseActivity {

    /**
     * Work address text. It is filled from newDescription, stored preferences or the server
     * detail, and replaced by the address picker result for request 1008.
     */
    @ViewInject(R.id.jbxxbjzhanggongzuodidian)
    TextView jbxxbjzhanggongzuodidian;
    /**
     * Work-years text. The save paths map it back to an id by matching it against the names in
     * dropDownWorkLife or against the stored preference value.
     */
    @ViewInject(R.id.jbxxbjzhanggongzuonianxian)
    TextView jbxxbjzhanggongzuonianxian;
    /**
     * Grid of skill names. It is rebuilt from a Getbasic skill JSON (setData, setInviteMessage,
     * request 1022) or from the server skill list in initData.
     */
    @ViewInject(R.id.gridviewskill)
    MyGridView gridviewskill;
    /**
     * Commission text. The start, publish and rules actions refuse to continue when it is empty or
     * exactly "0", urgentEmploy parses it as an integer, and the salary and count pickers receive
     * it.
     */
    @ViewInject(R.id.jbxxbjzhangrenyongjin)
    TextView jbxxbjzhangrenyongjin;
    /**
     * Number of hires text. It is parsed with Integer.valueOf on several save paths, so it must
     * hold plain digits by then.
     */
    @ViewInject(R.id.jbxxbjzhangzhaopinrenshu)
    TextView jbxxbjzhangzhaopinrenshu;
    /**
     * Position name. The job picker result (request 7800) replaces it and also writes the name
     * into the Description objects as the job id field.
     */
    @ViewInject(R.id.jbxxbjzhangzhiweijipin)
    TextView jbxxbjzhangzhiweijipin;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    /**
     * Salary range text in the form "start~end". The save paths split it on '~' and look up each
     * half by name in dropDownBoxBeanRes.
     */
    @ViewInject(R.id.liepinnianxinx)
    TextView liepinnianxinx;
    /**
     * Share row, made visible only for list state "1". Its click builds a share link from
     * detailsEnterpriseUrgentBeanRes.
     */
    @ViewInject(R.id.huntingliepin)
    LinearLayout huntingliepin;
    @ViewInject(R.id.huntingtimresed)
    TextView huntingtimresed;
    @ViewInject(R.id.jipinxiangqingxueliitem)
    TextView jipinxiangqingxueliitem;
    @ViewInject(R.id.qzzwxqfulizhiweimiaoshu)
    TextView qzzwxqfulizhiweimiaoshu;
    /**
     * Welfare grid. It shows stored welfare names, server welfare names, or the names returned for
     * request 1020.
     */
    @ViewInject(R.id.gridviewdetails)
    MyGridView gridview;
    /**
     * Save button. Its click has three outcomes: update for list state "2", general publish in
     * preyJob mode, and releaseUrgently("2") otherwise. updateCommonMessage disables it while its
     * request is in flight.
     */
    @ViewInject(R.id.qzzwxqtoudibaocun)
    TextView qzzwxqtoudibaocun;
    @ViewInject(R.id.qzzwxqtoudizhanting)
    TextView qzzwxqtoudizhanting;
    /**
     * Publish button. urgentEmploy disables it during the status-change request, and the salary
     * and count pickers also receive it.
     */
    @ViewInject(R.id.qzzwxqtoudifabu)
    TextView qzzwxqtoudifabu;
    @ViewInject(R.id.kaishiliepin)
    TextView kaishiliepin;
    /**
     * Appended commission amount. The append dialog prefills its input from this text and writes
     * the confirmed value back here.
     */
    @ViewInject(R.id.add_txt)
    TextView add_txt;
    @ViewInject(R.id.ref)
    TextView ref;
    @ViewInject(R.id.rui_rechar_buzu)
    TextView rui_rechar_buzu;
    @ViewInject(R.id.shanchu)
    LinearLayout shanchu;
    /**
     * Radar-chart container, hidden when the server detail has an empty skill list.
     */
    @ViewInject(R.id.radarview_layout_re)
    RelativeLayout radarview_layout_re;
    @ViewInject(R.id.qyzhaopindizhi2)
    LinearLayout qyzhaopindizhi2;
    @BindView(R.id.backzhaopin)
    LinearLayout backzhaopin;
    @BindView(R.id.ll_to_time_job)
    LinearLayout llToTimeJob;
    /**
     * The eight *_get_hunting icons open pickers or child screens. initFirstImplementation makes
     * them visible only in the editable modes ("qiyeliepin" and list state "2").
     */
    @ViewInject(R.id.bright_spot_get_hunting)
    ImageView bright_spot_get_hunting;
    @ViewInject(R.id.job_get_hunting)
    ImageView job_get_hunting;
    @ViewInject(R.id.annual_salary_get_hunting)
    ImageView annual_salary_get_hunting;
    @ViewInject(R.id.educat_get_hunting)
    ImageView educat_get_hunting;
    @ViewInject(R.id.skill_get_hunting)
    ImageView skill_get_hunting;
    @ViewInject(R.id.year_get_hunting)
    ImageView year_get_hunting;
    @ViewInject(R.id.desc_get_hunting)
    ImageView desc_get_hunting;
    @ViewInject(R.id.interview_get_hunting)
    ImageView interview_get_hunting;

    /**
     * Mode extra. Only the exact value "qiyeliepin" selects the editable mode that may fill fields
     * from stored preferences.
     */
    String qiyeliepin;
    /**
     * List-state extra compared against "0", "1" and "2". Each value selects its own button set
     * and triggers initData.
     */
    String liepinliebiao;
    /**
     * Job id taken from the intent. initData, delete, recharge, updateCommonMessage and the
     * list-state "2" status change all send this value.
     */
    String jobWanfedIdId;
    /**
     * Server detail for the posting, set only in initData. The share row and share dialog
     * dereference it, so they depend on that request having succeeded.
     */
    DetailsEnterpriseUrgentBeanRes detailsEnterpriseUrgentBeanRes;
    /**
     * Salary dropdown, null until the salary picker has loaded once. While it is null, the save
     * paths skip the salary id lookup and initDataVariables leaves the pay ids unset.
     */
    DropDownBoxBeanRes dropDownBoxBeanRes;
    MyWalletBeanRes myWalletBeanRes;
    /**
     * Work-years dropdown loaded by the year picker. While it is null, the work-years id is not
     * looked up.
     */
    DropDownBoxBeanRes dropDownWorkLife;
    /**
     * Education dropdown loaded by the education picker. While it is null, the education id is not
     * looked up.
     */
    DropDownBoxBeanRes dropDownBoxBeanResccc;
    /**
     * Industry and function ids from the job picker. initDataVariables prefers them over the
     * stored preference values when they are non-empty.
     */
    String industryid, functionId;
    /**
     * Both salary lists are cleared and refilled with the same names on each salary picker load,
     * so the start and end wheels offer identical options.
     */
    private ArrayList<String> ydy2yuexinxuanzeleftList = new ArrayList<String>();//salary
    private ArrayList<String> ydy2yuexinxuanzerightList = new ArrayList<String>();
    private ArrayList<String> liepinxueliyaoqiuList = new ArrayList<>();
    private ArrayList<String> liepingongzuonianxianList = new ArrayList<>();
    /**
     * Welfare names read from ListDataSave in setInviteMessage.
     */
    private List<String> titlesmiaoshu = new ArrayList<>();
    /**
     * Job id taken from the server detail in initData. Stop, refresh, append, status-change and
     * share use it, so those actions need a successful detail load first.
     */
    String jobWanfedId;
    /**
     * Comma-joined job-skill ids and personal-skill ids with no spaces, for example "12,15". An
     * empty string means none.
     */
    String skillList = "", personSkill = "";
    /**
     * These keep the last matched salary ids across calls. If a later lookup matches nothing, the
     * earlier id is what gets sent.
     */
    private String salaryLeftId;
    private String salaryRightId;
    /**
     * Education id from the last lookup. Like the salary ids, it keeps its previous value when no
     * name matches.
     */
    private String id;
    /**
     * When equal to "preyJob", the screen runs the publish-from-description flow built on
     * newDescription.
     */
    private String threeEmploymentStyle;
    /**
     * Description passed in through the intent. It is used in preyJob mode and created on demand
     * by urgentEmploy.
     */
    private Description newDescription;
    /**
     * Description created only for list state "2". It collects edits for updateCommonMessage,
     * which does nothing while this is null.
     */
    private Description description;
    /**
     * Set by onEventMainThread for a code-200 refresh. onResume clears it before running a
     * deferred publish or status change.
     */
    private boolean isPass = false;
    Button blfxquxiao;
    ImageView blfxweixin, blfxpengyouquan;

    /**
     * Reads the mode extras, optionally fills the form from the passed Description, builds the
     * date picker, applies the mode, and requests wallet info. Both stored markers are cleared
     * first, so a marker left over from an earlier screen cannot trigger onResume actions here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ButterKnife-bound views are used further down in this method (backzhaopin,
        // llToTimeJob and, in setData, tvToTimeJob), so this bind must come first.
        ButterKnife.bind(this);
        SharedPre.setString("recruitmentrules", "");
        SharedPre.setString("recruitmens", "");
        qiyeliepin = getIntent().getStringExtra("qiyeliepin");
        liepinliebiao = getIntent().getStringExtra("liepinliebiao");
        jobWanfedIdId = getIntent().getStringExtra("jobWanfedId");
        threeEmploymentStyle = getIntent().getStringExtra("ThreeEmploymentStyle");
        newDescription = (Description) getIntent().getSerializableExtra("description");
        // In preyJob mode the back row is hidden but keeps its space (INVISIBLE), the step layout
        // is shown, and setData copies newDescription into the views.
        if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("preyJob")) {
            backzhaopin.setVisibility(View.INVISIBLE);
            title_biaoti.setText("发布猎聘");
            llStep.setVisibility(View.VISIBLE);
            //设置发布猎聘数据
            setData(newDescription);
        } else {
            title_biaoti.setText("企业猎聘");
            Log.d("title","企业猎聘");
        }
        // showData must run before any tap on the time icon, because onViewClicked calls
        // datePicker.show and datePicker is created only here.
        showData();
        initFirstImplementation();
        initDataWallet();

    }

    /**
     * Copies a passed Description into the views and fills its skill lists, humanId and work
     * address. It dereferences newDescription and the parsed skill JSON without null checks, so
     * both must be present.
     */
    private void setData(Description newDescription) {
        // A zero append amount is shown as "0". Any other value is shown with string
        // concatenation.
        add_txt.setText(newDescription.getAppendCommission() == 0 ? "0" : newDescription.getAppendCommission() + "");//追加金额
        jbxxbjzhangzhiweijipin.setText(newDescription.getJobWanfedId());
        liepinnianxinx.setText(newDescription.getMyMonthSalary());//薪资
        jbxxbjzhangrenyongjin.setText(newDescription.getCommission() + "");//佣金
        jbxxbjzhangzhaopinrenshu.setText(newDescription.getNumberJob() + "");//招聘人数
        tvToTimeJob.setText(newDescription.getWorkArrivalEnd());//时间
        jipinxiangqingxueliitem.setText(newDescription.getMyEducationAsk());//学历
        jbxxbjzhanggongzuonianxian.setText(newDescription.getMyWorkYears());//工作年限
        jbxxbjzhanggongzuodidian.setText(newDescription.getWorkAddressDetailed());//地点
        qzzwxqfulizhiweimiaoshu.setText(newDescription.getJobDescription());//职位描述
        GGridAdapter gridAdapter = new GGridAdapter(context, newDescription.getMyJobLight());
        gridview.setAdapter(gridAdapter);
        // getMyResultcc holds a Getbasic JSON. Its data list gives the names for the skill grid
        // and, through cbcbcb, the ids that were chosen.
        Getbasic getbasic = new Gson().fromJson(newDescription.getMyResultcc(), Getbasic.class);
        ArrayList<String> skill = new ArrayList<>();
        ArrayList<String> skillid = new ArrayList<>();
        for (int i = 0; i < getbasic.getData().size(); i++) {
            skill.add(getbasic.getData().get(i).getName());
        }
        gridviewskill.setAdapter(new GGridAdapter(context, skill));

        List<String> typeOfskill = new ArrayList<>();
        List<String> typeOfPerson = new ArrayList<>();
        // cbcbcb "1", "2" or "3" picks the id of option 0, 1 or 2 from that skill's listSkill. An
        // empty value adds nothing. skillType "0" goes to the job-skill list and every other type
        // goes to the personal list. For example, cbcbcb "2" on a type "0" skill adds
        // listSkill.get(1).getId() to typeOfskill.
        for (int i = 0; i < getbasic.getData().size(); i++) {
            String cbcbcb = getbasic.getData().get(i).getCbcbcb();
            if (StringUtils.isNotEmpty(cbcbcb)) {
                if (getbasic.getData().get(i).getSkillType().equals("0")) {//职位技能
                    if (cbcbcb.equals("1")) {
                        typeOfskill.add(getbasic.getData().get(i).getListSkill().get(0).getId());

                    } else if (cbcbcb.equals("2")) {
                        typeOfskill.add(getbasic.getData().get(i).getListSkill().get(1).getId());

                    } else if (cbcbcb.equals("3")) {
                        typeOfskill.add(getbasic.getData().get(i).getListSkill().get(2).getId());

                    }

                } else {//个人技能
                    if (cbcbcb.equals("1")) {
                        typeOfPerson.add(getbasic.getData().get(i).getListSkill().get(0).getId());

                    } else if (cbcbcb.equals("2")) {
                        typeOfPerson.add(getbasic.getData().get(i).getListSkill().get(1).getId());

                    } else if (cbcbcb.equals("3")) {
                        typeOfPerson.add(getbasic.getData().get(i).getListSkill().get(2).getId());

                    }
                }

            }

        }
        // List.toString gives "[12, 15]". Removing the brackets and spaces yields "12,15". An
        // empty list gives "[]", which becomes "".
        String s = typeOfskill.toString();
        skillList = s.substring(1, s.length() - 1).replace(" ", "");

        String sv = typeOfPerson.toString();
        personSkill = sv.substring(1, sv.length() - 1).replace(" ", "");
        // An empty string would split into one empty element, so an explicit empty array is used
        // instead. The same applies to the job-skill list below.
        if (StringUtils.isNotEmpty(personSkill)) {
            String[] personArray = personSkill.split(",");
            newDescription.setEnterSkill(Arrays.asList(personArray));
        } else {
            String[] personArray = new String[0];
            newDescription.setEnterSkill(Arrays.asList(personArray));
        }

        if (StringUtils.isNotEmpty(skillList)) {
            String[] skillListRoleArray = skillList.split(",");
            newDescription.setJobSkillsList(Arrays.asList(skillListRoleArray));
        } else {
            String[] skillListRoleArray = new String[0];
            newDescription.setJobSkillsList(Arrays.asList(skillListRoleArray));
        }
        newDescription.setHumanId(SharedPre.getHumanId());
        // Integer.valueOf requires the stored area id to be numeric, otherwise it throws
        // NumberFormatException.
        newDescription.setWorkAddress(Integer.valueOf(SharedPre.getareaID()));

    }


    /**
     * Applies the screen mode from the extras. These are independent if-blocks, not else-ifs, so
     * the editable "qiyeliepin" setup and a list-state block can both apply, with the later block
     * deciding shared visibilities. Each list-state block ends with initData, which overwrites the
     * fields with the server copy.
     */
    private void initFirstImplementation() {
        if (StringUtils.isNotEmpty(qiyeliepin) && qiyeliepin.equals("qiyeliepin")) {
            shanchu.setVisibility(View.GONE);
            qzzwxqtoudibaocun.setVisibility(View.VISIBLE);
            qzzwxqtoudizhanting.setVisibility(View.GONE);
            qzzwxqtoudifabu.setVisibility(View.VISIBLE);
            interview_get_hunting.setVisibility(View.VISIBLE);
            job_get_hunting.setVisibility(View.VISIBLE);
            annual_salary_get_hunting.setVisibility(View.VISIBLE);
            educat_get_hunting.setVisibility(View.VISIBLE);
            year_get_hunting.setVisibility(View.VISIBLE);
            bright_spot_get_hunting.setVisibility(View.VISIBLE);
            skill_get_hunting.setVisibility(View.VISIBLE);
            desc_get_hunting.setVisibility(View.VISIBLE);
            ivToTimeJob.setVisibility(View.VISIBLE);
            qyzhaopindizhi2.setVisibility(View.VISIBLE);
            // This is true only when threeEmploymentStyle is empty. In that case the form is
            // filled from stored preferences rather than from a passed Description.
            if (TextUtils.isEmpty(threeEmploymentStyle) && !"preyJob".equals(threeEmploymentStyle)) {
                setInviteMessage();
            }


        }
        // State "1": the only action buttons shown are stop, delete, share and refresh, and no
        // edit icons are enabled.
        if (StringUtils.isNotEmpty(liepinliebiao) && liepinliebiao.equals("1")) {
            qzzwxqtoudizhanting.setVisibility(View.VISIBLE);
            qzzwxqtoudibaocun.setVisibility(View.GONE);
            qzzwxqtoudifabu.setVisibility(View.GONE);
            shanchu.setVisibility(View.VISIBLE);
            huntingliepin.setVisibility(View.VISIBLE);
            ref.setVisibility(View.VISIBLE);
            initData();
        }
        // State "2": a fresh Description is created with job condition 2 so that picker results
        // can be collected into it and sent by updateCommonMessage. All edit icons are shown.
        if (StringUtils.isNotEmpty(liepinliebiao) && liepinliebiao.equals("2")) {
            shanchu.setVisibility(View.VISIBLE);
            description = new Description();
            description.setJobCondition(2);
            qzzwxqtoudibaocun.setVisibility(View.VISIBLE);
            qzzwxqtoudizhanting.setVisibility(View.GONE);
            qzzwxqtoudifabu.setVisibility(View.VISIBLE);
            interview_get_hunting.setVisibility(View.VISIBLE);
            job_get_hunting.setVisibility(View.VISIBLE);
            annual_salary_get_hunting.setVisibility(View.VISIBLE);
            educat_get_hunting.setVisibility(View.VISIBLE);
            year_get_hunting.setVisibility(View.VISIBLE);
            bright_spot_get_hunting.setVisibility(View.VISIBLE);
            skill_get_hunting.setVisibility(View.VISIBLE);
            desc_get_hunting.setVisibility(View.VISIBLE);
            qyzhaopindizhi2.setVisibility(View.VISIBLE);
            ivToTimeJob.setVisibility(View.VISIBLE);
            initData();
        }
        // State "0": only delete and start are shown. Publish and save are hidden.
        if (StringUtils.isNotEmpty(liepinliebiao) && liepinliebiao.equals("0")) {
            shanchu.setVisibility(View.VISIBLE);
            kaishiliepin.setVisibility(View.VISIBLE);
            qzzwxqtoudifabu.setVisibility(View.GONE);
            qzzwxqtoudibaocun.setVisibility(View.GONE);
            initData();
        }

    }

    /**
     * Fills the form from values stored in preferences and ListDataSave, and recomputes skillList
     * and personSkill from the stored skill JSON using the same cbcbcb rule as setData. Like
     * setData, it parses that JSON without a null check.
     */
    private void setInviteMessage() {
        jbxxbjzhangzhiweijipin.setText(SharedPre.getname());
        jbxxbjzhangzhaopinrenshu.setText(SharedPre.gethuntingNumber());
        jbxxbjzhangrenyongjin.setText(SharedPre.getcommission());
        String yong = String.valueOf((double) Float.parseFloat(SharedPre.gethuntingNumber()) * Float.parseFloat(SharedPre.getcommission()));
        String a = yong.substring(0, yong.indexOf("."));
        liepinnianxinx.setText(SharedPre.getHuntingIdstart());
        jipinxiangqingxueliitem.setText(SharedPre.geteducationJobhuntingId());
        jbxxbjzhanggongzuonianxian.setText(SharedPre.getworkingLifehuntingId());
        jbxxbjzhanggongzuodidian.setText(SharedPre.getworkArdessDed());
        qzzwxqfulizhiweimiaoshu.setText(SharedPre.getjobDescribe());
        ListDataSave welfareStore = new ListDataSave(context, "accessibility");
        titlesmiaoshu = welfareStore.getDataList("titlesName");
        GGridAdapter gridAdapter = new GGridAdapter(context, titlesmiaoshu);
        gridview.setAdapter(gridAdapter);
        String skillListBean = SharedPre.getskillListBean();
        Log.e("gg", skillListBean);
        Getbasic getbasic = new Gson().fromJson(skillListBean, Getbasic.class);
        ArrayList<String> skill = new ArrayList<>();
        ArrayList<String> skillid = new ArrayList<>();
        for (int i = 0; i < getbasic.getData().size(); i++) {
            skill.add(getbasic.getData().get(i).getName());
        }
        gridviewskill.setAdapter(new GGridAdapter(context, skill));

        List<String> typeOfskill = new ArrayList<>();
        List<String> typeOfPerson = new ArrayList<>();
        for (int i = 0; i < getbasic.getData().size(); i++) {
            String cbcbcb = getbasic.getData().get(i).getCbcbcb();
            if (StringUtils.isNotEmpty(cbcbcb)) {
                if (getbasic.getData().get(i).getSkillType().equals("0")) {//职位技能
                    if (cbcbcb.equals("1")) {
                        typeOfskill.add(getbasic.getData().get(i).getListSkill().get(0).getId());

                    } else if (cbcbcb.equals("2")) {
                        typeOfskill.add(getbasic.getData().get(i).getListSkill().get(1).getId());

                    } else if (cbcbcb.equals("3")) {
                        typeOfskill.add(getbasic.getData().get(i).getListSkill().get(2).getId());

                    }

                } else {//个人技能
                    if (cbcbcb.equals("1")) {
                        typeOfPerson.add(getbasic.getData().get(i).getListSkill().get(0).getId());

                    } else if (cbcbcb.equals("2")) {
                        typeOfPerson.add(getbasic.getData().get(i).getListSkill().get(1).getId());

                    } else if (cbcbcb.equals("3")) {
                        typeOfPerson.add(getbasic.getData().get(i).getListSkill().get(2).getId());

                    }
                }

            }

        }
        Log.e("ss",typeOfskill.toString());
        String s = typeOfskill.toString();
        // Here the bracket-stripped text is trimmed and every space is removed, giving the same
        // comma-joined format as in setData, for example "[3, 9]" becomes "3,9".
        skillList = s.substring(1, s.length() - 1).trim().replaceAll(" ","");

        Log.e("sslistdiy",typeOfPerson.toString());
        String sv = typeOfPerson.toString();
        personSkill = sv.substring(1, sv.length() - 1).trim().replaceAll(" ","");
    }


    /**
     * Requests wallet info for the current human id and keeps the parsed response in
     * myWalletBeanRes. Errors and cancellations are ignored, so myWalletBeanRes stays null when
     * the request fails.
     */
    @SuppressLint("LogNotTimber")
    private void initDataWallet() {
        if (!checkNetwork()) {
            return;
        }
        RequestParams params = new RequestParams("/enterprise/wallet/info");
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        params.addBodyParameter("humanId", SharedPre.getHumanId());
        Log.e("COMPANY", SharedPre.getHumanId());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("COMPANY", result);
                myWalletBeanRes = new Gson().fromJson(result, MyWalletBeanRes.class);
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

    /**
     * Loads the posting identified by jobWanfedIdId and copies the response into the views. On
     * success it also stores jobWanfedId, which later actions need. The loading dialog opened here
     * is closed in onFinished, after either success or error.
     */
    private void initData() {
        if (!checkNetwork()) {
            return;
        }
        RequestParams params = new RequestParams("https://api.hunting.example/enterprise/recruitment/job-basic");
        Log.e("获取全职职位详情信息接口", "https://api.hunting.example/enterprise/recruitment/job-basic");
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject object = new JSONObject();

        try {
            object.put("jobWanfedId", jobWanfedIdId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        showDialog("");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @SuppressLint({"SetTextI18n", "LogNotTimber"})
            @Override
            public void onSuccess(String result) {
                Log.e("success", "获取猎聘职位详情信息接口" + result);
                detailsEnterpriseUrgentBeanRes = new Gson().fromJson(result, DetailsEnterpriseUrgentBeanRes.class);
                // Only state "0" fills the views. Any other state goes to the base Error handler
                // with the server message.
                if (detailsEnterpriseUrgentBeanRes.getState().equals("0")) {
                    jbxxbjzhangzhiweijipin.setText(detailsEnterpriseUrgentBeanRes.getData().getWorkFunctionName());
                    jbxxbjzhangzhaopinrenshu.setText(detailsEnterpriseUrgentBeanRes.getData().getNumberJob());

                    // The append amount is converted to text. A value whose text is "0" is shown
                    // as "0", and anything else is shown through string concatenation.
                    if (StringUtils.isEmpty("" + detailsEnterpriseUrgentBeanRes.getData().getAppendCommission())) {
                        add_txt.setText("0");
                    } else {
                        add_txt.setText(String.valueOf(detailsEnterpriseUrgentBeanRes.getData().getAppendCommission()).equals("0") ? "0" : detailsEnterpriseUrgentBeanRes.getData().getAppendCommission() + "");
                    }

                    // The commission text is cut at the first '.', so "800.00" is shown as "800".
                    // The value must contain a '.' for this substring to work.
                    String commission = detailsEnterpriseUrgentBeanRes.getData().getCommission();
                    jbxxbjzhangrenyongjin.setText(commission.substring(0, commission.indexOf(".")));

                    // The salary is shown as "startName~endName". This is the same format that the
                    // save paths later split on '~' to look up ids.
                    liepinnianxinx.setText(detailsEnterpriseUrgentBeanRes.getData().getFullPayStartName() + "~" + detailsEnterpriseUrgentBeanRes.getData().getFullPayEndName());
                    jipinxiangqingxueliitem.setText(detailsEnterpriseUrgentBeanRes.getData().getEducationJobName());
                    jbxxbjzhanggongzuonianxian.setText(detailsEnterpriseUrgentBeanRes.getData().getWorkJobLifeName());
                    jbxxbjzhanggongzuodidian.setText(detailsEnterpriseUrgentBeanRes.getData().getWorkArdessDe());
                    tvToTimeJob.setText(detailsEnterpriseUrgentBeanRes.getData().getWorkArrivalEnd());
                    ArrayList<String> skill = new ArrayList<>();
                    ArrayList<String> skillid = new ArrayList<>();
                    // An empty skill list hides the radar container and leaves the skill grid as
                    // it was. A non-empty list replaces the grid with the skill names.
                    if (detailsEnterpriseUrgentBeanRes.getData().getSkillBasicVOList().size() == 0) {

                        radarview_layout_re.setVisibility(View.GONE);
                    } else {
                        for (int i = 0; i < detailsEnterpriseUrgentBeanRes.getData().getSkillBasicVOList().size(); i++) {
                            skill.add(detailsEnterpriseUrgentBeanRes.getData().getSkillBasicVOList().get(i).getName());
                        }
                        gridviewskill.setAdapter(new GGridAdapter(context, skill));
                    }
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < detailsEnterpriseUrgentBeanRes.getData().getWelfareBasicVOList().size(); i++) {
                        list.add(detailsEnterpriseUrgentBeanRes.getData().getWelfareBasicVOList().get(i).getName());
                    }

                    GGridAdapter gridAdapter = new GGridAdapter(context, list);
                    gridview.setAdapter(gridAdapter);
                    qzzwxqfulizhiweimiaoshu.setText(detailsEnterpriseUrgentBeanRes.getData().getJobDescribe());
                    // From here on, the id from the response drives stop, refresh, append, status
                    // change and share.
                    jobWanfedId = detailsEnterpriseUrgentBeanRes.getData().getJobWanfedId();
                    Float floatjiankong = Float.parseFloat(detailsEnterpriseUrgentBeanRes.getData().getCommission());
                    Float number = Float.parseFloat(detailsEnterpriseUrgentBeanRes.getData().getNumberJob());

                    // Job condition "0" hides the add view (which opens the append dialog). Any
                    // other condition shows it.
                    if (detailsEnterpriseUrgentBeanRes.getData().getJobCondition().equals("0")) {
                        findViewById(R.id.add).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.add).setVisibility(View.VISIBLE);

                    }

                    int jinkong = Integer.valueOf(detailsEnterpriseUrgentBeanRes.getData().getNumberJob());

                } else {
                    Error(detailsEnterpriseUrgentBeanRes.getState(), detailsEnterpriseUrgentBeanRes.getMsg());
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


    /**
     * 设置追加金额
     *
     * @param view
     */
    public void showGuiZeView(View view) {
        // The dialog is held in a one-element array so the anonymous click listeners below can
        // reach it from inside their bodies.
        final Dialog[] dialog = {new Dialog(this, R.style.dialog_soft_input)};
        LayoutInflater inflater = LayoutInflater.from(this);
        // 引入窗口配置文件
        View extendView = inflater.inflate(R.layout.pop_imageview_gz, null);
        dialog[0].setContentView(extendView);
        //关闭
        extendView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog[0].dismiss();

            }
        });

        final EditText edit_spinner_edit = (EditText) extendView.findViewById(R.id.edit_spinner_edit);
        // CashierInputFilter limits what can be typed into the amount field.
        edit_spinner_edit.setFilters(new InputFilter[]{new CashierInputFilter()});
        showInputMethod(edit_spinner_edit);
        // The field starts with the current append amount, and the cursor is placed at its end.
        edit_spinner_edit.setText(add_txt.getText());
        edit_spinner_edit.setSelection(edit_spinner_edit.getText().length());

        extendView.findViewById(R.id.todo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty amount shows a toast and leaves the dialog open. A non-empty amount is
                // written to add_txt and then handled by mode.
                boolean empty = StringUtils.isEmpty(edit_spinner_edit.getText().toString());

                if (empty) {
                    toastOnUi("请输入追加金额!");
                    return;
                }
                add_txt.setText(edit_spinner_edit.getText());
                // In preyJob mode the amount is only stored in newDescription as an int and sent
                // later with the publish request. Integer.parseInt requires the text to be a whole
                // number.
                if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("preyJob")) {
                    newDescription.setAppendCommission(Integer.parseInt(edit_spinner_edit.getText().toString()));
                } else {
                    // In the other modes the amount is sent at once for jobWanfedId, so the
                    // posting must have been loaded by initData.
                    RequestParams params = new RequestParams("https://api.hunting.example/enterprise/recruitment/append-commission");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject object = new JSONObject();
                    try {
                        object.put("jobId", jobWanfedId);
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
                // The dialog closes as soon as the amount is handled, without waiting for the
                // request result. The toast or error appears later.
                dialog[0].dismiss();
            }
        });
        Window dialogWindow = dialog[0].getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获取宽高
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        lp.gravity = Gravity.BOTTOM;
        if (lp.gravity == Gravity.BOTTOM) {
            lp.y = 0;
        }
        //设置window属性
        dialogWindow.setAttributes(lp);
        dialog[0].getWindow().setGravity(Gravity.BOTTOM);
        dialog[0].show();
    }

    /**
     * Refreshes the posting (jobWanfedId) for the current human. The outcome is chosen by the
     * response state: "0" shows the success popup with the remaining count, "11" offers the VIP
     * screen, "12" and "13" show fixed failure alerts, and any other state goes to Error.
     */
    private void ffffflush() {
        RequestParams params = new RequestParams("https://api.hunting.example/job/flush/ffffflush");
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject object = new JSONObject();
        try {
            object.put("humanId", SharedPre.getHumanId());
            object.put("jobId", jobWanfedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.e(object.toString());
        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        showDialog("");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(result);
                AllMoudel allMoudel = new Gson().fromJson(result, AllMoudel.class);

                if (allMoudel.getState().equals("0")) {

                    Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                    View contentView = LayoutInflater.from(context).inflate(R.layout.help_success_, null);

                    contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomDialog.cancel();
                        }
                    });
                    TextView cishu = contentView.findViewById(R.id.cishu);
                    // On success the server's msg field holds the remaining refresh count, which
                    // is placed into the count sentence.
                    cishu.setText("次数剩余" + allMoudel.getMsg() + "次");
                    bottomDialog.setContentView(contentView);
                    bottomDialog.getWindow().setGravity(Gravity.CENTER);
                    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                    bottomDialog.show();
                } else if (allMoudel.getState().equals("11")) {

                    Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                    View contentView = LayoutInflater.from(context).inflate(R.layout.help_vip_, null);

                    contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomDialog.cancel();

                            // The VIP popup's confirm button closes the popup and opens
                            // OpenVipActivity. Its close button only closes the popup.
                            startActivity(new Intent(context, OpenVipActivity.class));

                        }
                    });
                    contentView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomDialog.cancel();
                        }
                    });

                    bottomDialog.setContentView(contentView);
                    bottomDialog.getWindow().setGravity(Gravity.CENTER);
                    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                    bottomDialog.show();

                } else if (allMoudel.getState().equals("12")) {
                    new AlertDialog(context).builder()
                            .setTitle("刷新失败")
                            .setMsg("您的职位刷新次数已用完")
                            .setPositiveButton("我知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })

                            .show();
                } else if (allMoudel.getState().equals("13")) {
                    new AlertDialog(context).builder()
                            .setTitle("刷新失败")
                            .setMsg("一个职位一天只可刷新一次")
                            .setPositiveButton("我知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })

                            .show();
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

    @SuppressLint({"DefaultLocale", "LogNotTimber"})
    @Event({R.id.add, R.id.desc_get_hunting, R.id.educat_get_hunting, R.id.job_get_hunting, R.id.skill_get_hunting, R.id.interview_get_hunting, R.id.year_get_hunting, R.id.annual_salary_get_hunting, R.id.kaishiliepin, R.id.qzzwxqtoudibaocun, R.id.ref, R.id.huntingliepin, R.id.qzzwxqtoudifabu, R.id.qzzwxqtoudizhanting, R.id.shanchu,
            R.id.qyzhaopindizhi2, R.id.bright_spot_get_hunting, R.id.backzhaopin, R.id.rui_rechar_buzu, R.id.huntingtimresed})
    private void onViewClick(View view) {
        //防止暴力点击
        if (!Check.isFastClick()) return;
        switch (view.getId()) {
            case R.id.backzhaopin:
                finish();
                break;
            case R.id.bright_spot_get_hunting://
                Intent bright_spot_people = new Intent(context, HighlightsOfGeneralRecruitmentPositionsActivity.class);
                bright_spot_people.putExtra("brightspothunting", "brightspothunting");
                startActivityForResult(bright_spot_people, RESULTCODE_APPEALS);
                break;
            case R.id.job_get_hunting://职位
                Intent intent = new Intent(context, JobSelectionActivity.class);
                intent.putExtra("liepindetails", "liepindetails");
                startActivityForResult(intent, 7800);
                break;
            case R.id.annual_salary_get_hunting://薪资
                // Both salary lists are cleared before each load, so opening the picker again does
                // not duplicate entries.
                ydy2yuexinxuanzeleftList.clear();
                ydy2yuexinxuanzerightList.clear();
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.hunting.example/basic/skill/list/basic");
                    JSONObject object = new JSONObject();
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    try {
                        object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        // The id in the body selects which option list the shared list endpoint
                        // returns. Salary, work years and education each send their own id to the
                        // same URL.
                        object.put("id", "138");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(object.toString());

                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            SchoolingRes schoolingRes = new Gson().fromJson(result, SchoolingRes.class);
                            // A null response or a non-zero state shows no picker and gives the
                            // user no message.
                            if (schoolingRes != null && schoolingRes.getState() == 0) {
                                List<SchoolingRes.DataBean> data = schoolingRes.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    ydy2yuexinxuanzeleftList.add(data.get(i).getName());
                                    ydy2yuexinxuanzerightList.add(data.get(i).getName());
                                }
                                // The parsed options are kept as dropDownBoxBeanRes so the save
                                // paths can turn the chosen names back into ids.
                                dropDownBoxBeanRes = DropDownBoxBeanRes.of(data);
                                // The double picker gets both name lists with start index 0 for
                                // each side. It also receives the commission view, the current
                                // hire count text and the publish button.
                                RollingSelector.showChoiceDoubleDDialog(context, liepinnianxinx, "22", jbxxbjzhangrenyongjin, jbxxbjzhangzhaopinrenshu.getText().toString(), qzzwxqtoudifabu, ydy2yuexinxuanzeleftList, ydy2yuexinxuanzerightList, 0, 0,"薪资选择");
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

                break;
            case R.id.year_get_hunting://工作年限
                // Unlike the salary case, this request shows no loading dialog, and onFinished is
                // empty.
                liepingongzuonianxianList.clear();
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.hunting.example/basic/skill/list/basic");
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
                            Log.i("职位年限获取成功", result);
                            SchoolingRes schoolingRes = new Gson().fromJson(result, SchoolingRes.class);
                            if (schoolingRes != null && schoolingRes.getState() == 0) {
                                List<SchoolingRes.DataBean> data = schoolingRes.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    liepingongzuonianxianList.add(data.get(i).getName());
                                }
                                // Kept so the save paths can map the chosen work-years name back
                                // to its id.
                                dropDownWorkLife = DropDownBoxBeanRes.of(data);
                                RollingSelector.showChoiceDialog(context, jbxxbjzhanggongzuonianxian, liepingongzuonianxianList, 3, "工作年限");
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.i("职位年限获取失败", ex.toString());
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
                break;
            case R.id.educat_get_hunting://学历要求
                liepinxueliyaoqiuList.clear();
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.hunting.example/basic/skill/list/basic");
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
                            SchoolingRes schoolingRes = new Gson().fromJson(result, SchoolingRes.class);
                            if (schoolingRes != null && schoolingRes.getState() == 0) {
                                List<SchoolingRes.DataBean> cityBeans = schoolingRes.getData();

                                for (int i = 0; i < cityBeans.size(); i++) {
                                    liepinxueliyaoqiuList.add(cityBeans.get(i).getName());
                                }
                                // Kept so the save paths can map the chosen education name back to
                                // its id.
                                dropDownBoxBeanResccc = DropDownBoxBeanRes.of(cityBeans);
                                RollingSelector.showChoiceDialog(context, jipinxiangqingxueliitem, liepinxueliyaoqiuList, 3, "学历要求");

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
                break;
            case R.id.interview_get_hunting://招聘人数
                ArrayList<String> liepinzhaopingnshuList = new ArrayList<String>();
                // The hire-count choices are generated locally as "1" to "99", since the loop
                // stops before 100.
                for (int i = 1; i < 100; i++) {
                    liepinzhaopingnshuList.add(String.valueOf(i));
                }
                RollingSelector.showChoiceDDialog(context, jbxxbjzhangzhaopinrenshu, qzzwxqtoudifabu, jbxxbjzhangrenyongjin.getText().toString(), liepinzhaopingnshuList, 3, "招聘人数");
                break;
            case R.id.desc_get_hunting:
                Intent intent1 = new Intent(context, JobDescriptionGeneralRecruitmentActivity.class);
                intent1.putExtra("deshunting", "deshunting");
                // The description screen receives the current description text so it can start
                // from it. Its result comes back under RESULTCODE_APPEALS_one.
                intent1.putExtra("Descripthunting", qzzwxqfulizhiweimiaoshu.getText().toString());
                startActivityForResult(intent1, RESULTCODE_APPEALS_one);
                break;
            case R.id.qyzhaopindizhi2://工作地点
                Intent intent11 = new Intent(context, SeachAddressActivity.class);
                intent11.putExtra("workAddress", "workAddress");
                // The address screen result comes back with request code 1008 and result code
                // 1009.
                startActivityForResult(intent11, 1008);
                break;
            case R.id.qzzwxqtoudizhanting:
                addFullJobInformationStop();
                break;
            case R.id.skill_get_hunting://技能
                Intent intent2 = new Intent(context, GeneralRecruitmentSkillsActivity.class);
                intent2.putExtra("skillhunting", "skillhunting");
                startActivityForResult(intent2, RESULTCODE_APPEALS_two);
                break;
            case R.id.add:
                showGuiZeView(title_biaoti);
                break;
            case R.id.shanchu:
                deleteFullJobInformation();
                break;
            case R.id.rui_rechar_buzu:
                isAddJobNumber();
                break;
            case R.id.huntingliepin:
                // The share link is built from the server detail's job id, so
                // detailsEnterpriseUrgentBeanRes must already be loaded.
                showqfenxiang("http://www.share.example/jobshare/zwfx_qiye.html?jobWanfedId=" + detailsEnterpriseUrgentBeanRes.getData().getJobWanfedId());
                break;
            case R.id.kaishiliepin:
                // An empty commission or a commission of "0" blocks the start, showing a toast.
                // Otherwise the status is changed to job condition "1".
                if (StringUtils.isEmpty(jbxxbjzhangrenyongjin.getText().toString()) || jbxxbjzhangrenyongjin.getText().toString().equals("0")) {
                    toastOnUi("佣金异常,请重新设置薪资");
                    return;
                }
                addFullJobInformation("1");
                break;//开始猎聘
            case R.id.ref:
                // Refresh runs only after confirmation, because each refresh uses up one of the
                // account's refresh count. Choosing the negative button does nothing.
                new AlertDialog(context).builder()
                        .setTitle("确定刷新？")
                        .setMsg("本次刷新消耗一次刷新次数，刷新后\n职位靠前显示，增大曝光度")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ffffflush();
                            }
                        }).setNegativeButton("再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                break;
            case R.id.huntingtimresed:
                // After the same commission check, this opens the rules screen with the
                // "recruitmens" extra. onResume then calls showTouDiSuccess once the matching
                // stored marker and isPass are both set.
                if (StringUtils.isEmpty(jbxxbjzhangrenyongjin.getText().toString()) || jbxxbjzhangrenyongjin.getText().toString().equals("0")) {
                    toastOnUi("佣金异常,请重新设置薪资");
                    return;
                }
                Intent intenthuntingn = new Intent(context, RulesLssueLTalents.class).putExtra("recruitmens", "recruitmens");
                startActivity(intenthuntingn);
                break;

            case R.id.qzzwxqtoudibaocun:
                // List state "2" wins over preyJob mode. Only when neither applies does the save
                // go through releaseUrgently("2").
                if (StringUtils.isNotEmpty(liepinliebiao) && liepinliebiao.equals("2")) {
                    updateCommonMessage();
                } else if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("preyJob")) {
                    //下一步提交
                    //薪资
                    String workHopeSalary = liepinnianxinx.getText().toString();
                    // "8K~12K" splits into left "8K" and right "12K". Text without '~' gives one
                    // part and an empty right side, so the id lookup is skipped.
                    String[] split = workHopeSalary.split("~");
                    String workHopeSalaryLeft = split[0];
                    String workHopeSalaryRight = split.length > 1 ? split[1] : "";
                    // The ids are looked up only when both halves exist and the salary options
                    // have been loaded. Integer.valueOf then needs both ids to be non-null and
                    // numeric.
                    if (split.length == 2 && dropDownBoxBeanRes != null) {
                        for (int i = 0; i < dropDownBoxBeanRes.getData().getContent().size(); i++) {
                            if (workHopeSalaryLeft.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                                salaryLeftId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                            }
                            if (workHopeSalaryRight.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                                salaryRightId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                            }
                        }
                        newDescription.setFullPayStart(Integer.valueOf(salaryLeftId));
                        newDescription.setFullPayEnd(Integer.valueOf(salaryRightId));
                    }
                    //佣金
                    if (!TextUtils.isEmpty(workHopeSalaryRight)) {
                        // The last character of the end salary is dropped, so "12K" passes "12".
                        // The callback sets the commission from the digits before the first '.' of
                        // its message, and sets the single commission to 0.
                        Label.setHuntingCommission(workHopeSalaryRight.substring(0, workHopeSalaryRight.length() - 1), new Label.BackResult() {
                            @Override
                            public void onClick(String message) {
                                if (!TextUtils.isEmpty(message)) {
                                    Integer commission = Integer.valueOf(message.substring(0, message.indexOf(".")));
                                    newDescription.setCommission(commission);
                                    String jbxxbjzhangzhaopinrenshu1 = jbxxbjzhangzhaopinrenshu.getText().toString();
                                    Integer valueOf = Integer.valueOf(jbxxbjzhangzhaopinrenshu1);
                                    newDescription.setSingleCommision(0);
                                }
                            }
                        });
                    }

                    //学历
                    if (dropDownBoxBeanResccc != null) {
                        // The shown education name is matched against the loaded options. When
                        // several match, the last match wins, and when none match the id from an
                        // earlier lookup is kept.
                        String educat = jipinxiangqingxueliitem.getText().toString();
                        for (int a = 0; a < dropDownBoxBeanResccc.getData().getContent().size(); a++) {
                            if (educat.equals(dropDownBoxBeanResccc.getData().getContent().get(a).getName())) {
                                id = dropDownBoxBeanResccc.getData().getContent().get(a).getId();
                            }
                        }
                        newDescription.setEducationJob(Integer.valueOf(id));
                    }
                    //工作年限
                    if (dropDownWorkLife != null) {
                        String workLife = jbxxbjzhanggongzuonianxian.getText().toString();
                        String workLifeId = null;
                        for (int a = 0; a < dropDownWorkLife.getData().getContent().size(); a++) {
                            if (workLife.equals(dropDownWorkLife.getData().getContent().get(a).getName())) {
                                workLifeId = dropDownWorkLife.getData().getContent().get(a).getId();
                            }
                        }
                        // workLifeId starts as null here, so a work-years name with no match makes
                        // Integer.valueOf throw.
                        newDescription.setWorkJobLife(Integer.valueOf(workLifeId));
                    }
                    //工作到岗时间
                    String workAtriveEnd = tvToTimeJob.getText().toString();
                    if (!TextUtils.isEmpty(workAtriveEnd)) {
                        String temp = workAtriveEnd.split("")[0] + workAtriveEnd.split("")[1] + workAtriveEnd.split("")[2] + workAtriveEnd.split("")[3] + "-" + workAtriveEnd.split("")[5] + workAtriveEnd.split("")[6] + "-" + workAtriveEnd.split("")[8] + workAtriveEnd.split("")[9];
                        // The arrival date is stored exactly as shown in the text view.
                        newDescription.setWorkArrivalEnd(workAtriveEnd);
                    }
                    // The general publish saves with job condition 2 and job attribute 2 set just
                    // before serializing.
                    newDescription.setJobCondition(2);
                    newDescription.setJobAttribute(2);
                    String url = "https://api.hunting.example/enterprise/recruitment/publish/general";
                    RequestParams params = new RequestParams(url);
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    String bodyContent = GsonUtil.parseBeanToJson(newDescription);
                    params.setAsJsonContent(true);
                    params.setBodyContent(bodyContent);
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                            // On state "0" this returns to SecondMainActivity and finishes. Other
                            // states go to Error and the screen stays open.
                            if (res.getState().equals("0")) {
                                toastOnUi("保存成功");
                                Intent intent = new Intent(context, SecondMainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Error(res.getState(), res.getMsg());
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
                } else {
                    releaseUrgently("2");
                }
                break;
            case R.id.qzzwxqtoudifabu://猎聘发布
                // Publishing with state "1" first goes through the rules screen (see
                // releaseUrgently).
                releaseUrgently("1");
                break;

        }
    }

    /**
     * 终止发布
     */
    private void addFullJobInformationStop() {
        if (!checkNetwork())
            return;
        RequestParams params = new RequestParams("https://api.hunting.example/enterprise/recruitment/position/stop");
        JSONObject object = new JSONObject();
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        try {
            object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
            object.put("jobId", jobWanfedId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        showDialog("");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                if (resultBeanRes.getState().equals("0")) {
                    toastOnUi("已暂停发布");
                    Intent intent = new Intent(context, IReleaseActivity.class);
                    intent.putExtra("id", 3);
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

    //开始猎聘//状态接口
    private void addFullJobInformation(String type) {
        if (!checkNetwork())
            return;
        RequestParams params = new RequestParams("https://api.hunting.example/enterprise/recruitment/stop/changeStatus-v2");
        JSONObject object = new JSONObject();
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        try {
            object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
            object.put("jobWanfedId", jobWanfedId);
            object.put("jobCondition", type);
            object.put("humanId", SharedPre.getHumanId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        showDialog("");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                if (resultBeanRes.getState().equals("0")) {
                    toastOnUi("职位已发布");
                    Intent intent = new Intent(context, SecondMainActivity.class);
                    intent.putExtra("id", 2);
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

    /**
     * Builds the hiring-v2 request body from the on-screen text, stored preferences and picker
     * data, and returns it as JSON with state as the job condition. Each field is taken from
     * stored preferences when the on-screen text still equals the stored text, and is looked up in
     * the loaded options otherwise.
     */
    public String initDataVariables(String state) {
        HuntingEmploy huntingEmploy = new HuntingEmploy();

        //薪资
        String xinzi = liepinnianxinx.getText().toString();
        // The salary text must contain '~'. salaryStart is the part before it and salaryEnd the
        // part after.
        int tildeIndex = xinzi.indexOf("~");
        String salaryStart = xinzi.substring(0, tildeIndex);
        String salaryEnd = xinzi.substring(xinzi.indexOf("~") + 1);
        // When the salary text is unchanged from the stored text, the stored pay ids and
        // commission are used. The single commission becomes commission times hire count, for
        // example "500" times "3" gives "1500.0".
        if (xinzi.equals(SharedPre.getHuntingIdstart())) {
            huntingEmploy.setFullPayEnd(SharedPre.getfullPayEndrecurit());
            huntingEmploy.setFullPayStart(SharedPre.getfullPayStartrecurit());
            double yuji = Double.parseDouble(SharedPre.getcommission()) * Integer.parseInt(SharedPre.gethuntingNumber());
            huntingEmploy.setCommission(SharedPre.getcommission());
            huntingEmploy.setSingleCommision(String.valueOf(yuji));
        } else {
            String fullPayEnd = null, fullPayStart = null;
            // Without loaded salary options, neither the pay ids nor the commission are set for a
            // changed salary.
            if (dropDownBoxBeanRes != null) {
                for (int i = 0; i < dropDownBoxBeanRes.getData().getContent().size(); i++) {
                    if (salaryStart.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                        fullPayStart = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                    }
                    if (salaryEnd.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                        fullPayEnd = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                    }
                }
                huntingEmploy.setFullPayEnd(fullPayEnd);
                huntingEmploy.setFullPayStart(fullPayStart);
                //佣金
                Label.setHuntingCommission(salaryEnd.substring(0, salaryEnd.indexOf("K")), new Label.BackResult() {

                    @Override
                    public void onClick(String message) {
                        huntingEmploy.setCommission(message);
                        huntingEmploy.setSingleCommision("0");


                    }
                });
            }
        }
        //学历
        String educationJob = jipinxiangqingxueliitem.getText().toString();
        // Unchanged education text uses the stored education id. Otherwise the id is looked up by
        // name, and stays null if nothing matches or the options were never loaded.
        if (educationJob.equals(SharedPre.geteducationJobhuntingId())) {

            huntingEmploy.setEducationJob(SharedPre.gethuntingxueliID());
        } else {
            String educatId = null;
            if (dropDownBoxBeanResccc != null) {

                for (int i = 0; i < dropDownBoxBeanResccc.getData().getContent().size(); i++) {
                    if (educationJob.equals(dropDownBoxBeanResccc.getData().getContent().get(i).getName())) {
                        educatId = dropDownBoxBeanResccc.getData().getContent().get(i).getId();
                    }
                }
            }

            huntingEmploy.setEducationJob(educatId);
        }
        //个人能力
        if (StringUtils.isNotEmpty(personSkill)) {
            String[] personArray = personSkill.split(",");
            huntingEmploy.setEnterSkill(personArray);
        } else {
            String[] personArray = new String[0];
            huntingEmploy.setEnterSkill(personArray);
        }
        huntingEmploy.setHumanId(SharedPre.getHumanId());
        huntingEmploy.setJobAttribute("2");
        huntingEmploy.setJobCondition(state);
        // The job description and welfare ids come from stored preferences, not from the on-screen
        // grid or text.
        huntingEmploy.setJobDescription(SharedPre.getjobDescribe());
        if (StringUtils.isNotEmpty(skillList)) {
            String[] skillListArray = skillList.split(",");
            huntingEmploy.setJobSkillsList(skillListArray);
        } else {
            String[] skillListArray = new String[0];
            huntingEmploy.setJobSkillsList(skillListArray);
        }
        huntingEmploy.setJobWelfareList(SharedPre.gettitlId().split(","));
        String number = jbxxbjzhangzhaopinrenshu.getText().toString();

        if (number.equals(SharedPre.gethuntingNumber())) {
            huntingEmploy.setNumberJob(SharedPre.gethuntingNumber());
        } else {
            huntingEmploy.setNumberJob(jbxxbjzhangzhaopinrenshu.getText().toString());
        }
        // This unconditional call runs after the if/else, so the hire count sent is always the
        // on-screen text.
        huntingEmploy.setNumberJob(jbxxbjzhangzhaopinrenshu.getText().toString());

        huntingEmploy.setWorkAddress(SharedPre.getareaID());
        huntingEmploy.setWorkAddressDetailed(SharedPre.getworkArdessDed());
        huntingEmploy.setWorkAddressX(SharedPre.getworkArdessX());
        huntingEmploy.setWorkAddressY(SharedPre.getworkArdessY());
        // A function or industry picked in this screen overrides the stored one.
        if (StringUtils.isNotEmpty(functionId)) {
            huntingEmploy.setWorkFunction(functionId);
        } else {
            huntingEmploy.setWorkFunction(SharedPre.getfunctionId());
        }
        if (StringUtils.isNotEmpty(industryid)) {
            huntingEmploy.setWorkIndustry(industryid);
        } else {
            huntingEmploy.setWorkIndustry(SharedPre.getindustryid());
        }


        String workAgeLimit = jbxxbjzhanggongzuonianxian.getText().toString();
        // When the work years are unchanged, the stored id is used. For a changed value, the id is
        // set only if the work-years options have been loaded.
        if (SharedPre.getworkingLifehuntingId().equals(workAgeLimit)) {

            huntingEmploy.setWorkJobLife(SharedPre.getworkJobLifeId());
        } else {
            String jianliId1 = null;
            if (dropDownWorkLife != null) {
                for (int i = 0; i < dropDownWorkLife.getData().getContent().size(); i++) {
                    if (workAgeLimit.equals(dropDownWorkLife.getData().getContent().get(i).getName())) {
                        jianliId1 = dropDownWorkLife.getData().getContent().get(i).getId();
                    }
                }
                huntingEmploy.setWorkJobLife(jianliId1);
            }
        }
        return new Gson().toJson(huntingEmploy);
    }

    /**
     * Request codes for the welfare, description and skill screens. The matching result codes
     * checked in onActivityResult are 1021, 1025 and 1023.
     */
    private static final int RESULTCODE_APPEALS = 1020;
    private static final int RESULTCODE_APPEALS_one = 1024;
    private static final int RESULTCODE_APPEALS_two = 1022;

    /**
     * Each request code is accepted only with its paired result code (7800 with 1417, 1008 with
     * 1009, 1020 with 1021, 1024 with 1025, 1022 with 1023). Any other combination is ignored. On
     * a match, data and its extras are read without null checks. Each accepted result updates the
     * view and then whichever of description and newDescription is non-null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7800:
                if (resultCode == 1417) {
                    String name = data.getExtras().getString("name");
                    jbxxbjzhangzhiweijipin.setText(name);
                    industryid = data.getExtras().getString("industryid");
                    functionId = data.getExtras().getString("functionId");
                    if (description != null) {
                        // The industry and function ids must be numeric strings for
                        // Integer.valueOf.
                        description.setWorkIndustry(Integer.valueOf(industryid));
                        description.setWorkFunction(Integer.valueOf(functionId));
                        description.setJobWanfedId(name);
                    }
                    if (newDescription != null) {
                        newDescription.setWorkIndustry(Integer.valueOf(industryid));
                        newDescription.setWorkFunction(Integer.valueOf(functionId));
                        newDescription.setJobWanfedId(name);
                    }
                }
                break;
            case 1008:
                if (resultCode == 1009) {
                    String workAddress = data.getExtras().getString("work_address");
                    String workArdessY = data.getExtras().getString("workArdessY");
                    String workArdessX = data.getExtras().getString("workArdessX");
                    jbxxbjzhanggongzuodidian.setText(workAddress);
                    if (description != null) {
                        description.setWorkAddressDetailed(workAddress);
                        description.setWorkAddressX(workArdessX);
                        description.setWorkAddressY(workArdessY);
                    }
                    if (newDescription != null) {
                        newDescription.setWorkAddressDetailed(workAddress);
                        newDescription.setWorkAddressX(workArdessX);
                        newDescription.setWorkAddressY(workArdessY);
                    }
                }

                break;
            case RESULTCODE_APPEALS:
                if (resultCode == 1021) {
                    // name and nameId are parallel lists. The names go to the welfare grid and the
                    // ids to the Description objects.
                    ArrayList<String> name = data.getExtras().getStringArrayList("name");
                    ArrayList<String> nameId = data.getExtras().getStringArrayList("nameId");
                    LogUtils.e(name.toString());
                    GGridAdapter gridAdapter = new GGridAdapter(context, name);
                    gridview.setAdapter(gridAdapter);
                    if (description != null) {
                        description.setJobWelfareList(nameId);
                    }
                    if (newDescription != null) {
                        newDescription.setJobWelfareList(nameId);
                    }
                }
                break;
            case RESULTCODE_APPEALS_one:
                if (resultCode == 1025) {
                    String resultcc1 = data.getExtras().getString("JobDesName");
                    qzzwxqfulizhiweimiaoshu.setText(resultcc1);
                    if (description != null) {
                        description.setJobDescription(resultcc1);
                    }
                    if (newDescription != null) {
                        newDescription.setJobDescription(resultcc1);
                    }
                }
                break;
            case RESULTCODE_APPEALS_two:
                if (resultCode == 1023) {
                    String resultcc = data.getExtras().getString("resultcc");
                    // The skill result is parsed with the same cbcbcb rule as setData. skillList
                    // and personSkill are rebuilt even when neither Description exists, so
                    // initDataVariables sees the new selection.
                    Getbasic getbasic = new Gson().fromJson(resultcc, Getbasic.class);
                    ArrayList<String> skill = new ArrayList<>();
                    ArrayList<String> skillid = new ArrayList<>();
                    for (int i = 0; i < getbasic.getData().size(); i++) {
                        skill.add(getbasic.getData().get(i).getName());
                    }
                    gridviewskill.setAdapter(new GGridAdapter(context, skill));

                    List<String> typeOfskill = new ArrayList<>();
                    List<String> typeOfPerson = new ArrayList<>();
                    for (int i = 0; i < getbasic.getData().size(); i++) {
                        String cbcbcb = getbasic.getData().get(i).getCbcbcb();
                        if (StringUtils.isNotEmpty(cbcbcb)) {
                            if (getbasic.getData().get(i).getSkillType().equals("0")) {//职位技能
                                if (cbcbcb.equals("1")) {
                                    typeOfskill.add(getbasic.getData().get(i).getListSkill().get(0).getId());

                                } else if (cbcbcb.equals("2")) {
                                    typeOfskill.add(getbasic.getData().get(i).getListSkill().get(1).getId());

                                } else if (cbcbcb.equals("3")) {
                                    typeOfskill.add(getbasic.getData().get(i).getListSkill().get(2).getId());

                                }

                            } else {//个人技能
                                if (cbcbcb.equals("1")) {
                                    typeOfPerson.add(getbasic.getData().get(i).getListSkill().get(0).getId());

                                } else if (cbcbcb.equals("2")) {
                                    typeOfPerson.add(getbasic.getData().get(i).getListSkill().get(1).getId());

                                } else if (cbcbcb.equals("3")) {
                                    typeOfPerson.add(getbasic.getData().get(i).getListSkill().get(2).getId());

                                }
                            }

                        }

                    }
                    String s = typeOfskill.toString();
                    skillList = s.substring(1, s.length() - 1).replace(" ", "");
                    String sv = typeOfPerson.toString();
                    personSkill = sv.substring(1, sv.length() - 1).replace(" ", "");
                    if (newDescription != null) {
                        if (StringUtils.isNotEmpty(personSkill)) {
                            String[] personArray = personSkill.split(",");
                            newDescription.setEnterSkill(Arrays.asList(personArray));
                        } else {
                            String[] personArray = new String[0];
                            newDescription.setEnterSkill(Arrays.asList(personArray));
                        }
                        if (StringUtils.isNotEmpty(skillList)) {
                            String[] skillListRoleArray = skillList.split(",");
                            newDescription.setJobSkillsList(Arrays.asList(skillListRoleArray));
                        } else {
                            String[] skillListRoleArray = new String[0];
                            newDescription.setJobSkillsList(Arrays.asList(skillListRoleArray));
                        }
                    }
                    if (description != null) {
                        if (StringUtils.isNotEmpty(personSkill)) {
                            String[] personArray = personSkill.split(",");
                            description.setEnterSkill(Arrays.asList(personArray));
                        } else {
                            String[] personArray = new String[0];
                            description.setEnterSkill(Arrays.asList(personArray));
                        }
                        if (StringUtils.isNotEmpty(skillList)) {
                            String[] skillListRoleArray = skillList.split(",");
                            description.setJobSkillsList(Arrays.asList(skillListRoleArray));
                        } else {
                            String[] skillListRoleArray = new String[0];
                            description.setJobSkillsList(Arrays.asList(skillListRoleArray));
                        }
                    }

                }
                break;
            default:
                break;
        }
    }


    /**
     * Runs deferred actions after returning to this screen. Each one needs its stored marker to
     * equal the fixed value and isPass to be set. Clearing isPass and the marker before starting
     * the action means it runs once per event.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The rules marker leads to urgentEmploy("1").
        if (StringUtils.isNotEmpty(SharedPre.getrecruitmentrules()) && SharedPre.getrecruitmentrules().equals("1025368")) {
            if (isPass) {
                isPass = false;
                SharedPre.setString("recruitmentrules", "");
                urgentEmploy("1");
            }
        }
        // The second marker leads to showTouDiSuccess.
        if (StringUtils.isNotEmpty(SharedPre.getrecruitmens()) && SharedPre.getrecruitmens().equals("3620512")) {
            if (isPass) {
                isPass = false;
                SharedPre.setString("recruitmens", "");
                showTouDiSuccess();
            }
        }
    }


    /**
     * Saves or publishes through hiring-v2 with the body from initDataVariables. An empty
     * commission or a commission of "0" stops it with a toast.
     */
    private void releaseUrgently(String state) {
        if (StringUtils.isEmpty(jbxxbjzhangrenyongjin.getText().toString()) || jbxxbjzhangrenyongjin.getText().toString().equals("0")) {
            toastOnUi("佣金异常,请重新设置薪资");
            return;
        }
        // State "1" sends nothing here. It opens the rules screen, and onResume later sends the
        // publish through urgentEmploy("1").
        if (state.equals("1")) {
            Intent intent = new Intent(context, RulesLssueLTalents.class).putExtra("recruitmentrules", "recruitmentrules");
            startActivity(intent);
        } else {


            if (checkNetwork()) {
                RequestParams params = new RequestParams("https://api.hunting.example/enterprise/recruitment/publish/hiring-v2");
                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                String jsonObject1 = initDataVariables(state);
                params.setAsJsonContent(true);
                params.setBodyContent(jsonObject1);
                showDialog("");
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                        // On state "0" this returns to SecondMainActivity and finishes. Other
                        // states go to Error.
                        if (resultBeanRes.getState().equals("0")) {
                            toastOnUi("猎聘职位已保存！");
                            Intent intent = new Intent(context, SecondMainActivity.class);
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
    }

    /**
     * Sends the deferred publish. For list state "2" it only changes the status of the intent's
     * job id. Otherwise it fills newDescription from the views and posts it to hiring-v2. On
     * success it shows the result popup instead of leaving the screen.
     */
    private void urgentEmploy(String state) {
        if (!Check.isFastClick()) return;
        if (!checkNetwork())
            return;
        if (StringUtils.isNotEmpty(liepinliebiao) && liepinliebiao.equals("2")) {
            showDialog("");
            String bodyContent = GsonUtil.parseBeanToJson(new ChangeStatus(SharedPre.getHumanId(), jobWanfedIdId));
            // The publish button stays disabled until the request succeeds or fails, and both
            // callbacks turn it back on.
            qzzwxqtoudifabu.setClickable(false);
            OkHttp3Utils.getInstance();
            OkHttp3Utils.doPostJson("https://api.hunting.example/enterprise/recruitment/publish/changeStatus", bodyContent, new GsonObjectCallback<ChangeStatusResponse>() {

                @Override
                public void onUi(ChangeStatusResponse changeStatusResponse) {
                    qzzwxqtoudifabu.setClickable(true);
                    // The base-class dialog opened by showDialog is closed directly here, because
                    // this OkHttp call has no onFinished callback.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // A null response leaves the button enabled and shows nothing.
                    if (changeStatusResponse != null) {
                        if (changeStatusResponse.getState() == 0) {
                            //发布成功
                            isShowDialog();
                        } else {
                            //发布失败
                            toastOnUi(changeStatusResponse.getMsg());
                        }
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    qzzwxqtoudifabu.setClickable(true);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

        } else {
            // newDescription is created when the intent carried none. It is filled from the
            // on-screen values even when the body sent is built by initDataVariables.
            if (newDescription == null) {
                newDescription = new Description();
            }
            String workAmount = jbxxbjzhangzhaopinrenshu.getText().toString();
            if (!TextUtils.isEmpty(workAmount))
                newDescription.setNumberJob(Integer.valueOf(workAmount));
            String workAtriveEnd = tvToTimeJob.getText().toString();
            if (!TextUtils.isEmpty(workAtriveEnd))
                newDescription.setWorkArrivalEnd(workAtriveEnd);

            //薪资
            String workHopeSalary = liepinnianxinx.getText().toString();
            String[] split = workHopeSalary.split("~");
            String workHopeSalaryLeft = split[0];
            String workHopeSalaryRight = split.length > 1 ? split[1] : "";
            // This uses the same salary split and lookup as the preyJob save. The ids are set only
            // when both halves exist and the options are loaded.
            if (split.length == 2 && dropDownBoxBeanRes != null) {
                for (int i = 0; i < dropDownBoxBeanRes.getData().getContent().size(); i++) {
                    if (workHopeSalaryLeft.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                        salaryLeftId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                    }
                    if (workHopeSalaryRight.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                        salaryRightId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                    }
                }
                newDescription.setFullPayStart(Integer.valueOf(salaryLeftId));
                newDescription.setFullPayEnd(Integer.valueOf(salaryRightId));
            }
            //佣金
            if (!TextUtils.isEmpty(workHopeSalaryRight)) {
                Label.setHuntingCommission(workHopeSalaryRight.substring(0, workHopeSalaryRight.length() - 1), new Label.BackResult() {
                    @Override
                    public void onClick(String message) {
                        if (!TextUtils.isEmpty(message)) {
                            Integer commission = Integer.valueOf(message.substring(0, message.indexOf(".")));
                            newDescription.setCommission(commission);
                            String jbxxbjzhangzhaopinrenshu1 = jbxxbjzhangzhaopinrenshu.getText().toString();
                            Integer valueOf = Integer.valueOf(jbxxbjzhangzhaopinrenshu1);
                            newDescription.setSingleCommision(0);

                        }
                    }
                });
            }

            //学历
            if (dropDownBoxBeanResccc != null) {
                String educat = jipinxiangqingxueliitem.getText().toString();
                for (int a = 0; a < dropDownBoxBeanResccc.getData().getContent().size(); a++) {
                    if (educat.equals(dropDownBoxBeanResccc.getData().getContent().get(a).getName())) {
                        id = dropDownBoxBeanResccc.getData().getContent().get(a).getId();
                    }
                }
                newDescription.setEducationJob(Integer.valueOf(id));
            }
            //工作年限
            if (dropDownWorkLife != null) {
                String workLife = jbxxbjzhanggongzuonianxian.getText().toString();
                String workLifeId = null;
                for (int a = 0; a < dropDownWorkLife.getData().getContent().size(); a++) {
                    if (workLife.equals(dropDownWorkLife.getData().getContent().get(a).getName())) {
                        workLifeId = dropDownWorkLife.getData().getContent().get(a).getId();
                    }
                }
                newDescription.setWorkJobLife(Integer.valueOf(workLifeId));
            }
            newDescription.setJobAttribute(2);
            newDescription.setJobCondition(1);
            // The on-screen commission is parsed and stored after the Label callback is
            // registered. It must be a whole number, or Integer.parseInt throws.
            Integer commission = Integer.parseInt(jbxxbjzhangrenyongjin.getText().toString());
            newDescription.setCommission(commission);

            RequestParams params = new RequestParams("https://api.hunting.example/enterprise/recruitment/publish/hiring-v2");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            String bodyContent = "";
            // In preyJob mode the filled newDescription is sent. In every other mode the body is
            // built by initDataVariables(state).
            if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("preyJob")) {
                bodyContent = GsonUtil.parseBeanToJson(newDescription);
            } else {
                bodyContent = initDataVariables(state);
            }
            params.setAsJsonContent(true);
            params.setBodyContent(bodyContent);
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                    if (resultBeanRes.getState().equals("0")) {
                        isShowDialog();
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

    // 分享弹窗
    private void showqfenxiang(final String Url) {

        Log.e("元vcsdcs", String.valueOf(Double.parseDouble(detailsEnterpriseUrgentBeanRes.getData().getCommission()) / 10.0));

        Dialog bottomDialog = new Dialog(this, com.ixleno.rclh.R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(com.ixleno.rclh.R.layout.sharing_pop_up_box, null);
        blfxweixin = (ImageView) contentView.findViewById(com.ixleno.rclh.R.id.blfxweixin);
        blfxpengyouquan = (ImageView) contentView.findViewById(R.id.blfxpengyouquan);

        blfxquxiao = (Button) contentView.findViewById(R.id.blfxquxiao);
        blfxquxiao.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              bottomDialog.cancel();
                                          }
                                      }
        );

        blfxweixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first share icon calls ToShare with 0 and the second with 1. Both pass the
                // same link, a salary-range text and a title built from the function name.
                ToShare(0, Url, "薪资:" + detailsEnterpriseUrgentBeanRes.getData().getFullPayStartName() + "~" + detailsEnterpriseUrgentBeanRes.getData().getFullPayEndName() + "  正在热招中！！！", "猎聘" + detailsEnterpriseUrgentBeanRes.getData().getWorkFunctionName());


                bottomDialog.dismiss();
            }
        });


        blfxpengyouquan.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                ToShare(1, Url, "薪资:" + detailsEnterpriseUrgentBeanRes.getData().getFullPayStartName() + "~" + detailsEnterpriseUrgentBeanRes.getData().getFullPayEndName() + "  正在热招中！！！", "猎聘" + detailsEnterpriseUrgentBeanRes.getData().getWorkFunctionName());

                bottomDialog.dismiss();
            }


        });


        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The sheet content is stretched to the full screen width before showing.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }


    //投递
    private void showTouDiSuccess() {
        if (!Check.isFastClick()) return;
        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.hunting.example/enterprise/recruitment/publish/changeStatus");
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
                    ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                    if (res.getState().equals("0")) {
                        isShowDialog();
                    } else {
                        Error(res.getState(), res.getMsg());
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
     * 删除状态下弹窗
     */
    private void deleteFullJobInformation() {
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
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.hunting.example/enterprise/recruitment/delete/general");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject object = new JSONObject();
                    try {
                        object.put("jobWanfedId", jobWanfedIdId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(object.toString());
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("删除全职职位信息接口success", result);
                            ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                            if (res.getState().equals("0")) {
                                toastOnUi(res.getMsg());
                                Intent intent = new Intent(context, SecondMainActivity.class);
                                intent.putExtra("id", 2);
                                startActivity(intent);
                                finish();
                                bottomDialog.dismiss();
                            } else {
                                Error(res.getState(), res.getMsg());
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
     * Nothing here clears isPass. It stays set until onResume consumes it for a matching marker.
     */
    public void onEventMainThread(CommonRefreshEb bus) {
        if (bus.isHasRefresh()) {
            if (bus.getRefreshCode() == 200) {
                // isPass is set only for a refresh event whose code is 200. onResume clears it,
                // together with the matching marker, when it starts that marker's action.
                isPass = true;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the list state "2" edits held in description to the position update endpoint. Other
     * modes never create description, so this returns at once for them.
     */
    private void updateCommonMessage() {
        if (description == null) return;
        String workAtriveEnd = tvToTimeJob.getText().toString();
        if (!TextUtils.isEmpty(workAtriveEnd))
            description.setWorkArrivalEnd(workAtriveEnd);
        String workAmount = jbxxbjzhangzhaopinrenshu.getText().toString();
        if (!TextUtils.isEmpty(workAmount))
            description.setNumberJob(Integer.valueOf(workAmount));
        // The intent's job id is written into the job id field, replacing any name the job picker
        // may have put there.
        description.setJobWanfedId(jobWanfedIdId);
        //薪资
        String workHopeSalary = liepinnianxinx.getText().toString();
        String[] split = workHopeSalary.split("~");
        String workHopeSalaryLeft = split[0];
        String workHopeSalaryRight = split.length > 1 ? split[1] : "";
        // Salary ids are updated only when the text has two parts and the salary options are
        // loaded. Otherwise description keeps the ids it already had.
        if (split.length == 2 && dropDownBoxBeanRes != null) {
            for (int i = 0; i < dropDownBoxBeanRes.getData().getContent().size(); i++) {
                if (workHopeSalaryLeft.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                    salaryLeftId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                }
                if (workHopeSalaryRight.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                    salaryRightId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                }
            }
            description.setFullPayStart(Integer.valueOf(salaryLeftId));
            description.setFullPayEnd(Integer.valueOf(salaryRightId));
        }
        //佣金

        if (!TextUtils.isEmpty(workHopeSalaryRight)) {
            // The unit character is dropped, so "20K" passes "20". As on the other save paths,
            // only the text before '.' of the callback message is parsed.
            String commission = workHopeSalaryRight.substring(0, workHopeSalaryRight.length() - 1);
            Label.setHuntingCommission(commission, new Label.BackResult() {
                @Override
                public void onClick(String message) {
                    if (!TextUtils.isEmpty(message)) {
                        Integer commission = Integer.valueOf(message.substring(0, message.indexOf(".")));
                        description.setCommission(commission);
                        String commissionText = jbxxbjzhangrenyongjin.getText().toString();
                        Integer commissionValue = Integer.valueOf(commissionText);
                        description.setSingleCommision(0);
                    }
                }
            });
        }

        //学历
        if (dropDownBoxBeanResccc != null) {
            String educat = jipinxiangqingxueliitem.getText().toString();
            for (int a = 0; a < dropDownBoxBeanResccc.getData().getContent().size(); a++) {
                if (educat.equals(dropDownBoxBeanResccc.getData().getContent().get(a).getName())) {
                    id = dropDownBoxBeanResccc.getData().getContent().get(a).getId();
                }
            }
            description.setEducationJob(Integer.valueOf(id));
        }
        //工作年限
        if (dropDownWorkLife != null) {
            String workLife = jbxxbjzhanggongzuonianxian.getText().toString();
            String workLifeId = null;
            for (int a = 0; a < dropDownWorkLife.getData().getContent().size(); a++) {
                if (workLife.equals(dropDownWorkLife.getData().getContent().get(a).getName())) {
                    workLifeId = dropDownWorkLife.getData().getContent().get(a).getId();
                }
            }
            description.setWorkJobLife(Integer.valueOf(workLifeId));
        }
        String bodyContent = GsonUtil.parseBeanToJson(description);
        // The save button is disabled until the update succeeds or fails. A success finishes the
        // screen after a toast with the server message.
        qzzwxqtoudibaocun.setClickable(false);
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.hunting.example/enterprise/recruitment/position/update", bodyContent, new GsonObjectCallback<UpdateSaveVitae>() {
            @Override
            public void onUi(UpdateSaveVitae updateSaveVitae) {
                qzzwxqtoudibaocun.setClickable(true);
                if (updateSaveVitae != null) {
                    if (updateSaveVitae.getState() == 0) {
                        ToastUtils.show(DetailsEnterpriseHuntingEmploymentActivity.this, updateSaveVitae.getMsg());
                        finish();
                        //保存成功
                    } else {
                        ToastUtils.show(DetailsEnterpriseHuntingEmploymentActivity.this, updateSaveVitae.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                qzzwxqtoudibaocun.setClickable(true);
            }


        });
    }


    /**
     * The arrival-time icon and text are ButterKnife-bound. The text shows the picked date, and
     * the save paths read it.
     */
    @BindView(R.id.iv_to_time_job)
    ImageView ivToTimeJob;
    @BindView(R.id.tv_to_time_job)
    TextView tvToTimeJob;
    /**
     * date holds today's yyyy-MM-dd, used as the picker's initial selection. time holds the full
     * timestamp used as the picker's start.
     */
    private String date;
    private CustomDatePicker datePicker;
    private String time;
    @ViewInject(R.id.ll_step)
    LinearLayout llStep;

    /**
     * ButterKnife routes three ids here. Only the icon id opens the date picker, so taps on the
     * row or the text match no case.
     */
    @OnClick({R.id.iv_to_time_job, R.id.ll_to_time_job, R.id.tv_to_time_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_to_time_job:
                datePicker.show(date);
                break;
        }
    }

    /**
     * Builds the date-only picker. Its range starts at the current time, and every picked value is
     * cut to its first ten characters (yyyy-MM-dd) before being shown in tvToTimeJob.
     */
    @SuppressLint("SetTextI18n")
    private void showData() {
        // Locale.CHINA fixes the digit and separator format, so splitting on the space always
        // gives the date part.
        time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        date = time.split(" ")[0];
        System.out.println(time);
        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String substring = time.substring(0, 10);
                tvToTimeJob.setText(substring);
            }
        }, time, "2099-12-31 23:59");
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(false); // 不允许循环滚动
        // Whole-list looping is off, but the day and month wheels loop.
        datePicker.setDayIsLoop(true);
        datePicker.setMonIsLoop(true);
    }

    /**
     * Shows the publish success sheet. It cannot be dismissed by back or by an outside tap, so the
     * user must pick one of its two buttons. One opens IReleaseActivity and the other
     * SecondMainActivity. Neither finishes this screen.
     */
    private void isShowDialog() {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.general_is_success_lie, null);
        bottomDialog.setContentView(contentView);
        TextView tv_immediately = contentView.findViewById(R.id.tv_immediately);
        TextView tv_go_home = contentView.findViewById(R.id.tv_go_home);
        tv_immediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                Intent intent = new Intent(DetailsEnterpriseHuntingEmploymentActivity.this, IReleaseActivity.class);
                startActivity(intent);
            }
        });
        tv_go_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // 去首页
                Intent intent = new Intent(DetailsEnterpriseHuntingEmploymentActivity.this, SecondMainActivity.class);
                startActivity(intent);
            }
        });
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
     * The hire top-up amount lives in a field, so reopening the dialog continues from the last
     * value rather than starting at 1.
     */
    private int counter = 1; // 初始值为1

    // 增加一次招聘人数
    private void isAddJobNumber() {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.continue_accept_recommend_three, null);
        bottomDialog.setContentView(contentView);
        ImageView iv_back = contentView.findViewById(R.id.iv_back);
        LinearLayout ll_resume_subtract = contentView.findViewById(R.id.ll_resume_subtract);
        LinearLayout ll_resume_add = contentView.findViewById(R.id.ll_resume_add);
        TextView tv_resume_count = contentView.findViewById(R.id.tv_resume_count);
        TextView tv_next = contentView.findViewById(R.id.tv_next);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // 减少按钮点击事件
        ll_resume_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter > 1) { // 防止数字小于1
                    counter--;
                    tv_resume_count.setText(counter + "");
                }
            }
        });

        // 增加按钮点击事件
        ll_resume_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter >= 0) {
                    counter++;
                    tv_resume_count.setText(counter + "");
                }
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNetwork()) {
                    // counter is read when "next" is tapped, so the request carries the value
                    // shown at that moment.
                    RechargeReq rechargeReq = new RechargeReq(SharedPre.getHumanId(), jobWanfedIdId, counter);
                    String content = GsonUtil.parseBeanToJson(rechargeReq);

                    OkHttp3Utils.getInstance();
                    // The extra string argument is passed to doPostJson in addition to the URL,
                    // body and callback.
                    OkHttp3Utils.doPostJson("https://api.hunting.example/enterprise/recruitment/recharge", "为职位充值人数", content, new GsonObjectCallback<RechargeRes>() {

                        @Override
                        public void onUi(RechargeRes rechargeRes) {
                            if (rechargeRes != null) {
                                if (rechargeRes.getState() == 0) {
                                    ToastUtils.show(DetailsEnterpriseHuntingEmploymentActivity.this, "添加成功");
                                    bottomDialog.dismiss();
                                    finish();
                                } else {
                                    // A non-zero state is converted to text for the base Error
                                    // handler, and the dialog stays open.
                                    Error(rechargeRes.getState() + "", rechargeRes.getMsg());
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
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

}
