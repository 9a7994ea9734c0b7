/*
 * Loads the community page once, when the view model is created, and exposes its facilities and
 * management teams as observable lists. A single-event state moves from Loading to Idle to a
 * success value. Working hours are fetched on demand by id and reported through the same state, so
 * observers tell the two results apart by their state type.
 */
package com.cyrebex.main.home.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.CommunityPageModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.apistate.CommunityState
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.home.repo.AboutCommunityRepo

class AboutCommunityVM : BaseViewModel() {
    private val repository: AboutCommunityRepo = AboutCommunityRepo()

    val facilities = MutableLiveData<ArrayList<CommunityPageModel.Data.Facility>>(ArrayList())
    val managementTeams = MutableLiveData<ArrayList<CommunityPageModel.Data.ManagementTeam>>(ArrayList())

    val state = SingleLiveEvent<CommunityState>(CommunityState.Loading.INSTANCE)

    init {
        launchInScope {
            state.value = CommunityState.Idle.INSTANCE
            // If the repository returns null, state stays Idle and both lists stay empty.
            repository.communityPage(errorHandler)?.let {
                state.value = CommunityState.CommunitySuccess(it)
                facilities.value?.addAll(it.data.facilities)
                // addAll changes the list in place, which LiveData does not notice, so the same
                // list is reassigned to notify observers.
                facilities.value = facilities.value
                managementTeams.value?.addAll(it.data.managementTeams)
                managementTeams.value = managementTeams.value
            }
        }
    }

    fun getWorkingHours(id: String) {
        launchInScope {
            state.value = CommunityState.Idle.INSTANCE
            repository.workingHours(id, errorHandler)?.let {
                state.value = CommunityState.WorkingHoursSuccess(it)
            }
        }
    }
}
