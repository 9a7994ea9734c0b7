/*
 * Drives a sign-up form. setupViews wires up listeners and asks LoginActVM for the community list
 * and the CMS page, and the results come back through one eventSource observer that updates local
 * lists, preferences or navigation. Picker taps open a BottomSheetListFragment over the cached
 * names, and the chosen position is mapped back to an id that is written into the view model.
 * Choosing a community also starts a sub-community load. The terms line is built from clickable
 * spans that open URLs saved from the CMS response.
 */
package com.cyrebex.main.entrymodule.view

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.SignupFormBinding
import com.cyrebex.data.model.response.CommunityModel
import com.cyrebex.data.model.response.SubCommunityModel
import com.cyrebex.helper.util.ActivityUtil
import com.cyrebex.main.MainActivity
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BindingFragment
import com.cyrebex.main.entrymodule.model.LoginActVM
import com.cyrebex.main.session.state.DataState
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : BindingFragment<SignupFormBinding, LoginActVM>(R.layout.frag_sign_up),
    View.OnClickListener,
    BottomSheetListFragment.OnItemClickListener {

    private val vm by viewModel<LoginActVM>()
    override fun createViewModel() = vm
    /**
     * The fragment itself, handed to the base class through createClickListener.
     */
    private val onClickListener = this
    /**
     * Set just before a bottom sheet opens so onItemClick knows whether pos indexes communities or
     * subCommunities.
     */
    private var isCommunityPicker: Boolean = false

    //ArrayList of data
    private var communities: ArrayList<CommunityModel.Data> = arrayListOf()
    /**
     * Filled by the SubCommunityList state and replaced each time a community is picked.
     */
    private var subCommunities: ArrayList<SubCommunityModel.Data> = arrayListOf()

    private fun setupCheckedListener() {
        // Keeps vm.agree in step with the checkbox, so the view model holds the consent state.
        binding.checkBox2.setOnCheckedChangeListener { _, isChecked ->
            vm.agree.value = isChecked
        }
    }


    override fun createClickListener(): View.OnClickListener {
        return onClickListener
    }


    override fun setupViews() {
        // The observer is registered before the loads below start, so their results reach it.
        observeLoginState()
        setupCheckedListener()
        binding.btnSignup.setOnClickListener(this)
        //load the community list
        vm.loadCommunityList()
        setupTermsText()
        binding.btnSignup.setOnClickListener(this)

        vm.loadCommunityList()
        vm.loadCmsPage()

    }

    //observe the response of signup api
    private fun observeLoginState() {

        // Handles each result the view model posts and routes it to progress, local lists,
        // preferences or navigation.
        vm.eventSource.observe(this) {
            when (it) {
                is DataState.Loading -> {
                    showProgress()
                }
                is DataState.LoginApiSuccess -> {
                    hideProgress()
                    // Preferences are cleared first so values from an earlier session do not
                    // survive next to the new token.
                    prefs.clearAll()
                    prefs.setBoolean("6", true)
                    prefs.setBoolean("5", true)
                    prefs.setToken(it.loginResModel.meta.authToken)
                    launchActivity(MainActivity::class.java)
                    // Finishing the host activity keeps back navigation from returning to the
                    // sign-up form.
                    activity?.finish()
                }
                is DataState.Error -> {
                    // it.code is used as a string resource id.
                    showErrorToast(getString(it.code)) {
                    }
                }

                is DataState.CommunityList -> {
                    hideProgress()
                    // load the community list response
                    communities = it.communityModel.data
                }
                is DataState.SubCommunityList -> {
                    hideProgress()
                    // load the sub community list
                    subCommunities = it.subCommunityModel.data
                }
                is DataState.CmsPage -> {
                    hideProgress()
                    // load the cms page (privacy policy and terms and conditions)
                    prefs.setEmail(it.cmsModel.data.privacyPolicy.url)
                    prefs.setMobile(it.cmsModel.data.termsConditions.url)
                }
            }
        }
    }

    /**
     *setup terms and conditions text
     */
    private fun setupTermsText() {
        val builder = SpannableStringBuilder()
        builder.append("I agree to the Community Advisor ")

        /**
         * setup click listener for terms and conditions
         */
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // If the CMS page has not loaded yet, the tap does nothing.
                if (prefs.getMobile().isNullOrEmpty()) {
                    return
                }
                prefs.getMobile()?.let {
                    ActivityUtil.openWebPage(it, requireActivity())
                }
            }

            // Left empty so the default link look is not applied; the underline and colour spans
            // below style the link instead.
            override fun updateDrawState(ds: TextPaint) { // no default link styling
            }
        }

        // The span start is the current length. The prefix has 33 characters, so "Terms and
        // Conditions" covers 33 to 53, and later " and " and "Privacy Policy" cover 58 to 72.
        val spanTxt = builder.length
        builder.append("Terms and Conditions")
        builder.setSpan(
            UnderlineSpan(),
            spanTxt,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )


        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    activity as LoginActivity, R.color.colorPrimary
                )
            ),
            spanTxt,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(clickableSpan, spanTxt, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Appended after the spans are set, so with the exclusive end the new text stays unstyled.
        builder.append(" and ")


        /**
         * setup click listener for privacy policy
         */

        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                if (prefs.getEmail().isNullOrEmpty()) {
                    return
                }
                prefs.getEmail()?.let {
                    ActivityUtil.openWebPage(it, requireActivity())
                }
            }

            override fun updateDrawState(ds: TextPaint) { // no default link styling
            }
        }

        val spanTxt1 = builder.length
        builder.append("Privacy Policy")
        builder.setSpan(
            UnderlineSpan(),
            spanTxt1,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    activity as LoginActivity, R.color.colorPrimary
                )
            ),
            spanTxt1,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(clickableSpan2, spanTxt1, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The spans are copied into an immutable SpannedString before being shown.
        binding.tvTitle2.text = SpannedString(builder)
        binding.tvTitle2.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod is what passes taps to the ClickableSpans, and the transparent
        // highlight hides the tap flash.
        binding.tvTitle2.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Gives BindingFragment the view model's errorEvent stream.
     */
    override fun getResultData(): LiveData<ApiResult<Any>> {
        return vm.errorEvent
    }

    override fun onItemClick(string: String, pos: Int) {
        // on item click of bottom sheet list
        if (isCommunityPicker) {
            requireView().findViewById<MaterialTextView>(R.id.sp_community).text = string
            // Resets the sub-community label because the earlier choice belonged to the old
            // community.
            requireView().findViewById<MaterialTextView>(R.id.sp_sub_community).text =
                getString(R.string.choose_sub_community)
            // pos is an index into the list shown in the sheet, so communities must not change
            // while the sheet is open.
            vm.community.value = communities[pos].id
            // Requests the sub-communities of the chosen id; they arrive as a SubCommunityList
            // state.
            vm.loadSubCommunityList(vm.community.value!!)
        } else {
            requireView().findViewById<MaterialTextView>(R.id.sp_sub_community).text = string
            vm.subCommunity.value = subCommunities[pos].id

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_create_ac -> {
                // on click of submit button
                ActivityUtil.hideSoftKeyboard(binding.btnSignup)
                vm.signUp()
            }

            R.id.sp_community -> {
                // on click of community picker
                if (communities.isEmpty()) {
                    return
                }
                isCommunityPicker = true
                val nameList = ArrayList<String>(communities.size)
                communities.forEach(fun(it: CommunityModel.Data) {
                    nameList.add(it.name)
                })
                // Names are passed in list order, so the position the sheet returns matches the
                // index into communities.
                val bottomSheetFragment = BottomSheetListFragment(nameList, this)
                bottomSheetFragment.show(parentFragmentManager, "")
            }
            R.id.sp_sub_community -> {
                // Empty until a community has been chosen and its sub-communities have loaded.
                if (subCommunities.isEmpty()) {
                    return
                }
                isCommunityPicker = false
                // on click of sub community picker
                val nameList = ArrayList<String>(subCommunities.size)
                subCommunities.forEach(fun(it: SubCommunityModel.Data) {
                    nameList.add(it.name)
                })
                val bottomSheetFragment = BottomSheetListFragment(nameList, this)
                bottomSheetFragment.show(parentFragmentManager, "")
            }

        }
    }

    override fun onDestroyView() {
        // Adds nothing beyond the superclass behaviour.
        super.onDestroyView()
    }

}
