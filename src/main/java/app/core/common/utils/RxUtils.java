package app.core.common.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.subjects.CompletableSubject;

import org.reactivestreams.Publisher;

/**
 * Ties a request to its screen: composed into a stream, it ends the stream (without an error)
 * when the view's lifecycle reaches ON_DESTROY, so no result reaches a destroyed screen. A view
 * that is not a LifecycleOwner, or one already destroyed when the stream is composed, is handled
 * as follows: no owner - the stream runs unchanged; destroyed - the stream ends at once.
 */
public class RxUtils {

    public static <T> LifecycleTransformer<T> bindToLifecycle(Object view) {
        return new LifecycleTransformer<>(destroyed(view));
    }

    public static <T> LifecycleTransformer<T> bindLifecycle(Object view) {
        return bindToLifecycle(view);
    }

    public static <T> LifecycleTransformer<T> applyLifecycle(Object view) {
        return bindToLifecycle(view);
    }

    /**
     * Completes when view's lifecycle is destroyed; never, when view has no lifecycle.
     */
    public static Completable destroyed(Object view) {
        if (!(view instanceof LifecycleOwner)) {
            return Completable.never();
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return Completable.complete();
        }
        CompletableSubject subject = CompletableSubject.create();
        lifecycle.addObserver(new DestroyObserver(lifecycle, subject));
        return subject;
    }

    /**
     * Completes its subject at ON_DESTROY and then stops observing.
     */
    public static class DestroyObserver implements LifecycleObserver {
        private final Lifecycle lifecycle;
        private final CompletableSubject subject;

        DestroyObserver(Lifecycle lifecycle, CompletableSubject subject) {
            this.lifecycle = lifecycle;
            this.subject = subject;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            lifecycle.removeObserver(this);
            subject.onComplete();
        }
    }

    /**
     * Ends any kind of stream when the given signal completes.
     */
    public static class LifecycleTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>,
            SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
        private final Completable until;

        LifecycleTransformer(Completable until) {
            this.until = until;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.takeUntil(until.toObservable());
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.takeUntil(until.toFlowable());
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.toObservable().takeUntil(until.<T>toObservable())
                    .concatWith(Observable.<T>never()).firstOrError();
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream.takeUntil(until.toMaybe());
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return Completable.ambArray(upstream, until);
        }
    }
}
