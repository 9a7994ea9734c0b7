package com.cyrebex.main.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrebex.helper.custom.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * Base View Model class
 *
 * It provides these functionalities :
 *  1. Global error handling
 *  2. Launching coroutine jobs in the view model scope
 *
 * */
abstract class BaseViewModel : ViewModel(), KoinComponent {

    val errorEvent = SingleLiveEvent<ApiResult<Any>>()

    /**
     * Subclasses report errors here so that one observer of errorEvent sees them all.
     */
    @Suppress("UNCHECKED_CAST")
    protected val errorHandler: (ApiResult<*>) -> Unit = { error ->
        errorEvent.value = error as ApiResult<Any>
    }


    /**
     * This function starts a coroutine job in the view model scope
     * and runs the given block on the given dispatcher
     *
     * @param dispatcher coroutine dispatcher
     * @param executable block to be executed
     *
     * @see CoroutineScope
     */
    fun <T> launchInScope(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        executable: suspend CoroutineScope.() -> T
    ) = viewModelScope.launch {
        // The block runs on the given dispatcher, Main by default (the blocks set LiveData values;
        // Retrofit's suspend calls leave the main thread themselves), inside viewModelScope, so it is
        // cancelled when the view model is cleared. Its result is discarded and only the Job is
        // returned.
        withContext(dispatcher, executable)
    }
}
