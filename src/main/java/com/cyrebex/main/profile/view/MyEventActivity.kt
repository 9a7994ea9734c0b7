package com.cyrebex.main.profile.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.ForumListBinding2
import com.cyrebex.data.model.response.EventListModel
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.profile.model.MyAccountViewModel
import com.cyrebex.main.profileapi.ProfileState
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The user's own events, paged; a tap offers to delete the event. */
class MyEventActivity : BaseActivity<ForumListBinding2, MyAccountViewModel>(R.layout.activity_my_event) {

    private val vm: MyAccountViewModel by viewModel()
    override fun getViewModel() = vm
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun initViews() {
        binding.setAdapterConfig(AdapterConfig(R.layout.row_my_event, 6, this, vm.events).apply {
            setPrimaryView(findViewById(R.id.tv_no_data))
            retryAction = { vm.loadMoreEvents() }
            itemClickListener = object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    AlertDialog.Builder(this@MyEventActivity).apply {
                        setMessage("Delete ${(item as EventListModel.Data).title}?")
                        setPositiveButton(android.R.string.ok) { _, _ ->
                            vm.eventId.value = item.id
                            vm.deletePos.value = position
                            vm.deleteEvent()
                        }
                        setNegativeButton(android.R.string.cancel, null)
                    }.show()
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            vm.offset = 0
            vm.getMyEvent()
        }
        vm.uiEvents.observe(this) {
            if (it is ProfileState.Loading) showProgress() else dismissProgress()
            if (it is ProfileState.DeleteSuccess) showSuccessToast(it.deleteRes.meta.message)
        }
        vm.getMyEvent()
    }
}
