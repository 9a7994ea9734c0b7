/*
 * Keeps a paged company list for the current search text. fetchCompanies loads the page at offset
 * into companyList, and loadMore advances offset and fetches again while fewer companies are held
 * than the count from the last response.
 */
package com.cyrebex.main.home.model

import androidx.lifecycle.MutableLiveData
import com.cyrebex.data.model.response.CompanyListModel
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.company.repo.CompanyFragRepo

class QuickReviewViewModel : BaseViewModel() {

    private val companyRepository = CompanyFragRepo()

    val companyList = MutableLiveData<ArrayList<CompanyListModel.Data.Company>>(arrayListOf())
    val searchText = MutableLiveData("")

    private var totalCount = 0
    var offset = 0

    fun fetchCompanies() {
        launchInScope {
            val data = companyRepository.companyList(searchText.value!!, "", "", 0, offset, errorHandler)
            if (data != null) {
                totalCount = data.meta.count
                // An offset of 0 marks a fresh search, so old results are dropped instead of being
                // appended to.
                if (offset == 0) companyList.value!!.clear()
                companyList.value?.addAll(data.data.companies)
                // Reassigning the same mutated list is what notifies observers; addAll alone does
                // not.
                companyList.value = companyList.value
            }
        }
    }

    fun loadMore() {
        // totalCount stays 0 until a fetch succeeds, so nothing more loads before then; with 20
        // held of 25, offset moves from 10 to 20.
        if (companyList.value!!.size < totalCount) {
            offset += 10
            fetchCompanies()
        }
    }
}
