/*
 * Screen for writing a new forum post, editing an existing post, or adding or editing a comment or
 * reply, with the mode chosen from intent extras in initViews. initViews fills the id fields and
 * the post, and seeds the view model's title, description and photoList; onClick later reads the
 * same fields to call addComment or addPost. The picture list lives in vm.photoList, which the row
 * adapter, the gallery result and the delete handler each change in place and then assign back to
 * itself, so the LiveData emits again and the list redraws. observeViewModel turns ImageState
 * updates into progress, toasts and, on success, finishing with RESULT_OK.
 */
package com.cyrebex.main.forum.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cyrebex.R
import com.cyrebex.binding.PostDetailBindingBase
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.helper.util.ActivityUtil
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity
import com.cyrebex.main.adapter.AdapterConfig
import com.cyrebex.main.adapter.OnItemClickListener
import com.cyrebex.main.forum.model.AddForumVM
import com.cyrebex.main.forum.state.ImageState
import media.picker.gallery.builder.GalleryBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddForumActivity : BaseActivity<PostDetailBindingBase, AddForumVM>(R.layout.activity_add_forum),
    View.OnClickListener {
    private val self = this
    override fun getClickListener() = self
    private val vm: AddForumVM by viewModel()
    override fun getViewModel() = vm
    private var replyId: String = ""
    private var forumPostId: String = ""
    private var commentId: String = ""
    private val photoList: MutableList<String> = mutableListOf()
    /**
     * Stays an empty ForumPost unless a postData extra arrives; its forumPostImage entries supply
     * the server ids used when deleting uploaded images.
     */
    private var post: PostListModel.Data.ForumPost = PostListModel.Data.ForumPost()

    override fun getResultData(): LiveData<ApiResult<Any>> {
        return vm.errorEvent
    }

    private fun bindClickListeners() {
        findViewById<View>(R.id.tv_end).setOnClickListener(this)
        findViewById<View>(R.id.tv_attach_image).setOnClickListener(this)
    }

    private fun observeViewModel() {
        vm.state.observe(
            this,
            Observer { state ->
                when {
                    state is ImageState.Loading -> {
                        showProgress()
                    }
                    state is ImageState.ErrorState -> {
                        showErrorToast(getString(state.errorCode))
                    }
                    state is ImageState.ImageUploadSuccess -> {
                        dismissProgress()
                        showSuccessToast(state.forumAd.meta.message) {
                            setResult(Activity.RESULT_OK)
                            hideKeyboardAndFinish()
                        }
                    }
                    state is ImageState.DeleteImage -> {
                        dismissProgress()
                        // state.pair.first is the row position handed to deleteImage, so the local
                        // list drops the same row the server deleted.
                        vm.photoList.value!!.removeAt(state.pair.first)
                        vm.photoList.value = vm.photoList.value
                        showSuccessToast(state.pair.second.meta.message)
                    }
                }
            }
        )
    }


    private fun setupPhotoAdapter(){
        // 33 is the data-binding variable id of a photo row
        binding.setViewModel(AdapterConfig(
            R.layout.row_photo,
            33,
            this,
            vm.photoList
        ).also {
            it.itemClickListener = object : OnItemClickListener {
                override fun onItemClick(view: View, item: Any, pos: Int) {
                    // Uploaded images are deleted on the server, freshly picked ones only locally
                    if (vm.photoList.value!![pos].startsWith("http")){
                        // The server id is taken from the forumPostImage entry whose image matches
                        // the tapped row.
                        vm.deleteImage(post.forumPostImage.first { it.image == vm.photoList.value!![pos] }.id, pos)
                    }else{
                        vm.photoList.value!!.removeAt(pos)
                        vm.photoList.value = vm.photoList.value
                    }
                }
            }
        })
    }

    override fun initViews() {
        binding.setUser(prefs.loginResponse.data)
        // True when a forumPostId or commentID extra is present; onClick and updateDescriptionHint
        // both branch on it to choose comment mode over post mode.
        binding.setLoggedIn(intent.hasExtra("forumPostId") || intent.hasExtra("commentID"))
        if (intent.hasExtra("replyId")){
            // forumPostId is read with !! only when a replyId is present, so a reply intent
            // without forumPostId throws here.
            replyId = intent?.extras?.getString("replyId")!!
            forumPostId = intent?.extras?.getString("forumPostId")!!
        }

        binding.forum= if (intent.hasExtra("forumData")){
            intent?.extras?.getSerializable("forumData") as PostListModel.Data.Forum
        }else{
            PostListModel.Data.Forum()
        }



        if (intent?.hasExtra("commentID")!!){
            vm.description.value = intent?.extras?.getString("comment")
            commentId = intent?.extras?.getString("commentID")!!
        }
        if (intent.hasExtra("postData")) {
            // A postData extra means an existing post is being edited: its id becomes forumPostId,
            // so addPost receives a non-empty id, and its image URLs fill photoList.
            post = intent?.extras?.getSerializable("postData") as PostListModel.Data.ForumPost
            forumPostId = post.id
            vm.title.value = post.title
            vm.description.value = post.description
            vm.photoList.value = post.forumPostImage.map {
                it.image
            } as ArrayList<String>
            setupPhotoAdapter()
        }
        findViewById<TextView>(R.id.tv_end).text = getString(R.string.post)

        bindClickListeners()
        setupPhotoAdapter()
        observeViewModel()
        updateDescriptionHint()
    }

    private fun updateDescriptionHint() {
        // Example: with a forumPostId extra and no replyId, the hint is "Write a Comment"; with
        // neither forumPostId nor commentID, it is "Post Description".
        binding.firstNameInput.hint = if (binding.loggedIn!!) {
            if (replyId.isEmpty())
                "Write a Comment"
            else
                "Write a Reply"
        } else {
            "Post Description"
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Images returned by the gallery picker
            2 -> {
                // Handles only request code 2, the code set on the gallery picker in onClick; an
                // empty or missing array leaves the list unchanged.
                val images: Array<String>? = data?.extras?.getStringArray("images")
                if (images != null && images.isNotEmpty()) {
                    // The safe call skips the add when photoList has no value, and the
                    // reassignment on the next line forces observers to redraw.
                    vm.photoList.value?.addAll(images)
                    vm.photoList.value = vm.photoList.value
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_end -> {
                currentFocus?.let { ActivityUtil.hideSoftKeyboard(it) }
                // commentId takes priority: editing a comment sends empty post and reply ids,
                // otherwise an empty replyId makes a top-level comment on forumPostId.
                if (binding.loggedIn!!) {
                    if (commentId.isNotEmpty())
                        vm.addComment("","", commentId)
                    else
                        vm.addComment(forumPostId, replyId)

                } else {
                    // forumPostId is empty for a new post and holds the edited post's id when
                    // postData was supplied.
                    vm.addPost(forumPostId, binding.forum?.id!!, this)
                }
            }
            R.id.tv_attach_image -> {
                // At most three photos are allowed: with one photo already listed, len is 2 and
                // the picker is limited to two more, while a full list of three shows the
                // image_limit error instead.
                val len = 3 - vm.photoList.value!!.size
                if (vm.photoList.value!!.size < 3) {
                val galleryIntent = GalleryBuilder()
                galleryIntent.requestCode(2)
                galleryIntent.activity(self)
                galleryIntent.limit(len)
                galleryIntent.start()
                } else {
                    showErrorToast(getString(R.string.image_limit))
                }
            }
        }
    }
}
