/*
 * Backs the company screen by fetching categories, reviews, companies, featured companies and
 * sub-categories through CompanyFragRepo and publishing them as LiveData lists plus a CompanyState
 * event stream. The category, subCategory and rating filters are read each time a request is
 * built. The offset and totalCount fields drive paging of the company list. Each request first
 * emits Idle, then a result state only when the repository returns a non-null response.
 */
package com.cyrebex.main.company.model

import androidx.lifecycle.MutableLiveData

import com.cyrebex.data.model.response.CommunityModel
import com.cyrebex.data.model.response.CompanyDetailModel
import com.cyrebex.data.model.response.CompanyListModel
import com.cyrebex.data.model.response.FeaturedComModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.company.repo.CompanyFragRepo
import com.cyrebex.main.company.state.CompanyState

import java.util.ArrayList

class CompanyFragVM : BaseViewModel() {
    private val repository = CompanyFragRepo()
    /**
     * These lists are changed in place and then assigned back to themselves, because LiveData
     * notifies observers only when its value is set.
     */
    val communities = MutableLiveData<ArrayList<CommunityModel.Data>>(arrayListOf())
    val featured = MutableLiveData<ArrayList<FeaturedComModel.Data.Featured>>(arrayListOf())
    val companies = MutableLiveData<ArrayList<CompanyListModel.Data.Company>>(arrayListOf())
    val subCategory = MutableLiveData("")
    val category = MutableLiveData("")
    val rating = MutableLiveData(0)

    val state = SingleLiveEvent<CompanyState>(CompanyState.Loading.INSTANCE)
    /**
     * Holds the server-reported total for the current filters, taken from meta.count; loadMore
     * compares the loaded size against it.
     */
    private var totalCount = 0
    var offset = 0

    /**
     * Runs once at creation, and the review request starts only after the category request has
     * finished, since both run in sequence in one launched block.
     */
    init {
        launchInScope {
            state.value = CompanyState.Idle.INSTANCE
            repository.companyCategory(errorHandler)?.let { res ->
                communities.value?.addAll(res.data)
                communities.value = communities.value
                state.value = CompanyState.CompanyCategory(res)
            }
            repository.reviewList(errorHandler)?.let { res ->
                state.value = CompanyState.CompanyReview(res)
            }
        }
    }

    fun addFavourite(companyId: String, isFavourite: String, position: Int) {
        launchInScope {
            state.value = CompanyState.Idle.INSTANCE
            repository.addFavourite(companyId, isFavourite, errorHandler)?.let { res ->
                state.value = CompanyState.FavouriteList(res, true)
                // The position must be a valid index into companies or this throws; the row's
                // favourite is replaced with one that carries only the new isFavourite flag.
                companies.value!![position].favourite =
                    CompanyDetailModel.Data.Favourite("", "", isFavourite, "")
                companies.value = companies.value
            }
        }
    }

    fun getCompanyList() {
        launchInScope {
            state.value = CompanyState.Idle.INSTANCE
            repository.companyList(
                "", category.value!!, subCategory.value!!,
                rating.value!!, offset, errorHandler
            )?.let { res ->
                state.value = CompanyState.CompanyList(res)
                totalCount = res.meta.count
                // An offset of zero means a fresh search, so earlier pages are dropped; any other
                // offset appends the next page.
                if (offset == 0) companies.value!!.clear()
                companies.value?.addAll(res.data.companies)
                companies.value = companies.value
            }
        }
    }

    fun getFeaturedComList(search: String) {
        launchInScope {
            state.value = CompanyState.Idle.INSTANCE
            repository.featuredComList(
                category.value!!, subCategory.value!!,
                rating.value!!, search, errorHandler
            )?.let { res ->
                state.value = CompanyState.FeaturedComList(res)
                // Featured results are not paged, so each response replaces the whole list.
                featured.value?.clear()
                featured.value?.addAll(res.data.featured)
                featured.value = featured.value
            }
        }
    }

    /**
     * The sub-category response is passed on only through state and is not stored in a field.
     */
    fun getSubCategoryList() {
        launchInScope {
            state.value = CompanyState.Idle.INSTANCE
            repository.subCategoryList(category.value!!, errorHandler)?.let { res ->
                state.value = CompanyState.SubCategoryList(res)
            }
        }
    }

    /**
     * For example, with 10 loaded and totalCount 25, offset becomes 10 and page two is fetched; at
     * 20 loaded it becomes 20; at 25 nothing happens. A new filtered search needs offset set back
     * to 0 first.
     */
    fun loadMore() {
        if (companies.value!!.size < totalCount) {
            offset += 10
            getCompanyList()
        }
    }
}
