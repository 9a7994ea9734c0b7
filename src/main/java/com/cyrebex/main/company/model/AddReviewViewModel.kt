/*
 * Fetches the review list as soon as the view model is created and submits new reviews for a
 * company. Both results are published through a shared state that moves to Loading before each
 * request.
 */
package com.cyrebex.main.company.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.company.repo.AddReviewRepo
import com.cyrebex.main.company.state.CompanyState
import java.util.HashMap
import org.json.JSONObject

class AddReviewViewModel : BaseViewModel() {

    private val repository = AddReviewRepo()

    val title = MutableLiveData("")
    val review = MutableLiveData("")
    val recommended = MutableLiveData(false)


    val state = SingleLiveEvent<CompanyState>(CompanyState.Idle.INSTANCE)
    
    init {
        launchInScope {
            state.value = CompanyState.Loading.INSTANCE

            repository.reviewList(errorHandler)?.let { state.value = CompanyState.CompanyReview(it) }
        }
    }

    fun addReview(companyId: String, rating: HashMap<String, String>) {
        launchInScope {
            state.value = CompanyState.Loading.INSTANCE
            // The rating map becomes one JSON object string, e.g. a map of "x" to "4" is sent as
            // {"x":"4"}.
            val obj = JSONObject(rating)
            // recommended is sent as "true" or "false"; a null result leaves state at Loading.
            repository.addReview(
                companyId,
                title.value!!,
                review.value!!,
                obj.toString(),
                recommended.value!!.toString(),
                errorHandler
            )?.let { state.value = CompanyState.AddReview(it) }
        }
    }

}
