/*
 * Shrinks ViewPager2 pages vertically by distance from centre: position 0 keeps full height,
 * position ±1 drops to 0.85.
 */
package com.cyrebex.main.trade.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

object ScaleTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val absPos = abs(position)
        page.scaleY = (0.85f + (1 - absPos) * 0.15f).toFloat()
    }
}
