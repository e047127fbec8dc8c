/*
 * Lets the user choose a work address and house number, stores them in preferences as the last
 * used address, and returns them to the calling screen with coordinates and a region id. onCreate
 * loads the stored address and then init lets intent extras replace it. Tapping the address row
 * opens SeachAddressActivity with request 100. A result of 101 from it replaces the address and
 * coordinates and empties regionId. While regionId is empty, Save first looks the id up by region
 * name over the network and calls save from the callback. save checks the input, writes
 * preferences and finishes with result 201.
 */
package com.ixleno.rclh.post.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.RegionIdReq;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkAddressActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_house_number)
    ContainsEmojiEditText etHouseNumber;
    @BindView(R.id.tv_history_address)
    TextView tvHistoryAddress;
    @BindView(R.id.tv_history_house_number)
    TextView tvHistoryHouseNumber;
    @BindView(R.id.iv_icon_no)
    ImageView ivIconNo;
    @BindView(R.id.iv_icon_ok)
    ImageView ivIconOk;
    @BindView(R.id.ll_use_last_address)
    LinearLayout llUseLastAddress;
    /**
     * Current selection. work_address and houseNumber start from preferences and are then replaced
     * by intent extras or picker results; an empty regionId means Save must look it up before
     * saving.
     */
    private String work_address;
    private String houseNumber;
    private String workAddressX;
    private String workAddressY;
    private String regionId;
    /**
     * Set only from the picker result's "city-ad" extra and sent as the lookup key in
     * getRegionIdByName.
     */
    private String regionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_address);
        ButterKnife.bind(this);
        // These keys are the ones save writes, so the history row shows whatever the last
        // successful save stored.
        work_address = PreferenceUtils.getString(context, "work_address", "");
        houseNumber = PreferenceUtils.getString(context, "houseNumber", "");
        // Both values must be non-empty: a stored address with an empty house number hides the
        // whole row.
        if (StringUtils.isNotEmpty(work_address)&&StringUtils.isNotEmpty(houseNumber)) {
            tvHistoryAddress.setText(work_address);
            tvHistoryHouseNumber.setText(houseNumber);
            llUseLastAddress.setVisibility(View.VISIBLE);
        } else {
            llUseLastAddress.setVisibility(View.GONE);
        }
        // Runs after the preference load, so non-empty intent extras take priority over stored
        // values.
        init();
    }

    private void init() {
        String address = getIntent().getStringExtra("work_address");
        String workAddressX = getIntent().getStringExtra("workAddressX");
        String workAddressY = getIntent().getStringExtra("workAddressY");
        String houseNumber = getIntent().getStringExtra("houseNumber");
        String regionId = getIntent().getStringExtra("regionId");

        // Coordinates and regionId are taken from the intent only when the address extra is
        // non-empty; a house number alone fills just the edit text.
        if (StringUtils.isNotEmpty(address)) {
            this.work_address = address;
            this.workAddressX = workAddressX;
            this.workAddressY = workAddressY;
            this.regionId = regionId;
            tvAddress.setText(address);
        }
        if (StringUtils.isNotEmpty(houseNumber)) {
            this.houseNumber = houseNumber;
            etHouseNumber.setText(houseNumber);
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.ll_address,R.id.ll_use_last_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                // A known regionId saves at once. With no id but an address shown, the lookup runs
                // and calls save on success. With neither, the user gets a prompt.
                if(StringUtils.isNotEmpty(regionId)){
                    save();
                }else {
                    if (StringUtils.isNotEmpty(tvAddress.getText().toString())) {
                        getRegionIdByName();
                    } else {
                        toastOnUi("请选择位置");
                    }
                }
                break;
            case R.id.ll_address:
                Intent intent = new Intent(context, SeachAddressActivity.class);
                // The extra tells the picker which screen started it, and request code 100 is the
                // one onActivityResult checks.
                intent.putExtra("workAddressActivity", "workAddressActivity");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_use_last_address:
                // Copies the history text into the fields and reloads coordinates and regionId
                // from preferences, so a later Save can skip the lookup; regionName is left as it
                // was.
                tvAddress.setText(tvHistoryAddress.getText());
                etHouseNumber.setText(tvHistoryHouseNumber.getText());
                workAddressX = PreferenceUtils.getString(context, "workAddressX", "");
                workAddressY = PreferenceUtils.getString(context, "workAddressY", "");
                regionId = PreferenceUtils.getString(context, "regionId", "");
                ivIconOk.setVisibility(View.VISIBLE);
                ivIconNo.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Address and house number come from the views, not the fields, and both must be non-empty in
     * that order. Coordinates and regionId come from the fields and are written under the same
     * keys onCreate and the history row read.
     */
    private void save() {
        String address = tvAddress.getText().toString();
        if (StringUtils.isEmpty(address)) {
            toastOnUi("请选择位置");
            return;
        }
        String houseNumber = etHouseNumber.getText().toString();
        if (StringUtils.isEmpty(houseNumber)) {
            toastOnUi("请填写门牌号");
            return;
        }
        PreferenceUtils.putString(context, "work_address", address);
        PreferenceUtils.putString(context, "houseNumber", houseNumber);
        PreferenceUtils.putString(context, "workAddressX", workAddressX);
        PreferenceUtils.putString(context, "workAddressY", workAddressY);
        PreferenceUtils.putString(context, "regionId", regionId);
        Intent intent = new Intent();
        intent.putExtra("work_address", address);
        intent.putExtra("regionId", regionId);
        intent.putExtra("workAddressY", workAddressY);
        intent.putExtra("workAddressX", workAddressX);
        intent.putExtra("houseNumber", houseNumber);
        setResult(201, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result 101 is handled. regionId is emptied so that the id of an
        // earlier address is not saved with the new one, and the next Save looks it up from the
        // new regionName.
        if (requestCode == 100 && resultCode == 101) {
            work_address = data.getStringExtra("work_address");
            workAddressX = data.getStringExtra("workAddressX");
            workAddressY = data.getStringExtra("workAddressY");
            regionName = data.getStringExtra("city-ad");
            regionId = "";
            tvAddress.setText(work_address);

        }
    }

    //地址名称获取地名ID
    private void getRegionIdByName() {
        // Nothing is sent when checkNetwork returns false.
        if (checkNetwork()) {
            JSONObject jsonObject = new JSONObject();
            // A JSONException is printed and the request is still sent with whatever keys were
            // put.
            try {
                jsonObject.put("regionName", regionName);
                jsonObject.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/basic/skill/getRegionIdByName", "获取区域ID", jsonObject.toString(), new GsonObjectCallback<RegionIdReq>() {

                @Override
                public void onUi(RegionIdReq regionIdReq) {
                    // State 0 is treated as success: the returned id fills regionId and save runs,
                    // which still checks the house number. Any other state goes to Error with its
                    // code and message.
                    if (regionIdReq.getState() == 0) {
                        regionId = regionIdReq.getData().getId();
                        save();
                    } else {
                        Error(String.valueOf(regionIdReq.getState()), regionIdReq.getMsg());
                    }
                }

                // After a transport failure regionId stays empty, so the next Save tap repeats the
                // lookup.
                @Override
                public void onFailed(Call call, IOException e) {

                }
            });
        }
    }
}
