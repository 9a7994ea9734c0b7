/*
 * Loads favourite companies through FavCompanyRepo into favCompanies and reports progress through
 * a CompanyState event stream.
 */
package com.cyrebex.main.company.model

import androidx.lifecycle.MutableLiveData

import com.cyrebex.data.model.response.FavouriteCompanyModel
import com.cyrebex.helper.custom.SingleLiveEvent
import com.cyrebex.main.base.BaseViewModel
import com.cyrebex.main.company.repo.FavCompanyRepo
import com.cyrebex.main.company.state.CompanyState

import java.util.ArrayList

class FavCompanyVM : BaseViewModel() {
    private val favRepository = FavCompanyRepo()
    val favCompanies = MutableLiveData<ArrayList<FavouriteCompanyModel.Data>>(arrayListOf())
    val state = SingleLiveEvent<CompanyState>(CompanyState.Loading.INSTANCE)

    /**
     * Each call emits Idle, and on a non-null response it replaces the whole list with res.data
     * and reassigns it to notify observers. A null response leaves the previous list as it was.
     */
    fun getFavCompany() {
        launchInScope {
            state.value = CompanyState.Idle.INSTANCE
            favRepository.favCompanyList(errorHandler)?.let { res ->
                state.value = CompanyState.FavouriteList(res)
                favCompanies.value!!.clear()
                favCompanies.value?.addAll(res.data)
                favCompanies.value = favCompanies.value
            }
        }
    }
}
