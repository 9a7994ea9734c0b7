/*
 * Loads notifications page by page into one list LiveData, starting with the first request on
 * creation. Each response sets the server's total and either replaces the list (first page) or
 * appends to it. loadMore asks for the next page only while fewer items are held than that total.
 */
package com.cyrebex.main.home.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.NotificationListModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.helper.util.LogExtensionsKt.logDebug
import com.cyrebex.main.apistate.HomeState
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.home.repo.NotificationRepo

class NotificationVM : BaseViewModel() {

    private val notificationRepository = NotificationRepo();
    val uiState = SingleLiveEvent<HomeState>(HomeState.Loading.INSTANCE);

    val notifications = MutableLiveData<ArrayList<NotificationListModel.Data.Notification>>(arrayListOf())
    /**
     * Server-reported total, updated on every successful response and compared against the loaded
     * size in loadMore.
     */
    private var totalCount = 0;
    var page = 0
    init {
        getNotification()
    }

    fun getNotification(){
        launchInScope {

            notificationRepository.getNotificationList(page, errorHandler)?.let {
                uiState.postValue(HomeState.NotificationListSuccess(it))
                logDebug("ApiCall")
                totalCount = it.meta.total
                // Only the first page clears, so later pages append after the items already shown.
                if(page==0) notifications.value!!.clear()
                notifications.value?.addAll(it.data.notifications)
                notifications.postValue(notifications.value)
            }

        }
    }

    fun loadMore(){
        // page is an offset that advances by ten items per request
        if( notifications.value?.size!! < totalCount){
            page += 10
            getNotification()
        }
    }
}
