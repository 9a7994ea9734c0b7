/*
 * Holds the home screen's state. On creation it fetches the dashboard once through the repository.
 * It then splits the response into seven list LiveData fields, keeping each ArrayList instance and
 * refilling it rather than replacing it. uiState carries a one-off Idle, Success or LikePost
 * signal for each request. The like methods send a vote, then patch the counts of the already
 * loaded item at a given index in place.
 */
package com.cyrebex.main.home.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.EventListModel
import com.cyrebex.data.model.response.HomeResModel
import com.cyrebex.data.model.response.PostListModel
import com.cyrebex.data.model.response.TradeListModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.apistate.HomeState
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.home.repo.HomeFragRepo

class HomeFragVM : BaseViewModel() {
    private val homeRepository = HomeFragRepo();
    /**
     * Starts as Loading. Each dashboard request moves it to Idle first and to Success only when a
     * response arrives, so a null response leaves it at Idle.
     */
    val uiState = SingleLiveEvent<HomeState>(HomeState.Loading.INSTANCE);
    /**
     * Each list starts as an empty ArrayList and is only ever reposted with its own current value,
     * which is what lets clearLists and the like methods use !! on it.
     */
    val upcomingEvents = MutableLiveData<ArrayList<EventListModel.Data>>(arrayListOf())
    val featuredEvents = MutableLiveData<ArrayList<EventListModel.Data>>(arrayListOf())
    val popularTopics = MutableLiveData<ArrayList<HomeResModel.Data.PopularTopic>>(arrayListOf())
    val communities = MutableLiveData<ArrayList<PostListModel.Data.ForumPost>>(arrayListOf())
    val trades = MutableLiveData<ArrayList<TradeListModel.Data>>(arrayListOf())
    val companyReviews = MutableLiveData<ArrayList<HomeResModel.Data.CompanyReview>>(arrayListOf())
    val featuredDiscounts = MutableLiveData<ArrayList<HomeResModel.Data.FeaturedDiscount>>(arrayListOf())
    init {
        getDashboardList()
    }

    /**
     * Empties every list in place without notifying observers; the refill in getDashboardList
     * posts each list afterwards.
     */
    fun clearLists(){
        featuredEvents.value!!.clear()
        upcomingEvents.value!!.clear()
        popularTopics.value!!.clear()
        communities.value!!.clear()
        trades.value!!.clear()
        companyReviews.value!!.clear()
        featuredDiscounts.value!!.clear()
    }



    fun getDashboardList() {
        launchInScope {
            uiState.postValue(HomeState.Idle.INSTANCE)
            val homeResModel = homeRepository.homePage(errorHandler)
            if(homeResModel!=null) {
                uiState.postValue(HomeState.Success(homeResModel))
                // Clearing before the adds makes a refresh replace the old items rather than
                // append to them.
                clearLists()

                upcomingEvents.value?.addAll(homeResModel.data.upcomingEvents)
                // The same list object is posted back, so observers receive the existing reference
                // after it has been mutated.
                upcomingEvents.postValue(upcomingEvents.value)

                featuredEvents.value?.addAll(homeResModel.data.featuredEvents)
                featuredEvents.postValue(featuredEvents.value)

                popularTopics.value?.addAll(homeResModel.data.popularTopics)
                popularTopics.postValue(popularTopics.value)

                featuredDiscounts.value?.addAll(homeResModel.data.featuredDiscounts)
                featuredDiscounts.postValue(featuredDiscounts.value)

                communities.value?.addAll(homeResModel.data.communities)
                communities.postValue(communities.value)

                trades.value?.addAll(homeResModel.data.trade)
                trades.postValue(trades.value)

                companyReviews.value?.addAll(homeResModel.data.companyReviews)
                companyReviews.postValue(companyReviews.value)

            }
        }
    }

    /**
     * pos is the index of the post in communities and must be in range. status is the user's
     * earlier vote: true for like, false for dislike and null for none. Counts change only when
     * the repository returns a result.
     */
    fun likePost(postId: String, isLike: Boolean, pos: Int, status: Boolean?) {
        launchInScope {

            homeRepository.likePost(postId, isLike, errorHandler)?.let {
                uiState.postValue(HomeState.LikePost(it))

                // A previous opposite vote is taken back before the new one is counted
                if(isLike){
                   // Example: status false, likeCount 3, dislikeCount 2 and isLike true gives
                   // dislikeCount 1 and likeCount 4; with status null only likeCount rises. The >
                   // 0 check keeps a count from going below zero.
                   if(status==false && (communities.value?.get(pos)?.dislikeCount!! > 0) ){
                       communities.value!![pos].dislikeCount--
                   }
                   communities.value!![pos].likeCount++
               }else{
                    if(status==true && (communities.value?.get(pos)?.likeCount!! > 0)){
                        communities.value!![pos].likeCount--
                    }
                    communities.value!![pos].dislikeCount++
               }

                // A fresh like object replaces the old one, so the item records the new vote
                // direction for later status checks.
                communities.value?.get(pos)?.forumPostLike = PostListModel.Data.ForumPost.ForumPostLike()
                communities.value?.get(pos)?.forumPostLike?.type = isLike
                communities.postValue(communities.value)

            }

        }
    }


    /**
     * Same counting rules and index requirement as likePost, applied to trades; unlike likePost it
     * posts nothing to uiState.
     */
    fun likeTrade(tradeId: String, isLike: Boolean, pos: Int, status: Boolean?) {
        launchInScope {

            homeRepository.likeTrade(tradeId, isLike, errorHandler)?.let {

                // A previous opposite vote is taken back before the new one is counted
                if(isLike){
                    if(status==false && (trades.value?.get(pos)?.dislikeCount!! > 0) ){
                        trades.value!![pos].dislikeCount--
                    }
                    trades.value!![pos].likeCount++
                }else{
                    if(status==true && (trades.value?.get(pos)?.likeCount!! > 0)){
                        trades.value!![pos].likeCount--
                    }
                    trades.value!![pos].dislikeCount++
                }

                trades.value?.get(pos)?.tradePostLike = TradeListModel.Data.TradePostLike()
                trades.value?.get(pos)?.tradePostLike?.type = isLike
                trades.postValue(trades.value)

            }

        }
    }

}
