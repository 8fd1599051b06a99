/*
 * Fragment lifecycle callback that GlobalConfiguration.injectFragmentLifecycle adds to the
 * framework's list. Each override writes the fragment's toString followed by the step name at
 * debug level. onFragmentCreated also marks the fragment as retained, and onFragmentDestroyed
 * looks up a RefWatcher from the hosting activity's app component extras and passes the fragment
 * to it.
 */
package com.jalderia.zalratec.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.common.integration.cache.ClassKeyUtils;
import app.base.common.util.ActivityExtrasUtils;

import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

/**
 * Logs each fragment lifecycle step through Timber.d and hands destroyed fragments to LeakCanary.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // Timber.d produces output only if a Timber tree has been planted.
        Timber.d(f.toString() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // setRetainInstance(true) applies to every fragment reported here, with no per-fragment
        // opt-out, so each keeps its instance across configuration changes and is reported as
        // destroyed only when it is really destroyed.
        Timber.d(f.toString() + " - onFragmentCreated");

        //在配置变更时保留 Fragment 实例，避免重建
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        Timber.d(f.toString() + " - onFragmentStopped");
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        Timber.d(f.toString() + " - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Timber.d(f.toString() + " - onFragmentResumed");
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Timber.d(f.toString() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Timber.d(f.toString() + " - onFragmentDetached");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        // The RefWatcher is read from the activity's app component extras under the key built by
        // ClassKeyUtils.keepKey and used without a null check, so those extras must hold one for
        // every activity whose fragments are destroyed.
        Timber.d(f.toString() + " - onFragmentDestroyed");
        //获取该 Activity 的 RefWatcher
        RefWatcher refWatcher = (RefWatcher) ActivityExtrasUtils.getAppComponent(f.getActivity()).extras().get(ClassKeyUtils.keepKey(RefWatcher.class.getName()));
        //监听该 Fragment
        refWatcher.watch(f);
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.d(f.toString() + " - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        Timber.d(f.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Timber.d(f.toString() + " - onFragmentViewCreated");
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Timber.d(f.toString() + " - onFragmentViewDestroyed");
    }
}
