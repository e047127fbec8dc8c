/*
 * Lets the user pick skills for a job post from a server list tied to the stored function id, then
 * hands the checked ones on. onCreate reads intent extras that set the title and choose where a
 * save goes, then initData fetches the list into skillBasic and builds the grid, whose taps keep
 * between 0 and 9 items checked. Save needs at least 3 checked, serializes only those to JSON,
 * stores it in SharedPre, and either returns it as an activity result or opens
 * JobDescriptionGeneralRecruitmentActivity. Bottom dialogs add a skill (then reload), or edit or
 * delete one by its index in skillBasic. skillBasic is the state every path shares, so save, edit
 * and delete all depend on a load having succeeded first.
 */
package com.ixleno.rclh.zhaopin.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.ixleno.rclh.bean.AddtitionBeanRes;
import com.ixleno.rclh.bean.AllMoudel;
import com.ixleno.rclh.bean.Getbasic;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.sendZhiwei.adapter.SkillsGridAdapter;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.helpWanted.ui.DetailsEnterpriseUrgentEmploymentActivity;
import com.ixleno.rclh.view.hiring.ui.DetailsEnterpriseHuntingEmploymentActivity;
import com.ixleno.rclh.view.recruit.GeneraRecruitmentDetailsActivity;
import com.ixleno.rclh.view.recruit.bean.Description;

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

@ContentView(R.layout.activity_general_recruitment_skills)
public class GeneralRecruitmentSkillsActivity extends BaseActivity {
    @BindView(R.id.back)
    LinearLayout back;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.text_function)
    TextView text_function;
    @ViewInject(R.id.gridview)
    GridView gridview;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    /**
     * Lists meant to stay index-aligned with skillBasic's data; in the code shown, only the edit
     * and delete handlers change them, so they may be shorter than that list.
     */
    private ArrayList<String> roots = new ArrayList<>();
    private ArrayList<Double> data = new ArrayList<>();
    /**
     * Each of these extras is compared with its own name; the first one that matches picks which
     * result code and target a save uses.
     */
    String skillurgent, skillurgentuu,skillhunting;
    /**
     * Stays "" unless the "zhaopin11" extra matches one of three values; it is only passed forward
     * when a save opens the job description screen.
     */
    String zhappinskills = "";

    /**
     * Rebuilt on every successful load, wrapping the same list object held by skillBasic at that
     * moment.
     */
    SkillsGridAdapter gridAdapter;
    /**
     * Last successful server reply; null until the first load succeeds, and read by the grid taps,
     * save, edit and delete.
     */
    Getbasic skillBasic;
    //第三方发布的类型（普聘、急聘、猎聘）
    private String threeEmploymentStyle;
    /**
     * Serializable extra that may be null; on the forward path it receives the saved JSON and goes
     * on to the next screen.
     */
    private Description description;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills back, llCancle and llStep through the generated binding class; the @ViewInject
        // fields are not set by that binding.
        ButterKnife.bind(this);
        String zhapin = getIntent().getStringExtra("zhaopin11");
        skillurgent = getIntent().getStringExtra("skillurgent");
        skillurgentuu = getIntent().getStringExtra("skillurgentuu");
        skillhunting = getIntent().getStringExtra("skillhunting");
        threeEmploymentStyle = getIntent().getStringExtra("ThreeEmploymentStyle");

        description = (Description) getIntent().getSerializableExtra("description");


        // Only "normalJob", "worryJob" and "preyJob" show the cancel and step bars; any other
        // value leaves them and the title as the layout has them.
        if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("normalJob")){
            llCancle.setVisibility(View.VISIBLE);
            title_biaoti.setText("发布普聘");
            llStep.setVisibility(View.VISIBLE);
        }else if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("worryJob")){
            llCancle.setVisibility(View.VISIBLE);
            title_biaoti.setText("发布急聘");
            llStep.setVisibility(View.VISIBLE);
        }else if (!TextUtils.isEmpty(threeEmploymentStyle) && threeEmploymentStyle.equals("preyJob")){
            llCancle.setVisibility(View.VISIBLE);
            title_biaoti.setText("发布猎聘");
            llStep.setVisibility(View.VISIBLE);
        }


        // These checks run in order and each match overwrites the title, so the last match wins;
        // e.g. "ThreeEmploymentStyle" "normalJob" plus "zhaopin11" "qiyejipin" ends with "企业急聘".
        if (StringUtils.isNotEmpty(skillurgent) && skillurgent != null && skillurgent.equals("skillurgent")) {
            title_biaoti.setText("普通招聘");
        }
        if (StringUtils.isNotEmpty(skillurgentuu) && skillurgentuu != null && skillurgentuu.equals("skillurgentuu")) {
            title_biaoti.setText("企业急聘");
        }
        if (StringUtils.isNotEmpty(skillhunting) && skillhunting != null && skillhunting.equals("skillhunting")) {
            title_biaoti.setText("企业猎聘");
        }

        if (StringUtils.isNotEmpty(zhapin) && zhapin != null && zhapin.equals("qiyejipin")) {
            title_biaoti.setText("企业急聘");
            zhappinskills = "qiyejipin";
        }
        if (StringUtils.isNotEmpty(zhapin) && zhapin != null && zhapin.equals("qiyeliepin")) {
            title_biaoti.setText("企业猎聘");
            zhappinskills = "qiyeliepin";
        }
        //普通带岗招聘
        if (StringUtils.isNotEmpty(zhapin) && zhapin != null && zhapin.equals("qiyezhaopin")) {
            title_biaoti.setText("普通招聘");
            zhappinskills = "qiyezhaopin";
        }


        // Shows the name stored in SharedPre beside the skill grid.
        text_function.setText(SharedPre.getname());
        initData();
    }

    /**
     * Count of checked items; reset to 0 on each successful load and changed only by grid taps.
     */
    private int num;

    /**
     * Requests the skill list for the stored function id. With an empty id or no network nothing
     * is sent and the grid stays as it was. Called from onCreate and again after a manual addition
     * succeeds, and each successful reply replaces skillBasic and the adapter, which clears every
     * earlier check.
     */
    private void initData() {
        String id = SharedPre.getfunctionId();
        Log.e("functionId", id);
        if (StringUtils.isNotEmpty(id)) {
            if (checkNetwork()) {
                RequestParams params = new RequestParams("https://api.recruit.example/industry/function/list/skillBasic");
                JSONObject jsonObject = new JSONObject();
                // A failed put is only printed; the request is still sent with whatever fields
                // were set.
                try {
                    jsonObject.put("id", id);
                    // The body carries the function id, type "2" and the human id from SharedPre.
                    jsonObject.put("type", "2");
                    jsonObject.put("humanId", SharedPre.getHumanId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.setAsJsonContent(true);
                params.setBodyContent(jsonObject.toString());
                // Paired with dismissDialog in onFinished, which runs after success or error.
                showDialog("");
                x.http().post(params, new Callback.CacheCallback<String>() {
                    @Override
                    public boolean onCache(String result) {
                        return false; //默认false
                    }

                    @Override
                    public void onSuccess(final String result) {
                        // 解析result
                        Log.e("result", result);
                        skillBasic = new Gson().fromJson(result, Getbasic.class);
                        // An integer state of 0 marks success; any other state goes to Error with
                        // the server message and leaves skillBasic holding the failed reply.
                        if (skillBasic.getState() == 0) {
                            // Every item starts unchecked so that num = 0 matches the list.
                            for (int i = 0; i < skillBasic.getData().size(); i++) {
                                skillBasic.getData().get(i).setIs(false);
                            }
                            num = 0;
                            gridAdapter = new SkillsGridAdapter(context, skillBasic.getData());
                            gridview.setAdapter(gridAdapter);
                            //点击复选框
                            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    Log.e("success", i + "---" + num);

                                    // Tapping a checked item unchecks it; tapping an unchecked one
                                    // checks it unless 9 are already checked. E.g. with num 9 a
                                    // tenth tap only shows the toast and num stays 9, while
                                    // tapping a checked item drops num to 8.
                                    if (skillBasic.getData().get(i).getIs()) {
                                        skillBasic.getData().get(i).setIs(false);
                                        num--;
                                    } else {
                                        if (num >= 9) {
                                            toastOnUi("最多选择9个福利标签！");
                                        } else {
                                            num++;
                                            skillBasic.getData().get(i).setIs(true);
                                        }
                                    }
                                    // Redraws the grid so the new check state shows.
                                    gridAdapter.notifyDataSetChanged();
                                    Log.e("success--", i + "---" + num);
                                }
                            });

                        } else {
                            Error(skillBasic.getState() + "", skillBasic.getMsg());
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
     * xUtils routes clicks on these four ids here; back is also bound by ButterKnife, but its
     * click is handled in this switch.
     */
    @Event({R.id.back, R.id.manual_addition, R.id.jbxxbjineng, R.id.ll_cancle})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.manual_addition:
                //手动添加
                manualAddition();
                break;
            case R.id.jbxxbjineng:
                //保存
                if (skillBasic == null || skillBasic.getData() == null) {
                    toastOnUi("请至少勾选3项技能");
                    return;
                }
                // Counts checks afresh from the list instead of trusting num. E.g. 2 checked shows
                // the toast and stops; 3 to 9 go on.
                int size = 0;
                for (int i = 0; i < skillBasic.getData().size(); i++) {
                    if (skillBasic.getData().get(i).getIs()) {
                        size++;
                    }
                }
                if (size < 3) {
                    toastOnUi("请至少勾选3项技能");
                    return;

                }
                List<Getbasic.DataBean> selectList = new ArrayList<>();
                for (int i = 0; i < skillBasic.getData().size(); i++) {
                    // Sets cbcbcb to "1" on every item, checked or not, before the JSON is built.
                    skillBasic.getData().get(i).setCbcbcb("1");
                    if (skillBasic.getData().get(i).getIs()) {
                        selectList.add(skillBasic.getData().get(i));
                    }
                }
                // The JSON holds only the checked items, while skillBasic keeps the full list. The
                // same JSON is stored under "skillListBean" and passed on as "resultcc".
                List<Getbasic.DataBean> allList = skillBasic.getData();
                // The adapter still holds the full list, so restoring it on the next lines keeps
                // later grid taps from indexing a shorter list than the one on screen.
                skillBasic.setData(selectList);
                String data = new Gson().toJson(skillBasic);
                skillBasic.setData(allList);
                SharedPre.setString("skillListBean", data);
                //普通招聘
                if (StringUtils.isNotEmpty(skillurgent) && skillurgent != null && skillurgent.equals("skillurgent")) {
                    Intent intent = new Intent(GeneralRecruitmentSkillsActivity.this, GeneraRecruitmentDetailsActivity.class);
                    intent.putExtra("resultcc", data);
                    setResult(1006, intent);
                    finish();

                    //企业急聘
                } else if (StringUtils.isNotEmpty(skillurgentuu) && skillurgentuu != null && skillurgentuu.equals("skillurgentuu")) {
                    Intent intent = new Intent(GeneralRecruitmentSkillsActivity.this, DetailsEnterpriseUrgentEmploymentActivity.class);
                    intent.putExtra("resultcc", data);
                    setResult(1013, intent);
                    finish();
                    //企业猎聘
                } else if (StringUtils.isNotEmpty(skillhunting) && skillhunting != null && skillhunting.equals("skillhunting")) {
                    Intent intent = new Intent(GeneralRecruitmentSkillsActivity.this, DetailsEnterpriseHuntingEmploymentActivity.class);
                    intent.putExtra("resultcc", data);
                    setResult(1023, intent);
                    finish();
                } else {
                    // 跳入岗位信息界面
                    if (description != null) {
                        description.setMyResultcc(data);
                    }
                    startActivity(new Intent(context, JobDescriptionGeneralRecruitmentActivity.class)
                            .putExtra("zhappinskills", zhappinskills)
                            .putExtra("ThreeEmploymentStyle",threeEmploymentStyle)
                            .putExtra("description",description));
                }
                break;
            case R.id.ll_cancle:
                isCancel();

                break;
        }
    }


    /**
     * Bottom dialog with a text field and the soft keyboard shown; confirming sends the new skill
     * name and, on success, reloads the whole list.
     */
    private void manualAddition() {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.manual_addition, null);
        bottomDialog.setContentView(contentView);
        ContainsEmojiEditText add_manual = contentView.findViewById(R.id.add_manual);
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested before showSoftInput because the keyboard attaches to the focused
        // field.
        if (im != null) {
            add_manual.requestFocus();
            im.showSoftInput(add_manual, 0);
        }

        contentView.findViewById(R.id.gznxguanbi_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomDialog.dismiss();

            }
        });
        contentView.findViewById(R.id.gznxxuanze_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The empty check trims the text but the length check does not; "a" is refused and
                // "ab" passes.
                if (StringUtils.isEmpty(add_manual.getText().toString().trim())) {
                    toastOnUi("请输入技能名称");
                } else if (add_manual.getText().toString().length() <= 1) {
                    toastOnUi("技能名称不能是一个字");

                } else {
                    // Without an HR id in SharedPre nothing is sent.
                    if (StringUtils.isEmpty(SharedPre.getenterPerId())) {
                        toastOnUi("HR信息为空");
                        return;
                    }
                    RequestParams params = new RequestParams("https://api.recruit.example/industry/function/save/skill");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("enterPerId", SharedPre.getenterPerId());//HRid
                        // The name is sent as typed, untrimmed.
                        jsonObject.put("name", add_manual.getText().toString());
                        jsonObject.put("fuId", SharedPre.getfunctionId());
                        jsonObject.put("humanId", SharedPre.getHumanId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());
                    Log.d("caonima",jsonObject.toString());
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            AddtitionBeanRes res = new Gson().fromJson(result, AddtitionBeanRes.class);
                            Log.e("changeskillput", result);
                            // Here the state is compared as the string "0". Success calls
                            // initData, which also clears every current check, and then closes the
                            // dialog.
                            if (StringUtils.equals(res.getState(), "0")) {
                                initData();

                                bottomDialog.dismiss();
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
        });

        // Widens the content to the screen width; with BOTTOM gravity the dialog shows as a
        // full-width bottom sheet.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    /**
     * Edit and delete dialog for one skill. position is the index of that skill in skillBasic's
     * data and in roots and data, so all three must stay in the same order.
     */
    public void manualEdit(String name, String id, int position) {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.manual_delete, null);
        bottomDialog.setContentView(contentView);
        ContainsEmojiEditText ed = contentView.findViewById(R.id.manual_delete);
        // Prefills the field with the current name so edits start from it.
        ed.setText(name);
        contentView.findViewById(R.id.gznxguanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.gznxguanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomDialog.dismiss();
            }
        });
        //点击删除
        contentView.findViewById(R.id.manual_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Check.isFastClick() returns false the tap is ignored.
                if (!Check.isFastClick()) {
                    return;
                }
                if (checkNetwork()) {
                    // Form body with the skill id and the baseTokenInfo header from SharedPre,
                    // unlike the JSON bodies of the load and add requests.
                    RequestParams params = new RequestParams("/funbasic/personsikll/del");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("id", id);
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                            Log.e("changeskillput", result);
                            // On state "0" the server message is shown and the item is removed at
                            // position from the local lists.
                            if (res.getState().equals("0")) {
                                toastOnUi(res.getMsg());
                                // Removes the same index from each list that holds it, to keep
                                // them aligned.
                                skillBasic.getData().remove(position);
                                if (position < roots.size()) {
                                    roots.remove(position);
                                }
                                if (position < data.size()) {
                                    data.remove(position);
                                }
                                bottomDialog.dismiss();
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

        });
        //点击编辑
        contentView.findViewById(R.id.gznxxuanze).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Check.isFastClick()) {
                    return;
                }

                // Only empty text is refused here; a one-character name is not checked for, unlike
                // in manualAddition.
                if (StringUtils.isEmpty(ed.getText().toString())) {
                    toastOnUi("请输入技能名称");
                } else {
                    if (checkNetwork()) {
                        showDialog("");
                        // Sends the skill id and the new name as form fields with the
                        // baseTokenInfo header.
                        RequestParams params = new RequestParams("/funbasic/personsikll/put");
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        params.addBodyParameter("id", id);
                        Log.e("enterPerId", SharedPre.getenterPerId());
                        params.addBodyParameter("name", ed.getText().toString());
                        x.http().post(params, new Callback.CacheCallback<String>() {

                            @Override
                            public boolean onCache(String result) {
                                return false; //默认false
                            }

                            @Override
                            public void onSuccess(final String result) {
                                Log.e("personskillput", result);
                                AllMoudel res = new Gson().fromJson(result, AllMoudel.class);
                                if (StringUtils.equals(res.getState(), "0")) {

                                    // The new name is written locally only after the server
                                    // answers state "0", at the same index in skillBasic and,
                                    // when it holds that index, in roots.
                                    skillBasic.getData().get(position).setName(ed.getText().toString());
                                    if (position < roots.size()) {
                                        roots.set(position, ed.getText().toString());
                                    }
                                    bottomDialog.dismiss();
                                } else {
                                    Error(res.getState(), res.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                Log.e("personskillput", String.valueOf(ex.getMessage()));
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
                        dismissDialog();
                    }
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

     /**
      * Centered dialog that cannot be closed with back or by tapping outside, so the user must
      * press one of its two buttons.
      */
     private void isCancel() {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.is_cancle, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //取消发布
                startActivity(new Intent(GeneralRecruitmentSkillsActivity.this,SecondMainActivity.class));
            }
        });
        contentView.findViewById(R.id.baocun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the dialog keeps the user on this screen with the current checks.
                bottomDialog.dismiss();
            }
        });
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();


    }

}
