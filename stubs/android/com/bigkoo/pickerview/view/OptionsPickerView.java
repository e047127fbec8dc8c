// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: a dialog of linked lists; 确定 returns the picked indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int option1, option2, option3;
    private Dialog dialog;
    private TextView submit;
    private final ListView[] columns = new ListView[3];

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        option1 = builder.option1;
        option2 = builder.option2;
        option3 = builder.option3;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        refresh();
    }

    /**
     * Always shows in a Dialog at the bottom of the screen, while the library by default adds its
     * picker view to the activity's decor view and uses a dialog only when set up as one.
     */
    public void show() {
        if (dialog == null) {
            createDialog();
        }
        refresh();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void returnData() {
        builder.listener.onOptionsSelect(option1, option2, option3, submit);
    }

    private void createDialog() {
        dialog = new Dialog(builder.context);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        RelativeLayout bar = new RelativeLayout(builder.context);
        bar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = button("取消", builder.cancelColor, RelativeLayout.ALIGN_PARENT_LEFT, bar);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit = button("确定", builder.submitColor, RelativeLayout.ALIGN_PARENT_RIGHT, bar);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        TextView title = button(builder.titleText, builder.titleColor, RelativeLayout.CENTER_IN_PARENT, bar);
        title.setClickable(false);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout lists = new LinearLayout(builder.context);
        int height = (int) (220 * builder.context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < columns.length; i++) {
            final int level = i;
            ListView list = new ListView(builder.context);
            list.setDivider(new ColorDrawable(builder.dividerColor));
            list.setDividerHeight(1);
            // Each column is a ListView you tap, not a wheel you scroll, so a choice is made only
            // by tapping a row, not by stopping a fling.
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (level == 0) {
                        setSelectOptions(position, 0, 0);
                    } else if (level == 1) {
                        setSelectOptions(option1, position, 0);
                    } else {
                        setSelectOptions(option1, option2, position);
                    }
                }
            });
            columns[i] = list;
            lists.addView(list, new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(lists);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, int color, int rule, RelativeLayout bar) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(30, 24, 30, 24);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        bar.addView(view, params);
        return view;
    }

    private List<?> level(int level) {
        if (level == 0) {
            return options1Items;
        }
        if (level == 1) {
            return options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
        }
        return options3Items != null && option1 < options3Items.size() && option2 < options3Items.get(option1).size()
                ? options3Items.get(option1).get(option2) : null;
    }

    private void refresh() {
        if (dialog == null) {
            return;
        }
        int[] picked = {option1, option2, option3};
        for (int i = 0; i < columns.length; i++) {
            List<?> items = level(i);
            List<String> names = new ArrayList<>();
            for (Object item : items == null ? Collections.emptyList() : items) {
                names.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
            final int current = picked[i];
            columns[i].setVisibility(items == null ? View.GONE : View.VISIBLE);
            columns[i].setAdapter(new ArrayAdapter<String>(builder.context, android.R.layout.simple_list_item_1, names) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextSize(builder.contentTextSize);
                    view.setGravity(Gravity.CENTER);
                    // Unselected rows always get this fixed grey, whereas the library takes that
                    // colour from the builder's outer text colour setting.
                    view.setTextColor(position == current ? builder.textColorCenter : 0xFFA8A8A8);
                    return view;
                }
            });
            columns[i].setSelection(current);
        }
    }
}
