/*
 * Edits a job description in an EditText with a live character counter, prefilled from the
 * launching intent. Save validates the trimmed text and hands it back as the activity result,
 * while back finishes without setting any result.
 */
package com.ixleno.rclh.post.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.ContainsEmojiEditText;

import org.apache.commons.lang.StringUtils;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 岗位描述: edits the job description passed in under "data" and returns it (result 501) under
 * the same key, trimmed; at least 12 characters.
 */
@ContentView(R.layout.activity_job_description)
public class JobDescriptionActivity extends BaseActivity {

    @ViewInject(R.id.tv_center_title)
    TextView tvCenterTitle;
    @ViewInject(R.id.et_describe)
    ContainsEmojiEditText etDescribe;
    @ViewInject(R.id.tv_count)
    TextView tvCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvCenterTitle.setText("岗位描述");
        // The watcher is attached before the prefilled text is set below, so the counter already
        // shows the passed-in length when the screen opens.
        etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text's UTF-16 characters; "/1000" is only display text, and
                // no limit is enforced here.
                tvCount.setText(s.length() + "/1000");
            }
        });
        String description = getIntent().getStringExtra("data");
        if (StringUtils.isNotEmpty(description)) {
            etDescribe.setText(description);
        }
    }

    @Event({R.id.ll_back, R.id.ll_save})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                // Trimming first means whitespace alone counts as empty, and the 12-character
                // minimum is measured without surrounding spaces: "  招聘前台接待员工作  " has 9 characters
                // left after trimming and is rejected.
                String description = etDescribe.getText().toString().trim();
                if (StringUtils.isEmpty(description)) {
                    toastOnUi("请输入岗位描述");
                    return;
                }
                if (description.length() < 12) {
                    toastOnUi("岗位描述不能低于12个文字");
                    return;
                }
                setResult(501, new Intent().putExtra("data", description));
                finish();
                break;
        }
    }
}
