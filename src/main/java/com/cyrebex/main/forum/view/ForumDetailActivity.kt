/*
 * Shows one forum post with an image slider and a paged comment list, and sends taps on them to
 * the edit, delete, report, like or reply screens. initViews gets the post either whole from the
 * intent or by id, then sets up the comment list, the observers and the follow-button listener.
 * Comment taps open CommentOptionsFragment, which passes the chosen view back through clickedView;
 * observeState then handles that view. CommentState events from ForumDetailViewModel drive the
 * progress display, comment deletion, vote counts and the arrival of the post detail.
 * TopicDetailViewModel handles only post deletion, and onResume reloads the comments from offset
 * zero each time the screen returns.
 */
package com.cyrebex.main.forum.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.cyrebex.R
import com.cyrebex.binding.ProfileHeaderBinding
import com.cyrebex.data.model.response.CommentResModel
import com.cyrebex.data.model.response.CompanyDetailModel
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.DataBindingAdapter
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.event.view.ImageViewActivity
import com.cyrebex.main.forum.model.ForumDetailViewModel
import com.cyrebex.main.forum.model.TopicDetailViewModel
import com.cyrebex.main.forum.state.CommentState
import com.cyrebex.main.forum.state.PostListState
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class ForumDetailActivity :
    BaseActivity<ProfileHeaderBinding, ForumDetailViewModel>(R.layout.activity_forum_detail),
    View.OnClickListener {

    /**
     * getClickListener returns this, handing the activity out as the View.OnClickListener whose
     * onClick appears below.
     */
    private val self = this
    /**
     * Used only for deletePost and for observing its deletion state.
     */
    private val forumVm: TopicDetailViewModel by viewModel()
    private val optionsVisible = ObservableBoolean(false)
    private val vm: ForumDetailViewModel by viewModel()
    /**
     * The last comment whose options sheet was opened; the report branch in observeState reads it,
     * so it must be assigned before the sheet emits a view.
     */
    private var selectedComment = CommentResModel.Data()
    /**
     * Handed to each CommentOptionsFragment; every view it posts is dispatched by id in
     * observeState.
     */
    val clickedView = MutableLiveData<View>()

    /**
     * Stays an empty post until one comes from the intent or from PostDetailState; postId is
     * filled only when the screen is opened by id.
     */
    private var forumPost = PostListModel.Data.ForumPost()
    private var userId = ""
    private var postId=""

    /**
     * Bound to each row as an extra variable; it stores the tapped comment and opens the options
     * sheet, like the else branch of the list's item listener.
     */
    private val commentListener = object : OnItemClickListener {
        override fun onItemClick(view: View, item: Any, position: Int) {
            selectedComment = item as CommentResModel.Data
            getViewModel().commentId.value = selectedComment.id
            CommentOptionsFragment(forumPost, null, selectedComment, userId, clickedView).show(supportFragmentManager, "")
        }
    }

    override fun initViews() {

        if (intent.hasExtra("forumData")) {
            // Throws ClassCastException if the extra holds another type.
            forumPost = intent.extras?.getSerializable("forumData") as PostListModel.Data.ForumPost
            bindPost()
        }
        else if(intent.hasExtra("forumPostId")){
            // Both !! operators throw if the extras bundle or the string is missing.
            postId=intent.extras!!.getString("forumPostId")!!
            bindPost() // the empty post until its detail arrives: the card's image binding takes no null list
            // The reply arrives as CommentState.PostDetailState, which replaces forumPost and
            // binds it again.
            getViewModel().loadPostDetail(postId)
        }
        binding.setImageUrl(optionsVisible)
        val user = prefs.loginResponse.data
        binding.setTitle(user.profilePhoto)
        // Passed to CommentOptionsFragment along with the post and comment.
        userId = user.id

        setupCommentList()
        observeState()
        bindClickListeners()
    }

    private fun setupCommentList() {
        // raw data-binding variable ids
        val state = AdapterConfig(
            R.layout.row_comment,
            6,
            this,
            getViewModel().comments
        )
        state.setExtraBindings(
            mapOf(
                1 to 6,
                28 to this,
                27 to commentListener
            )
        )
        state.setItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, item: Any, position: Int) {
                val selectedComment = item as CommentResModel.Data
                when (view.id) {

                    // Shows the rest of the replies at this position and hides the link, so it
                    // cannot be tapped twice.
                    R.id.tv_more_reply -> {
                        getViewModel().expandReplies(position)
                        view.visibility = View.GONE
                    }

                    R.id.tv_reply -> {
                        openReplyEditor(selectedComment.id)
                    }

                    else -> {
                        this@ForumDetailActivity.selectedComment = selectedComment
                        getViewModel().commentId.value = selectedComment.id
                        CommentOptionsFragment(forumPost, null, selectedComment, userId, clickedView).show(
                            supportFragmentManager,
                            ""
                        )
                    }
                }
            }
        })

        // A failed page load is retried by asking for the next page again.
        state.setRetryAction { getViewModel().loadMoreComments() }
        binding.setState(state)
    }

    private fun bindPost() {
        binding.includedBinding.setForumPost(forumPost)
        setupImageSlider(forumPost.forumPostImage)
    }

    /**
     * The adapter gets a copy made by toList; each slide tap rebuilds the URL list and opens
     * ImageViewActivity at the tapped position.
     */
    private fun setupImageSlider(images: ArrayList<CompanyDetailModel.Data.CompanyImage>) {
        binding.includedBinding.pager.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            // Child 0 of a ViewPager2 is its inner RecyclerView, so this turns off the overscroll
            // edge effect.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        }

        val transformer = CompositePageTransformer().apply {
            // Leaves 20 pixels between neighbouring pages before the scale step runs.
            addTransformer(MarginPageTransformer(20))
            addTransformer(ScaleTransformer)
        }
        binding.includedBinding.pager.setPageTransformer(transformer)
        binding.includedBinding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.includedBinding.setLiked(true)
        binding.includedBinding.pager.adapter = DataBindingAdapter(
            R.layout.row_photo_slider,
            images.toList(),
            13
        ) { _, _, position ->
            val bundle = Bundle()
            bundle.putStringArrayList("images", ArrayList(images.map { it.image }))
            bundle.putInt("position", position)
            launchActivity(ImageViewActivity::class.java, bundle)
        }

    }

    private object ScaleTransformer : ViewPager2.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // Pages shrink vertically as they move off centre: position 0 gives 1.0, position 0.5
            // gives 0.925, and position 1 or -1 gives 0.85.
            view.scaleY = 0.85f + (1 - abs(position)) * 0.15f
        }
    }

    private fun bindClickListeners() {
        binding.followButton.setOnClickListener(this)
    }


    private fun observeState() {

        clickedView.observe(this) {

            when (it.id) {
                // deleteComment relies on commentId being set when the options sheet was
                // opened.
                R.id.tv_delete -> getViewModel().deleteComment()
                R.id.tv_report_comment -> {
                    // Copies the selected comment's id, text, time and user into the serializable
                    // form that ReportActivity receives.
                    val comment = CommentResModel.Comment(
                        selectedComment.id,selectedComment.comment,selectedComment.createdAt,selectedComment.user
                    )
                    val bundle=Bundle()
                    bundle.putBoolean("isComment",true)
                    bundle.putSerializable("comment", comment)
                    bundle.putString("reportFor", "forum post comment")
                    launchActivity(ReportActivity::class.java,bundle)
                }
            }
        }



        getViewModel().events.observe(this, Observer {
            if (it is CommentState.Loading)
                showProgress()
            else if (it is CommentState.CommentListState)
                dismissProgress()
            else if (it is CommentState.DeleteComment) {
                dismissProgress()
                showSuccessToast(it.comment.meta.message) {
                    hideKeyboardAndFinish()
                }
            }
            else if (it is CommentState.LikePost) {
                // A like after a recorded dislike moves one vote across: with 3 likes and 2
                // dislikes it becomes 4 and 1. The dislike count is not lowered below zero.
                if (it.pair.first) {

                    if (forumPost.forumPostLike != null && !forumPost.forumPostLike!!.type && forumPost.dislikeCount > 0)
                        forumPost.dislikeCount -= 1
                    forumPost.likeCount += 1
                } else {
                    if (forumPost.forumPostLike != null && forumPost.forumPostLike!!.type && forumPost.likeCount > 0)
                        forumPost.likeCount -= 1

                    forumPost.dislikeCount += 1

                }

                // Records the new vote direction, so the next event knows which count to take
                // back.
                forumPost.forumPostLike = PostListModel.Data.ForumPost.ForumPostLike().apply {
                    type = it.pair.first
                }
                // Binding the same object again makes the card show the changed counts.
                binding.includedBinding.setForumPost(forumPost)
            }
            else if(it is CommentState.PostDetailState) {
                forumPost = it.postDetail.data
                bindPost()
            }
        })

        forumVm.state.observe(this, Observer {
            when (it) {
                is PostListState.Loading -> showProgress()
                is PostListState.DeletePostState -> {
                    dismissProgress()
                    // The toast's callback closes the screen, since the post no longer exists.
                    showSuccessToast(it.pair.second.meta.message) {
                        hideKeyboardAndFinish()
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * An empty replyTo, the default used by btn_write_comment, starts a new comment; a comment id
     * starts a reply to that comment.
     */
    private fun openReplyEditor(replyTo: String = "") {
        val bundle = Bundle().apply {
            putString("replyId", replyTo)
            putString("forumPostId", forumPost.id)
            putSerializable("forumData", forumPost.forum)
        }
        launchActivity(AddForumActivity::class.java, bundle)
    }

    override fun getResultData(): LiveData<ApiResult<Any>> = vm.errorEvent

    override fun getViewModel() = vm

    override fun getClickListener() = self

    override fun onClick(currentView: View) {
        when (currentView.id) {
            R.id.tv_edit_post -> {
                val bundle = Bundle()
                bundle.putSerializable("forumData", forumPost.forum)
                bundle.putSerializable("postData", forumPost)
                // Opened for a result with request code 1, carrying the forum and the full post
                // for editing.
                launchActivityForResult(AddForumActivity::class.java, 1, bundle)
            }

            R.id.tv_delete_post -> forumVm.deletePost(forumPost.id, 0)

            R.id.tv_report_post -> {
                val bundle=Bundle()
                bundle.putSerializable("postData", forumPost)
                bundle.putString("reportFor", "forum post")
                launchActivity(ReportActivity::class.java,bundle)
            }

            R.id.iv_report -> {
                val user = prefs.loginResponse.data
                // Owners of the post get optionVm set to false and everyone else gets true;
                // isOptionShow is set in both cases.
                forumPost.isOptionShow.set(true)
                if (forumPost.user.id == user.id)
                    binding.includedBinding.optionVm?.set(false)
                else
                    binding.includedBinding.optionVm?.set(true)
            }

            R.id.btn_write_comment -> openReplyEditor()

            R.id.iv_like -> {
                // Once a vote button is selected, further taps on it send nothing, because this
                // activity never clears the flag.
                if (currentView.isSelected) return
                getViewModel().likePost(forumPost.id, true)
                currentView.isSelected = true
            }
            R.id.iv_dislike -> {
                if (currentView.isSelected) return
                getViewModel().likePost(forumPost.id, false)
                currentView.isSelected = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getViewModel().offset = 0
        // The offset is reset so paging restarts at the first page. While a post opened by id has
        // not arrived, forumPost.id is empty, so postId is used instead.
        getViewModel().loadComments(if(forumPost.id.isEmpty()) postId else forumPost.id)
    }
}
