/*
 * Shows one event and runs its actions through EventDetailViewModel. initViews puts the event id
 * into the view model, wires the four click targets and observes uiState before it asks for the
 * detail. Each EventDetailState replaces the local event copy, and both onClick and the image
 * pager read from that copy. A successful attend or leave triggers a fresh detail load, so the
 * button and the count follow the server. The attendee list comes back as EventAttendListState and
 * is shown as plain names in a bottom sheet.
 */
package com.cyrebex.main.event.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.cyrebex.BR
import com.cyrebex.R
import com.cyrebex.binding.EventFeaturedBinding
import com.cyrebex.data.model.response.EventListModel
import com.cyrebex.helper.util.ActivityUtil
import com.cyrebex.main.adapter.DataBindingAdapter
import com.cyrebex.main.addevent.EventDetailViewModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.entrymodule.view.BottomSheetListFragment
import com.cyrebex.main.event.state.EventState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One event (extra "eventId"): its images, details and organiser, a button to attend or stop
 * attending, and the attendees behind the "Going" count.
 */
class EventDetailActivity : BaseActivity<EventFeaturedBinding, EventDetailViewModel>(R.layout.activity_event_detail),
    View.OnClickListener {

    private val vm: EventDetailViewModel by viewModel()
    override fun getViewModel() = vm
    override fun getClickListener() = this
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    /**
     * Starts as a default instance, so taps that land before the first detail arrives read default
     * fields rather than null.
     */
    private var event = EventListModel.Data()

    override fun initViews() {
        // A missing extra leaves eventId null.
        vm.eventId.value = intent.extras?.getString("eventId")
        binding.setEventVisible(true)
        // The attend button, the "Going" count, the phone and the web link.
        listOf(binding.btnAddToCalendar, binding.tvDiscount, binding.btnShareEvent, binding.tvWebsiteLink1)
            .forEach { it.setOnClickListener(this) }
        // Empty marks a running request. States not listed here, such as ErrorState, change
        // nothing.
        vm.uiState.observe(this) {
            when (it) {
                is EventState.Empty -> showProgress()
                is EventState.EventDetailState -> {
                    dismissProgress()
                    event = it.eventDetail.data
                    binding.setEventData(event)
                    setupImages()
                }
                is EventState.AttendEventState -> {
                    showSuccessToast(it.attendEvent.meta.message)
                    // Progress is not dismissed here. The reload ends in EventDetailState, which
                    // dismisses it and rebinds isAttend and the count.
                    vm.getEventDetail()
                }
                is EventState.EventAttendListState -> {
                    dismissProgress()
                    // Each attendee becomes one "firstName lastName" string. The sheet's click
                    // callback does nothing, so the list is read-only.
                    val names = ArrayList(it.attendList.second.data.map { a -> a.user.firstName + " " + a.user.lastName })
                    BottomSheetListFragment(names) { _, _ -> }.show(supportFragmentManager, "")
                }
                else -> {}
            }
        }
        vm.getEventDetail()
    }

    private fun setupImages() {
        binding.homeViewPager.adapter =
            DataBindingAdapter(R.layout.row_photo_slider, event.eventImage, BR.url) { _, _, position ->
                launchActivity(ImageViewActivity::class.java, Bundle().apply {
                    // The image URLs and the tapped index are read by ImageViewActivity, which
                    // opens on that index.
                    putStringArrayList("images", ArrayList(event.eventImage.map { it.image }))
                    putInt("position", position)
                })
            }
    }

    override fun onClick(v: View) {
        when (v) {
            // Attending toggles: an attended event is left, any other is joined.
            binding.btnAddToCalendar -> {
                // For example, an event with isAttend true sends attending false, so the user
                // leaves it.
                vm.attending.value = !event.isAttend
                vm.attendEvent()
            }
            // true marks the list as asked for to show who attends.
            binding.tvDiscount -> vm.loadEventAttendList(true)
            binding.btnShareEvent -> ActivityUtil.dialNumber(event.phoneNo, this)
            binding.tvWebsiteLink1 -> ActivityUtil.openWebPage(event.url, this)
        }
    }
}
