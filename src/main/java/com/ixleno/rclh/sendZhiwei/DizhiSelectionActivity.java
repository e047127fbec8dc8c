/*
 * Presents a three-level region picker as a full-width window and returns the chosen path to its
 * caller. initData posts id "1" to the region endpoint and lists the returned items. Tapping one
 * stores the row in mainview and calls showPopBtn, which opens a popup beside that row, loads the
 * children as the second column and at once calls getThree for the first child. getThree fills the
 * third column and replaces levelThreeRes and subAdapter, which the third-column click reads to
 * build a "first-second-third" name and return it with the third item's id. twoName carries the
 * selected second-level name between these callbacks, and pop_bg dims the screen while the popup
 * is open.
 */
package com.ixleno.rclh.sendZhiwei;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.JobSeclionBean;
import com.ixleno.rclh.sendZhiwei.adapter.MainListViewAdapter;
import com.ixleno.rclh.sendZhiwei.adapter.RootListViewAdapter;
import com.ixleno.rclh.sendZhiwei.adapter.SubListViewAdapter;
import com.ixleno.rclh.sendZhiwei.bean.JobSelectBeanThreeRes;
import com.ixleno.rclh.sendZhiwei.bean.TaskListEntity;
import com.ixleno.rclh.utils.ScreenUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.x;

//地址选择
public class DizhiSelectionActivity extends AppCompatActivity {

    private RelativeLayout image_finish;
    ListView main_listview;
    LinearLayout pop_bg;
    /**
     * Latest level-three reply from getThree; the third-column click indexes into its data, so it
     * must come from the same reply as subAdapter.
     */
    JobSelectBeanThreeRes levelThreeRes;
    JobSeclionBean jobSeclionBean;
    private List<TaskListEntity.LeftMenuEntity> mainroots;
    private PopupWindow mPopupWindow;
    private LinearLayout popupLayout;
    private ListView rootListView;
    private FrameLayout subLayout;
    private ListView subListView;
    /**
     * Replaced with a new instance on every showPopBtn call; the dismiss listener reads this field
     * when it fires, so it resets the adapter of the most recent popup.
     */
    private RootListViewAdapter adapter;
    SubListViewAdapter subAdapter;
    /**
     * Row view of the last tapped first-level item; showPopBtn anchors the popup on it, so it must
     * be set before showPopBtn runs.
     */
    public View mainview;
    //数据、变量
    String expectedWork = "expectedWork";
    String cdd = "ccdd";
    protected AVLoadingIndicatorDialog dialog;
    /**
     * Names of the selected second- and third-level items, joined with the first-level name into
     * the returned "a-b-c" string.
     */
    String twoName = "";
    String threeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dizhi_selection1);
        //设置对话框宽高
        Window window = getWindow();
        // Makes the window span the screen width but grow only as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //获取传递过来的值
        expectedWork = getIntent().getStringExtra("expectedWork");
        cdd = getIntent().getStringExtra("cdd");
        // initView must run first, because the initData callback writes into main_listview.
        initView();
        initData();
    }

    //初始化控件
    private void initView() {
        pop_bg = (LinearLayout) findViewById(R.id.pop_bg);
        main_listview = (ListView) findViewById(R.id.main_listview);
        pop_bg = (LinearLayout) findViewById(R.id.pop_bg);
        image_finish = (RelativeLayout) findViewById(R.id.image_finish);
        image_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each call builds a new dialog and overwrites the field, so dismissDialog closes only the
     * most recently shown one.
     */
    public void showDialog(String message) {
        dialog = new AVLoadingIndicatorDialog(this);
        dialog.setCancelable(true);
        // Back can cancel the spinner, but a tap outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        // A null or empty message falls back to "Loading".
        if (StringUtils.isNotEmpty(message)) {
            dialog.setMessage(message);
        } else {
            dialog.setMessage("Loading");
        }
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    //初始化数据
    private void initData() {
        // The same endpoint serves all three levels; only the posted id changes, and here it is
        // "1" for the first list.
        RequestParams entity = new RequestParams("https://api.recruit.example/basic/skill/list/region");
        JSONObject obj = new JSONObject();
        // The token travels in the request header, while the body's baseTokenInfo field is sent
        // empty.
        entity.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        try {
            obj.put("baseTokenInfo", "");
            obj.put("id", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        entity.setAsJsonContent(true);
        entity.setBodyContent(obj.toString());
        // Closed in onSuccess or onError; onFinished does nothing here.
        showDialog("");
        x.http().post(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                Log.i("选择地址1级", result);
                try {
                    // Expects {"data":{"content":[{"id":..,"name":..},..]}}; a missing key throws
                    // JSONException, which is caught and logged, so no list appears.
                    JSONObject jsonObject = new JSONObject(result);
                    String data = jsonObject.getString("data");
                    JSONObject dataObject = new JSONObject(data);
                    String content = dataObject.getString("content");
                    JSONArray jsonArray = new JSONArray(content);
                    final List<JobSeclionBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // The field is reassigned on every pass, so afterwards it holds only the
                        // last item built.
                        jobSeclionBean = new JobSeclionBean();
                        JSONObject item = jsonArray.getJSONObject(i);
                        String id = item.getString("id");
                        String name = item.getString("name");
                        jobSeclionBean.setId(id);
                        jobSeclionBean.setName(name);
                        list.add(jobSeclionBean);
                    }
                    // This local adapter shadows the RootListViewAdapter field of the same name,
                    // and the click listener below captures the local one.
                    MainListViewAdapter adapter = new MainListViewAdapter(DizhiSelectionActivity.this);
                    adapter.setItems(list);
                    main_listview.setAdapter(adapter);
                    //一级列表点击
                    main_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Stored before showPopBtn, which reads mainview to place the popup.
                            mainview = view;
                            adapter.setSelectedPosition(position);
                            // Invalidating redraws every row so the highlight moves to the tapped
                            // position.
                            adapter.notifyDataSetInvalidated();
                            showPopBtn(list.get(position).getName(), list.get(position).getId(), ScreenUtils.getScreenWidth(DizhiSelectionActivity.this), ScreenUtils.getScreenHeight(DizhiSelectionActivity.this));
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dismissDialog();
                Log.i("选择职位1级", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    //显示二级三级
    private void showPopBtn(String name, String id, int windowWidth, int windowHeight) {
        // A fresh layout and second-level adapter are built on every tap, so nothing from an
        // earlier popup is reused.
        popupLayout = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.skill_popupwindow_layout, null, false);
        rootListView = (ListView) popupLayout.findViewById(R.id.root_listview);
        adapter = new RootListViewAdapter(this);
        //请求二级
        RequestParams entity = new RequestParams("https://api.recruit.example/basic/skill/list/region");
        JSONObject obj = new JSONObject();
        entity.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        try {
            obj.put("baseTokenInfo", "");
            obj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        entity.setAsJsonContent(true);
        entity.setBodyContent(obj.toString());
        x.http().post(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("选择地址2级", result);
                JobSelectBeanThreeRes jobSelectBeanThreeRes = new Gson().fromJson(result, JobSelectBeanThreeRes.class);

                // State is compared as the string "0"; any other value leaves the second column
                // empty.
                if (jobSelectBeanThreeRes.getState().equals("0")) {
                    final List<JobSelectBeanThreeRes.DataBean> data = jobSelectBeanThreeRes.getData();
                    adapter.setItems(data);
                    // The first item is highlighted and its third level is fetched right away, so
                    // both columns have content before any tap; for data [A, B], twoName becomes
                    // A's name and getThree receives A's id.
                    adapter.setSelectedPosition(0);
                    rootListView.setAdapter(adapter);
                    //调用三级
                    if (!data.isEmpty()) {
                        getThree(data.get(0).getId());
                        twoName = (data.get(0).getName());
                    }
                    rootListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            adapter.setSelectedPosition(position);
                            adapter.notifyDataSetInvalidated();
                            // twoName is set before the request, so a third-level tap made after
                            // the reply arrives uses the matching second-level name.
                            twoName = (data.get(position).getName());
                            getThree(data.get(position).getId());
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("选择职位2级", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

        subLayout = (FrameLayout) popupLayout.findViewById(R.id.sub_popupwindow);
        subListView = (ListView) popupLayout.findViewById(R.id.sub_listview);
        subLayout.setVisibility(View.VISIBLE);
        // Width is the screen width minus 210 px, e.g. 1080 gives 870; focusable true lets the
        // popup take touches and the back key.
        mPopupWindow = new PopupWindow(popupLayout, windowWidth - 210,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable lets touches outside the popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 获取所点击的一级列表项在屏幕上的位置
        int[] location = new int[2];
        mainview.getLocationOnScreen(location);
        // 在该列表项右侧显示
        mPopupWindow.showAtLocation(mainview,
                Gravity.NO_GRAVITY, (location[0] + mainview.getWidth()), (location[1] - 30));

        mPopupWindow.update();
        // Shows the dimming overlay; the dismiss listener below hides it again.
        darkenBackground(1, adapter);
        //三级点击
        subListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // subAdapter and levelThreeRes are set by getThree's reply, so this click works
                // only once some third-level reply has arrived.
                subAdapter.setSelectedPosition(position);
                // levelThreeRes holds the last level-three reply, and the position indexes into its
                // data.
                threeName = levelThreeRes.getData().get(position).getName();
                Log.e("po", name + "-" + twoName + "-" + threeName);
                // expectedWork picks the result code: "jbxxbjshouji_xianzhuzhi" returns 2 and
                // "jbxxbjyouxiang2_laojia" returns 1, each with the joined name and the third
                // item's id. Any other value only closes the popup and keeps the picker open.
                if (StringUtils.isNotEmpty(expectedWork)) {
                    if (expectedWork.equals("jbxxbjshouji_xianzhuzhi")) {
                        Intent intent = new Intent();
                        intent.putExtra("name", name + "-" + twoName + "-" + threeName);
                        intent.putExtra("id", levelThreeRes.getData().get(position).getId());
                        setResult(2, intent);
                        finish();
                    }
                    if (expectedWork.equals("jbxxbjyouxiang2_laojia")) {
                        Intent intent = new Intent();
                        intent.putExtra("name", name + "-" + twoName + "-" + threeName);
                        intent.putExtra("id", levelThreeRes.getData().get(position).getId());
                        setResult(1, intent);
                        finish();
                    }
                }
                // Dismissing fires onDismiss, which clears the second-level highlight and hides
                // the overlay.
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(0, adapter);
            }
        });

    }

    // 控制背景变暗方法
    private void darkenBackground(int num, RootListViewAdapter adapter) {
        // 1 shows the overlay. Any other value hides it and sets the second-level selection to -1,
        // so no row stays highlighted.
        if (num == 1) {
            pop_bg.setVisibility(View.VISIBLE);
        } else {
            adapter.setSelectedPosition(-1);
            adapter.notifyDataSetInvalidated();
            pop_bg.setVisibility(View.GONE);
        }

    }

    /**
     * xUtils click binding for the back view, closing the picker without a result.
     */
    @Event(value = {R.id.back})
    private void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Loads the level-three children of a level-two id. Each reply replaces levelThreeRes and
     * subAdapter, and the spinner closes in onFinished after either success or error.
     */
    private void getThree(String id) {
        RequestParams entity = new RequestParams("https://api.recruit.example/basic/skill/list/region");
        JSONObject obj = new JSONObject();
        entity.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        try {
            obj.put("baseTokenInfo", "");
            obj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        entity.setAsJsonContent(true);
        entity.setBodyContent(obj.toString());
        showDialog("");
        x.http().post(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("选择地址3级", result);
                // levelThreeRes is replaced before the adapter is built from its data, keeping the
                // click's index and the shown rows in step.
                levelThreeRes = new Gson().fromJson(result, JobSelectBeanThreeRes.class);
                final List<JobSelectBeanThreeRes.DataBean> data = levelThreeRes.getData();
                subAdapter = new SubListViewAdapter(DizhiSelectionActivity.this, data, 0);
                subListView.setAdapter(subAdapter);
                subAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("选择职位3级", ex.toString());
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
