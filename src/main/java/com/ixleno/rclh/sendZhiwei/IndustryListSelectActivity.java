/*
 * Shows a two-level industry picker and hands the chosen second-level item back to the caller.
 * After checkNetwork passes, initData posts id "1" to the industry endpoint and lists the returned
 * items. Tapping one stores the row in mainview and calls showPopBtn, which opens a popup beside
 * it and fills a second column from a request for that id. jobSelectBeanThreeRes holds the latest
 * accepted reply, and the second-column click indexes into it to pick the name and id. When the
 * qiyerenzheng extra asks for it, these go back under result code 250, and dismissing the popup
 * clears the highlight and the dimmed background.
 */
package com.ixleno.rclh.sendZhiwei;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.JobSeclionBean;
import com.ixleno.rclh.bean.SchoolingRes;
import com.ixleno.rclh.sendZhiwei.adapter.MainListViewAdapter;
import com.ixleno.rclh.sendZhiwei.adapter.RootListViewAdapter;
import com.ixleno.rclh.sendZhiwei.bean.JobSelectBeanThreeRes;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.ScreenUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.authcenter.UnitAuthenticationActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

//行业列表选择
@ContentView(R.layout.activity_industrylist_select)
public class IndustryListSelectActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.main_listview)
    ListView main_listview;
    /**
     * Row view of the last tapped first-level item; showPopBtn anchors the popup on it, so it is
     * set before that call.
     */
    public View mainview;
    @ViewInject(R.id.pop_bg)
    LinearLayout pop_bg;
    JobSeclionBean jobSeclionBean;
    private PopupWindow mPopupWindow;
    private LinearLayout popupLayout;
    private ListView rootListView;
    /**
     * Replaced on each showPopBtn call; stale second-level replies are recognised by comparing
     * against this field.
     */
    private RootListViewAdapter adapter;
    /**
     * Latest accepted second-level reply; the second-column click reads names and ids from it by
     * position.
     */
    JobSelectBeanThreeRes jobSelectBeanThreeRes;
    /**
     * Id of the tapped first-level item, used as the request id for the second level.
     */
    String oneId = "";
    String twoName = "";
    /**
     * Id of the chosen second-level item, returned to the caller together with its name.
     */
    String twoNameId = "";
    String qiyerenzheng;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // May be null when the caller sends no such extra; the isNotEmpty check later treats that
        // as "do not return a result".
        qiyerenzheng = getIntent().getStringExtra("qiyerenzheng");

        initView();
        initData();

    }

    private void initView() {

        titleBiaoti.setText("行业类别");
        pop_bg = (LinearLayout) findViewById(R.id.pop_bg);
    }

    private void initData() {
        // Without a network nothing is requested and the list stays empty.
        if (checkNetwork()) {
            RequestParams entity = new RequestParams("https://api.recruit.example/industry/function/list/basic");
            JSONObject obj = new JSONObject();
            entity.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            try {
                obj.put("baseTokenInfo", "");
                obj.put("id", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            entity.setAsJsonContent(true);
            entity.setBodyContent(obj.toString());
            // Closed in onSuccess, onCancelled and onFinished; after an error only onFinished
            // closes it.
            showDialog("");
            x.http().post(entity, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.i("result", result.toString());
                    dismissDialog();
                    SchoolingRes schoolingRes = GsonUtil.parseJsonToBean(result, SchoolingRes.class);
                    // Rendering is skipped when parsing yields no object or the numeric state is
                    // not 0.
                    if (schoolingRes != null) {
                        if (schoolingRes.getState() == 0) {
                            List<SchoolingRes.DataBean> data = schoolingRes.getData();
                            final List<JobSeclionBean> list = new ArrayList<JobSeclionBean>();
                            // Copies each id and name into JobSeclionBean, the item type the
                            // first-level adapter takes.
                            for (int i = 0; i < data.size(); i++) {
                                jobSeclionBean = new JobSeclionBean();
                                jobSeclionBean.setId(data.get(i).getId());
                                jobSeclionBean.setName(data.get(i).getName());
                                list.add(jobSeclionBean);
                            }
                            // A local adapter that shadows the RootListViewAdapter field; the
                            // click listener captures this one.
                            MainListViewAdapter adapter = new MainListViewAdapter(IndustryListSelectActivity.this);
                            adapter.setItems(list);
                            main_listview.setAdapter(adapter);
                            //一级列表点击
                            main_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    mainview = view;
                                    // Invalidating redraws the rows so the highlight moves to the
                                    // tapped item.
                                    adapter.setSelectedPosition(position);
                                    adapter.notifyDataSetInvalidated();
                                    oneId = list.get(position).getId();
                                    showPopBtn(list.get(position).getName(), oneId, ScreenUtils.getScreenWidth(IndustryListSelectActivity.this), ScreenUtils.getScreenHeight(IndustryListSelectActivity.this));
                                }
                            });
                        }


                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.i("err", ex.toString());
                    Toast.makeText(IndustryListSelectActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancelled(CancelledException cex) {
                    dismissDialog();
                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });
        }


    }

    //显示二级选择列表
    private void showPopBtn(String name, String id, int windowWidth, int windowHeight) {
        popupLayout = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.skill_industry_layout, null, false);
        rootListView = (ListView) popupLayout.findViewById(R.id.root_listview);
        adapter = new RootListViewAdapter(this);
        // Remembers which popup started this request, so the reply can be matched to it.
        final RootListViewAdapter requestAdapter = adapter;
        //请求二级
        if (checkNetwork()) {
            RequestParams entity = new RequestParams("https://api.recruit.example/industry/function/list/basic");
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
                    // If another first-level item was tapped before this reply arrived, the
                    // adapter field was already replaced, so this stale reply is dropped instead
                    // of filling the newer popup.
                    if (requestAdapter != adapter) {
                        return;
                    }
                    Log.i("选择职位2级", result);
                    jobSelectBeanThreeRes = new Gson().fromJson(result, JobSelectBeanThreeRes.class);

                    // The state here is a string; any value other than "0" goes to Error with the
                    // reply's state and msg, and the column stays empty.
                    if (jobSelectBeanThreeRes.getState().equals("0")) {

                        List<JobSelectBeanThreeRes.DataBean> data = jobSelectBeanThreeRes.getData();
                        adapter.setItems(data);
                        // The first row starts highlighted until the user taps another.
                        adapter.setSelectedPosition(0);
                        rootListView.setAdapter(adapter);

                    } else {
                        Error(jobSelectBeanThreeRes.getState(), jobSelectBeanThreeRes.getMsg());
                    }

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.i("err", ex.toString());
                    Toast.makeText(IndustryListSelectActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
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


        //二级点击，返回所选行业
        rootListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetInvalidated();
                twoName = jobSelectBeanThreeRes.getData().get(position).getName();
                twoNameId = jobSelectBeanThreeRes.getData().get(position).getId();

                // Only the "qiyerenzheng" mode returns a result: the name and twoNameId go back
                // under code 250 and the picker closes. Any other mode only closes the popup.
                if (StringUtils.isNotEmpty(qiyerenzheng)) {
                    if (qiyerenzheng.equals("qiyerenzheng")) {
                        Intent intent = new Intent();
                        intent.setClass(IndustryListSelectActivity.this, UnitAuthenticationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("name", twoName);
                        bundle.putString("twoNameId", twoNameId);
                        intent.putExtras(bundle);
                        setResult(250, intent);
                        finish();
                    }
                }

                // Dismissing fires onDismiss, which clears the highlight and hides the overlay.
                mPopupWindow.dismiss();
            }
        });

        // Sized to the screen minus 210 px in width and 43 px in height, e.g. 1080×1920 gives
        // 870×1877; focusable so it takes touches and the back key.
        mPopupWindow = new PopupWindow(popupLayout, windowWidth - 210,
                windowHeight - 43, true);

        // 获取所点击的一级列表项在屏幕上的位置
        int[] location = new int[2];
        mainview.getLocationOnScreen(location);
        // 在该列表项右侧显示
        mPopupWindow.showAtLocation(mainview,
                Gravity.NO_GRAVITY, (location[0] + mainview.getWidth()), (location[1]));

        mPopupWindow.update();
        // Shows the dimming overlay; the dismiss listener below hides it again.
        darkenBackground(1, adapter);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(0, adapter);
            }
        });
    }


    // 控制背景变暗方法
    private void darkenBackground(int num, RootListViewAdapter adapter) {
        // 1 shows the overlay. Any other value hides it and sets the adapter's selection to -1, so
        // no row stays highlighted.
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


}
