/*
 * Shows a report screen for a comment, forum post or trade post that arrives as a serializable
 * intent extra. It fills the shared ProfileBinding fields from that item and stores the item's id,
 * plus the "reportFor" text, in ReportViewModel. A click that reaches onClick calls the view
 * model's report(). The view model's ImageState values then drive the progress indicator, the
 * toasts and closing the screen.
 */
package com.cyrebex.main.forum.view

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cyrebex.R
import com.cyrebex.binding.ProfileBinding
import com.cyrebex.data.model.response.CommentResModel
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.forum.model.ReportViewModel
import com.cyrebex.main.forum.state.ImageState
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportActivity : BaseActivity<ProfileBinding, ReportViewModel>(R.layout.activity_report_trade_post),
    View.OnClickListener {
    private val vm: ReportViewModel by viewModel()
    override fun getViewModel() = vm

    private fun observeViewModel() {
        // Loading shows progress, ErrorState shows a toast from a string resource id, and
        // ImageUploadSuccess closes the screen only from the toast callback. Any other state is
        // ignored.
        viewModel.state.observe(this, Observer {
            when (it) {
                is ImageState.Loading -> {
                    showProgress()
                }
                is ImageState.ErrorState -> {
                    showErrorToast(getString(it.errorCode))
                }
                is ImageState.ImageUploadSuccess -> {
                    dismissProgress()
                    showSuccessToast(it.forumAd.meta.message) {
                        hideKeyboardAndFinish()
                    }
                }
                else -> {}
            }
        })
    }

    override fun initViews() {
        observeViewModel()
        binding.submitButton.setOnClickListener(this)

        // Because intent is read through a safe call, this passes a nullable Boolean. It reflects
        // only whether the "isComment" key exists, not the value stored under it.
        binding.setEnabled(intent?.hasExtra("isComment"))
        // This stays null when the "reportFor" extra is absent.
        viewModel.reportFor.value = intent?.extras?.getString("reportFor")

        if (intent!!.hasExtra("comment")) {
            val commentData = intent?.extras?.getSerializable("comment") as CommentResModel.Comment
            binding.setLastName(commentData.user.profilePhoto)
            binding.setWebsite(commentData.user.firstName + " " + commentData.user.lastName)
            binding.setBio(commentData.time)
            binding.setFirstName(commentData.comment)
            // A comment on a forum post or on a trade post
            if (intent?.extras?.getBoolean("isComment")!!) viewModel.forumCommentId.value = commentData.id else viewModel.tradeCommentId.value = commentData.id
        }

        // If more than one of these extras is present, each later block overwrites the same
        // binding fields, and several id fields can end up set at once.
        if (intent!!.hasExtra("postData")) {
            val forumPost = intent?.extras?.getSerializable("postData") as PostListModel.Data.ForumPost
            binding.setLastName(forumPost.user.profilePhoto)
            binding.setWebsite(forumPost.user.firstName + " " + forumPost.user.lastName)
            binding.setBio(forumPost.createdAt)
            binding.setLocation(forumPost.title)
            viewModel.forumPostId.value = forumPost.id
        }

        if (intent!!.hasExtra("tradeData")) {
            val tradeData = intent?.extras?.getSerializable("tradeData") as TradeListModel.Data
            binding.setLastName(tradeData.user.profilePhoto)
            binding.setWebsite(tradeData.user.firstName + " " + tradeData.user.lastName)
            binding.setBio(tradeData.createdAt)
            binding.setLocation(tradeData.title)
            viewModel.tradePostId.value = tradeData.id
        }


    }

    /**
     * The base activity receives the view model's errorEvent as its result stream.
     */
    override fun getResultData(): LiveData<ApiResult<Any>> = viewModel.errorEvent

    override fun getClickListener(): ReportActivity =
        this

    override fun onClick(v: View) {
        when (v.id) {
            // Only the view with id btn_send triggers report(); clicks on any other view do
            // nothing.
            R.id.btn_send -> {
                viewModel.report()
            }
        }
    }
}
