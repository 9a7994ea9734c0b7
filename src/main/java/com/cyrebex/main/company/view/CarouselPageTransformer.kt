/*
 * Shifts each ViewPager2 page against its scroll position so neighbouring pages peek in beside the
 * current one, mirroring the shift for right-to-left layouts.
 */
package com.cyrebex.main.company.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

internal class CarouselPageTransformer(private val offset: Int, private val pageMargin: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // The page sits inside the pager's internal RecyclerView, so its grandparent is the
        // ViewPager2.
        val viewPager = page.parent.parent as ViewPager2
        // With offset 20 and pageMargin 10, a page one step to the right (position 1) shifts by
        // -50px toward the centre.
        val pageOffset = -(offset * 2 + pageMargin) * position
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -pageOffset
            } else {
                page.translationX = pageOffset
            }
        } else {
            page.translationY = pageOffset
        }
    }

}
