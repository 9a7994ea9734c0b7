/*
 * Holds the main screen's state as LiveData: a message, a notification list, a loading flag and a
 * one-shot login state. Each action method starts a coroutine through launchInScope and updates
 * these holders. The notification paths change the shared list in place and then reassign it.
 */
package com.cyrebex.main.entrymodule.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.helper.util.LogExtensionsKt.logDebug
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.entrymodule.repo.MainActRepo
import com.cyrebex.main.session.state.LoginState
import kotlinx.coroutines.delay

class MainActVM : BaseViewModel() {
    private val repo = MainActRepo()
    private val messageLive: MutableLiveData<String> = MutableLiveData("")
    private val notificationsLive: MutableLiveData<ArrayList<String>> = MutableLiveData(arrayListOf())
    private var loadingLive: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts at Loading until login() replaces it.
     */
    private val loginStateLive: SingleLiveEvent<LoginState> = SingleLiveEvent(LoginState.Loading.instance)

    /**
     * Runs once when the view model is created: after two seconds it appends ten entries, so the
     * list starts with ten.
     */
    init {
        launchInScope {
            loadingLive.value = true
            delay(2000)
            logDebug("Adding new items in list")
            notificationsLive.value?.addAll(listOf("000", "111", "222", "333", "444", "555", "666", "777", "888", "999"))
            // addAll on the held list does not notify observers, so setting the same list again
            // makes them fire.
            notificationsLive.value = notificationsLive.value
            loadingLive.value = false
        }
    }

    val message: MutableLiveData<String> get() = messageLive
    val notifications: MutableLiveData<ArrayList<String>> get() = notificationsLive
    val loading: MutableLiveData<Boolean> get() = loadingLive
    val loginState: SingleLiveEvent<LoginState> get() = loginStateLive

    /**
     * Appends without clearing, so after init plus one call the list holds twenty entries.
     */
    fun loadNotifications() {
        launchInScope {
            loadingLive.value = true
            delay(3000)
            logDebug("Adding new items in list")
            notificationsLive.value?.addAll(listOf("000", "111", "222", "333", "444", "555", "666", "777", "888", "999"))
            notificationsLive.value = notificationsLive.value
            loadingLive.value = false
        }
    }

    fun login(email: String, password: String) {
        launchInScope {
            // An empty email sets Empty and stops before the repository is called. The password is
            // not checked here.
            if (email.isEmpty()) {
                loginStateLive.value = LoginState.Empty.instance
                return@launchInScope
            }

            loginStateLive.value = LoginState.Idle.instance

            // Failures go to errorHandler and a null result ends the coroutine, so loginState
            // stays Idle.
            val res = repo.login(
                email = email,
                password = password,
                onResult = errorHandler
            ) ?: return@launchInScope

            loginStateLive.value = LoginState.LoginSuccess(res)
        }
    }


    fun onRefreshNotifications() {
        launchInScope {
            loadingLive.value = true
            delay(3000)
            logDebug("Refreshing items in list")
            // Clearing first makes a refresh replace the list, which stays at ten entries.
            notificationsLive.value?.clear()
            notificationsLive.value?.addAll(listOf("000", "111", "222", "333", "444", "555", "666", "777", "888", "999"))
            notificationsLive.value = notificationsLive.value
            loadingLive.value = false
        }
    }

}
