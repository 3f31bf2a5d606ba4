/*
 * LiveData that delivers each setValue to an observer once, so a value is not replayed when an
 * observer subscribes again. setValue raises the shared pending flag. Each wrapped observer
 * forwards a change only if it manages to clear that flag first.
 */
package com.github.gzuliyujiang.scaffold.basic;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import log.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * 注册唯一观察者，如果注册了两个或多个观察者，只有一个会被通知
     */
    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Logger.log("Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // compareAndSet lets only the first wrapper that sees the raised flag pass the
                // value on; other observers, and later deliveries of the same value, are dropped.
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
