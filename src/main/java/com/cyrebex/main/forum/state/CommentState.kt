package com.cyrebex.main.forum.state

import com.cyrebex.data.model.response.CommentResModel
import com.cyrebex.data.model.response.ForumAdModel
import com.cyrebex.data.model.response.PostDetailModel

/**
 * States of a post's detail screen: the post, its comments, likes and comment deletion.
 */
sealed class CommentState {
    object Idle : CommentState()
    object Loading : CommentState()
    data class CommentListState(val commentList: CommentResModel) : CommentState()
    data class DeleteComment(val comment: ForumAdModel) : CommentState()
    /** first is true for a like, false for a dislike. */
    data class LikePost(val pair: Pair<Boolean, ForumAdModel>) : CommentState()
    data class PostDetailState(val postDetail: PostDetailModel) : CommentState()
}
