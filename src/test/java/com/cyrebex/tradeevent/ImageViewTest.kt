/*
 * Checks the trade photo viewer twice. Tapping the first photo on a trade's detail screen must
 * start a viewer with a list holding just that image, at position 0. A viewer launched with two
 * images at position 1 must then page to the second.
 */
package com.cyrebex.tradeevent

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrebex.R
import com.cyrebex.binding.PostDetailBinding
import com.cyrebex.main.event.view.ImageViewActivity
import com.cyrebex.main.trade.repo.TradeDetailRepo
import com.cyrebex.main.trade.view.TradeDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A tapped trade photo opens full screen; the viewer opens at the tapped image of the list it is given. */
class ImageViewTest : TradeEventTest() {

    @Test
    fun aTappedPhotoOpensFullScreenAtItsPlace() {
        logIn()
        val trade = runBlocking { TradeDetailRepo().tradeDetail("1") {} }!!.data
        val detail = launch(TradeDetailActivity::class.java, Intent().putExtra("tradeData", trade))
        (bindingOf<PostDetailBinding>(detail).tradeItem.imagePager.getChildAt(0) as RecyclerView).row(0).performClick()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(arrayListOf(trade.tradePostImage[0].image) to 0,
            opened.getStringArrayListExtra("images") to opened.getIntExtra("position", -1))

        val images = arrayListOf(trade.tradePostImage[0].image, "/missing.png")
        val viewer = launch(ImageViewActivity::class.java,
            Intent().putExtra("images", images).putExtra("position", 1))
        val pager = viewer.findViewById<ViewPager2>(R.id.iv_event)
        // Two pages, with the current item at 1, the position that was passed in.
        assertEquals(2 to 1, pager.adapter!!.itemCount to pager.currentItem)
    }
}
