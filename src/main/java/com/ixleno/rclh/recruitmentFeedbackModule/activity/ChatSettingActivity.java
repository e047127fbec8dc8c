/*
 * Shows chat settings for one peer: pinning the conversation, putting the peer on or off the IM
 * blacklist, and opening a report screen. initViewAndData() reads the signed-in id and the peer's
 * full chat id from the "data" bundle, takes the peer's human id from the part before the first
 * underscore, and asks the server for the peer's type. initListener() takes the conversation and
 * its list position from WeakDataHolderManager, so the screen that opens this one must have stored
 * both. Blacklist actions use the full chat id, while the report screen and the server lookup get
 * the trimmed human id.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.UserInformationRes;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.view.recruit.bean.WeakDataHolderManager;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatSettingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_people_count)
    TextView tvPeopleCount;
    @BindView(R.id.sv_is_top)
    SwitchView svIsTop;
    @BindView(R.id.sv_blacklist)
    SwitchView svBlacklist;
    @BindView(R.id.ll_information)
    LinearLayout llInformation;
    /**
     * The part of oppositeId before its first underscore, sent to the server and to the report
     * screen.
     */
    private String oppositeHumanId;
    /**
     * conversationInfo and position come from WeakDataHolderManager and are passed unchanged to
     * setConversationTop.
     */
    private ConversationInfo conversationInfo;
    private int position;
    private String mySelfId;
    /**
     * The peer's full IM identifier, used for blacklist checks and changes.
     */
    private String oppositeId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_setting);
        ButterKnife.bind(this);
        initViewAndData();
    }

    protected void initViewAndData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("聊天设置");
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without a bundle, all three ids stay null and no server lookup runs, but initListener()
        // still wires the switches.
        if (bundle != null) {
            mySelfId = bundle.getString(Constants.MYSELFID);
            oppositeId = bundle.getString(Constants.OPPOSITEID);
            // Keeps the text before the first underscore, so "1001_xyz" gives "1001". An id with
            // no underscore makes indexOf return -1, and substring then throws.
            oppositeHumanId = oppositeId.substring(0, oppositeId.indexOf("_"));
            userInfo(mySelfId, oppositeHumanId);
        }
        initListener();
    }

    @OnClick({R.id.iv_back, R.id.ll_information, R.id.ll_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_information:
                break;
            case R.id.ll_report:
                // The report screen opens only when BaseActivity's isFastClick() returns true. It
                // receives the trimmed peer id rather than the full chat id.
                if (isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.MYSELFID, mySelfId);
                    bundle.putString(Constants.OPPOSITEID, oppositeHumanId);
                    goToActivity(ReportPageActivity.class, bundle);
                }
                break;
        }
    }

    private void initListener() {
        // The cast unboxes the stored value, so a missing POSITION entry (null) throws
        // NullPointerException here.
        position = (int) WeakDataHolderManager.getInstance().getData(Constants.POSITION);
        conversationInfo = (ConversationInfo) WeakDataHolderManager.getInstance().getData(Constants.CONVERSATIONINFO);
        // The pin switch starts open only for a present conversation already marked top; otherwise
        // it keeps its layout default.
        if (ObjectUtils.isNotEmpty(conversationInfo)) {
            if (conversationInfo.isTop()) {
                svIsTop.setOpened(true);
            }
        }
        svIsTop.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

            @Override
            public void toggleToOn(SwitchView view) {
                // Both directions set the switch to the new state and make the same
                // setConversationTop call with the stored position and conversation. The toast
                // shows without waiting for any result.
                svIsTop.setOpened(true);
                ConversationManagerKit.getInstance().setConversationTop(position, conversationInfo);
                toastOnUi("置顶成功");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                svIsTop.setOpened(false);
                ConversationManagerKit.getInstance().setConversationTop(position, conversationInfo);
                toastOnUi("取消置顶成功");
            }
        });
        // The blacklist is fetched once per screen. The switch opens if any entry's identifier
        // equals the full peer chat id, and a failure only shows the code and description.
        TIMFriendshipManager.getInstance().getBlackList(new TIMValueCallBack<List<TIMFriend>>() {

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<TIMFriend> friends) {
                for (TIMFriend my : friends) {
                    if (StringUtils.equals(my.getIdentifier(), oppositeId)) {
                        svBlacklist.setOpened(true);
                    }
                }
            }
        });
        svBlacklist.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {


            @Override
            public void toggleToOn(SwitchView view) {
                List<String> identifierList = new ArrayList<>();
                identifierList.add(oppositeId);
                // The switch is set open only in the success callback, and the error callback shows
                // the error code. The same holds for removal below.
                TIMFriendshipManager.getInstance().addBlackList(identifierList, new TIMValueCallBack<List<TIMFriendResult>>() {

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess(List<TIMFriendResult> results) {
                        svBlacklist.setOpened(true);
                        toastOnUi("加入黑名单");
                    }
                });
            }

            @Override
            public void toggleToOff(SwitchView view) {
                List<String> identifierList = new ArrayList<>();
                identifierList.add(oppositeId);
                // Removal mirrors adding: the switch closes only on success, after the result list
                // is logged under the tag "qqq".
                TIMFriendshipManager.getInstance().deleteBlackList(identifierList, new TIMValueCallBack<List<TIMFriendResult>>() {

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess(List<TIMFriendResult> results) {
                        Log.d("qqq", results.toString());
                        svBlacklist.setOpened(false);
                        toastOnUi("取消加入黑名单");
                    }
                });
            }
        });

    }

    //获取对立用户的数据
    private void userInfo(String humanId, String receiver) {
        JSONObject body = new JSONObject();
        try {
            body.put("humanId", humanId);
            body.put("receiver", receiver);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-app.example/im/userinfo", "获取对立用户数据", body.toString(), new GsonObjectCallback<UserInformationRes>() {
            @Override
            public void onUi(UserInformationRes userInformationRes) {
                // On state 0, the peer's type decides the information row: types 0 and 1 hide it,
                // and any other type leaves it visible. Non-zero states and network failures
                // change nothing.
                if (userInformationRes.getState() == 0) {
                    int type = userInformationRes.getData().getType();
                    if (type == 0) {
                        llInformation.setVisibility(View.GONE);
                    } else if (type == 1) {
                        llInformation.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });


    }
}
