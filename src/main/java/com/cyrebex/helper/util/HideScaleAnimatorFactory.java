/*
 * Turns a (child view, delay) pair from Kotlin's zip into an ObjectAnimator that runs the three
 * holders on that view for 150 ms, starting after the delay. The same holders are reused for every
 * child.
 */
package com.cyrebex.helper.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class HideScaleAnimatorFactory extends Lambda implements Function2 {
    final PropertyValuesHolder scaleX;
    final PropertyValuesHolder scaleY;
    final PropertyValuesHolder alpha;

    HideScaleAnimatorFactory(PropertyValuesHolder scaleX, PropertyValuesHolder scaleY, PropertyValuesHolder alpha) {
        super(2);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
    }

    public final ObjectAnimator createAnimator(View view, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, this.scaleX, this.scaleY, this.alpha);
        animator.setDuration(150L);
        animator.setStartDelay(delay);
        return animator;
    }

    @Override
    public Object invoke(Object view, Object delay) {
        return this.createAnimator((View) view, ((Number) delay).longValue());
    }

}
