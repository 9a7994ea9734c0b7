/*
 * Shifts each ViewPager2 page toward the current one so that neighbouring pages peek in. The shift
 * is -(2 × offset + pageMargin) × position. It applies on X for horizontal pagers, negated in
 * right-to-left layouts, and on Y otherwise. For example, offset 20, margin 10 and position 1 give
 * -50 px.
 */
package com.cyrebex.main.company.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

internal class PagerTransformer(private val offset: Int, private val pageMargin: Int) :
    ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // The page's parent is ViewPager2's internal RecyclerView, whose parent is the pager
        // itself.
        val viewPager = page.parent.parent as ViewPager2

        val viewManipulations: Float =
            -(offset * 2 + pageMargin) * position

        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (isRtl(viewPager)) {
                page.translationX = -viewManipulations
            } else {
                page.translationX = viewManipulations
            }
        } else {
            page.translationY = viewManipulations
        }
    }

    private fun isRtl(viewPager: ViewPager2): Boolean {
        return ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL
    }

}
