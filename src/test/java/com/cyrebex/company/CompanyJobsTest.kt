package com.cyrebex.company

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrebex.AppTest
import com.cyrebex.R
import com.cyrebex.binding.CompanyDetailBinding
import com.cyrebex.binding.CompanyListBinding
import com.cyrebex.binding.InputFormBinding
import com.cyrebex.main.company.view.AddCompanyActivity
import com.cyrebex.main.company.view.AddReviewActivity
import com.cyrebex.main.company.view.CategoryInnerPageActivity
import com.cyrebex.main.company.view.CompanyDetailActivity
import com.cyrebex.main.company.view.CompanyFragment
import com.cyrebex.main.company.view.FavCompanyActivity
import com.cyrebex.main.entrymodule.view.BottomSheetListFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import java.io.File
import java.time.Duration

/** The companies tab and the screens it opens, driven against the backend stand-in. */
class CompanyJobsTest : AppTest() {

    companion object {
        /** Nine more companies (ids 4-12, not featured) than the seed has, so the list has a second page. */
        @BeforeClass
        @JvmStatic
        fun moreCompanies() {
            val seed = JsonParser().parse(File(BackendServer.SEED).readText()).asJsonObject
            val companies = seed.getAsJsonArray("companies")
            // Each copy comes from the third company, so it shares that company's category and
            // texts but has its own id. With the seed's three companies that makes twelve in all.
            for (id in 4..12) companies.add(companies[2].deepCopy().asJsonObject.apply {
                addProperty("id", "$id"); addProperty("featured", false) })
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
            // The new server takes the same port, so the running one must stop first;
            // AppTest.stopBackend later stops the replacement through the shared backend field.
            backend.stop()
            backend = BackendServer.start(8089, file.toPath())
        }
    }

    @Before
    fun loggedIn() {
        logIn()
    }

    /**
     * Depth first and including this view itself, like AppTest's first(), but it keeps every match
     * in tree order rather than stopping at one.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)!!) else listOf()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: listOf())

    /**
     * isShown drops text views that are hidden or sit under a hidden parent, so collapsed sections
     * do not count as shown.
     */
    private fun texts(view: View) = view.all(TextView::class.java).filter { it.isShown }.map { it.text.toString() }
    private fun shown(act: Activity) = texts(act.window.decorView)

    /** The companies tab, once its first page of companies is laid out. */
    private fun companiesTab(): View {
        val tab = mainTab(CompanyFragment::class.java).requireView()
        // Ten laid-out rows mark a full first page; the other two of the twelve companies only
        // come with the next page.
        waitUntil { tab.all(RecyclerView::class.java).any { it.childCount == 10 } }
        return tab
    }

    private fun detail(id: String) = launch(CompanyDetailActivity::class.java, Intent().putExtra("companyId", id))

    @Test
    fun companyListShowsFeaturedCompaniesAndLoadsTheNextPageAtTheBottom() {
        val tab = companiesTab()
        // Featured companies sit in their own pager; the nine added copies are marked not
        // featured, so only the seed's two appear there.
        assertEquals(2, tab.findViewById<ViewPager2>(R.id.rv_sponsored_company).adapter!!.itemCount)
        // Robolectric draws no frame, so the scroll-changed event that the next frame would send is sent here
        val scroll = tab.findViewById<NestedScrollView>(R.id.scroll).apply { scrollTo(0, getChildAt(0).height) }
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
        // Ten rows plus the remaining two make twelve, which proves the bottom-of-scroll load ran
        // and appended rather than replaced.
        waitUntil { tab.all(RecyclerView::class.java).any { it.rows() == 12 } }
    }

    @Test
    fun aCompanyFavouritedInTheListShowsInTheFavourites() {
        // The tab holds more than one RecyclerView, so the company list is picked out by its ten
        // rows.
        val list = companiesTab().all(RecyclerView::class.java).first { it.rows() == 10 }
        // A width above zero shows the name was laid out, not merely present in the tree.
        assertTrue(list.getChildAt(0).first(TextView::class.java) { it.text == "Bean There Cafe" }!!.width > 0)
        list.getChildAt(0).findViewById<View>(R.id.iv_fav).performClick()
        // The state travels as the string "true", as ApiClientCalls.addFavorite2 passes it;
        // waiting for the record makes sure the favourites screen loads after it is stored.
        waitUntil { backend.records("favourites").any { it["company_id"].asString == "1" && it["is_favourite"].asString == "true" } }
        val favourites = launch(FavCompanyActivity::class.java)
        waitUntil { "Bean There Cafe" in shown(favourites) }
    }

    @Test
    fun aSubCategoryPickedOnTheCategoryPageFiltersItsCompanies() {
        val page = launch(CategoryInnerPageActivity::class.java, Intent().putExtra("categoryId", "1"))
        // Both must hold: the sub-category picker is only tapped once the page holds its two
        // sub-categories.
        waitUntil { "Bean There Cafe" in shown(page) && page.subCategories.size == 2 }
        page.findViewById<View>(R.id.sp_sub_category).performClick()
        waitUntil { page.supportFragmentManager.fragments.any { it is BottomSheetListFragment } }
        val sheet = page.supportFragmentManager.fragments.first { it is BottomSheetListFragment }
        waitUntil { "Restaurants" in texts(sheet.requireView()) }
        sheet.requireView().all(TextView::class.java).first { it.text == "Restaurants" }.performClick()
        // The cafe dropping out of the list shows the list was reloaded with the chosen
        // sub-category.
        waitUntil { "Bean There Cafe" !in shown(page) }
        assertEquals("Restaurants", page.findViewById<TextView>(R.id.sp_sub_category).text.toString())
    }

    @Test
    fun companyDetailShowsItsInfoHoursImagesReviewsAndMap() {
        val act = detail("1")
        waitUntil { "Bean There Cafe" in shown(act) && shown(act).any { it.startsWith("Marker at") } }
        val b = bindingOf<CompanyDetailBinding>(act)
        assertEquals(7, b.recyclerTertiary.rows())
        assertEquals(2, b.pager.adapter!!.itemCount)
        // The shown texts are passed as the message, so a failure prints what the screen did show.
        assertTrue(shown(act).toString(), shown(act).containsAll(listOf("Excellent", "Great flat white", "See you soon!", "Catering", "10% off")))
    }

    @Test
    fun aDynamicLinkOpensTheCompanyItNames() {
        val link = "https://backend.example/pages/company?company_id=2"
        // The company link is encoded into the link parameter of the dynamic-link URL;
        // company_id=2 is FixIt Plumbing.
        val act = launch(CompanyDetailActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("https://cyrebex.page.link/?link=" + Uri.encode(link))))
        waitUntil { "FixIt Plumbing" in shown(act) }
    }

    @Test
    fun callAndWhatsAppOpenTheirAppsAndEachTapIsCounted() {
        val act = detail("1")
        waitUntil { "Bean There Cafe" in shown(act) }
        // The count is taken after loading, so only the two taps below are measured.
        val clicks = backend.records("company_clicks").size
        act.findViewById<View>(R.id.tv_number).performClick()
        assertEquals("tel:0501112233", shadowOf(act).nextStartedActivity.dataString)
        act.findViewById<View>(R.id.iv_whatsapp).performClick()
        assertEquals("https://api.whatsapp.com/send?phone=0501112233", shadowOf(act).nextStartedActivity.dataString)
        // Each tap adds one record, so two taps give the count plus two.
        waitUntil { backend.records("company_clicks").size == clicks + 2 }
    }

    @Test
    fun shareSendsTheCompanysLink() {
        val act = detail("3")
        waitUntil { "Palm Family Clinic" in shown(act) }
        // On this screen the toolbar's backButton field is the view that shares, and its titleView
        // is the activity's tv_title.
        val toolbar = bindingOf<CompanyDetailBinding>(act).toolbarBack
        assertTrue(toolbar.backButton.width > 0)
        assertSame(act.findViewById(R.id.tv_title), toolbar.titleView)
        toolbar.backButton.performClick()
        waitUntil { shadowOf(act).peekNextStartedActivity() != null }
        // The started intent is a chooser; the share itself rides in its EXTRA_INTENT.
        val shared = shadowOf(act).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("company_id=3"))
        // single() also fails if this one tap was recorded twice.
        assertEquals("3", backend.records("company_shares").single()["company_id"].asString)
        // The shared link opens the app at that company
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(shared.getStringExtra(Intent.EXTRA_TEXT)))
        // Resolving through the package manager checks that the manifest routes the shared link to
        // the detail screen.
        assertEquals(CompanyDetailActivity::class.java.name, act.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val opened = launch(CompanyDetailActivity::class.java, link)
        waitUntil { "Palm Family Clinic" in shown(opened) }
    }

    @Test
    fun aReviewWithARatingPerTypeIsSentAndTheScreenCloses() {
        val act = launch(AddReviewActivity::class.java, Intent().putExtra("companyId", "2"))
        val b = bindingOf<CompanyListBinding>(act)
        // Three rows, one rating bar per review type, each set to four stars below.
        waitUntil { b.rcvCompanyList.childCount == 3 }
        b.rcvCompanyList.all(RatingBar::class.java).forEach { it.rating = 4f }
        // The review's title goes in etPlace and its text in etName, as the record check below
        // confirms for the title.
        b.etPlace.setText("Fast and tidy")
        b.etName.setText("Fixed the leak in twenty minutes.")
        b.button.performClick()
        waitUntil { "Thank you for your review." in shown(act) }
        assertEquals("Fast and tidy", backend.records("reviews").last()["title"].asString)
        // The screen closes after a delay, so the looper clock is moved five seconds on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(act.isFinishing)
    }

    @Test
    fun aSuggestedCompanyReachesTheBackend() {
        val act = launch(AddCompanyActivity::class.java)
        val b = bindingOf<InputFormBinding>(act)
        // The fields take the form's order of name, location, message, phone and website, which is
        // not the order they are filled in here.
        b.firstInput.setText("Green Leaf Laundry")
        b.fifthInput.setText("https://greenleaf.example")
        b.fourthInput.setText("0509876543")
        b.secondInput.setText("Shop 4, Palm Gardens")
        b.thirdInput.setText("Same-day service.")
        b.submitButton.performClick()
        waitUntil { backend.records("company_suggestions").any { it["company_name"].asString == "Green Leaf Laundry" } }
    }

    @Test
    fun aSuggestionWithAWebsiteThatIsNoUrlIsRefusedBeforeSending() {
        val act = launch(AddCompanyActivity::class.java)
        val b = bindingOf<InputFormBinding>(act)
        b.firstInput.setText("No Site Co")
        b.fifthInput.setText("not a website")
        b.submitButton.performClick()
        waitUntil { act.getString(R.string.validation_valid_website) in shown(act) }
        // Only the suggestion's name is checked, since other tests in the class store suggestions
        // too.
        assertTrue(backend.records("company_suggestions").none { it["company_name"].asString == "No Site Co" })
    }
}
