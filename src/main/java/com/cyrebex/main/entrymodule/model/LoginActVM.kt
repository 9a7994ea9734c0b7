/*
 * Holds the two-way form fields for the login, sign-up and forgot-password screens, checks them
 * and reports every outcome as a DataState on one event stream. Each action runs inside
 * launchInScope and checks fields in a fixed order. The first failing check posts an Error
 * carrying a string resource and ends the action. Only when every check passes does it post
 * Loading, call the repository with errorHandler, and post a success state, but only if the result
 * is non-null. The community, sub-community and CMS loads skip both the checks and Loading.
 */
package com.cyrebex.main.entrymodule.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.R
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.helper.util.ValidationUtilsKt.isValidEmail
import com.cyrebex.helper.util.ValidationUtilsKt.isValidPassword
import com.cyrebex.helper.util.ValidationUtilsKt.isValidUaeNumber
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.entrymodule.repo.LoginActRepo
import com.cyrebex.main.session.state.DataState

class LoginActVM : BaseViewModel() {

    private val repository: LoginActRepo = LoginActRepo()

    /**
     * Every text field starts as an empty string and agree starts as false, so the !! reads in the
     * actions only throw if something sets a field to null.
     */
    val email: MutableLiveData<String> = MutableLiveData("")
    val password: MutableLiveData<String> = MutableLiveData("")
    val firstName: MutableLiveData<String> = MutableLiveData("")
    val lastName: MutableLiveData<String> = MutableLiveData("")
    val signUpEmail: MutableLiveData<String> = MutableLiveData("")
    val mobile: MutableLiveData<String> = MutableLiveData("")
    val signUpPassword: MutableLiveData<String> = MutableLiveData("")
    val confirmPassword: MutableLiveData<String> = MutableLiveData("")
    val community: MutableLiveData<String> = MutableLiveData("")
    val subCommunity: MutableLiveData<String> = MutableLiveData("")
    val agree: MutableLiveData<Boolean> = MutableLiveData(false)
    val forgotEmail: MutableLiveData<String> = MutableLiveData("")

    /**
     * Starts at Idle, and observers get errors, loading and results for every action through this
     * one stream.
     */
    val eventSource: SingleLiveEvent<DataState> = SingleLiveEvent(DataState.Idle.instance)

    fun loadCommunityList() {
        launchInScope {
            // A null result posts nothing, and since no Loading was posted first, the screen
            // simply stays in its previous state.
            repository.communityList(errorHandler)?.let {
                eventSource.value = DataState.CommunityList(it)
            }
        }
    }

    fun loadSubCommunityList(communityId: String) {
        launchInScope {
            repository.subCommunityList(communityId, errorHandler)?.let {
                eventSource.value = DataState.SubCommunityList(it)
            }
        }
    }

    fun login() {
        launchInScope {
            // The email is not trimmed, so " " passes the empty check and is rejected by
            // isValidEmail instead.
            val email = email.value!!
            if (email.isEmpty()) {
                eventSource.value = DataState.Error(R.string.validation_empty_email)
                return@launchInScope
            } else if (!isValidEmail(email)) {
                eventSource.value = DataState.Error(R.string.validation_valid_email)
                return@launchInScope
            }

            val password = password.value!!
            // The password is trimmed only for the empty check, so "   " gives the empty-password
            // error rather than the invalid-password one.
            if (password.trim().isEmpty()) {
                eventSource.value = DataState.Error(R.string.validation_empty_pass)
                return@launchInScope
            } else if (!isValidPassword(password)) {
                eventSource.value = DataState.Error(R.string.validation_valid_pass)
                return@launchInScope
            }

            // Loading is posted only after every check passes, and a null login result posts
            // nothing after it.
            eventSource.value = DataState.Loading.instance

            repository.login(email, password, errorHandler)?.let {
                eventSource.value = DataState.LoginApiSuccess(it)
            }
        }
    }

    /**
     * Checks run in this order: first name, last name, email, mobile, password, password match,
     * then agreement, and only the first failure is reported.
     */
    fun signUp() {
        launchInScope {
            val firstName = firstName.value!!
            if (firstName.isEmpty()) {
                eventSource.value = DataState.Error(R.string.validation_empty_f_name)
                return@launchInScope
            }
            val lastName = lastName.value!!
            if (lastName.isEmpty()) {
                eventSource.value = DataState.Error(R.string.validation_empty_l_name)
                return@launchInScope
            }
            val email = signUpEmail.value!!
            if (email.isEmpty()) {
                eventSource.value = DataState.Error(R.string.validation_empty_email)
                return@launchInScope
            } else if (!isValidEmail(signUpEmail.value!!)) {
                eventSource.value = DataState.Error(R.string.validation_valid_email)
                return@launchInScope
            }

            val mobile = mobile.value!!
            if (mobile.isEmpty()) {
                eventSource.value = DataState.Error(R.string.validation_phone)
                return@launchInScope
            } else if (!isValidUaeNumber(mobile)) {
                eventSource.value = DataState.Error(R.string.validation_valid_phone)
                return@launchInScope
            }

            val password = signUpPassword.value!!
            if (password.trim().isEmpty()) {
                eventSource.value = DataState.Error(R.string.validation_empty_pass)
                return@launchInScope
            } else if (!isValidPassword(password)) {
                eventSource.value = DataState.Error(R.string.validation_valid_pass)
                return@launchInScope
            }
            // Compares the untrimmed password with confirmPassword, so "abc1 " against "abc1"
            // fails with the match error.
            if (password != confirmPassword.value) {
                eventSource.value = DataState.Error(R.string.validation_pass_match)
                return@launchInScope
            }

            // Because agree starts false, sign-up stops here until the agreement field is set to
            // true.
            if (!agree.value!!) {
                eventSource.value = DataState.Error(R.string.validation_agree)
                return@launchInScope
            }

            eventSource.value = DataState.Loading.instance

            // Community and subCommunity are not checked, so an empty selection is sent as an
            // empty string.
            repository.signUp(
                firstName,
                lastName,
                email,
                mobile,
                password,
                community.value!!,
                subCommunity.value!!,
                errorHandler
            )?.let {
                // A sign-up success posts the same LoginApiSuccess state as login, so the observer
                // handles both the same way.
                eventSource.value = DataState.LoginApiSuccess(it)
            }
        }
    }

    fun forgotPassword() {
        launchInScope {
            val email = forgotEmail.value!!

            if (email.isEmpty()) {
                eventSource.value = DataState.Error(R.string.validation_empty_email)
                return@launchInScope
            } else if (!isValidEmail(email)) {
                eventSource.value = DataState.Error(R.string.validation_valid_email)
                return@launchInScope
            }

            eventSource.value = DataState.Loading.instance

            // Posts ForgotPass only on a non-null result.
            repository.forgotPassword(email, errorHandler)?.let {
                eventSource.value = DataState.ForgotPass(it)
            }

        }
    }

    /**
     * Unlike the form actions, this load posts no Loading state before calling the repository.
     */
    fun loadCmsPage() {
        launchInScope {
            repository.cmsPage(errorHandler)?.let {
                eventSource.value = DataState.CmsPage(it)
            }
        }
    }
}
