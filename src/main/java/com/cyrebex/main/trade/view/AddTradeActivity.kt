/*
 * Lets the user create or edit a trade post, or write a comment, with up to three photos.
 * initViews copies intent extras into the view model's LiveData fields, binds photoList to the
 * photo adapter, and starts observing uiState. Pictures chosen in the gallery picker come back
 * through onActivityResult and are appended to photoList. Removing an uploaded photo goes through
 * the view model, and the photo leaves the list only when the DeletePostImage result arrives. A
 * tap on tv_end calls addComment or addTrade, depending on binding.enabled.
 */
package com.cyrebex.main.trade.view

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cyrebex.R
import com.cyrebex.binding.AddTradeBinding
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.helper.util.ActivityUtil
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.forum.event.ForumResult
import com.cyrebex.main.trade.AddTradeViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import media.picker.gallery.builder.GalleryBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddTradeActivity : BaseActivity<AddTradeBinding, AddTradeViewModel>(R.layout.activity_add_trade), View.OnClickListener {
    private val vm: AddTradeViewModel by viewModel()
    override fun getViewModel() = vm
    override fun getClickListener() = this
    override fun getResultData(): LiveData<ApiResult<Any>> = viewModel.errorEvent
    private var tradeId = ""
    private var tradeData = TradeListModel.Data()
    override fun initViews() {
        binding.lifecycleOwner = this
        binding.setLoginData(prefs.loginResponse.data)
        // Comment mode is on when either a forumPostId or a commentID extra is present. onClick
        // reads this same flag to choose addComment over addTrade.
        binding.enabled = intent.hasExtra("forumPostId") || intent.hasExtra("commentID")
        if (intent.hasExtra("replyId")) {
            // With replyId, both replyId and forumPostId must be present, since the !! throws on a
            // null string.
            viewModel.replyId.value = intent?.extras?.getString("replyId")!!
            viewModel.tradePostId.value = intent?.extras?.getString("forumPostId")!!
        }
        if (intent?.hasExtra("commentID")!!) {
            viewModel.description.value = intent?.extras?.getString("comment")
            viewModel.commentId.value = intent?.extras?.getString("commentID")!!
        }
        if (intent.hasExtra("tradeData")) {
            // Edit mode: tradeId is taken from the passed trade and later handed to addTrade.
            // Without this extra it stays an empty string.
            tradeData = intent?.extras?.getSerializable("tradeData") as TradeListModel.Data
            tradeId = tradeData.id
            viewModel.title.value = tradeData.title
            viewModel.description.value = tradeData.description
            viewModel.phoneNo.value = tradeData.phoneNo
            // Server images are stored as their image strings. Entries starting with "http" are
            // treated as already uploaded by the item click below.
            viewModel.photoList.value = tradeData.tradePostImage.map { it.image } as ArrayList<String>
            setupPhotoAdapter()
        }
        val tvEnd = findViewById<MaterialTextView>(R.id.tv_end)
        tvEnd.text = getString(R.string.post_to_trade)
        observeUiState()
        setClickListeners()
        setupPhotoAdapter()
    }

    private fun setupPhotoAdapter() {
        val config = AdapterConfig(R.layout.row_photo, 33, this, viewModel.photoList)
        config.itemClickListener = object : OnItemClickListener {
            override fun onItemClick(view: View, item: Any, position: Int) {
                // Example: with photoList holding an http address at position 0 and a local path
                // at position 1, tapping 0 calls deleteImage with the id of the matching
                // tradePostImage, while tapping 1 just drops the path locally.
                if (viewModel.photoList.value!![position].startsWith("http"))
                //if image is already uploaded, delete it from there
                    viewModel.deleteImage(tradeData.tradePostImage.first { it.image == viewModel.photoList.value!![position] }.id, position)
                else {
                    //if image has not been uploaded, delete it from list
                    viewModel.photoList.value!!.removeAt(position)
                    // Reassigning the same list to value makes LiveData notify the adapter,
                    // because removing an item from the list in place emits nothing.
                    viewModel.photoList.value = viewModel.photoList.value
                }
            }
        }
        // Binds the adapter config to the layout.
        binding.setMember(config)
    }

    private fun observeUiState() {
        viewModel.uiState.observe(this, Observer {
            // Each success case hides the progress shown by Reset. Add and edit also set RESULT_OK
            // before closing, so the caller can refresh.
            when (it) {
                is ForumResult.Reset -> {
                    showProgress()
                }
                is ForumResult.Failure -> {
                    showErrorToast(getString(it.code))
                }
                is ForumResult.ApiSuccess -> {
                    dismissProgress()
                    showSuccessToast(it.tradeAddResModel.meta.message) {
                        setResult(RESULT_OK)
                        hideKeyboardAndFinish()
                    }
                }
                is ForumResult.EditTrade -> {
                    dismissProgress()
                    showSuccessToast(it.editTradeModel.meta.message) {
                        setResult(RESULT_OK)
                        hideKeyboardAndFinish()
                    }
                }
                is ForumResult.DeletePostImage -> {
                    dismissProgress()
                    // pair.first carries the position given to deleteImage, so the matching row is
                    // removed only after the server confirms.
                    viewModel.photoList.value!!.removeAt(it.pair.first.toInt())
                    viewModel.photoList.value = viewModel.photoList.value

                    showSuccessToast(it.pair.second.meta.message)
                }
                is ForumResult.AddComment -> {
                    dismissProgress()
                    showSuccessToast(it.tradeCommentResModel.meta.message) {
                        hideKeyboardAndFinish()
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 matches the one given to the picker in onClick.
        if (requestCode == 2) {
            val images = data?.extras?.getStringArray("images")
            if (!images.isNullOrEmpty()) {
                viewModel.photoList.value?.addAll(images)
                viewModel.photoList.value = viewModel.photoList.value
            }
        }
    }

    private fun setClickListeners() {
        findViewById<MaterialTextView>(R.id.tv_end).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.tv_attach_image).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_attach_image -> {
                // Example: with one photo already listed, limit is 2 and the picker allows two
                // more. At three photos the picker is not opened and a limit error is shown.
                val limit = 3 - viewModel.photoList.value!!.size
                if (viewModel.photoList.value!!.size < 3) {
                    val picker = GalleryBuilder()
                    picker.requestCode(2)
                    picker.activity(this)
                    picker.limit(limit)
                    picker.start()
                } else {
                    showErrorToast(getString(R.string.image_limit))
                }
            }
            R.id.tv_end -> {
                // The keyboard is hidden before the request starts.
                currentFocus?.let { ActivityUtil.hideSoftKeyboard(it) }
                if (binding.enabled!!)
                    viewModel.addComment()
                else
                    viewModel.addTrade(tradeId, this)
            }
        }
    }

}
