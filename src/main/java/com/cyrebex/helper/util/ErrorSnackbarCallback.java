/*
 * Adapts a Kotlin one-argument function to a Snackbar listener, so the caller's function runs with
 * true whenever the snackbar is dismissed, whatever the dismissal event.
 */
package com.cyrebex.helper.util;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorSnackbarCallback extends Snackbar.Callback {
    final Function1 callback;

    ErrorSnackbarCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        // A null function is allowed; dismissal then does nothing.
        Function1 function1 = this.callback;
        if (function1 != null) {
            Unit unit = (Unit) function1.invoke(Boolean.TRUE);
        }
    }

    @Override
    public void onShown(Snackbar snackbar) {
    }
}
