package com.jalderia.common.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalderia.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities (BaseApplication registers it for every activity's lifecycle) and
 * the screen changes the app makes through it. Callers use several names for the same two moves,
 * opening a screen and closing every screen of a class; each is kept here.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();
    /** Live activities, oldest first. */
    private final List<Activity> activities = new ArrayList<>();
    /** The activity last resumed and not yet paused, if any. */
    private Activity currentActivity;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public static AppManager instance() {
        return INSTANCE;
    }

    /**
     * Starts the intent from the top activity, or from the application in a new task when none is
     * alive.
     */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            Context app = BaseApplication.getInstance();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        Context from = getTopActivity() != null ? getTopActivity() : BaseApplication.getInstance();
        startActivity(new Intent(from, activityClass));
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(activityClass);
    }

    public void launchActivity(Class<?> activityClass) {
        startActivity(activityClass);
    }

    public void navigateTo(Class<?> activityClass) {
        startActivity(activityClass);
    }

    public void pushActivityReplacing(Class<?> activityClass) {
        startActivity(activityClass);
    }

    public void popActivity(Class<?> activityClass) {
        startActivity(activityClass);
    }

    public void navigateToIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Finishes every live activity of the class.
     */
    public void killActivity(Class<?> activityClass) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> activityClass) {
        killActivity(activityClass);
    }

    public void replaceActivity(Class<?> activityClass) {
        killActivity(activityClass);
    }

    /**
     * Finishes every live activity except those of the class kept.
     */
    public void finishOtherActivities(Class<?> keptClass) {
        for (Activity activity : snapshot()) {
            if (!activity.getClass().equals(keptClass)) {
                activity.finish();
            }
        }
    }

    /**
     * True while an activity of the class is alive and not finishing.
     */
    public boolean isActivityAlive(Class<?> activityClass) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(activityClass) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The activity in front: the one resumed now, else the newest live one, else null.
     */
    public synchronized Activity getTopActivity() {
        dropStale();
        if (currentActivity != null) return currentActivity;
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    private synchronized List<Activity> snapshot() {
        dropStale();
        return new ArrayList<>(activities);
    }

    /**
     * Forgets activities of an earlier application instance (one made again in the same process,
     * as a test runner does); on a device there is one per process and nothing is dropped.
     */
    private void dropStale() {
        BaseApplication app = BaseApplication.getInstance();
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getApplication() != app) activities.remove(i);
        }
        if (currentActivity != null && currentActivity.getApplication() != app) {
            currentActivity = null;
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        currentActivity = activity;
        // the resumed activity moves to the top of the stack
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
