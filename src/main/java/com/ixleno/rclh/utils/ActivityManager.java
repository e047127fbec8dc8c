/*
 * Keeps a list of live activities, adding each one on creation and removing it on destruction, and
 * remembers the last resumed one. Only these three lifecycle callbacks do anything. removeAll
 * finishes every tracked activity that is not already finishing.
 */
package com.ixleno.rclh.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the open activities so that removeAll() can finish them (exit), and the one in front.
 * The Application registers
 * the instance with registerActivityLifecycleCallbacks(ActivityManager.getInstance()).
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    /**
     * Replaced on each resume and never cleared here, so an activity is still returned after it is
     * paused or destroyed, until another one resumes.
     */
    private Activity current;

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /** The activity that was resumed last. */
    public Activity getCurrentActivity() {
        return current;
    }

    public void removeAll() {
        // Loops over a copy because finishing an activity can lead to onActivityDestroyed removing
        // it from this same list.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing at once empties the list before the finished activities reach
        // onActivityDestroyed; their later remove calls then find nothing.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
