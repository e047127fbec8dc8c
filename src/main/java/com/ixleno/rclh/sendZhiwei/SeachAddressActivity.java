/*
 * Collects a district and a street address, then stores and forwards them. Tapping the region row
 * opens DizhiActivity for a result, and its answer sets regionName and regionId and starts locate,
 * which fetches the district's coordinates asynchronously into coordX and coordY. save checks the
 * district, the street text and the coordinates, writes SharedPre, then picks one caller path by
 * intent extra. The company path finishes only after the server confirms, and the other paths
 * finish at once. Because locate clears the coordinates first, a save right after a new pick is
 * refused until the lookup returns.
 */
package com.ixleno.rclh.sendZhiwei;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.EventBusRefreshUI;
import com.ixleno.rclh.bean.RegionIdReq;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.zhaopin.ui.HighlightsOfGeneralRecruitmentPositionsActivity;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import java.io.IOException;

import de.greenrobot.event.EventBus;
import okhttp3.Call;

/**
 * 工作地点: the district (picked in DizhiActivity) plus the street address. The address is kept in
 * SharedPre (areaID, workArdessDed, workArdessX, workArdessY) and handed on as the caller's marker
 * extra asks: a result for the job, interview and work-address forms, the next step of the three
 * post wizards, or the company address saved at the server. There is no map here: the coordinates
 * are those of the picked district's centre, as the server's region data holds them.
 */
@ContentView(R.layout.activity_seach_address)
public class SeachAddressActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult so that only DizhiActivity's answer is taken as a
     * district.
     */
    private static final int REQUEST_REGION = 1;

    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.tv_region)
    TextView tv_region;
    @ViewInject(R.id.et_address)
    EditText et_address;

    /**
     * regionId stays null until a district is picked, and save's first check relies on that.
     */
    private String regionName;
    private String regionId;
    /**
     * Both start empty so that save can tell a missing or pending lookup with StringUtils.isEmpty.
     */
    private String coordX = "";
    private String coordY = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("工作地点");
    }

    @Event({R.id.back, R.id.tv_region, R.id.tv_save})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_region:
                startActivityForResult(new Intent(context, DizhiActivity.class).putExtra("expectedWork", "123"), REQUEST_REGION);
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DizhiActivity answers 2 with the district's name and id.
        if (requestCode == REQUEST_REGION && resultCode == 2) {
            regionName = data.getStringExtra("name");
            regionId = data.getStringExtra("id");
            tv_region.setText(regionName);
            // The lookup runs again on every pick so the coordinates follow the district just
            // picked.
            locate();
        }
    }

    /** The coordinates of the picked district, looked up at the server by its name. */
    private void locate() {
        // Cleared first so that a failed lookup leaves nothing from an earlier district for save
        // to use.
        coordX = "";
        coordY = "";
        JSONObject object = new JSONObject();
        try {
            object.put("regionName", regionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.doPostJson(HttpConstant.GETREGIONIDBYNAME, "获取区域坐标", object.toString(), new GsonObjectCallback<RegionIdReq>() {
            @Override
            public void onUi(RegionIdReq res) {
                // A non-zero state leaves both coordinates empty without a message, and save then
                // reports them missing.
                if (res.getState() == 0) {
                    coordX = res.getData().getX();
                    coordY = res.getData().getY();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                toastOnUi("获取区域坐标失败，请重新选择所在区域");
            }
        });
    }

    private void save() {
        // Checks run in a fixed order so the user sees the first missing piece: district, then
        // street text, then coordinates.
        if (StringUtils.isEmpty(regionId)) {
            toastOnUi("请选择所在区域");
            return;
        }
        // trim keeps an entry made only of spaces from passing the empty check.
        String detail = et_address.getText().toString().trim();
        if (StringUtils.isEmpty(detail)) {
            toastOnUi("请输入详细地址");
            return;
        }
        if (StringUtils.isEmpty(coordX) || StringUtils.isEmpty(coordY)) {
            toastOnUi("未获取到区域坐标，请稍后再试或重新选择所在区域");
            return;
        }
        // No separator is added, so district X and street Y 1 give XY 1.
        String address = regionName + detail;
        // These four keys are written on every path that passes the checks, including the company
        // path before its server call succeeds.
        SharedPre.setString("areaID", regionId);
        SharedPre.setString("workArdessDed", address);
        SharedPre.setString("workArdessX", coordX);
        SharedPre.setString("workArdessY", coordY);

        Intent intent = getIntent();
        // Company edits go to the server and return early, leaving finish to saveCompanyAddress so
        // the screen stays open when that save fails.
        if (intent.hasExtra("qyzwlbjinru")) {
            saveCompanyAddress(intent.getStringExtra("enterId"), address, coordX, coordY);
            return;
        }
        Intent result = new Intent();
        // The first matching extra wins, so a caller that sets several extras gets the earliest
        // branch; result keys differ by branch, for example work_address here against workArdessDe
        // below.
        if (intent.hasExtra("workAddressActivity")) {
            result.putExtra("work_address", address);
            result.putExtra("workAddressX", coordX);
            result.putExtra("workAddressY", coordY);
            result.putExtra("city-ad", regionName);
            setResult(101, result);
        } else if (intent.hasExtra("mianshuyaoqing") || intent.hasExtra("intviewtaion")) {
            result.putExtra("workArdessDe", address);
            result.putExtra("workArdessX", coordX);
            result.putExtra("workArdessY", coordY);
            // When both interview extras are present, mianshuyaoqing decides the code.
            setResult(intent.hasExtra("mianshuyaoqing") ? 78855 : 78800, result);
        } else if (intent.hasExtra("workAddress")) {
            result.putExtra("work_address", address);
            result.putExtra("workArdessX", coordX);
            result.putExtra("workArdessY", coordY);
            setResult(1009, result);
        } else if (intent.hasExtra("qiyezhaopin")) {
            // the general wizard goes on with highlights, skills and description, then its details
            startActivity(new Intent(context, HighlightsOfGeneralRecruitmentPositionsActivity.class).putExtra("zhaopin", "qiyezhaopin"));
        } else if (intent.hasExtra("qiyejipin")) {
            // the urgent wizard goes on with highlights, skills and description, then its details
            startActivity(new Intent(context, HighlightsOfGeneralRecruitmentPositionsActivity.class).putExtra("zhaopin", "qiyejipin"));
        } else if (intent.hasExtra("qiyeliepin")) {
            // the older hunting wizard goes on the same way, then its details
            startActivity(new Intent(context, HighlightsOfGeneralRecruitmentPositionsActivity.class).putExtra("zhaopin", "qiyeliepin"));
        }
        // Reached by every non-company branch; when no extra matches, the screen closes without
        // setting a result.
        finish();
    }

    /** 公司地址: saved at the server; the company screens reload on the "address" event. */
    private void saveCompanyAddress(String enterId, String address, String coordX, String coordY) {
        // Returns before the progress dialog is shown when checkNetwork reports no connection.
        if (!checkNetwork()) {
            return;
        }
        // The request carries the token header and a JSON body of the company id with the region
        // id, region name, full address and coordinates.
        RequestParams params = new RequestParams(HttpConstant.ENTERBASICSETSETCOMPANYADDRESS);
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject object = new JSONObject();
        try {
            object.put("enterId", enterId);
            object.put("enterArdessId", regionId);
            object.put("enterArdess", regionName);
            object.put("enterArdessDe", address);
            object.put("enterArdessX", coordX);
            object.put("enterArdessY", coordY);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        // Dismissed in onFinished, which xUtils calls after success, error or cancel alike.
        showDialog("");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                // Here state is compared as the string 0; any other state goes to Error with the
                // server's message, and the screen stays open.
                if ("0".equals(res.getState())) {
                    toastOnUi("地址修改成功");
                    EventBus.getDefault().post(new EventBusRefreshUI("address"));
                    finish();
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
