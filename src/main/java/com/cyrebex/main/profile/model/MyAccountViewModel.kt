/*
 * Backs the account screens: it pages the user's events, posts, reviews and trades from MyAcRepo,
 * applies votes and deletions to the held lists once the repository returns, and checks and
 * submits profile, password and photo changes. Each operation runs inside launchInScope, usually
 * pushes Loading to uiEvents first, and on a non-null repository result pushes a result state and
 * updates the matching LiveData. All four lists share one offset and one totalCount, so a screen
 * must set offset to 0 before loading a different list. Form fields are read with !!, so they must
 * hold non-null strings when a submit runs.
 */
package com.cyrebex.main.profile.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.R
import com.cyrebex.data.model.response.EventListModel
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.data.model.response.ReviewListModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.helper.util.ValidationUtilsKt.isValidEmail
import com.cyrebex.helper.util.ValidationUtilsKt.isValidPassword
import com.cyrebex.helper.util.ValidationUtilsKt.isValidUaeNumber
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.profile.repo.MyAcRepo
import com.cyrebex.main.profileapi.ProfileState

class MyAccountViewModel : BaseViewModel() {
    /**
     * Page start sent with every list request. The loadMore methods raise it by 10. At 0, the next
     * successful load replaces the list instead of appending to it.
     */
    var offset = 0
    /**
     * Item count from the meta of the latest list response, whichever list that was. The loadMore
     * methods compare a list's size to it.
     */
    private var totalCount = 0

    private val repository = MyAcRepo()

    /**
     * Each list starts as an empty ArrayList and is changed in place, which keeps the !! reads in
     * the load and delete methods from failing. Assigning the same list back afterwards is what
     * notifies observers.
     */
    val posts: MutableLiveData<ArrayList<PostListModel.Data.ForumPost>> = MutableLiveData(ArrayList())
    val trades: MutableLiveData<ArrayList<TradeListModel.Data>> = MutableLiveData(ArrayList())
    val events: MutableLiveData<ArrayList<EventListModel.Data>> = MutableLiveData(ArrayList())
    val reviews: MutableLiveData<ArrayList<ReviewListModel.Data>> = MutableLiveData(ArrayList())

    /**
     * Profile form fields. They are read by editProfile, which needs them all non-null, including
     * the optional phone, street, building and house.
     */
    var firstName = MutableLiveData("")
    var lastName = MutableLiveData("")
    var companyName = MutableLiveData("")
    var email = MutableLiveData("")
    var phone = MutableLiveData("")
    var street = MutableLiveData("")
    var building = MutableLiveData("")
    var house = MutableLiveData("")
    val newPassword = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    /**
     * Ids sent by deleteReview and deleteEvent. The screen sets them, together with deletePos,
     * before it calls either method.
     */
    val reviewId = MutableLiveData("")
    val eventId = MutableLiveData("")
    // -1 means there is no list item to remove after a delete
    val deletePos = MutableLiveData(-1)
    val uiEvents = SingleLiveEvent<ProfileState>(ProfileState.Idle.INSTANCE)

    /**
     * Loads one page of events at the current offset, passing errorHandler to the repository. A
     * null result leaves the lists untouched. Example: after two loadMoreEvents calls offset is
     * 20, so the returned page is appended after the 20 items already held.
     */
    fun getMyEvent() {
        launchInScope {
            uiEvents.setValue(ProfileState.Loading.INSTANCE)
            repository.myEventList(offset, errorHandler)?.let {
                uiEvents.value = ProfileState.MyEventsLoaded(it)
                if (offset == 0) {
                    events.value!!.clear()
                }
                // The total is overwritten by this response, so it always describes the list
                // loaded last.
                totalCount = it.meta.count
                events.value?.addAll(it.data)
                // Assigning the same list back makes observers see the in-place addAll.
                events.value = events.value
            }
        }
    }

    /**
     * Same page flow as getMyEvent, applied to posts.
     */
    fun getMyPost() {
        launchInScope {
            uiEvents.setValue(ProfileState.Loading.INSTANCE)
            repository.myPostList(offset, errorHandler)?.let {
                uiEvents.value = ProfileState.MyPostsLoaded(it)
                if (offset == 0) {
                    posts.value!!.clear()
                }
                totalCount = it.meta.count
                posts.value?.addAll(it.data)
                posts.value = posts.value
            }
        }
    }

    /**
     * Same page flow as getMyEvent, applied to reviews.
     */
    fun getMyReview() {
        launchInScope {
            uiEvents.setValue(ProfileState.Loading.INSTANCE)
            repository.myReviewList(offset, errorHandler)?.let {
                uiEvents.value = ProfileState.MyReviewsLoaded(it)
                if (offset == 0) {
                    reviews.value!!.clear()
                }
                totalCount = it.meta.count
                reviews.value?.addAll(it.data)
                reviews.value = reviews.value
            }
        }
    }

    /**
     * Same page flow as getMyEvent, applied to trades.
     */
    fun getMyTrade() {
        launchInScope {
            uiEvents.setValue(ProfileState.Loading.INSTANCE)
            repository.myTradeList(offset, errorHandler)?.let {
                uiEvents.value = ProfileState.MyTradesLoaded(it)
                if (offset == 0) {
                    trades.value!!.clear()
                }
                totalCount = it.meta.count
                trades.value?.addAll(it.data)
                trades.value = trades.value
            }
        }
    }

    /**
     * Fetches a further page only while fewer events are held than the reported total. Example:
     * with a total of 25, holding 10 moves offset to 10, holding 20 moves it to 20, and at 25
     * nothing is requested. Offset is raised before the request, whether or not that request then
     * succeeds.
     */
    fun loadMoreEvents() {
        if (events.value!!.size < totalCount) {
            offset += 10
            getMyEvent()
        }
    }

    fun loadMorePosts() {
        if (posts.value!!.size < totalCount) {
            offset += 10
            getMyPost()
        }
    }

    fun loadMoreReviews() {
        if (reviews.value!!.size < totalCount) {
            offset += 10
            getMyReview()
        }
    }

    fun loadMoreTrades() {
        if (trades.value!!.size < totalCount) {
            offset += 10
            getMyTrade()
        }
    }

    /**
     * Sends the vote, then changes the counts of the post at position in place instead of
     * reloading the page.
     */
    fun likePost(postId: String, like: Boolean, position: Int) {
        launchInScope {
            repository.likePost(
                postId,
                like,
                errorHandler
            )?.let {
                // Counted only after the repository returns a result. Position must index the
                // current posts list. A previous opposite vote is taken back first.
                if (like && posts.value!![position].forumPostLike?.type == false) posts.value!![position].dislikeCount--
                if (!like && posts.value!![position].forumPostLike?.type == true) posts.value!![position].likeCount--
                if (like) posts.value?.get(position)?.likeCount = posts.value!![position].likeCount + 1
                else posts.value?.get(position)?.dislikeCount = posts.value!![position].dislikeCount + 1
                // A fresh like object holding only the new vote type replaces the old one, so the
                // next vote can tell which way this one went. Example: 5 likes, 2 dislikes and a
                // previous dislike, then voting like, gives 6 likes and 1 dislike.
                posts.value?.get(position)?.forumPostLike =
                    PostListModel.Data.ForumPost.ForumPostLike()
                posts.value?.get(position)?.forumPostLike?.type =
                    like
                posts.value = posts.value
            }
        }
    }

    /**
     * Mirrors likePost for trades, with tradePostLike holding the last vote. Example: 3 likes and
     * a previous like, then voting dislike, gives 2 likes and one more dislike.
     */
    fun likeTrade(tradeId: String, like: Boolean, position: Int) {
        launchInScope {
            repository.likeTrade(
                tradeId,
                like,
                errorHandler
            )?.let {
                if (like && trades.value!![position].tradePostLike?.type == false) trades.value!![position].dislikeCount--
                if (!like && trades.value!![position].tradePostLike?.type == true) trades.value!![position].likeCount--
                if (like) trades.value?.get(position)?.likeCount = trades.value!![position].likeCount + 1
                else trades.value?.get(position)?.dislikeCount = trades.value!![position].dislikeCount + 1
                trades.value?.get(position)?.tradePostLike =
                    TradeListModel.Data.TradePostLike()
                trades.value?.get(position)?.tradePostLike?.type =
                    like
                trades.value = trades.value
            }
        }
    }

    /**
     * Checks run in order and only the first failure is reported, as a Failure carrying a string
     * resource. The request is sent only when the new password is non-empty, passes
     * isValidPassword and equals confirmPassword.
     */
    fun changePassword() {
        launchInScope {
            if (newPassword.value!!.isEmpty()) {
                uiEvents.setValue(ProfileState.Failure(R.string.validation_empty_pass))
            } else if (!isValidPassword(newPassword.value!!)) {
                uiEvents.setValue(ProfileState.Failure(R.string.validation_valid_pass))
            } else if (newPassword.value != confirmPassword.value) {
                uiEvents.setValue(ProfileState.Failure(R.string.validation_pass_match))
            } else {
                uiEvents.setValue(ProfileState.Loading.INSTANCE)
                repository.changePassword(
                    newPassword.value!!,
                    errorHandler
                )?.let {
                    // A successful change is reported as LoginSuccess, the same state that
                    // editProfile and editProfilePhoto use.
                    uiEvents.value = ProfileState.LoginSuccess(it)
                }
            }
        }
    }

    /**
     * deletePos must index the current events list. At -1 only DeleteSuccess is emitted and the
     * list is left unchanged.
     */
    fun deleteEvent() {
        launchInScope {
            uiEvents.setValue(ProfileState.Loading.INSTANCE)
            repository.deleteEvent(
                eventId.value!!,
                errorHandler
            )?.let {
                uiEvents.value = ProfileState.DeleteSuccess(it)
                if (deletePos.value!! != -1) {
                    events.value!!.removeAt(deletePos.value!!)
                    events.value = events.value!!
                }
            }
        }
    }

    /**
     * Same flow as deleteEvent, using reviewId and the reviews list.
     */
    fun deleteReview() {
        launchInScope {
            uiEvents.setValue(ProfileState.Loading.INSTANCE)
            repository.deleteReview(
                reviewId.value!!,
                errorHandler
            )?.let {
                uiEvents.value = ProfileState.DeleteSuccess(it)
                if (deletePos.value!! != -1) {
                    reviews.value!!.removeAt(deletePos.value!!)
                    reviews.value = reviews.value!!
                }
            }
        }
    }

    /**
     * Required fields are checked in order: first name, last name, company name, then email, which
     * must be non-empty and valid. Phone may be empty, but if filled it must pass
     * isValidUaeNumber.
     */
    fun editProfile() {
        launchInScope {
            if (firstName.value!!.isEmpty()) {
                uiEvents.setValue(ProfileState.Failure(R.string.validation_empty_f_name))
            } else if (lastName.value!!.isEmpty()) {
                uiEvents.setValue(ProfileState.Failure(R.string.validation_empty_l_name))
            } else if (companyName.value!!.isEmpty()) {
                uiEvents.setValue(ProfileState.Failure(R.string.validation_empty_company_name))
            } else if (email.value!!.isEmpty()) {
                uiEvents.setValue(ProfileState.Failure(R.string.validation_empty_email))
            } else if (!isValidEmail(email.value!!)) {
                uiEvents.setValue(ProfileState.Failure(R.string.validation_valid_email))
            } else if (phone.value!!.isNotEmpty() && !isValidUaeNumber(phone.value!!)) {
                uiEvents.setValue(ProfileState.Failure(R.string.validation_valid_phone))
            } else {
                uiEvents.setValue(ProfileState.Loading.INSTANCE)
                // Street, building and house are sent as they are, with no checks.
                repository.editProfile(
                    firstName.value!!,
                    lastName.value!!,
                    companyName.value!!,
                    email.value!!,
                    phone.value!!,
                    street.value!!,
                    building.value!!,
                    house.value!!,
                    errorHandler
                )?.let {
                    uiEvents.value = ProfileState.LoginSuccess(it)
                }
            }
        }
    }

    /**
     * Unlike the other submit methods, the image string goes to the repository with no checks.
     */
    fun editProfilePhoto(image: String) {
        launchInScope {
            uiEvents.setValue(ProfileState.Loading.INSTANCE)
            repository.editProfilePhoto(image, errorHandler)
                ?.let {
                    uiEvents.value = ProfileState.LoginSuccess(it)
                }
        }
    }
}
