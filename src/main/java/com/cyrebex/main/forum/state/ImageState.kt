package com.cyrebex.main.forum.state

import com.cyrebex.data.model.response.ForumAdModel

/**
 * States of the post, comment and report forms, which may upload or delete images.
 */
sealed class ImageState {
    object Idle : ImageState()
    object Loading : ImageState()
    /** errorCode is a string resource to show. */
    data class ErrorState(val errorCode: Int) : ImageState()
    data class ImageUploadSuccess(val forumAd: ForumAdModel) : ImageState()
    /** first is the deleted image's position. */
    data class DeleteImage(val pair: Pair<Int, ForumAdModel>) : ImageState()
}
