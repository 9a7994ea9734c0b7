package com.cyrebex.main.forum.state

import com.cyrebex.data.model.response.ForumListModel

/**
 * States of the forum topic list.
 */
sealed class ForumListState {
    object Idle : ForumListState()
    data class ForumListSuccess(val forumList: ForumListModel) : ForumListState()
    /** id is a string resource to show. */
    data class ProgressState(val id: Int) : ForumListState()
}
