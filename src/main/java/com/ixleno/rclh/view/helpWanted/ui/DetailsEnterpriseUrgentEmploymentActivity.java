/*
 * Shows an urgent-hire job posting and lets an enterprise user edit, save, publish, pause,
 * refresh, share, recharge or delete it. onCreate reads the launch extras, and the mode strings
 * decide how the form is filled: jinpin "0", "1" or "2" loads the posting from the server in
 * initData, qiyejipin outside worryJob mode fills it from saved preferences in setInviteMessage,
 * and worryJob mode fills it from a passed Description in setData. Picker screens return through
 * onActivityResult, which updates the fields and any Description draft. Save and publish paths
 * turn field text back into ids through dropdowns fetched on demand, then post JSON; onResume
 * consumes preference flags to finish publishing.
 */
package com.ixleno.rclh.view.helpWanted.ui;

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
import android.view.View.OnClickListener;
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
import com.ixleno.rclh.view.helpWanted.bean.ReleaseUrgentlyBeanReq;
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

/**
 * 企业急聘页面
 */
@ContentView(R.layout.activity_details_enterprise_urgent)
public class DetailsEnterpriseUrgentEmploymentActivity extends BaseActivity {

    private static final String TAG = "DetailsUrgentActivity";

    /**
     * Job id taken from the detail response in initData, not from the intent. It stays null until
     * that request succeeds, and JSONObject.put with a null value removes the key, so pause,
     * refresh, append-commission and the xUtils status change send no job id before then.
     */
    String jobWanfedId;//职位Id
    /**
     * Job id passed in the launch intent under "jobWanfedId". initData loads the posting with it,
     * and delete, updateCommonMessage, the OkHttp status change and the recharge request all send
     * it.
     */
    String jobWanfedIdID;//职位Id
    /**
     * Parsed detail response, assigned only when initData succeeds. Sharing and showqfenxiang read
     * it without a null check, so they need initData to have returned first; showTouDiSuccess
     * falls back to the on-screen commission while it is null.
     */
    DetailsEnterpriseUrgentBeanRes detailsEnterpriseUrgentBeanRes;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    /**
     * Comma-joined ids of the chosen job skills (skillType "0"), with no brackets or spaces, e.g.
     * "12,34". setData, setInviteMessage and the skill picker result rebuild it, and
     * initDataVariables splits it again. It is "" when no job skill is chosen.
     */
    String skillList = "";
    /**
     * Comma-joined ids of the chosen skills whose skillType is not "0", built the same way as
     * skillList and sent as enterSkill. It is "" when there are none.
     */
    String personSkill = "";
    @ViewInject(R.id.gridviewdetails)
    MyGridView gridview;
    @ViewInject(R.id.gridviewskill)
    MyGridView gridviewskill;
    /**
     * Welfare names read from the local list store in setInviteMessage and shown in the highlights
     * grid.
     */
    List<String> titlesmiaoshu = new ArrayList<>();
    MyWalletBeanRes myWalletBeanRes;

    /**
     * Launch extra. Only the value "qiyejipin" makes initFirstImplementation show the edit icons
     * and, outside worryJob mode, prefill the form from preferences.
     */
    String qiyejipin;
    /**
     * Function and industry ids from the job picker result (request 1360). initDataVariables sends
     * them when they are set and falls back to the ids saved in preferences when they are empty.
     */
    String functionId;
    String industryid;
    @ViewInject(R.id.qzzwxqtoudibaocun)
    TextView qzzwxqtoudibaocun;
    @ViewInject(R.id.qzzwxqtoudizhanting)
    TextView qzzwxqtoudizhanting;
    @ViewInject(R.id.qzzwxqtoudifabu)
    TextView qzzwxqtoudifabu;
    /**
     * Option lists for salary, education and work years. Each is filled only after its picker
     * request succeeds. While one is null, the save paths skip that name-to-id lookup, and
     * initDataVariables falls back to ids saved in preferences where it has them.
     */
    DropDownBoxBeanRes dropDownBoxBeanRes, dropDownjipinxueli, dropDownWorkLife;
    @ViewInject(R.id.rui_rechar_Uttbuzu)
    TextView rui_rechar_Uttbuzu;
    @ViewInject(R.id.ugrentfenxiang)
    LinearLayout ugrentfenxiang;
    @ViewInject(R.id.add_txt)
    TextView add_txt;
    @ViewInject(R.id.shanchu)
    LinearLayout shanchu;
    @ViewInject(R.id.liepinnianxinx)
    TextView liepinnianxinx;
    @ViewInject(R.id.jbxxbjzhangrenyongjin)
    TextView jbxxbjzhangrenyongjin;
    @ViewInject(R.id.jbxxbjzhanggongzuodidian)
    TextView jbxxbjzhanggongzuodidian;
    @ViewInject(R.id.jbxxbjzhanggongzuonianxian)
    TextView jbxxbjzhanggongzuonianxian;
    @ViewInject(R.id.jbxxbjzhangzhaopinrenshu)
    TextView jbxxbjzhangzhaopinrenshu;
    @ViewInject(R.id.jbxxbjzhangzhiweijipin)
    TextView jbxxbjzhangzhiweijipin;
    @ViewInject(R.id.jipinxiangqingxueliitem)
    TextView jipinxiangqingxueliitem;
    @ViewInject(R.id.jipinxiangqingzuiwanshijianitem)
    TextView jipinxiangqingzuiwanshijianitem;
    @ViewInject(R.id.kaishijipin)
    TextView kaishijipin;
    @ViewInject(R.id.qzzwxqfulizhiweimiaoshu)
    TextView qzzwxqfulizhiweimiaoshu;
    @ViewInject(R.id.radarview_re_layout)
    RelativeLayout radarview_re_layout;
    @ViewInject(R.id.ref)
    TextView ref;
    @ViewInject(R.id.urgenttimresed)
    TextView urgenttimresed;
    @ViewInject(R.id.qyzhaopindizhi2)
    LinearLayout qyzhaopindizhi2;
    @ViewInject(R.id.job_get_urgent)
    ImageView job_get_urgent;
    @ViewInject(R.id.yue_get_urgent)
    ImageView yue_get_urgent;
    @ViewInject(R.id.end_time_get_urgent)
    ImageView end_time_get_urgent;
    @ViewInject(R.id.educat_get_urgent)
    ImageView educat_get_urgent;
    @ViewInject(R.id.year_get_urgent)
    ImageView year_get_urgent;
    @ViewInject(R.id.interview_get_urgent)
    ImageView interview_get_urgent;
    @ViewInject(R.id.bright_spot_get_urgent)
    ImageView bright_spot_get_urgent;
    @ViewInject(R.id.skill_get_urgent)
    ImageView skill_get_urgent;
    @ViewInject(R.id.desc_get_urgent)
    ImageView desc_get_urgent;
    @ViewInject(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.backzhaopin)
    LinearLayout backzhaopin;

    /**
     * Built once in showData, which onCreate calls, so the end-date icon can open it on any later
     * click.
     */
    private CustomDatePicker datePicker;
    /**
     * time holds the moment showData ran, formatted as "yyyy-MM-dd HH:mm:ss"; date is its part
     * before the space and is the picker's initially shown day.
     */
    private String time;
    private String date;
    ImageView blfxweixin, blfxpengyouquan;
    Button blfxquxiao;

    /**
     * Launch extra. "worryJob" marks a first-time urgent posting whose draft is newDescription; in
     * that mode the back button is hidden and saves post the draft instead of form-built JSON.
     */
    private String threeEmploymentStyle;
    /**
     * Draft passed in the intent for worryJob mode. Picker results and the save paths write into
     * it, and urgentEmploy creates an empty one when none was passed.
     */
    private Description newDescription;
    /**
     * Draft created only for jinpin "2" in initFirstImplementation with jobCondition 2. Picker
     * results are mirrored into it, and updateCommonMessage posts it as an update to the existing
     * posting.
     */
    private Description description;

    /**
     * Left and right wheels of the salary selector; both get the same option names, so a start and
     * an end salary can be picked from one list.
     */
    private ArrayList<String> ydy2yuexinxuanzeleftList = new ArrayList<>();
    private ArrayList<String> ydy2yuexinxuanzerightList = new ArrayList<>();
    private ArrayList<String> qiyejipinxueliList = new ArrayList<>();
    private ArrayList<String> qiyejipingongzuonianxianList = new ArrayList<>();
    /**
     * Headcount to add in isAddJobNumber. It starts at 1, cannot go below 1, and is a field, so
     * the value survives closing and reopening that sheet.
     */
    private int counter = 1;

    @SuppressLint("LogNotTimber")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Both one-shot preference flags are cleared before anything else. onResume runs right
        // after onCreate and acts when a flag holds its fixed value, so a value left from an
        // earlier screen would otherwise trigger a publish or the payment sheet at once.
        SharedPre.setString("recruitmentrules", "");
        SharedPre.setString("recruitmens", "");

        // jinpin comes from the "hepWanted" extra; initFirstImplementation handles "0", "1" and
        // "2", and any other or missing value loads nothing from the server.
        jinpin = getIntent().getStringExtra("hepWanted");
        jobWanfedIdID = getIntent().getStringExtra("jobWanfedId");
        qiyejipin = getIntent().getStringExtra("qiyejipin");
        threeEmploymentStyle = getIntent().getStringExtra("ThreeEmploymentStyle");
        newDescription = (Description) getIntent().getSerializableExtra("description");
        boolean needUpdateStatus = false;
        // needUpdateStatus is true only when the style equals "worryJob"; the isEmpty check keeps
        // a missing extra from throwing on equals.
        if (!TextUtils.isEmpty(threeEmploymentStyle)) {
            needUpdateStatus = threeEmploymentStyle.equals("worryJob");
        }
        if (needUpdateStatus) {
            // In worryJob mode the back button is hidden, the step bar is shown and setData copies
            // the passed draft into the fields. A missing "description" extra makes setData do
            // nothing, leaving the form empty.
            backzhaopin.setVisibility(View.INVISIBLE);
            title_biaoti.setText("发布急聘");
            llStep.setVisibility(View.VISIBLE);
            setData(newDescription);
        } else {
            title_biaoti.setText("企业急聘");
            Log.d("title", "企业急聘");
        }
        // Runs after setData, so in jinpin modes initData's asynchronous reply overwrites any
        // field filled above. showData comes last and builds the date picker that the end-date
        // icon needs.
        initFirstImplementation();
        initDataWallet();
        showData();
    }

    /**
     * Copies a passed Description into the views, then derives the skill id lists and sets the
     * fields the publish request needs on that same object, so a later save posts it as changed
     * here. Nothing happens for a null description.
     */
    @SuppressLint("SetTextI18n")
    private void setData(Description description) {
        if (description != null) {
            int appendCommission = description.getAppendCommission();
            String add = appendCommission == 0 ? "0" : "" + description.getAppendCommission();
            add_txt.setText(add);
            jbxxbjzhangzhiweijipin.setText(description.getJobWanfedId());
            liepinnianxinx.setText(description.getMyMonthSalary());
            jbxxbjzhangrenyongjin.setText("" + description.getCommission());
            jbxxbjzhangzhaopinrenshu.setText("" + description.getNumberJob());
            jipinxiangqingzuiwanshijianitem.setText(description.getWorkArrivalEnd());
            jipinxiangqingxueliitem.setText(description.getMyEducationAsk());
            jbxxbjzhanggongzuonianxian.setText(description.getMyWorkYears());
            jbxxbjzhanggongzuodidian.setText(description.getWorkAddressDetailed());
            qzzwxqfulizhiweimiaoshu.setText(description.getJobDescription());

            GGridAdapter adapter = new GGridAdapter(context, description.getMyJobLight());
            gridview.setAdapter(adapter);
            // myResultcc holds the skill selection as a JSON string. Gson returns null for a null
            // string, and the loops below then throw, so the draft must carry it.
            String RqId = description.getMyResultcc();
            Getbasic getbasic = new Gson().fromJson(RqId, Getbasic.class);
            ArrayList<String> list = new ArrayList();
            ArrayList<String> listskill = new ArrayList();
            for (int i = 0; i < getbasic.getData().size(); i++) {
                list.add(getbasic.getData().get(i).getName());
            }
            GGridAdapter gGridAdapter = new GGridAdapter(context, list);
            gridviewskill.setAdapter(gGridAdapter);
            List skilllist = new ArrayList();
            List personSkillIds = new ArrayList();
            // Each entry's cbcbcb value "1", "2" or "3" picks element 0, 1 or 2 of its listSkill;
            // an empty or other value adds nothing. Entries with skillType "0" go to the job-skill
            // list, all others to the personal-skill list. Example: skillType "1" with cbcbcb "3"
            // adds listSkill.get(2).getId() to personSkillIds.
            for (int i = 0; i < getbasic.getData().size(); i++) {
                String cbcb = getbasic.getData().get(i).getCbcbcb();
                if (StringUtils.isNotEmpty(cbcb)) {
                    if (getbasic.getData().get(i).getSkillType().equals("0")) {
                        if (cbcb.equals("1")) {
                            skilllist.add(getbasic.getData().get(i).getListSkill().get(0).getId());
                        } else if (cbcb.equals("2")) {
                            skilllist.add(getbasic.getData().get(i).getListSkill().get(1).getId());
                        } else if (cbcb.equals("3")) {
                            skilllist.add(getbasic.getData().get(i).getListSkill().get(2).getId());
                        }
                    } else {
                        if (cbcb.equals("1")) {
                            personSkillIds.add(getbasic.getData().get(i).getListSkill().get(0).getId());
                        } else if (cbcb.equals("2")) {
                            personSkillIds.add(getbasic.getData().get(i).getListSkill().get(1).getId());
                        } else if (cbcb.equals("3")) {
                            personSkillIds.add(getbasic.getData().get(i).getListSkill().get(2).getId());
                        }
                    }
                }
            }
            // List.toString gives "[12, 34]"; substring drops the brackets and replace removes the
            // spaces, giving "12,34". An empty list prints "[]" and becomes "".
            String jobSkillText = skilllist.toString();
            skillList = jobSkillText.substring(1, jobSkillText.length() - 1).replace(" ", "");
            personSkill = personSkillIds.toString();
            personSkill = personSkill.substring(1, personSkill.length() - 1).replace(" ", "");

            // The empty check matters because "".split(",") returns one empty string, which would
            // send a single blank id; an empty array is set instead.
            if (StringUtils.isNotEmpty(personSkill)) {
                description.setEnterSkill(Arrays.asList(personSkill.split(",")));
            } else {
                description.setEnterSkill(Arrays.asList(new String[0]));
            }
            if (StringUtils.isNotEmpty(skillList)) {
                description.setJobSkillsList(Arrays.asList(skillList.split(",")));
            } else {
                description.setJobSkillsList(Arrays.asList(new String[0]));
            }
            // Attribute and condition are fixed to 1, and the human id and area come from
            // preferences. Integer.valueOf throws NumberFormatException when the saved area id is
            // not a whole number.
            description.setJobAttribute(1);
            description.setJobCondition(1);
            description.setHumanId(SharedPre.getHumanId());
            description.setWorkAddress(Integer.valueOf(SharedPre.getareaID()));
        }
    }

    /**
     * Mode from the "hepWanted" extra: "1" is a live posting with pause, share and refresh, "2" an
     * editable posting saved through updateCommonMessage, "0" a posting that can be started.
     */
    String jinpin;

    /**
     * xUtils sends clicks from every listed view id here. Picker screens are started for a result,
     * and onActivityResult accepts each request code only with its paired result code: 1360 with
     * 1416, 1010 with 1011, 1012 with 1013, 1014 with 1015, 1008 with 1009.
     */
    @Event({R.id.backzhaopin, R.id.rui_rechar_Uttbuzu, R.id.ref, R.id.shanchu, R.id.add, R.id.qzzwxqtoudifabu, R.id.qzzwxqtoudizhanting, R.id.qzzwxqtoudibaocun, R.id.ugrentfenxiang, R.id.qyzhaopindizhi2, R.id.job_get_urgent, R.id.educat_get_urgent, R.id.year_get_urgent, R.id.interview_get_urgent, R.id.bright_spot_get_urgent, R.id.skill_get_urgent, R.id.desc_get_urgent, R.id.yue_get_urgent, R.id.end_time_get_urgent, R.id.urgenttimresed, R.id.kaishijipin})
    @SuppressLint({"DefaultLocale", "LogNotTimber"})
    private void onViewClick(View v) {
        // A tap is dropped when Check.isFastClick returns false, so a double tap cannot start two
        // requests or two screens.
        if (!Check.isFastClick()) return;
        Intent intent = null;

        switch (v.getId()) {
            case R.id.job_get_urgent:
                // Job picker; the extra lets the picker know which screen opened it, and its reply
                // comes back under request 1360.
                intent = new Intent(context, JobSelectionActivity.class);
                intent.putExtra("jipinzhiweicur", "jipinzhiweicur");
                startActivityForResult(intent, 1360);
                break;
            case R.id.educat_get_urgent:  //学历要求
                // The name list is cleared before the request so a repeated tap does not show each
                // name twice. The basic list request is sent with id "2" here; the same request is
                // sent with "48" for work years and "37" for salary.
                qiyejipinxueliList.clear();
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.recruit-platform.example/basic/skill/list/basic");
                    JSONObject jsonObject = new JSONObject();
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    try {
                        jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        jsonObject.put("id", "2");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @SuppressLint("LogNotTimber")
                        @Override
                        public void onSuccess(String result) {
                            Log.i(TAG, "学历获取成功:" + result);
                            // Only a reply with state 0 opens the selector; the dropdown is kept
                            // so save paths can later map the chosen name back to its id. A
                            // non-zero state shows nothing.
                            SchoolingRes schoolingRes = new Gson().fromJson(result, SchoolingRes.class);
                            if (null != schoolingRes && schoolingRes.getState() == 0) {
                                List<SchoolingRes.DataBean> data = schoolingRes.getData();
                                for (int v = 0; v < data.size(); v++) {
                                    qiyejipinxueliList.add(data.get(v).getName());
                                }
                                dropDownjipinxueli = DropDownBoxBeanRes.of(data);
                                RollingSelector.showChoiceDialog(context, jipinxiangqingxueliitem, qiyejipinxueliList, 3, "学历要求");
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.i(TAG, "学历获取失败" + ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
                break;
            case R.id.year_get_urgent:
                // Same flow as education with id "48": names fill the list, dropDownWorkLife keeps
                // the ids, and the selector writes the choice into the work-years field.
                qiyejipingongzuonianxianList.clear();
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.recruit-platform.example/basic/skill/list/basic");
                    JSONObject jsonObject = new JSONObject();
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    try {
                        jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        jsonObject.put("id", "48");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.i(TAG, "工作年限" + result);
                            SchoolingRes schoolingRes = new Gson().fromJson(result, SchoolingRes.class);
                            if (null != schoolingRes && schoolingRes.getState() == 0) {
                                List<SchoolingRes.DataBean> data = schoolingRes.getData();
                                for (int v = 0; v < data.size(); v++) {
                                    qiyejipingongzuonianxianList.add(data.get(v).getName());
                                }
                                dropDownWorkLife = DropDownBoxBeanRes.of(data);
                                RollingSelector.showChoiceDialog(context, jbxxbjzhanggongzuonianxian, qiyejipingongzuonianxianList, 3, "工作年限");
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.i("职位年限获取失败", ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
                break;
            case R.id.interview_get_urgent:
                // Headcount choices "1" to "99", 99 entries. The dialog also gets the current
                // commission text and the publish button view.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 1; i < 100; i++) {
                    list.add(String.valueOf(i));
                }
                RollingSelector.showChoiceDDialog(context, jbxxbjzhangzhaopinrenshu, qzzwxqtoudifabu, jbxxbjzhangrenyongjin.getText().toString(), list, 3, "招聘人数");
                break;
            case R.id.bright_spot_get_urgent:  //亮点
                // Highlights picker under request 1010; the result carries welfare names and ids.
                intent = new Intent(context, HighlightsOfGeneralRecruitmentPositionsActivity.class);
                intent.putExtra("brightspotGeturgent", "brightspotGeturgent");
                startActivityForResult(intent, 1010);
                break;
            case R.id.skill_get_urgent:
                // Skill picker under request 1012; the result carries the selection as JSON that
                // onActivityResult parses like setData.
                intent = new Intent(context, GeneralRecruitmentSkillsActivity.class);
                intent.putExtra("skillurgentuu", "skillurgentuu");
                startActivityForResult(intent, 1012);
                break;
            case R.id.desc_get_urgent:
                // Description editor under request 1014, prefilled with the current description
                // text.
                intent = new Intent(context, JobDescriptionGeneralRecruitmentActivity.class);
                intent.putExtra("desurgentuuc", "desurgentuuc");
                intent.putExtra("Descripturgent", qzzwxqfulizhiweimiaoshu.getText().toString()); //描述
                startActivityForResult(intent, 1014);
                break;
            case R.id.end_time_get_urgent:
                // Opens on the date part of the moment showData ran; the chosen yyyy-MM-dd goes
                // into the end-date field.
                datePicker.show(date);
                break;
            case R.id.yue_get_urgent: //月薪
                // Both wheel lists are cleared before the request. Unlike education and work
                // years, a loading dialog is shown here, and onFinished dismisses it on success
                // and failure alike.
                ydy2yuexinxuanzeleftList.clear();
                ydy2yuexinxuanzerightList.clear();
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.recruit-platform.example/basic/skill/list/basic");
                    JSONObject jsonObject = new JSONObject();
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    try {
                        jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        jsonObject.put("id", "37");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            SchoolingRes schoolingRes = new Gson().fromJson(result, SchoolingRes.class);
                            if (null != schoolingRes && schoolingRes.getState() == 0) {
                                List<SchoolingRes.DataBean> data = schoolingRes.getData();
                                for (int v = 0; v < data.size(); v++) {
                                    ydy2yuexinxuanzeleftList.add(data.get(v).getName());
                                    ydy2yuexinxuanzerightList.add(data.get(v).getName());
                                }
                                dropDownBoxBeanRes = DropDownBoxBeanRes.of(data);
                                // The selector writes the chosen range into the salary field.
                                // Every save path later splits that text on "~" and looks up both
                                // halves in dropDownBoxBeanRes.
                                RollingSelector.showChoiceDoubleDDialog(context, liepinnianxinx, "11", jbxxbjzhangrenyongjin, jbxxbjzhangzhaopinrenshu.getText().toString(), qzzwxqtoudifabu, ydy2yuexinxuanzeleftList, ydy2yuexinxuanzerightList, 0, 0, "薪资选择");
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            dismissDialog();
                        }
                    });
                }
                break;
            case R.id.backzhaopin: {
                finish();
                break;
            }
            case R.id.shanchu:
                // Opens a confirmation sheet; nothing is deleted until its yes button is tapped.
                deleteFullJobInformation();
                break;
            case R.id.add:
                // Opens the appended-commission sheet; the view argument is passed in but the
                // sheet is built from this activity.
                showGuiZeView(title_biaoti);
                break;
            case R.id.urgenttimresed:

                // Commission must be non-empty and not "0"; otherwise a toast is shown and nothing
                // opens. The rules screen gets the "recruitmens" extra, and onResume shows the
                // payment sheet when the matching preference flag holds its fixed value.
                if (!StringUtils.isEmpty(jbxxbjzhangrenyongjin.getText().toString()) && !jbxxbjzhangrenyongjin.getText().toString().equals("0")) {
                    intent = new Intent(context, RulesLssueLTalents.class);
                    intent.putExtra("recruitmens", "recruitmens");
                    startActivity(intent);
                } else {
                    toastOnUi("佣金异常,请重新设置薪资");
                    return;
                }

                break;
            case R.id.rui_rechar_Uttbuzu:
                // Opens the sheet for adding headcount through a recharge request.
                isAddJobNumber();
                break;
            case R.id.ref:
                // Confirmation first; only the positive button calls ffffflush, and the negative
                // one just closes the dialog.
                new AlertDialog(context).builder().setTitle("确定刷新？").setMsg("本次刷新消耗一次刷新次数，刷新后\n职位靠前显示，增大曝光度")
                        .setPositiveButton("确定", new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ffffflush();
                            }
                        }).setNegativeButton("再想想", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                break;
            case R.id.kaishijipin:
                // Status change with condition "1"; the same commission check as publishing runs
                // first.
                addFullJobInformation("1");
                break;
            case R.id.ugrentfenxiang:
                // The share link embeds the server job id from the detail response, so this needs
                // initData to have succeeded; with a null response it throws.
                showqfenxiang("http://share.recruit-platform.example/jobshare/zwfx_qiye.html?jobWanfedId=" + detailsEnterpriseUrgentBeanRes.getData().getJobWanfedId());
                break;
            case R.id.qyzhaopindizhi2:
                // Address search under request 1008; the reply carries the address text and its X
                // and Y coordinates.
                intent = new Intent(context, SeachAddressActivity.class);
                intent.putExtra("workAddress", "workAddress");
                startActivityForResult(intent, 1008);
                break;
            case R.id.qzzwxqtoudizhanting:
                addFullJobInformationStop();
                break;
            case R.id.qzzwxqtoudifabu:
                // Type "1" does not post yet; releaseUrgently opens the rules screen, and
                // publishing continues from onResume.
                releaseUrgently("1");
                break;
            case R.id.qzzwxqtoudibaocun:
                // Save takes one of three paths: jinpin "2" updates the existing posting through
                // updateCommonMessage, worryJob mode posts newDescription to the general publish
                // request with condition 2, and otherwise releaseUrgently("2") posts JSON built by
                // initDataVariables.
                if (StringUtils.isNotEmpty(jinpin) && jinpin.equals("2")) {
                    updateCommonMessage();
                } else if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("worryJob")) {
                    // An empty headcount keeps the draft's value; text that is not a whole number
                    // makes Integer.parseInt throw.
                    String numberJob = jbxxbjzhangzhaopinrenshu.getText().toString();  //招聘人数
                    if (!TextUtils.isEmpty(numberJob)) {
                        int i = Integer.parseInt(numberJob);
                        newDescription.setNumberJob(i);
                    }
                    // Example: "5K~8K" splits into "5K" and "8K". Text without "~" gives one
                    // element, so yuexin2 is "" and neither the salary ids nor the commission are
                    // updated.
                    String[] yuexin = liepinnianxinx.getText().toString().split("~");//月薪
                    String yuexin1 = yuexin[0];
                    String yuexin2 = yuexin.length == 2 ? yuexin[1] : "";
                    if (yuexin.length == 2) {
                        if (dropDownBoxBeanRes != null) {
                            // Each half is compared with every option, and the last match wins. A
                            // half that matches none keeps the shared salaryLeftId or
                            // salaryRightId from an earlier lookup; if that is still null,
                            // Integer.valueOf throws NumberFormatException.
                            for (int i = 0; i < dropDownBoxBeanRes.getData().getContent().size(); i++) {
                                if (yuexin1.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                                    salaryLeftId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                                }
                                if (yuexin2.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                                    salaryRightId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                                }
                            }
                            newDescription.setFullPayStart(Integer.valueOf(salaryLeftId));
                            newDescription.setFullPayEnd(Integer.valueOf(salaryRightId));
                        }
                    }
                    if (!TextUtils.isEmpty(yuexin2)) {
                        // The last character of the end salary is dropped before parsing, so "8K"
                        // gives 8. Label reports a commission through the callback; a non-empty
                        // result becomes the draft's commission, and single commission is set to
                        // 0.
                        Label.setUrgentCommission(Integer.parseInt(yuexin2.substring(0, yuexin2.length() - 1)), new Label.BackResult() {
                            @Override
                            public void onClick(String position) {
                                if (!TextUtils.isEmpty(position)) {
                                    Integer yongjin = Integer.valueOf(position);
                                    newDescription.setCommission(yongjin);
                                    Integer commisionPrice = Integer.valueOf(jbxxbjzhangrenyongjin.getText().toString());
                                    newDescription.setSingleCommision(0);
                                }
                            }
                        });
                    }
                    // The education id is looked up only when the list was fetched. It goes into
                    // the shared id field, so a name with no match keeps an earlier id, and a null
                    // id makes Integer.valueOf throw.
                    if (dropDownjipinxueli != null) {
                        String xueliName = jipinxiangqingxueliitem.getText().toString();
                        for (int i = 0; i < dropDownjipinxueli.getData().getContent().size(); i++) {
                            if (xueliName.equals(dropDownjipinxueli.getData().getContent().get(i).getName())) {
                                id = dropDownjipinxueli.getData().getContent().get(i).getId();
                            }
                        }
                        newDescription.setEducationJob(Integer.valueOf(id));
                    }
                    // Work years use a local id that starts as null, so a name that matches no
                    // option makes Integer.valueOf throw here.
                    if (dropDownWorkLife != null) {
                        String workLifeName = jbxxbjzhanggongzuonianxian.getText().toString();
                        String workLifeId = null;
                        for (int i = 0; i < dropDownWorkLife.getData().getContent().size(); i++) {
                            if (workLifeName.equals(dropDownWorkLife.getData().getContent().get(i).getName())) {
                                workLifeId = dropDownWorkLife.getData().getContent().get(i).getId();
                            }
                        }
                        newDescription.setWorkJobLife(Integer.valueOf(workLifeId));
                    }
                    String timeEnd = jipinxiangqingzuiwanshijianitem.getText().toString();
                    if (!TextUtils.isEmpty(timeEnd)) {
                        // 时间格式化
                        String year = timeEnd.split("")[0] + timeEnd.split("")[1] + timeEnd.split("")[2] + timeEnd.split("")[3];
                        String month = timeEnd.split("")[5] + timeEnd.split("")[6];
                        String day = timeEnd.split("")[8] + timeEnd.split("")[9];
                        String timeNew = year + '-' + month + '-' + day;
                        // The end date is stored exactly as shown, in the yyyy-MM-dd form the date
                        // picker writes.
                        newDescription.setWorkArrivalEnd(timeEnd);
                    }
                    // Condition 2 and attribute 1 are set just before GsonUtil serializes the
                    // whole draft as the request body.
                    newDescription.setJobCondition(2);
                    newDescription.setJobAttribute(1);
                    RequestParams params = new RequestParams("https://api.recruit-platform.example/enterprise/recruitment/publish/general");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    String json = GsonUtil.parseBeanToJson(newDescription);
                    params.setAsJsonContent(true);
                    params.setBodyContent(json);
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // State "0" opens SecondMainActivity with id 1 and closes this screen;
                            // any other state goes to the inherited Error handler with the server
                            // message.
                            ResultBeanRes resultBeanRes1 = new Gson().fromJson(result, ResultBeanRes.class);
                            if (resultBeanRes1.getState().equals("0")) {
                                toastOnUi("保存成功");
                                Intent intent = new Intent(context, SecondMainActivity.class);
                                intent.putExtra("id", 1);
                                startActivity(intent);
                                finish();
                            } else {
                                Error(resultBeanRes1.getState(), resultBeanRes1.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                        }
                    });
                } else {
                    releaseUrgently("2");
                }
                break;
            default:
        }
    }

    /**
     * Pauses the posting. The token goes both as a header and in the body, with the server job id
     * from initData. State "0" opens SecondMainActivity with id 2 and closes this screen, and
     * onFinished dismisses the loading dialog whatever the outcome.
     */
    private void addFullJobInformationStop() {
        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.recruit-platform.example/enterprise/recruitment/position/stop");
            JSONObject jsonObject = new JSONObject();
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                jsonObject.put("jobId", jobWanfedId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @SuppressLint("LogNotTimber")
                @Override
                public void onSuccess(String result) {
                    Log.e("暂停招聘success", result);
                    ResultBeanRes resultBeanRes1 = new Gson().fromJson(result, ResultBeanRes.class);
                    if (resultBeanRes1.getState().equals("0")) {
                        toastOnUi("已暂停发布");
                        Intent intent = new Intent(context, SecondMainActivity.class);
                        intent.putExtra("id", 2);
                        startActivity(intent);
                        finish();
                    } else {
                        Error(resultBeanRes1.getState(), resultBeanRes1.getMsg());
                    }
                }

                @SuppressLint("LogNotTimber")
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("暂停招聘fial", ex.toString());
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Spends one refresh on this posting. The token header is the literal "{}", and the body
     * carries the human id and the server job id. The reply state picks the outcome: "0" shows the
     * remaining count, "11" offers the upgrade screen, "12" and "13" show fixed alerts, and any
     * other state goes to Error.
     */
    private void ffffflush() {
        RequestParams params = new RequestParams("https://api.recruit-platform.example/job/flush/ffffflush");
        params.addHeader("baseTokenInfo", "{}");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
            jsonObject.put("jobId", jobWanfedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.e(jsonObject.toString());
        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        showDialog("");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(result);
                AllMoudel allMoudel1 = new Gson().fromJson(result, AllMoudel.class);
                if (allMoudel1.getState().equals("0")) {

                    Dialog bottomDialog = new Dialog(DetailsEnterpriseUrgentEmploymentActivity.this.context, R.style.BottomDialog);
                    View contentView = LayoutInflater.from(DetailsEnterpriseUrgentEmploymentActivity.this.context).inflate(R.layout.help_success_, null);
                    contentView.findViewById(R.id.to).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomDialog.cancel();
                        }
                    });
                    TextView cishu;
                    cishu = contentView.findViewById(R.id.cishu);
                    // On success the server's msg field is shown as the remaining refresh count
                    // inside the dialog text.
                    cishu.setText("次数剩余" + allMoudel1.getMsg() + "次");
                    bottomDialog.setContentView(contentView);
                    bottomDialog.getWindow().setGravity(Gravity.CENTER);
                    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                    bottomDialog.show();
                } else if (allMoudel1.getState().equals("11")) {

                    Dialog bottomDialog = new Dialog(DetailsEnterpriseUrgentEmploymentActivity.this.context, R.style.BottomDialog);
                    View contentView = LayoutInflater.from(DetailsEnterpriseUrgentEmploymentActivity.this.context).inflate(R.layout.help_vip_, null);
                    contentView.findViewById(R.id.to).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomDialog.cancel();
                            // The dialog is cancelled before OpenVipActivity starts, so it is not
                            // left over this screen.
                            startActivity(new Intent(DetailsEnterpriseUrgentEmploymentActivity.this.context, OpenVipActivity.class));
                        }
                    });
                    contentView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomDialog.cancel();
                        }
                    });
                    bottomDialog.setContentView(contentView);
                    bottomDialog.getWindow().setGravity(Gravity.CENTER);
                    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                    bottomDialog.show();
                } else if (allMoudel1.getState().equals("12")) {
                    new AlertDialog(context).builder().setTitle("刷新失败").setMsg("您的职位刷新次数已用完").setPositiveButton("我知道了", new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                } else if (allMoudel1.getState().equals("13")) {
                    new AlertDialog(context).builder().setTitle("刷新失败").setMsg("一个职位一天只可刷新一次").setPositiveButton("我知道了", new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                } else {
                    Error(allMoudel1.getState(), allMoudel1.getMsg());
                }
            }

            // A network failure shows no message; only onFinished runs, which dismisses the
            // loading dialog.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismissDialog();
            }
        });
    }

    /**
     * Bottom sheet for the appended commission, prefilled from add_txt. In worryJob mode the
     * amount is only stored on newDescription and goes out with a later save; otherwise it is
     * posted at once for the server job id.
     */
    public void showGuiZeView(View v) {
        final Dialog dialog = new Dialog(this, R.style.dialog_soft_input);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_imageview_gz, null);
        dialog.setContentView(contentView);
        contentView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        EditText editText = contentView.findViewById(R.id.edit_spinner_edit);
        editText.setFilters(new InputFilter[]{new CashierInputFilter()});
        showInputMethod(editText);
        editText.setText(add_txt.getText());
        editText.setSelection(editText.getText().length());
        contentView.findViewById(R.id.todo).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty amount shows a toast and returns before dismiss, so the sheet stays
                // open for another try.
                if (StringUtils.isEmpty(editText.getText().toString())) {
                    toastOnUi("请输入追加金额!");
                    return;
                }
                add_txt.setText(editText.getText());
                if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("worryJob")) {
                    // Integer.parseInt takes only whole numbers; text such as "12.5" throws
                    // NumberFormatException here.
                    int appendCommission = Integer.parseInt(editText.getText().toString());
                    newDescription.setAppendCommission(appendCommission);
                } else {
                    RequestParams params = new RequestParams("https://api.recruit-platform.example/enterprise/recruitment/append-commission");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("jobId", jobWanfedId);
                        jsonObject.put("appendCommission", editText.getText());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());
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
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            dismissDialog();
                        }
                    });
                }
                // The sheet closes right after the request starts; the result comes back only as a
                // toast or the Error handler.
                dialog.dismiss();
            }
        });
        // Transparent window background and full display width, so the sheet spans the screen at
        // the bottom.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = window.getWindowManager().getDefaultDisplay().getWidth();
        params.gravity = Gravity.BOTTOM;
        if (params.gravity == Gravity.BOTTOM) {
            params.y = 0;
        }
        window.setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Each case acts only when its paired result code matches, so a cancelled picker changes
     * nothing. Every handler updates the visible field and writes the same value into description
     * and newDescription when they exist, so whichever draft a save path posts carries the choice.
     */
    @SuppressLint("LogNotTimber")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String name;
        String resultccFor;
        switch (requestCode) {
            case 1008:
                if (resultCode == 1009) {
                    // The address picker returns the address text and its coordinates as strings,
                    // and both drafts store all three.
                    String hangye = data.getExtras().getString("work_address");
                    String y = data.getExtras().getString("workArdessY");
                    String x = data.getExtras().getString("workArdessX");
                    jbxxbjzhanggongzuodidian.setText(hangye);
                    if (description != null) {
                        description.setWorkAddressDetailed(hangye);
                        description.setWorkAddressX(x);
                        description.setWorkAddressY(y);
                    }
                    if (newDescription != null) {
                        newDescription.setWorkAddressDetailed(hangye);
                        newDescription.setWorkAddressX(x);
                        newDescription.setWorkAddressY(y);
                    }
                }
                break;
            case 1010:
                if (resultCode == 1011) {
                    // The grid shows the welfare names, and the drafts store only the matching id
                    // list.
                    ArrayList<String> arrayList = data.getExtras().getStringArrayList("name");
                    ArrayList<String> nameId = data.getExtras().getStringArrayList("nameId");
                    LogUtils.e(arrayList.toString());
                    GGridAdapter adapter = new GGridAdapter(context, arrayList);
                    gridview.setAdapter(adapter);
                    if (description != null) {
                        description.setJobWelfareList(nameId);
                    }
                    if (newDescription != null) {
                        newDescription.setJobWelfareList(nameId);
                    }

                }
                break;
            case 1012:
                if (resultCode == 1013) {
                    // The JSON is parsed with the same cbcbcb and skillType rules as setData, and
                    // the result goes into the skillList and personSkill fields, which
                    // initDataVariables uses, as well as into both drafts.
                    resultccFor = data.getExtras().getString("resultcc");
                    Getbasic getbasic = new Gson().fromJson(resultccFor, Getbasic.class);
                    ArrayList<String> list = new ArrayList();
                    ArrayList<String> listskill = new ArrayList();
                    for (int i = 0; i < getbasic.getData().size(); i++) {
                        list.add(getbasic.getData().get(i).getName());
                    }
                    GGridAdapter gGridAdapter = new GGridAdapter(context, list);
                    gridviewskill.setAdapter(gGridAdapter);
                    List jobSkillIds = new ArrayList();
                    List personSkillIds = new ArrayList();
                    for (int i = 0; i < getbasic.getData().size(); i++) {
                        String cbcb = getbasic.getData().get(i).getCbcbcb();
                        if (StringUtils.isNotEmpty(cbcb)) {
                            if (getbasic.getData().get(i).getSkillType().equals("0")) {
                                if (cbcb.equals("1")) {
                                    jobSkillIds.add(getbasic.getData().get(i).getListSkill().get(0).getId());
                                } else if (cbcb.equals("2")) {
                                    jobSkillIds.add(getbasic.getData().get(i).getListSkill().get(1).getId());
                                } else if (cbcb.equals("3")) {
                                    jobSkillIds.add(getbasic.getData().get(i).getListSkill().get(2).getId());
                                }
                            } else {
                                if (cbcb.equals("1")) {
                                    personSkillIds.add(getbasic.getData().get(i).getListSkill().get(0).getId());
                                } else if (cbcb.equals("2")) {
                                    personSkillIds.add(getbasic.getData().get(i).getListSkill().get(1).getId());
                                } else if (cbcb.equals("3")) {
                                    personSkillIds.add(getbasic.getData().get(i).getListSkill().get(2).getId());
                                }
                            }
                        }
                    }
                    Log.e("ss", jobSkillIds.toString());
                    String ss = jobSkillIds.toString();
                    skillList = ss.substring(1, ss.length() - 1).replace(" ", "");
                    Log.e("skillList", skillList);
                    Log.e("sslistdiy", personSkillIds.toString());
                    ss = personSkillIds.toString();
                    personSkill = ss.substring(1, ss.length() - 1).replace(" ", "");
                    Log.e("personSkill", personSkill);
                    if (newDescription != null) {
                        if (StringUtils.isNotEmpty(personSkill)) {
                            newDescription.setEnterSkill(Arrays.asList(personSkill.split(",")));
                        } else {
                            newDescription.setEnterSkill(Arrays.asList(new String[0]));
                        }
                        if (StringUtils.isNotEmpty(skillList)) {
                            newDescription.setJobSkillsList(Arrays.asList(skillList.split(",")));
                        } else {
                            newDescription.setJobSkillsList(Arrays.asList(new String[0]));
                        }
                    }
                    if (description != null) {
                        if (StringUtils.isNotEmpty(personSkill)) {
                            description.setEnterSkill(Arrays.asList(personSkill.split(",")));
                        } else {
                            description.setEnterSkill(Arrays.asList(new String[0]));
                        }
                        if (StringUtils.isNotEmpty(skillList)) {
                            description.setJobSkillsList(Arrays.asList(skillList.split(",")));
                        } else {
                            description.setJobSkillsList(Arrays.asList(new String[0]));
                        }
                    }
                }
                break;
            case 1014:
                if (resultCode == 1015) {
                    String jobDes = data.getExtras().getString("JobDesName");
                    qzzwxqfulizhiweimiaoshu.setText(jobDes);
                    if (description != null) {
                        description.setJobDescription(jobDes);
                    }
                    if (newDescription != null) {
                        newDescription.setJobDescription(jobDes);
                    }

                }
                break;
            case 1360:
                if (resultCode == 1416) {
                    // The name is shown and kept on the drafts. The industry and function ids are
                    // kept in fields for initDataVariables and parsed with Integer.valueOf for the
                    // drafts, which throws when they are not whole numbers.
                    name = data.getExtras().getString("name");
                    jbxxbjzhangzhiweijipin.setText(name);
                    industryid = data.getExtras().getString("industryid");
                    functionId = data.getExtras().getString("functionId");
                    if (description != null) {
                        description.setWorkIndustry(Integer.valueOf(industryid));
                        description.setWorkFunction((Integer.valueOf(functionId)));
                        description.setJobWanfedId(name);
                    }
                    if (newDescription != null) {
                        newDescription.setWorkIndustry(Integer.valueOf(industryid));
                        newDescription.setWorkFunction((Integer.valueOf(functionId)));
                        newDescription.setJobWanfedId(name);
                    }

                }
                break;
        }
    }

    //急聘状态下保存参数
    private void updateCommonMessage() {
        // Saves edits to an existing posting in jinpin "2" mode. It returns at once unless
        // initFirstImplementation created description, fills it from the fields with the same
        // lookups as the worryJob save, and posts it as an update through OkHttp3Utils.
        if (description == null) return;
        String numberJob = jbxxbjzhangzhaopinrenshu.getText().toString();  //招聘人数
        if (!TextUtils.isEmpty(numberJob)) {
            int i = Integer.parseInt(numberJob);
            description.setNumberJob(i);
        }
        // The draft carries the intent's job id, so the update targets the posting this screen was
        // opened for.
        description.setJobWanfedId(jobWanfedIdID);
        String timeEnd = jipinxiangqingzuiwanshijianitem.getText().toString();
        if (!TextUtils.isEmpty(timeEnd)) {
            description.setWorkArrivalEnd(timeEnd);
        }
        // Salary ids and commission follow the same rules as the worryJob save: "~" splits the
        // halves, the last matching option wins, and an unmatched half keeps the shared id.
        String[] yuexin = liepinnianxinx.getText().toString().split("~");//月薪
        String yuexin1 = yuexin[0];
        String yuexin2 = yuexin.length == 2 ? yuexin[1] : "";
        if (yuexin.length == 2) {
            if (dropDownBoxBeanRes != null) {
                for (int i = 0; i < dropDownBoxBeanRes.getData().getContent().size(); i++) {
                    if (yuexin1.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                        salaryLeftId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                    }
                    if (yuexin2.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                        salaryRightId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                    }
                }
                description.setFullPayStart(Integer.valueOf(salaryLeftId));
                description.setFullPayEnd(Integer.valueOf(salaryRightId));
            }
        }
        if (!TextUtils.isEmpty(yuexin2)) {
            Label.setUrgentCommission(Integer.parseInt(yuexin2.substring(0, yuexin2.length() - 1)), new Label.BackResult() {
                @Override
                public void onClick(String position) {
                    if (!TextUtils.isEmpty(position)) {
                        Integer yongjin = Integer.valueOf(position);
                        description.setCommission(yongjin);
                        Integer commisionPrice = Integer.valueOf(jbxxbjzhangrenyongjin.getText().toString());
                        description.setSingleCommision(0);
                    }
                }
            });
        }
        if (dropDownjipinxueli != null) {
            String xueliName = jipinxiangqingxueliitem.getText().toString();
            for (int i = 0; i < dropDownjipinxueli.getData().getContent().size(); i++) {
                if (xueliName.equals(dropDownjipinxueli.getData().getContent().get(i).getName())) {
                    id = dropDownjipinxueli.getData().getContent().get(i).getId();
                }
            }
            description.setEducationJob(Integer.valueOf(id));
        }
        if (dropDownWorkLife != null) {
            String workLifeName = jbxxbjzhanggongzuonianxian.getText().toString();
            String workLifeId = null;
            for (int i = 0; i < dropDownWorkLife.getData().getContent().size(); i++) {
                if (workLifeName.equals(dropDownWorkLife.getData().getContent().get(i).getName())) {
                    workLifeId = dropDownWorkLife.getData().getContent().get(i).getId();
                }
            }
            description.setWorkJobLife(Integer.valueOf(workLifeId));
        }
        // GsonUtil serializes the draft only after every setter above has run. State 0 shows the
        // server message and closes the screen, another state only shows the message, and a failed
        // call does nothing.
        String json = GsonUtil.parseBeanToJson(description);
        Log.d("急聘保存状态下保存参数", json);
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-platform.example/enterprise/recruitment/position/update", json, new GsonObjectCallback<UpdateSaveVitae>() {
            @Override
            public void onUi(UpdateSaveVitae response) {
                if (response != null) {
                    if (response.getState() == 0) {
                        ToastUtils.show(DetailsEnterpriseUrgentEmploymentActivity.this, response.getMsg());
                        finish();
                    } else {
                        ToastUtils.show(DetailsEnterpriseUrgentEmploymentActivity.this, response.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Consumes the two one-shot preference flags. Each is compared with a fixed value and cleared
     * before acting, so the action runs once for each time the flag is set: recruitmentrules leads
     * to urgentEmploy("1"), recruitmens to the payment sheet.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (StringUtils.isNotEmpty(SharedPre.getrecruitmentrules())) {
            if (SharedPre.getrecruitmentrules().equals("1025368")) {
                SharedPre.setString("recruitmentrules", "");
                urgentEmploy("1");
            }
        }
        if (StringUtils.isNotEmpty(SharedPre.getrecruitmens())) {
            if (SharedPre.getrecruitmens().equals("3620512")) {
                SharedPre.setString("recruitmens", "");
                showTouDiSuccess();
            }
        }
    }

    /**
     * Payment sheet for a posting. It shows the commission and the balance saved in preferences.
     * Its pay button either changes the status through OkHttp3Utils (jinpin "2") or posts the
     * status change with xUtils and, on success, opens the sheet from isShowDialog.
     */
    private void showTouDiSuccess() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.general_recruit, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.gneneral_recruit_guanbi).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // The text before any "." in the commission is shown with "元", e.g. "300.00" gives
        // "300元". Without the detail response the on-screen commission is used.
        String commission1 = detailsEnterpriseUrgentBeanRes != null ? detailsEnterpriseUrgentBeanRes.getData().getCommission() : jbxxbjzhangrenyongjin.getText().toString();
        ((TextView) (contentView.findViewById(R.id.general_recurit_money))).setText((commission1.contains(".") ? commission1.substring(0, commission1.indexOf(".")) : commission1) + "元");
        ((TextView) (contentView.findViewById(R.id.general_recurit_yue))).setText(SharedPre.getbalancemoney());
        contentView.findViewById(R.id.general_recurit_fuqian).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same fast-tap guard as onViewClick; a rejected tap starts no request.
                if (!Check.isFastClick()) return;
                if (checkNetwork()) {
                    showDialog("");
                    if (StringUtils.isNotEmpty(jinpin) && jinpin.equals("2")) {
                        // For jinpin "2" the status change carries the human id and the intent's
                        // job id. State 0 closes the screen, another state shows its message, and
                        // the inherited loading dialog is dismissed in both callbacks.
                        String json = GsonUtil.parseBeanToJson(new ChangeStatus(SharedPre.getHumanId(), jobWanfedIdID));
                        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-platform.example/enterprise/recruitment/publish/changeStatus", json, new GsonObjectCallback<ChangeStatusResponse>() {
                            @Override
                            public void onUi(ChangeStatusResponse response) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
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
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    } else {
                        RequestParams params = new RequestParams("https://api.recruit-platform.example/enterprise/recruitment/publish/changeStatus");
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("humanId", SharedPre.getHumanId());
                            // The xUtils path sends the server job id from initData, which is null
                            // until that request succeeds.
                            jsonObject.put("jobWanfedId", jobWanfedId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        params.setAsJsonContent(true);
                        params.setBodyContent(jsonObject.toString());
                        showDialog("");
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @SuppressLint("LogNotTimber")
                            @Override
                            public void onSuccess(String result) {
                                Log.e("添加全职职位信息接口success", result);
                                ResultBeanRes resultBeanRes1 = new Gson().fromJson(result, ResultBeanRes.class);
                                // State "0" shows a toast, closes this sheet and opens the success
                                // sheet; any other state goes to Error.
                                if (resultBeanRes1.getState().equals("0")) {
                                    toastOnUi("发布成功");
                                    bottomDialog.dismiss();
                                    isShowDialog();
                                } else {
                                    Error(resultBeanRes1.getState(), resultBeanRes1.getMsg());
                                }
                            }

                            @SuppressLint("LogNotTimber")
                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                ConnectFailed(ex.getMessage());
                            }

                            @Override
                            public void onCancelled(Callback.CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {
                                dismissDialog();
                            }
                        });
                    }
                }
            }
        });

        // The content width is set to the display width so the bottom sheet spans the screen.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;

        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    /**
     * Education option id from the most recent name lookup in a save path. The field is shared
     * between those paths, so a lookup that matches nothing keeps the earlier id.
     */
    private String id;

    /**
     * Builds the JSON body for the help-wanted publish request from the form and writes type as
     * jobCondition. Where the on-screen text still equals the value setInviteMessage showed from
     * preferences, the saved id is reused; otherwise the name is looked up in the fetched
     * dropdown. It only builds the string and sends nothing.
     */
    @SuppressLint("LogNotTimber")
    public String initDataVariables(String type) {
        ReleaseUrgentlyBeanReq releaseUrgentlyBeanReq = new ReleaseUrgentlyBeanReq();
        String salary = liepinnianxinx.getText().toString();
        // The salary text must contain "~": with indexOf at -1, substring(0, -1) throws
        // StringIndexOutOfBoundsException. Example: "5K~8K" gives "5K" and "8K".
        int salaryCurrent = salary.indexOf("~");
        String yueXin1 = salary.substring(0, salaryCurrent);
        String yueXin2 = salary.substring(salary.indexOf("~") + 1);
        if (salary.equals(SharedPre.getUrgentIdstart())) {
            releaseUrgentlyBeanReq.setFullPayEnd(SharedPre.getfullPayEndrecurit());
            releaseUrgentlyBeanReq.setFullPayStart(SharedPre.getfullPayStartrecurit());
            // Unchanged salary reuses the saved ids, and single commission is commission times
            // headcount, e.g. "300" and "2" give 600.0, sent as "600.0".
            double yongjing = Double.parseDouble(SharedPre.gethelpWanfedMoery()) * Integer.parseInt(SharedPre.gethelpWanfedNumber());
            releaseUrgentlyBeanReq.setCommission(SharedPre.gethelpWanfedMoery());
            releaseUrgentlyBeanReq.setSingleCommision(String.valueOf(yongjing));
        } else if (null != dropDownBoxBeanRes) {
            String yuexinxuanze1 = null, yuexinxuanze2 = null;
            for (int i = 0; i < dropDownBoxBeanRes.getData().getContent().size(); i++) {
                if (yueXin1.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                    yuexinxuanze1 = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                }
                if (yueXin2.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                    yuexinxuanze2 = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                }
            }
            releaseUrgentlyBeanReq.setFullPayEnd(yuexinxuanze2);
            releaseUrgentlyBeanReq.setFullPayStart(yuexinxuanze1);
            // The end salary is parsed up to its "K", so "8K" gives 8; text without "K" makes
            // substring throw. The callback sets commission and a "0" single commission on the
            // request bean.
            Label.setUrgentCommission(Integer.parseInt(yueXin2.substring(0, yueXin2.indexOf("K"))), new Label.BackResult() {
                @Override
                public void onClick(String position) {
                    releaseUrgentlyBeanReq.setCommission(position);
                    releaseUrgentlyBeanReq.setSingleCommision("0");
                }
            });
        }
        // With the education list fetched, a changed name is mapped to its id; without it, the id
        // saved in preferences is sent.
        String xueli = jipinxiangqingxueliitem.getText().toString();
        if (dropDownjipinxueli != null) {
            if (!xueli.equals(SharedPre.geteducationJobUrgent())) {
                String xueliq = null;
                for (int i = 0; i < dropDownjipinxueli.getData().getContent().size(); i++) {
                    if (xueli.equals(dropDownjipinxueli.getData().getContent().get(i).getName())) {
                        xueliq = dropDownjipinxueli.getData().getContent().get(i).getId();
                    }
                }
                releaseUrgentlyBeanReq.setEducationJob(xueliq);
            }
        } else {
            releaseUrgentlyBeanReq.setEducationJob(SharedPre.geturgentLeaningId());
        }
        // Skill ids are split from the comma-joined fields, and an empty field sends an empty
        // array instead of one blank id.
        if (StringUtils.isNotEmpty(personSkill)) {
            String[] ss = personSkill.split(",");
            Log.e("enterSkill", ss.toString());
            releaseUrgentlyBeanReq.setEnterSkill(ss);
        } else {
            releaseUrgentlyBeanReq.setEnterSkill(new String[0]);
        }
        releaseUrgentlyBeanReq.setHumanId(SharedPre.getHumanId());
        releaseUrgentlyBeanReq.setJobAttribute("1");
        releaseUrgentlyBeanReq.setJobCondition(type);
        releaseUrgentlyBeanReq.setJobDescription(SharedPre.getjobDescribe());

        if (StringUtils.isNotEmpty(skillList)) {
            String[] ss = skillList.split(",");
            Log.e("skilllist", ss.toString());
            releaseUrgentlyBeanReq.setJobSkillsList(ss);
        } else {
            releaseUrgentlyBeanReq.setJobSkillsList(new String[0]);
        }
        // Welfare ids come from the comma-joined list saved in preferences.
        releaseUrgentlyBeanReq.setJobWelfareList(SharedPre.gettitlId().split(","));
        if (jbxxbjzhangzhaopinrenshu.getText().toString().equals(SharedPre.gethelpWanfedNumber())) {
            releaseUrgentlyBeanReq.setNumberJob(SharedPre.gethelpWanfedNumber());
        } else {
            releaseUrgentlyBeanReq.setNumberJob(jbxxbjzhangzhaopinrenshu.getText().toString());
        }

        releaseUrgentlyBeanReq.setNumberJob(jbxxbjzhangzhaopinrenshu.getText().toString());

        // The address text, area and coordinates are sent from preferences.
        releaseUrgentlyBeanReq.setWorkAddress(SharedPre.getareaID());
        releaseUrgentlyBeanReq.setWorkAddressDetailed(SharedPre.getworkArdessDed());
        releaseUrgentlyBeanReq.setWorkAddressX(SharedPre.getworkArdessX());
        releaseUrgentlyBeanReq.setWorkAddressY(SharedPre.getworkArdessY());

        String times = SharedPre.getworkArrivalEndUrgent();
        // 时间格式化
        String timeend = jipinxiangqingzuiwanshijianitem.getText().toString();
        if (timeend.length() >= 10) {
            String years = timeend.split("")[0] + timeend.split("")[1] + timeend.split("")[2] + timeend.split("")[3];
            String moth = timeend.split("")[5] + timeend.split("")[6];
            String day = timeend.split("")[8] + timeend.split("")[9];
            String timenew = years + '-' + moth + '-' + day;
        }
        // The end date is sent exactly as shown in its field.
        releaseUrgentlyBeanReq.setWorkArrivalEnd(timeend);

        // Ids from the job picker take priority; with none chosen, the ids saved in preferences
        // are sent.
        if (StringUtils.isNotEmpty(functionId)) {
            releaseUrgentlyBeanReq.setWorkFunction(functionId);
        } else {
            releaseUrgentlyBeanReq.setWorkFunction(SharedPre.getfunctionId());
        }
        if (StringUtils.isNotEmpty(industryid)) {
            releaseUrgentlyBeanReq.setWorkIndustry(industryid);
        } else {
            releaseUrgentlyBeanReq.setWorkIndustry(SharedPre.getindustryid());
        }
        String workLifeName = jbxxbjzhanggongzuonianxian.getText().toString();
        // Work years reuse the saved id when the name is unchanged; otherwise the name is looked
        // up, and without a fetched list the field is left unset.
        if (SharedPre.getworkJobLifeUrgent().equals(workLifeName)) {
            releaseUrgentlyBeanReq.setWorkJobLife(SharedPre.getworkJobLifeId());
        } else {
            if (dropDownWorkLife != null) {
                String workLifeId = null;
                for (int i = 0; i < dropDownWorkLife.getData().getContent().size(); i++) {
                    if (workLifeName.equals(dropDownWorkLife.getData().getContent().get(i).getName())) {
                        workLifeId = dropDownWorkLife.getData().getContent().get(i).getId();
                    }
                }
                releaseUrgentlyBeanReq.setWorkJobLife(workLifeId);
            }
        }

        // Plain Gson serializes the bean, and the JSON is logged before being returned.
        Gson gson = new Gson();
        String s = gson.toJson(releaseUrgentlyBeanReq);
        Log.e("nnfjds--------", s);
        return s;
    }

    /**
     * Rejects an empty or "0" commission with a toast. Type "1" only opens the rules screen with
     * the recruitmentrules extra, and publishing continues in onResume through urgentEmploy("1").
     * Any other type posts the initDataVariables JSON at once.
     */
    public void releaseUrgently(String type) {
        if (StringUtils.isEmpty(jbxxbjzhangrenyongjin.getText().toString()) || jbxxbjzhangrenyongjin.getText().toString().equals("0")) {
            toastOnUi("佣金异常,请重新设置薪资");
        } else {
            if (type.equals("1")) {
                startActivity(new Intent(context, RulesLssueLTalents.class).putExtra("recruitmentrules", "recruitmentrules"));
            } else {
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.recruit-platform.example/enterprise/recruitment/publish/helpWanted");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    String s = initDataVariables(type);
                    params.setAsJsonContent(true);
                    params.setBodyContent(s);//传参
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @SuppressLint("LogNotTimber")
                        @Override
                        public void onSuccess(String result) {
                            Log.e("添加急聘信息接口success", result);
                            ResultBeanRes resultBeanRes1 = new Gson().fromJson(result, ResultBeanRes.class);
                            // State "0" shows a toast chosen by type, then opens
                            // SecondMainActivity with id 2 and closes this screen; any other state
                            // goes to Error.
                            if (resultBeanRes1.getState().equals("0")) {
                                if (type.equals("2")) {
                                    toastOnUi("职位保存成功！");
                                }
                                if (type.equals("1")) {
                                    toastOnUi("职位发布成功！");
                                }
                                Intent intent = new Intent(context, SecondMainActivity.class);
                                intent.putExtra("id", 2);
                                startActivity(intent);
                                finish();
                            } else {
                                Error(resultBeanRes1.getState(), resultBeanRes1.getMsg());
                            }
                        }

                        @SuppressLint("LogNotTimber")
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("添加急聘信息接口fial", ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            dismissDialog();
                        }
                    });
                }
            }
        }
    }

    //开始急聘//状态接口
    private void addFullJobInformation(String type) {
        // Changes the posting's status, with type sent as jobCondition; the start button passes
        // "1". The same commission check as publishing runs first. State "0" shows a toast chosen
        // by whether type is "0", then opens SecondMainActivity with id 2 and closes this screen.
        if (StringUtils.isEmpty(jbxxbjzhangrenyongjin.getText().toString()) || jbxxbjzhangrenyongjin.getText().toString().equals("0")) {
            toastOnUi("佣金异常,请重新设置薪资");
        } else {
            if (checkNetwork()) {
                RequestParams params = new RequestParams("https://api.recruit-platform.example/enterprise/recruitment/stop/changeStatus-v2");
                JSONObject jsonObject = new JSONObject();
                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                try {
                    jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    jsonObject.put("jobWanfedId", jobWanfedId);
                    jsonObject.put("jobCondition", type);
                    jsonObject.put("humanId", SharedPre.getHumanId());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.setAsJsonContent(true);
                params.setBodyContent(jsonObject.toString());
                showDialog("");
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @SuppressLint("LogNotTimber")
                    @Override
                    public void onSuccess(String result) {
                        Log.e("暂停招聘success", result);
                        ResultBeanRes resultBeanRes1 = new Gson().fromJson(result, ResultBeanRes.class);
                        if (resultBeanRes1.getState().equals("0")) {

                            if (type.equals("0")) {
                                toastOnUi("已暂停发布");
                            } else {
                                toastOnUi("职位已发布");
                            }

                            Intent intent = new Intent(context, SecondMainActivity.class);
                            intent.putExtra("id", 2);
                            startActivity(intent);
                            finish();
                        } else {
                            Error(resultBeanRes1.getState(), resultBeanRes1.getMsg());
                        }
                    }

                    @SuppressLint("LogNotTimber")
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Log.e("暂停招聘fial", ex.toString());
                        ConnectFailed(ex.getMessage());
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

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
     * Confirmation sheet for deleting the posting. The yes button posts the intent's job id, not
     * the server id; on state "0" it shows the server message, opens IReleaseActivity with id 2,
     * closes this screen and dismisses the sheet.
     */
    private void deleteFullJobInformation() {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.delete_refunds, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.close_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.yes_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.recruit-platform.example/enterprise/recruitment/delete/general");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("jobWanfedId", jobWanfedIdID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @SuppressLint("LogNotTimber")
                        @Override
                        public void onSuccess(String result) {
                            Log.e("删除全职职位信息接口success", result);
                            ResultBeanRes resultBeanRes1 = new Gson().fromJson(result, ResultBeanRes.class);
                            if (resultBeanRes1.getState().equals("0")) {
                                toastOnUi(resultBeanRes1.getMsg());
                                Intent intent = new Intent(context, IReleaseActivity.class);
                                intent.putExtra("id", 2);
                                startActivity(intent);
                                finish();
                                bottomDialog.dismiss();
                            } else {
                                Error(resultBeanRes1.getState(), resultBeanRes1.getMsg());
                            }
                        }

                        @SuppressLint("LogNotTimber")
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("删除全职职位信息接口fial", ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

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
     * Share sheet. Both buttons call the inherited ToShare with the same link, a salary line built
     * from the start and end names, and a title with the function name; the first passes 0, the
     * second 1. It reads detailsEnterpriseUrgentBeanRes without a check, so initData must have
     * succeeded.
     */
    @SuppressLint("DefaultLocale")
    private void showqfenxiang(final String title) {
        double v = Double.parseDouble(detailsEnterpriseUrgentBeanRes.getData().getCommission()) / 10;
        String fen = String.valueOf(v);
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.sharing_pop_up_box, null);
        blfxweixin = contentView.findViewById(R.id.blfxweixin);
        blfxpengyouquan = contentView.findViewById(R.id.blfxpengyouquan);
        blfxquxiao = contentView.findViewById(R.id.blfxquxiao);
        blfxquxiao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.cancel();
            }
        });
        blfxweixin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToShare(0, title, "薪资:" + detailsEnterpriseUrgentBeanRes.getData().getFullPayStartName() + "~" + detailsEnterpriseUrgentBeanRes.getData().getFullPayEndName()
                        + " 正在热招中！！！", "急聘" + detailsEnterpriseUrgentBeanRes.getData().getWorkFunctionName());
                bottomDialog.dismiss();
            }
        });
        blfxpengyouquan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToShare(1, title, "薪资:" + detailsEnterpriseUrgentBeanRes.getData().getFullPayStartName() + "~" + detailsEnterpriseUrgentBeanRes.getData().getFullPayEndName()
                        + " 正在热招中！！！", "急聘" + detailsEnterpriseUrgentBeanRes.getData().getWorkFunctionName());
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // The content width is set to the display width before the sheet is shown at the bottom.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Final publish step, reached from onResume after the rules screen. For jinpin "2" it changes
     * the status of the existing posting by the intent's job id. Otherwise it fills newDescription
     * like the worryJob save, sets condition 1 and the commission, and posts either the draft
     * (worryJob mode) or initDataVariables(type). Success opens the sheet from isShowDialog.
     */
    private void urgentEmploy(String type) {
        if (checkNetwork()) {
            showDialog("");
            if (StringUtils.isNotEmpty(jinpin) && jinpin.equals("2")) {
                String json = GsonUtil.parseBeanToJson(new ChangeStatus(SharedPre.getHumanId(), jobWanfedIdID));
                OkHttp3Utils.getInstance().doPostJson("https://api.recruit-platform.example/enterprise/recruitment/publish/changeStatus", json, new GsonObjectCallback<ChangeStatusResponse>() {
                    @Override
                    public void onUi(ChangeStatusResponse response) {
                        // dialog is the inherited loading dialog opened by showDialog above; both
                        // callbacks close it.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (response != null) {
                            if (response.getState() == 0) {
                                toastOnUi("职位发布成功");
                                finish();
                            } else {
                                toastOnUi(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                // A draft is created when none was passed in, so the setters below always have an
                // object to fill.
                if (newDescription == null) {
                    newDescription = new Description();
                }
                String numberJob = jbxxbjzhangzhaopinrenshu.getText().toString();  //招聘人数
                if (!TextUtils.isEmpty(numberJob)) {
                    newDescription.setNumberJob(Integer.valueOf(numberJob));
                }
                String timeEnd = jipinxiangqingzuiwanshijianitem.getText().toString();
                if (!TextUtils.isEmpty(timeEnd)) {
                    newDescription.setWorkArrivalEnd(timeEnd);
                }
                String[] yuexin = liepinnianxinx.getText().toString().split("~");//月薪
                String yuexin1 = yuexin[0];
                String yuexin2 = yuexin.length == 2 ? yuexin[1] : "";
                // Both halves must be present and the salary list fetched before the ids are
                // looked up; the last matching option wins.
                if (yuexin.length == 2 && dropDownBoxBeanRes != null) {
                    for (int i = 0; i < dropDownBoxBeanRes.getData().getContent().size(); i++) {
                        if (yuexin1.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                            salaryLeftId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                        }
                        if (yuexin2.equals(dropDownBoxBeanRes.getData().getContent().get(i).getName())) {
                            salaryRightId = dropDownBoxBeanRes.getData().getContent().get(i).getId();
                        }
                    }
                    newDescription.setFullPayStart(Integer.valueOf(salaryLeftId));
                    newDescription.setFullPayEnd(Integer.valueOf(salaryRightId));
                }
                if (!TextUtils.isEmpty(yuexin2)) {
                    Label.setUrgentCommission(Integer.parseInt(yuexin2.substring(0, yuexin2.length() - 1)), new Label.BackResult() {
                        @Override
                        public void onClick(String position) {
                            if (!TextUtils.isEmpty(position)) {
                                Integer yongjin = Integer.valueOf(position);
                                newDescription.setCommission(yongjin);
                                Integer commisionPrice = Integer.valueOf(jbxxbjzhangrenyongjin.getText().toString());
                                newDescription.setSingleCommision(0);
                            }
                        }
                    });
                }
                if (dropDownjipinxueli != null) {
                    String xueliName = jipinxiangqingxueliitem.getText().toString();
                    for (int i = 0; i < dropDownjipinxueli.getData().getContent().size(); i++) {
                        if (xueliName.equals(dropDownjipinxueli.getData().getContent().get(i).getName())) {
                            id = dropDownjipinxueli.getData().getContent().get(i).getId();
                        }
                    }
                    newDescription.setEducationJob(Integer.valueOf(id));
                }
                if (dropDownWorkLife != null) {
                    String workLifeName = jbxxbjzhanggongzuonianxian.getText().toString();
                    String workLifeId = null;
                    for (int i = 0; i < dropDownWorkLife.getData().getContent().size(); i++) {
                        if (workLifeName.equals(dropDownWorkLife.getData().getContent().get(i).getName())) {
                            workLifeId = dropDownWorkLife.getData().getContent().get(i).getId();
                        }
                    }
                    newDescription.setWorkJobLife(Integer.valueOf(workLifeId));
                }
                newDescription.setJobAttribute(1);
                newDescription.setJobCondition(1);
                // The commission field must hold a whole number: initData strips any decimals, but
                // text such as "300.5" makes Integer.valueOf throw.
                Integer commission = Integer.valueOf(jbxxbjzhangrenyongjin.getText().toString());
                newDescription.setCommission(commission);
                RequestParams params = new RequestParams("https://api.recruit-platform.example/enterprise/recruitment/publish/helpWanted");
                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                params.setAsJsonContent(true);
                String json;
                // worryJob mode posts the filled draft; other modes post JSON from
                // initDataVariables, which rereads the fields rather than the draft.
                if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("worryJob")) {
                    json = GsonUtil.parseBeanToJson(newDescription);
                    Log.d("急聘初次保存参数", json);
                } else {
                    json = initDataVariables(type);
                }
                params.setBodyContent(json);
                showDialog("");
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @SuppressLint("LogNotTimber")
                    @Override
                    public void onSuccess(String result) {
                        Log.e("添加全职职位信息接口success", result);
                        ResultBeanRes resultBeanRes1 = new Gson().fromJson(result, ResultBeanRes.class);
                        // State "0" leaves this screen open and shows the success sheet; any other
                        // state goes to Error.
                        if (resultBeanRes1.getState().equals("0")) {
                            isShowDialog();
                        } else {
                            Error(resultBeanRes1.getState(), resultBeanRes1.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ConnectFailed(ex.getMessage());
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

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
     * Fetches wallet info with the human id as a form parameter and keeps the parsed reply in
     * myWalletBeanRes; errors are ignored.
     */
    @SuppressLint({"LogNotTimber", "SetTextI18n"})
    private void initDataWallet() { // 钱包网络请求
        if (checkNetwork()) {
            RequestParams params = new RequestParams("/enterprise/wallet/info");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("humanId", SharedPre.getHumanId());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    myWalletBeanRes = new Gson().fromJson(result, MyWalletBeanRes.class);

                }

                @SuppressLint("LogNotTimber")
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * Picks which edit icons and action buttons show from qiyejipin and jinpin, and starts
     * loading: setInviteMessage for a new posting outside worryJob mode, initData for jinpin "0",
     * "1" or "2". The jinpin checks are separate ifs, but jinpin holds one value, so at most one
     * of them runs.
     */
    @SuppressLint({"LogNotTimber", "SetTextI18n"})
    private void initFirstImplementation() {
        if (StringUtils.isNotEmpty(qiyejipin)) {
            if (qiyejipin.equals("qiyejipin")) {
                job_get_urgent.setVisibility(View.VISIBLE);
                yue_get_urgent.setVisibility(View.VISIBLE);
                end_time_get_urgent.setVisibility(View.VISIBLE);
                educat_get_urgent.setVisibility(View.VISIBLE);
                year_get_urgent.setVisibility(View.VISIBLE);
                interview_get_urgent.setVisibility(View.VISIBLE);
                bright_spot_get_urgent.setVisibility(View.VISIBLE);
                skill_get_urgent.setVisibility(View.VISIBLE);
                desc_get_urgent.setVisibility(View.VISIBLE);
                qyzhaopindizhi2.setVisibility(View.VISIBLE);
                shanchu.setVisibility(View.GONE);
                // worryJob mode was already filled by setData in onCreate, so preferences are used
                // only outside that mode.
                if (TextUtils.isEmpty(threeEmploymentStyle) || !threeEmploymentStyle.equals("worryJob")) {
                    setInviteMessage();
                }

            }
        }
        if (StringUtils.isNotEmpty(jinpin)) { //状态下有岗位ID 判断是否为急聘状态，急聘状态下 部分布局隐藏
            if (jinpin.equals("1")) {
                // jinpin "1" is a live posting: delete, pause, share and refresh are shown, and
                // save and publish are hidden.
                shanchu.setVisibility(View.VISIBLE);
                qzzwxqtoudibaocun.setVisibility(View.GONE);
                qzzwxqtoudizhanting.setVisibility(View.VISIBLE);
                qzzwxqtoudifabu.setVisibility(View.GONE);
                qzzwxqtoudibaocun.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                ugrentfenxiang.setVisibility(View.VISIBLE);
                ref.setVisibility(View.VISIBLE);
                initData();
            }
        }
        if (StringUtils.isNotEmpty(jinpin)) {
            if (jinpin.equals("2")) {
                shanchu.setVisibility(View.VISIBLE);
                // jinpin "2" gets a fresh draft with condition 2. Picker results fill it, and
                // updateCommonMessage posts it; fields left untouched keep only what the setters
                // there add.
                description = new Description();
                description.setJobCondition(2);
                job_get_urgent.setVisibility(View.VISIBLE);
                yue_get_urgent.setVisibility(View.VISIBLE);
                end_time_get_urgent.setVisibility(View.VISIBLE);
                educat_get_urgent.setVisibility(View.VISIBLE);
                year_get_urgent.setVisibility(View.VISIBLE);
                interview_get_urgent.setVisibility(View.VISIBLE);
                bright_spot_get_urgent.setVisibility(View.VISIBLE);
                skill_get_urgent.setVisibility(View.VISIBLE);
                desc_get_urgent.setVisibility(View.VISIBLE);
                qyzhaopindizhi2.setVisibility(View.VISIBLE);
                initData();
            }
        }
        if (StringUtils.isNotEmpty(jinpin)) { //状态下有岗位ID 判断是否为急聘状态，急聘状态下 部分布局隐藏
            if (jinpin.equals("0")) {
                // jinpin "0" shows the start button and delete, and hides save and publish.
                kaishijipin.setVisibility(View.VISIBLE);
                shanchu.setVisibility(View.VISIBLE);
                qzzwxqtoudifabu.setVisibility(View.GONE);
                qzzwxqtoudibaocun.setVisibility(View.GONE);
                initData();
            }
        }
    }

    /**
     * Fills the form for a new posting from values saved in preferences and from the local list
     * store, then rebuilds the skill id fields from the saved skill JSON with the same rules as
     * setData. initDataVariables later compares the on-screen text with these same saved values to
     * decide whether to reuse saved ids.
     */
    private void setInviteMessage() {
        String fen = String.valueOf(Double.parseDouble(SharedPre.gethelpWanfedMoery()) * Double.parseDouble(SharedPre.gethelpWanfedNumber()));
        qzzwxqtoudibaocun.setText("保存");
        fen = fen.substring(0, fen.indexOf("."));
        jbxxbjzhangzhiweijipin.setText(SharedPre.getname());
        jbxxbjzhangzhaopinrenshu.setText(SharedPre.gethelpWanfedNumber());
        jbxxbjzhangrenyongjin.setText(SharedPre.gethelpWanfedMoery());
        liepinnianxinx.setText(SharedPre.getUrgentIdstart());
        jipinxiangqingzuiwanshijianitem.setText(SharedPre.getworkArrivalEndUrgent());
        jipinxiangqingxueliitem.setText(SharedPre.geteducationJobUrgent());
        jbxxbjzhanggongzuonianxian.setText(SharedPre.getworkJobLifeUrgent());
        jbxxbjzhanggongzuodidian.setText(SharedPre.getworkArdessDed());
        qzzwxqfulizhiweimiaoshu.setText(SharedPre.getjobDescribe());
        // Welfare names are read from the "accessibility" store under "titlesName" and shown in
        // the highlights grid.
        titlesmiaoshu = new ListDataSave(context, "accessibility").getDataList("titlesName");
        GGridAdapter adapter = new GGridAdapter(context, titlesmiaoshu);
        gridview.setAdapter(adapter);
        String RqId = SharedPre.getskillListBean();
        Log.e("gg", RqId);
        // The saved skill JSON is parsed with the same cbcbcb and skillType rules as setData to
        // rebuild skillList and personSkill.
        Getbasic getbasic = new Gson().fromJson(RqId, Getbasic.class);
        ArrayList<String> list = new ArrayList();
        ArrayList<String> listskill = new ArrayList();
        for (int i = 0; i < getbasic.getData().size(); i++) {
            list.add(getbasic.getData().get(i).getName());
        }
        GGridAdapter gGridAdapter = new GGridAdapter(context, list);
        gridviewskill.setAdapter(gGridAdapter);
        List jobSkillIds = new ArrayList();
        List personSkillIds = new ArrayList();
        for (int i = 0; i < getbasic.getData().size(); i++) {
            String cbcb = getbasic.getData().get(i).getCbcbcb();
            if (StringUtils.isNotEmpty(cbcb)) {
                if (getbasic.getData().get(i).getSkillType().equals("0")) {
                    if (cbcb.equals("1")) {
                        jobSkillIds.add(getbasic.getData().get(i).getListSkill().get(0).getId());
                    } else if (cbcb.equals("2")) {
                        jobSkillIds.add(getbasic.getData().get(i).getListSkill().get(1).getId());
                    } else if (cbcb.equals("3")) {
                        jobSkillIds.add(getbasic.getData().get(i).getListSkill().get(2).getId());
                    }
                } else {
                    if (cbcb.equals("1")) {
                        personSkillIds.add(getbasic.getData().get(i).getListSkill().get(0).getId());
                    } else if (cbcb.equals("2")) {
                        personSkillIds.add(getbasic.getData().get(i).getListSkill().get(1).getId());
                    } else if (cbcb.equals("3")) {
                        personSkillIds.add(getbasic.getData().get(i).getListSkill().get(2).getId());
                    }
                }
            }

        }
        String ss = jobSkillIds.toString();
        // replaceAll behaves like replace here, since a single space has no special meaning as a
        // regex.
        skillList = ss.substring(1, ss.length() - 1).replaceAll(" ", "");
        ss = personSkillIds.toString();
        personSkill = ss.substring(1, ss.length() - 1).replaceAll(" ", "");
    }

    /**
     * Loads the position by jobWanfedIdID. A non-zero state goes to Error, and network errors go
     * to ConnectFailed.
     */
    private void initData() { //职位ID网络请求
        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.recruit-platform.example/enterprise/recruitment/job-basic");
            Log.e("获取全职职位详情信息接口", "https://api.recruit-platform.example/enterprise/recruitment/job-basic");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("jobWanfedId", jobWanfedIdID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @SuppressLint({"LogNotTimber", "SetTextI18n"})
                @Override
                public void onSuccess(String result) {
                    Log.e("获取急聘职位详情信息接口success", result);
                    // The state is compared as the string "0"; any other value sends the state and
                    // message to Error and fills nothing.
                    detailsEnterpriseUrgentBeanRes = new Gson().fromJson(result, DetailsEnterpriseUrgentBeanRes.class);
                    if (detailsEnterpriseUrgentBeanRes.getState().equals("0")) {
                        jbxxbjzhangzhiweijipin.setText(detailsEnterpriseUrgentBeanRes.getData().getWorkFunctionName());//名字
                        jbxxbjzhangzhaopinrenshu.setText(detailsEnterpriseUrgentBeanRes.getData().getNumberJob().trim()); //招聘人数
                        String fen = detailsEnterpriseUrgentBeanRes.getData().getCommission();
                        // The commission is cut at its decimal point, so "300.00" shows as "300";
                        // a value without "." gives indexOf -1, and substring throws.
                        fen = fen.substring(0, fen.indexOf("."));
                        jbxxbjzhangrenyongjin.setText(fen); //佣金
                        liepinnianxinx.setText(detailsEnterpriseUrgentBeanRes.getData().getFullPayStartName() + "~" + detailsEnterpriseUrgentBeanRes.getData().getFullPayEndName()); //薪资
                        jipinxiangqingzuiwanshijianitem.setText(detailsEnterpriseUrgentBeanRes.getData().getWorkArrivalEnd()); //截止时间
                        jipinxiangqingxueliitem.setText(detailsEnterpriseUrgentBeanRes.getData().getEducationJobName());  //学历
                        jbxxbjzhanggongzuonianxian.setText(detailsEnterpriseUrgentBeanRes.getData().getWorkJobLifeName()); //年限
                        jbxxbjzhanggongzuodidian.setText(detailsEnterpriseUrgentBeanRes.getData().getWorkArdessDe());//地址
                        // The appended commission is shown as text, with 0 shown as "0".
                        if (StringUtils.isEmpty(detailsEnterpriseUrgentBeanRes.getData().getAppendCommission() + "")) {
                            add_txt.setText("0");
                        } else {
                            String add = String.valueOf(detailsEnterpriseUrgentBeanRes.getData().getAppendCommission()).equals("0") ? "0" : detailsEnterpriseUrgentBeanRes.getData().getAppendCommission() + "";
                            add_txt.setText(add);
                        }
                        float v = Float.parseFloat(detailsEnterpriseUrgentBeanRes.getData().getCommission()) * Integer.parseInt(detailsEnterpriseUrgentBeanRes.getData().getNumberJob());
                        String fen1 = String.valueOf(v);
                        fen1.substring(0, fen1.indexOf("."));
                        Double aDouble = Double.valueOf(detailsEnterpriseUrgentBeanRes.getData().getCommission());
                        Integer integer = Integer.valueOf(detailsEnterpriseUrgentBeanRes.getData().getNumberJob());

                        ArrayList<String> list = new ArrayList<>();
                        ArrayList<String> listskill = new ArrayList<>();
                        // When the posting has no skills, the whole skill section is hidden
                        // instead of showing an empty grid.
                        if (detailsEnterpriseUrgentBeanRes.getData().getSkillBasicVOList().size() != 0) {
                            for (int i = 0; i < detailsEnterpriseUrgentBeanRes.getData().getSkillBasicVOList().size(); i++) {
                                list.add(detailsEnterpriseUrgentBeanRes.getData().getSkillBasicVOList().get(i).getName());
                            }
                            GGridAdapter gGridAdapter = new GGridAdapter(context, list);
                            gridviewskill.setAdapter(gGridAdapter);
                        } else {
                            radarview_re_layout.setVisibility(View.GONE);
                        }

                        // Welfare names from the response fill the highlights grid.
                        List<String> titles = new ArrayList<>();
                        for (int i = 0; i < detailsEnterpriseUrgentBeanRes.getData().getWelfareBasicVOList().size(); i++) {
                            titles.add(detailsEnterpriseUrgentBeanRes.getData().getWelfareBasicVOList().get(i).getName());
                        }
                        GGridAdapter adapter = new GGridAdapter(context, titles);

                        gridview.setAdapter(adapter);
                        qzzwxqfulizhiweimiaoshu.setText(detailsEnterpriseUrgentBeanRes.getData().getJobDescribe());
                        // The server id stored here is what pause, refresh, append-commission,
                        // sharing and the xUtils status change send.
                        jobWanfedId = detailsEnterpriseUrgentBeanRes.getData().getJobWanfedId();
                        //追加佣金按钮显示
                        if (detailsEnterpriseUrgentBeanRes.getData().getJobCondition().equals("0")) {

                            findViewById(R.id.add).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.add).setVisibility(View.VISIBLE);
                        }
                    } else {
                        Error(detailsEnterpriseUrgentBeanRes.getState(), detailsEnterpriseUrgentBeanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });
        }
    }


    /**
     * Salary option ids written by the name lookups in the save paths and read right after them.
     * They are shared, so a half that matches nothing keeps the id from an earlier save.
     */
    private String salaryLeftId;
    private String salaryRightId;

    /**
     * Builds the date picker once. Its range runs from the moment this runs to a fixed far end
     * date, and the handler keeps the first 10 characters of the chosen time, the yyyy-MM-dd part,
     * for the end-date field.
     */
    @SuppressLint("SetTextI18n")
    private void showData() {
        time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()); //得到时间
        date = time.split(" ")[0];
        System.out.println(time.toString());
        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                jipinxiangqingzuiwanshijianitem.setText(time.substring(0, 10));
            }
        }, time, "2099-12-31 23:59");
        // Only the date is picked, with no hour or minute, which is why the handler can keep the
        // first 10 characters.
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(false); // 不允许循环滚动
        // General looping is turned off first, then turned back on for day and month only.
        datePicker.setDayIsLoop(true);
        datePicker.setMonIsLoop(true);
    }

    /**
     * Sheet for adding headcount to the posting. The minus and plus buttons change the counter
     * field and its label. Next posts the human id, the intent's job id and the counter; state 0
     * shows a toast, closes the sheet and closes this screen, and a failed call only closes the
     * sheet.
     */
    private void isAddJobNumber() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.continue_accept_recommend_two, null);
        bottomDialog.setContentView(contentView);
        ImageView ivBack = contentView.findViewById(R.id.iv_back);
        LinearLayout layout = contentView.findViewById(R.id.ll_resume_subtract);
        LinearLayout layout1 = contentView.findViewById(R.id.ll_resume_add);
        TextView tv_resume_count = contentView.findViewById(R.id.tv_resume_count);
        TextView tvNext = contentView.findViewById(R.id.tv_next);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrementing stops at 1, so at least one headcount is always requested.
                if (counter > 1) {
                    counter--;
                    tv_resume_count.setText(counter + "");
                }
            }
        });
        layout1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter >= 0) {
                    counter++;
                    tv_resume_count.setText(counter + "");
                }
            }
        });
        tvNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNetwork()) {
                    // The request body is built when Next is tapped, so it carries the counter
                    // value shown at that moment.
                    String s = GsonUtil.parseBeanToJson(new RechargeReq(SharedPre.getHumanId(), jobWanfedIdID, counter));
                    OkHttp3Utils.getInstance().doPostJson("https://api.recruit-platform.example/enterprise/recruitment/recharge", "为职位充值人数", s, new GsonObjectCallback<RechargeRes>() {
                        @Override
                        public void onUi(RechargeRes response) {
                            if (response != null) {
                                if (response.getState() == 0) {
                                    ToastUtils.show(DetailsEnterpriseUrgentEmploymentActivity.this, "添加成功");
                                    bottomDialog.dismiss();
                                    finish();
                                } else {
                                    ToastUtils.show(DetailsEnterpriseUrgentEmploymentActivity.this, response.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                            // A failed call closes the sheet without a message; the counter keeps
                            // its value for the next attempt.
                            bottomDialog.dismiss();
                        }
                    });
                }
            }
        });
        // The content width is set to the display width so the sheet spans the screen.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Success sheet shown after publishing. Back and outside touches cannot cancel it, so the user
     * has to pick one of its two buttons: IReleaseActivity or SecondMainActivity. It does not
     * finish this activity.
     */
    private void isShowDialog() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.general_is_success_lie, null);
        bottomDialog.setContentView(contentView);
        TextView tvImmediately = contentView.findViewById(R.id.tv_immediately);
        TextView tvGoHome = contentView.findViewById(R.id.tv_go_home);
        tvImmediately.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                startActivity(new Intent(DetailsEnterpriseUrgentEmploymentActivity.this, IReleaseActivity.class));
            }
        });

        tvGoHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                startActivity(new Intent(DetailsEnterpriseUrgentEmploymentActivity.this, SecondMainActivity.class));
            }
        });
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;

        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Both cancel routes are switched off, so only the two buttons close the sheet.
        bottomDialog.setCancelable(false);
        bottomDialog.setCanceledOnTouchOutside(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

}
