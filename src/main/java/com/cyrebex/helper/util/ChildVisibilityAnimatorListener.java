/*
 * Switches the visibility of an expandable view at the edges of its animation: the view is shown
 * when the animation starts if requested, and hidden when a collapse ends.
 * EmitExpandableTransformationBehavior passes the same view and the same expanded flag for both
 * pairs of fields.
 */
package com.cyrebex.helper.util;

import android.animation.Animator;
import android.view.View;

public final class ChildVisibilityAnimatorListener implements Animator.AnimatorListener {
    /**
     * True when the animation expands; only a collapse (false) hides hideView at the end.
     */
    final boolean expanded;
    final View hideView;
    final boolean showOnStart;
    final View showView;

    public ChildVisibilityAnimatorListener(
            boolean expanded,
            View hideView, boolean showOnStart, View showView) {
        this.expanded = expanded;
        this.hideView = hideView;
        this.showOnStart = showOnStart;
        this.showView = showView;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The collapsed view keeps its layout space.
        if (!this.expanded) {
            this.hideView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // The children can be seen while they animate in.
        if (this.showOnStart) {
            this.showView.setVisibility(View.VISIBLE);
        }

    }


}
