/*
 * Collects the fields of an urgent job posting and forwards them to the next screen. Pickers,
 * dialogs and the job-selection screen write their choices as text into views. Text-change
 * listeners and onActivityResult then copy those choices into the shared Description object, using
 * the three SchoolingRes responses fetched in onCreate to turn display names back into ids.
 * IsCountedPay works out the per-person commission and the total from the salary text, the head
 * count and any extra amount, and nextTo checks the Description before passing it on. A second set
 * of xUtils-injected views runs a parallel flow that stores its values in SharedPre and opens
 * EnterpriseYinDao2Activity.
 */
package com.ixleno.rclh.view.helpWanted.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.DropDownBoxBeanRes;
import com.ixleno.rclh.bean.MianChoaseBean;
import com.ixleno.rclh.bean.SchoolingRes;
import com.ixleno.rclh.constant.CashierInputFilter;
import com.ixleno.rclh.sendZhiwei.JobSelectionActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.recruit.GeneralRecruitementThreeActivity;
import com.ixleno.rclh.view.recruit.bean.Description;
import com.ixleno.rclh.widget.Label;
import com.ixleno.rclh.widget.RollingSelector;
import com.ixleno.rclh.widget.shouyexuanzetime.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/***
 *紧聘界面
 */

@ContentView(R.layout.activity_enterprise_recruitment)
public class EnterpriseRecruitmentActivity extends BaseActivity {
    private static final String TAG = "EnterpriseRecruitmentActivity";
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.ll_resume_add)
    LinearLayout llResumeAdd;
    @BindView(R.id.ll_resume_subtract)
    LinearLayout llResumeSubtract;
    /**
     * Receives the date chosen in datePicker; its watcher copies the text into description as the
     * arrival date.
     */
    @BindView(R.id.tv_end_years)
    TextView tvEndYears;
    @BindView(R.id.tv_jeducation_request)
    TextView tvJeducationRequest;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_monthly_salary)
    TextView tvMonthlySalary;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Mirrors counter, and IsCountedPay parses it back as the head count, so it must always hold a
     * plain integer.
     */
    @BindView(R.id.tv_resume_count)
    TextView tvResumeCount;
    /**
     * Shows the commission returned through Label; nextTo refuses to continue while it is empty or
     * "0".
     */
    @BindView(R.id.tv_single_person_money)
    TextView tvSinglePersonMoney;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(R.id.tv_work_years)
    TextView tvWorkYears;
    @ViewInject(R.id.jipinzhiweixuanze)
    TextView jipinzhiweixuanze;
    @ViewInject(R.id.jipinyuexin)
    TextView jipinyuexin;
    @ViewInject(R.id.jipindanrenyongjin)
    TextView jipindanrenyongjin;
    @ViewInject(R.id.jinpinzhaopinrenshu)
    ContainsEmojiEditText jinpinzhaopinrenshu;
    /**
     * Holds the extra per-person amount typed in the showGuiZeView dialog; IsCountedPay treats
     * empty text as no extra amount.
     */
    @ViewInject(R.id.add_txt)
    TextView add_txt;
    /**
     * The job-selection result sets these as strings, and onActivityResult parses them into
     * description as integers.
     */
    private String industryid;
    private String functionId;
    /**
     * Tomorrow's timestamp built in showData; it is used as the earliest selectable moment of the
     * date picker.
     */
    private String time;
    private CustomDatePicker datePicker;
    //下拉选择框的数据
    private ArrayList<String> ydy2yuexinxuanzeleftList = new ArrayList<>();
    private ArrayList<String> ydy2yuexinxuanzerightList = new ArrayList<>();
    private ArrayList<String> ydy2xuelixuanzeList = new ArrayList<>();
    private ArrayList<String> ydy2gongzuonianxianxuanzeList = new ArrayList<>();
    /**
     * Raw dictionary responses are kept so that selected display names can be mapped back to ids;
     * each one stays null until its request succeeds.
     */
    private SchoolingRes yueXin;
    private SchoolingRes xueLi;
    private SchoolingRes gongZuo;
    private DropDownBoxBeanRes dropDownxueli, dropDownWorkingLife, dropDownBoxBeanRes;
    private String salaryLeftId, salaryRightId;
    /**
     * Collects every choice on this screen; nextTo validates it and sends it to
     * GeneralRecruitementThreeActivity as an intent extra.
     */
    private Description description = new Description();
    /**
     * Kept in step with tvResumeCount and description's job count; the subtract branch never takes
     * it below 1.
     */
    private int counter = 1;
    /**
     * Set by the education watcher to the matched dictionary id; as a field, it keeps its last
     * value between selections.
     */
    private String id;
    /**
     * The yyyy-MM-dd part of time, passed to datePicker.show as the initially selected day.
     */
    private String date;
    /**
     * ButterKnife routes clicks on the listed views here; each branch either opens a picker and
     * attaches a watcher that copies the result into description, or performs navigation.
     */
    @OnClick({R.id.tv_job_name, R.id.tv_monthly_salary, R.id.tv_jeducation_request, R.id.tv_work_years, R.id.tv_end_years, R.id.tv_next, R.id.ll_resume_add, R.id.ll_resume_subtract, R.id.ll_cancle, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_job_name://意向职位名称
                Intent intent = new Intent(context, JobSelectionActivity.class);
                intent.putExtra("zhaopoinzhiwei", "zhaopoinzhiwei");
                // Request code 1353 pairs with result code 1414 in onActivityResult, which fills
                // tvJobName and the industry and function ids.
                startActivityForResult(intent, 1353);
                break;
            case R.id.tv_monthly_salary://月薪范围
                if (checkNetwork()) {
                    // The "sqc" branch of selectMonthSalary writes the chosen range into
                    // tvMonthlySalary rather than the alternate salary field.
                    selectMonthSalary("sqc");
                    // After the picker writes the range, this watcher stores the text and
                    // recomputes the commission and total through IsCountedPay.
                    tvMonthlySalary.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            description.setMyMonthSalary(tvMonthlySalary.getText().toString());
                            IsCountedPay();
                        }
                    });

                }
                break;
            case R.id.tv_jeducation_request://学历要求
                // The wheel dialog writes the chosen name into tvJeducationRequest; the watcher
                // below then looks up the matching id.
                RollingSelector.showChoiceDialog(context, tvJeducationRequest, ydy2xuelixuanzeList, 3, "学历要求");
                tvJeducationRequest.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (xueLi != null) {
                            String education = tvJeducationRequest.getText().toString();
                            // Scans the whole list without breaking, so if two entries share a
                            // name, the last one wins.
                            for (int i = 0; i < xueLi.getData().size(); i++) {
                                //找到选取文本相对应的Id
                                if (education.equals(xueLi.getData().get(i).getName())) {
                                    id = xueLi.getData().get(i).getId();
                                }
                            }
                            // nextTo treats an education id of 0 as "not chosen", so only a real
                            // dictionary id lets the form continue.
                            description.setEducationJob(Integer.valueOf(id));
                            description.setMyEducationAsk(education);
                        }
                    }
                });
                break;
            case R.id.tv_work_years://工作年限
                // Same pattern as education: the dialog writes the name, and the watcher maps it
                // back to an id in the gongZuo response.
                RollingSelector.showChoiceDialog(context, tvWorkYears, ydy2gongzuonianxianxuanzeList, 3, "工作年限");
                tvWorkYears.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (gongZuo != null) {
                            String workYears = tvWorkYears.getText().toString();
                            // Reset to null on each change, so the id comes only from a match in
                            // the current response.
                            String gongZuoId = null;
                            for (int i = 0; i < gongZuo.getData().size(); i++) {
                                //找到选取文本相对应的Id
                                if (workYears.equals(gongZuo.getData().get(i).getName())) {
                                    gongZuoId = gongZuo.getData().get(i).getId();
                                }
                            }
                            description.setWorkJobLife(Integer.valueOf(gongZuoId));
                            description.setMyWorkYears(workYears);
                        }
                    }
                });
                break;
            case R.id.ll_resume_add://数量加
                // The counter starts at 1, so the first tap shows 2. Every change is pushed into
                // description and the total is recomputed.
                if (counter >= 0) {
                    counter++;
                    tvResumeCount.setText("" + counter);
                    description.setNumberJob(counter);
                    IsCountedPay();
                }
                break;
            case R.id.ll_resume_subtract://数量减
                // Requiring a value above 1 keeps the count at 1 or more, matching the job count
                // of 1 that onCreate stores.
                if (counter > 1) {
                    counter--;
                    tvResumeCount.setText("" + counter);
                    description.setNumberJob(counter);
                    IsCountedPay();
                }
                break;
            case R.id.tv_end_years://到岗时间
                // showData, called from onCreate, builds datePicker, so the picker already exists
                // when this click arrives.
                datePicker.show(date);
                tvEndYears.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String endYears = tvEndYears.getText().toString();
                        // Empty text is skipped, so clearing the field never overwrites a date
                        // already stored in description.
                        if (!TextUtils.isEmpty(endYears)) {
                            description.setWorkArrivalEnd(endYears);
                        }
                    }
                });
                break;
            case R.id.tv_next://下一步
                nextTo();
                break;
            case R.id.ll_cancle://是否取消
                isCancel();
                break;
            case R.id.add:
                // Opens the bottom dialog in which an extra per-person commission is entered.
                showGuiZeView(title_biaoti);
                break;
        }
    }

    /**
     * xUtils sends clicks from the listed resource ids here; only ids that match an R.id case in
     * the switch do anything.
     */
    @Event({2131296463, 2131298902, 2131297400, 2131298024, 2131296783, 2131297399})
    @SuppressLint("LongLogTag")
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.jipinzhiweixuanze:
                // The click goes ahead only when Check.isFastClick returns true; otherwise it is
                // ignored.
                if (!Check.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, JobSelectionActivity.class);
                intent.putExtra("jipinzhiwei", "jipinzhiwei");
                // Request code 1002 pairs with result code 1413 in onActivityResult, which writes
                // only the job name into jipinzhiweixuanze.
                startActivityForResult(intent, 1002);
                break;
            case R.id.jipinyuexin:
                if (!Check.isFastClick()) {
                    return;
                }
                if (checkNetwork()) {
                    // The "jz" branch writes the range into jipinyuexin, whose watcher set up in
                    // onCreate then fills jipindanrenyongjin.
                    selectMonthSalary("jz");
                }
                break;
            case R.id.yongjinbangzhu_recrui:
                singPersonCommissionUrgent();
                break;
            case R.id.qyzhaopinxiayibuqye:
                String jipinzhiwei = jipinzhiweixuanze.getText().toString();
                // The check compares against the placeholder text the view shows while nothing has
                // been picked.
                if (jipinzhiwei.equals("请选择")) {
                    toastOnUi("请选择职位！");
                    return;
                }
                String jipinyuexin = this.jipinyuexin.getText().toString();
                if (jipinyuexin.equals("请选择")) {
                    toastOnUi("请选择月薪");
                    return;
                }
                // Splits the range at the first "~"; for example "A~B" gives the left name "A" and
                // the right name "B".
                int ipos = jipinyuexin.indexOf("~");
                String mStringLeft = jipinyuexin.substring(0, ipos);
                String mStringRight = jipinyuexin.substring(jipinyuexin.indexOf("~") + 1, jipinyuexin.length());

                // Both bounds are looked up by name in yueXin and their ids are saved in
                // SharedPre, so yueXin must already be loaded.
                for (int i = 0; i < yueXin.getData().size(); i++) {
                    //找到选取文本相对应的Id
                    if (mStringLeft.equals(yueXin.getData().get(i).getName())) {
                        SharedPre.setString("fullPayStartrecurit", yueXin.getData().get(i).getId());
                    }
                }
                for (int i = 0; i < yueXin.getData().size(); i++) {
                    //找到选取文本相对应的Id
                    if (mStringRight.equals(yueXin.getData().get(i).getName())) {
                        SharedPre.setString("fullPayEndrecurit", yueXin.getData().get(i).getId());
                    }
                }
                // The full range text is also saved, next to the two ids.
                SharedPre.setString("UrgentIdstart",jipinyuexin);
                String danrenyongjin = this.jipindanrenyongjin.getText().toString();
                if (danrenyongjin.equals("请选择")) {
                    toastOnUi("请填写单人佣金！");
                    return;
                }
                SharedPre.setString("helpWanfedMoery", danrenyongjin);
                String renshu = this.jinpinzhaopinrenshu.getText().toString();
                if (StringUtils.isEmpty(renshu)) {
                    toastOnUi("请填写的人数");
                    return;
                }
                SharedPre.setString("helpWanfedNumber", renshu);
                // This flow passes its values only through SharedPre; the intent carries no
                // extras.
                Intent intent1 = new Intent(context, EnterpriseYinDao2Activity.class);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Builds a centered dialog from the sing_person_commission_urgent layout; its one wired button
     * only dismisses it.
     */
    private void singPersonCommissionUrgent() {
        View view = LayoutInflater.from(context).inflate(R.layout.sing_person_commission_urgent, null);
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        dialog.setContentView(view);
        (view.findViewById(R.id.qztdcgqianwang_urgent)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Acts only when both the request code and the matching result code agree; in those cases
        // data is read without a null check.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1002: {
                if (resultCode == 1413) {
                    Bundle bundle = data.getExtras();
                    String mString = bundle.getString("name");
                    jipinzhiweixuanze.setText(mString);
                }
                break;
            }
            case 1353: {
                if (resultCode == 1414) {
                    Bundle bundle = data.getExtras();
                    String name = bundle.getString("name");
                    tvJobName.setText(name);
                    // The ids arrive as strings and are parsed with Integer.valueOf before they
                    // are stored in description.
                    industryid = data.getExtras().getString("industryid");
                    functionId = data.getExtras().getString("functionId");
                    if (description != null) {
                        description.setWorkIndustry(Integer.valueOf(industryid));
                        description.setWorkFunction(Integer.valueOf(functionId));
                        description.setJobWanfedId(name);
                    }

                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate and before any @BindView field is used; those fields are
        // null until this call.
        ButterKnife.bind(this);
        // With back hidden and cancel shown, leaving this screen goes through the isCancel
        // confirmation dialog.
        back.setVisibility(View.GONE);
        llCancle.setVisibility(View.VISIBLE);
        // An optional "Msg" extra fills in earlier choices; each non-empty value is shown in its
        // view and copied into description.
        MianChoaseBean cache = (MianChoaseBean) this.getIntent().getSerializableExtra("Msg");
        if (cache != null) {
            String name = cache.getJobName();
            String arrivalTime = cache.getComeJobTime();
            String id = cache.getEducationId();
            String educationName = cache.getEducationName();
            String workJobLife = cache.getWorkinglifeID();
            String workinglifeName = cache.getWorkinglifeName();
            if (!TextUtils.isEmpty(name)) {
                tvJobName.setText(name);
                // The industry and function ids come from SharedPre, not from the cached bean, so
                // SharedPre must hold numeric strings whenever a job name is present.
                description.setWorkIndustry(Integer.valueOf(SharedPre.getindustryid()));
                description.setWorkFunction(Integer.valueOf(SharedPre.getfunctionId()));
                description.setJobWanfedId(name);
            }

            if (!TextUtils.isEmpty(educationName)) {
                tvJeducationRequest.setText(educationName);
                description.setMyEducationAsk(educationName);
                description.setEducationJob(Integer.valueOf(id));
            }
            if (!TextUtils.isEmpty(workinglifeName)) {
                tvWorkYears.setText(workinglifeName);
                description.setMyWorkYears(workinglifeName);
                description.setWorkJobLife(Integer.valueOf(workJobLife));
            }

            if (!TextUtils.isEmpty(arrivalTime)) {
                tvEndYears.setText(arrivalTime);
                description.setWorkArrivalEnd(arrivalTime);
            }

        }
        // Matches counter's starting value of 1, so the job-count check in nextTo passes before
        // the count is ever changed.
        description.setNumberJob(1);
        // The three dictionary requests run asynchronously, so a picker opened before its response
        // arrives shows an empty list.
        showData();
        getMonthSalary();
        getJeducationRequest();
        getWorkYears();
        title_biaoti.setText("发布急聘");
        // For the alternate flow, this watcher reads the salary upper bound and asks Label for a
        // commission, which is saved in SharedPre and shown in jipindanrenyongjin.
        jipinyuexin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint({"LogNotTimber", "LongLogTag"})
            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("money   ", editable.toString());
                if (!StringUtils.isEmpty(editable.toString())) {
                    String[] salaryParts = editable.toString().split("~");//按~分割左右
                    if (salaryParts.length >= 2) {
                        String salaryStart = salaryParts[0];
                        String salaryEnd = salaryParts[1];
                        // The last character of the upper bound is dropped before parsing; if the
                        // text were "3K~5K", salaryEnd is "5K" and 5 is passed.
                        Label.setUrgentCommission(Integer.parseInt(salaryEnd.substring(0, salaryEnd.length() - 1)), new Label.BackResult() {
                            @Override
                            public void onClick(String text) {
                                SharedPre.setString("helpWanfedMoery", text);
                                jipindanrenyongjin.setText(text + "");
                            }

                        });
                    }
                }
            }

        });
    }

    @SuppressLint("SetTextI18n")
    private void showData() {
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, so the start moment is exactly one day after now.
        long oneDayLater = System.currentTimeMillis() + (24 * 60 * 60 * 1000);//获取一天后的毫秒数
        Date date = new Date(oneDayLater);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        time = simpleDateFormat.format(date);    //定义一个起始时间
        //起始日期
        this.date = (time.split(" "))[0];
        System.out.println(time);
        //初始化自定义日期选择器
        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tvEndYears.setText(time.substring(0, 10));
            }
        }, time, "2099-12-31 23:59");
        // Only the date wheels are shown, which matches the handler keeping just the date.
        datePicker.showSpecificTime(false); // 隐藏时间
        datePicker.setIsLoop(false); // 不允许循环滚动
        datePicker.setDayIsLoop(true);//允许循环滚动
        datePicker.setMonIsLoop(true);//允许循环滚动

    }

    /**
     * 获取数据字典
     */
    private void getMonthSalary() {
        // Both lists are cleared first so that a repeated call does not add the names twice.
        ydy2yuexinxuanzeleftList.clear();
        ydy2yuexinxuanzerightList.clear();
        if (checkNetwork()) {
            String mUrl = "https://api.recruit.example/basic/skill/list/basic";
            RequestParams params = new RequestParams(mUrl);
            JSONObject jsonObject = new JSONObject();
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                // The dictionary id is sent in the JSON body, and the token goes in both the
                // header and the body.
                jsonObject.put("id", "37");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            // Only this request shows the progress dialog; onFinished dismisses it after either
            // success or error.
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    // A state of 0 counts as success; names are added in response order, and both
                    // salary lists get every name.
                    yueXin = gson.fromJson(result, SchoolingRes.class);
                    if (yueXin != null && yueXin.getState() == 0) {
                        List<SchoolingRes.DataBean> data = yueXin.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ydy2yuexinxuanzeleftList.add(data.get(i).getName());
                            ydy2yuexinxuanzerightList.add(data.get(i).getName());
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Network and parse failures are passed to ConnectFailed with the exception
                    // message.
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
     * 工作年限
     */
    private void getWorkYears() {
        // Follows the same request pattern as getMonthSalary but shows no progress dialog; the
        // result fills gongZuo and the work-years list.
        ydy2gongzuonianxianxuanzeList.clear();
        if (checkNetwork()) {
            String mUrl = "https://api.recruit.example/basic/skill/list/basic";
            RequestParams params = new RequestParams(mUrl);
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
                    Gson gson = new Gson();
                    gongZuo = gson.fromJson(result, SchoolingRes.class);
                    if (gongZuo != null && gongZuo.getState() == 0) {
                        List<SchoolingRes.DataBean> data = gongZuo.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ydy2gongzuonianxianxuanzeList.add(data.get(i).getName());
                        }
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
        }
    }

    /**
     * Fetches the education dictionary the same way, filling xueLi and the list used by the
     * education wheel.
     */
    private void getJeducationRequest() {
        ydy2xuelixuanzeList.clear();
        if (checkNetwork()) {
            String mUrl = "https://api.recruit.example/basic/skill/list/basic";
            RequestParams params = new RequestParams(mUrl);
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
                @Override
                public void onSuccess(String result) {
                    Log.d("result", result);
                    Gson gson = new Gson();
                    xueLi = gson.fromJson(result, SchoolingRes.class);
                    if (xueLi != null && xueLi.getState() == 0) {
                        List<SchoolingRes.DataBean> data = xueLi.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ydy2xuelixuanzeList.add(data.get(i).getName());
                        }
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
        }
    }

    /**
     * Shows a full-width dialog at the bottom of the screen, with an amount field limited by
     * CashierInputFilter; confirming copies the text into add_txt and recomputes the totals.
     */
    public void showGuiZeView(View v) {
        final Dialog bottomDialog = new Dialog(this, R.style.dialog_soft_input);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_imageview_gz, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        EditText editText = contentView.findViewById(R.id.edit_spinner_edit);
        editText.setFilters(new InputFilter[]{new CashierInputFilter()});
        showInputMethod(editText);
        contentView.findViewById(R.id.todo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_txt.setText(editText.getText());
                IsCountedPay();
                bottomDialog.dismiss();
            }
        });
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is taken from the default display, so the dialog spans the full screen; with y
        // at 0 it sits on the bottom edge.
        int width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); //设置宽
        lp.width = width;
        lp.gravity = Gravity.BOTTOM;
        if (lp.gravity == Gravity.BOTTOM) {
            lp.y = 0;      //设置Dialog距离底部的距离
        }
        dialogWindow.setAttributes(lp);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }

    /**
     * Gets the commission from the upper salary bound, then the total from the head count and the
     * extra amount, and maps both salary names back to ids for description.
     */
    private void IsCountedPay() {
        String text = tvMonthlySalary.getText().toString();
        String jipinyuexin = text;
        if (!TextUtils.isEmpty(jipinyuexin)) {
            String[] s = jipinyuexin.split("~");
            if (s.length >= 2) {
                String mStringLeft = s[0];
                String mStringRight = s[1];
                if (!TextUtils.isEmpty(mStringRight)) {
                    // As with the alternate field, the last character of the upper bound is
                    // removed before parsing, and Label delivers the commission text through the
                    // callback.
                    Label.setUrgentCommission(Integer.parseInt(mStringRight.substring(0, mStringRight.length() - 1)), new Label.BackResult() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onClick(String text) {
                            if (!TextUtils.isEmpty(text)) {
                                int commission = Integer.valueOf(text);
                                description.setCommission(commission);
                                tvSinglePersonMoney.setText(commission + "");
                                // The head count is read from tvResumeCount, not from counter; the
                                // two stay equal because both count buttons update them together.
                                int headCount = Integer.valueOf(tvResumeCount.getText().toString());
                                if (StringUtils.isEmpty(add_txt.getText().toString())) {   //添加佣金编辑框为空时
                                    // For example, a commission of 200 with 3 people and no extra
                                    // gives a total of 600; with an extra of 50 the total becomes
                                    // 3 × (200 + 50) = 750, while singleCommision stays 600 and
                                    // the appended commission stores the per-person 50.
                                    tvSumMoney.setText(headCount * commission + "");
                                    description.setSingleCommision(headCount * commission);
                                    description.setAppendCommission(0);

                                } else {
                                    tvSumMoney.setText(headCount * (commission + Integer.parseInt(add_txt.getText().toString())) + "");
                                    description.setSingleCommision(headCount * commission);
                                    description.setAppendCommission(Integer.parseInt(add_txt.getText().toString()));

                                }
                            }
                        }


                    });
                }

                // yueXin must be loaded before this runs; if a name is not found, salaryLeftId or
                // salaryRightId keeps its previous value.
                for (int i = 0; i < yueXin.getData().size(); i++) {
                    //找到选取文本相对应的Id
                    if (mStringLeft.equals(yueXin.getData().get(i).getName())) {
                        salaryLeftId = yueXin.getData().get(i).getId();
                    }
                }
                for (int i = 0; i < yueXin.getData().size(); i++) {
                    //找到选取文本相对应的Id
                    if (mStringRight.equals(yueXin.getData().get(i).getName())) {
                        salaryRightId = yueXin.getData().get(i).getId();
                    }
                }
                description.setFullPayStart(Integer.valueOf(salaryLeftId));
                description.setFullPayEnd(Integer.valueOf(salaryRightId));
            }


        }
    }

    /**
     * "jz" targets the alternate salary view and "sqc" targets tvMonthlySalary; both share the
     * same lists and jipindanrenyongjin, and any other string does nothing.
     */
    private void selectMonthSalary(String s) {
        if ("jz".equals(s)) {
            RollingSelector.showChoiceDoubleDialog(
                    context,
                    jipinyuexin,
                    "1",
                    jipindanrenyongjin,
                    ydy2yuexinxuanzeleftList,
                    ydy2yuexinxuanzerightList,
                    0,
                    0,
                    "薪资选择"
            );
        } else if ("sqc".equals(s)) {
            RollingSelector.showChoiceDoubleDialog(
                    context,
                    tvMonthlySalary,
                    "1",
                    jipindanrenyongjin,
                    ydy2yuexinxuanzeleftList,
                    ydy2yuexinxuanzerightList,
                    0,
                    0,
                    "薪资选择"
            );
        }
    }

    /**
     * The checks run in form order, so only the first missing field is reported; a value of 0
     * counts as unset for the id and count fields.
     */
    private void nextTo() {
        if (description == null) {
            return;
        }
        if (TextUtils.isEmpty(description.getJobWanfedId())) {
            toastOnUi("请选择职位名称");
            return;
        }
        if (description.getEducationJob() == 0) {
            toastOnUi("请选择学历要求");
            return;
        }
        if (description.getWorkJobLife() == 0) {
            toastOnUi("请选择工作年限");
            return;
        }
        if (TextUtils.isEmpty(description.getWorkArrivalEnd())) {
            toastOnUi("请选择到岗时间");
            return;
        }
        if (description.getFullPayStart() == 0) {
            toastOnUi("请选择月薪");
            return;
        }
        if (description.getFullPayEnd() == 0) {
            toastOnUi("请选择月薪");
            return;
        }
        if (description.getNumberJob() == 0) {
            toastOnUi("请选择简历数量");
            return;
        }
        // An empty or "0" commission means IsCountedPay has not produced a usable value from the
        // chosen salary range.
        if (StringUtils.isEmpty(tvSinglePersonMoney.getText().toString()) || tvSinglePersonMoney.getText().toString().equals("0")) {
            toastOnUi("佣金异常,请重新设置薪资");
            return;
        }
        Intent intent = new Intent(context, GeneralRecruitementThreeActivity.class);
        // The "worryJob" style tells the next screen which hiring type the description belongs to.
        intent.putExtra("ThreeEmploymentStyle", "worryJob");
        intent.putExtra("description", description);
        startActivity(intent);
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it; quxiao opens
     * SecondMainActivity without dismissing the dialog or finishing this activity.
     */
    private void isCancel() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.is_cancle, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EnterpriseRecruitmentActivity.this, SecondMainActivity.class));
            }
        });
        contentView.findViewById(R.id.baocun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


}
