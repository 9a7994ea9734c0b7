package com.cyrebex.main.home.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cyrebex.R
import com.cyrebex.binding.FormBinding
import com.cyrebex.main.apistate.ContactUsState
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.home.model.ContactUsVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sends a subject and a message to the community; the form's submit button calls the view model.
 */
class ContactUsActivity : BaseActivity<FormBinding, ContactUsVM>(R.layout.activity_contact_us) {
    private val vm: ContactUsVM by viewModel()
    override fun getViewModel() = vm

    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun initViews() {
        vm.state.observe(this, Observer {
            when (it) {
                is ContactUsState.Idle -> showProgress()
                is ContactUsState.Failure -> {
                    dismissProgress()
                    showErrorToast(getString(it.code))
                }
                is ContactUsState.Success -> {
                    dismissProgress()
                    // The screen closes once the confirmation has been shown.
                    showSuccessToast(it.contactUs.meta.message) { finish() }
                }
            }
        })
    }
}
