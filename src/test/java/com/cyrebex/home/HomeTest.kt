/*
 * Exercises the home tab and the screens reached from it. Each screen is started through
 * LoggedInTest.start with the extras its callers pass, and is read through its data binding.
 * Results are checked on the intent each screen starts, taken with started(), and on backend
 * records. row() settles the looper and waits for a list row before returning that row's binding.
 * settle(1100) runs the looper clock on after typing, so the text typed into a search field gets
 * searched.
 */
package com.cyrebex.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyrebex.R
import com.cyrebex.binding.FeaturedDiscountBinding
import com.cyrebex.binding.FeaturedDiscountHomeItemBinding
import com.cyrebex.binding.ForumListBinding
import com.cyrebex.binding.HomeBinding
import com.cyrebex.binding.SearchBarBinding
import com.cyrebex.binding.SearchListBinding
import com.cyrebex.data.model.response.CompanyListModel
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.main.company.view.AddReviewActivity
import com.cyrebex.main.forum.view.AddForumActivity
import com.cyrebex.main.forum.view.ForumDetailActivity
import com.cyrebex.main.home.view.DiscountDetailActivity
import com.cyrebex.main.home.view.HomeFragment
import com.cyrebex.main.home.view.QuickReviewActivity
import com.cyrebex.main.home.view.SearchActivity
import com.cyrebex.main.home.view.SelectTopicActivity
import com.cyrebex.main.trade.view.TradeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HomeTest : LoggedInTest() {

    /** The dashboard fills its sections; a like on a post reaches the server; a discount opens. */
    @Test
    fun homeShowsTheDashboardLikesAPostAndOpensADiscount() {
        val home = mainTab(HomeFragment::class.java)
        val host = home.requireActivity()
        val b = DataBindingUtil.getBinding<HomeBinding>(home.requireView())!!
        // the main screen hands the community's name over once the profile arrives
        waitUntil { b.titleText.text.isNotEmpty() }
        assertEquals("Palm Gardens", b.titleText.text.toString())
        // The first row of recyclerThree is a forum post card with like and dislike icons.
        val post = row<ViewDataBinding>(b.recyclerThree)
        post.root.findViewById<android.view.View>(R.id.iv_like).performClick()
        // The like is stored with kind "forum" and user_id "1"; the wait ends once such a record
        // exists.
        waitUntil { backend.records("likes").any { it["kind"].asString == "forum" && it["user_id"].asString == "1" } }
        // The vote already cast sends nothing again, so a dislike then shows 0 likes and 1 dislike, as the server holds
        fun count(icon: Int) = row<ViewDataBinding>(b.recyclerThree).root.findViewById<View>(icon)
            .let { v -> ((v.parent as ViewGroup).run { getChildAt(indexOfChild(v) + 1) } as TextView).text.toString() }
        // The count must read 1 before the second tap, so that tap lands on a post already liked.
        waitUntil { count(R.id.iv_like) == "1" }
        post.root.findViewById<View>(R.id.iv_like).performClick()
        val tapped = System.currentTimeMillis()
        waitUntil { System.currentTimeMillis() - tapped > 500 } // an answer to anything sent arrives meanwhile
        post.root.findViewById<View>(R.id.iv_dislike).performClick()
        waitUntil { count(R.id.iv_dislike) == "1" }
        assertEquals("0", count(R.id.iv_like))
        // The first featured discount card must start DiscountDetailActivity with discountId "1".
        row<FeaturedDiscountHomeItemBinding>(b.recyclerTwo).cardView.performClick()
        val next = started(host)
        assertEquals(DiscountDetailActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("discountId"))
    }

    /** Typing finds the company, and a tap hands it to the review screen in quick mode. */
    @Test
    fun quickReviewFindsACompanyAndHandsItToTheReviewScreen() {
        // isQuick true starts the screen in quick mode, and the flag must reach AddReviewActivity
        // unchanged.
        val a = start(QuickReviewActivity::class.java, bundleOf("isQuick" to true))
        val b = bindingOf<SearchListBinding>(a)
        b.searchInput.setText("Bean")
        settle(1100)
        // count = 1 makes row() wait until at least one search result is listed.
        row<ViewDataBinding>(b.resultList, count = 1).root.performClick()
        val next = started(a)
        assertEquals(AddReviewActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra("isQuick", false))
        // The chosen company travels whole as a Serializable under "companyData", so its name is
        // read from the extra.
        assertEquals("Bean There Cafe", (next.getSerializableExtra("companyData") as CompanyListModel.Data.Company).companyName)
    }

    /** The forum search lists matching posts and opens one. */
    @Test
    fun forumSearchOpensAMatchingPost() {
        // With isForum true the screen searches forum posts; the next test leaves it out and gets
        // trades.
        val a = start(SearchActivity::class.java, bundleOf("isForum" to true))
        val b = bindingOf<SearchBarBinding>(a)
        b.etSearch.setText("keys")
        settle(1100)
        row<ViewDataBinding>(b.rvList).root.performClick()
        val next = started(a)
        assertEquals(ForumDetailActivity::class.java.name, next.component!!.className)
        // The matching post goes over whole under "forumData".
        assertEquals("Found a set of keys", (next.getSerializableExtra("forumData") as PostListModel.Data.ForumPost).title)
    }

    /** Without isForum the same screen searches trades. */
    @Test
    fun tradeSearchOpensAMatchingTrade() {
        val a = start(SearchActivity::class.java)
        val b = bindingOf<SearchBarBinding>(a)
        b.etSearch.setText("bike")
        settle(1100)
        row<ViewDataBinding>(b.rvList).root.performClick()
        val next = started(a)
        assertEquals(TradeDetailActivity::class.java.name, next.component!!.className)
        assertEquals("Kids bike for sale", (next.getSerializableExtra("tradeData") as TradeListModel.Data).title)
    }

    /** The discount shows, and "View voucher" uses the coupon and shows its code. */
    @Test
    fun discountDetailUsesTheCoupon() {
        val a = start(DiscountDetailActivity::class.java, bundleOf("discountId" to "1"))
        val b = bindingOf<FeaturedDiscountBinding>(a)
        // The discount binding stays null until the answer arrives.
        waitUntil { b.discount != null }
        assertEquals("Breakfast for two", b.discount!!.data.title)
        // No visible TextView may read exactly "null null".
        assertNull(a.window.decorView.first(TextView::class.java) { it.isShown && it.text.toString() == "null null" })
        // The tap on btnAddToCalendar must store a coupon use.
        b.toolbar.btnAddToCalendar.performClick()
        waitUntil { backend.records("coupon_uses").isNotEmpty() }
        // snackbar() settles the looper before it reads, so the wait retries until the code shows.
        waitUntil { snackbar(a) == "PALM25" }
    }

    /** The quick-create post starts by choosing the topic. */
    @Test
    fun selectTopicHandsTheTopicToTheNewPostScreen() {
        val a = start(SelectTopicActivity::class.java)
        // Tapping the first topic row passes that Forum object to AddForumActivity under
        // "forumData".
        row<ViewDataBinding>(bindingOf<ForumListBinding>(a).forumList).root.performClick()
        val next = started(a)
        assertEquals(AddForumActivity::class.java.name, next.component!!.className)
        assertEquals("General", (next.getSerializableExtra("forumData") as PostListModel.Data.Forum).name)
    }
}
