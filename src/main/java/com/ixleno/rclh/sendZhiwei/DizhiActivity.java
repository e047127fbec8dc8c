/*
 * Shows a region picker made of a left list and a popup that holds a root list and a sub-list
 * filled from the server. initData posts to the region endpoint and, on a zero state, shows one
 * fixed left entry and opens the popup. showPopBtn then fills the root list with one fixed entry
 * and calls getThree, which loads the sub-list and stores the reply in jb. A sub-list pick returns
 * its name and id with result code 2 when expectedWork is "123". Dialogs, popup and adapters are
 * fields replaced on each request.
 */
package com.ixleno.rclh.sendZhiwei;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.ixleno.rclh.bean.SchoolingRes;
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
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.x;

public class DizhiActivity extends AppCompatActivity {
    /**
     * Minimum gap in milliseconds that isFastClick requires between accepted clicks.
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so one click gate is shared by every instance of this activity and by all three list
     * listeners.
     */
    private static long lastClickTime;

    private RootListViewAdapter adapter;
    private LinearLayout popupLayout;
    private FrameLayout subLayout;
    private ListView subListView, rootListView;
    private PopupWindow mPopupWindow;
    JobSeclionBean jobSeclionBean;
    protected AVLoadingIndicatorDialog dialog; // 菊花
    protected AVLoadingIndicatorDialog dialog1;
    protected AVLoadingIndicatorDialog dialog2;
    SubListViewAdapter subAdapter;
    ListView main_listview;
    RelativeLayout image_finish;
    JobSelectBeanThreeRes jb;

    LinearLayout pop_bg;
    public View mainview;
    private List<TaskListEntity.LeftMenuEntity> mainroots;
    String expectedWork = "expectedWork";
    String cdd = "ccdd";
    String twoName = "";
    String threeName = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dizhi_selection1);
        // Lets the window span the screen width while taking only the height its content needs.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Replaces the default with the launching intent's extra, which may be null.
        // StringUtils.isNotEmpty later guards against that.
        expectedWork = getIntent().getStringExtra("expectedWork");

        initView();
        initData();
    }

    /**
     *  初始化布局
     */
    @SuppressLint("WrongViewCast")
    private void initView() {
        pop_bg = findViewById(R.id.pop_bg);
        main_listview = findViewById(R.id.main_listview);
        pop_bg = findViewById(R.id.pop_bg);
        image_finish = findViewById(R.id.image_finish);
        // Closes the picker without setting a result.
        image_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    // 防止暴击 重复点击事件
    public static boolean isFastClick() {
        // Despite its name, this returns true when at least 500 ms have passed since the previous
        // call. The timestamp updates on every call, accepted or not. With calls at 1000, 1300 and
        // 1700 ms, the second is rejected (300 ms) and so is the third (400 ms since 1300 ms),
        // even though 700 ms passed since the last accepted one. The first call passes because
        // lastClickTime starts at zero.
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    public void showDialog(String text) {
        // Replaces the dialog field with a new loading dialog. Null or empty text falls back to
        // "Loading". Back can cancel it, but touches outside cannot.
        dialog = new AVLoadingIndicatorDialog(this);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (StringUtils.isNotEmpty(text)) {
            dialog.setMessage(text);
        } else {
            dialog.setMessage("Loading");
        }
        dialog.show();
    }

    /**
     * @description 页面加载完成菊花消失
     */
    public void dismissDialog() {
        // Dismisses only the dialog most recently created by showDialog, so showDialog must have
        // run first.
        dialog.dismiss();
    }

    private void initData() {
        // All three levels use the same endpoint and differ only in the body's id: "1" here,
        // "610000" in showPopBtn, then the chosen entry's id in getThree. The stored token travels
        // in the header.
        RequestParams requestParams = new RequestParams("https://api.recruit.example/basic/skill/list/region");
        JSONObject params = new JSONObject();
        requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        try {
            params.put("baseTokenInfo", "");
            params.put("id", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(params.toString());
        // Shown before posting; onSuccess and onError both dismiss it.
        showDialog("");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                Log.e("dizhi1",result);
                SchoolingRes schoolingRes = new Gson().fromJson(result, SchoolingRes.class);
                // Only the reply's state is read. The left list is one fixed entry built here, not
                // data from the reply.
                if(null != schoolingRes && schoolingRes.getState() == 0){
                    List<JobSeclionBean> list=new ArrayList<>();
                    jobSeclionBean = new JobSeclionBean();
                    jobSeclionBean.setId("610000");
                    jobSeclionBean.setName("陕西省");
                    list.add(jobSeclionBean);
                    final MainListViewAdapter adapter = new MainListViewAdapter(DizhiActivity.this);
                    adapter.setItems(list);
                    main_listview.setAdapter(adapter);
                    // showPopBtn anchors the popup to mainview, so it must be set first. Initially
                    // it is the whole list; after a tap it is the tapped row.
                    mainview = main_listview;
                    // Selecting row 0 and invalidating makes the adapter redraw its highlight
                    // before the popup opens.
                    adapter.setSelectedPosition(0);
                    adapter.notifyDataSetInvalidated();
                    showPopBtn("", "",ScreenUtils.getScreenWidth(DizhiActivity.this), ScreenUtils.getScreenHeight(DizhiActivity.this));

                    main_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // A tap within 500 ms of any previous gated tap is ignored entirely.
                            if (isFastClick()) {
                                mainview = view;
                                adapter.setSelectedPosition(position);
                                adapter.notifyDataSetInvalidated();
                                // Each accepted tap inflates and shows a new popup and starts a
                                // new second-level request.
                                showPopBtn(list.get(position).getName(), list.get(position).getId(),ScreenUtils.getScreenWidth(DizhiActivity.this), ScreenUtils.getScreenHeight(DizhiActivity.this));

                            }

                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("选择职位1级", ex.toString());
                dismissDialog();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Builds a fresh popup on each call. It starts the second-level request, then sizes and shows
     * the popup at once without waiting, so the lists fill in as replies arrive.
     */
    private void showPopBtn(String name, String id, int width, int height) {
        popupLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.skill_popupwindow_layout, null, false);
        rootListView =  popupLayout.findViewById(R.id.root_listview);
        // This adapter field is replaced here. It is handed to darkenBackground both when the
        // popup shows and when it dismisses.
        adapter = new RootListViewAdapter( this);
        dialog1 = new AVLoadingIndicatorDialog(this);
        dialog1.setCancelable(true);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setMessage("Loading");
        // dialog1 is dismissed in onFinished, which follows both success and error.
        dialog1.show();

        RequestParams requestParams = new RequestParams("https://api.recruit.example/basic/skill/list/region");
        JSONObject params = new JSONObject();
        requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        try {
            params.put("baseTokenInfo", "");
            params.put("id", "610000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(params.toString());
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("dizhi2",result);
                JobSelectBeanThreeRes res = new Gson().fromJson(result, JobSelectBeanThreeRes.class);
                // On state "0" the root list gets one fixed entry, selected by default. Its
                // sub-list is requested at once, so the third pane fills without a tap.
                if(res.getState().equals("0")){
                    res.getData();
                    List<JobSelectBeanThreeRes.DataBean> contentBeanList =new ArrayList<>();
                    JobSelectBeanThreeRes.DataBean dataBean = new JobSelectBeanThreeRes.DataBean();
                    dataBean.setId("610100");
                    dataBean.setName("西安市");
                    contentBeanList.add(dataBean);
                    adapter.setItems(contentBeanList);
                    adapter.setSelectedPosition(0);
                    rootListView.setAdapter(adapter);
                    getThree(dataBean.getId());
                    // twoName feeds only the log line written when a sub-list item is picked.
                    twoName = dataBean.getName();
                    rootListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (isFastClick()) {
                                adapter.setSelectedPosition(position);
                                adapter.notifyDataSetInvalidated();
                                twoName = contentBeanList.get(position).getName();
                                getThree(contentBeanList.get(position).getId());

                            }

                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("选择职位2级", ex.toString());
            }

            @Override
            public void onFinished() {
                dialog1.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });

        //控制子布局是否显示
        subLayout = (FrameLayout) popupLayout.findViewById(R.id.sub_popupwindow);
        subListView = (ListView) popupLayout.findViewById(R.id.sub_listview);
        subLayout.setVisibility(View.VISIBLE);

        // Width is the screen width less 210 pixels. The final true makes the popup focusable
        // while it is open.
        mPopupWindow = new PopupWindow(popupLayout, width - 210, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        int[] location = new int[2];
        mainview.getLocationOnScreen(location);

        // Puts the popup's top-left at the anchor's right edge and top. An anchor at x=0, y=200
        // that is 300 px wide opens the popup at (300, 200).
        mPopupWindow.showAtLocation(mainview, Gravity.NO_GRAVITY, location[0] + mainview.getWidth(), location[1]);
        mPopupWindow.update();
        // Shows the dimming view; the dismiss listener below reverses this.
        darkenBackground(1, adapter);
        subListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // subAdapter and jb are set only once getThree's reply arrives. The position
                // indexes jb's data, which is the same list subAdapter was built from.
                if (isFastClick()) {
                    subAdapter.setSelectedPosition(position);
                    threeName = jb.getData().get(position).getName();
                    Log.e("po",name+"-"+twoName+"-"+threeName);
                    // A result (code 2, extras name and id) is returned and the activity finished
                    // only when expectedWork is "123". Otherwise the pick just closes the popup.
                    if(StringUtils.isNotEmpty(expectedWork) && expectedWork.equals("123")){
                        Intent intent = new Intent();
                        intent.putExtra("name", threeName);
                        intent.putExtra("id", jb.getData().get(position).getId());
                        setResult(2, intent);
                        finish();
                    }
                    // Dismissing triggers the listener below, which clears the root selection and
                    // hides the dimming view.
                    mPopupWindow.dismiss();
                }

            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                darkenBackground(0, adapter);
            }
        });

    }

    /**
     * @param type, 0 darken to lighten, 1 lighted to darken
     */
    private void darkenBackground(int type, RootListViewAdapter adapter) {
        // Type 1 shows pop_bg. Any other value clears the root list's selection to position -1 and
        // hides pop_bg.
        if (type == 1) {
            pop_bg.setVisibility(View.VISIBLE);

        } else {

            adapter.setSelectedPosition(-1);
            adapter.notifyDataSetInvalidated();
            pop_bg.setVisibility(View.GONE);

        }
    }

    /**
     * 布局单体控件事件监听
     */
    @Event(value = {R.id.image_finish})
    private void onViewClick(View view) {
        // Same effect as the image_finish listener set in initView.
        if (view.getId() == R.id.image_finish) {
            finish();
        }
    }

    /**
     * The parameter holds the chosen root entry's id, sent as the body's id.
     */
    private void getThree(String name) {
        RequestParams requestParams = new RequestParams("https://api.recruit.example/basic/skill/list/region");

        JSONObject params = new JSONObject();
        requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        try {
            params.put("baseTokenInfo", "");
            params.put("id", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(params.toString());
        // dialog2 is replaced on each call, and onFinished dismisses whatever dialog2 refers to at
        // that moment.
        dialog2 = new AVLoadingIndicatorDialog(this);
        dialog2.setCancelable(true);
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.setMessage("Loading");
        dialog2.show();
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("dizhi3",result);
                JobSelectBeanThreeRes data = new Gson().fromJson(result, JobSelectBeanThreeRes.class);
                List<JobSelectBeanThreeRes.DataBean> list = data.getData();
                // jb and subAdapter are replaced together, so sub-list positions index the same
                // data the adapter shows.
                jb = data;
                subAdapter = new SubListViewAdapter(DizhiActivity.this, list, 0);
                subListView.setAdapter(subAdapter);
                subAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("选择职位3级", ex.toString());
            }

            @Override
            public void onFinished() {
                dialog2.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });

    }

}
