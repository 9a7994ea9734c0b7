/*
 * Shows one trade post with its image slider, like and dislike counts and a paged comment list,
 * and turns taps into TradeDetailViewModel or TradeListViewModel calls or launches of other
 * screens. The trade comes either serialized in the intent or as an id; in the id case an empty
 * trade is bound first and replaced when vm.state emits TradeDetail. Observers on vm.state and
 * tradeVm.state drive the progress indicator, update vote counts in place and close the screen
 * after a delete. CommentOptionsFragment reports its choice back through viewClicks. initViews
 * wires comments, observers and clicks once, while onResume resets the comment offset and reloads
 * comments on every resume.
 */
package com.cyrebex.main.trade.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.cyrebex.BR
import com.cyrebex.R
import com.cyrebex.binding.PostDetailBinding
import com.cyrebex.data.model.response.CommentResModel
import com.cyrebex.data.model.response.CompanyDetailModel
import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.helper.util.ActivityUtil
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.adapter.DataBindingAdapter
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.event.view.ImageViewActivity
import com.cyrebex.main.forum.view.CommentOptionsFragment
import com.cyrebex.main.forum.view.ReportActivity
import com.cyrebex.main.forum.event.CommentResult
import com.cyrebex.main.forum.event.PostResult
import com.cyrebex.main.trade.TradeDetailViewModel
import com.cyrebex.main.trade.TradeListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TradeDetailActivity : BaseActivity<PostDetailBinding, TradeDetailViewModel>(R.layout.activity_trade_detail),
    View.OnClickListener {
    /**
     * Used inside run blocks and anonymous listeners, where this would mean the binding or the
     * listener.
     */
    private val selfRef = this
    private val vm: TradeDetailViewModel by viewModel()
    override fun getViewModel() = vm
    private val tradeVm: TradeListViewModel by viewModel()
    /**
     * Replaced whole when TradeDetail arrives, but the LikeTrade branch changes its counts and
     * vote in place.
     */
    private var tradeData = TradeListModel.Data()
    /**
     * Last comment handed to the options sheet; read when the sheet reports tv_report_comment.
     */
    private var selectedComment = CommentResModel.Data()
    override fun getResultData() = vm.run { errorEvent }
    private var userId = ""
    /**
     * Set only when the intent has no tradeData; onResume loads comments by it while tradeData.id
     * is still empty.
     */
    private var forumPostId = ""
    /**
     * Passed to each CommentOptionsFragment, which posts the tapped view here; observeEvents
     * dispatches on its id.
     */
    val viewClicks = MutableLiveData<View>()
    /**
     * Bound as binding.imageUrl; the iv_report tap sets it false for the post owner and true for
     * anyone else.
     */
    private val optionShow = ObservableBoolean(false)
    override fun getClickListener() = selfRef
    private fun setupComments() {
        selfRef.binding.run {
            val adapter = AdapterConfig(R.layout.row_comment, BR.comment, selfRef, vm.comments)
            // Every row gets the same constant for BR.position, this activity as BR.data and
            // commentListener as BR.onClick.
            adapter.setExtraBindings(
                mapOf(
                    BR.position to 6,
                    BR.data to selfRef,
                    BR.onClick to commentListener
                )
            )
            adapter.setItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, position: Int) {
                    val model = item as CommentResModel.Data
                    when (view.id) {
                        R.id.tv_more_reply -> {
                            // Loads replies for that row and hides the tapped link.
                            vm.loadReplies(position)
                            view.visibility = View.GONE
                        }
                        // Opens AddTradeActivity with the comment's id as replyId.
                        R.id.tv_reply -> openAddTrade(model.id)
                        else -> {
                            // Any other tap records the comment in vm.commentId and
                            // selectedComment before showing the options sheet.
                            vm.commentId.value = model.id
                            selectedComment = model
                            CommentOptionsFragment(
                                null, tradeData,
                                model,
                                userId,
                                viewClicks
                            )
                                .show(
                                    supportFragmentManager, ""
                                )
                        }
                    }
                }
            })
            adapter.setRetryAction { vm.loadMoreComments() }
            setState(adapter)
        }
    }

    // Opens the comment options sheet for the tapped comment
    private val commentListener: OnItemClickListener = object : OnItemClickListener {
        // Same steps as the fallback branch of the row listener; this one reaches rows through the
        // BR.onClick binding.
        override fun onItemClick(view: View, item: Any, position: Int) {
            val itemData = item as CommentResModel.Data
            vm.commentId.value = itemData.id
            selectedComment = itemData
            CommentOptionsFragment(
                null, tradeData,
                itemData,
                userId,
                viewClicks
            )
                .show(
                    supportFragmentManager, ""
                )
        }
    }

    private fun bindTrade() {
        binding.tradeItem.setTrade(tradeData)
        // Card data first, then the slider built from the same trade's images.
        setupImages(tradeData.tradePostImage)
    }

    private fun setupImages(images: kotlin.collections.ArrayList<CompanyDetailModel.Data.CompanyImage>) {
        binding.tradeItem.imagePager.run {
            clipToPadding = false
            // Both flags let neighbouring pages draw outside the pager's bounds, so their scaled
            // edges stay visible.
            clipChildren = false
            // Keeps three pages on each side laid out, so ScaleTransformer has pages to resize
            // during a swipe.
            offscreenPageLimit = 3
            (getChildAt(0)).overScrollMode = View.OVER_SCROLL_NEVER
            val compositePageTransformer = CompositePageTransformer()
            // CompositePageTransformer applies its transformers in the order added: first the 20
            // px margin, then the vertical scale.
            compositePageTransformer.addTransformer(MarginPageTransformer(20))
            compositePageTransformer.addTransformer(ScaleTransformer)
            setPageTransformer(compositePageTransformer)
        }
        binding.tradeItem.run {
            imagePager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            setFavourite(true)
            imagePager.adapter =
                DataBindingAdapter(R.layout.row_photo_slider, images.toList(), BR.url) { _, _, position ->
                    val bundle = Bundle()
                    // Any photo tap opens the viewer with every image URL and the index of the
                    // tapped one.
                    bundle.putStringArrayList("images", ArrayList(images.map {
                        it.image
                    }))
                    bundle.putInt("position", position)
                    launchActivity(ImageViewActivity::class.java, bundle)
                }
        }

    }

    private fun observeEvents() {
        viewClicks.observe(this, Observer {
            when (it.id) {
                // Deletes the comment stored in vm.commentId by the last options tap.
                R.id.tv_delete -> vm.deleteComment()
                R.id.tv_report_comment -> {
                    // Builds a Comment from selectedComment's id, text, time and user for the
                    // report screen.
                    val comment =
                        CommentResModel.Comment(
                            selectedComment.id, selectedComment.comment,
                            selectedComment.createdAt, selectedComment.user
                        )
                    val bundle = Bundle()
                    bundle.putBoolean("isComment", false)
                    bundle.putSerializable("comment", comment)
                    bundle.putString("reportFor", "trade post comment")
                    launchActivity(ReportActivity::class.java, bundle)
                }
            }
        })
        vm.state.observe(selfRef, androidx.lifecycle.Observer {
            when (it) {
                is CommentResult.Reset -> selfRef.showProgress()
                is CommentResult.CommentList -> selfRef.run {
                    dismissProgress()
                }
                is CommentResult.DeleteComment -> selfRef.run {
                    dismissProgress()
                    selfRef.showSuccessToast(it.commentModel.meta.message) {
                        hideKeyboardAndFinish()
                    }
                }
                is CommentResult.LikeTrade -> {
                    // Switching a vote moves one count from the previous choice to the new one
                    if (it.pair.first) {
                        // Example: likes 3, dislikes 2, previous vote a dislike, like tapped:
                        // dislikes become 1, likes 4. The > 0 check keeps a count from going
                        // negative.
                        if (tradeData.tradePostLike != null && !tradeData.tradePostLike!!.type && tradeData.dislikeCount > 0)
                            tradeData.dislikeCount--
                        tradeData.likeCount++
                    } else {
                        if (tradeData.tradePostLike != null && tradeData.tradePostLike!!.type && tradeData.likeCount > 0)
                            tradeData.likeCount--
                        tradeData.dislikeCount++
                    }
                    // A fresh object holding only the new vote, so the next tap sees this choice
                    // as the previous one.
                    tradeData.tradePostLike = TradeListModel.Data.TradePostLike()
                    tradeData.tradePostLike?.type = it.pair.first
                    selfRef.binding.tradeItem.setTrade(tradeData)

                }
                is CommentResult.TradeDetail -> {
                    // Swaps in the fetched trade and rebinds card and images.
                    tradeData = it.tradeDetailModel.data
                    bindTrade()
                }
            }
        })
        tradeVm.state.observe(selfRef, Observer {
            when (it) {
                is PostResult.Reset -> showProgress()
                is PostResult.DeletePost -> dismissProgress().run {
                    // After the post is deleted, shows the server message and then closes the
                    // screen.
                    showSuccessToast((it.pair.second as ForumAdModel).meta.message) {
                        hideKeyboardAndFinish()
                    }
                }
            }
        })
    }

    /**
     * btn_write_comment calls this with the default replyId, tv_reply with a comment's id; both
     * pass the trade's id as forumPostId.
     */
    private fun openAddTrade(replyId: String = "") {
        val bundle = Bundle()
        bundle.putString("replyId", replyId)
        bundle.putString("forumPostId", tradeData.id)
        launchActivity(AddTradeActivity::class.java, bundle)

    }

    override fun initViews() {
        if (intent.hasExtra("tradeData")) {
            // A tradeData extra wins over forumPostId when both are present.
            tradeData = intent?.extras?.getSerializable("tradeData") as TradeListModel.Data
            bindTrade()
        } else if (intent.hasExtra("forumPostId")) {
            // The !! throws if the forumPostId extra is null.
            forumPostId = intent?.extras?.getString("forumPostId")!!
            // The empty trade is bound until the fetched one arrives, so the card never binds null.
            bindTrade()
            vm.loadTradeDetail(forumPostId)
        }
        binding.imageUrl = optionShow
        // userId comes from the stored login, so it is set before any options sheet is opened.
        prefs.loginResponse.data.run {
            binding.setTitle(this.profilePhoto)
            userId = this.id
        }
        setupComments()
        observeEvents()
        setupClicks()

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_write_comment -> openAddTrade()
            // A vote is sent only when its icon is not already selected, so tapping the current
            // choice again makes no request.
            R.id.iv_like -> if (!v.isSelected)
                vm.likeTrade(tradeData.id, true)
            R.id.iv_dislike -> if (!v.isSelected)
                vm.likeTrade(tradeData.id, false)
            R.id.btn_number -> ActivityUtil.dialNumber(tradeData.phoneNo, this)
            R.id.tv_delete_post -> tradeVm.deletePost(tradeData.id, position = 0)
            R.id.tv_report_post -> {
                val bundle = Bundle()
                bundle.putSerializable("tradeData", tradeData)
                bundle.putString("reportFor", "trade post")
                launchActivity(ReportActivity::class.java, bundle)
            }
            R.id.tv_edit_post -> {
                val bundle = Bundle()
                bundle.putSerializable("tradeData", tradeData)
                // Starts the edit screen with request code 1 and then finishes this screen at
                // once.
                launchActivityForResult(
                    AddTradeActivity::class.java,
                    1, bundle
                ).run {
                    hideKeyboardAndFinish()
                }
            }
            R.id.iv_report -> {
                val login = prefs.loginResponse.data
                // Marks the trade's options as shown; optionShow then picks which set is visible.
                tradeData.isOptionShow.set(true)
                // Owners get edit/delete options, others get report
                if (tradeData.user.id == login.id)
                    selfRef.binding.imageUrl?.set(false)
                else
                    selfRef.binding.imageUrl?.set(true)
            }
        }
    }

    private fun setupClicks() {
        selfRef.binding.run {
            // Other ids reach onClick through getClickListener, which hands this activity to the
            // base class.
            shareButton.setOnClickListener(selfRef)
        }

    }

    override fun onResume() {
        super.onResume()
        // Starts comment paging from the first page again on every resume.
        vm.offset = 0
        // Uses forumPostId while the fetched trade has not arrived and tradeData.id is still
        // empty.
        vm.loadComments(if (tradeData.id.isEmpty()) forumPostId else tradeData.id)
    }
}
