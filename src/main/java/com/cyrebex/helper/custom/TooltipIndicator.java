/*
 * Draws one dot per pager page and recolours them on each page change. setViewPager builds the
 * dots from the adapter count at call time. select then paints the current index dark and all
 * others light, first for the current item and afterwards from the page listener.
 */
package com.cyrebex.helper.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot highlighted.
 */
public final class TooltipIndicator extends LinearLayout {

    public TooltipIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * With loop true the pager's position is taken modulo the page count.
     */
    public void setViewPager(ViewPager pager, Boolean loop) {
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        removeAllViews();
        // This is 8dp in pixels: at density 2.0 it is 16px, with 8px margins on each side, so
        // neighbouring dots sit 16px apart.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        select(pager.getCurrentItem(), count, loop);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position, count, loop);
            }
        });
    }

    private void select(int position, int count, Boolean loop) {
        // The count check avoids a modulo by zero. With 3 pages and loop true, position 4 gives 4
        // % 3 = 1, the second dot. With loop false, position 4 matches no dot and all stay light.
        int current = Boolean.TRUE.equals(loop) && count > 0 ? position % count : position;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(dot);
        }
    }
}
