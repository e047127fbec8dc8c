/*
 * Collects the fields of a general job posting (job name, education requirement, work years,
 * arrival date, monthly salary range and resume count) into one Description object and shows the
 * commission that follows from the salary. On creation it prefills from an optional serialized
 * "Msg" extra and builds the date picker. It then posts three JSON requests to the same endpoint,
 * which fill the choice lists and keep the parsed SchoolingRes responses in xueLi, gongZuo and
 * yueXin for later name-to-id lookups. Each selection updates both its TextView and description,
 * and salary or count changes rerun IsCountedPay to recompute per-person and total commission.
 * nextTo validates description field by field and forwards it, while the xUtils click path stores
 * salary ids and the interview count in SharedPre instead.
 */
package com.ixleno.rclh.view.recruit;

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

@ContentView(R.layout.activity_general_recruitment)
public class GeneralRecruitmentActivity extends BaseActivity {
    @ViewInject(R.id.zhaopinxueli)
    ContainsEmojiEditText zhaopinxueli;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.back)
    LinearLayout back;
    //用于保存输入信息
    private Description description = new Description();
    /**
     * Mirrors the number in tvResumeCount and description's numberJob. It starts at 1, and the
     * subtract handler never lowers it below 1.
     */
    private int counter = 1;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.ll_resume_subtract)
    LinearLayout llResumeSubtract;
    @BindView(R.id.tv_resume_count)
    TextView tvResumeCount;
    @BindView(R.id.ll_resume_add)
    LinearLayout llResumeAdd;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_monthly_salary)
    TextView tvMonthlySalary;
    @BindView(R.id.tv_jeducation_request)
    TextView tvJeducationRequest;
    @BindView(R.id.tv_work_years)
    TextView tvWorkYears;
    @BindView(R.id.tv_end_years)
    TextView tvEndYears;
    @BindView(R.id.tv_single_person_money)
    TextView tvSinglePersonMoney;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @ViewInject(R.id.ydy2zhiwei)
    TextView ydy2zhiweixuanze;//职位选择
    @ViewInject(R.id.ydy2yuexin)
    TextView ydy2yuexinxuanze;//月薪选择
    @ViewInject(R.id.danrenyongjin)
    TextView danrenyongjin;//单人佣金
    @ViewInject(R.id.add_txt)
    TextView add_txt;//加佣弹窗显示


    //月薪左右选择部分
    private ArrayList<String> ydy2yuexinxuanzeleftList = new ArrayList<>();
    /**
     * The left and right salary lists always receive the same names, one per wheel of the double
     * selector. They are filled asynchronously, so a selector opened before the response arrives
     * shows whatever is loaded so far.
     */
    private ArrayList<String> ydy2yuexinxuanzerightList = new ArrayList<>();
    /**
     * Filled from the xueLi response and shown by the education selector; names are mapped back to
     * ids through xueLi, not through this list.
     */
    private ArrayList<String> ydy2xuelixuanzeList = new ArrayList<>();//学历选择
    /**
     * Filled from the gongZuo response and shown by the work-years selector.
     */
    private ArrayList<String> ydy2gongzuonianxianxuanzeList = new ArrayList<>();//工作年限选择


    /**
     * Created in showData, so showData must run before any tap on tvEndYears calls
     * datePicker.show.
     */
    private CustomDatePicker datePicker;
    /**
     * Full timestamp for tomorrow, formatted yyyy-MM-dd HH:mm:ss; used as the picker's start
     * value.
     */
    private String time;
    /**
     * Day part of time, used as the date the picker opens on.
     */
    private String date;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the layout already exists when ButterKnife looks up the
        // @BindView views.
        ButterKnife.bind(this);

        // The ButterKnife back view is hidden, and leaving goes through llCancle and its
        // confirmation dialog instead.
        back.setVisibility(View.GONE);
        title_biaoti.setText("发布普聘");
        llCancle.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // The extra may be absent; then none of the prefill below runs and description keeps only
        // the defaults set after it.
        MianChoaseBean mianchoasebean = (MianChoaseBean) intent.getSerializableExtra("Msg");

        if (mianchoasebean != null) {
            String jobName = mianchoasebean.getJobName();
            String comeJobTime = mianchoasebean.getComeJobTime();
            String educationId = mianchoasebean.getEducationId();
            String educationName = mianchoasebean.getEducationName();
            String workinglifeID = mianchoasebean.getWorkinglifeID();
            String workinglifeName = mianchoasebean.getWorkinglifeName();
            if (!TextUtils.isEmpty(jobName)) {
                tvJobName.setText(jobName);
                // A job name alone is not enough: industry and function ids are read from
                // SharedPre as strings and parsed to int, and the job name itself is stored as the
                // job field.
                description.setWorkIndustry(Integer.valueOf(SharedPre.getindustryid()));
                description.setWorkFunction(Integer.valueOf(SharedPre.getfunctionId()));
                description.setJobWanfedId(jobName);
            }
            if (!TextUtils.isEmpty(educationName)) {
                tvJeducationRequest.setText(educationName);
                description.setMyEducationAsk(educationName);
                // The id is parsed only when the name is non-empty, so the bean is expected to
                // carry name and id together.
                description.setEducationJob(Integer.valueOf(educationId));
            }
            if (!TextUtils.isEmpty(workinglifeName)) {
                tvWorkYears.setText(workinglifeName);
                description.setMyWorkYears(workinglifeName);
                // Same pairing as education: the work-years name and its numeric id are stored
                // together.
                description.setWorkJobLife(Integer.valueOf(workinglifeID));
            }
            if (!TextUtils.isEmpty(comeJobTime)) {
                tvEndYears.setText(comeJobTime);
                description.setWorkArrivalEnd(comeJobTime);
            }
        }
        // Matches counter's starting value of 1, so the resume count check in nextTo passes
        // without a tap.
        description.setNumberJob(1);
        showData();
        // The three list requests run concurrently; only getMonthSalary shows a loading dialog.
        getMonthSalary();
        getJeducationRequest();
        getWorkYears();

        /**
         * 监听月薪选择方法
         * */
        ydy2yuexinxuanze.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            /**
             * 月薪选择后，获取月薪数据
             */
            @Override
            public void afterTextChanged(Editable editable) {

                String s = editable.toString();
                Log.e("yuexin", s);
                // For a salary text such as "5K~8K", split gives ["5K", "8K"].
                String[] split = s.split("~");
                // Texts without a "~", such as the initial placeholder, produce one element and
                // are skipped.
                if (split.length >= 2) {
                    String left = split[0];
                    String right = split[1];
                    // Takes the digits before the first "K" of the upper bound: "8K" gives 8.
                    int upperBound = Integer.parseInt(right.substring(0, right.indexOf("K")));
                    Label.setCommission(upperBound, new Label.BackResult() {
                        @Override
                        public void onClick(String yongjin) {
                            // Shows the commission string that Label.setCommission hands back for
                            // the upper bound.
                            danrenyongjin.setText(yongjin + "");
                        }
                    });
                }
            }
        });
    }


    /**
     * 获取工作年限
     */
    private void getWorkYears() {
        // Cleared before each request so repeated calls don't duplicate entries; without network
        // the list stays empty and gongZuo stays null.
        ydy2gongzuonianxianxuanzeList.clear();
        if (checkNetwork()) {
            RequestParams requestParams = new RequestParams("https://api.recruit.example/basic/skill/list/basic");
            JSONObject object = new JSONObject();
            // The token goes both in a header and in the JSON body below.
            requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                // The only difference between the three list requests is this id value (48, 2 and
                // 37); the endpoint and the rest of the body are the same.
                object.put("id", "48");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sends the body as JSON, matching the JSONObject built above.
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(object.toString());
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // Kept in a field so the work-years watcher can map a chosen name back to its
                    // id.
                    gongZuo = new Gson().fromJson(result, SchoolingRes.class);
                    if (gongZuo != null) {
                        // Only state 0 fills the list; any other state leaves it empty without a
                        // message.
                        if (gongZuo.getState() == 0) {
                            List<SchoolingRes.DataBean> data = gongZuo.getData();
                            for (int i = 0; i < data.size(); i++) {
                                ydy2gongzuonianxianxuanzeList.add(data.get(i).getName());
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Failures are reported through ConnectFailed with the exception's message.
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
     * 获取学历要求
     */
    private void getJeducationRequest() {
        // Cleared first, like the work-years list, so reloading doesn't append duplicates.
        ydy2xuelixuanzeList.clear();
        if (checkNetwork()) {
            RequestParams requestParams = new RequestParams("https://api.recruit.example/basic/skill/list/basic");
            JSONObject object = new JSONObject();
            requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                object.put("id", "2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(object.toString());
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.d("result", result);
                    // Kept in xueLi for the education watcher's name-to-id lookup.
                    xueLi = new Gson().fromJson(result, SchoolingRes.class);
                    if (xueLi != null) {
                        // As in the other requests, a non-zero state leaves the list empty.
                        if (xueLi.getState() == 0) {
                            List<SchoolingRes.DataBean> data = xueLi.getData();
                            for (int i = 0; i < data.size(); i++) {
                                ydy2xuelixuanzeList.add(data.get(i).getName());
                            }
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
     * 获取期望月薪
     */
    private void getMonthSalary() {
        // Both salary lists are cleared together so they stay equal in length and order.
        ydy2yuexinxuanzeleftList.clear();
        ydy2yuexinxuanzerightList.clear();
        if (checkNetwork()) {
            RequestParams requestParams = new RequestParams("https://api.recruit.example/basic/skill/list/basic");
            JSONObject object = new JSONObject();
            requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                object.put("id", "37");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(object.toString());
            // The loading dialog is shown only after the request is built and dismissed in
            // onFinished, which xUtils calls after success, error or cancel.
            showDialog("");
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // yueXin is read directly by both the next-step handler and IsCountedPay to
                    // turn salary names into ids.
                    yueXin = new Gson().fromJson(result, SchoolingRes.class);
                    if (yueXin != null) {
                        if (yueXin.getState() == 0) {
                            List<SchoolingRes.DataBean> data = yueXin.getData();
                            for (int i = 0; i < data.size(); i++) {
                                // The same name goes into both lists, so either wheel offers every
                                // salary value.
                                ydy2yuexinxuanzeleftList.add(data.get(i).getName());
                                ydy2yuexinxuanzerightList.add(data.get(i).getName());
                            }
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
                    dismissDialog();
                }
            });
        }
    }


    /**
     * 加佣弹窗
     */
    public void showGuiZeView(View view) {
        // Builds a bottom dialog for entering an extra commission amount; the view argument is not
        // read.
        final Dialog dialog = new Dialog(this, R.style.dialog_soft_input);
        LayoutInflater inflater = LayoutInflater.from(this);
        View convertView = inflater.inflate(R.layout.pop_imageview_gz, null);
        dialog.setContentView(convertView);

        convertView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final EditText edit_spinner_edit = convertView.findViewById(R.id.edit_spinner_edit);
        // Input passes through CashierInputFilter before it can reach add_txt.
        edit_spinner_edit.setFilters(new InputFilter[]{new CashierInputFilter()});

        showInputMethod(edit_spinner_edit);
        convertView.findViewById(R.id.todo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // add_txt holds the extra amount as text; IsCountedPay parses it as an int, and an
                // empty text means no extra.
                add_txt.setText(edit_spinner_edit.getText());

                // The total is recomputed at once so it reflects the new extra amount before the
                // dialog closes.
                IsCountedPay();
                dialog.dismiss();

            }
        });

        Window win = dialog.getWindow();
        // The window background is made transparent so only the inflated layout is visible.
        win.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = win.getAttributes();
        // Full display width, pinned to the bottom edge with no vertical offset.
        params.width = win.getWindowManager().getDefaultDisplay().getWidth();
        params.gravity = Gravity.BOTTOM;
        if (params.gravity == Gravity.BOTTOM) {
            params.y = 0;
        }
        win.setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

    }


    /**
     * Handled by xUtils, separately from the ButterKnife handler below; R.id.back appears here
     * while its ButterKnife view is hidden in onCreate.
     */
    @Event(value = {R.id.back, R.id.add, R.id.ydy2zhiwei, R.id.ydy2yuexin, R.id.qyzhaopinxiayibu, R.id.yongjinbangzhu_cccc})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back://点击事件
                finish();
                break;
            case R.id.add:
                // Opens the extra commission dialog.
                showGuiZeView(title_biaoti);
                break;
            case R.id.yongjinbangzhu_cccc:
                // Shows a centered info dialog with a single close button.
                singPersonCommissionUrgent();
                break;

            /**
             * 职位选择跳转
             */
            case R.id.ydy2zhiwei:
                // Continues only when Check.isFastClick returns true; otherwise the tap is
                // dropped.
                if (!Check.isFastClick()) {
                    return;
                }
                Intent intentzhiwei = new Intent(context, JobSelectionActivity.class);
                intentzhiwei.putExtra("zhaopoinzhiwei", "zhaopoinzhiwei");
                // Request code 1353 is matched in onActivityResult together with result code 1414.
                startActivityForResult(intentzhiwei, 1353);
                break;
            /**
             * 月薪点击事件弹出滑动条
             */
            case R.id.ydy2yuexin:
                if (!Check.isFastClick()) {
                    return;
                }
                selectMonthSalary("jz");
                break;
            /**
             * 普聘跳转二级界面
             */
            case R.id.qyzhaopinxiayibu:
                if (!Check.isFastClick()) {
                    return;
                }

                // The placeholder text means nothing was chosen yet.
                if (ydy2zhiweixuanze.getText().toString().equals("请选择")) {
                    toastOnUi("请选择职位！");
                    return;
                }
                String charSequence = ydy2yuexinxuanze.getText().toString();

                if (charSequence.equals("请选择")) {
                    toastOnUi("请选择月薪");
                    return;
                }
                // Splits at the first "~": "5K~8K" gives left "5K" and right "8K".
                String left = charSequence.substring(0, charSequence.indexOf("~"));
                String right = charSequence.substring(charSequence.indexOf("~") + 1, charSequence.length());
                // Each bound is looked up by name in yueXin. If several entries match,
                // the last one's id is the one stored.
                for (int i = 0; i < yueXin.getData().size(); i++) {
                    String content = yueXin.getData().get(i).getName();
                    if (left.equals(content)) {
                        String id = yueXin.getData().get(i).getId();
                        SharedPre.setString("fullPayStartrecurit", id);
                    }
                }
                for (int i = 0; i < yueXin.getData().size(); i++) {
                    String content = yueXin.getData().get(i).getName();
                    if (right.equals(content)) {
                        String id = yueXin.getData().get(i).getId();
                        SharedPre.setString("fullPayEndrecurit", id);
                    }
                }
                // The whole range text is stored as well as the two ids.
                SharedPre.setString("jipinxinzuIdstart", charSequence);
                String mianshi = zhaopinxueli.getText().toString();
                // An empty interview count stops here before any parsing below.
                if (StringUtils.equals("", mianshi)) {
                    toastOnUi("请填写需要面试的人数");
                    return;
                }
                SharedPre.setString("xuyaomianshi", mianshi);

                // Same bound extraction as in the salary watcher: "8K" gives 8.
                int upperBound = Integer.parseInt(right.substring(0, right.indexOf("K")));
                int mianshirenshu = Integer.parseInt(mianshi);

                //保存佣金信息
                Label.setCommission(upperBound, new Label.BackResult() {
                    @Override
                    public void onClick(String yongjin) {
                        // The commission is stored in SharedPre when the callback fires, not
                        // passed on as an extra.
                        SharedPre.setString("commissioncc", yongjin);
                    }
                });

                // Starts the next screen with no extras, so the values saved above travel only
                // through SharedPre.
                startActivity(new Intent(context, GeneralRecruitementTwoActivity.class));
                break;
        }
    }

    /**
     * "jz" writes into ydy2yuexinxuanze, watched in onCreate, and "sqc" into tvMonthlySalary,
     * watched by the listener that calls IsCountedPay; any other style does nothing.
     */
    private void selectMonthSalary(String style) {
        if ("jz".equals(style)) {
            // Both branches pass danrenyongjin and the same two lists; how the "0" and the zero
            // arguments are used is decided inside RollingSelector.
            RollingSelector.showChoiceDoubleDialog(context, ydy2yuexinxuanze, "0", danrenyongjin,
                    ydy2yuexinxuanzeleftList, ydy2yuexinxuanzerightList, 0, 0, "薪资选择");
        } else if ("sqc".equals(style)) {
            RollingSelector.showChoiceDoubleDialog(context, tvMonthlySalary, "0", danrenyongjin,
                    ydy2yuexinxuanzeleftList, ydy2yuexinxuanzerightList, 0, 0, "薪资选择");
        }
    }

    /**
     * Info dialog centered on screen; its only button dismisses it.
     */
    private void singPersonCommissionUrgent() {
        View options_space_adviser = LayoutInflater.from(context).inflate(R.layout.sing_person_commission_urgentccds, null);
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        bottomDialog.setContentView(options_space_adviser);

        View qz_td_cgqianwang_urgent = options_space_adviser.findViewById(R.id.qztdcgqianwang_urgent);
        qz_td_cgqianwang_urgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        // The animation style is applied before show so it takes effect when the dialog opens.
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * ButterKnife handlers for the newer form fields; each selection writes into description as
     * well as the view.
     */
    @OnClick({R.id.ll_cancle, R.id.ll_resume_subtract, R.id.tv_job_name, R.id.ll_resume_add, R.id.tv_next, R.id.tv_monthly_salary, R.id.tv_jeducation_request, R.id.tv_work_years, R.id.tv_end_years})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /***
             * 退出
             */
            case R.id.ll_cancle:

                isCancel();
                break;


            case R.id.ll_resume_subtract:
                // Keeps counter at least 1; each change updates the view, numberJob and the totals
                // in that order.
                if (counter > 1) {
                    counter--;
                    tvResumeCount.setText(counter + "");
                    description.setNumberJob(counter);
                    IsCountedPay();
                }
                break;
            case R.id.tv_jeducation_request://学历要求

                // The selector writes the chosen name into tvJeducationRequest, and the watcher
                // added next reacts to that text change.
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

                        // Without the xueLi response there is no name-to-id table, so nothing is
                        // stored.
                        if (xueLi != null) {
                            String selectText = tvJeducationRequest.getText().toString();
                            for (int i = 0; i < xueLi.getData().size(); i++) {
                                // Matches the shown name against the response; if several entries
                                // match, the last one's id is the one used.
                                if (selectText.equals(xueLi.getData().get(i).getName())) {
                                    // Writes the shared id field, so a non-matching text leaves
                                    // the previous id in place.
                                    id = xueLi.getData().get(i).getId();
                                }
                            }
                            description.setEducationJob(Integer.valueOf(id));
                            // Name and numeric id are stored together so nextTo's check on
                            // educationJob reflects the choice.
                            description.setMyEducationAsk(selectText);

                        }
                    }
                });
                break;
            case R.id.tv_job_name://选择职位

                Intent intentzhiwei = new Intent(context, JobSelectionActivity.class);
                intentzhiwei.putExtra("zhaopoinzhiwei", "zhaopoinzhiwei");
                // Same request code as the xUtils path, so both routes land in the same
                // onActivityResult branch.
                startActivityForResult(intentzhiwei, 1353);
                break;
            case R.id.tv_next://下一步
                nextTo();
                break;
            case R.id.tv_end_years://到岗时间
                // Opens on tomorrow's date; the chosen day reaches tvEndYears through showData's
                // handler.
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
                        String selectText = tvEndYears.getText().toString();
                        // Empty text is ignored, so a cleared view keeps the last stored arrival
                        // date.
                        if (!TextUtils.isEmpty(selectText)) {
                            description.setWorkArrivalEnd(selectText);
                        }
                    }
                });
                break;
            case R.id.ll_resume_add://简历数量
                // Each tap adds one and recomputes totals; there is no upper bound.
                if (counter >= 0) {
                    counter++;
                    tvResumeCount.setText(counter + "");
                    description.setNumberJob(counter);
                    IsCountedPay();
                }
                break;
            case R.id.tv_monthly_salary://月薪
                // Without network the selector does not open and no watcher is attached.
                if (checkNetwork()) {
                    selectMonthSalary("sqc");

                    tvMonthlySalary.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Stores the raw range text, then IsCountedPay derives the numeric ids
                            // and commission from the same text.
                            description.setMyMonthSalary(tvMonthlySalary.getText().toString());
                            IsCountedPay();
                        }
                    });
                }
                break;
            case R.id.tv_work_years:
                // Same pattern as education: the selector writes the name and the watcher maps it
                // to an id through gongZuo.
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
                            String selectText = tvWorkYears.getText().toString();
                            // Reset on each change, unlike the shared id field used for education.
                            String id = null;
                            for (int i = 0; i < gongZuo.getData().size(); i++) {
                                if (selectText.equals(gongZuo.getData().get(i).getName())) {
                                    id = gongZuo.getData().get(i).getId();
                                }
                            }
                            // The last matching entry's id is the one parsed and stored.
                            description.setWorkJobLife(Integer.valueOf(id));
                            description.setMyWorkYears(selectText);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 弹出退出框
     */
    private void isCancel() {

        // Confirmation dialog; setCancelable(false) below means it closes only through its own
        // buttons.
        final Dialog alterDialog = new Dialog(this, R.style.BottomDialog);

        View inflate = LayoutInflater.from(this).inflate(R.layout.is_cancle, null);
        alterDialog.setContentView(inflate);

        View quxiao = inflate.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens SecondMainActivity without dismissing this dialog or finishing this
                // activity.
                startActivity(new Intent(GeneralRecruitmentActivity.this, SecondMainActivity.class));

            }
        });

        View baocun = inflate.findViewById(R.id.baocun);
        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the dialog and stays on this form.
                alterDialog.dismiss();

            }
        });
        alterDialog.getWindow().setGravity(Gravity.CENTER);
        alterDialog.setCancelable(false);
        alterDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        alterDialog.show();

    }

    /**
     * 计算佣金
     */
    private void IsCountedPay() {
        // Reads tvMonthlySalary, the field filled by the "sqc" selector, not ydy2yuexinxuanze.
        String selectSalary = tvMonthlySalary.getText().toString();
        if (!TextUtils.isEmpty(selectSalary)) {
            String[] split = selectSalary.split("~");
            // Needs both sides of a "~" split; the placeholder or an empty text skips the whole
            // calculation.
            if (split.length >= 2) {
                String left = split[0];
                String right = split[1];
                // The commission is fetched only when the upper bound text is non-empty; the id
                // lookup below runs regardless.
                if (!TextUtils.isEmpty(right)) {

                    //获取佣金
                    Label.setCommission(Integer.parseInt(right.substring(0, right.length() - 1)), new Label.BackResult() {
                        @Override
                        public void onClick(String yongjin) {
                            // An empty commission leaves the shown amounts and description
                            // unchanged.
                            if (!TextUtils.isEmpty(yongjin)) {
                                //佣金
                                Integer yong = Integer.valueOf(yongjin);
                                description.setCommission(yong);
                                tvSinglePersonMoney.setText(yong + "");
                                // The count is read back from the view, which the plus and minus
                                // handlers keep equal to counter.
                                Integer count = Integer.valueOf(tvResumeCount.getText().toString());
                                if (StringUtils.isEmpty(add_txt.getText().toString())) {//没有加佣
                                    // Without an extra amount, a commission of 200 and count 3
                                    // give a total of 600 and an appended commission of 0.
                                    tvSumMoney.setText((count * yong) + "");
                                    description.setSingleCommision(count * yong);
                                    description.setAppendCommission(0);
                                } else {//有加佣
                                    // With an extra of 50, the total is 3 × (200 + 50) = 750,
                                    // while singleCommision stays 600 and appendCommission is 50.
                                    tvSumMoney.setText((count * (yong + Integer.parseInt(add_txt.getText().toString()))) + "");
                                    description.setSingleCommision(count * yong);
                                    description.setAppendCommission(Integer.parseInt(add_txt.getText().toString()));
                                }

                            }
                        }
                    });

                }
                // Scans the salary response once for both bounds; for each side the last matching
                // entry's id wins.
                for (int i = 0; i < yueXin.getData().size(); i++) {
                    if (left.equals(yueXin.getData().get(i).getName())) {
                        salaryLeftId = yueXin.getData().get(i).getId();
                    }
                    if (right.equals(yueXin.getData().get(i).getName())) {
                        salaryRightId = yueXin.getData().get(i).getId();
                    }
                }
                // Both ids are parsed as ints so that nextTo can treat 0 as not chosen.
                description.setFullPayStart(Integer.valueOf(salaryLeftId));
                description.setFullPayEnd(Integer.valueOf(salaryRightId));
            }
        }
    }

    /**
     * 下一步判断是否合乎规范
     */
    private void nextTo() {
        // Checks run in a fixed order; the first unmet one shows its toast and stops, so only one
        // message appears per tap.
        if (description != null) {
            if (TextUtils.isEmpty(description.getJobWanfedId())) {
                toastOnUi("请选择职位名称");
                return;
            }
            // Numeric fields use 0 to mean no selection.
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
            // Start and end salary ids are checked separately but show the same message.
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
            // The shown per-person commission must be non-empty and not "0"; this catches a salary
            // range that produced no commission.
            if (StringUtils.isEmpty(tvSinglePersonMoney.getText().toString()) || tvSinglePersonMoney.getText().toString().equals("0")) {
                toastOnUi("佣金异常,请重新设置薪资");
                return;
            }
            Intent intent = new Intent(context, GeneralRecruitementThreeActivity.class);
            // The mode string tells the next screen this is a normal posting; description goes
            // along as an extra.
            intent.putExtra("ThreeEmploymentStyle", "normalJob");//普通招聘
            intent.putExtra("description", description);
            startActivity(intent);
        }
    }

    /**
     * Shared by the education watchers; it holds the last matched id between text changes.
     */
    private String id;
    /**
     * Parsed responses kept for name-to-id lookups; each stays null until its request succeeds.
     */
    private SchoolingRes xueLi;
    private SchoolingRes gongZuo;
    private SchoolingRes yueXin;
    /**
     * Ids of the salary bounds found by IsCountedPay, held until parsed into description.
     */
    private String salaryLeftId;
    private String salaryRightId;
    /**
     * Industry and function ids returned by JobSelectionActivity, stored as strings and parsed
     * when copied into description.
     */
    private String industryid;
    private String functionId;
    DropDownBoxBeanRes dropDownBoxBeanRes;
    DropDownBoxBeanRes dropDownWorkingLife;
    DropDownBoxBeanRes dropDownxueli;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request 1353 with result 1414; any other result, such as backing out of
        // the picker, leaves the form unchanged.
        if (requestCode == 1353 && resultCode == 1414) {//选择完职位之后
            // This branch reads data's extras directly, so the returning activity must supply
            // them.
            Bundle bundle = data.getExtras();
            String spinName = bundle.getString("name");
            //进行赋值
            tvJobName.setText(spinName);
            //所属行业
            industryid = data.getExtras().getString("industryid");
            //职能分类
            functionId = data.getExtras().getString("functionId");
            if (description != null) {
                // Sets the same three description fields that the "Msg" prefill sets in onCreate,
                // this time from the returned ids and name.
                description.setWorkIndustry(Integer.valueOf(industryid));
                description.setWorkFunction(Integer.valueOf(functionId));
                description.setJobWanfedId(spinName);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showData() {
        // Adds 24 × 60 × 60 × 1000 = 86,400,000 ms, so the picker's start point is exactly one day
        // ahead.
        long time1 = System.currentTimeMillis() + 24 * 60 * 60 * 1000;

        Date dat = new Date(time1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        time = sdf.format(dat);


        // Keeps the yyyy-MM-dd part before the space as the date the picker opens on.
        this.date = time.split(" ")[0];
        System.out.println(time);
        // The picker starts at tomorrow's timestamp, so earlier days cannot be chosen.
        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The first 10 characters are the yyyy-MM-dd part; setting the text fires the
                // watcher that stores the arrival date.
                tvEndYears.setText(time.substring(0, 10));
            }
        }, time, "2099-12-31 23:59");

        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(false); // 不允许循环滚动
        // Day and month wheels still wrap around even though general looping is turned off above.
        datePicker.setDayIsLoop(true);
        datePicker.setMonIsLoop(true);

    }


}
