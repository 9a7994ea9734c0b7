/*
 * Lists the user's own events from MyAccountViewModel and lets each one be edited in
 * AddEventActivity or deleted after confirmation. Paging state lives in the view model's offset,
 * so every full reload sets offset to 0 before getMyEvent. The adapter's retry action asks for the
 * next page. A delete stores eventId and deletePos on the view model before calling deleteEvent,
 * which drops that row once the server confirms.
 */
package com.cyrebex.main.profile.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.MyEventsBaseBinding
import com.cyrebex.data.model.response.EventListModel
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.event.view.AddEventActivity
import com.cyrebex.main.profile.model.MyAccountViewModel
import com.cyrebex.main.profileapi.ProfileState
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The user's own events, paged; a tap offers to edit or delete the event. */
class MyEventActivity : BaseActivity<MyEventsBaseBinding, MyAccountViewModel>(R.layout.activity_my_event) {

    private val vm: MyAccountViewModel by viewModel()
    override fun getViewModel() = vm
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun initViews() {
        binding.setAdapterConfig(AdapterConfig(R.layout.row_my_event, 6, this, vm.events).apply {
            setPrimaryView(findViewById(R.id.tv_no_data))
            retryAction = { vm.loadMoreEvents() }
            itemClickListener = object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    val event = item as EventListModel.Data
                    AlertDialog.Builder(this@MyEventActivity).apply {
                        setTitle(event.title)
                        // which is the index of the chosen entry: 0 is edit and 1 is delete,
                        // following the array order.
                        setItems(arrayOf(getString(R.string.my_event_edit), getString(R.string.my_event_delete))) { _, which ->
                            if (which == 0) launchActivityForResult(AddEventActivity::class.java, EDIT_EVENT_REQUEST_CODE, bundleOf("eventData" to event))
                            else confirmDelete(event, position)
                        }
                    }.show()
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner stops at once, and the progress dialog from the Loading state
            // covers the reload instead.
            binding.refreshLayout.isRefreshing = false
            vm.offset = 0
            vm.getMyEvent()
        }
        vm.uiEvents.observe(this) {
            // Any state other than Loading, such as a loaded page or a delete success, hides the
            // progress.
            if (it is ProfileState.Loading) showProgress() else dismissProgress()
            if (it is ProfileState.DeleteSuccess) showSuccessToast(it.deleteRes.meta.message)
        }
        // The first page loads with the view model's initial offset of 0.
        vm.getMyEvent()
    }

    private fun confirmDelete(event: EventListModel.Data, position: Int) {
        AlertDialog.Builder(this).apply {
            setMessage("Delete ${event.title}?")
            setPositiveButton(android.R.string.ok) { _, _ ->
                vm.eventId.value = event.id
                // Both values must be set before deleteEvent, which reads them when the reply
                // arrives. Position is the adapter index at the time of the tap.
                vm.deletePos.value = position
                vm.deleteEvent()
            }
            setNegativeButton(android.R.string.cancel, null)
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An edited event is shown as saved: the list reloads from the first page.
        if (requestCode == EDIT_EVENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            vm.offset = 0
            vm.getMyEvent()
        }
    }

    companion object {
        /**
         * Only the edit request uses this code, and onActivityResult matches on it.
         */
        const val EDIT_EVENT_REQUEST_CODE = 1
    }
}
