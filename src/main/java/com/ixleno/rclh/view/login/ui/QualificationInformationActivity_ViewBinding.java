/*
 * Connects QualificationInformationActivity's annotated fields and click handler to its layout.
 * The constructor looks up each view by id, throwing if one is missing or of the wrong type, fills
 * thirteen view fields, and gives five clickable views a debouncing listener that passes the
 * clicked view to target.OnClick. It keeps those five views so unbind() can detach their
 * listeners. unbind() clears target first, so a second call throws.
 */
package com.ixleno.rclh.view.login.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.ContainsEmojiEditText;

public class QualificationInformationActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); unbind() uses this to detect a repeated call.
     */
    private QualificationInformationActivity target;

    /**
     * The clickable views are kept only so unbind() can remove their listeners.
     */
    private View view2131298928;
    private View view2131296790;
    private View view2131297701;
    private View view2131296558;
    private View view2131297276;

    @UiThread
    public QualificationInformationActivity_ViewBinding(QualificationInformationActivity target) {
        // The activity form searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualificationInformationActivity_ViewBinding(final QualificationInformationActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the exception thrown when the view is missing
        // or has another type.
        target.name = Utils.findRequiredViewAsType(source, R.id.farenxingming, "field 'name'", ContainsEmojiEditText.class);
        target.legalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'legalPerson'", ContainsEmojiEditText.class);
        target.jobTitle = Utils.findRequiredViewAsType(source, R.id.zhiwu, "field 'jobTitle'", ContainsEmojiEditText.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.danweirenzhengmingcheng, "field 'companyName'", ContainsEmojiEditText.class);
        target.registeredCapital = Utils.findRequiredViewAsType(source, R.id.registeredCapital, "field 'registeredCapital'", ContainsEmojiEditText.class);
        target.subjectType = Utils.findRequiredViewAsType(source, R.id.subjectType, "field 'subjectType'", ContainsEmojiEditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", ContainsEmojiEditText.class);
        target.dateOfEstablishment = Utils.findRequiredViewAsType(source, R.id.tv_dateOfEstablishment, "field 'dateOfEstablishment'", ContainsEmojiEditText.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", ContainsEmojiEditText.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'code'", ContainsEmojiEditText.class);
        target.jbxxbjzhang = Utils.findRequiredViewAsType(source, R.id.jbxxbjzhang, "field 'jbxxbjzhang'", TextView.class);
        target.jbxxbjxingbie = Utils.findRequiredViewAsType(source, R.id.jbxxbjxingbie, "field 'jbxxbjxingbie'", TextView.class);
        target.man_txt = Utils.findRequiredViewAsType(source, R.id.man_txt, "field 'man_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zhuyaohangye, "method 'OnClick'");
        view2131298928 = view;
        // The debouncing listener ignores further clicks on bound views until the main thread runs
        // its posted re-enable, so two taps in the same frame call OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.danweixingzhi, "method 'OnClick'");
        view2131296790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.man_lin, "method 'OnClick'");
        view2131297701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_sure, "method 'OnClick'");
        view2131296558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
        view2131297276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QualificationInformationActivity target = this.target;
        // A second call fails here, before any field is changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views go; the activity must not read them afterwards, which
        // is why onDestroy unbinds last.
        target.name = null;
        target.legalPerson = null;
        target.jobTitle = null;
        target.companyName = null;
        target.registeredCapital = null;
        target.subjectType = null;
        target.address = null;
        target.dateOfEstablishment = null;
        target.content = null;
        target.code = null;
        target.jbxxbjzhang = null;
        target.jbxxbjxingbie = null;
        target.man_txt = null;

        // Removing each listener drops the inner class's reference to target along with the view
        // reference.
        view2131298928.setOnClickListener(null);
        view2131298928 = null;
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
        view2131297701.setOnClickListener(null);
        view2131297701 = null;
        view2131296558.setOnClickListener(null);
        view2131296558 = null;
        view2131297276.setOnClickListener(null);
        view2131297276 = null;
    }
}
