/*
 * Shows a list of skills as tappable chips in a flow layout, lets the user toggle them or add a
 * custom skill through a bottom dialog, and returns the list to the caller. onCreate takes the
 * list from the intent when it is present, otherwise it fetches the list with getSkillsData.
 * Either way, setData draws one TextView per item from the shared data field. Every toggle or
 * successful add changes data and then clears and redraws all chips. Saving puts data into the
 * result intent with code 401 and finishes.
 */
package com.ixleno.rclh.post.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.AddSkillBasicReq;
import com.ixleno.rclh.bean.SkillBasicReq;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.CommonUtils;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SkillActivity extends BaseActivity {

    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    /**
     * List handed in by the caller. When it is non-empty it becomes data itself, so toggles change
     * these same objects.
     */
    private ArrayList<SkillBasicReq.DataBean> mData;
    private int functionId;
    /**
     * Working list shared by the chips, the toggles, the add dialog and the save result. It starts
     * empty, so saving before any load returns an empty list.
     */
    private ArrayList<SkillBasicReq.DataBean> data = new ArrayList<>();

    @BindView(R.id.fl_skill)
    FlowLayout flSkill;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill);
        ButterKnife.bind(this);
        tvCenterTitle.setText("技能要求");
        mData = (ArrayList<SkillBasicReq.DataBean>) getIntent().getSerializableExtra("data");
        // getLongExtra falls back to -1 when the caller gave no functionId, and the cast keeps
        // only the low 32 bits, so -1 is the id sent to the server in that case.
        functionId = (int) getIntent().getLongExtra("functionId", -1);
        // isNotEmpty is false both for a missing extra and for an empty list, so a caller passing
        // zero items also triggers a server fetch.
        if (ObjectUtils.isNotEmpty(mData)) {
            data = mData;
            setData(data);
        } else {
            getSkillsData(functionId);
        }
    }

    /**
     * Does nothing while offline, leaving flSkill and data empty. A null response only closes
     * the progress dialog. A non-zero state is reported through Error and leaves data unchanged.
     */
    private void getSkillsData(int id) {
        if (checkNetwork()) {
            showDialog("");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", id);
                jsonObject.put("type", "2");
                jsonObject.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The callback calls dismissDialog first, so every outcome, including a null or error
            // response, closes the progress dialog opened above.
            OkHttp3Utils.getInstance().doPostJson("https://api.hiring-service.example/industry/function/v2/list/skillBasic", "技能列表与等级列表接口", jsonObject.toString(), new GsonObjectCallback<SkillBasicReq>() {
                @Override
                public void onUi(SkillBasicReq skillBasicReq) {
                    dismissDialog();
                    if (skillBasicReq == null) {
                        return;
                    }
                    if (skillBasicReq.getState() != 0) {
                        Error(String.valueOf(skillBasicReq.getState()), skillBasicReq.getMsg());
                    } else {
                        data = (ArrayList<SkillBasicReq.DataBean>) skillBasicReq.getData();
                        setData(data);
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();

                }
            });
        }
    }

    /**
     * Appends one chip per item without clearing first, so every caller that redraws must call
     * flSkill.removeAllViews() beforehand or chips are duplicated; with three items it adds three
     * TextViews in list order.
     */
    private void setData(ArrayList<SkillBasicReq.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            TextView textView = new TextView(context);
            int finalI = i;
            // The listener captures this call's data parameter and the index. It flips that item's
            // select flag, then clears and rebuilds every chip, so a tap on chip 2 of 5 recreates
            // all 5 views with only item 2's style changed.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.get(finalI).isSelect()) {
                        data.get(finalI).setSelect(false);
                    } else {
                        data.get(finalI).setSelect(true);
                    }
                    flSkill.removeAllViews();
                    setData(data);
                }
            });
            // Padding is 14dp left and right and 6dp top and bottom, converted to pixels by
            // CommonUtils.dip2px.
            textView.setPadding(CommonUtils.dip2px(context, 14), CommonUtils.dip2px(context, 6), CommonUtils.dip2px(context, 14), CommonUtils.dip2px(context, 6));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setText(data.get(i).getName());
            textView.setGravity(Gravity.CENTER);
            // Selected items get the highlights_select background with white text; the others get
            // highlights_no_select with color333333 text. This styling is the only visual sign of
            // the flag.
            if (data.get(i).isSelect()) {
                textView.setBackgroundResource(R.drawable.highlights_select);
                textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                textView.setBackgroundResource(R.drawable.highlights_no_select);
                textView.setTextColor(getResources().getColor(R.color.color333333));
            }
            // Margins are 0 left, 7dp top, 14dp right and 7dp bottom, so the horizontal gap
            // between chips comes only from the right margin.
            marginLayoutParams.setMargins(0, CommonUtils.dip2px(context, 7), CommonUtils.dip2px(context, 14), CommonUtils.dip2px(context, 7));
            flSkill.addView(textView, marginLayoutParams);
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_add_skill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The result carries every item, selected or not, under the extra "data" with result
            // code 401; the caller has to read each item's isSelect.
            case R.id.ll_save:
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("data", data);
                setResult(401, intent);
                finish();
                break;
            case R.id.tv_add_skill:
                addSkill();
                break;
        }
    }

    /**
     * Builds a bottom-anchored dialog with an input field. On confirm it checks the text, posts it
     * with the stored enterPerId, functionId and humanId, and on success appends the new skill to
     * data, already selected.
     */
    private void addSkill() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.add_skill_dialog, null);
        bottomDialog.setContentView(contentView);
        ContainsEmojiEditText mContainsEmojiEditText = contentView.findViewById(R.id.mContainsEmojiEditText);
        // Focuses the input and asks for the soft keyboard before the dialog is shown, so the user
        // can type at once.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            mContainsEmojiEditText.requestFocus();
            imm.showSoftInput(mContainsEmojiEditText, 0);
        }
        contentView.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.iv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: blank after trimming, then a length of one or less
                // before trimming, then a missing enterPerId in preferences. Each failure shows a
                // toast and keeps the dialog open; a name like "C" fails the second check.
                if (StringUtils.isEmpty(mContainsEmojiEditText.getText().toString().trim())) {
                    toastOnUi("请输入技能名称");
                    return;
                }
                if (mContainsEmojiEditText.getText().toString().length()<=1){
                    toastOnUi("技能名称不能是一个字");
                    return;
                }
                if (StringUtils.isEmpty(PreferenceUtils.getString(context, "enterPerId", ""))) {
                    toastOnUi("HR信息为空");
                    return;
                }
                if (checkNetwork()) {
                    showDialog("");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("enterPerId", PreferenceUtils.getString(context, "enterPerId", ""));
                        jsonObject.put("name", mContainsEmojiEditText.getText().toString());
                        jsonObject.put("fuId", SharedPre.getfunctionId());
                        jsonObject.put("humanId", SharedPre.getHumanId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    OkHttp3Utils.getInstance().doPostJson("https://api.hiring-service.example/industry/function/save-v2/skill", "发布招聘-添加技能", jsonObject.toString(), new GsonObjectCallback<AddSkillBasicReq>() {
                        @Override
                        public void onUi(AddSkillBasicReq addSkillBasicReq) {
                            // State 0 closes the input dialog and rebuilds the chips with the new
                            // selected item last. State 4 shows the server message and leaves the
                            // dialog open; any other state only closes the progress dialog.
                            if (addSkillBasicReq.getState() == 0) {
                                bottomDialog.dismiss();
                                flSkill.removeAllViews();
                                SkillBasicReq.DataBean dataBean = new SkillBasicReq.DataBean();
                                dataBean.setSelect(true);
                                dataBean.setName(addSkillBasicReq.getData().getName());
                                dataBean.setSkillId(addSkillBasicReq.getData().getSkillId());
                                dataBean.setType(addSkillBasicReq.getData().getType());
                                data.add(dataBean);
                                setData(data);
                            } else if (addSkillBasicReq.getState() == 4) {
                                toastOnUi(addSkillBasicReq.getMsg());
                            }
                            dismissDialog();
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                            // On a network failure both the progress dialog and the input dialog
                            // close, and the typed name is lost.
                            dismissDialog();
                            bottomDialog.dismiss();

                        }
                    });

                }

            }
        });
        // Stretches the content to the full screen width, anchors the window to the bottom and
        // applies the BottomDialog_Animation style before showing it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }
}
