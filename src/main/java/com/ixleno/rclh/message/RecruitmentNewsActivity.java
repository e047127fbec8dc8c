/*
 * Hosts four recruitment-message tabs, each a fragment shown in fl_content. onCreate sets the
 * title from the jobAttribute extra and then from the stored state, opens the tab chosen by the
 * page extra, and wires the four tab layouts to onClick. The startup switch and onClick follow the
 * same steps: show the chosen tab's indicator text, remove every tab fragment created before, and
 * commit a new fragment that carries jobAttribute as an argument. The manager and transaction
 * fields are reassigned on every switch.
 */
package com.ixleno.rclh.message;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.message.fragment.BeViewedFragment;
import com.ixleno.rclh.message.fragment.CompletedFragment;
import com.ixleno.rclh.message.fragment.DeliveredFragment;
import com.ixleno.rclh.message.fragment.ToBeEvaluatedFragment;
import com.ixleno.rclh.utils.SharedPre;

import org.apache.commons.lang.StringUtils;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_recruitment_news)
public class RecruitmentNewsActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.qzxxlbytd1)
    TextView qzxxlbytd1;

    @ViewInject(R.id.qzxxlbytd)
    RelativeLayout qzxxlbytd;

    @ViewInject(R.id.qzxxlbbck1)
    TextView qzxxlbbck1;

    @ViewInject(R.id.qzxxlbbck)
    RelativeLayout qzxxlbbck;

    @ViewInject(R.id.qzxxlbmsz1)
    TextView qzxxlbmsz1;

    @ViewInject(R.id.qzxxlbmsz)
    RelativeLayout qzxxlbmsz;

    @ViewInject(R.id.qzxxlbywc1)
    TextView qzxxlbywc1;

    @ViewInject(R.id.qzxxlbywc)
    RelativeLayout qzxxlbywc;

    /**
     * Each field holds the last instance created for its tab, or null if that tab was never
     * opened; hideFragment removes the ones that are set.
     */
    private DeliveredFragment deliveredFragment;//已投递
    private BeViewedFragment beViewedFragment;//被查看
    private ToBeEvaluatedFragment toBeEvaluatedFragment;//待评
    private CompletedFragment completedFragment;//已完成
    @ViewInject(R.id.fl_content)
    FrameLayout flContent;

    /**
     * The starting tab, 1 to 4, from the page extra, defaulting to 1; it is read only in onCreate.
     */
    int stateType;
    /**
     * Passed into every tab fragment's arguments. After onCreate it holds 0, 1 or 2 when the
     * stored state set it, and otherwise whatever the extra held, possibly null.
     */
    String jobAttribute;
    @ViewInject(R.id.back)
    ImageView backImage;
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //  0=招聘 1=急聘 2=猎聘
        jobAttribute = getIntent().getStringExtra("jobAttribute");
        // isNotEmpty guards against a missing or empty extra; in that case the title keeps its
        // layout text unless the stored state sets it below.
        if (StringUtils.isNotEmpty(jobAttribute)) {
            if (jobAttribute.equals("0")) {
                titleBiaoti.setText("招聘消息");
            }
            if (jobAttribute.equals("1")) {
                titleBiaoti.setText("急聘消息");
            }
            if (jobAttribute.equals("2")) {
                titleBiaoti.setText("猎聘消息");
            }
        }


        // This runs after the extra, so a stored state of 2, 3 or 4 overrides both the title and
        // jobAttribute. For example, extra "0" with state "3" ends with jobAttribute "1" and the
        // title 急聘消息. Any other state keeps the values taken from the extra.
        String st = SharedPre.getstate();//2: 招聘  3 急聘  4猎聘
        switch (st) {
            case "2": //招聘
                jobAttribute = "0"; //岗位类型：0=招聘，1=急聘，2=猎聘
                titleBiaoti.setText("招聘消息");
                break;
            case "3": //急聘
                jobAttribute = "1"; //岗位类型：0=招聘，1=急聘，2=猎聘
                titleBiaoti.setText("急聘消息");
                break;
            case "4": //猎聘
                jobAttribute = "2"; //岗位类型：0=招聘，1=急聘，2=猎聘
                titleBiaoti.setText("猎聘消息");
                break;
        }

        // This transaction is used only by the page switch below. A page value outside 1 to 4
        // commits nothing, and fl_content stays empty.
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();

        qzxxlbytd.setOnClickListener(this);
        qzxxlbbck.setOnClickListener(this);
        qzxxlbmsz.setOnClickListener(this);
        qzxxlbywc.setOnClickListener(this);

        // Page 1 opens BeViewedFragment under the qzxxlbytd tab, 2 opens CompletedFragment under
        // qzxxlbbck, 3 opens DeliveredFragment under qzxxlbmsz and 4 opens ToBeEvaluatedFragment
        // under qzxxlbywc; onClick pairs the same fragments with the same tabs.
        stateType = getIntent().getIntExtra("page", 1);
        switch (stateType) {
            case 1:
                qzxxlbytd1.setVisibility(View.VISIBLE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.GONE);
                // No fragment field is set yet in onCreate, so this removes nothing, and replace
                // alone puts the first fragment in place.
                hideFragment(transaction);
                beViewedFragment = new BeViewedFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("jobAttribute", jobAttribute);
                beViewedFragment.setArguments(bundle1);
                transaction.replace(R.id.fl_content, beViewedFragment);
                transaction.commit();
                break;
            case 2:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.VISIBLE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.GONE);
                hideFragment(transaction);
                completedFragment = new CompletedFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("jobAttribute", jobAttribute);
                completedFragment.setArguments(bundle2);
                transaction.replace(R.id.fl_content, completedFragment);
                transaction.commit();
                break;

            case 3:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.VISIBLE);
                qzxxlbywc1.setVisibility(View.GONE);
                hideFragment(transaction);
                deliveredFragment = new DeliveredFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("jobAttribute", jobAttribute);
                deliveredFragment.setArguments(bundle3);
                transaction.replace(R.id.fl_content, deliveredFragment);
                transaction.commit();
                break;

            case 4:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.VISIBLE);
                hideFragment(transaction);
                toBeEvaluatedFragment = new ToBeEvaluatedFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putString("jobAttribute", jobAttribute);
                toBeEvaluatedFragment.setArguments(bundle4);
                transaction.replace(R.id.fl_content, toBeEvaluatedFragment);
                transaction.commit();
                break;
        }


        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Both are replaced on each tab switch, because a FragmentTransaction can be committed only
     * once.
     */
    private FragmentManager manager;
    private FragmentTransaction transaction;

    /**
     * Handles only the four tab layouts registered in onCreate. Each click begins a new
     * transaction, since the one from onCreate has already been committed.
     */
    @Override
    public void onClick(View view) {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        switch (view.getId()) {
            case R.id.qzxxlbytd:
                qzxxlbytd1.setVisibility(View.VISIBLE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.GONE);
                // Clicking the tab already shown still removes its fragment and commits a new
                // instance, so that tab's content is rebuilt from scratch.
                hideFragment(transaction);
                beViewedFragment = new BeViewedFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("jobAttribute", jobAttribute);
                beViewedFragment.setArguments(bundle1);
                transaction.replace(R.id.fl_content, beViewedFragment);
                transaction.commit();
                break;

            case R.id.qzxxlbbck:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.VISIBLE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.GONE);
                hideFragment(transaction);
                completedFragment = new CompletedFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("jobAttribute", jobAttribute);
                completedFragment.setArguments(bundle2);
                transaction.replace(R.id.fl_content, completedFragment);
                transaction.commit();
                break;

            case R.id.qzxxlbmsz:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.VISIBLE);
                qzxxlbywc1.setVisibility(View.GONE);
                hideFragment(transaction);
                deliveredFragment = new DeliveredFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("jobAttribute", jobAttribute);
                deliveredFragment.setArguments(bundle3);
                transaction.replace(R.id.fl_content, deliveredFragment);
                transaction.commit();
                break;

            case R.id.qzxxlbywc:
                qzxxlbytd1.setVisibility(View.GONE);
                qzxxlbbck1.setVisibility(View.GONE);
                qzxxlbmsz1.setVisibility(View.GONE);
                qzxxlbywc1.setVisibility(View.VISIBLE);
                hideFragment(transaction);
                toBeEvaluatedFragment = new ToBeEvaluatedFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putString("jobAttribute", jobAttribute);
                toBeEvaluatedFragment.setArguments(bundle4);
                transaction.replace(R.id.fl_content, toBeEvaluatedFragment);
                transaction.commit();
                break;

        }
    }


    //隐藏
    private void hideFragment(FragmentTransaction transaction) {
        // Removes, rather than hides, every tab fragment created so far, and the caller's replace
        // on fl_content adds the new one in the same commit. The references stay set after
        // removal, so later switches pass them to remove again.
        if (deliveredFragment != null) {
            transaction.remove(deliveredFragment);
        }
        if (beViewedFragment != null) {
            transaction.remove(beViewedFragment);
        }
        if (toBeEvaluatedFragment != null) {
            transaction.remove(toBeEvaluatedFragment);
        }
        if (completedFragment != null) {
            transaction.remove(completedFragment);
        }
    }


}
