/*
 * Hosts four tabs above one frame, each tab a header row made of a label and an indicator view,
 * and switches between four child fragments. A tap on a row goes through onViewClicked to
 * setTabSelection, which opens one transaction, hides every child created so far, resets all
 * headers, then creates the chosen child on first use, shows it and highlights its header before
 * committing. The child fragment fields are shared state that lives as long as this fragment: each
 * child is added once and then reused. The first tab is selected as soon as the view is built.
 */
package com.ixleno.rclh.updateModule.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixleno.rclh.R;

public class FeedbackFragment extends Fragment {
    @BindView(R.id.tv_type_zero)
    TextView tvTypeZero;
    @BindView(R.id.view_type_zero)
    View viewTypeZero;
    @BindView(R.id.ll_type_zero)
    LinearLayout llTypeZero;
    @BindView(R.id.tv_type_one)
    TextView tvTypeOne;
    @BindView(R.id.view_type_one)
    View viewTypeOne;
    @BindView(R.id.ll_type_one)
    LinearLayout llTypeOne;
    @BindView(R.id.tv_type_two)
    TextView tvTypeTwo;
    @BindView(R.id.view_type_two)
    View viewTypeTwo;
    @BindView(R.id.ll_type_two)
    LinearLayout llTypeTwo;
    @BindView(R.id.tv_type_three)
    TextView tvTypeThree;
    @BindView(R.id.view_type_three)
    View viewTypeThree;
    @BindView(R.id.ll_type_three)
    LinearLayout llTypeThree;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; null until onCreateView runs.
     */
    Unbinder unbinder;
    private PendingFragment pendingFragment;
    private TakeTheInterviewFragment takeTheInterviewFragment;
    private AlreadyPassedFragment alreadyPassedFragment;
    private CompletedFragment completedFragment;
    /**
     * Reassigned at the start of each setTabSelection; hideFragments relies on it already holding
     * that call's open transaction.
     */
    private FragmentTransaction transaction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_feedback, null, false);
        // Binding has to come before initView, because setTabSelection writes to the bound header
        // views and would hit null fields otherwise.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Selects tab 0 while the view is built, so a child is shown before any tap.
        setTabSelection(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields but keeps the child fragment fields, so a rebuilt view shows
        // the existing children again instead of adding new ones.
        unbinder.unbind();
    }

    /**
     * Each header row maps to its tab index from 0 to 3; an id not listed in the switch changes
     * nothing.
     */
    @OnClick({R.id.ll_type_zero, R.id.ll_type_two, R.id.ll_type_three, R.id.ll_type_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type_zero:
                setTabSelection(0);
                break;
            case R.id.ll_type_one:
                setTabSelection(1);
                break;
            case R.id.ll_type_two:
                setTabSelection(2);
                break;
            case R.id.ll_type_three:
                setTabSelection(3);
                break;
        }
    }

    private void setTabSelection(int index) {
        // Goes through the activity's support fragment manager, so getActivity must be non-null
        // when this runs.
        transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Hide and reset first, so after the switch only one child is visible and only one header
        // is bold; an index outside 0 to 3 commits with every child hidden and no header
        // highlighted.
        hideFragments();
        resetTab();
        switch (index) {
            case 0:
                // Created and added only on the first selection; on later selections only show
                // runs, so the child keeps its state.
                if (pendingFragment == null) {
                    pendingFragment = new PendingFragment();
                    transaction.add(R.id.fl_main, pendingFragment);
                }
                transaction.show(pendingFragment);
                tvTypeZero.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewTypeZero.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (takeTheInterviewFragment == null) {
                    takeTheInterviewFragment = new TakeTheInterviewFragment();
                    transaction.add(R.id.fl_main, takeTheInterviewFragment);
                }
                transaction.show(takeTheInterviewFragment);
                tvTypeOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewTypeOne.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (alreadyPassedFragment == null) {
                    alreadyPassedFragment = new AlreadyPassedFragment();
                    transaction.add(R.id.fl_main, alreadyPassedFragment);
                }
                transaction.show(alreadyPassedFragment);
                tvTypeTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewTypeTwo.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (completedFragment == null) {
                    completedFragment = new CompletedFragment();
                    transaction.add(R.id.fl_main, completedFragment);
                }
                transaction.show(completedFragment);
                tvTypeThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewTypeThree.setVisibility(View.VISIBLE);
                break;
        }
        // The hide, add and show steps take effect together once the manager runs this commit.
        transaction.commit();
    }

    /**
     * Hides only the children already created; a null field means that child was never added to
     * the transaction.
     */
    private void hideFragments() {
        if (pendingFragment != null) {
            transaction.hide(pendingFragment);
        }
        if (takeTheInterviewFragment != null) {
            transaction.hide(takeTheInterviewFragment);
        }
        if (alreadyPassedFragment != null) {
            transaction.hide(alreadyPassedFragment);
        }
        if (completedFragment != null) {
            transaction.hide(completedFragment);
        }
    }

    //重置line
    private void resetTab() {
        // Every label goes back to normal weight and every indicator to INVISIBLE, which keeps its
        // space so the header row does not shift between tabs.
        tvTypeZero.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewTypeZero.setVisibility(View.INVISIBLE);

        tvTypeOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewTypeOne.setVisibility(View.INVISIBLE);

        tvTypeTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewTypeTwo.setVisibility(View.INVISIBLE);

        tvTypeThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewTypeThree.setVisibility(View.INVISIBLE);
    }
}
