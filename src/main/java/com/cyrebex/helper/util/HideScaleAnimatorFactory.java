package com.cyrebex.helper.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import k.d0.c.p;

/**
 * Makes one 150 ms animator for a child toward the shared end values, starting after that child's
 * delay.
 */
final class HideScaleAnimatorFactory extends k.d0.d.m_2 implements p {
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
    public Object h(Object view, Object delay) {
        return this.createAnimator((View) view, ((Number) delay).longValue());
    }

}
