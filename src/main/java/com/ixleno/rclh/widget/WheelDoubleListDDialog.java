/*
 * Shows a bottom-styled dialog with two wheel pickers and writes the chosen pair into a caller's
 * TextView as "left~right", then asks Label for a commission that lands in a second TextView. The
 * constructor only stores the lists and inflates the layout. show() fills showData, wires the
 * wheels in initView() and sizes the window, so the wheels exist only after show(). Scrolling the
 * left wheel re-cuts the right list from allDataRight, which is the same list object passed in as
 * dataRight, so every cut starts from the full list. The OK button reads selectTextLeft and
 * selectTextRight, which both wheel listeners keep current, and picks the Label call by the type
 * code.
 */
package com.ixleno.rclh.widget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixleno.rclh.R;

import java.util.ArrayList;
import java.util.List;

public class WheelDoubleListDDialog extends AlertDialog {
    private WheelListAdapter adapter;
    private WheelListAdapter Rightadapter;
    /**
     * allDataRight is set to the same list as dataRight in the constructor and is not replaced
     * afterwards, so it stays the full right list while dataRight is swapped for sublist views of
     * it.
     */
    private List<String> data=new ArrayList<>(),dataRight=new ArrayList<>(),allDataRight=new ArrayList<>();
    private int showNum = 1;//显示个数，偶数最上面和最下面的显示出来的一半不会被选中
    private View view;
    private ImageView btCancel, btOk;
    private WheelView.OnWheelViewListener clistener;
    private Context mContext;
    private View.OnClickListener listener;
    private int[] textColor = new int[]{Color.BLACK, Color.BLACK, Color.BLACK};//各项的颜色，数组长度必须等于 showNum + 1
    private int[] textSize = new int[]{20, 15, 10};//各项大小，长度等于 showNum + 1
    private int color = -1;
    private int size = -1;
    private float[] textAlpha = new float[]{1.0f, 0.8f, 0.7f};//0~1
    private TextView textView,textviewcc;
    String type;
    /**
     * Initial wheel indices. selectedRight is reused as the index into every re-cut right list, so
     * it must stay below that list's size.
     */
    private int selectedLeft, selectedRight;
    private String selectTextLeft = "", selectTextRight = "";
    private int firstPosition;
    private static final String TAG = "WheelListDialog";
    /**
     * Filled in show() with the left items followed by the right items; calling show() again
     * appends both lists again.
     */
    private List<String> showData = new ArrayList<>();
    private TextView zhongjianwenzimiaoshu;
    private String text;
    String numberPerson;
    TextView generalRuiCoupon;

    /**
     * type picks the lookup on OK ("00", "11" or "22"), textView receives "left~right", textviewcc
     * receives the lookup result, and text is the caption put into zhongjianwenzimiaoshu.
     */
    public WheelDoubleListDDialog(@NonNull Context context,String type, TextView textviewcc, String numberPerson,TextView generalRuiCoupon,ArrayList<String> data, ArrayList<String> dataRight,int selectedLeft,int selectedRight,TextView textView,String text){
        super(context, R.style.BottomDialog);
        mContext = context;
        this.data = data;
        this.dataRight=dataRight;
        this.allDataRight=dataRight;
        this.selectedLeft = selectedLeft;
        this.selectedRight = selectedRight;
        this.textView = textView;
        this.text = text;
        this.type = type;
        this.textviewcc=textviewcc;
        this.numberPerson=numberPerson;
        this.generalRuiCoupon=generalRuiCoupon;
        view = LayoutInflater.from(context).inflate(R.layout.wheel_list_double, null);
    }
    /**
     * Builds a fresh array of showNum+1 entries, so call setShowNum first. Index 0 styles the
     * middle row, and higher indices style rows further out.
     */
    public void setTextColor(int color) {
        textColor = new int[showNum + 1];
        for (int i = 0; i < showNum + 1; i++)
            textColor[i] = color;
    }
    /**
     * Same sizing rule as setTextColor(int): the array length follows the showNum current at the
     * time of the call.
     */
    public void setTextSize(int size) {
        textSize = new int[showNum + 1];
        for (int i = 0; i < showNum + 1; i++)
            textSize[i] = size;
    }
    /**
     * Before show() runs, showData is empty and this get throws IndexOutOfBoundsException.
     * Afterwards, an index below data.size() gives a left item and higher ones give right items.
     */
    public String getPositionData(){
        return showData.get(firstPosition);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only affects arrays built later by setTextColor(int) or setTextSize(int) and adapters
     * created in initView(), so set it before those.
     */
    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public void setTextSize(int[] textSize) {
        this.textSize = textSize;
    }

    public void setTextAlpha(float[] textAlpha) {
        this.textAlpha = textAlpha;
    }

    public void setTextColor(int[] textColor) {
        this.textColor = textColor;
    }

    /**
     * Called from show() once the view is inflated. It builds both adapters, configures the two
     * wheels, hooks the listeners and seeds the selected texts from the initial indices.
     */
    private void initView() {
        adapter = new WheelListAdapter(mContext, data);
        Rightadapter=new WheelListAdapter(mContext,dataRight);
        WheelView wheelViewRight = (WheelView) view.findViewById(R.id.wheel_view_right);
        WheelView wheelViewLeft = (WheelView) view.findViewById(R.id.wheel_view_left);

        wheelViewLeft.setOffset(2);
        wheelViewLeft.setItems(data);
        wheelViewLeft.setSeletion(selectedLeft);
        wheelViewLeft.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
            @Override
            public void onSelected(int position, String item) {
                // 右侧列表从左侧选中位置开始截取
                dataRight=allDataRight;
                // Resetting dataRight to allDataRight just before this test means each cut is
                // taken from the full list, not from the previous cut. Positions above data.size()
                // skip the cut and fall back to the last item of each list.
                if (position<=data.size()){
                    selectTextLeft = item;
                    if(position==data.size()){
                        // subList returns a view backed by allDataRight. For example, with 5 left
                        // items and position 5, the cut starts at index 3, one item earlier than
                        // the other branch would give.
                        dataRight = dataRight.subList(position-2, dataRight.size());
                    }else{
                        // For example, position 3 makes the right wheel start at allDataRight
                        // index 2.
                        dataRight = dataRight.subList(position-1, dataRight.size());
                    }
                    dataRight.get(0);
                    wheelViewRight.setOffset(2);
                    wheelViewRight.setItems(dataRight);
                    wheelViewRight.setItems(dataRight);
                    // The right wheel keeps its old index into the new, shorter list, and
                    // selectTextRight is read from the cut list at that same index, so the text
                    // matches the wheel.
                    wheelViewRight.setSeletion(selectedRight);
                    selectTextRight=dataRight.get(selectedRight);

                }else{
                    selectTextLeft = data.get(data.size()-1);
                    selectTextRight = dataRight.get(dataRight.size()-1);
                }
            }
        });
        // Scrolling the right wheel only updates its text; it leaves the left selection and the
        // right list unchanged.
        wheelViewRight.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
            @Override
            public void onSelected(int position, String item) {
                selectTextRight = item;
            }
        });
        btCancel = (ImageView) view.findViewById(R.id.btCancel);
        btOk = (ImageView) view.findViewById(R.id.btOk);
        zhongjianwenzimiaoshu=(TextView)view.findViewById(R.id.zhongjianwenzimiaoshu);

        // Seeds both texts so OK works without any scrolling. dataRight is still the full list
        // here because no left selection has fired yet.
        selectTextLeft = data.get(selectedLeft);
        selectTextRight = dataRight.get(selectedRight);
        zhongjianwenzimiaoshu.setText(text);

        btOk.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // The right text minus its last character must parse as an int for types "00" and
                // "11"; for example, "15X" becomes 15. Type "22" passes the trimmed string as it
                // is.
                textView.setText(selectTextLeft + "~" + selectTextRight);
                String s = selectTextRight.substring(0, selectTextRight.length()- 1);
                // Any other type skips the lookup but still sets the range text, turns it black
                // and closes the dialog.
                if (type.equals("00")){
                    Label.setCommission(Integer.parseInt(s), new Label.BackResult() {
                        @Override
                        public void onClick(String result) {
                            textviewcc.setText(result);
                            String.valueOf(Integer.parseInt(numberPerson)*Integer.parseInt(result));
                        }
                    });
                }else if (type.equals("11")){
                    Label.setUrgentCommission(Integer.parseInt(s),new Label.BackResult(){
                        @Override
                        public void onClick(String result) {
                            textviewcc.setText(result);
                            String.valueOf(Integer.parseInt(numberPerson)*Integer.parseInt(result));
                        }
                    });
                }else if (type.equals("22")){
                    Label.setHuntingCommission(s,new Label.BackResult(){
                        @Override
                        public void onClick(String result) {
                            // The hunting commission comes as "20000.00"; the details screen
                            // shows and reads it as a whole number.
                            textviewcc.setText(String.valueOf(Double.valueOf(result).intValue()));
                            String.valueOf(Integer.parseInt(numberPerson)*Double.valueOf(result).intValue());
                        }
                    });
                }

                System.out.println(textView);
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
     * Converts dp to pixels, rounding half up: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
     */
    private int dp2px(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns true when the style arrays agree: alpha and size have the same length, and size and
     * colour both have length showNum+1. Otherwise it prints the stack trace of a locally thrown
     * exception and returns false.
     */
    private boolean checkDataIsWrong() {
        if (textAlpha != null && textSize != null && textSize.length == textAlpha.length && (textSize.length == showNum + 1 && textColor.length == showNum + 1))
            return true;
        try {
            throw new Exception("The data is wrong!Please check the  variable:textSize,textAlpha,and showNum");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void show() {
        // super.show() runs before setContentView so the window exists. The attributes are then
        // set to full width, content height and no decor padding.
        super.show();
        showData.addAll(data);
        showData.addAll(dataRight);
        initView();
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }


    /**
     * Pairs each string with a TextBean carrying alpha, size and colour, which getView applies.
     * The constructor styles the rows around index showNum as the first middle.
     */
    class WheelListAdapter extends BaseAdapter {
        Context mContext;
        List<String> data;
        List<WheelDoubleListDDialog.TextBean> beanList = new ArrayList<>();

        public WheelListAdapter(Context context, List<String> data) {
            this.data = data;
            mContext = context;
            // The styling below reads beans up to index showNum*2+1 and skips those that a
            // shorter list does not have.
            for (String str : data) {
                beanList.add(new WheelDoubleListDDialog.TextBean(str));
            }
            // With showNum 1 and sizes {20, 15, 10}, beans 0 to 3 get sizes 15, 20, 15 and 10.
            // Rows past index 2*showNum+1 keep the TextBean defaults.
            for (int i = 0; i < showNum + 1 && i < beanList.size(); i++) {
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
            // Rows are recycled, so every style field is set on each call to overwrite the look of
            // the row that used this view before.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.wheel_list_item, parent, false);
            }
            TextView item = (TextView) convertView.findViewById(R.id.text);
            WheelDoubleListDDialog.TextBean textBean = beanList.get(position);
            item.setText(textBean.getText());
            item.setAlpha(textBean.getAlpha());
            item.setTextSize(textBean.getSize());
            item.setTextColor(textBean.getColor());
            return convertView;
        }

        /**
         * Restyles around a new middle: rows MiddlePosition±i get style index i for i up to
         * showNum, and the rows one step further out get index showNum again. For showNum 1 and
         * middle 4, row 4 gets index 0 and rows 2, 3, 5 and 6 get index 1; all other rows keep
         * their earlier styles.
         */
        private void change(int MiddlePosition) {
            for (int i = 0; i < showNum + 1; i++) {
                if (MiddlePosition + i < beanList.size()) {
                    beanList.get(MiddlePosition + i).setAlphaAndSize(textAlpha[i], textSize[i]);
                    beanList.get(MiddlePosition + i).setColor(textColor[i]);
                }
                if (MiddlePosition - i >= 0) {
                    beanList.get(MiddlePosition - i).setAlphaAndSize(textAlpha[i], textSize[i]);
                    beanList.get(MiddlePosition - i).setColor(textColor[i]);
                }
            }
            if (MiddlePosition + showNum + 1 < beanList.size()) {
                beanList.get(MiddlePosition + showNum + 1).setAlphaAndSize(textAlpha[showNum], textSize[showNum]);
                beanList.get(MiddlePosition + showNum + 1).setColor(textColor[showNum]);
            }
            if (MiddlePosition - showNum - 1 >= 0) {
                beanList.get(MiddlePosition - showNum - 1).setAlphaAndSize(textAlpha[showNum], textSize[showNum]);
                beanList.get(MiddlePosition - showNum - 1).setColor(textColor[showNum]);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Row state for WheelListAdapter. Size 15 and alpha 1 are the defaults until setAlphaAndSize
     * is called, and colour stays 0 until setColor is called.
     */
    class TextBean {
        String text;
        int color;
        int size = 15;
        float alpha = 1;


        public TextBean(String text) {
            this.text = text;
        }

        /**
         * alpha is a boxed Float. A float argument autoboxes, but a null would fail on unboxing.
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
