/*
 * Lists featured events, this week's events and all events, each built by eventList and bound to
 * one of the view model's LiveData lists. A pull to refresh or a created event calls reload, which
 * resets the page to 0 and loads both featured events and the full list again. A scroll listener
 * asks for the next page when the bottom is reached. The uiState observer only stops the refresh
 * spinner.
 */
package com.cyrebex.main.event.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrebex.R
import com.cyrebex.binding.CommunityListBinding
import com.cyrebex.data.model.response.EventListModel
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.addevent.EventFragViewModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BindingFragment
import com.cyrebex.main.event.state.EventState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Events tab: featured events, this week's events and the paged list of all events, each opening
 * the event's detail, and a button that creates an event.
 */
class EventFragment : BindingFragment<CommunityListBinding, EventFragViewModel>(R.layout.frag_event),
    View.OnClickListener {

    private val vm: EventFragViewModel by viewModel()
    override fun createViewModel() = vm
    override fun createClickListener() = this
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun setupViews() {
        // Any state other than Empty ends the spinner, including error states.
        vm.uiState.observe(viewLifecycleOwner) {
            if (it !is EventState.Empty) binding.swipeRefresh.isRefreshing = false
        }
        binding.swipeRefresh.setOnRefreshListener { reload() }
        // Loads the next page once the scroll view reaches its bottom.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            val last = binding.scrollRoot.getChildAt(binding.scrollRoot.childCount - 1)
            // The next page loads only when the last child's bottom equals the visible bottom. For
            // example, a child bottom of 2400 with height 1800 and scrollY 600 gives 0.
            if (last.bottom - (binding.scrollRoot.height + binding.scrollRoot.scrollY) == 0) vm.loadNextPage()
        }
        binding.scrollRoot.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing before adding keeps one registration, because the listener is also
                // added directly below and a reattach would otherwise add it a second time.
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // A detached view drops the listener, so a tree observer it no longer uses does
                // not keep it.
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })
        binding.scrollRoot.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // The first list gets all events, the second featured events and the third this week's
        // events, each with its own row layout.
        binding.setFirstList(eventList(R.layout.row_all_event, vm.events))
        binding.setSecondList(eventList(R.layout.row_featured_event, vm.featuredEvents))
        binding.setThirdList(eventList(R.layout.row_this_week_event, vm.thisWeekEvents))
    }

    private fun eventList(layout: Int, events: MutableLiveData<ArrayList<EventListModel.Data>>) =
        AdapterConfig(layout, 6, this, events).apply {
            setItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    // The item is cast to EventListModel.Data, and its id travels as the "eventId"
                    // extra that EventDetailActivity reads.
                    launchActivity(EventDetailActivity::class.java,
                        Bundle().apply { putString("eventId", (item as EventListModel.Data).id) })
                }
            })
        }

    private fun reload() {
        // The spinner is turned on here by hand, because the RESULT_OK path starts a reload
        // without a pull gesture.
        binding.swipeRefresh.isRefreshing = true
        // The page is reset before loading, so the list starts again from the first page.
        vm.page = 0
        vm.loadFeaturedEvents()
        vm.loadEventList()
    }

    override fun onClick(v: View) {
        if (v == binding.buttonCreate) launchActivityForResult(AddEventActivity::class.java, ADD_EVENT_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_EVENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) reload()
    }

    companion object {
        /**
         * Matched in onActivityResult. Only RESULT_OK with this code reloads the lists.
         */
        const val ADD_EVENT_REQUEST_CODE = 1
    }
}
