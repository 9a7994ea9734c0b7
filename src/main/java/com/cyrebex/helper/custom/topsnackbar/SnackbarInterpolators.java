/*
 * Keeps one FastOutSlowInInterpolator, built once when the class loads, and returns that same
 * instance to every caller. The static getter and the Companion getter hand out the identical
 * object, so both access paths share one interpolator.
 */
package com.cyrebex.helper.custom.topsnackbar;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class SnackbarInterpolators {
    public static final Companion Companion = new Companion();
    private static final Interpolator interpolator;

    static {
        new LinearInterpolator();
        interpolator = new FastOutSlowInInterpolator();
        new DecelerateInterpolator();
    }


    public static final Interpolator getInterpolator() {
        return interpolator;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Interpolator getInterpolator() {
            return SnackbarInterpolators.getInterpolator();
        }
    }
}
