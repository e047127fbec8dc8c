/*
 * Shows one sub-account and handles its deletion. The record is reloaded in every onResume and
 * fills the avatar, nickname, position, username, balance and recruitment count. Deletion runs as
 * a chain: a confirm dialog, a validation request, then either the removal request or a dialog
 * that hands the same id to DataTransferActivity. All three requests send the same body from
 * request(), and each callback dismisses the progress dialog before it checks the state.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.subaccountmanagement.bean.SubAccountRes;
import com.ixleno.rclh.widget.AlertDialog;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 子账号信息: one sub-account ("subHumanId") and its deletion. A sub-account that still holds
 * positions or balance is deleted by moving its data to another account (DataTransferActivity).
 */
@ContentView(R.layout.activity_sub_account_information)
public class SubAccountInformationActivity extends BaseActivity {

    @ViewInject(R.id.tv_title)
    TextView tvTitle;
    @ViewInject(R.id.iv_head)
    ImageView ivHead;
    @ViewInject(R.id.tv_name)
    TextView tvName;
    @ViewInject(R.id.tv_job)
    TextView tvJob;
    @ViewInject(R.id.tv_phone)
    TextView tvPhone;
    @ViewInject(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @ViewInject(R.id.tv_recruitment)
    TextView tvRecruitment;

    private String subHumanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("子账号信息");
        // Read once and used by every request body below. A missing extra makes JSONObject.put
        // leave subHumanId out of those bodies.
        subHumanId = getIntent().getStringExtra("subHumanId");
    }

    @Override
    protected void onResume() {
        // The record is fetched here rather than in onCreate, so it reloads each time the activity
        // returns to the foreground, not only on first creation.
        super.onResume();
        showSubAccount();
    }

    /**
     * Builds a fresh body on each call from the stored humanId and subHumanId. The show,
     * validation and removal requests all use it.
     */
    private JSONObject request() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("humanId", SharedPre.getHumanId());
            jo.put("subHumanId", subHumanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    private void showSubAccount() {
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson(HttpConstant.SHOW_SUBACCOUNT, "子账号信息", request().toString(), new GsonObjectCallback<SubAccountInfoRes>() {
            @Override
            public void onUi(SubAccountInfoRes res) {
                dismissDialog();
                // A non-zero state goes to Error. With state 0 but no data, the views keep their
                // current text.
                if (0 != res.getState()) {
                    Error(res.getState() + "", res.getMsg());
                } else if (res.getData() != null) {
                    SubAccountInfoRes.DataBean data = res.getData();
                    // Glide crops the avatar to a circle, and touxiang1 is shown while it loads
                    // and when the load fails.
                    Glide.with(context).load(data.getAvatar())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.touxiang1).error(R.mipmap.touxiang1))
                            .into(ivHead);
                    tvName.setText(data.getNickname());
                    tvJob.setText(data.getPosition());
                    // The phone line is filled from the username field of the reply.
                    tvPhone.setText(data.getUsername());
                    // The balance arrives as a string and is shown exactly as given, with no unit
                    // added.
                    tvAccountBalance.setText(data.getBalance());
                    // The count is an int, so it is turned into text first; setText(int) would
                    // treat the number as a resource id.
                    tvRecruitment.setText(data.getRecruitmentCount() + "");
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }

    @Event({R.id.iv_back_account, R.id.tv_delete_account})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_account:
                finish();
                break;
            case R.id.tv_delete_account:
                // Confirming only starts the validation request, and nothing is deleted until the
                // server answers. The negative listener is empty.
                new AlertDialog(context).builder().setTitle("提示").setMsg("确定删除该子账号?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                removeValidation();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
        }
    }

    /**
     * State 0: nothing to move, the account is deleted. Otherwise the server says what the
     * account still holds, and its data has to be moved first.
     */
    private void removeValidation() {
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson(HttpConstant.REMOVE_VALIDATION, "子账号删除校验", request().toString(), new GsonObjectCallback<SubAccountRes>() {
            @Override
            public void onUi(SubAccountRes res) {
                dismissDialog();
                // State 0 leads straight into the removal request, with no second prompt, because
                // the user has already confirmed.
                if (0 == res.getState()) {
                    remove();
                } else {
                    // The server's message becomes the dialog text. "转移数据" opens
                    // DataTransferActivity with the same subHumanId and finishes this screen, so
                    // going back from the transfer screen does not return here.
                    new AlertDialog(context).builder().setTitle("提示").setMsg(res.getMsg())
                            .setPositiveButton("转移数据", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(context, DataTransferActivity.class).putExtra("subHumanId", subHumanId));
                                    finish();
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }

    private void remove() {
        showDialog("");
        // Uses the same body as the validation request. On state 0, the screen closes after the
        // toast.
        OkHttp3Utils.getInstance().doPostJson(HttpConstant.REMOVE, "子账号删除", request().toString(), new GsonObjectCallback<SubAccountRes>() {
            @Override
            public void onUi(SubAccountRes res) {
                dismissDialog();
                if (0 == res.getState()) {
                    toastOnUi("删除成功");
                    finish();
                } else {
                    Error(res.getState() + "", res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }

    /**
     * Answer of show/subAccount.
     */
    public static class SubAccountInfoRes {
        /**
         * The field names have to match the reply's JSON keys for parsing to fill them; state 0
         * means success.
         */
        private int state;
        private String msg;
        private DataBean data;

        public int getState() {
            return state;
        }

        public String getMsg() {
            return msg;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * Has getters only, because the screen reads these values and never changes them.
         */
        public static class DataBean {
            private String avatar;
            private String nickname;
            private String position;
            private String username;
            private String balance;
            private int recruitmentCount;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPosition() {
                return position;
            }

            public String getUsername() {
                return username;
            }

            public String getBalance() {
                return balance;
            }

            public int getRecruitmentCount() {
                return recruitmentCount;
            }
        }
    }
}
