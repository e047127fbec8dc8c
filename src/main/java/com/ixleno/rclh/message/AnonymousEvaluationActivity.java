/*
 * Lets the user submit an anonymous evaluation of the person whose id arrives as the "centreId"
 * intent extra. onCreate starts two independent POST requests. One fills the header (avatar, name,
 * sex icon, age, diploma and work years) and keeps the centreId the server returns. The other
 * loads labels into a grid where the user can toggle up to nine. The two rating bars store their
 * values as strings, and the submit button gathers the selected label ids, the text and both
 * ratings into one POST, showing a centered dialog on success.
 */
package com.ixleno.rclh.message;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.bean.SchoolingRes;
import com.ixleno.rclh.sendZhiwei.adapter.GridAdapter;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.bean.AnonyEvaluationBeanRes;
import com.ixleno.rclh.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONException;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 匿名评价界面
 */
@ContentView(R.layout.activity_anonymous_evaluation)
public class AnonymousEvaluationActivity extends BaseActivity {
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.niming_touxiang)
    CircleImageView niming_touxiang;
    @ViewInject(R.id.miming_company_name)
    TextView miming_company_name;
    @ViewInject(R.id.miming_company_tixi)
    TextView miming_company_tixi;
    @ViewInject(R.id.yitoudinan)
    ImageView yitoudinan;
    /**
     * Shown or hidden by loadEvaluationInfo depending on whether the response's humanIdBO is
     * empty.
     */
    @ViewInject(R.id.HRpingfen)
    LinearLayout HRpingfen;
    @ViewInject(R.id.gridview)
    GridView gridview;
    @ViewInject(R.id.ratingbar)
    RatingBar ratingBar;
    @ViewInject(R.id.ratingbar1)
    RatingBar ratingbar1;
    @ViewInject(R.id.anony_description)
    ContainsEmojiEditText anony_description;
    private List<String> titles = new ArrayList<>();

    /**
     * First rating as a string, e.g. a rating of 3.5 becomes "3.5". It stays empty until the bar
     * changes, and submit is refused while it is empty.
     */
    String perSinc = "";
    /**
     * Taken from the evaluation-info response rather than the intent extra. It is still null if
     * that request has not succeeded, and it is sent as is on submit.
     */
    String centreIdID;
    /**
     * Second rating as a string. It is optional, and an empty string is sent if the bar was never
     * touched.
     */
    String boleScoreId = "";
    /**
     * Label list from loadLabels. Each item's "is" flag is the selection state that the grid
     * listener changes and that submit reads.
     */
    SchoolingRes educationDis;
    /**
     * Rebuilt from educationDis on every submit tap.
     */
    private List<String> titlesName = new ArrayList<>();
    private List<String> titlesId = new ArrayList<>();

    private int num = 0;//已选标签数量，最多9个

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("匿名评价");
        // The two requests run independently, so either may finish first; submit only depends on
        // their results being stored in fields.
        loadEvaluationInfo(getIntent().getStringExtra("centreId"));
        loadLabels();
        // Fires for any rating change, whatever fromUser says, converting the float straight to
        // text, e.g. 4.0 gives "4.0".
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Toast.makeText(AnonymousEvaluationActivity.this, "rating" + String.valueOf(rating), Toast.LENGTH_SHORT).show();
                perSinc = String.valueOf(rating);
            }
        });
        ratingbar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Toast.makeText(AnonymousEvaluationActivity.this, "rating" + String.valueOf(rating), Toast.LENGTH_SHORT).show();
                boleScoreId = String.valueOf(rating);
            }
        });
    }

    private void loadLabels() {
        // Without a network the labels are simply not loaded, and there is no retry.
        if (checkNetwork()) {
            // The token goes in both the header and the JSON body, together with the fixed id
            // value.
            RequestParams params = new RequestParams("https://api.recruit.example/basic/skill/list/basic");
            JSONObject jsonb = new JSONObject();
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                jsonb.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                jsonb.put("id", "117");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sends the body as JSON content rather than form fields.
            params.setAsJsonContent(true);
            params.setBodyContent(jsonb.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @SuppressLint("NewApi")
                @Override
                public void onSuccess(String result) {
                    Log.e("获取标签消息success", result);
                    // Unlike the other two responses, this state is compared as a number.
                    educationDis = new Gson().fromJson(result, SchoolingRes.class);
                    if (educationDis.getState() == 0) {
                        // Clears every flag so the grid starts with nothing selected, which
                        // matches num starting at 0.
                        for (int i = 0; i < educationDis.getData().size(); i++) {
                            educationDis.getData().get(i).setIs(false);
                        }
                        // The adapter shares the same list, so flipping a flag and calling
                        // notifyDataSetChanged redraws the selection.
                        final GridAdapter gridAdapter = new GridAdapter(context, educationDis.getData());
                        gridview.setAdapter(gridAdapter);
                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // A tap on a selected label unselects it and decrements num. A tap
                                // on an unselected one selects it only while num is below 9, e.g.
                                // with 9 chosen a tenth tap only shows the toast and changes
                                // nothing.
                                Log.e("success", i + "---" + num);
                                if (educationDis.getData().get(i).getIs()) {
                                    educationDis.getData().get(i).setIs(false);
                                    num--;
                                } else {
                                    if (num >= 9) {
                                        toastOnUi("最多选择9个福利标签！");
                                    } else {
                                        num++;
                                        educationDis.getData().get(i).setIs(true);
                                    }
                                }
                                gridAdapter.notifyDataSetChanged();
                                Log.e("success--", i + "---" + num);
                            }
                        });
                    } else {
                        // A non-zero state is passed to Error as text together with the server
                        // message.
                        Error("" + educationDis.getState(), educationDis.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("获取评价消息fial", ex.toString());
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


    private void loadEvaluationInfo(String centreId) {
        if (checkNetwork()) {
            // Form-encoded body identifying both the evaluated person and the current user.
            RequestParams params = new RequestParams("/account/get/evaluate");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("centreId", centreId);
            params.addBodyParameter("humanId", SharedPre.getHumanId());
            // The dialog shown here is dismissed in onFinished, which xUtils calls after success,
            // error or cancellation.
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @SuppressLint("NewApi")
                @Override
                public void onSuccess(String result) {
                    Log.e("获取评价消息success", result);
                    AnonyEvaluationBeanRes basicData = new Gson().fromJson(result, AnonyEvaluationBeanRes.class);
                    // State is a string here, and "0" means success.
                    if (basicData.getState().equals("0")) {
                        x.image().bind(niming_touxiang, basicData.getData().getHumanImage(), imageOptions);
                        miming_company_name.setText(basicData.getData().getHumanName());
                        String sex = basicData.getData().getHumanSex();
                        // "0" and "1" pick the two sex icons; any other value leaves the
                        // background unchanged.
                        if (sex.equals("0")) {
                            yitoudinan.setBackground(getResources().getDrawable(R.mipmap.yitoudinan));
                        }
                        if (sex.equals("1")) {
                            yitoudinan.setBackground(getResources().getDrawable(R.mipmap.mspj1nv));
                        }
                        // The panel is visible for a non-empty humanIdBO and gone for null or "",
                        // so exactly one of these branches applies.
                        if (StringUtils.isNotEmpty(basicData.getData().getHumanIdBO())) {
                            HRpingfen.setVisibility(View.VISIBLE);
                        }
                        if (StringUtils.isEmpty(basicData.getData().getHumanIdBO())) {
                            HRpingfen.setVisibility(View.GONE);
                        }
                        // Builds the info line, e.g. age 28, diploma 本科 and 3 years give "28岁 | 本科
                        // | 3年".
                        miming_company_tixi.setText(basicData.getData().getHumanAge() + "岁" + " | " + basicData.getData().getDiplomaName() +
                                " | " + basicData.getData().getJobWorkYear() + "年");
                        basicData.getData().getHumanIdBO();
                        // Stored for the submit request.
                        centreIdID = basicData.getData().getCentreId();
                    } else {
                        Error(basicData.getState(), basicData.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("获取评价消息fial", ex.toString());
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
     * xUtils binds this method to clicks on both the back view and the submit button.
     */
    @Event({R.id.back, R.id.mspjanniu})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.mspjanniu:
                // Clearing first keeps repeated submit taps from piling up duplicate ids.
                titlesId.clear();
                titlesName.clear();
                // If the labels failed to load, nothing is added and labelIds becomes an empty
                // string; the submit still proceeds.
                if (educationDis != null && educationDis.getState() == 0 && educationDis.getData() != null) {
                    for (int i = 0; i < educationDis.getData().size(); i++) {
                        if (educationDis.getData().get(i).getIs()) {
                            titlesId.add(educationDis.getData().get(i).getId());
                            titlesName.add(educationDis.getData().get(i).getName());
                        }
                    }
                }
                // Comma-joined ids, e.g. selected ids "3" and "7" give "3,7".
                String labelIds = StringUtils.join(titlesId, ",");
                System.out.println(labelIds);
                // Checks run in order: the text first, then the first rating. The second rating
                // and the labels are optional.
                if (StringUtils.isEmpty(anony_description.getText().toString())) {
                    toastOnUi("请输入评价内容");
                } else {
                    if (StringUtils.isEmpty(perSinc)) {
                        toastOnUi("求职评分不能为空");
                    } else {
                        if (checkNetwork()) {
                            RequestParams params = new RequestParams("/account/set/setEvaluate");
                            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                            // centreIdID comes from the info response, so submitting before that
                            // response arrives sends no valid id.
                            params.addBodyParameter("centreId", centreIdID);
                            params.addBodyParameter("scoreDesc", anony_description.getText().toString());
                            params.addBodyParameter("perSinc", perSinc);
                            System.out.println(perSinc);
                            params.addBodyParameter("boleScoreId", boleScoreId);
                            params.addBodyParameter("labelList", labelIds);
                            showDialog("");
                            x.http().post(params, new Callback.CommonCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    Log.e("评分提交success", result);
                                    ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                                    // Only state "0" opens the success dialog; other states go to
                                    // Error and the screen stays open for another try.
                                    if (resultBeanRes.getState().equals("0")) {
                                        showTouDiChenggong();
                                    } else {
                                        Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    Log.e("评分提交fial", ex.toString());
                                    ConnectFailed(ex.getMessage());
                                }

                                @Override
                                public void onCancelled(CancelledException cex) {

                                }

                                @Override
                                public void onFinished() {
                                    // Runs after every outcome, so the loading dialog never stays
                                    // on screen.
                                    dismissDialog();
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    //评价提交成功弹窗
    private void showTouDiChenggong() {
        // Uses the BottomDialog style and animation, but the window is centered below.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.anonymous_success_window, null);
        bottomDialog.setContentView(contentView);
        //设置监听
        ((Button) contentView.findViewById(R.id.niming_qztdcgqianwang)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button closes both the activity and the dialog, ending the evaluation flow.
                finish();
                bottomDialog.cancel();
            }
        });
        // getWindow is called after setContentView so the gravity and animation apply to the
        // window that show() displays.
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
