/*
 * Opens a one-to-one chat screen for the ChatInfo passed in the intent. It makes sure the IM SDK
 * is logged in, sets up the chat layout, loads message history and looks up the other party
 * through an HTTP call. onCreate either logs in first and calls init() from the success callback,
 * or calls init() directly, so init() runs only once the IM session exists. init() starts
 * userInfo(), which fills boleId and humanId for avatar taps and may refresh the peer's IM profile
 * through getUsersProfile(). The top-bar button opens ChatSettingActivity with the signed-in id
 * and the peer's chat id.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.UserInformationRes;
import com.ixleno.rclh.commonInterface.NewBoleDetailsActivity;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.helper.ChatLayoutHelper;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.UIUtils;
import com.ixleno.rclh.videocall.model.ITRTCVideoCall;
import com.ixleno.rclh.videocall.model.TRTCVideoCallImpl;
import com.ixleno.rclh.view.HRInformationActivity;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends BaseActivity {

    // IM SDK app id
    private static final int IM_APP_ID = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.chat_layout)
    ChatLayout mChatLayout;
    /**
     * The conversation target, read from the "chatInfo" extra in init(). Its id is used for
     * history, profile lookups and the settings screen.
     */
    private ChatInfo mChatInfo;
    private MessageLayout messageLayout;
    /**
     * boleId and humanId stay null until userInfo() gets a state-0 response, so a tap on the
     * peer's avatar before that passes null extras to NewBoleDetailsActivity.
     */
    private String boleId;
    private String humanId;
    private String str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // Any login status other than 1 starts a fresh login. The identifier is humanId +
        // Constants.IMEnterIdentifer, and the user sig comes from preferences, or an empty string
        // if none is saved.
        if (TIMManager.getInstance().getLoginStatus() != 1) {
            ITRTCVideoCall callService = TRTCVideoCallImpl.sharedInstance(context);
            callService.init();
            callService.login(IM_APP_ID,
                    SharedPre.getHumanId() + Constants.IMEnterIdentifer,
                    PreferenceUtils.getString(context, Constants.USERSIG, ""), new ITRTCVideoCall.ActionCallBack() {

                        @Override
                        public void onError(int code, String desc) {//失败
                            // A failed login wipes the cached preferences and sends the user to
                            // the code login screen, using an intent built on the application
                            // context with FLAG_ACTIVITY_NEW_TASK set. This activity itself is not
                            // finished, and init() never runs.
                            PreferenceUtils.clearCache(RclhApplication.getInstance());
                            toastOnUi("账号状态失效,请重新登录");
                            Intent intent1 = new Intent(RclhApplication.getInstance(), AuthenticationCodeLoginActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        }

                        @Override
                        public void onSuccess() {//成功
                            // init() waits for this callback so that no chat calls run before the
                            // session is up.
                            init();
                        }

                    });
        } else {
            init();
        }
    }



    public void init() {
        // The settings button shows only when the "im" extra is present and non-zero, since a
        // missing extra reads as 0.
        if (getIntent().getIntExtra("im", 0) == 0) {
            more.setVisibility(View.GONE);
        }
        // initDefault() runs before the null check, so a missing ChatInfo still leaves a default
        // chat layout, just with no title, peer or history.
        mChatLayout.initDefault();
        mChatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        if (mChatInfo == null) {
            return;
        }
        // Starts the async peer lookup first. The title set on the next line is replaced by the
        // server's name only when chatName is empty.
        userInfo(mChatInfo.getId());
        tvTitleOne.setText(mChatInfo.getChatName());
        getUsersProfile();
        // Binds the layout to this conversation; getMessage() sets the same ChatInfo again once
        // history arrives.
        mChatLayout.setChatInfo(mChatInfo);
        ChatLayoutHelper.customizeChatLayout(context, mChatLayout);
        mChatLayout.getTitleBar().setVisibility(View.GONE);
        mChatLayout.getNoticeLayout().setVisibility(View.GONE);
        //禁止文件\视频操作
        final InputLayout inputLayout = mChatLayout.getInputLayout();
        inputLayout.disableSendFileAction(true);
        inputLayout.disableVideoRecordAction(true);

        messageLayout = mChatLayout.getMessageLayout();
        //设置背景色
        messageLayout.setBackground(new ColorDrawable(UIUtils.getColor(R.color.colorF5F5F5)));
        //头像
        messageLayout.setAvatar(R.mipmap.morentouxiang1);
        //头像圆角角度
        messageLayout.setAvatarRadius(50);
        //头像尺寸
        messageLayout.setAvatarSize(new int[]{40, 40});
        //设置聊天气泡右侧的背景
        messageLayout.setRightBubble(this.getResources().getDrawable(R.drawable.maincolor_drawable));
        //设置聊天气泡左侧的背景
        messageLayout.setLeftBubble(this.getResources().getDrawable(R.drawable.white_drawable));
        //设置聊天界面发消息时间显示框的背景
        messageLayout.setChatTimeBubble(new ColorDrawable(UIUtils.getColor(R.color.colorF5F5F5)));
        //设置聊天界面发消息时间字体大小
        messageLayout.setChatTimeFontSize(12);
        //设置聊天界面发消息时间字体颜色
        messageLayout.setChatTimeFontColor(UIUtils.getColor(R.color.color999999));
        //设置聊天界面发自己发送消息字体颜色
        messageLayout.setRightChatContentFontColor(UIUtils.getColor(R.color.white));
        //设置聊天界面对方消息字体颜色
        messageLayout.setLeftChatContentFontColor(UIUtils.getColor(R.color.color333333));
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The tapped position is passed on less one: a long press on position 3 opens the
                // menu for index 2.
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // The user's own avatar opens the signed-in user's HR info screen. The peer's
                // avatar opens the details screen with the ids from userInfo() and type "have".
                if (messageInfo.isSelf()) {
                    startActivity(new Intent(context, HRInformationActivity.class));
                } else {
                    Intent intent = new Intent(context, NewBoleDetailsActivity.class);
                    intent.putExtra("boleId", boleId);
                    intent.putExtra("boleHumanId", humanId);
                    intent.putExtra("type", "have");
                    startActivity(intent);
                }
            }
        });
        // History loading starts last, after the layout and listeners are in place.
        getMessage();
    }

    //获取对立用户的数据
    private void userInfo(String chatId) {
        JSONObject body = new JSONObject();
        try {
            body.put("humanId", SharedPre.getHumanId());
            // receiver is the chat id without its last five characters, so "1001ABCDE" becomes
            // "1001". An id shorter than five characters makes substring throw
            // StringIndexOutOfBoundsException before any request is sent.
            body.put("receiver", chatId.substring(0, chatId.length() - 5));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-app.example/im/userinfo", "获取对立用户数据", body.toString(), new GsonObjectCallback<UserInformationRes>() {
            @Override
            public void onUi(UserInformationRes userInformationRes) {
                // State 0 is the success branch. Any other state goes to Error() with the state as
                // a string and the server message.
                if (userInformationRes.getState() == 0) {
                    UserInformationRes.DataBean data = userInformationRes.getData();
                    boleId = data.getBoleId();
                    humanId = data.getHumanId();
                    if (StringUtils.isEmpty(mChatInfo.getChatName())) {
                        tvTitleOne.setText(data.getHumanName());
                    }
                    // queryUserProfile returns the peer's profile synchronously. getUsersProfile()
                    // fetches it again if that profile is missing, or if its avatar URL or
                    // nickname differs from the server data.
                    TIMUserProfile queryUserProfile = TIMFriendshipManager.getInstance().queryUserProfile(mChatInfo.getId());
                    if (queryUserProfile == null) {
                        getUsersProfile();
                    } else {
                        if (!StringUtils.equals(queryUserProfile.getFaceUrl(), data.getHumanAvatar()) || !queryUserProfile.getNickName().equals(data.getHumanName())) {
                            getUsersProfile();
                        }
                    }
                } else {
                    Error(userInformationRes.getState() + "", userInformationRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure only shows a toast, and boleId and humanId remain null.
                toastOnUi("请求失败，请稍后重试");
            }
        });


    }

    private void getMessage() {
        // Requests 20 one-to-one messages with no anchor message. Errors at either level are
        // ignored.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(
                mChatInfo.getId(), 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        // Both success paths only re-set mChatInfo on the layout; the returned
                        // message lists are not used here.
                        mChatLayout.setChatInfo(mChatInfo);
                        if (v2TIMMessages.size() > 0) {
                            // When the first page is non-empty, its final element becomes the
                            // anchor for a second 20-message request through the group history
                            // call on the same id. An empty page stops here.
                            V2TIMMessage v2TIMMessage = v2TIMMessages.get(v2TIMMessages.size() - 1);
                            V2TIMManager.getMessageManager().getGroupHistoryMessageList(
                                    mChatInfo.getId(), 20, v2TIMMessage, new V2TIMValueCallback<List<V2TIMMessage>>() {
                                        @Override
                                        public void onSuccess(List<V2TIMMessage> v) {
                                            mChatLayout.setChatInfo(mChatInfo);
                                        }

                                        @Override
                                        public void onError(int i, String s) {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The opposite id is sent untrimmed; the signed-in user is the reporter.
            case R.id.more:
                // ChatSettingActivity reads these two keys from its "data" bundle extra and cuts
                // the peer id at its first underscore.
                Bundle bundle = new Bundle();
                bundle.putString(Constants.MYSELFID, SharedPre.getHumanId());
                bundle.putString(Constants.OPPOSITEID, mChatInfo.getId());
                goToActivity(ChatSettingActivity.class, bundle);
                break;
        }
    }

    private void getUsersProfile() {


        List<String> identifierList = new ArrayList<>();
        // Only the peer's chat id is requested, with the true flag asking for a server fetch. Both
        // callbacks are empty, so nothing here uses the result.
        identifierList.add(mChatInfo.getId());
        TIMFriendshipManager.getInstance().getUsersProfile(identifierList, true, new TIMValueCallBack<List<TIMUserProfile>>() {

            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {

            }
        });
    }
}
