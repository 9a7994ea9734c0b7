/*
 * Backs a forum topic screen by fetching posts, ads and post actions through the repository inside
 * launchInScope and publishing the outcome. Most actions first set state to Loading, and act only
 * when the repository returns a non-null result. Paging relies on shared fields: loadPostList
 * records forumId and totalCount, and loadNextPage then raises offset and reloads. likePost edits
 * reaction counts in place and reposts the same list.
 */
package com.cyrebex.main.forum.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.forum.repo.TopicDetailRepo
import com.cyrebex.main.forum.state.PostListState

class TopicDetailViewModel : BaseViewModel() {
    private val repository = TopicDetailRepo()
    /**
     * Starts as an empty list, so the posts.value!! calls below depend on it never being set to
     * null.
     */
    val posts = MutableLiveData<ArrayList<PostListModel.Data.ForumPost>>(ArrayList())
    val state = SingleLiveEvent<PostListState>(PostListState.Idle)
    /**
     * Offset of the next page to request; starts at 0, and loadNextPage adds 10 each time.
     */
    var offset = 0
    private var totalCount = 0
    private var forumId = ""


    fun deletePost(postId: String, position: Int) {
        launchInScope {
            state.value = PostListState.Loading
            repository.deletePost(postId, errorHandler)?.let {
                state.value = PostListState.DeletePostState(Pair(position, it))
            }
        }
    }

    fun loadAdList(forumId: String) {
        launchInScope {
            state.value = PostListState.Loading
            repository.forumAd(forumId, errorHandler)?.let {
                state.value = PostListState.ForumAdState(it)
            }
        }
    }

    fun loadPostList(forumId: String) {
        launchInScope {
            state.value = PostListState.Loading
            this@TopicDetailViewModel.forumId = forumId
            repository.postList(forumId, offset, errorHandler)?.let {
                state.value = PostListState.PostListSuccess(it)
                totalCount = it.meta.count
                // Offset 0 means a fresh load, so old posts are cleared; later pages append to the
                // existing list.
                if (offset == 0)
                    posts.value!!.clear()
                posts.value?.addAll(it.data.forumPost)
                // Reposts the same list instance so observers are told it changed.
                posts.postValue(posts.value)
            }
        }
    }

    fun likePost(postId: String, like: Boolean, position: Int, previousType: Boolean?) {
        launchInScope {
            repository.likePost(postId, like, errorHandler)?.let {
                // Take back the opposite reaction the user had given before
                if (like) {
                    // False means the user had disliked before; with 3 likes and 1 dislike, a new
                    // like gives 4 likes and 0 dislikes, never below zero.
                    if (previousType == false) {
                        if (posts.value?.get(position)?.dislikeCount!! > 0)
                            posts.value!![position].dislikeCount = posts.value!![position].dislikeCount - 1
                    }
                    posts.value!![position].likeCount = posts.value!![position].likeCount + 1
                } else {
                    if (previousType == true) {
                        if (posts.value?.get(position)?.likeCount!! > 0)
                            posts.value!![position].likeCount = posts.value!![position].likeCount - 1
                    }
                    posts.value!![position].dislikeCount = posts.value!![position].dislikeCount + 1
                }
                // Replaces the reaction object so the item records the newly chosen type.
                posts.value?.get(position)?.forumPostLike = PostListModel.Data.ForumPost.ForumPostLike()
                posts.value?.get(position)?.forumPostLike?.type = like

                posts.postValue(posts.value)
            }
        }
    }

    fun loadNextPage() {
        // With 20 of 25 posts loaded, offset rises by 10 and the stored forumId is reloaded;
        // nothing happens once all are loaded.
        if (posts.value!!.size < totalCount) {
            offset += 10
            loadPostList(forumId)
        }
    }
}
