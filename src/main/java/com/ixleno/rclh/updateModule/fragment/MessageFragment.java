/*
 * Shows a message screen with two rows, system messages and recruitment feedback, and each row
 * opens its own activity when tapped. ButterKnife binds the four view fields and the click handler
 * to the inflated layout in onCreateView. onDestroyView releases the returned Unbinder, so the
 * fields are valid only between those two callbacks.
 */
package com.ixleno.rclh.updateModule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixleno.rclh.R;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.view.message.SystemMessageActivity;

public class MessageFragment extends Fragment {
    /**
     * Holds the binding from the latest onCreateView; onDestroyView relies on it being set, and
     * unbinding the same binding twice would throw.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_os_message_time)
    TextView tvOsMessageTime;
    @BindView(R.id.ll_os_message)
    LinearLayout llOsMessage;
    @BindView(R.id.tv_recruitment_of_feedback_time)
    TextView tvRecruitmentOfFeedbackTime;
    @BindView(R.id.ll_recruitment_of_feedback)
    LinearLayout llRecruitmentOfFeedback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_message, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here nulls the view fields and detaches the row listeners, so the fragment
        // keeps no views once its view hierarchy is destroyed.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_os_message, R.id.ll_recruitment_of_feedback})
    public void onViewClicked(View view) {
        // Both rows share this handler, so the clicked view's id picks the destination; the
        // feedback row passes page as the string "5" to the list activity.
        switch (view.getId()) {
            case R.id.ll_os_message:
                startActivity(new Intent(getActivity(), SystemMessageActivity.class));
                break;
            case R.id.ll_recruitment_of_feedback:
                Intent intent = new Intent(getActivity(), MyRecomListActivity.class);
                intent.putExtra("page", "5");
                startActivity(intent);
                break;
        }
    }
}
