/*
 * Shows short-duration snackbars in a fixed error or success background color. Each one attaches a
 * callback object that passes true to the caller's function when the snackbar is dismissed. The
 * two entry points differ only in color and in the callback class they attach.
 */
package com.cyrebex.helper.util;

import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarUtils {
    public static final SnackbarUtils INSTANCE = new SnackbarUtils();

    private SnackbarUtils() {
    }

    /**
     * A null view throws NullPointerException instead of being ignored.
     */
    public static void showErrorSnackbar(String message, View view, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (view != null) {
            // Snackbar.make finds a suitable parent starting from view. A null callback is allowed
            // and simply makes dismissal do nothing.
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
            // The color replaces the default background of the snackbar's own view.
            snackbar.getView().setBackgroundColor(Color.parseColor("#dd5a5a"));
            snackbar.addCallback(new ErrorSnackbarCallback(callback));
            snackbar.show();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public static void showSuccessSnackbar(String message, View view, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackgroundColor(Color.parseColor("#87cc6c"));
            snackbar.addCallback(new SuccessSnackbarCallback(callback));
            snackbar.show();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
