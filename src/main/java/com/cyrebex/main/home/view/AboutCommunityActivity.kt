/*
 * Binds the facility and management lists from AboutCommunityVM to two adapters and routes their
 * taps. A facility tap asks for working hours, and a member tap opens ManagementDetailActivity.
 * The state observer shows progress on Idle, binds the community page on CommunitySuccess, and
 * opens FacilityDialog on WorkingHoursSuccess.
 */
package com.cyrebex.main.home.view

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cyrebex.R
import com.cyrebex.binding.CommunityPageBinding
import com.cyrebex.data.model.response.CommunityPageModel
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.apistate.CommunityState
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.home.model.AboutCommunityVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's community: its page, its facilities (a tap shows the facility's working hours) and its
 * management team (a tap opens the member's details).
 */
class AboutCommunityActivity : BaseActivity<CommunityPageBinding, AboutCommunityVM>(R.layout.activity_about_community) {
    private val vm: AboutCommunityVM by viewModel()
    override fun getViewModel() = vm

    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun initViews() {
        binding.setFacilitiesAdapter(AdapterConfig(R.layout.row_facility, 10, this, vm.facilities).apply {
            // The tap only starts the request. The dialog opens later, when WorkingHoursSuccess
            // reaches the observer below.
            setItemClickListener(OnItemClickListener { _, item, _ ->
                vm.getWorkingHours((item as CommunityPageModel.Data.Facility).id)
            })
        })
        binding.setManagementAdapter(AdapterConfig(R.layout.row_management_team, 29, this, vm.managementTeams).apply {
            setItemClickListener(OnItemClickListener { _, item, _ ->
                val bundle = Bundle()
                // The whole member object travels as a Serializable extra under "managementData".
                bundle.putSerializable("managementData", item as CommunityPageModel.Data.ManagementTeam)
                launchActivity(ManagementDetailActivity::class.java, bundle)
            })
        })
        vm.state.observe(this, Observer {
            // Idle shows progress, so here it stands for a running request. Both success states
            // dismiss it.
            when (it) {
                is CommunityState.Idle -> showProgress()
                is CommunityState.CommunitySuccess -> {
                    dismissProgress()
                    binding.setData(it.communityPage.data)
                }
                is CommunityState.WorkingHoursSuccess -> {
                    dismissProgress()
                    FacilityDialog(this, it.workingHours.data.workingHours).show()
                }
            }
        })
    }
}
