/*
 * Shows the signed-in user's profile card from the stored login response. Taps on its views open
 * the edit, password, posts, trades, events or reviews screens. The three image views open a
 * one-image gallery picker, and the first returned string goes to editProfilePhoto. A LoginSuccess
 * state saves the new login response to prefs and rebinds the card. onResume rebinds from prefs so
 * changes made on other screens show.
 */
package com.cyrebex.main.profile.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.MyAccountBinding
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.profile.model.MyAccountViewModel
import com.cyrebex.main.profileapi.ProfileState
import media.picker.gallery.builder.GalleryBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile card of the stored login response, with links to edit the profile, change the
 * password, the user's own posts, trades, events and reviews, and a new profile photo.
 */
class MyAcActivity : BaseActivity<MyAccountBinding, MyAccountViewModel>(R.layout.activity_my_ac), View.OnClickListener {

    private val vm: MyAccountViewModel by viewModel()
    override fun getViewModel() = vm
    override fun getClickListener() = this
    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun initViews() {
        // This view gets the listener directly, and onClick matches it by id in its else branch.
        findViewById<View>(R.id.tv_change_pass).setOnClickListener(this)
        vm.uiEvents.observe(this) {
            // Only Loading and LoginSuccess are handled here. Every other state is ignored by this
            // observer.
            when (it) {
                is ProfileState.Loading -> showProgress()
                is ProfileState.LoginSuccess -> {
                    dismissProgress()
                    // Saving before binding keeps prefs and the card in step, so the next onResume
                    // shows the same data.
                    prefs.loginResponse = it.loginRes
                    binding.user = it.loginRes.data
                    showSuccessToast(it.loginRes.meta.message)
                }
            }
        }
    }

    /** The card is read again on return from the edit screen. */
    override fun onResume() {
        super.onResume()
        binding.user = prefs.loginResponse?.data
    }

    override fun onClick(v: View) {
        when (v) {
            // The when matches by equality against the binding's views, so each branch stands for
            // those exact view instances.
            binding.mIconImage, binding.mAvatarImage, binding.mBannerImage ->
                GalleryBuilder().requestCode(1).activity(this).limit(1).start()
            binding.mStatusText -> launchActivity(MyPostActivity::class.java)
            binding.mZipText -> launchActivity(MyTradeActivity::class.java)
            binding.mStateText -> launchActivity(MyEventActivity::class.java)
            binding.mLevelText -> launchActivity(MyReviewActivity::class.java)
            binding.mCardView, binding.mCityText, binding.mNameText, binding.mPhoneText, binding.mJoinedText ->
                launchActivity(EditProfileActivity::class.java)
            else -> if (v.id == R.id.tv_change_pass) launchActivity(ChangePassActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val images = data?.extras?.getStringArray("images")
        // Request code 1 is the gallery request above. A cancelled pick or an empty result sends
        // nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && !images.isNullOrEmpty()) vm.editProfilePhoto(images[0])
    }
}
