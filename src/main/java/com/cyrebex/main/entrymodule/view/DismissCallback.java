/*
 * A shared one-argument Kotlin function that accepts a Boolean, does nothing with it, and returns
 * Unit.
 */
package com.cyrebex.main.entrymodule.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissCallback extends Lambda implements Function1 {
    public static final DismissCallback INSTANCE = new DismissCallback();

    DismissCallback() {
        super(1);
    }

    public final void onDismiss(boolean dismissed) {}

    @Override
    public Object invoke(Object o) {
        // The cast throws if the argument is not a Boolean.
        onDismiss((Boolean) o);
        return Unit.INSTANCE;
    }
}
