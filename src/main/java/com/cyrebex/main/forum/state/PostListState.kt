package com.cyrebex.main.forum.state

import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.PostListModel

/**
 * States of a topic's post list, its ads and post deletion.
 */
sealed class PostListState {
    object Idle : PostListState()
    object Loading : PostListState()
    data class PostListSuccess(val postList: PostListModel) : PostListState()
    data class ForumAdState(val forumAd: ForumAdModel) : PostListState()
    /** first is the deleted row's position. */
    data class DeletePostState(val pair: Pair<Int, ForumAdModel>) : PostListState()
}
