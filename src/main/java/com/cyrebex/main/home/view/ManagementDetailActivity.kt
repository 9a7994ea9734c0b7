/*
 * Shows one management team member passed in through the launching intent and lets the user email
 * or dial them. initViews stores the deserialized member in the binding, and onClick reads it back
 * from there. The activity reports errors from the view model's errorEvent to BaseActivity through
 * getResultData.
 */
package com.cyrebex.main.home.view

import android.view.View
import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.ManagementTeamItemBinding
import com.cyrebex.data.model.response.CommunityPageModel
import com.cyrebex.helper.util.ActivityUtil
import com.cyrebex.helper.util.MiscUtil
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.home.model.AboutCommunityVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManagementDetailActivity : BaseActivity<ManagementTeamItemBinding, AboutCommunityVM>(R.layout.activity_management_detail),
    View.OnClickListener {
    /**
     * Koin supplies this view model lazily, and getViewModel hands the same instance to
     * BaseActivity.
     */
    private val vm: AboutCommunityVM by viewModel()
    override fun getViewModel() = vm

    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun initViews() {
        binding.lifecycleOwner = this

        setClickListeners()

        // The member arrives as a Serializable extra under "managementData" and is set on the
        // binding, which supplies the data-bound layout.
        binding.team = intent.extras?.getSerializable("managementData") as CommunityPageModel.Data.ManagementTeam
    }

    private fun setClickListeners() {
        binding.textEmail.setOnClickListener(this)
        binding.textPhone.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_email ->
                MiscUtil.sendEmail(this, arrayOf(binding.team!!.email), "", "")
            R.id.tv_phone ->
                ActivityUtil.dialNumber(binding.team!!.mobileNo, this)
        }
    }
}
