/*
 * Renders custom chat messages inside the IM UI kit's message list: the chat layout helper
 * registers an instance, and the kit calls onDraw for each message. onDraw decodes the custom
 * element's bytes as JSON into CustomMessageData, then inflates a view chosen by version and
 * attaches it to the message bubble. For version 6 it fills a job card and makes the card open the
 * job details screen when tapped. For version 4 it shows a fixed notice. The context passed in is
 * kept only to build the launch intent.
 */
package com.ixleno.rclh.helper;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.post.activity.JobDetailsActivity;
import com.ixleno.rclh.utils.UIUtils;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class CustomMessageDraw implements IOnCustomMessageDrawListener {
    /**
     * Held for the life of the listener and used as the Intent's source context when the job card
     * is tapped.
     */
    private Context mContext;

    public CustomMessageDraw(Context context) {
        mContext = context;
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
        // For any message whose element is not a custom element, the method returns without adding
        // a view.
        if (!(messageInfo.getElement() instanceof TIMCustomElem)) {
            return;
        }
        TIMMessage timMessage = messageInfo.getTIMMessage();
        // Only the message's first element is decoded; any further elements are not read.
        TIMElem timElem = timMessage.getElement(0);

        TIMCustomElem timCustomElem = (TIMCustomElem) timElem;


        CustomMessageData customMessageData = null;
        try {
            Gson gson = new Gson();
            // The bytes become a String in the platform default charset before parsing. Malformed
            // JSON falls into the catch and leaves customMessageData null.
            customMessageData = gson.fromJson(new String(timCustomElem.getData()), CustomMessageData.class);
        } catch (Exception e) {
            Log.e("text", "invalid json: " + new String(timCustomElem.getData()));
        }

        if (customMessageData != null)
            Log.e("text", customMessageData.toString());

        // A payload that could not be decoded draws nothing.
        if (customMessageData == null) {
            return;
        }


        if (customMessageData.getVersion() == 6) {

            View view = UIUtils.getView(R.layout.custom_job_information_layout);
            parent.addMessageContentView(view);

            TextView tv_job_seeker_name = view.findViewById(R.id.tv_job_seeker_name);
            TextView tv_job_state = view.findViewById(R.id.tv_job_state);
            TextView tv_job_seeker_information = view.findViewById(R.id.tv_job_seeker_information);
            TextView tv_one = view.findViewById(R.id.tv_one);
            TextView tv_two = view.findViewById(R.id.tv_two);
            TextView tv_three = view.findViewById(R.id.tv_three);
            LinearLayout ll_item = view.findViewById(R.id.ll_item);
            TextView tv_send_weChat_time = view.findViewById(R.id.tv_send_weChat_time);
            tv_job_seeker_name.setText(customMessageData.getJobPosition());


            // The salary label is shown only when both ends are present, formatted as start-end;
            // for example, start 8k and end 12k give 8k-12k. If either end is null or empty, the
            // whole label is hidden.
            if (StringUtils.isEmpty(customMessageData.getFullPayStartName()) || StringUtils.isEmpty(customMessageData.getFullPayEndName())) {
                tv_job_state.setVisibility(View.GONE);
            } else {
                tv_job_state.setText(customMessageData.getFullPayStartName() + "-" + customMessageData.getFullPayEndName());
            }

            tv_job_seeker_information.setText(customMessageData.getEnterName());


            // The location, experience and education tags are each hidden on their own when their
            // value is null or empty, so a card can show any subset of them.
            if (StringUtils.isEmpty(customMessageData.getWorkArdessName())) {
                tv_one.setVisibility(View.GONE);
            } else {
                tv_one.setText(customMessageData.getWorkArdessName());
            }

            if (StringUtils.isEmpty(customMessageData.getWorkJobLifeName())) {
                tv_two.setVisibility(View.GONE);
            } else {
                tv_two.setText(customMessageData.getWorkJobLifeName());
            }

            if (StringUtils.isEmpty(customMessageData.getEducationJobName())) {
                tv_three.setVisibility(View.GONE);
            } else {
                tv_three.setText(customMessageData.getEducationJobName());
            }

            // The footer says who started the conversation, judged by whether the current user
            // sent this message, and it appends that text to chatTime exactly as received.
            if (messageInfo.isSelf()) {
                tv_send_weChat_time.setText(customMessageData.getChatTime() + "由你发起沟通");
            } else {
                tv_send_weChat_time.setText(customMessageData.getChatTime() + "由对方发起沟通");
            }

            String jobWanfedId = customMessageData.getJobWanfedId();
            // These values are copied into locals so the anonymous click listener can capture
            // them; customMessageData is assigned more than once above, so it is not effectively
            // final.
            CustomMessageData finalData = customMessageData;


            ll_item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, JobDetailsActivity.class);
                    // A jobAttribute of "0", "1" or "2" maps to a type extra of 1, 2 or 3. Any
                    // other value, including null, sends no type extra, and the commons-lang
                    // equals call is null-safe.
                    if (org.apache.commons.lang.StringUtils.equals(finalData.getJobAttribute(), "0")) {
                        intent.putExtra("type", 1);
                    } else if (org.apache.commons.lang.StringUtils.equals(finalData.getJobAttribute(), "1")) {
                        intent.putExtra("type", 2);
                    } else if (org.apache.commons.lang.StringUtils.equals(finalData.getJobAttribute(), "2")) {
                        intent.putExtra("type", 3);
                    }
                    intent.putExtra("jobId", jobWanfedId);
                    ActivityUtils.startActivity(intent);

                }
            });


        } else if (customMessageData.getVersion() == 4) {

            // The own-message and peer-message branches inflate the same layout and set the same
            // notice text.
            if (messageInfo.isSelf()) {
                View view = UIUtils.getView(R.layout.custom_success_send_phone_number_layout);
                parent.addMessageContentView(view);

                TextView iv_text = view.findViewById(R.id.iv_text);

                iv_text.setText("视频面试结束");

            } else {
                View view = UIUtils.getView(R.layout.custom_success_send_phone_number_layout);
                parent.addMessageContentView(view);

                TextView iv_text = view.findViewById(R.id.iv_text);

                iv_text.setText("视频面试结束");
            }

        }


    }

}
