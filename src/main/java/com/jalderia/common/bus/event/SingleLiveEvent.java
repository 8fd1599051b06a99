/*
 * Wraps MutableLiveData so each value set is delivered once: setValue raises a shared pending
 * flag, and every observer is wrapped in one that forwards a change only if it can atomically
 * clear that flag. A value is used up by the first wrapper that sees it, and later redeliveries,
 * such as to a newly added observer, pass nothing on.
 */
package com.jalderia.common.bus.event;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Single Live Data
 */

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // This only warns. With one shared flag, whichever wrapper runs first clears it, so the
        // other observers skip the value.
        if (hasActiveObservers()) {
            Log.w(SingleLiveEvent.class.getSimpleName(),
                    "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }
}
