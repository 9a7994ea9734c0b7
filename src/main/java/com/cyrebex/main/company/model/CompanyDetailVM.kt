/*
 * Backs a company detail screen: each public action launches a coroutine through launchInScope,
 * calls CompanyDetailRepo with the shared errorHandler, and posts a CompanyState to the events
 * stream only when the repository returns non-null. getCompanyDetail also splits the response into
 * three observable lists (services, reviews, weekly hours). It fills them by editing each list in
 * place and then assigning it back to its LiveData. Observers therefore receive one update per
 * list per load.
 */
package com.cyrebex.main.company.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.CompanyDetailModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.company.repo.CompanyDetailRepo
import com.cyrebex.main.company.state.CompanyState

class CompanyDetailVM : BaseViewModel() {

    private val repository = CompanyDetailRepo()
    val companyServices =
        MutableLiveData<ArrayList<CompanyDetailModel.Data.CompanyService>>(arrayListOf())
    /**
     * Private, exposed through getWorkingHours(); holds one entry per weekday, each built with the
     * Monday type and tagged with the day name as its fourth argument.
     */
    private val workingHours =
        MutableLiveData<ArrayList<CompanyDetailModel.Data.WorkingHours.Monday>>(arrayListOf())
    val companyReviews =
        MutableLiveData<ArrayList<CompanyDetailModel.Data.CompanyReview>>(arrayListOf())
    /**
     * Starts in Loading; every action except whatsAppClick switches it to Idle before its request.
     */
    private val events = SingleLiveEvent<CompanyState>(CompanyState.Loading.INSTANCE)

    fun getWorkingHours() = workingHours

    fun getEvents() = events

    fun addFavourite(companyId: String, isFavourite: String) {
        launchInScope {
            // Idle replaces any earlier result state while the request runs; if the repository
            // returns null, events stays Idle.
            events.value = CompanyState.Idle.INSTANCE
            val data =
                repository.addFavourite(
                    companyId,
                    isFavourite,
                    errorHandler
                )
            if (data != null) {
                // The second argument is true here, while whatsAppClick posts FavouriteList
                // without it.
                events.value = CompanyState.FavouriteList(data, true)
            }
        }
    }

    fun getCompanyDetail(companyId: String) {
        launchInScope {
            events.value = CompanyState.Idle.INSTANCE
            val response =
                repository.companyDetail(companyId, errorHandler)
            if (response != null) {
                events.value = CompanyState.CompanyDetail(response)
                // Results replace the earlier ones, so a second call for a company does not add
                // its services, reviews and hours again.
                companyServices.value?.clear()
                companyServices.value?.addAll(response.data.companyService)
                // clear and addAll change the list without notifying observers; assigning the same
                // list back is what triggers the update.
                companyServices.value = companyServices.value

                // Each review initially shows only its first reply
                response.data.companyReview.forEach {
                    // repliesData is rebuilt on every load, so a reloaded review starts collapsed
                    // again. For example, 3 replies give repliesData [replies[0]], and 0 replies
                    // leave it as an empty list.
                    it.repliesData = MutableLiveData(arrayListOf())
                    if (it.replies.isNotEmpty()) {
                        val replyList = ArrayList<CompanyDetailModel.Data.CompanyReview.Reply>()
                        replyList.add(it.replies[0])
                        it.repliesData.value = replyList
                    }
                }

                companyReviews.value?.clear()
                companyReviews.value?.addAll(response.data.companyReview)
                // The reviews in this list are the same objects given repliesData above, so
                // observers see the one-reply lists.
                companyReviews.value = companyReviews.value

                workingHours.value?.clear()
                // Without working hours the list stays empty after the clear, rather than keeping
                // the previous company's hours.
                if (response.data.workingHours != null) {
                    // Entries are appended Monday through Sunday, so index 0 is Monday and index 6
                    // is Sunday. Each takes startTime, endTime and close from that day's field.
                    workingHours.value?.add(
                        CompanyDetailModel.Data.WorkingHours.Monday(
                            response.data.workingHours.monday.startTime,
                            response.data.workingHours.monday.endTime,
                            response.data.workingHours.monday.close,
                            "Monday"
                        )
                    )

                    workingHours.value?.add(
                        CompanyDetailModel.Data.WorkingHours.Monday(
                            response.data.workingHours.tuesday.startTime,
                            response.data.workingHours.tuesday.endTime,
                            response.data.workingHours.tuesday.close,
                            "Tuesday"
                        )
                    )

                    workingHours.value?.add(
                        CompanyDetailModel.Data.WorkingHours.Monday(
                            response.data.workingHours.wednesday.startTime,
                            response.data.workingHours.wednesday.endTime,
                            response.data.workingHours.wednesday.close,
                            "Wednesday"
                        )
                    )

                    workingHours.value?.add(
                        CompanyDetailModel.Data.WorkingHours.Monday(
                            response.data.workingHours.thursday.startTime,
                            response.data.workingHours.thursday.endTime,
                            response.data.workingHours.thursday.close,
                            "Thursday"
                        )
                    )

                    workingHours.value?.add(
                        CompanyDetailModel.Data.WorkingHours.Monday(
                            response.data.workingHours.friday.startTime,
                            response.data.workingHours.friday.endTime,
                            response.data.workingHours.friday.close,
                            "Friday"
                        )
                    )

                    workingHours.value?.add(
                        CompanyDetailModel.Data.WorkingHours.Monday(
                            response.data.workingHours.saturday.startTime,
                            response.data.workingHours.saturday.endTime,
                            response.data.workingHours.saturday.close,
                            "Saturday"
                        )
                    )

                    workingHours.value?.add(
                        CompanyDetailModel.Data.WorkingHours.Monday(
                            response.data.workingHours.sunday.startTime,
                            response.data.workingHours.sunday.endTime,
                            response.data.workingHours.sunday.close,
                            "Sunday"
                        )
                    )
                }

                // This runs even when the response has no working hours, so observers are still
                // notified, with an empty list.
                workingHours.value = workingHours.value
            }
        }
    }

    /**
     * Sets Idle, then posts ShareCompany with the repository response; on a null response events
     * stays Idle.
     */
    fun shareCompany(companyId: String) {
        launchInScope {
            events.value = CompanyState.Idle.INSTANCE
            val response =
                repository.shareCompany(companyId, errorHandler)
            if (response != null) {
                events.value = CompanyState.ShareCompany(response)
            }
        }
    }

    fun whatsAppClick(companyId: String) {
        // No Idle is set first, so the previous state stays in events until the response arrives.
        launchInScope {
            val response =
                repository.whatsAppClick(companyId, errorHandler)
            if (response != null) {
                // Reuses the FavouriteList state for this result, without the true flag that
                // addFavourite passes.
                events.value = CompanyState.FavouriteList(response)
            }
        }
    }
}
