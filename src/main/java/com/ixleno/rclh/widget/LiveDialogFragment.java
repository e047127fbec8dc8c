/*
 * A DialogFragment whose layout has a title field and two buttons. Cancel only dismisses. Start
 * checks the title, reads the HR's name and head image from SharedPre, opens
 * ConfigurationPositionActivity with these values as extras, and dismisses.
 */
package com.ixleno.rclh.widget;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.ixleno.rclh.R;
import com.ixleno.rclh.live.activity.ConfigurationPositionActivity;
import com.ixleno.rclh.utils.SharedPre;

/**
 * Floating window of the home page's live entrance: takes the room title and opens the position
 * set-up of the live room with it and the HR's name and head image.
 */
public class LiveDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live, container, false);
        final EditText etTitle = view.findViewById(R.id.et_live_title);
        view.findViewById(R.id.btn_live_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btn_live_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a title of only spaces counts as empty.
                String title = etTitle.getText().toString().trim();
                // An empty title shows a toast and leaves the dialog open for another try.
                if (TextUtils.isEmpty(title)) {
                    Toast.makeText(getActivity(), "请输入直播标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Head image stored under "humanImage" in the SharedPre file; an empty string when
                // it is absent.
                String headImg = getActivity().getSharedPreferences(SharedPre.FILE_NAME, Context.MODE_PRIVATE)
                        .getString("humanImage", "");
                // Extras are keyed roomTitle, arrName and headImg; the receiving screen reads them
                // by these keys.
                startActivity(new Intent(getActivity(), ConfigurationPositionActivity.class)
                        .putExtra("roomTitle", title)
                        .putExtra("arrName", SharedPre.gethumanName())
                        .putExtra("headImg", headImg));
                dismiss();
            }
        });
        return view;
    }
}
