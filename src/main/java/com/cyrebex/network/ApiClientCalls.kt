package com.cyrebex.network

import android.content.Context

/**
 * ApiClient's methods under the names and parameter lists the repositories call them by; BaseRepo
 * implements this, so every repository reaches them. (Kotlin sees ApiClient's Java methods, which
 * end in a Continuation, as suspend functions.) Where a repository's values sit in other slots
 * than ApiClient's (limit before offset, the company filters, the post form), they are put back in
 * the slot that carries their meaning.
 */
interface ApiClientCalls {

    suspend fun ApiClient.login2(email: String, password: String) = login(email, password)

    /** The sign-up form's values, in the order the sign-up screen sends them (see EntryModule.signUp). */
    suspend fun ApiClient.signUp2(a: String, b: String, c: String, d: String, e: String, f: String, g: String) =
        signUp(a, b, c, d, e, f, g)

    suspend fun ApiClient.communityList2() = communityList()
    suspend fun ApiClient.subCommunityList2(id: String) = subCommunityList(id)
    suspend fun ApiClient.forgotPassword2(email: String) = forgotPassword(email)
    suspend fun ApiClient.cmsPage2() = cmsPage()
    suspend fun ApiClient.appUpdate2() = appUpdate()
    suspend fun ApiClient.deviceToken2(token: String) = deviceToken(token)
    suspend fun ApiClient.getProfile2() = getProfile()
    suspend fun ApiClient.notificationUnread2() = notificationUnread()
    suspend fun ApiClient.homePage2() = homePage()
    suspend fun ApiClient.communityPage2() = communityPage()
    suspend fun ApiClient.workingHours2(id: String) = workingHours(id)

    /** The contact form's subject and message. */
    suspend fun ApiClient.contactUs2(name: String, email: String) = contactUs(name, email)
    suspend fun ApiClient.discountDetail2(id: String) = discountDetail(id)
    suspend fun ApiClient.useCoupon2(id: String, used: Boolean) = useCoupon(id, used)
    suspend fun ApiClient.getNotificationList2(page: Int, size: Int) = getNotificationList(page, size)

    suspend fun ApiClient.changePassword2(password: String) = changePassword(password)
    suspend fun ApiClient.deleteEvent2(id: String) = deleteEvent(id)
    suspend fun ApiClient.deleteReview2(id: String) = deleteReview(id)

    /** The edit-profile form's values, in the order the profile screen sends them (see ProfileModule.editProfile). */
    suspend fun ApiClient.editProfile2(a: String, b: String, c: String, d: String, e: String, f: String, g: String, h: String) =
        editProfile(a, b, c, d, e, f, g, h)

    suspend fun ApiClient.editProfilePhoto2(path: String) = editProfilePhoto(path)
    suspend fun ApiClient.myEventList2(limit: Int, offset: Int) = myEventList(offset, limit)
    suspend fun ApiClient.myPostList2(limit: Int, offset: Int) = myPostList(offset, limit)
    suspend fun ApiClient.myReviewList2(limit: Int, offset: Int) = myReviewList(offset, limit)
    suspend fun ApiClient.myTradeList2(limit: Int, offset: Int) = myTradeList(offset, limit)

    /** The companies screens send (category, sub-category, review type, search) under these names. */
    suspend fun ApiClient.featuredComList2(categoryId: String, cityId: String, pageSize: Int, sort: String) =
        featuredComList(categoryId, cityId, pageSize, sort)

    /**
     * The companies screens send (search, category, sub-category, review type, offset) under these
     * names, and onlyRating is the page size.
     */
    suspend fun ApiClient.companyList2(categoryId: String, city: String, keyword: String, pageIndex: Int, onlyRating: Int, pageSize: Int) =
        companyList(categoryId, city, keyword, pageSize, onlyRating, pageIndex)

    /** userId holds the company id and companyId the new favourite state, "true" or "false". */
    suspend fun ApiClient.addFavorite2(userId: String, companyId: String) = favoriteCompany(userId, companyId)

    /** The suggest-a-company form's name, website, phone, location and message (see CompanyModule.addCompany). */
    suspend fun ApiClient.addCompany2(userId: String, communityId: String, communityAd: String, projectLocation: String, carsCompany: String) =
        addCompany(userId, communityId, communityAd, projectLocation, carsCompany)

    suspend fun ApiClient.companyCategory2() = companyCategory()
    suspend fun ApiClient.reviewList2() = reviewType()
    suspend fun ApiClient.reviewList() = reviewType()
    suspend fun ApiClient.subCategoryList2(categoryId: String) = subCategoryList(categoryId)
    suspend fun ApiClient.favCompanyList2() = favCompanyList()
    suspend fun ApiClient.addFavorite(companyId: String, isFavourite: String) = favoriteCompany(companyId, isFavourite)

    suspend fun ApiClient.forumList2(limit: Int, offset: Int) = forumList(offset, limit)
    suspend fun ApiClient.postList2(forumId: String, limit: Int, offset: Int) = postList(forumId, offset, limit)
    suspend fun ApiClient.searchList2(search: String, page: Int, size: Int) = searchList(search, page, size)
    suspend fun ApiClient.forumAd2(forumId: String) = forumAd(forumId)
    suspend fun ApiClient.likePost2(postId: String, like: Boolean) = likePost(postId, like)
    suspend fun ApiClient.postDetail2(postId: String) = postDetail(postId)
    suspend fun ApiClient.deleteForumPost2(postId: String) = deleteForumPost(postId)
    suspend fun ApiClient.deleteForumComment2(id: String) = deleteForumComment(id)
    suspend fun ApiClient.deleteForumPostImage2(id: String) = deleteForumPostImage(id)
    suspend fun ApiClient.editForumComment2(id: String, comment: String) = editForumComment(id, comment)
    suspend fun ApiClient.addComment2(postId: String, replyId: String, comment: String) =
        addComment(postId, replyId, comment)

    /** The reported item's ids, what it is and the text (see ForumModule.report). */
    suspend fun ApiClient.report2(a: String, b: String, c: String, d: String, e: String, f: String) =
        report(a, b, c, d, e, f)

    /** The post screen sends the forum id first; it travels in ApiClient's status slot. */
    suspend fun ApiClient.addPost2(forumId: String, title: String, description: String, images: ArrayList<String>, context: Context) =
        addPost(title, description, forumId, images, context)

    suspend fun ApiClient.editPost2(postId: String, forumId: String, title: String, description: String, images: ArrayList<String>, context: Context) =
        editPost(postId, title, description, forumId, images, context)

    suspend fun ApiClient.tradeList2(search: String, page: Int, size: Int) = tradeList(search, size, page)
    suspend fun ApiClient.likeTrade2(tradeId: String, like: Boolean) = likeTrade(tradeId, like)
    suspend fun ApiClient.tradeDetail2(id: String) = tradeDetail(id)
    suspend fun ApiClient.deleteTradePost2(id: String) = deleteTradePost(id)
    suspend fun ApiClient.deleteTradeComment2(id: String) = deleteTradeComment(id)
    suspend fun ApiClient.deleteTradePostImage2(id: String?) = deleteTradePostImage(id)
    suspend fun ApiClient.editTradeComment2(id: String?, comment: String?) = editTradeComment(id, comment)
    suspend fun ApiClient.addTrade2(phone: String?, title: String?, description: String?, files: ArrayList<String>, context: Context) =
        addTrade(phone, title, description, files, context)
    suspend fun ApiClient.editTrade2(id: String?, phone: String?, title: String?, description: String?, files: ArrayList<String>, context: Context) =
        editTrade(id, phone, title, description, files, context)

    suspend fun ApiClient.eventList2(limit: Int, offset: Int) = eventList(offset, limit)
    suspend fun ApiClient.eventDetail2(id: String) = eventDetail(id)
    suspend fun ApiClient.attendEvent2(id: String, attend: Boolean) = attendEvent(id, attend)
    suspend fun ApiClient.eventAttendList2(id: String) = eventAttendList(id)
    suspend fun ApiClient.categoryList2() = categoryList()
    suspend fun ApiClient.deleteEventImage2(id: String) = deleteEventImage(id)

    /**
     * The event form's values in the order the event screen sends them: title, description, phone,
     * address, attendees, price, date, start, end, url (see EventModule.addEvent).
     */
    suspend fun ApiClient.addEvent2(
        a: String, b: String, c: String, d: String, e: String, f: String, g: String, h: String, i: String,
        url: String?, images: ArrayList<String>, categoryId: String, context: Context
    ) = addEvent(a, b, c, d, e, f, g, h, i, url, images, categoryId, context)

    suspend fun ApiClient.editEvent2(
        eventId: String, a: String, b: String, c: String, d: String, e: String, f: String, g: String, h: String,
        i: String, url: String?, images: ArrayList<String>, categoryId: String, context: Context
    ) = editEvent(eventId, a, b, c, d, e, f, g, h, i, url, images, categoryId, context)
}
