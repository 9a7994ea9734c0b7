/*
 * Loads one page of forum posts, ten per page; when the response has no data, the callback gets
 * its resultType, error and resCode and null is returned.
 */
package com.cyrebex.main.forum.repo

import com.cyrebex.data.model.response.ForumListModel
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseRepo

class ForumFragRepo : BaseRepo() {



    suspend fun forumList(
        page :Int,callback: (ApiResult<Any>) -> Unit
    ): ForumListModel? {
        // 10 posts per page
        val apiResponse = safeApiCall { apiService().forumList2(10,page) }
        // The page size goes before the page number here, the reverse of commentList's order.
        if (apiResponse.data == null)
            callback(
                ApiResult(
                    null,
                    apiResponse.resultType,
                    apiResponse.error,
                    resCode = apiResponse.resCode
                )
            )
        return apiResponse.data
    }







}
