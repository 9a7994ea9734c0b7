/*
 * A ViewPager that can block swipe paging and can size itself to the current page's height. Touch
 * handling is passed to ViewPager only while pagingEnabled is true, and onMeasure replaces the
 * height spec only while measureCurrentChildHeight is true; both flags start false.
 */
package com.cyrebex.helper.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

public final class CustomViewPager extends ViewPager {

    private boolean pagingEnabled = false;
    private boolean measureCurrentChildHeight = false;

    public CustomViewPager(@NotNull Context context,@NotNull AttributeSet  attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false without consulting the superclass lets touches reach the children and
        // keeps the pager from ever starting a drag.
        return pagingEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled ? super.onTouchEvent(event) : false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (measureCurrentChildHeight) {
            // Takes the child whose index equals the current page number.
            View child = getChildAt(getCurrentItem());
            if (child != null) {
                // The child is measured with an unspecified height so it reports its natural
                // height, which then becomes an exact height for the pager.
                child.measure(widthMeasureSpec,
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        child.getMeasuredHeight(), View.MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
