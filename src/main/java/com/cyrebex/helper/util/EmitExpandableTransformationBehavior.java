/*
 * Animates the children of a ViewGroup that is laid out against a FloatingActionButton whenever
 * its expanded state changes. Each change builds one AnimatorSet of per-child scale and alpha
 * animators, each lasting 150 ms and started in 60 ms steps. Hiding shrinks the children to 0.4
 * and fades them out, beginning with the first child; showing grows them back to full size,
 * beginning with the last. ChildVisibilityAnimatorListener makes the container visible when an
 * expansion starts and invisible when a collapse ends.
 */
package com.cyrebex.helper.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import androidx.core.view.ViewGroupKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmitExpandableTransformationBehavior extends ExpandableTransformationBehavior {
    public EmitExpandableTransformationBehavior() {
        // defaults 3 sets bits 1 and 2, so both context and attrs reach the superclass as null.
        this(null, null, 3, null);
    }

    public EmitExpandableTransformationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmitExpandableTransformationBehavior(Context context, AttributeSet attrs, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? null : context, (defaults & 2) != 0 ? null : attrs);
    }

    private final void createHideAnimators(ViewGroup group, List<Animator> animationList) {
        int childCount = group.getChildCount();
        ArrayList<Long> delays = new ArrayList<>(childCount);
        // Each child starts 60 ms after the previous one.
        for (int i = 0; i < childCount; i++) {
            delays.add(60L * (long) i);
        }

        Sequence delaySequence = CollectionsKt.asSequence(delays);
        // A holder with a single target value animates from the view's current scale or alpha to
        // that value.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.4F);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.4F);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F);
        // Pairs every child with its start delay and builds one animator per child.
        List animators = SequencesKt.toList(SequencesKt.zip(ViewGroupKt.getChildren(group), delaySequence,
                new HideScaleAnimatorFactory(scaleX, scaleY, alpha)));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        animationList.add(set);
    }

    private final void createShowAnimators(ViewGroup group, boolean initialStateChange, List<Animator> animationList) {
        // When the passed flag is false, the children are first reset to the hidden look
        // (transparent, scale 0.4), so they grow from there rather than from their current state.
        if (!initialStateChange) {
            Iterator iterator = ViewGroupKt.getChildren(group).iterator();

            while (iterator.hasNext()) {
                View view = (View) iterator.next();
                view.setAlpha(0.0F);
                view.setScaleX(0.4F);
                view.setScaleY(0.4F);

            }
        }

        int childCount = group.getChildCount();
        ArrayList<Long> delays = new ArrayList<>(childCount);
        for (int i = 0; i < childCount; i++) {
            delays.add(60L * (long) i);
        }

        // Reversing the delays gives the last child the shortest wait; with three children they
        // start at 120, 60 and 0 ms in child order.
        Sequence delaySequence = CollectionsKt.asSequence(CollectionsKt.reversed(delays));
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1.0F);
        List animators = SequencesKt.toList(SequencesKt.zip(ViewGroupKt.getChildren(group), delaySequence,
                new ShowScaleAnimatorFactory(scaleX, scaleY, alpha)));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        animationList.add(set);
    }

    @Override
    protected AnimatorSet onCreateExpandedStateChangeAnimation(View dependency, View child, boolean expanded, boolean isAnimating) {
        // A child that is not a ViewGroup has no children to stagger, so an empty set is returned
        // and no visibility listener is attached.
        if (!(child instanceof ViewGroup)) {
            return new AnimatorSet();
        } else {
            ArrayList<Animator> animationList = new ArrayList<>();
            if (expanded) {
                this.createShowAnimators((ViewGroup) child, isAnimating, animationList);
            } else {
                this.createHideAnimators((ViewGroup) child, animationList);
            }

            AnimatorSet set = new AnimatorSet();
            set.playTogether(animationList);
            // The expanded flag fills both listener flags and the child fills both views, so one
            // listener reveals the child on expand and hides it on collapse.
            set.addListener(new ChildVisibilityAnimatorListener(expanded, child, expanded, child));
            return set;
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof FloatingActionButton && child instanceof ViewGroup;
    }
}
