package com.cyrebex.main

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.AppUpdateResModel
import com.cyrebex.data.model.response.CmsModel
import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.LoginResModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.base.BaseViewModel

/**
 * ViewModel class handles all UI event related work, fire UI observers on UI events
 */
class MainViewModel : BaseViewModel() {

    private val repository = MainRepo()  // repository object

    val deviceToken: MutableLiveData<String> = MutableLiveData() // observer for the device token

    // observer for UI events
    private val uiState = SingleLiveEvent<MainResult>(MainResult.Idle.INSTANCE)

    // used for observable in UI
    val uiStateLive: SingleLiveEvent<MainResult>
        get() = uiState

    /**
     * The update check starts as soon as the ViewModel is created, so its result can be the first
     * state published after Idle.
     */
    init {
        // check for any update to be performed
        launchInScope {
            // Each call publishes only non-null results; a null result leaves uiState as it was.
            repository.appUpdate(errorHandler)?.let {
                uiState.value = MainResult.AppUpdate(it)
            }
        }
    }

    /**
     * registers the device token
     */
    fun registerDeviceToken() {
        launchInScope {
            // deviceToken must be set before this is called; if it holds no value this throws
            // before any request is made.
            repository.deviceToken(deviceToken.value!!, errorHandler)?.let {
                uiState.value = MainResult.ApiSuccess(it)
            }
        }
    }

    /**
     * fetches the Cms page
     */
    fun fetchCmsPage() {
        launchInScope {
            repository.cmsPage(errorHandler)?.let {
                uiState.value = MainResult.CmsPage(it)
            }
        }
    }

    /**
     * fetches user profile
     */
    fun fetchProfile() {
        launchInScope {
            repository.getProfile(errorHandler)?.let {
                uiState.value = MainResult.ApiSuccess(it)
            }
        }
    }

    /**
     * fetches the unread notification state
     */
    fun fetchNotificationUnread() {
        launchInScope {
            repository.notificationUnread(errorHandler)?.let {
                uiState.value = MainResult.NotificationUnread(it)
            }
        }
    }
}
