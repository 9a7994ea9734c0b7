package com.cyrebex.tradeevent

import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyrebex.R
import com.cyrebex.binding.CompanySearchBaseBinding
import com.cyrebex.binding.TradeListBinding
import com.cyrebex.main.trade.view.TradeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The trade tab lists the trade posts; a vote is sent and counted, an own post is deleted. */
class TradeListTest : TradeEventTest() {

    @Test
    fun theTradeTabListsVotesAndDeletes() {
        logIn()
        val list = DataBindingUtil.getBinding<CompanySearchBaseBinding>(host(TradeFragment()).requireView())!!.companyList
        waitUntil { list.adapter?.itemCount == 2 }

        // Newest first: Omar's boxes, then Sara's bike. A like after a dislike takes the dislike back.
        list.row(0).findViewById<View>(R.id.iv_dislike).performClick()
        waitUntil { list.row(0).findViewById<View>(R.id.iv_dislike).isSelected }
        list.row(0).findViewById<View>(R.id.iv_like).performClick()
        waitUntil { list.row(0).findViewById<View>(R.id.iv_like).isSelected }
        assertTrue(backend.records("likes").single { it["post_id"].asString == "2" }["type"].asBoolean)
        val row = DataBindingUtil.getBinding<TradeListBinding>(list.row(0))!!
        assertEquals("1" to "0", row.dateText.text.toString() to row.priceText.text.toString())

        // Options: another's post offers report; an own post offers delete instead.
        fun options(position: Int): List<Int> {
            list.row(position).findViewById<View>(R.id.iv_report).performClick()
            val card = DataBindingUtil.getBinding<TradeListBinding>(list.row(position))!!.apply { executePendingBindings() }.root
            return listOf(R.id.tv_report_post, R.id.tv_delete_post).map { card.findViewById<View>(it).visibility }
        }
        assertEquals(listOf(View.VISIBLE, View.GONE), options(0))
        assertEquals(listOf(View.GONE, View.VISIBLE), options(1))
        list.row(1).findViewById<View>(R.id.tv_delete_post).performClick()
        waitUntil { list.adapter?.itemCount == 1 }
        assertTrue(backend.records("trade_posts").none { it["id"].asString == "1" })
    }
}
