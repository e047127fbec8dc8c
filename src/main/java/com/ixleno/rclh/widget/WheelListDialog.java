package com.ixleno.rclh.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixleno.rclh.R;

import java.util.ArrayList;

/**
 * Bottom picker over one list: "确定" writes the picked item into the given TextView; both
 * buttons then pass their click to the listener, which closes the dialog.
 */
public class WheelListDialog extends android.app.AlertDialog {
    private final ArrayList<String> data;
    private final int selected;
    private final TextView textView;
    private final String title;
    private final View view;
    private View.OnClickListener listener;
    private String selectText;

    public WheelListDialog(@NonNull Context context, ArrayList<String> data, int selected, TextView textView, String title) {
        super(context, R.style.BottomDialog);
        this.data = data;
        // The wheel opens on the given index, or on the last item when the list is shorter.
        this.selected = Math.min(selected, data.size() - 1);
        this.textView = textView;
        this.title = title;
        view = LayoutInflater.from(context).inflate(R.layout.wheel_list, null);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        WheelView wheelView = view.findViewById(R.id.wheel_view);
        wheelView.setOffset(2);
        wheelView.setItems(data);
        wheelView.setSeletion(selected);
        selectText = data.get(selected);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectText = item;
            }
        });
        TextView titleView = view.findViewById(R.id.zhongjianwenzimiaoshu);
        titleView.setText(title);
        view.findViewById(R.id.btOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(selectText);
                textView.setTextColor(Color.parseColor("#000000"));
                listener.onClick(v);
            }
        });
        view.findViewById(R.id.btCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    @Override
    public void show() {
        // AlertDialog installs its own content when first shown, so the view goes in afterwards.
        super.show();
        initView();
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
