/*
 * Collects a complaint about a job from the user and posts it to the server. On create it requests
 * the complaint type list, collects the type names and, once they arrive, lets the selector row
 * open a wheel dialog tied to the typeList text view. The submit handler checks the chosen type,
 * the theme and the content in that order. It then maps the chosen name back to an id through the
 * stored response and posts it with the JobId and ComplaintsId from the launching intent. State 0
 * opens a success dialog that closes the screen. Every request shows the progress dialog first and
 * dismisses it in onFinished.
 */
package com.ixleno.rclh.commonInterface;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.commonInterface.bean.ComplaintRsp;
import com.ixleno.rclh.commonInterface.bean.TypeListReq;
import com.ixleno.rclh.commonInterface.bean.TypeListRsp;
import com.ixleno.rclh.commonInterface.bean.personalReq;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.widget.WheelListDialog;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 投诉页面
 */

@ContentView(R.layout.activity_complaint)
public class ComplaintActivity extends BaseActivity {

    @ViewInject(R.id.complaint_fkyjywsanniu)
    Button complaint_fkyjywsanniu;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.complaint_text_number)
    TextView complaint_text_number;
    @ViewInject(R.id.complaint_edit_content)
    ContainsEmojiEditText complaint_edit_content;
    @ViewInject(R.id.complaint_edit_theme)
    ContainsEmojiEditText complaint_edit_theme;
    @ViewInject(R.id.typeList)
    TextView typeList;

    /**
     * Used only by initDataXinzi; the submit path builds its own local RequestParams.
     */
    RequestParams params;
    /**
     * Filled by the type-list callback and read again in onClick to turn the selected name into
     * its numeric id.
     */
    TypeListRsp rsp;
    /**
     * Type names in the order the server returned them, used as the wheel dialog's items.
     */
    ArrayList<String> huodexueliJiaoyuList = new ArrayList<>();
    /**
     * Both defaults are replaced in onCreate; getStringExtra gives null when the intent lacks the
     * extra, and that null is what the submit request then carries.
     */
    String JobId = "1";
    String ComplaintsId = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asynchronous: the type list arrives later in onSuccess, so the selector is not usable
        // right after onCreate.
        initDataXinzi();
        title_biaoti.setText("投诉");

        JobId = getIntent().getStringExtra("JobId");
        ComplaintsId = getIntent().getStringExtra("ComplaintsId");
        complaint_edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live count against 300, e.g. 45 typed characters display "45/300".
                complaint_text_number.setText(s.length() + "/300");
                // the submit button is only enabled once the content has at least 12 characters
                if (s.length() >= 12) {
                    complaint_fkyjywsanniu.setClickable(true);
                    complaint_fkyjywsanniu.setBackgroundColor(getResources().getColor(R.color.main_color));

                } else {
                    complaint_fkyjywsanniu.setClickable(false);
                    complaint_fkyjywsanniu.setBackgroundColor(getResources().getColor(R.color.title2));
                }
            }
        });
    }

    private void initDataXinzi() {

        // Clearing keeps the list to the names of this one response.
        huodexueliJiaoyuList.clear();
        params = new RequestParams("https://api.jobsite.example/process/complaints/typeList");
        TypeListReq req = new TypeListReq();
        req.setType("1");
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        params.setAsJsonContent(true);
        params.setBodyContent(new Gson().toJson(req));
        // xUtils calls onFinished after success, error or cancel, so the dismissDialog there
        // always pairs with this call.
        showDialog("");
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

                Log.e("typeList", result);
                rsp = new Gson().fromJson(result, TypeListRsp.class);

                // With null data no names are added and no click listener is set, so this code
                // never opens the selector.
                if (rsp.getData() != null) {
                    for (int i = 0; i < rsp.getData().size(); i++) {

                        huodexueliJiaoyuList.add(rsp.getData().get(i).getName());
                    }


                    findViewById(R.id.benke_jiaoyu).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The dialog gets the typeList view, whose text the submit handler
                            // later reads as the chosen type; tag 3 is passed through unchanged.
                            showChoiceDialog(typeList, huodexueliJiaoyuList, 3);
                        }
                    });
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("typeList", ex.toString());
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

    /****
     * 弹出选择投诉类型的dialog
     */
    private void showChoiceDialog(final TextView textView, ArrayList<String> list, final int tag) {

        final WheelListDialog dialog = new WheelListDialog(context, list, tag, textView, "选择投诉类型");

        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both buttons only dismiss; any change to the text view happens inside
                // WheelListDialog.
                switch (v.getId()) {
                    case R.id.btCancel: {
                        dialog.dismiss();
                        break;
                    }
                    case R.id.btOk: {
                        dialog.dismiss();
                        break;
                    }
                }
            }
        });
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * xUtils routes clicks on both ids to this private method.
     */
    @Event({R.id.back, R.id.complaint_fkyjywsanniu})
    private void onClick(final View v) {

        int id = v.getId();
        switch (id) {
            case R.id.back:
                finish();
                break;

            case R.id.complaint_fkyjywsanniu:
                String theme = complaint_edit_theme.getText().toString();
                // Each failed check shows a toast and returns before the progress dialog is shown,
                // so no dismiss is needed on these paths.
                if (StringUtils.isEmpty(typeList.getText().toString())) {
                    toastOnUi("请选择投诉类型!");
                    return;
                }
                if (StringUtils.isEmpty(theme)) {
                    toastOnUi("请填写投诉主题!");
                    return;
                }
                String content = complaint_edit_content.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    toastOnUi("请填写投诉内容!");
                    return;
                }
                // Shown before the network check, which is why the else branch below must dismiss
                // it itself.
                showDialog("");

                // Stays 1 when no name matches; if names repeat, the last match wins. Example:
                // names ["A","B"] with ids 5 and 7 and "B" selected give typeId 7.
                int typeId = 1;
                for(int i=0;i<rsp.getData().size();i++){
                   if(typeList.getText().toString().equals(rsp.getData().get(i).getName())){
                       Log.e("aaa",rsp.getData().get(i).getName());
                       typeId=rsp.getData().get(i).getId();
                   }
                }

                // When checkNetwork returns false, no request is sent and only the progress dialog
                // is closed.
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.jobsite.example/process/complaints/enterprise");
                    personalReq req = new personalReq();
                    req.setComplaintsId(ComplaintsId);
                    req.setContent(content);
                    req.setHumanId(SharedPre.getHumanId());
                    req.setJobId(JobId);
                    req.setTitle(theme);
                    // The id is sent as text, e.g. 7 becomes "7".
                    req.setType(typeId+"");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.setAsJsonContent(true);
                    params.setBodyContent(new Gson().toJson(req));
                    Log.e("aaa", params.toString());
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(final String result) {

                            Log.e("aaa", result);
                            ComplaintRsp rsp = new Gson().fromJson(result, ComplaintRsp.class);
                            // Only state 0 counts as success; any other state goes to Error with
                            // the state as a string and the server message.
                            if (rsp.getState() == 0) {
                                showTouDiChenggongs();
                            } else {
                                Error(rsp.getState() + "", rsp.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("aaa", ex.toString());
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
                break;


        }
    }

    /**
     * Shows a centred confirmation dialog whose button closes both the dialog and this activity.
     */
    private void showTouDiChenggongs() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.jianyi_fankui_success_, null);
        bottomDialog.setContentView(contentView);

        Button mmxgcganniu = (Button) contentView.findViewById(R.id.mmxgcganniu);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        mmxgcganniu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                finish();
            }
        });
    }
}
