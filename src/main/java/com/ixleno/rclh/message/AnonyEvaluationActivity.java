/*
 * Shows a bottom-anchored form where the user gives two star ratings, picks up to nine labels from
 * a grid and writes a text, then posts the evaluation. onCreate wires the rating bars to store
 * their values as strings and starts two independent requests: initData loads the selectable
 * labels with OkHttp, and loadEvaluationInfo fetches the rated person's details with xUtils. That
 * second request also supplies centreIdID, which the submit handler sends. The submit click reads
 * the selection flags, the ratings and the text, validates them, and posts them. On success it
 * shows a dialog whose button closes the activity.
 */
package com.ixleno.rclh.message;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.EducationDis;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.bean.SchoolingRes;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.sendZhiwei.adapter.GridAdapter;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.bean.AnonyEvaluationV2BeanRes;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.Label;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AnonyEvaluationActivity extends BaseActivity {
    LinearLayout anony_bole;
    ImageView not_evaluated_Grade;
    TextView not_evaluated_name;
    CircleImageView not_evaluated_image;
    ContainsEmojiEditText not_evaluated_input;
    GridView not_evaluated_gridview;
    TextView not_evaluated_evaluate;
    RatingBar not_evaluated_ratingBar_one;
    RatingBar not_evaluated_ratingBar_two;
    EducationDis educationDis;
    /**
     * Count of currently selected labels. The grid click handler keeps it in step with the items'
     * selection flags and refuses to go past 9.
     */
    private int num = 0;
    ImageView not_evaluated_return;
    /**
     * Both ratings are kept as strings and stay empty until their bar is moved; a 3.5-star rating
     * becomes "3.5". An empty perSinc blocks submission, while boleScoreId is sent as it is.
     */
    String perSinc = "";
    String boleScoreId = "";
    String centreIdID;
    private List<String> titlesName = new ArrayList();
    /**
     * Rebuilt on each submit tap from the items whose selection flag is set, then joined into the
     * comma-separated labelList parameter.
     */
    private List<String> titlesId = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anony_evaluation);

        // The window is full width, as tall as its content, and anchored to the bottom.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // This id only keys the info request; the submit request uses centreIdID from that
        // request's response instead.
        String centreId = getIntent().getStringExtra("centreId");

        initView();

        not_evaluated_ratingBar_one.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                perSinc = String.valueOf(v);
            }
        });
        not_evaluated_ratingBar_two.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                boleScoreId = String.valueOf(v);
            }
        });
        // Both requests run asynchronously, so the labels and the person info can arrive in either
        // order.
        initData();
        loadEvaluationInfo(centreId);

    }


    /**
     * Posts the centre id and the stored human id, with the token as a header, behind a progress
     * dialog. xUtils calls onFinished after both success and error, so the dialog is dismissed
     * either way. State "0" fills the form, "4" shows the server message and closes the screen,
     * and any other state goes to the shared Error handler.
     */
    private void loadEvaluationInfo(String centreId) {
        if (!checkNetwork()) {
            return;
        }
        RequestParams params = new RequestParams("/account/get/evaluate/v2");
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        params.addBodyParameter("centreId", centreId);
        params.addBodyParameter("humanId", SharedPre.getHumanId());
        showDialog("");
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @SuppressLint("NewApi")
            @Override
            public void onSuccess(String result) {
                Log.e("获取评价消息success", result);
                AnonyEvaluationV2BeanRes anonyEvaluationBeanRes = new Gson().fromJson(result, AnonyEvaluationV2BeanRes.class);
                if (anonyEvaluationBeanRes.getState().equals("0")) {
                    if (StringUtils.isNotEmpty(anonyEvaluationBeanRes.getData().getBoleImage())) {
                        x.image().bind(not_evaluated_image, anonyEvaluationBeanRes.getData().getBoleImage(), imageOptions);
                    } else {
                        // Without an image, the whole person section is hidden along with the
                        // second rating bar, so boleScoreId can never change and is submitted
                        // empty.
                        not_evaluated_image.setVisibility(View.GONE);
                        not_evaluated_ratingBar_two.setVisibility(View.GONE);
                        anony_bole.setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(anonyEvaluationBeanRes.getData().getBoleName())) {
                        not_evaluated_name.setText(anonyEvaluationBeanRes.getData().getBoleName());
                    }
                    if (StringUtils.isNotEmpty(anonyEvaluationBeanRes.getData().getBoleGrade())) {
                        Label.setBg(anonyEvaluationBeanRes.getData().getBoleGrade(), not_evaluated_Grade);
                    }

                    // Until this runs, centreIdID is null, and a submit made earlier sends that
                    // null value.
                    centreIdID = anonyEvaluationBeanRes.getData().getCentreId();
                } else if (anonyEvaluationBeanRes.getState().equals("4")) {
                    toastOnUi(anonyEvaluationBeanRes.getMsg());
                    finish();
                } else {
                    Error(anonyEvaluationBeanRes.getState(), anonyEvaluationBeanRes.getMsg());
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


    /**
     * Posts the token and a fixed id as JSON to load the label list. On state 0 it clears every
     * item's selection flag, binds the grid adapter and installs the toggle handler; any other
     * state goes to the Error handler.
     */
    private void initData() {
        if (!checkNetwork()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
            jsonObject.put("id", "117");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.sample.example/basic/skill/list/basic", "新接口", jsonObject.toString(), new GsonObjectCallback<SchoolingRes>() {
            @Override
            public void onUi(SchoolingRes schoolingRes) {
                // The wrapper is built before the state check, so the error branch can read its
                // state and message.
                educationDis = new EducationDis(schoolingRes);
                if (schoolingRes.getState() == 0) {
                    for (int i = 0; i < educationDis.getData().getContent().size(); i++) {
                        educationDis.getData().getContent().get(i).setIs(false);
                    }
                    GridAdapter gridAdapter = new GridAdapter(context, schoolingRes.getData());
                    not_evaluated_gridview.setAdapter(gridAdapter);
                    not_evaluated_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Log.e("success", position + "---" + num);
                            // A selected item is deselected and num drops by one. An unselected
                            // item is selected only while fewer than nine are chosen. For example,
                            // with 9 selected, tapping a tenth shows a toast and leaves num at 9,
                            // while tapping a selected one brings it to 8.
                            if (educationDis.getData().getContent().get(position).getIs() == true) {
                                educationDis.getData().getContent().get(position).setIs(false);
                                num--;
                            } else {
                                if (num >= 9) {
                                    toastOnUi("最多选择9个福利标签！");
                                } else {
                                    num++;
                                    educationDis.getData().getContent().get(position).setIs(true);
                                }
                            }
                            // Redraws the grid so that the changed selection flag shows.
                            gridAdapter.notifyDataSetChanged();
                            Log.e("success--", position + "---" + num);
                        }
                    });
                } else {
                    Error(educationDis.getState(), educationDis.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

    }

    private void initView() {
        not_evaluated_ratingBar_one = findViewById(R.id.not_evaluated_ratingBar_one);
        not_evaluated_gridview = findViewById(R.id.not_evaluated_gridview);
        not_evaluated_input = findViewById(R.id.not_evaluated_input);
        not_evaluated_image = findViewById(R.id.not_evaluated_image);
        not_evaluated_name = findViewById(R.id.not_evaluated_name);
        anony_bole = findViewById(R.id.anony_bole);
        not_evaluated_Grade = findViewById(R.id.not_evaluated_Grade);
        not_evaluated_ratingBar_two = findViewById(R.id.not_evaluated_ratingBar_two);
        // Submit handler: it gathers the selected label ids, checks the inputs, then posts the
        // evaluation behind a progress dialog.
        findViewById(R.id.not_evaluated_evaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing first stops repeated taps from duplicating ids in labelList.
                titlesId.clear();
                // If the label list has not loaded, educationDis is null and the loop does not
                // run. labelList then stays empty and the label check stops the submit.
                for (int i = 0; educationDis != null && i < educationDis.getData().getContent().size(); i++) {
                    if (educationDis.getData().getContent().get(i).getIs() == true) {
                        titlesId.add(educationDis.getData().getContent().get(i).getId());
                        titlesName.add(educationDis.getData().getContent().get(i).getName());
                    }
                }

                // Ids "3" and "7" join to "3,7"; with no selection the result is an empty string.
                String labelList = StringUtils.join(titlesId, ",");
                String eValuationContent = not_evaluated_input.getText().toString();

                System.out.println(labelList);

                // Checks run in order: the first rating, then the labels, then the text. The first
                // failure shows a toast and returns, and the network is checked only after all
                // three pass.
                if (StringUtils.isEmpty(perSinc)) {
                    toastOnUi("求职评分不能为空");
                    return;
                }
                if (StringUtils.isEmpty(labelList)) {
                    toastOnUi("请选择标签");
                    return;
                }
                if (StringUtils.isEmpty(eValuationContent)) {
                    toastOnUi("请输入评价内容");
                    return;
                }
                if (!checkNetwork()) {
                    return;
                }
                //匿名评价接口
                RequestParams params = new RequestParams("/account/set/setEvaluate");
                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                params.addBodyParameter("centreId", centreIdID);
                params.addBodyParameter("scoreDesc", eValuationContent);
                params.addBodyParameter("perSinc", perSinc);
                params.addBodyParameter("boleScoreId", boleScoreId);
                params.addBodyParameter("labelList", labelList);
                showDialog("");
                x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("评分提交success", result);
                        ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                        // Only state "0" counts as success and opens the confirmation dialog; the
                        // form stays open until its button is pressed.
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

                        // Runs after success and after error alike, so the progress dialog never
                        // stays up.
                        dismissDialog();
                    }
                });
            }
        });
        not_evaluated_return = findViewById(R.id.not_evaluated_return);
        not_evaluated_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //投递成功的提示信息
    private void showTouDiChenggong() {
        // Confirmation dialog shown after a successful submit. It is centred despite its
        // bottom-dialog style and animation, and its button both closes the activity and cancels
        // the dialog.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.anonymous_success_window, null);
        bottomDialog.setContentView(contentView);

        Button niming_qztdcgqianwang = contentView.findViewById(R.id.niming_qztdcgqianwang);
        niming_qztdcgqianwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                bottomDialog.cancel();
            }
        });

        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
