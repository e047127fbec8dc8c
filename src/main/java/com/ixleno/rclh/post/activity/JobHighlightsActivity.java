/*
 * Shows the welfare tags as a three-column grid in which each tap toggles a tag's select flag. The
 * tags come either from the intent or, when none were passed, from a server request, and both
 * paths fill the data list before building the adapter over it. Because toggling changes the beans
 * inside that same list, saving can return the list as it is with the current marks.
 */
package com.ixleno.rclh.post.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.SchoolingRes;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.post.adapter.JobHighlightsAdapter;
import com.ixleno.rclh.utils.SharedPre;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 职位亮点: the welfare tags to mark for a job, at most 9. The list passed in under "data" keeps
 * its marks; otherwise the tags are loaded. Saving returns the whole list (result 301), each tag
 * with its select flag.
 */
@ContentView(R.layout.activity_job_highlights)
public class JobHighlightsActivity extends BaseActivity {

    /**
     * Upper bound on marked tags, checked only when a tap would mark a tag; unmarking is always
     * allowed.
     */
    private static final int MAX_SELECT = 9;

    @ViewInject(R.id.tv_center_title)
    TextView tvCenterTitle;
    @ViewInject(R.id.rv_highlights)
    RecyclerView rvHighlights;

    /**
     * Shared by the adapter, the click handler and the save result; it is null until tags arrive
     * from the intent or the server.
     */
    private ArrayList<SchoolingRes.DataBean> data;
    private JobHighlightsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvCenterTitle.setText("职位亮点");
        rvHighlights.setLayoutManager(new GridLayoutManager(context, 3));
        // An empty or absent list falls through to loading from the server, so marks are kept only
        // when at least one tag was passed in.
        data = (ArrayList<SchoolingRes.DataBean>) getIntent().getSerializableExtra("data");
        if (ObjectUtils.isNotEmpty(data)) {
            setData();
        } else {
            getHighlights();
        }
    }

    private void getHighlights() {
        // Without a network nothing is requested and no dialog is shown, so data stays null and
        // save returns no result.
        if (!checkNetwork()) {
            return;
        }
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
            jsonObject.put("id", "32");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-service.example/basic/skill/list/basic", "职位亮点", jsonObject.toString(), new GsonObjectCallback<SchoolingRes>() {
            @Override
            public void onUi(SchoolingRes schoolingRes) {
                dismissDialog();
                if (schoolingRes.getState() == 0) {
                    // The server's list is copied into a new ArrayList so that the field holds an
                    // ArrayList, which putExtra can send as a Serializable on save.
                    data = new ArrayList<>(schoolingRes.getData());
                    setData();
                } else {
                    Error(schoolingRes.getState() + "", schoolingRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ConnectFailed(e.getMessage());
            }
        });
    }

    private void setData() {
        adapter = new JobHighlightsAdapter(data, context, new JobHighlightsAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                SchoolingRes.DataBean bean = data.get(position);
                // With 9 tags already marked, tapping an unmarked tag only shows the toast.
                // Tapping a marked one drops the count to 8 and lets a new tag be marked again.
                if (!bean.getSelect() && selectedCount() >= MAX_SELECT) {
                    toastOnUi("最多选择9个职位亮点！");
                    return;
                }
                bean.setSelect(!bean.getSelect());
                adapter.notifyItemChanged(position);
            }
        });
        rvHighlights.setAdapter(adapter);
    }

    /**
     * Counts by scanning the whole list on each tap instead of keeping a running total, so the
     * count is right for marks that came in with the intent.
     */
    private int selectedCount() {
        int count = 0;
        for (SchoolingRes.DataBean bean : data) {
            if (bean.getSelect()) {
                count++;
            }
        }
        return count;
    }

    @Event({R.id.ll_back, R.id.ll_save})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                // Before the tags have loaded there is nothing to return.
                if (data != null) {
                    setResult(301, new Intent().putExtra("data", data));
                }
                finish();
                break;
        }
    }
}
