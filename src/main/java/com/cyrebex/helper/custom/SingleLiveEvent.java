package com.cyrebex.helper.custom;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Delivers each value set through setValue to at most one observer. Observers added later, and all but
 * the first observer, do not receive a value that was already delivered.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    // Set when a new value is posted; cleared by the first observer that receives it.
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public SingleLiveEvent() {
        super();
    }

    public SingleLiveEvent(T value) {
        super(value);
    }

    @SuppressWarnings("unchecked")
    public SingleLiveEvent(Object value, int defaults, DefaultConstructorMarker marker) {
        // Bit 1 of defaults replaces value with null. The marker is ignored.
        this((T) ((defaults & 1) != 0 ? null : value));
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // compareAndSet makes delivery exactly-once even with several observers: the first
                // wrapper clears the flag and the rest drop the value.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }


    @Override
    public void setValue(T value) {
        // The flag is raised before the value is passed on, so any wrapper called for this value
        // already sees it set.
        pending.set(true);
        super.setValue(value);
    }

}
