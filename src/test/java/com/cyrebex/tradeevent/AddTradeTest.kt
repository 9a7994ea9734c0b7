/*
 * Drives the trade form: a new post with a picked photo, edits that delete uploaded photos through
 * the server one request at a time, and a phone number the form rejects. fill types title,
 * description and phone into the binding's fields after flushing pending bindings, and each test
 * checks the backend's trade_posts and images records.
 */
package com.cyrebex.tradeevent

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyrebex.R
import com.cyrebex.binding.ImageItemBinding
import com.cyrebex.binding.AddTradeBinding
import com.cyrebex.main.trade.repo.AddTradeRepo
import com.cyrebex.main.trade.repo.TradeDetailRepo
import com.cyrebex.main.trade.view.AddTradeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A new trade post with a photo from the picker; an edit that removes an uploaded photo; the phone rule. */
class AddTradeTest : TradeEventTest() {

    private fun form(intent: Intent = Intent()) =
        launch(AddTradeActivity::class.java, intent)

    private fun AddTradeActivity.fill(title: String, description: String, phone: String) =
        bindingOf<AddTradeBinding>(this).apply {
            // Flushing first keeps a later binding pass from overwriting the typed text with the
            // model's values.
            executePendingBindings()
            editThird.setText(title)
            editSecond.setText(description)
            editFirst.setText(phone)
        }

    @Test
    fun aNewTradeIsPostedWithThePickedPhoto() {
        logIn()
        val photo = photo("bike.png")
        val form = form()
        val fields = form.fill("Garden chairs", "Four wooden chairs.", "0501112233")
        form.findViewById<View>(R.id.tv_attach_image).performClick()
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("images", arrayOf(photo.path)))
        // The picked path appears as one row in the image list before anything is sent.
        assertEquals(1, fields.listItems.adapter!!.itemCount)

        form.findViewById<View>(R.id.tv_end).performClick()
        waitUntil { passTime(); form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val trade = backend.records("trade_posts").single { it["title"].asString == "Garden chairs" }
        // The photo record is linked to the new trade by owner_id, compared as text.
        assertTrue(backend.records("images").any { it["owner_id"].asString == trade["id"].asString })
    }

    @Test
    fun anEditRemovesAnUploadedPhotoThroughTheServer() {
        logIn()
        // Trade 1 is fetched from the backend so the form opens with its stored photo.
        val trade = runBlocking { TradeDetailRepo().tradeDetail("1") {} }!!.data
        val form = form(Intent().putExtra("tradeData", trade))
        val fields = bindingOf<AddTradeBinding>(form)
        // Tapping the row's icon removes the photo; the wait covers the list, and the next check
        // covers the backend's images.
        DataBindingUtil.getBinding<ImageItemBinding>(fields.listItems.row(0))!!.icon.performClick()
        waitUntil { fields.listItems.adapter!!.itemCount == 0 }
        assertTrue(backend.records("images").none { it["owner"].asString == "trade_posts" && it["owner_id"].asString == "1" })

        fields.editThird.setText("Kids bike, 16 inch")
        form.findViewById<View>(R.id.tv_end).performClick()
        waitUntil { passTime(); form.isFinishing }
        assertEquals("Kids bike, 16 inch", backend.records("trade_posts").single { it["id"].asString == "1" }["title"].asString)
    }

    @Test
    fun anEditRemovesTwoUploadedPhotosOneAfterTheOther() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        // The trade is created through the repository with two photos, and its id is read from the
        // first entry of the answer's data.
        val id = runBlocking { AddTradeRepo().addTrade("Bunk bed", "Pine, two mattresses.", "0501112233", arrayListOf(photo("top.png").path, photo("bottom.png").path), app) {} }!!.data[0].id
        val trade = runBlocking { TradeDetailRepo().tradeDetail(id) {} }!!.data
        val fields = bindingOf<AddTradeBinding>(form(Intent().putExtra("tradeData", trade)))
        // After the first removal the second photo moves to row 0, so the same row is tapped
        // twice, each time after its own wait.
        DataBindingUtil.getBinding<ImageItemBinding>(fields.listItems.row(0))!!.icon.performClick()
        waitUntil { fields.listItems.adapter!!.itemCount == 1 }
        DataBindingUtil.getBinding<ImageItemBinding>(fields.listItems.row(0))!!.icon.performClick()
        waitUntil { fields.listItems.adapter!!.itemCount == 0 }
        assertTrue(backend.records("images").none { it["owner"].asString == "trade_posts" && it["owner_id"].asString == id })
    }

    @Test
    fun aWrongPhoneNumberIsShownAndNothingIsSent() {
        logIn()
        val form = form()
        // A five-digit phone is rejected: the phone message shows and no trade with this title is
        // stored.
        form.fill("Lamp", "A desk lamp.", "12345")
        form.findViewById<View>(R.id.tv_end).performClick()
        idle()
        assertTrue(form.window.decorView.shows(form.getString(R.string.validation_valid_phone)))
        assertTrue(backend.records("trade_posts").none { it["title"].asString == "Lamp" })
    }
}
