/*
 * Loads the report reasons into a single-choice ListView. On submit it checks that a reason is
 * chosen and a description typed, then posts a ReportReq built from the two ids in the launch
 * bundle. The checked row's position indexes the types list, and the two line up because both come
 * from the same response in the same order. A state of "0" shows a toast and ends the screen;
 * other states and network failures go to the base activity's error handlers and the screen stays
 * open.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.commonInterface.bean.TypeListRsp;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.recruitmentFeedbackModule.bean.ReportReq;
import com.ixleno.rclh.utils.GsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 举报: reports the chat partner (Constants.OPPOSITEID in the "data" bundle) on behalf of
 * Constants.MYSELFID with a reason from the server's list and a description.
 */
@ContentView(R.layout.activity_report_page)
public class ReportPageActivity extends BaseActivity {
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.lv_report_type)
    ListView lv_report_type;
    @ViewInject(R.id.et_report_content)
    EditText et_report_content;

    /**
     * Both stay null when the launch intent carries no "data" bundle, and are then put into the
     * request as null.
     */
    private String mySelfId;
    private String oppositeId;
    /**
     * Starts empty and is replaced by the server's list; row positions in lv_report_type index
     * into it.
     */
    private List<TypeListRsp.DataBean> types = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("举报");
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            mySelfId = bundle.getString(Constants.MYSELFID);
            oppositeId = bundle.getString(Constants.OPPOSITEID);
        }
        // Single-choice mode is what makes getCheckedItemPosition report the tapped row in submit.
        lv_report_type.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        reportList();
    }

    /** 举报类型 */
    private void reportList() {
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson(HttpConstant.REPORT_LIST, "举报类型列表", "{}", new GsonObjectCallback<TypeListRsp>() {
            @Override
            public void onUi(TypeListRsp typeListRsp) {
                dismissDialog();
                // A response without data leaves the list with no rows, so nothing can be checked
                // and submit stops at the reason prompt.
                if (typeListRsp.getData() == null) {
                    return;
                }
                types = typeListRsp.getData();
                List<String> names = new ArrayList<>();
                for (TypeListRsp.DataBean type : types) {
                    names.add(type.getName());
                }
                lv_report_type.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ConnectFailed(e.getMessage());
            }
        });
    }

    @Event({R.id.back, R.id.tv_submit})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // This returns INVALID_POSITION while the list is empty or no row has been tapped. Any
        // other value is a row of the adapter built from types, so types.get below stays within
        // range.
        int checked = lv_report_type.getCheckedItemPosition();
        if (checked == ListView.INVALID_POSITION) {
            toastOnUi("请选择举报类型");
            return;
        }
        String content = et_report_content.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            toastOnUi("请填写举报内容");
            return;
        }
        ReportReq req = new ReportReq();
        req.setHumanId(mySelfId);
        req.setComplaintHumanId(oppositeId);
        req.setContent(content);
        req.setType(types.get(checked).getId());
        // The report carries no images; an empty list is sent in place of an unset field.
        req.setImagePathJsonBean(new ArrayList<String>());
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson(HttpConstant.REPORT_CHAT, "聊天举报", GsonUtil.parseBeanToJson(req), new GsonObjectCallback<ResultBeanRes>() {
            @Override
            public void onUi(ResultBeanRes res) {
                dismissDialog();
                // State is compared as the string "0", so a null state goes to Error instead of
                // throwing.
                if ("0".equals(res.getState())) {
                    toastOnUi("举报成功");
                    finish();
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ConnectFailed(e.getMessage());
            }
        });
    }
}
