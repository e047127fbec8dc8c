package com.ixleno.rclh.updateModule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixleno.rclh.R;
import com.ixleno.rclh.commonInterface.bean.Msgsss;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.ChatActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.MessageActivity;
import com.ixleno.rclh.view.recruit.bean.WeakDataHolderManager;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message tab of SecondMainActivity: MessageFragment's rows (system messages, recruitment
 * feedback) with the unread feedback count, which the tab badge follows, and the two message
 * centres (view.message.MessageActivity, message.MessageActivity), over the IM conversation list.
 * A conversation opens the chat ("im" 1); its settings read the position and conversation from
 * WeakDataHolderManager.
 */
public class IMMessageFragment extends MessageFragment {
    private TextView tvRecruitmentOfFeedbackCount;
    private ConversationLayout conversationLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tvRecruitmentOfFeedbackCount = view.findViewById(R.id.tv_recruitment_of_feedback_count);
        conversationLayout = view.findViewById(R.id.conversation_layout);
        view.findViewById(R.id.ll_message_centre).setOnClickListener(v -> startActivity(new Intent(getActivity(), MessageActivity.class)));
        view.findViewById(R.id.ll_job_news).setOnClickListener(v -> startActivity(new Intent(getActivity(), com.ixleno.rclh.message.MessageActivity.class)));
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                startChat(position, conversationInfo);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        conversationLayout.initDefault();
        unreadNumber();
    }

    private void startChat(int position, ConversationInfo conversationInfo) {
        WeakDataHolderManager.getInstance().saveData(Constants.POSITION, position);
        WeakDataHolderManager.getInstance().saveData(Constants.CONVERSATIONINFO, conversationInfo);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("im", 1);
        startActivity(intent);
    }

    /** Unread recruitment feedback (pending, interview, passed, ended), shown here and as the tab badge. */
    private void unreadNumber() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson(HttpConstant.numberenter, "企业未读消息数", jsonObject.toString(), new GsonObjectCallback<Msgsss>() {
            @Override
            public void onUi(Msgsss msgsss) {
                if (msgsss.getState() != 0) {
                    return;
                }
                Msgsss.DataBean data = msgsss.getData();
                int count = data.getDisposal() + data.getInterviewed() + data.getPassed() + data.getEnded();
                tvRecruitmentOfFeedbackCount.setText(String.valueOf(count));
                tvRecruitmentOfFeedbackCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                ((SecondMainActivity) getActivity()).msgIsShows(false, msgsss);
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }
}
