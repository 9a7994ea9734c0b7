package com.cyrebex.helper.custom;

import androidx.lifecycle.s;
import androidx.lifecycle.y;
import androidx.lifecycle.z;

import java.util.concurrent.atomic.AtomicBoolean;

import k.d0.d.g_2;

/**
 * Delivers each value set through l to at most one observer. Observers added later, and all but
 * the first observer, do not receive a value that was already delivered.
 */
public final class SingleLiveEvent<T> extends y<T> {
    // Set when a new value is posted; cleared by the first observer that receives it.
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public SingleLiveEvent(T value) {
        super(value);
    }

    @SuppressWarnings("unchecked")
    public SingleLiveEvent(Object value, int defaults, g_2 marker) {
        // Bit 1 of defaults replaces value with null. The marker is ignored.
        this((T) ((defaults & 1) != 0 ? null : value));
    }

    @Override
    public void g(s owner, final z<? super T> observer) {
        super.g(owner, new z<T>() {
            @Override
            public void d(T value) {
                // compareAndSet makes delivery exactly-once even with several observers: the first
                // wrapper clears the flag and the rest drop the value.
                if (pending.compareAndSet(true, false)) {
                    observer.d(value);
                }
            }
        });
    }


    @Override
    public void l(T value) {
        // The flag is raised before the value is passed on, so any wrapper called for this value
        // already sees it set.
        pending.set(true);
        super.l(value);
    }

}
