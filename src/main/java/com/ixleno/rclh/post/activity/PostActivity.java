/*
 * Runs the form for creating a job posting or editing a saved one, gathering every choice into one
 * shared DescriptionReq that is finally posted as JSON. Education, work-year, salary and
 * extra-month option lists are fetched at start; pickers and child activities fill the labels, and
 * onActivityResult writes the returned ids into the request by request code. Saving or publishing
 * checks the labels, maps the shown names back to ids through the fetched lists, then picks an
 * endpoint. A jobId extra switches to edit mode: editData prefills everything and the update
 * endpoints are used. The application's certification status and a stored rules flag decide which
 * dialogs appear.
 */
package com.ixleno.rclh.post.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.GeneralRes;
import com.ixleno.rclh.bean.SchoolingRes;
import com.ixleno.rclh.bean.SkillBasicReq;
import com.ixleno.rclh.bean.YearSalaryBean;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.post.bean.DescriptionReq;
import com.ixleno.rclh.post.bean.PostReq;
import com.ixleno.rclh.sendZhiwei.JobSelectionActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.PreUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.helpWanted.bean.UrgentBeanRes;
import com.ixleno.rclh.view.login.ui.CertificationActivity;
import com.ixleno.rclh.view.member.RefundActivity;
import com.ixleno.rclh.widget.RollingSelector;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Relies on inherited helpers (context, showDialog/dismissDialog, toastOnUi, checkNetwork,
 * ConnectFailed, Error). Because onKeyDown swallows the back key, the screen closes only through
 * the cancel dialog or one of the finish calls after a post or a status dialog.
 */
public class PostActivity extends BaseActivity {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.ll_job_name)
    LinearLayout llJobName;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.tv_work_years)
    TextView tvWorkYears;
    @BindView(R.id.ll_work_years)
    LinearLayout llWorkYears;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.ll_work_address)
    LinearLayout llWorkAddress;
    @BindView(R.id.tv_highlights)
    TextView tvHighlights;
    @BindView(R.id.ll_highlights)
    LinearLayout llHighlights;
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_describe)
    LinearLayout llDescribe;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_salary_text)
    TextView tvSalaryText;
    @BindView(R.id.tv_add_btn)
    TextView tvAddBtn;
    @BindView(R.id.ll_salary)
    LinearLayout llSalary;
    @BindView(R.id.tv_job_count)
    TextView tvJobCount;
    @BindView(R.id.ll_job_subtract)
    LinearLayout llJobSubtract;
    @BindView(R.id.ll_job_add)
    LinearLayout llJobAdd;
    @BindView(R.id.tv_single_person_money)
    TextView tvSinglePersonMoney;
    @BindView(R.id.tv_add_money)
    TextView tvAddMoney;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(R.id.btn_post)
    Button btnPost;
    @BindView(R.id.tvCNY)
    TextView tvCNY;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.tv_suggestive_language)
    TextView tvSuggestiveLanguage;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_post)
    TextView tvPost;
    /**
     * Holds the full highlight list with a select flag on each entry, not just the chosen ones. It
     * is handed back to JobHighlightsActivity so earlier picks show up again, and editData
     * rebuilds it from the server copy.
     */
    private ArrayList<SchoolingRes.DataBean> highlights;
    /**
     * Set only when the education lookup answers with state 0. Both validation paths loop over it
     * to turn the label text back into an id, so it is expected to be loaded before the user
     * saves.
     */
    private List<SchoolingRes.DataBean> education;
    /**
     * Set only when the work-year lookup succeeds. Like education, it maps the tvWorkYears label
     * back to an id during validation.
     */
    private List<SchoolingRes.DataBean> workYears;
    /**
     * Holds the salary option beans. Validation searches it by name for both the start and the end
     * of the displayed range.
     */
    private List<SchoolingRes.DataBean> salary;
    /**
     * Kept in the same order as list13salary. Validation reads index i of this list while looping
     * over the size of the name list, so the two must stay parallel.
     */
    private List<YearSalaryBean.DataBean> listBean13Salary;

    /**
     * Read from the intent with -1 as the default. It picks the mode string passed to the salary
     * dialog and the publish endpoint in jobSend.
     */
    private int type;
    /**
     * Name-only lists handed to RollingSelector. They are filled asynchronously, so a picker
     * opened before its lookup returns gets a shorter list.
     */
    private ArrayList<String> educationData;
    private ArrayList<String> workYearsData;
    /**
     * The start and end salary lists receive the same names in the same order, so either end of
     * the range can take any option.
     */
    private ArrayList<String> startSalaryData;
    private ArrayList<String> endSalaryData;
    private List<String> list13salary = new ArrayList<>();

    /**
     * Set from the JobSelectionActivity result. SkillActivity needs it, which is why the skill row
     * refuses to open until a job name is shown.
     */
    private long functionId;
    private long industryid;
    private String functionName;
    /**
     * Full skill list with select flags. It round-trips through SkillActivity and is rebuilt by
     * editData.
     */
    private ArrayList<SkillBasicReq.DataBean> skill;
    private String description;
    /**
     * The address parts are kept separately so WorkAddressActivity can be reopened with the
     * previous pick. The request receives the combined address plus house number.
     */
    private String workAddressX;
    private String workAddressY;
    private String work_address;
    /**
     * Starts at 1, and the subtract button never takes it below 1. Every change is mirrored into
     * descriptionReq.setNumberJob and into tvJobCount.
     */
    private int number_of_recruiters = 1;
    private String houseNumber;
    /**
     * A non-empty value means edit mode. Save and publish then go through toBeReleasedState and
     * the update endpoints instead of isSubmit and jobSend.
     */
    private String jobId;
    private String url;
    private boolean isSaveSend;
    private String regionId;
    /**
     * The single request object shared by every handler. Fields are set piece by piece as the user
     * picks values, and the whole object is serialised on each post.
     */
    private DescriptionReq descriptionReq;
    /**
     * Defaults to 0 when the extra is absent. The value 10 disables the salary row.
     */
    private int editPosition = -1;
    /**
     * True in discount mode or when the condition extra is "0". It turns the commission dialog
     * into an append-commission input and sends a successful publish straight to the main screen
     * instead of the success dialog.
     */
    private boolean flage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        // Binding must come before initTransferData, because that method writes to the bound views
        // at once.
        ButterKnife.bind(this);
        initTransferData();
    }

    private void initTransferData() {

        // Both branches set the same append-commission UI. Only the discount branch also replaces
        // the hint text, and the intent extra is consulted only when discount mode is off.
        if (RclhApplication.isDiscounts) {
            flage = true;
            btnPost.setText("开始招聘");
            tvAddBtn.setText("追加佣金");
            tvAddMoney.setVisibility(View.VISIBLE);
            tvCNY.setVisibility(View.VISIBLE);
            tvSuggestiveLanguage.setText("温馨提示：本次招聘可以免费发布，单人佣金按照薪资计算，追加佣金可提高推荐率。伯乐推荐过来的求职者邀面试需要支付佣金，当求职者未到场面试会把佣金退回到您的帐户。");
        } else if (getIntent().getStringExtra("condition") != null && getIntent().getStringExtra("condition").equals("0")) {
            flage = true;
            btnPost.setText("开始招聘");
            tvAddBtn.setText("追加佣金");
            tvAddMoney.setVisibility(View.VISIBLE);
            tvCNY.setVisibility(View.VISIBLE);
        }

        // These lookups are asynchronous. Their lists fill in later, in any order, while the
        // screen is already usable.
        getEducation();
        getWorkYearsData();

        type = getIntent().getIntExtra("type", -1); //type1:普通 2:急聘 3: 极速
        getSalaryData(type);    //获取薪资范围数据
        getYearSalaryData();    //获取13薪数据
        // The request must exist before editData runs below, because that method's callback writes
        // straight into it.
        descriptionReq = new DescriptionReq();
        descriptionReq.setNumberJob(number_of_recruiters);
        descriptionReq.setHumanId(SharedPre.getHumanId());  //设置人员ID
        descriptionReq.setWorkArrivalEnd("2022-06-30");

        jobId = getIntent().getStringExtra("jobId");
        // Read before the jobId check. The salary row is locked for position 10 whether or not the
        // screen is in edit mode.
        editPosition = getIntent().getIntExtra("editPosition", 0);
        if (editPosition == 10) {
            llSalary.setEnabled(false); //禁止对薪资的点击
        }

        // In edit mode the job title cannot be changed: the arrow is hidden and the row stops
        // taking clicks. Then the saved job is fetched to fill the form.
        if (StringUtils.isNotEmpty(jobId)) {
            ivGo.setVisibility(View.INVISIBLE);
            llJobName.setClickable(false);
            editData(jobId);
        }
    }

    /**
     * Fetches the extra-month salary options by posting the human id and a fixed list id. On state
     * 0 it appends each name to list13salary and keeps the beans in listBean13Salary. A failure is
     * ignored, so both lists stay empty.
     */
    private void getYearSalaryData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
            jsonObject.put("id", 214);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.recruit-service.example/basic/skill/list/basic", "13薪", jsonObject.toString(), new GsonObjectCallback<YearSalaryBean>() {
            @Override
            public void onUi(YearSalaryBean yearSalaryBean) {
                if (yearSalaryBean.getState() == 0) {
                    listBean13Salary = yearSalaryBean.getData();
                    for (YearSalaryBean.DataBean dataBean : yearSalaryBean.getData()) {
                        list13salary.add(dataBean.getName());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Routes every bound click. Request codes 100–500 used here match the branches in
     * onActivityResult, and each child activity answers with that code plus one.
     */
    @OnClick({R.id.tv_cancel, R.id.ll_job_name, R.id.ll_education, R.id.ll_work_years, R.id.ll_work_address,
            R.id.ll_highlights, R.id.ll_skill, R.id.ll_describe, R.id.ll_salary, R.id.ll_job_subtract,
            R.id.ll_job_add, R.id.btn_post, R.id.tv_add_btn, R.id.tv_save})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_cancel: //返回
                isCancel();
                break;
            case R.id.ll_job_name: //职务名称
                intent = new Intent(context, JobSelectionActivity.class);
                intent.putExtra("type", type);
                // JobSelectionActivity answers with result code 101, 102 or 103, which
                // onActivityResult turns into job attribute 0, 1 or 2.
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_education: //学历要求
                // The selector writes the chosen name into tvEducation. Only that text is kept,
                // and it is matched against the education list when the form is saved.
                RollingSelector.showChoiceDialog(context, tvEducation, educationData, 3, "学历要求");
                break;
            case R.id.ll_work_years: //工作年限
                RollingSelector.showChoiceDialog(context, tvWorkYears, workYearsData, 1, "工作年限");
                break;
            case R.id.ll_highlights: //职位亮点
                intent = new Intent(context, JobHighlightsActivity.class);
                // Earlier picks are passed back only when there are any. Otherwise the child
                // starts with no data extra.
                if (ObjectUtils.isNotEmpty(highlights)) {
                    intent.putExtra("data", highlights);
                }
                startActivityForResult(intent, 300);
                break;
            case R.id.ll_skill: //技能标签
                if (StringUtils.isEmpty(tvJobName.getText().toString())) {
                    toastOnUi("请选择您要招聘的职位");
                    return;
                }
                intent = new Intent(context, SkillActivity.class);
                if (ObjectUtils.isNotEmpty(skill)) {
                    intent.putExtra("data", skill);
                }
                intent.putExtra("functionId", functionId);
                startActivityForResult(intent, 400);
                break;
            case R.id.ll_work_address: //工作地点
                intent = new Intent(context, WorkAddressActivity.class);
                // The coordinates and region are forwarded only once an address exists, so the
                // first visit opens the address picker empty.
                if (StringUtils.isNotEmpty(work_address)) {
                    intent.putExtra("work_address", work_address);
                    intent.putExtra("workAddressX", workAddressX);
                    intent.putExtra("workAddressY", workAddressY);
                    intent.putExtra("regionId", regionId);
                }
                if (StringUtils.isNotEmpty(houseNumber)) {
                    intent.putExtra("houseNumber", houseNumber);
                }
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_describe: //岗位描述
                intent = new Intent(context, JobDescriptionActivity.class);
                if (StringUtils.isNotEmpty(description)) {
                    intent.putExtra("data", description);
                }
                startActivityForResult(intent, 500);
                break;
            case R.id.ll_salary: //薪资福利
                // In edit mode, opening the salary picker resets the headcount to 1 in the field,
                // the request and the label before the dialog appears.
                if (StringUtils.isNotEmpty(jobId)) {
                    number_of_recruiters = 1;
                    descriptionReq.setNumberJob(number_of_recruiters);
                    tvJobCount.setText(number_of_recruiters + "");
                }
                // The three branches differ only in the mode string "0", "1" or "2". The dialog
                // also receives the single-commission and total labels, and a type outside 1–3
                // opens no dialog.
                if (type == 1) { //普通招聘
                    RollingSelector.showChoiceDoubleDialog(context, tvSalary, "0", tvSinglePersonMoney,
                            tvSumMoney, startSalaryData, endSalaryData, 3, 1, "薪资选择", list13salary);
                } else if (type == 2) { //急聘
                    RollingSelector.showChoiceDoubleDialog(context, tvSalary, "1", tvSinglePersonMoney,
                            tvSumMoney, startSalaryData, endSalaryData, 3, 1, "薪资选择", list13salary);
                } else if (type == 3) { //极速
                    RollingSelector.showChoiceDoubleDialog(context, tvSalary, "2", tvSinglePersonMoney,
                            tvSumMoney, startSalaryData, endSalaryData, 3, 1, "薪资选择", list13salary);
                }
                break;
            case R.id.tv_add_btn:
                // Commission can be adjusted only after a salary is picked, because
                // refreshSumMoney parses the single-commission label, which is expected to be
                // filled by then.
                if (StringUtils.isEmpty(tvSalary.getText().toString())) {
                    toastOnUi("请选择月薪");
                    return;
                }
                addCommission();
                break;
            case R.id.ll_job_subtract: //招聘人数加减
                if (StringUtils.isEmpty(tvSalary.getText().toString())) {
                    toastOnUi("请选择月薪");
                    return;
                }
                // Keeps the headcount at 1 or more. The total is recomputed from the new count
                // before the request is updated.
                if (number_of_recruiters > 1) {
                    number_of_recruiters--;
                    tvJobCount.setText(String.valueOf(number_of_recruiters));
                    refreshSumMoney();
                    descriptionReq.setNumberJob(number_of_recruiters);
                }
                break;
            case R.id.ll_job_add:
                if (StringUtils.isEmpty(tvSalary.getText().toString())) {
                    toastOnUi("请选择月薪");
                    return;
                }
                // There is no upper bound. Each tap raises the count by one and recomputes the
                // total.
                number_of_recruiters++;
                tvJobCount.setText(String.valueOf(number_of_recruiters));
                refreshSumMoney();
                descriptionReq.setNumberJob(number_of_recruiters);
                break;
            case R.id.tv_save: //保存
                // Condition 2 marks a plain save. In edit mode it leads to toBeReleasedStateSave;
                // for a new job, jobSend later takes its post-save branch because of it.
                descriptionReq.setJobCondition(2);
                if (StringUtils.isNotEmpty(jobId)) {
                    toBeReleasedState();
                } else {
                    isSubmit();
                }
                break;
            case R.id.btn_post: //提交发布
                // Only certification status "1" publishes (condition 1); any other status posts as
                // a save (condition 2).
                if (RclhApplication.getInstance().certificationStatus.equals("1")) {
                    descriptionReq.setJobCondition(1);
                } else {
                    descriptionReq.setJobCondition(2);
                }

                // In edit mode, statuses "2", "0" and "N" stop here with their own dialog or
                // toast, and any other status continues to the update. A new job always goes to
                // isSubmit, and jobSend reacts to the status only after the server answers.
                if (StringUtils.isNotEmpty(jobId)) {
                    if (RclhApplication.getInstance().certificationStatus.equals("2")) {
                        certifiedFailed();
                        return;
                    } else if (RclhApplication.getInstance().certificationStatus.equals("0")) {
                        // 待审核
                        ToastUtil.toastShortMessage("请等待企业资质审核通过");
                        finish();
                        return;
                    } else if (RclhApplication.getInstance().certificationStatus.equals("N")) {
                        getStates();
                        return;
                    }
                    toBeReleasedState();
                } else {
                    isSubmit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validates the edit form and maps labels to ids, like isSubmit but without the highlight
     * check and without recomputing the total. It then either publishes (after the rules dialog if
     * the rules were never accepted) or saves the update.
     */
    private void toBeReleasedState() {
        // The job id is attached first, so both update endpoints know which record to change.
        descriptionReq.setJobWanfedId(jobId);
        if (StringUtils.isEmpty(tvJobName.getText().toString())) {
            toastOnUi("请选择您要招聘的职位");
            return;
        }
        if (StringUtils.isEmpty(tvEducation.getText().toString())) {
            toastOnUi("请选择学历要求");
            return;
        } else {
            // The loop does not stop at the first match, and a label with no match leaves the id
            // set earlier, such as the one from editData.
            for (int i = 0; i < education.size(); i++) {
                if (StringUtils.equals(tvEducation.getText().toString(), education.get(i).getName())) {
                    descriptionReq.setEducationJob(Integer.valueOf(education.get(i).getId()));
                }
            }
        }
        if (StringUtils.isEmpty(tvWorkYears.getText().toString())) {
            toastOnUi("请选择工作年限");
            return;
        } else {
            for (int i = 0; i < workYears.size(); i++) {
                if (StringUtils.equals(tvWorkYears.getText().toString(), workYears.get(i).getName())) {
                    descriptionReq.setWorkJobLife(Integer.valueOf(workYears.get(i).getId()));
                }
            }
        }
        if (StringUtils.isEmpty(descriptionReq.getWorkAddressDetailed())) {
            toastOnUi("请选择工作地点");
            return;
        }
        if (StringUtils.isEmpty(descriptionReq.getJobDescription())) {
            toastOnUi("请选择职位描述");
            return;
        }
        if (StringUtils.isEmpty(tvSalary.getText().toString())) {
            toastOnUi("请选择月薪");
            return;
        }

        // The regex splits on either "~" or "·". So "A~B·C" gives [A, B, C], and "A~B" gives [A,
        // B] with no extra-month part.
        String[] split = tvSalary.getText().toString().split("~|·"); //获取到薪资起始段
        for (int i = 0; i < salary.size(); i++) {
            if (StringUtils.equals(split[0], salary.get(i).getName())) {
                descriptionReq.setFullPayStart(Integer.valueOf(salary.get(i).getId())); //薪资范围
            }

            if (StringUtils.equals(split[1], salary.get(i).getName())) {
                descriptionReq.setFullPayEnd(Integer.valueOf(salary.get(i).getId())); //薪资范围
                // The id stored under "startCommisionId" is the one that matches the end of the
                // range, split[1].
                PreferenceUtils.putString(context, "startCommisionId", salary.get(i).getId());
            }
        }
        // The third part is present only when an extra-month option was chosen. Its name is looked
        // up in listBean13Salary using indexes from list13salary.
        if (split.length == 3) {
            for (int i = 0; i < list13salary.size(); i++) {
                if (split[2].equals(listBean13Salary.get(i).getName())) {
                    descriptionReq.setSalaryWelfare(Integer.parseInt(listBean13Salary.get(i).getId())); //薪资福利
                }
            }
        }
        // The commission is taken as shown in the label, unlike the new-job path, which also
        // rewrites the total.
        descriptionReq.setCommission(tvSinglePersonMoney.getText().toString());

        if (descriptionReq.getJobCondition() == 1) {
            // The first publish shows the rules dialog and returns. After agreement, that dialog
            // itself calls toBeReleasedStateSend, so the send is not repeated here.
            if (!PreUtils.getBoolean(context, "publishing_rules", false)) {
                publishingRules();
                return;
            }
            toBeReleasedStateSend();
        } else {
            toBeReleasedStateSave();
        }
    }

    /**
     * Posts the edited job as a save. The job name is set into jobPosition only for this request
     * and cleared when the answer arrives. State 0 closes the screen, any other state goes to
     * Error with the code and message, and a network failure only hides the spinner.
     */
    private void toBeReleasedStateSave() {
        showDialog("");
        descriptionReq.setJobPosition(tvJobName.getText().toString()); //职务名称放到jobPositon
        String jobReq = GsonUtil.parseBeanToJson(descriptionReq);
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.recruit-service.example/enterprise/recruitment/position/update", "修改保存的招聘信息", jobReq, new GsonObjectCallback<GeneralRes>() {
            @Override
            public void onUi(GeneralRes generalRes) {
                descriptionReq.setJobPosition("");
                dismissDialog();
                if (generalRes.getState() == 0) {
                    finish();
                    dismissDialog();
                } else {
                    Error(generalRes.getState() + "", generalRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * Shown for certification status "N". The bt_refund button opens CertificationActivity, the
     * other button only closes the dialog, and both finish this screen.
     */
    private void getStates() {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_status, null);
        bottomDialog.setContentView(contentView);
        Button bt_refund = contentView.findViewById(R.id.bt_refund);
        Button bt_cancel = contentView.findViewById(R.id.bt_cancel);
        bt_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CertificationActivity.class));
                bottomDialog.dismiss();
                finish();
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                finish();
            }
        });
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * A centred dialog that cannot be cancelled. Its only button closes the screen.
     */
    private void getCertification() {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_status2, null);
        bottomDialog.setContentView(contentView);
        Button bt_sure = contentView.findViewById(R.id.bt_sure);
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                bottomDialog.dismiss();
            }
        });
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        bottomDialog.setCancelable(false);
        bottomDialog.setCancelable(false);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Posts the edited job to the update-and-publish endpoint. On state 0, flage mode toasts and
     * jumps to SecondMainActivity; otherwise the success dialog takes over. Other states go to
     * Error.
     */
    private void toBeReleasedStateSend() {
        showDialog("");
        String jobReq = GsonUtil.parseBeanToJson(descriptionReq);
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.recruit-service.example/enterprise/recruitment/position/update/push", "保存后发布职位", jobReq, new GsonObjectCallback<GeneralRes>() {
            @Override
            public void onUi(GeneralRes generalRes) {
                dismissDialog();
                if (generalRes.getState() == 0) {
                    if (flage) {
                        Toast.makeText(context, "发布成功", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(context, SecondMainActivity.class));
                        finish();
                    } else {
                        publishSuccessfully();
                    }
                } else {
                    Error(generalRes.getState() + "", generalRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * Confirmation before leaving. The layout's message line is hidden and it is retitled: the
     * first button finishes the screen, the second only dismisses the dialog. With back disabled,
     * this is the user's exit from an unfinished form.
     */
    private void isCancel() {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.unable_sub_account_transfer_dialog, null);
        view.findViewById(R.id.tv_message).setVisibility(View.GONE);
        TextView tv_title_message = view.findViewById(R.id.tv_title_message);
        Button btn_Later = (Button) view.findViewById(R.id.btn_Later);
        Button btn_to_deal_with = (Button) view.findViewById(R.id.btn_to_deal_with);
        tv_title_message.setText("是否取消本次职位发布？");
        btn_Later.setText("取消发布");
        btn_to_deal_with.setText("继续填写");

        btn_Later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        btn_to_deal_with.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Bottom input dialog. In flage mode the entered amount becomes the append commission shown in
     * tvAddMoney. Otherwise it replaces the single-person commission, and the append is sent as 0.
     * Either way the total is recomputed.
     */
    private void addCommission() { //追加佣金
        Dialog bottomDialog = new Dialog(this, R.style.dialog_soft_input);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_add_commission, null);
        bottomDialog.setContentView(contentView);
        ContainsEmojiEditText et_add_commission = (ContainsEmojiEditText) contentView.findViewById(R.id.et_add_commission);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tvContent);

        tvTitle.setText("调整佣金（元）");
        tvContent.setText("单人佣金根据薪资计算，您可自行调整佣金，佣金越高职位曝光率及增加伯乐推荐率越大。");
        et_add_commission.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops one leading zero while more than one character is present. Editing the
                // Editable fires the watcher again, so "007" becomes "07" and then "7", while a
                // lone "0" is kept.
                if (s.toString().length() > 1 && s.toString().substring(0, 1).equals("0")) {
                    s.delete(0, 1);
                }
            }
        });
        contentView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input keeps the dialog open with a toast whose wording depends on the
                // mode. A non-empty value is applied, the dialog closes, and the total is
                // refreshed.
                String trim = et_add_commission.getText().toString().trim();
                if (StringUtils.isNotEmpty(trim)) {
                    if (flage) {
                        tvAddMoney.setText(trim);
                        descriptionReq.setAppendCommission(Integer.valueOf(trim));
                    } else {
                        tvSinglePersonMoney.setText(trim);
                        descriptionReq.setAppendCommission(0);
                    }

                    bottomDialog.dismiss();
                    refreshSumMoney();
                } else {
                    if (flage) {
                        toastOnUi("请输入要追加的金额");
                    } else {
                        toastOnUi("请输入要调整的金额");
                    }
                }
            }
        });
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        // The window gets a transparent background, the full display width and bottom gravity with
        // no vertical offset, so it sits as a sheet along the bottom edge.
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        lp.gravity = Gravity.BOTTOM;

        if (lp.gravity == Gravity.BOTTOM) {
            lp.y = 0;
        }
        dialogWindow.setAttributes(lp);

        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }

    /**
     * Total = single × headcount + append × headcount. For example, single "300.0", append "50"
     * and 2 people give 700.0, shown as "700.0". Both labels must hold numbers, and the formatted
     * total is stored through setSingleCommision.
     */
    private void refreshSumMoney() {//重新计算佣金总额
        String singleCommission = tvSinglePersonMoney.getText().toString();
        Integer appendCommission = Integer.valueOf(tvAddMoney.getText().toString());
        float value = Float.valueOf(singleCommission) * number_of_recruiters + appendCommission * number_of_recruiters;

        DecimalFormat df = new DecimalFormat("##0.0");
        String format = df.format(value);
        tvSumMoney.setText(format);
        descriptionReq.setSingleCommision(format);
    }

    /**
     * Resets both salary lists, then posts the token in a header and in the body through xUtils.
     * This is the only lookup that shows a spinner; onFinished hides it after success or error.
     * With no network it returns before the spinner is shown.
     */
    private void getSalaryData(int type) {
        startSalaryData = new ArrayList<>();
        endSalaryData = new ArrayList<>();
        if (!checkNetwork()) {
            return;
        }
        RequestParams params = new RequestParams("https://api.recruit-service.example/basic/skill/list/basic");
        final JSONObject info = new JSONObject();
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        try {
            info.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
            if (type == 3) {
                info.put("id", "37");
            } else {
                info.put("id", "37");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(info.toString());
        showDialog("");
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A null parse or a non-zero state leaves the freshly cleared lists empty. On
                // success the same names go into both the start and end lists.
                SchoolingRes schoolingRes = new Gson().fromJson(result, SchoolingRes.class);
                if (schoolingRes != null) {
                    if (schoolingRes.getState() == 0) {
                        salary = schoolingRes.getData();
                        for (int i = 0; i < salary.size(); i++) {
                            startSalaryData.add(salary.get(i).getName());
                            endSalaryData.add(salary.get(i).getName());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any transport error is reported through ConnectFailed with the exception
                // message.
                ConnectFailed(ex.getMessage());
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                dismissDialog();
            }
        });
    }

    /**
     * Same request shape as the salary lookup with a different list id and no spinner. On success
     * it fills workYearsData and keeps the beans for mapping names back to ids.
     */
    private void getWorkYearsData() {
        workYearsData = new ArrayList<>();
        if (!checkNetwork()) {
            return;
        }
        RequestParams params = new RequestParams("https://api.recruit-service.example/basic/skill/list/basic");
        final JSONObject info = new JSONObject();
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        try {
            info.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
            info.put("id", "48");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(info.toString());
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                SchoolingRes schoolingRes = new Gson().fromJson(result, SchoolingRes.class);
                if (schoolingRes != null) {
                    if (schoolingRes.getState() == 0) {
                        workYears = schoolingRes.getData();
                        for (int i = 0; i < workYears.size(); i++) {
                            workYearsData.add(workYears.get(i).getName());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ConnectFailed(ex.getMessage());
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Education lookup, built the same way. Here the network check runs before educationData is
     * created.
     */
    private void getEducation() {
        if (!checkNetwork()) {
            return;
        }
        educationData = new ArrayList<>();
        RequestParams params = new RequestParams("https://api.recruit-service.example/basic/skill/list/basic");
        final JSONObject info = new JSONObject();
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        try {
            info.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
            info.put("id", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(info.toString());


        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                SchoolingRes schoolingRes = new Gson().fromJson(result, SchoolingRes.class);
                if (schoolingRes != null) {
                    if (schoolingRes.getState() == 0) {
                        education = schoolingRes.getData();
                        for (int i = 0; i < education.size(); i++) {
                            educationData.add(education.get(i).getName());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ConnectFailed(ex.getMessage());
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Cancelled children return no data and are ignored. Each request code only acts on its own
     * success result code, except 100, which reads the extras for any result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        if (requestCode == 100) {  //职务名称
            // The ids come back as strings and are parsed to longs before being stored in the
            // request.
            functionId = Long.valueOf(data.getStringExtra("functionId"));
            industryid = Long.valueOf(data.getStringExtra("industryid"));
            functionName = data.getStringExtra("functionName");

            // Result codes 101, 102 and 103 become job attribute 0, 1 and 2. Any other code leaves
            // the attribute as it was.
            if (resultCode == 101) {
                descriptionReq.setJobAttribute(0);
            } else if (resultCode == 102) {
                descriptionReq.setJobAttribute(1);
            } else if (resultCode == 103) {
                descriptionReq.setJobAttribute(2);
            }

            descriptionReq.setWorkFunction(functionId);
            descriptionReq.setWorkIndustry(industryid);
            tvJobName.setText(functionName);
        } else if (requestCode == 200) { //工作地点
            if (resultCode == 201) {
                work_address = data.getStringExtra("work_address");
                workAddressX = data.getStringExtra("workAddressX");
                workAddressY = data.getStringExtra("workAddressY");
                houseNumber = data.getStringExtra("houseNumber");
                regionId = data.getStringExtra("regionId");
                // The label and the detailed address both join the address and the house number.
                // The region id is parsed to a long for setWorkAddress.
                tvWorkAddress.setText(work_address + houseNumber);

                descriptionReq.setWorkAddress(Long.valueOf(regionId));
                descriptionReq.setWorkAddressDetailed(work_address + houseNumber);

                descriptionReq.setWorkAddressX(workAddressX);
                descriptionReq.setWorkAddressY(workAddressY);
            }
        } else if (requestCode == 300) { //职位亮点
            if (resultCode == 301) {
                // Names of the selected entries are joined with "、" and the trailing separator is
                // cut off. So picks A and B show "A、B". With no picks the label is cleared and an
                // empty id list is sent.
                highlights = (ArrayList<SchoolingRes.DataBean>) data.getSerializableExtra("data");
                StringBuffer stringBuffer = new StringBuffer();
                ArrayList<String> welfareIdList = new ArrayList<>();
                for (int i = 0; i < highlights.size(); i++) {
                    if (highlights.get(i).getSelect()) {
                        stringBuffer.append(highlights.get(i).getName() + "、");
                        welfareIdList.add(highlights.get(i).getId());
                    }
                }
                if (stringBuffer.length() > 0) {
                    tvHighlights.setText(stringBuffer.substring(0, stringBuffer.length() - 1));
                } else {
                    tvHighlights.setText("");
                }
                descriptionReq.setJobWelfareList(welfareIdList);
            }
        } else if (requestCode == 400) { //技能标签
            if (resultCode == 401) {
                // Selected skills of type "0" go to jobSkillsList, and type "1" goes to the
                // enterprise list. A selected skill of any other type appears only in the label.
                skill = (ArrayList<SkillBasicReq.DataBean>) data.getSerializableExtra("data");

                StringBuffer stringBuffer = new StringBuffer();

                ArrayList<String> skillList = new ArrayList<>();
                ArrayList<String> enterSkillList = new ArrayList<>(); //企业自定义技能
                for (int i = 0; i < skill.size(); i++) {
                    if (skill.get(i).isSelect()) {
                        stringBuffer.append(skill.get(i).getName() + "、");
                        if (skill.get(i).getType().equals("0")) {
                            skillList.add(skill.get(i).getSkillId());
                        } else if (skill.get(i).getType().equals("1")) {
                            enterSkillList.add(skill.get(i).getSkillId());
                        }
                    }
                }

                //避免清空所有标签没重置界面
                if (stringBuffer.length() > 0) {
                    tvSkill.setText(stringBuffer.substring(0, stringBuffer.length() - 1));
                } else {
                    tvSkill.setText("");
                }

                descriptionReq.setJobSkillsList(skillList);
                descriptionReq.setEnterSkill(enterSkillList);
            }
        } else if (requestCode == 500) {  //岗位描述
            if (resultCode == 501) {
                description = data.getStringExtra("data");
                tvDescribe.setText(description);
                descriptionReq.setJobDescription(description);
            }
        }

    }

    /**
     * Checks the required fields in order, stopping at the first empty one with a toast. Unlike
     * the edit path it also requires at least one highlight. It then maps names to ids, recomputes
     * the total and sends.
     */
    private void isSubmit() { //判断有没有必填项没有填写
        if (StringUtils.isEmpty(tvJobName.getText().toString())) {
            toastOnUi("请选择您要招聘的职位");
            return;
        }
        if (StringUtils.isEmpty(tvEducation.getText().toString())) {
            toastOnUi("请选择学历要求");
            return;
        } else {
            for (int i = 0; i < education.size(); i++) {
                if (StringUtils.equals(tvEducation.getText().toString(), education.get(i).getName())) {
                    descriptionReq.setEducationJob(Integer.valueOf(education.get(i).getId()));
                }
            }
        }
        if (StringUtils.isEmpty(tvWorkYears.getText().toString())) {
            toastOnUi("请选择工作年限");
            return;
        } else {
            for (int i = 0; i < workYears.size(); i++) {
                if (StringUtils.equals(tvWorkYears.getText().toString(), workYears.get(i).getName())) {
                    descriptionReq.setWorkJobLife(Integer.valueOf(workYears.get(i).getId()));
                }
            }
        }
        if (StringUtils.isEmpty(descriptionReq.getWorkAddressDetailed())) {
            toastOnUi("请选择工作地点");
            return;
        }
        if (ObjectUtils.isEmpty(descriptionReq.getJobWelfareList())) {
            toastOnUi("请选择职位亮点");
            return;
        }
        if (StringUtils.isEmpty(descriptionReq.getJobDescription())) {
            toastOnUi("请选择职位描述");
            return;
        }
        if (StringUtils.isEmpty(tvSalary.getText().toString())) {
            toastOnUi("请选择月薪");
            return;
        }

        // The same split as in toBeReleasedState: "A~B·C" yields start A, end B and extra-month C.
        String[] split = tvSalary.getText().toString().split("~|·"); //拆分出起始薪资、终止薪资和13薪
        for (int i = 0; i < salary.size(); i++) {
            if (split[0].equals(salary.get(i).getName())) {
                descriptionReq.setFullPayStart(Integer.valueOf(salary.get(i).getId())); //薪资范围
            }

            if (split[1].equals(salary.get(i).getName())) {
                descriptionReq.setFullPayEnd(Integer.valueOf(salary.get(i).getId())); //薪资范围
                PreferenceUtils.putString(context, "startCommisionId", salary.get(i).getId());
            }
        }
        if (split.length == 3) {
            for (int i = 0; i < list13salary.size(); i++) {
                if (split[2].equals(listBean13Salary.get(i).getName())) {
                    descriptionReq.setSalaryWelfare(Integer.parseInt(listBean13Salary.get(i).getId())); //薪资福利
                }
            }
        }

        String singleCommission = tvSinglePersonMoney.getText().toString();
        descriptionReq.setCommission(singleCommission);

        Integer appendCommission = Integer.valueOf(tvAddMoney.getText().toString());
        // The total is computed as a Double and written with String.valueOf rather than the
        // one-decimal format. For example, single "0.1" with 3 people and no append gives
        // "0.30000000000000004".
        Double value = Double.valueOf(singleCommission) * number_of_recruiters + appendCommission * number_of_recruiters;
        tvSumMoney.setText(String.valueOf(value));
        descriptionReq.setSingleCommision(String.valueOf(value));

        // The rules dialog appears only for a publish whose rules were never accepted. Every other
        // case goes straight to jobSend.
        if (descriptionReq.getJobCondition() == 1) {
            if (!PreUtils.getBoolean(context, "publishing_rules", false)) {
                publishingRules();
                return;
            }
            jobSend();
        } else {
            jobSend();
        }
    }

    /**
     * Chooses the publish endpoint from type 1, 2 or 3; any other type keeps whatever url was set
     * before. The job name goes into jobPosition for this request only and is cleared in the
     * callback.
     */
    private void jobSend() {
        if (type == 1) {
            url = "https://api.recruit-service.example/enterprise/recruitment/publish/general";
        } else if (type == 2) {
            url = "https://api.recruit-service.example/enterprise/recruitment/publish/helpWanted";
        } else if (type == 3) {
            url = "https://api.recruit-service.example/enterprise/recruitment/publish/hiring-v2";
        }

        showDialog("");
        descriptionReq.setJobPosition(tvJobName.getText().toString()); //职务名称放到jobPositon
        String jobReq = GsonUtil.parseBeanToJson(descriptionReq);
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson(url, "发布招聘", jobReq, new GsonObjectCallback<GeneralRes>() {
            @Override
            public void onUi(GeneralRes generalRes) {
                descriptionReq.setJobPosition("");
                dismissDialog();
                if (generalRes.getState() == 0) {
                    // A successful save sets isPostJob on the application and then reacts to
                    // certification status: "N" opens getStates, "0" toasts and closes, "2" opens
                    // certifiedFailed, and any other status just closes.
                    if (descriptionReq.getJobCondition() == 2) {
                        RclhApplication.getInstance().isPostJob = true;
                        if (RclhApplication.getInstance().certificationStatus.equals("N")) {
                            getStates();
                        } else if (RclhApplication.getInstance().certificationStatus.equals("0")) {
                            toastOnUi("请等待企业资质审核通过");
                            finish();
                        } else if (RclhApplication.getInstance().certificationStatus.equals("2")) {
                            certifiedFailed();
                        } else {
                            finish();
                        }

                    } else {
                        // A successful publish stores the returned job id on the application
                        // before the flage split: a toast plus SecondMainActivity, or the success
                        // dialog.
                        RclhApplication.getInstance().jobId = generalRes.getData().getJobId();
                        if (flage) {
                            Toast.makeText(context, "发布成功", Toast.LENGTH_LONG).show();
                            startActivity(new Intent(context, SecondMainActivity.class));
                            finish();
                        } else {
                            publishSuccessfully();
                        }
                    }
                } else {
                    Error(generalRes.getState() + "", generalRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * Bottom sheet that cannot be cancelled. One choice leads to the pre-deposit dialog, the other
     * to SecondMainActivity. Its width is set to the screen width through the content view's
     * layout params, which exist once it is attached by setContentView.
     */
    private void publishSuccessfully() {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_publish_successfully, null);
        bottomDialog.setContentView(contentView);
        TextView tv_immediately = (TextView) contentView.findViewById(R.id.tv_immediately);
        TextView tv_go_post_pos = (TextView) contentView.findViewById(R.id.tv_go_post_pos);

        tv_immediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                showYuCunJinDialog();
            }
        });
        tv_go_post_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                startActivity(new Intent(context, SecondMainActivity.class));
                finish();
            }
        });

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        bottomDialog.setCancelable(false);
        bottomDialog.setCanceledOnTouchOutside(false);

        Window window = bottomDialog.getWindow();
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }

    /**
     * Publishing waits until the checkbox is ticked. Agreement is stored under "publishing_rules",
     * so both callers skip this dialog afterwards, and the interrupted send resumes: the update
     * path with a jobId, jobSend without one. Dismissing the dialog by other means sends nothing.
     */
    private void publishingRules() {
        Dialog mDialog;
        mDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.publishing_rules, null);
        mDialog.setContentView(contentView);

        Button btn_read_and_agree = (Button) contentView.findViewById(R.id.btn_read_and_agree);
        CheckBox cb_refund_agreement = (CheckBox) contentView.findViewById(R.id.cb_refund_agreement);

        btn_read_and_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cb_refund_agreement.isChecked()) {
                    toastOnUi("请阅读并勾选发布规则");
                    return;
                }
                PreUtils.putBoolean(context, "publishing_rules", true);
                if (StringUtils.isNotEmpty(jobId)) {
                    toBeReleasedStateSend();
                } else {
                    jobSend();
                }

                mDialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    /**
     * Loads the saved job by id and fills both the labels and the request. The callback therefore
     * needs descriptionReq to exist already. The local JSONObject named jobId hides the field of
     * the same name within this method.
     */
    private void editData(String jobWanfedId) { //获取职位详情用于修改
        if (!checkNetwork()) {
            return;
        }
        showDialog("");
        JSONObject jobId = new JSONObject();
        try {
            jobId.put("jobWanfedId", jobWanfedId);
            jobId.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.recruit-service.example/enterprise/recruitment/v2/job-basic", "获取职位详情", jobId.toString(), new GsonObjectCallback<PostReq>() {
            @Override
            public void onUi(PostReq postReq) {
                if (postReq.getState() == 0) {
                    UrgentBeanRes.DataBean data = postReq.getData();
                    tvJobName.setText(data.getWorkFunctionName());
                    descriptionReq.setWorkFunction(data.getWorkFunction());
                    descriptionReq.setWorkIndustry(data.getWorkIndustry());

                    tvEducation.setText(data.getEducationJobName());
                    descriptionReq.setEducationJob(data.getEducationJob());
                    tvWorkYears.setText(data.getWorkJobLifeName());
                    descriptionReq.setWorkJobLife(data.getWorkJobLife());
                    tvWorkAddress.setText(data.getWorkArdessDe());

                    descriptionReq.setWorkAddress((long) data.getWorkArdess());
                    descriptionReq.setWorkAddressDetailed(data.getWorkArdessDe());

                    descriptionReq.setWorkAddressX(data.getWorkArdessX());
                    descriptionReq.setWorkAddressY(data.getWorkArdessY());

                    List<UrgentBeanRes.DataBean.WelfareBasicVOListBean> welfareBasicVOList = data.getWelfareBasicVOList();
                    StringBuffer stringBuffer_welfare = new StringBuffer();
                    ArrayList<String> welfareIdList = new ArrayList<>();

                    ArrayList<SchoolingRes.DataBean> highlightsList = new ArrayList<>();//亮点集合
                    // Every welfare entry becomes a DataBean whose select flag is true when choose
                    // is 1. highlights thus keeps the full list, while the request and the label
                    // get only the chosen ids and names.
                    for (int i = 0; i < welfareBasicVOList.size(); i++) {
                        if (welfareBasicVOList.get(i).getChoose() == 1) {
                            stringBuffer_welfare.append(welfareBasicVOList.get(i).getName() + "、");
                            welfareIdList.add(welfareBasicVOList.get(i).getId());
                        }

                        SchoolingRes.DataBean dataBean = new SchoolingRes.DataBean();
                        dataBean.setId(welfareBasicVOList.get(i).getId());
                        dataBean.setName(welfareBasicVOList.get(i).getName());
                        if (welfareBasicVOList.get(i).getChoose() == 1) {
                            dataBean.setSelect(true);
                        } else {
                            dataBean.setSelect(false);
                        }

                        highlightsList.add(dataBean);
                    }

                    if (stringBuffer_welfare.length() > 0) {
                        tvHighlights.setText(stringBuffer_welfare.substring(0, stringBuffer_welfare.length() - 1));
                    } else {
                        tvHighlights.setText("");
                    }
                    descriptionReq.setJobWelfareList(welfareIdList);

                    highlights = highlightsList; //职位亮点赋值

                    List<UrgentBeanRes.DataBean.SkillBasicVOListBean> skillBasicVOList = data.getSkillBasicVOList();
                    StringBuffer stringBuffer = new StringBuffer();
                    ArrayList<String> skillList = new ArrayList<>();
                    ArrayList<String> enterSkillList = new ArrayList<>();
                    ArrayList<SkillBasicReq.DataBean> skillListData = new ArrayList<>();
                    // Skills are processed only when the list is non-empty. An empty list leaves
                    // skill, tvSkill and the request's skill lists unchanged.
                    if (ObjectUtils.isNotEmpty(skillBasicVOList)) {
                        for (int i = 0; i < skillBasicVOList.size(); i++) {
                            if (skillBasicVOList.get(i).getChoose() == 1) {
                                stringBuffer.append(skillBasicVOList.get(i).getName() + "、");
                                if (skillBasicVOList.get(i).getType() == 0) {
                                    skillList.add(skillBasicVOList.get(i).getSkillId());
                                } else if (skillBasicVOList.get(i).getType() == 1) {
                                    enterSkillList.add(skillBasicVOList.get(i).getSkillId());
                                }
                            }
                            SkillBasicReq.DataBean dataBean = new SkillBasicReq.DataBean();
                            dataBean.setSkillId(skillBasicVOList.get(i).getSkillId());
                            dataBean.setName(skillBasicVOList.get(i).getName());
                            dataBean.setType(skillBasicVOList.get(i).getType() + "");
                            if (skillBasicVOList.get(i).getChoose() == 1) {
                                dataBean.setSelect(true);
                            } else {
                                dataBean.setSelect(false);
                            }
                            skillListData.add(dataBean);
                        }
                        if (stringBuffer.length() > 0) {
                            tvSkill.setText(stringBuffer.substring(0, stringBuffer.length() - 1));
                        }

                        descriptionReq.setJobSkillsList(skillList);
                        descriptionReq.setEnterSkill(enterSkillList);

                        skill = skillListData; //skill赋值
                    }

                    tvDescribe.setText(data.getJobDescribe());
                    descriptionReq.setJobDescription(data.getJobDescribe());
                    description = data.getJobDescribe();

                    // The label is rebuilt in the same "start~end·extra" shape that the validation
                    // split expects, so an untouched salary maps back to the same ids on save.
                    if (StringUtil.isEmpty(data.getSalaryWelfareName())) {
                        tvSalary.setText(data.getFullPayStartName() + "~" + data.getFullPayEndName()); //薪资范围
                        descriptionReq.setFullPayStart(data.getFullPayStart());
                        descriptionReq.setFullPayEnd(data.getFullPayEnd());
                    } else {
                        tvSalary.setText(data.getFullPayStartName() + "~" + data.getFullPayEndName() + "·" + data.getSalaryWelfareName()); //薪资范围
                        descriptionReq.setFullPayStart(data.getFullPayStart());
                        descriptionReq.setFullPayEnd(data.getFullPayEnd());
                        descriptionReq.setSalaryWelfare(data.getSalaryWelfare()); //薪资福利
                    }
                    // The headcount arrives as a string. It is shown as is and parsed with
                    // Integer.valueOf for the field and the request.
                    tvJobCount.setText(data.getNumberJob());
                    number_of_recruiters = Integer.valueOf(data.getNumberJob());
                    descriptionReq.setNumberJob(number_of_recruiters);

                    double commission = data.getCommission();
                    tvSinglePersonMoney.setText(commission + "");
                    descriptionReq.setCommission(commission + "");

                    // The append commission is cut to an int by the cast, so 50.9 would show and
                    // be sent as 50.
                    int appendCommission = (int) data.getAppendCommission();
                    tvAddMoney.setText(appendCommission + "");
                    descriptionReq.setAppendCommission(appendCommission);

                    // Same formula and format as refreshSumMoney. Commission 300.0, append 50 and
                    // headcount 2 give "700.0".
                    Integer headcount = Integer.valueOf(data.getNumberJob());
                    float value = (float) (commission * headcount + appendCommission * headcount);
                    DecimalFormat df = new DecimalFormat("##0.0");
                    String format = df.format(value);

                    tvSumMoney.setText(format);
                    descriptionReq.setSingleCommision(format);
                } else {
                    Error(postReq.getState() + "", postReq.getMsg());
                }
                // The spinner is hidden after either branch. A network failure only hides the
                // spinner and leaves the form unfilled.
                dismissDialog();
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * Shown for certification status "2". bt_refund opens CertificationActivity, bt_cancel does
     * not, and both close this screen.
     */
    private void certifiedFailed() {
        Dialog bottomDialog = new Dialog(context, R.style.Dialog_w);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_status4, null);
        bottomDialog.setContentView(contentView);
        Button bt_refund = contentView.findViewById(R.id.bt_refund);
        Button bt_cancel = contentView.findViewById(R.id.bt_cancel);
        bt_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CertificationActivity.class));
                bottomDialog.dismiss();
                finish();
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                bottomDialog.dismiss();
            }
        });
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Reached from the publish-success dialog. It cannot be cancelled, and its single button opens
     * RefundActivity with type 1 and then closes this screen.
     */
    private void showYuCunJinDialog() {
        Dialog mDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_yucunjin, null);
        mDialog.setContentView(contentView);
        TextView tv_immediately = (TextView) contentView.findViewById(R.id.tv_immediately);
        tv_immediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                Intent intent = new Intent(context, RefundActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                finish();
            }
        });

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it never closes or goes back from this screen.
        // All other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//是否触发按键为back键
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
