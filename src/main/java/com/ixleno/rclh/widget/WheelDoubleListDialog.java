/*
 * Shows a full-width bottom dialog with three wheels: a left wheel, a right wheel and a third
 * list. The view tree is only built inside show(), so the style setters must be called before
 * show(). Picking a left entry narrows the right wheel to a tail slice of the full right list. The
 * confirm button writes "left~right·third" into the caller's TextView. It then passes the right
 * value, minus its last character, to one of three Label commission calls chosen by type; the
 * string the callback returns goes to both money views and the "SINGLECOMMISSION" preference.
 */
package com.ixleno.rclh.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class WheelDoubleListDialog extends android.app.AlertDialog {
    private Context mContext;
    private static final String TAG = "WheelListDialog";
    private List<String> data = new ArrayList<>();
    private List<String> dataRight = new ArrayList<>();
    /**
     * Holds the same list object as dataRight at construction. The left wheel listener restores
     * dataRight from it before every slice.
     */
    private List<String> allDataRight = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private View view;
    private View.OnClickListener listener;
    private WheelListAdapter adapter;
    private WheelListAdapter Rightadapter;
    private WheelView.OnWheelViewListener clistener;
    private ImageView btCancel, btOk;
    private TextView zhongjianwenzimiaoshu, singleMoney, sumMoney;
    /**
     * Not assigned anywhere in this class, so getPositionData always reads index 0 of showData.
     */
    private int firstPosition;
    /**
     * show() appends data and then dataRight here, so index 0 is the first left entry whenever
     * data is non-empty.
     */
    private List<String> showData = new ArrayList<>();
    /**
     * Number of styled rows on each side of the centre row. The style arrays need showNum + 1
     * entries, because the adapter indexes them up to showNum.
     */
    private int showNum = 1;
    /**
     * Index 0 styles the selected row and higher indexes style rows farther from it, following how
     * change() maps distance to index.
     */
    private int[] textColor = {Color.BLACK, Color.BLACK, Color.BLACK};
    //默认文字大小
    private int[] textSize = {20, 15, 10};
    private int color = Color.WHITE;
    private int size = -1;
    private float[] textAlpha = {1.0f, 0.8f, 0.7f};
    private TextView textView;
    /**
     * These three strings are the current picks, combined by the confirm button.
     */
    private String selectTextLeft = "";
    private String selectTextRight = "";
    private String selectText = "";
    /**
     * Starting indexes into data and dataRight. selectedRight is also reapplied to every new right
     * slice.
     */
    private int selectedLeft, selectedRight;
    private String text;
    private String type;

    public WheelDoubleListDialog(@NonNull Context context, String type, TextView singleMoney, TextView sumMoney, ArrayList<String> data, ArrayList<String> dataRight, int selectedLeft, int selectedRight, TextView textView, String text, List<String> list) {
        super(context, R.style.BottomDialog);
        mContext = context;
        this.data = data;
        this.dataRight = dataRight;
        this.allDataRight = dataRight;
        this.selectedLeft = selectedLeft;
        this.selectedRight = selectedRight;
        this.textView = textView;
        this.text = text;
        this.type = type;
        this.singleMoney = singleMoney;
        this.sumMoney = sumMoney;
        this.list = list;
        view = LayoutInflater.from(context).inflate(R.layout.wheel_list_double, null);
    }

    /**
     * Replaces the array with showNum + 1 copies of one colour, so call setShowNum first; with
     * showNum 2 the array gets 3 entries.
     */
    public void setTextColor(int color) {
        textColor = new int[showNum + 1];
        for (int i = 0; i < showNum + 1; i++) {
            textColor[i] = color;
        }
    }

    /**
     * Same sizing as setTextColor(int): showNum + 1 copies of one size.
     */
    public void setTextSize(int size) {
        textSize = new int[showNum + 1];
        for (int i = 0; i < showNum + 1; i++) {
            textSize[i] = size;
        }
    }

    /**
     * Before show() has filled showData, this get throws IndexOutOfBoundsException.
     */
    public String getPositionData() {
        return showData.get(firstPosition);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does not resize the style arrays. Call it before the array setters and before show(), since
     * the adapters read these arrays when initView builds them.
     */
    public void setShowNum(int num) {
        this.showNum = num;
    }

    /**
     * Length must be showNum + 1 and equal textAlpha's length to pass checkDataIsWrong.
     */
    public void setTextSize(int[] textSize) {
        this.textSize = textSize;
    }

    public void setTextAlpha(float[] alpha) {
        textAlpha = alpha;
    }

    public void setTextColor(int[] color) {
        textColor = color;
    }


    /**
     * Called from show() on each display. Builds both adapters from the current lists, then wires
     * the three wheels, the initial picks and both buttons.
     */
    private void initView() {
        adapter = new WheelListAdapter(mContext, data);
        Rightadapter = new WheelListAdapter(mContext, dataRight);
        WheelView wvRight = view.findViewById(R.id.wheel_view_right);
        WheelView wv = view.findViewById(R.id.wheel_view_left);
        WheelView wvs = view.findViewById(R.id.wheel_view);

        wv.setOffset(2);
        wv.setItems(data);
        wv.setSeletion(selectedLeft);
        wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Reset to the full right list before slicing, so each slice is taken from all
                // entries and not from the previous slice; allDataRight holds the same list object
                // the constructor received.
                dataRight = allDataRight;
                // Slicing traced: with data of size 5, index 3 keeps full right entries from index
                // 2 on, and index 5 (equal to size) keeps entries from index 3 on.
                if (selectedIndex <= data.size()) {
                    selectTextLeft = item;
                    if (selectedIndex == data.size()) {
                        dataRight = dataRight.subList(selectedIndex - 2, dataRight.size());
                    } else {
                        dataRight = dataRight.subList(selectedIndex - 1, dataRight.size());
                    }
                    dataRight.get(0);
                    wvRight.setOffset(2);
                    wvRight.setItems(dataRight);
                    wvRight.setItems(dataRight);
                    // The old right index is reused in the new, shorter slice, and its entry
                    // becomes the current right pick.
                    wvRight.setSeletion(selectedRight);
                    selectTextRight = dataRight.get(selectedRight);
                } else {
                    // For indexes past data's end, both picks fall back to the last entry of each
                    // list.
                    selectTextLeft = data.get(data.size() - 1);
                    selectTextRight = dataRight.get(dataRight.size() - 1);
                }
            }
        });

        wvRight.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectTextRight = item;
            }
        });

        wvs.setOffset(2);
        wvs.setItems(list);
        // The third wheel starts on its entry at index 1; selectText changes only through its
        // listener.
        wvs.setSeletion(1);
        wvs.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectText = item;
            }
        });

        btCancel = view.findViewById(R.id.btCancel);
        btOk = view.findViewById(R.id.btOk);

        zhongjianwenzimiaoshu = view.findViewById(R.id.zhongjianwenzimiaoshu);


        // Seeds the picks so that confirming without scrolling still has values. An out-of-range
        // starting index throws here.
        selectTextLeft = data.get(selectedLeft);
        selectTextRight = dataRight.get(selectedRight);


        zhongjianwenzimiaoshu.setText(text);

        btOk.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // For example, left "3", right "8x" and third "a" give "3~8x·a".
                textView.setText(selectTextLeft + "~" + selectTextRight + "·" + selectText);
                //根据类型选择佣金
                String Commission = selectTextRight.substring(0, selectTextRight.length() - 1);
                // A null type throws here. Any value other than "0", "1" or "2" skips the
                // commission update, but the text is still set and the dialog still dismissed.
                if(type.equals("0")){
                    // Types "0" and "1" parse the stripped value as an int, which throws
                    // NumberFormatException for non-digits. Type "2" passes the string unparsed.
                    Label.setCommission(Integer.parseInt(Commission), new Label.BackResult() {
                        @Override
                        public void onClick(String ssss) {
                            singleMoney.setText(ssss + "");
                            sumMoney.setText(ssss + "");
                            // The same callback body runs for all three types: both money views
                            // show the result and it is stored under one preference key.
                            PreferenceUtils.putString(getContext(), "SINGLECOMMISSION", ssss);
                        }
                    });
                }else if(type.equals("1")){
                    Label.setUrgentCommission(Integer.parseInt(Commission), new Label.BackResult() {
                        @Override
                        public void onClick(String ssss) {
                            singleMoney.setText(ssss + "");
                            sumMoney.setText(ssss + "");
                            PreferenceUtils.putString(getContext(), "SINGLECOMMISSION", ssss);
                        }
                    });
                }else if(type.equals("2")){
                    Label.setHuntingCommission(Commission, new Label.BackResult() {
                        @Override
                        public void onClick(String ssss) {
                            singleMoney.setText(ssss + "");
                            sumMoney.setText(ssss + "");
                            PreferenceUtils.putString(getContext(), "SINGLECOMMISSION", ssss);
                        }
                    });
                }


                textView.setTextColor(Color.parseColor("#000000"));
                dismiss();
            }
        });

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Rounds to the nearest pixel: at density 1.5, 11dp gives 16.5 + 0.5 = 17.0, so 17.
     */
    private int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 检查数据是否合法
     */
    private boolean checkDataIsWrong() {
        //alpha和textSize的数组必须和showNum匹配，否则抛出异常
        if (textAlpha == null || textSize == null || textSize.length != textAlpha.length || textSize.length != showNum + 1 || textColor.length != showNum + 1) {
            try {
                throw new Exception("The data is wrong!Please check the  variable:textSize,textAlpha,and showNum");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }


    @Override
    public void show() {
        // super.show() runs first, then content is built and set. The window attributes are
        // changed after setContentView: full width, wrap-content height, and zero decor padding so
        // the sheet reaches both screen edges.
        super.show();
        showData.addAll(data);
        showData.addAll(dataRight);
        initView();
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(wl);
    }

    /**
     * Keeps one TextBean per entry, holding that row's text, alpha, size and colour. getView
     * copies these values onto each row view.
     */
    class WheelListAdapter extends BaseAdapter {

        List<String> data;
        List<TextBean> beanList = new ArrayList<>();
        Context mContext;

        public WheelListAdapter(Context context, List<String> data) {
            this.data = data;
            this.mContext = context;
            for (String text : data) {
                beanList.add(new TextBean(text));
            }
            //设置透明度
            for (int i = 0; i < showNum + 1 && i < beanList.size(); i++) {
                // Rows 0..showNum take style indexes counted down from showNum. With showNum 1,
                // row 0 gets index 1 and row 1 gets index 0 (full alpha, largest size). Rows that
                // a shorter list does not have are skipped.
                beanList.get(i).setAlphaAndSize(textAlpha[showNum - i], textSize[showNum - i]);
                beanList.get(i).setColor(textColor[showNum - i]);
            }
            for (int i = showNum + 1; i < showNum * 2 + 1 && i < beanList.size(); i++) {
                beanList.get(i).setAlphaAndSize(textAlpha[i - showNum], textSize[i - showNum]);
                beanList.get(i).setColor(textColor[i - showNum]);
            }
            if (showNum * 2 + 1 < beanList.size()) {
                beanList.get(showNum * 2 + 1).setAlphaAndSize(textAlpha[textAlpha.length - 1], textSize[textSize.length - 1]);
                beanList.get(showNum * 2 + 1).setColor(textColor[textColor.length - 1]);
            }
        }


        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public String getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row view when one is passed in. Every style field is reset below
            // so no old style carries over.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.wheel_list_item, parent, false);
            }
            TextView tv = convertView.findViewById(R.id.text);
            TextBean bean = beanList.get(position);
            tv.setText(bean.getText());
            tv.setAlpha(bean.getAlpha());
            tv.setTextSize(bean.getSize());
            tv.setTextColor(bean.getColor());
            return convertView;
        }

        /**
         * Restyles around a position: rows at distance i get index i, and rows at distance showNum
         * + 1 get index showNum. With showNum 1 and position 4, row 4 gets index 0, and rows 3, 5,
         * 2 and 6 get index 1; notifyDataSetChanged then redraws.
         */
        private void change(int position) {
            for (int i = 0; i < showNum + 1; i++) {
                if (position + i < beanList.size()) {
                    beanList.get(position + i).setAlphaAndSize(textAlpha[i], textSize[i]);
                    beanList.get(position + i).setColor(textColor[i]);
                }
                if (position - i >= 0) {
                    beanList.get(position - i).setAlphaAndSize(textAlpha[i], textSize[i]);
                    beanList.get(position - i).setColor(textColor[i]);
                }
            }
            if (showNum + position + 1 < beanList.size()) {
                beanList.get(showNum + position + 1).setAlphaAndSize(textAlpha[showNum], textSize[showNum]);
                beanList.get(showNum + position + 1).setColor(textColor[showNum]);
            }
            if (position - showNum - 1 >= 0) {
                beanList.get(position - showNum - 1).setAlphaAndSize(textAlpha[showNum], textSize[showNum]);
                beanList.get(position - showNum - 1).setColor(textColor[showNum]);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Until setColor runs, color stays 0, which Android reads as fully transparent. Size defaults
     * to 15 and alpha to 1.
     */
    class TextBean {
        String text;
        int size = 15;
        int color;
        float alpha = 1f;

        public TextBean(String text) {
            this.text = text;
        }

        /**
         * Alpha is a boxed Float, so a float argument is autoboxed, and a null would throw when
         * unboxed.
         */
        public void setAlphaAndSize(Float alpha, int size) {
            this.alpha = alpha;
            this.size = size;
        }

        public int getSize() {

            return size;
        }

        public float getAlpha() {
            return alpha;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
