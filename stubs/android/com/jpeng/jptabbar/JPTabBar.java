// Stand-in for JPTabBar (com.jpeng.jptabbar), not served here: a row of tabs with badge dots, bound to a ViewPager.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.animate.AnimationType;

import java.util.ArrayList;
import java.util.List;

public class JPTabBar extends LinearLayout {

    private int[] titles = new int[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    private final List<View> badges = new ArrayList<>();
    private AnimationType animationType = AnimationType.NONE;
    private OnTabSelectListener listener;
    private ViewPager container;
    private int selected;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(int... titles) {
        this.titles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... normalIcons) {
        this.normalIcons = normalIcons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... selectedIcons) {
        this.selectedIcons = selectedIcons;
        return this;
    }

    public void generate() {
        removeAllViews();
        icons.clear();
        texts.clear();
        badges.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            column.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView text = new TextView(getContext());
            text.setText(getContext().getString(titles[i]));
            text.setTextSize(11);
            column.addView(text);
            tab.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            View badge = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFFFF3B30);
            badge.setBackground(dot);
            badge.setVisibility(GONE);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams((int) (8 * density), (int) (8 * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.leftMargin = (int) (14 * density);
            badgeParams.topMargin = (int) (4 * density);
            tab.addView(badge, badgeParams);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && listener.onInterruptSelect(index)) {
                        return;
                    }
                    if (container != null) {
                        container.setCurrentItem(index, false);
                    }
                    select(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            texts.add(text);
            badges.add(badge);
        }
        selected = -1;
        select(0);
    }

    public void setAnimation(AnimationType animationType) {
        this.animationType = animationType;
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setContainer(ViewPager pager) {
        container = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void showCircleBadge(int position) {
        badges.get(position).setVisibility(VISIBLE);
    }

    public void hideBadge(int position) {
        badges.get(position).setVisibility(GONE);
    }

    private void select(int index) {
        if (index == selected || index >= icons.size()) {
            return;
        }
        selected = index;
        for (int i = 0; i < icons.size(); i++) {
            int[] set = i == index ? selectedIcons : normalIcons;
            if (i < set.length) {
                icons.get(i).setImageResource(set[i]);
            }
            // Marks the title as selected but sets no colour, so it changes look only if its text
            // colour is a state list; the library switches titles between its normal and selected
            // colours.
            texts.get(i).setSelected(i == index);
        }
        if (animationType == AnimationType.SCALE2) {
            final ImageView icon = icons.get(index);
            icon.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).withEndAction(new Runnable() {
                @Override
                public void run() {
                    icon.animate().scaleX(1f).scaleY(1f).setDuration(150);
                }
            });
        }
        if (listener != null) {
            listener.onTabSelect(index);
        }
    }
}
