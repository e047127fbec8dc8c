/*
 * Lets the user pick up to nine highlight tags for a job post from a server-provided grid and
 * hands the choice to the next step. onCreate reads intent extras that set the title and later
 * decide where the result goes. initData posts a request and, on success, fills the grid and
 * installs a toggle handler that counts selections in num. The finish button collects the checked
 * tags and saves them to SharedPre and ListDataSave. It then either returns them to the caller
 * with a result code or opens GeneralRecruitmentSkillsActivity.
 */
package com.ixleno.rclh.zhaopin.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.SchoolingRes;
import com.ixleno.rclh.sendZhiwei.adapter.GridAdapter;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.helpWanted.ui.DetailsEnterpriseUrgentEmploymentActivity;
import com.ixleno.rclh.view.hiring.ui.DetailsEnterpriseHuntingEmploymentActivity;
import com.ixleno.rclh.view.recruit.GeneraRecruitmentDetailsActivity;
import com.ixleno.rclh.view.recruit.bean.Description;
import com.ixleno.rclh.widget.ListDataSave;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_highlights_of_general_position)
public class HighlightsOfGeneralRecruitmentPositionsActivity extends BaseActivity {
    public static final String TAG = "HighlightsOfGeneralRecruitmentPositionsActivity";

    /**
     * Holds the parsed tag list and is null until a response arrives; its items' is flags are the
     * only record of which tags are checked.
     */
    SchoolingRes educationDis;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.gridview)
    GridView gridview;
    private List<String> titlesName = new ArrayList<>();
    private List<String> titlesId = new ArrayList<>();
    /**
     * Count of checked tags, kept in step with the is flags by the grid click handler; it caps the
     * selection at nine.
     */
    private int num = 0;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.ll_step)
    LinearLayout llStep;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills llCancle, back and llStep; title_biaoti and gridview are annotated for xUtils
        // injection instead.
        ButterKnife.bind(this);
        // A non-empty threeEmploymentStyle of "normalJob", "worryJob" or "preyJob" selects the
        // publishing flow, which shows the cancel and step bars. Any other value falls through to
        // the other extras below.
        threeEmploymentStyle = getIntent().getStringExtra("ThreeEmploymentStyle");
        // May be null; the finish button only updates it when present.
        description =(Description) getIntent().getSerializableExtra("description");
        if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("normalJob")) {
            llCancle.setVisibility(View.VISIBLE);
            title_biaoti.setText("发布普聘");
            llStep.setVisibility(View.VISIBLE);

        }else if(!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("worryJob")){
            llCancle.setVisibility(View.VISIBLE);
            title_biaoti.setText("发布急聘");
            llStep.setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("preyJob")){
            llCancle.setVisibility(View.VISIBLE);
            title_biaoti.setText("发布猎聘");
            llStep.setVisibility(View.VISIBLE);
        }else{
            // In this branch each matching extra overwrites the title, so the last true test wins:
            // brightspotGet together with zhaopin "qiyejipin" ends with the urgent title and
            // zhaopin11 "qiyejipin". The three brightspot fields are assigned only here, so in the
            // publishing flow they stay null.
            String zhaopin= getIntent().getStringExtra("zhaopin");
            brightspotGeturgent = getIntent().getStringExtra("brightspotGeturgent");
            brightspotGet = getIntent().getStringExtra("brightspotGet");
            brightspothunting = getIntent().getStringExtra("brightspothunting");
            // 普通招聘
            if (StringUtils.isNotEmpty(brightspotGet) && brightspotGet.equals("brightspotGet")) {
                title_biaoti.setText("普通招聘");
            }
            // 企业猎聘
            if (StringUtils.isNotEmpty(brightspothunting) && brightspothunting.equals("brightspothunting")) {
                title_biaoti.setText("企业猎聘");
            } // 企业急聘
            if (StringUtils.isNotEmpty(brightspotGeturgent) && brightspotGeturgent.equals("brightspotGeturgent")) {
                title_biaoti.setText("企业急聘");
            }
            if (StringUtils.isNotEmpty(zhaopin) && zhaopin.equals("qiyejipin")) {
                title_biaoti.setText("企业急聘");
                zhaopin11 = "qiyejipin";
            }
            if (StringUtils.isNotEmpty(zhaopin) && zhaopin.equals("qiyeliepin")) {
                title_biaoti.setText("企业猎聘");
                zhaopin11 = "qiyeliepin";
            }
            if (StringUtils.isNotEmpty(zhaopin) && zhaopin.equals("qiyezhaopin")) { //普通招聘  完成职位亮点
                title_biaoti.setText("普通招聘");
                zhaopin11 = "qiyezhaopin";
            }
        }

        initData();
    }

    private void initData() {
        // With no network nothing is requested, the grid stays empty and educationDis stays null.
        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.jobs.example/basic/skill/list/basic");
            JSONObject jsonObject = new JSONObject();
            // The token is sent both as a header and inside the JSON body.
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                jsonObject.put("id", "32");
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            // The progress dialog is closed in onFinished, which xUtils calls after success, error
            // or cancel alike.
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("successsssssss", result);
                    // Assigned before the state check, so the finish button sees a parsed list
                    // even when state is not 0.
                    educationDis = new Gson().fromJson(result, SchoolingRes.class);
                    if (educationDis.getState() == 0) {
                        // Every tag starts unchecked whatever the server sent, which matches num
                        // starting at 0.
                        for (int i = 0; i < educationDis.getData().size(); i++) {
                            educationDis.getData().get(i).setIs(false);
                        }
                        // The adapter gets the same list the click handler mutates, so
                        // notifyDataSetChanged is enough to redraw the check marks.
                        GridAdapter gridAdapter = new GridAdapter(context, educationDis.getData());
                        gridview.setAdapter(gridAdapter);
                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Log.e("success", position + "---" + num);
                                // Unchecking always succeeds and lowers num; checking succeeds
                                // only while fewer than nine are checked. With nine checked,
                                // tapping an unchecked tag shows a toast and changes nothing,
                                // while tapping a checked one drops num to 8.
                                if (educationDis.getData().get(position).getIs()) {
                                    educationDis.getData().get(position).setIs(false);
                                    num--;
                                } else {
                                    if (num >= 9) {
                                        toastOnUi("最多选择9个福利标签！");
                                    } else {
                                        num++;
                                        educationDis.getData().get(position).setIs(true);
                                    }
                                }
                                gridAdapter.notifyDataSetChanged();
                                Log.e("success--", position + "---" + num);

                            }
                        });
                    } else {
                        // A non-zero state is reported through Error with the code as text and the
                        // server message.
                        Error(educationDis.getState() + "", educationDis.getMsg());

                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("fial", ex.toString());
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
     * Starts empty so the extra sent to the skills screen is never null; only the zhaopin extra in
     * onCreate sets it.
     */
    String zhaopin11 ="";
    /**
     * xUtils routes clicks on these three ids to this method.
     */
    @Event({R.id.back, R.id.ydy2wanchengzhiweiliangdian, R.id.ll_cancle})
    @SuppressLint("LongLogTag")
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_cancle:
                isCancel();
                break;
            case R.id.ydy2wanchengzhiweiliangdian:

                // The lists are rebuilt from the flags on each press, so a second press after
                // changing the grid reflects the current selection.
                titlesId.clear();
                titlesName.clear();

                // the tag list may not be loaded yet
                if (educationDis != null) {
                    // Checked tags are collected in grid order, so titlesId and titlesName stay
                    // index-aligned.
                    for (int i = 0; i < educationDis.getData().size(); i++) {
                        if (educationDis.getData().get(i).getIs()) {
                            titlesId.add(educationDis.getData().get(i).getId());
                            titlesName.add(educationDis.getData().get(i).getName());
                        }
                    }
                }

                Log.e(TAG,titlesId.toString());
                // Ids are joined with commas, so ids 3 and 7 give "3,7". An empty join means
                // nothing is checked or the list never loaded, and the press stops with a toast.
                String strName = StringUtils.join(titlesId, ",");
                System.out.println(strName);
                if(StringUtils.isEmpty(strName)){
                    toastOnUi("请选择亮点标签!");
                    return;
                }
                Log.e(TAG, strName);

                LogUtils.e(titlesName.toString());
                // Saved before any branch, so every path below, including the early return, leaves
                // this choice in storage.
                SharedPre.setString("titlId", strName);
                new ListDataSave(context, "accessibility").setDataList("titlesName", titlesName);

                // The branch order sets priority when several extras match: plain, then urgent,
                // then hunting. Each returns the names and ids with its own result code (1004,
                // 1011, 1021) and closes this screen. The class in the Intent routes nothing,
                // since setResult only hands the intent back to the activity that started this one
                // for a result.
                if (StringUtils.isNotEmpty(brightspotGet) && brightspotGet.equals("brightspotGet")) { // 普通招聘   完成职位亮点
                    Intent intent = new Intent(this, GeneraRecruitmentDetailsActivity.class);
                    // The casts hold because both lists were created as ArrayList.
                    intent.putStringArrayListExtra("name", (ArrayList<String>) titlesName);
                    intent.putStringArrayListExtra("nameId", (ArrayList<String>) titlesId);

                    setResult(1004, intent);
                    finish();
                }else if(StringUtils.isNotEmpty(brightspotGeturgent) && brightspotGeturgent.equals("brightspotGeturgent")){ // 企业急聘完成职位亮点
                    Intent intent = new Intent(this, DetailsEnterpriseUrgentEmploymentActivity.class);
                    intent.putStringArrayListExtra("name", (ArrayList<String>) titlesName);
                    intent.putStringArrayListExtra("nameId", (ArrayList<String>) titlesId);
                    setResult(1011, intent);
                    finish();
                }else if (StringUtils.isNotEmpty(brightspothunting) && brightspothunting.equals("brightspothunting")) { // 企业猎聘
                    Intent intent = new Intent(this, DetailsEnterpriseHuntingEmploymentActivity.class);
                    intent.putStringArrayListExtra("name", (ArrayList<String>) titlesName);
                    intent.putStringArrayListExtra("nameId", (ArrayList<String>) titlesId);
                    setResult(1021, intent);
                    finish();
                } else{

                    // Reached in the publishing flow and whenever no brightspot extra matched; the
                    // chosen ids and names are copied onto the description before it is forwarded.
                    if(description!=null){
                        description.setJobWelfareList(titlesId);
                        description.setMyJobLight(titlesName);
                        if(description.getJobWelfareList().size() ==0){
                            toastOnUi("请选择亮点标签");
                            return;
                        }
                    }

                    Intent intent =  new Intent(context, GeneralRecruitmentSkillsActivity.class).putExtra("zhaopin11", zhaopin11).putExtra("ThreeEmploymentStyle",threeEmploymentStyle).putExtra("description",description);

                    // This screen is not finished, so backing out of the skills screen returns
                    // here with the selection intact.
                    startActivity(intent);

                }
                break;
        }
    }
    // 取消
    private void isCancel() {
        // The dialog is not cancelable, so only its two buttons act: baocun closes it and quxiao
        // opens SecondMainActivity.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.is_cancle, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回主页
                startActivity(new Intent(HighlightsOfGeneralRecruitmentPositionsActivity.this, SecondMainActivity.class));
            }
        });
        contentView.findViewById(R.id.baocun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Null unless the matching extra was present in the non-publishing branch of onCreate.
     */
    String brightspotGeturgent;
    String brightspothunting;
    String brightspotGet;
    private String threeEmploymentStyle;
    private Description description;
}
