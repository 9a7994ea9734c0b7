/*
 * Validates a company form held in five text LiveData fields and, only if every check passes,
 * submits it through the repository. Progress and results are published on state. The checks run
 * in a fixed order: the first failure emits an Error carrying a string resource id and ends the
 * coroutine. Loading is emitted only after every check has passed, followed by the repository
 * call. Each field starts as an empty string.
 */
package com.cyrebex.main.company.model

import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import com.cyrebex.R
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.helper.util.ValidationUtilsKt.isValidMobile
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.company.repo.CompanyFragRepo
import com.cyrebex.main.company.state.CompanyState

class AddCompanyViewModel : BaseViewModel() {

    private val repository = CompanyFragRepo()

    val companyName = MutableLiveData("")
    val website = MutableLiveData("")
    val phoneNo = MutableLiveData("")
    val location = MutableLiveData("")
    val message = MutableLiveData("")


    /**
     * Starts at Idle; the UI observes it for Error, Loading and AddCompany values.
     */
    val state = SingleLiveEvent<CompanyState>(CompanyState.Idle.INSTANCE)


    fun addCompany() {
        launchInScope {

            // Trimming only affects the emptiness test, so "   " counts as empty, while the
            // untrimmed value is what later checks and the request receive.
            if (companyName.value!!.trim().isEmpty()) {
                state.value = CompanyState.Error(R.string.validation_empty_company_name)
                return@launchInScope
            }

            if (website.value!!.trim().isEmpty()) {
                state.value = CompanyState.Error(R.string.validation_empty_website)
                return@launchInScope
            }
            // Runs after the blank check, so an empty website reports the empty message rather
            // than the invalid-URL one.
            if (!URLUtil.isValidUrl(website.value!!)) {
                state.value = CompanyState.Error(R.string.validation_valid_website)
                return@launchInScope
            }
            if (phoneNo.value!!.trim().isEmpty()) {
                state.value = CompanyState.Error(R.string.validation_empty_phone)
                return@launchInScope
            }
            // As with the website, a blank phone number hits the empty check first and never
            // reaches this format check.
            if (!isValidMobile(phoneNo.value!!)) {
                state.value = CompanyState.Error(R.string.validation_valid_phone)
                return@launchInScope
            }
            if (location.value!!.trim().isEmpty()) {
                state.value = CompanyState.Error(R.string.validation_empty_location)
                return@launchInScope
            }
            if (message.value!!.trim().isEmpty()) {
                state.value = CompanyState.Error(R.string.validation_empty_message)
                return@launchInScope
            }

            state.value = CompanyState.Loading.INSTANCE

            // A null result leaves state at Loading and emits no AddCompany.
            repository.addCompany(
                companyName.value!!,
                website.value!!,
                phoneNo.value!!,
                location.value!!,
                message.value!!,
                errorHandler
            )?.let { state.value = CompanyState.AddCompany(it) }
        }
    }

}
