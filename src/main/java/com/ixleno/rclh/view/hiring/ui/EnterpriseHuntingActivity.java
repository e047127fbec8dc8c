/*
 * Collects the fields of a job post into a Description and, once every field checks out, opens
 * GeneralRecruitementThreeActivity with it. On create it prefills fields from an optional "Msg"
 * extra, builds a date picker and loads three option lists from one endpoint, each asked with a
 * different id. Picker dialogs write into TextViews, and watchers on those views copy the chosen
 * name and its matching id into the Description. Salary changes, the count buttons and the
 * extra-commission dialog all call IsCountedPay, which asks Label for a per-person commission and
 * recomputes the total. A second group of views, handled in onViewClick, stores its choices in
 * SharedPre and opens EnterpriseHuntingYinDao2Activity instead.
 */
package com.ixleno.rclh.view.hiring.ui;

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

@ContentView(R.layout.activity_enterprise_hunting)
public class EnterpriseHuntingActivity extends BaseActivity{

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.title_biaoti)
    TextView titleBiaoti;

    /**
     * These liepin views belong to the flow in onViewClick, which saves its values to SharedPre
     * rather than to the Description.
     */
    @ViewInject(R.id.liepinzhiweimingcheng)
    TextView liepinzhiweimingcheng;
    @ViewInject(R.id.liepindanrenyongjin)
    TextView liepindanrenyongjin;
    @ViewInject(R.id.liepinnianxin)
    TextView liepinnianxin;
    @ViewInject(R.id.liepinzhaopinrenshu)
    ContainsEmojiEditText liepinzhaopinrenshu;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_jeducation_request)
    TextView tvJeducationRequest;
    @BindView(R.id.tv_end_years)
    TextView tvEndYears;
    @BindView(R.id.tv_monthly_salary)
    TextView tvMonthlySalary;
    @BindView(R.id.tv_work_years)
    TextView tvWorkYears;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_resume_subtract)
    LinearLayout llResumeSubtract;
    @BindView(R.id.tv_resume_count)
    TextView tvResumeCount;
    @BindView(R.id.ll_resume_add)
    LinearLayout llResumeAdd;
    @BindView(R.id.tv_single_person_money)
    TextView tvSinglePersonMoney;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    /**
     * Holds the extra per-person commission typed in showGuiZeView; IsCountedPay treats an empty
     * text as no extra amount.
     */
    @ViewInject(R.id.add_txt)
    TextView add_txt;



    /**
     * getMonthSalary fills the left and right salary lists with the same names, in server order,
     * so both ends of a range draw from one set of options.
     */
    private ArrayList<String> ydy2yuexinxuanzeleftList = new ArrayList<>();
    private ArrayList<String> ydy2yuexinxuanzerightList = new ArrayList<>();
    private ArrayList<String> ydy2xuelixuanzeList = new ArrayList<>();
    private ArrayList<String> ydy2gongzuonianxianxuanzeList = new ArrayList<>();
    /**
     * Set in IsCountedPay by matching the range ends against yueXin names; when several entries
     * share a name, the last match wins.
     */
    private String salaryLeftId;
    private String salaryRightId;
    /**
     * The full responses are kept so that a name shown in a picker can be mapped back to its
     * server id.
     */
    private SchoolingRes yueXin;
    /**
     * Shared by the education watcher; if the selected name matches no entry, it keeps whatever id
     * it held before.
     */
    private  String id;
    private SchoolingRes gongZuo;
    private SchoolingRes xueLi;


    /**
     * Accumulates every choice on this screen and is handed whole to the next screen by nextTo.
     */
    private Description description=new Description();
    /**
     * Starts at 1 to match the setNumberJob(1) call in onCreate; the minus button never takes it
     * below 1.
     */
    private int counter=1;
    private CustomDatePicker datePicker;
    /**
     * time is the full date-time one day ahead, used as the picker's lower bound; date is its
     * yyyy-MM-dd part, used as the picker's initial value.
     */
    private String time;
    private String date;
    /**
     * Filled from the job selection result for request code 1353 and parsed into the Description
     * there.
     */
    private String functionId;
    private String industryid;
    private DropDownBoxBeanRes dropDownBoxBeanRes;
    private DropDownBoxBeanRes dropDownWorkingLife;
    private DropDownBoxBeanRes dropDownxueli;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife needs the content view to be set already, so binding follows super.onCreate;
        // the @BindView fields are null until this line runs.
        ButterKnife.bind(this);
        back.setVisibility(View.GONE);
        llCancle.setVisibility(View.VISIBLE);
        titleBiaoti.setText("发布猎聘");
        // The extra is optional; without it every field starts empty except the job count.
        MianChoaseBean msgBean = (MianChoaseBean) getIntent().getSerializableExtra("Msg");
        if (msgBean!=null){
            String jobName = msgBean.getJobName();
            String comeJobTime = msgBean.getComeJobTime();//到岗时间
            String educationId = msgBean.getEducationId();//学历要求
            String educationName = msgBean.getEducationName();//学历要求
            String workinglifeID = msgBean.getWorkinglifeID();//工作年限
            String workinglifeName = msgBean.getWorkinglifeName();//工作年限
            if (!TextUtils.isEmpty(jobName)){
                tvJobName.setText(jobName);
                // Industry and function ids come from SharedPre and are parsed with
                // Integer.valueOf, which throws NumberFormatException on text that is not a
                // number.
                description.setWorkIndustry(Integer.valueOf(SharedPre.getindustryid()));
                description.setWorkFunction(Integer.valueOf(SharedPre.getfunctionId()));
                description.setJobWanfedId(jobName);

            }
            if (!TextUtils.isEmpty(educationName)){
                tvJeducationRequest.setText(educationName);
                description.setMyEducationAsk(educationName);//	自己设置的学历要求
                // The id is parsed only when a name is present, so a name without a numeric id
                // fails here.
                description.setEducationJob(Integer.valueOf(educationId));
            }
            if (!TextUtils.isEmpty(workinglifeName)){
                tvWorkYears.setText(workinglifeName);
                description.setMyWorkYears(workinglifeName);//自己所需要工作年限
                description.setWorkJobLife(Integer.valueOf(workinglifeID));
            }
            if (!TextUtils.isEmpty(comeJobTime)){
                tvEndYears.setText(comeJobTime);
                description.setWorkArrivalEnd(comeJobTime);
            }
        }
        // The job count is set to 1 whether or not a Msg extra arrived, matching the starting
        // counter value.
        description.setNumberJob(1);


        // showData must run before any click on tv_end_years, because that click uses datePicker
        // and date. The three loads are asynchronous, so a picker opened before a response arrives
        // shows whatever its list holds at that moment.
        showData();
        getMonthSalary();//年薪数据
        getJeducationRequest();//学历要求
        getWorkYears();//工作年限



    }




    /**
     * Handled through xUtils event binding, separate from the ButterKnife handler onViewClicked
     * below.
     */
    @Event(value = {R.id.backk,R.id.liepinzhiweimingcheng,R.id.liepindanrenyongjin,R.id.qyliepinxiayibu,R.id.ll_cancle}, type = View.OnClickListener.class)
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.backk:
                finish();
                break;
            case R.id.ll_cancle:
                finish();
                break;
            case R.id.qyliepinxiayibu:
                // The rest runs only when Check.isFastClick returns true; otherwise the click is
                // dropped.
                if(!Check.isFastClick()){
                    return;
                }
                if (StringUtils.isEmpty(liepinzhiweimingcheng.getText().toString())){
                    toastOnUi("请选择职位");
                    return;
                }
                String s = liepindanrenyongjin.getText().toString();
                if (StringUtils.isEmpty(s)){
                    toastOnUi("请选择年薪");
                    return;
                }
                String zuodz="";
                String youdz="";
                // The range text is split at its first "~": for "A~B", zuodz is "A" and youdz is
                // "B", and each is then matched by name against the loaded salary options.
                zuodz=s.substring(0,s.indexOf("~"));
                youdz=s.substring(s.indexOf("~")+1,s.length());
                // Each match writes its id under the same SharedPre key, so with duplicate names
                // the last match is the one kept.
                for (int i = 0; i < yueXin.getData().size(); i++) {
                    if (zuodz.equals(yueXin.getData().get(i).getName())){
                        SharedPre.setString("fullPayStartrecurit",yueXin.getData().get(i).getId());
                    }
                }

                for (int i = 0; i < yueXin.getData().size(); i++) {
                    if (youdz.equals(yueXin.getData().get(i).getName())){
                        SharedPre.setString("fullPayEndrecurit",yueXin.getData().get(i).getId());
                    }
                }
                // The raw range text is also saved, alongside the two ids.
                SharedPre.setString("HuntingIdstart",s);
                String huntingNumberhttp = liepinzhaopinrenshu.getText().toString();
                if (StringUtils.isEmpty(huntingNumberhttp)){
                    toastOnUi("请填写猎聘人数");
                    return;
                }
                SharedPre.setString("huntingNumber",huntingNumberhttp);
                String liepinnianxinstr =liepinnianxin.getText().toString();
                // The commission is the liepinnianxin text minus its last two characters; a text
                // of length 6 keeps its first 4.
                String commission=liepinnianxinstr.substring(0,liepinnianxinstr.length()-2);
                SharedPre.setString("commission",commission);
                startActivity(new Intent(context,EnterpriseHuntingYinDao2Activity.class));
                break;
            case R.id.liepinzhiweimingcheng:
                Intent intent =new Intent(context, JobSelectionActivity.class);
                intent.putExtra("liepinzhiwei","liepinzhiwei");
                // Request code 7891 is matched in onActivityResult, which fills the hunting job
                // name.
                startActivityForResult(intent,7891);
                break;
            case R.id.liepindanrenyongjin:
                if(!Check.isFastClick()){
                    return;
                }
                // Opens the double salary picker aimed at liepindanrenyongjin; see
                // getMonthSalary(String).
                getMonthSalary("jz");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7891: //猎聘
                if (resultCode == 1412) {
                    // Each request code is acted on only when the matching result code comes back;
                    // the name is read from the result's extras.
                    String name = data.getExtras().getString("name");
                    liepinzhiweimingcheng.setText(name);
                }
                break;
            case 1353: //招聘
                if (resultCode == 1414) {
                    String name = data.getExtras().getString("name");
                    tvJobName.setText(name);
                    // Both ids arrive as strings and are parsed below with Integer.valueOf, so
                    // they must hold digits.
                    industryid = data.getExtras().getString("industryid");
                    functionId = data.getExtras().getString("functionId");
                    if (description!=null){
                        description.setWorkIndustry(Integer.valueOf(industryid));
                        description.setWorkFunction(Integer.valueOf(functionId));
                        description.setJobWanfedId(name);
                    }

                }
                break;
        }
    }

    /**
     * Shows a bottom sheet where an extra per-person commission is typed; confirming copies it
     * into add_txt and recomputes the totals.
     */
    public void showGuiZeView( View v){
         final Dialog dialog = new Dialog(this, R.style.dialog_soft_input);
        final View view = LayoutInflater.from(EnterpriseHuntingActivity.this).inflate(R.layout.pop_imageview_gz, null);
        dialog.setContentView(view);
        View viewById = view.findViewById(R.id.close);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final EditText edit_spinner_edit = view.findViewById(R.id.edit_spinner_edit);
        // Typed text passes through CashierInputFilter before it reaches the field.
        edit_spinner_edit.setFilters(new InputFilter[]{new CashierInputFilter()});
        showInputMethod(edit_spinner_edit);

        View todo = view.findViewById(R.id.todo);
        todo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IsCountedPay must run after add_txt is updated, so that the new total includes
                // the extra amount.
                add_txt.setText(edit_spinner_edit.getText());
                IsCountedPay();
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Uses the full display width, and y of 0 keeps the sheet flush with the bottom edge.
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); // 宽度
        lp.gravity = Gravity.BOTTOM;
        if (lp.gravity == (Gravity.BOTTOM)) { // 显示在底部时贴底
            lp.y = 0; // 新位置Y坐标
        }
        dialogWindow.setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
    /**
     * ButterKnife click handler for the post-editing controls; each selector case opens a picker
     * and then attaches a watcher that copies the result into the Description.
     */
    @OnClick({R.id.add, R.id.ll_cancle, R.id.tv_job_name, R.id.tv_jeducation_request, R.id.tv_work_years, R.id.tv_end_years, R.id.tv_monthly_salary, R.id.ll_resume_subtract, R.id.ll_resume_add, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                showGuiZeView(add_txt);
                break;
            case R.id.ll_cancle:
                isCancel();
                break;
            case R.id.tv_job_name://职位选择
                Intent intent =new Intent(context, JobSelectionActivity.class);
                intent.putExtra("zhaopoinzhiwei","zhaopoinzhiwei");
                startActivityForResult(intent,1353);
                break;
            case R.id.tv_jeducation_request://学历要求
                // The picker writes the chosen name into tvJeducationRequest, and the watcher
                // below maps it back to a server id.
                RollingSelector.showChoiceDialog(context, tvJeducationRequest, ydy2xuelixuanzeList,3, "学历要求");
                tvJeducationRequest.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //对应的id
                       if(xueLi != null){
                           String name = tvJeducationRequest.getText().toString();
                           // The name is matched against every loaded entry, and the last match
                           // sets the shared id field.
                           for (int i = 0; i < xueLi.getData().size(); i++) {
                               if (name.equals(xueLi.getData().get(i).getName())) {
                                    id = xueLi.getData().get(i).getId();
                               }
                           }
                           // Runs only once the education list has loaded; if no entry matched,
                           // the id from an earlier match is used.
                           description.setEducationJob(Integer.valueOf(id));
                           description.setMyEducationAsk(name);//	自己设置的学历要求
                       }
                    }
                });
                break;
            case R.id.tv_work_years://工作年限
                RollingSelector.showChoiceDialog(context, tvWorkYears, ydy2gongzuonianxianxuanzeList,3, "工作年限");
                tvWorkYears.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if(gongZuo != null){
                            // Local id starts null on each change and is set only when a loaded
                            // name matches.
                            String id = null;
                            String name= tvWorkYears.getText().toString();
                            for (int i = 0; i < gongZuo.getData().size(); i++) {
                                if (name.equals(gongZuo.getData().get(i).getName())) {
                                    id = gongZuo.getData().get(i).getId();
                                }
                            }

                            // Integer.valueOf(null) throws NumberFormatException, so the selected
                            // text must match a loaded entry here.
                            description.setWorkJobLife(Integer.valueOf(id));
                            description.setMyWorkYears(name);//自己所需要工作年限
                        }
                    }
                });
                break;
            case R.id.tv_end_years://结束时间（到岗时间）
                // Opens the picker at date, the day after today, as computed in showData.
                datePicker.show(date);
                //结束日期
                tvEndYears.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty text is ignored, so the Description keeps its last arrival
                        // date.
                        String time = tvEndYears.getText().toString();
                        if (!TextUtils.isEmpty(time)){
                            description.setWorkArrivalEnd(time);
                        }

                    }

                });
                break;
            case R.id.tv_monthly_salary://年薪
                // The salary picker opens only when checkNetwork passes; otherwise the click does
                // nothing.
                if(checkNetwork()){
                    getMonthSalary("sqc");
                    tvMonthlySalary.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Stores the raw range text, then recomputes commission and ids from
                            // it.
                            description.setMyMonthSalary(tvMonthlySalary.getText().toString());//	自己的月薪
                            //计算佣金并赋值
                            IsCountedPay();
                        }
                    });
                }
                break;
            case R.id.ll_resume_subtract://-
                // Stops at 1, so the count sent on never drops to zero through this button.
                if (counter > 1) {
                    counter--;
                    tvResumeCount.setText(counter + "");
                    description.setNumberJob(counter);
                    IsCountedPay();
                }
                break;
            case R.id.ll_resume_add://+
                // counter is always at least 1 here, so this branch always runs.
                if (counter >= 0) {
                    counter++;
                    tvResumeCount.setText(counter + "");
                    description.setNumberJob(counter);
                    IsCountedPay();
                }
                break;
            case R.id.tv_next://下一步
                nextTo();
                break;
        }
    }
    /**
     * 弹出薪资选择框
     * @param tag
     */
    private void getMonthSalary(String tag) {
        // "jz" aims the double picker at the hunting field and "sqc" at tvMonthlySalary; both pass
        // liepinnianxin as the second target, and any other tag does nothing.
        if ("jz".equals(tag)) {
            RollingSelector.showChoiceDoubleDialog(context, liepindanrenyongjin, "2", liepinnianxin, ydy2yuexinxuanzeleftList,  ydy2yuexinxuanzerightList,0,0, "薪资选择");
        } else if ("sqc".equals(tag)) {
            RollingSelector.showChoiceDoubleDialog(context,tvMonthlySalary, "2", liepinnianxin, ydy2yuexinxuanzeleftList,  ydy2yuexinxuanzerightList,0,0, "薪资选择");
        }
    }
    /**
     * 计算佣金
     */
    private void IsCountedPay() {
        // Needs a range of the form "left~right". The right end, minus its last character, is sent
        // to Label to get a per-person commission, and both ends are mapped to ids.
        String salaryStr = tvMonthlySalary.getText().toString();//薪资
        if (!TextUtils.isEmpty(salaryStr)) {
            String[] salaryArray = salaryStr.split("~");
            if (salaryArray.length >= 2) {
                String yuexinleft = salaryArray[0];//月薪区间
                String yuexinright = salaryArray[1];//月薪区间
                if (!TextUtils.isEmpty(yuexinright)) {
                    // Drops the last character of the right end before the lookup; "8k" becomes
                    // "8".
                    Label.setHuntingCommission(yuexinright.substring(0,yuexinright.length()-1), new Label.BackResult() {
                        @Override
                        public void onClick(String result) {
                            if (!TextUtils.isEmpty(result)){
                                // Keeps the result up to its first "."; "1500.00" gives 1500. A
                                // result with no "." makes indexOf return -1, and substring then
                                // throws.
                                String yongjinstr = result.substring(0,result.indexOf("."));
                                Integer singlePersonMoney = Integer.valueOf(yongjinstr);
                                description.setCommission(singlePersonMoney);
                                tvSinglePersonMoney.setText(singlePersonMoney + "");
                                Integer valueOf = Integer.valueOf(tvResumeCount.getText().toString());
                                if(StringUtils.isEmpty(add_txt.getText().toString())){
                                    // With count 3 and commission 1500, an empty add_txt gives a
                                    // total of 4500 and an append commission of 0.
                                    tvSumMoney.setText(valueOf * singlePersonMoney + "");
                                    description.setSingleCommision(valueOf * singlePersonMoney);
                                    description.setAppendCommission(0);
                                }else{
                                    // With an extra of 200 the total is 3 × (1500 + 200) = 5100,
                                    // while SingleCommision stays 4500 and AppendCommission is
                                    // 200.
                                    tvSumMoney.setText(valueOf * (singlePersonMoney+Integer.parseInt(add_txt.getText().toString())) + "");
                                    description.setSingleCommision(valueOf * singlePersonMoney);
                                    description.setAppendCommission(Integer.parseInt(add_txt.getText().toString()));
                                }

                            }
                        }
                    });
                }
                // Needs yueXin loaded. Both ends are matched by name, and a duplicate name
                // resolves to its last entry.
                for (int i = 0; i < yueXin.getData().size(); i++) {
                    if (yuexinleft.equals(yueXin.getData().get(i).getName())) {
                        salaryLeftId = yueXin.getData().get(i).getId();
                    }
                    if (yuexinright.equals(yueXin.getData().get(i).getName())) {
                        salaryRightId = yueXin.getData().get(i).getId();
                    }
                }
                // Both ends must have matched at some point; otherwise the id is null and
                // Integer.valueOf throws NumberFormatException.
                description.setFullPayStart(Integer.valueOf(salaryLeftId));
                description.setFullPayEnd(Integer.valueOf(salaryRightId));
            }

        }
    }
    /**
     * 下一步
     */
    private void nextTo() {
        // Checks fields in a fixed order and stops at the first missing one with a toast, so only
        // one problem is shown at a time.
        if (description!=null){
            if (TextUtils.isEmpty(description.getJobWanfedId())){
                toastOnUi("请选择职位名称");
                return;
            }
            // Zero counts as unset for the int fields, since no valid choice writes 0.
            if (description.getEducationJob()==0){
                toastOnUi("请选择学历要求");
                return;
            }
            if (description.getWorkJobLife()==0){
                toastOnUi("请选择工作年限");
                return;
            }
            if (TextUtils.isEmpty(description.getWorkArrivalEnd())){
                toastOnUi("请选择到岗时间");
                return;
            }
            if (description.getFullPayStart()==0){
                toastOnUi("请选择年薪");
                return;
            }
            if (description.getFullPayEnd()==0){
                toastOnUi("请选择年薪");
                return;
            }
            if (description.getNumberJob()==0){
                toastOnUi("请选择简历数量");
                return;
            }
            // The per-person commission must be shown and must not be "0"; both cases point the
            // user back to the salary choice.
            if (StringUtils.isEmpty(tvSinglePersonMoney.getText().toString())){
                toastOnUi("佣金异常,请重新设置薪资");
                return;
            }
            else {
                if(tvSinglePersonMoney.getText().toString().equals("0")){
                    toastOnUi("佣金异常,请重新设置薪资");
                    return;
                }
            }
            // The "preyJob" style and the whole Description are passed on; the next screen reads
            // them by these keys.
            Intent intent = new Intent(context, GeneralRecruitementThreeActivity.class);
            intent.putExtra("ThreeEmploymentStyle","preyJob");
            intent.putExtra("description",description);
            startActivity(intent);
        }
    }
    /**
     * 展示数据
     */
    @SuppressLint("SetTextI18n")
    private void showData() {
        // 60000*60*24 is 86,400,000 ms, one day. This fits in an int before it is added to the
        // long.
        long oneDayLater = System.currentTimeMillis()+60000*60*24;
        Date date = new Date(oneDayLater);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        time = simpleDateFormat.format(date);
        // Keeps only the yyyy-MM-dd part, which tv_end_years uses as the picker's initial value.
        this.date=time.split(" ")[0];
        System.out.println(time);
        // The picker allows dates from one day ahead up to the end of 2099.
        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first 10 characters, the yyyy-MM-dd date, and the watcher on
                // tvEndYears then copies it into the Description.
                tvEndYears.setText(time.substring(0, 10));
            }
        }, time, "2099-12-31 23:59");
        // 不显示时和分
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
        datePicker.setDayIsLoop(true);
        datePicker.setMonIsLoop(true);
    }

    /**
     * 获取月薪接口
     */
    private void getMonthSalary() {

        // The lists are cleared before the request so a reload does not append duplicates; they
        // stay empty until the response arrives.
        ydy2yuexinxuanzeleftList.clear();
        ydy2yuexinxuanzerightList.clear();
        if (checkNetwork()) {
            //月薪	薪资
            RequestParams zhiweimingcheng = new RequestParams("https://api.hiring.example/basic/skill/list/basic");
            JSONObject jsonObject = new JSONObject();
            // The token is sent both as a header and inside the JSON body.
            zhiweimingcheng.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                jsonObject.put("id", "138");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            zhiweimingcheng.setAsJsonContent(true);
            zhiweimingcheng.setBodyContent(jsonObject.toString());
            // The progress dialog is dismissed in onFinished, which xUtils calls after either
            // success or error.
            showDialog("");
            x.http().post(zhiweimingcheng, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    yueXin = gson.fromJson(result, SchoolingRes.class);
                    // Only state 0 fills the lists; any other state leaves them empty, although
                    // yueXin still holds the response.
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
    //工作年限接口
    private void getWorkYears() {
        // Same request pattern as the salary load, with a different id and no progress dialog.
        ydy2gongzuonianxianxuanzeList.clear();
        if (checkNetwork()) {
            //工作年限
            RequestParams zhiweimingcheng = new RequestParams("https://api.hiring.example/basic/skill/list/basic");
            JSONObject jsonObject = new JSONObject();
            zhiweimingcheng.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                jsonObject.put("id", "48");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            zhiweimingcheng.setAsJsonContent(true);
            zhiweimingcheng.setBodyContent(jsonObject.toString());
            x.http().post(zhiweimingcheng, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    // gongZuo is kept even for a non-zero state, so the watcher may match names
                    // against an error response's data.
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
                    // As in the salary lookup, errors here are reported through ConnectFailed.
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
    //学历要求
    private void getJeducationRequest() {
        // Same pattern again; the result feeds the education picker and the xueLi lookups.
        ydy2xuelixuanzeList.clear();
        if (checkNetwork()) {
            //学历要求
            RequestParams zhiweimingcheng = new RequestParams("https://api.hiring.example/basic/skill/list/basic");
            JSONObject jsonObject = new JSONObject();
            zhiweimingcheng.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                jsonObject.put("id", "2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            zhiweimingcheng.setAsJsonContent(true);
            zhiweimingcheng.setBodyContent(jsonObject.toString());
            x.http().post(zhiweimingcheng, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // Logs the raw response body before parsing.
                    Log.d("result",result);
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
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }
    /**
     * 取消发布确认框
     */
    private void isCancel() {
        // Asks for confirmation before leaving the post; the dialog can be closed only through its
        // two buttons because setCancelable is false.
        final Dialog bottomDialog = new Dialog(this,R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.is_cancle,null);
        bottomDialog.setContentView(view);
        View quxiao = view.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts SecondMainActivity without finishing this activity.
                Intent intent =new Intent(EnterpriseHuntingActivity.this,SecondMainActivity.class);
                startActivity(intent);
            }
        });

        View baocun = view.findViewById(R.id.baocun);
        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button only closes the dialog and leaves the form as it is.
                bottomDialog.dismiss();
            }
        });

        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
