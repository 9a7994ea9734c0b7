/*
 * Lists the user's favourite companies with pull-to-refresh. The list is requested from the view
 * model when the views are set up, on every swipe and on every onResume. The observed state
 * toggles the refresh spinner: Idle turns it on, and FavouriteList turns it off and dismisses any
 * progress dialog. The adapter is bound to the view model's favourite list, and tapping a row
 * opens CompanyDetailActivity with that company's id.
 */
package com.cyrebex.main.company.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.R;
import com.cyrebex.binding.RefreshListBinding;
import com.cyrebex.data.model.response.FavouriteCompanyModel;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.base.BaseActivity;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.OnItemClickListener;
import com.cyrebex.main.company.model.FavCompanyVM;
import com.cyrebex.main.company.state.CompanyState;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class FavCompanyActivity extends BaseActivity<RefreshListBinding, FavCompanyVM> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * A self-reference returned by getClickListener. Its type is FavCompanyActivity, which works
     * because the override is allowed a covariant return type.
     */
    private final FavCompanyActivity activity = this;
    /**
     * Same lazy Koin lookup as the other screens: the view model is built on the first
     * getViewModel call, unsynchronized, and kept in this activity's ViewModelStore.
     */
    private final Lazy<ViewModel> vmDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModel>() {
        @Override
        public ViewModel invoke() {
            return ViewModelStoreOwnerExtKt.getViewModel(FavCompanyActivity.this, null, null, Reflection.getOrCreateKotlinClass(FavCompanyVM.class), null);
        }
    });

    public FavCompanyActivity() {
        super(com.cyrebex.R.layout.activity_fav_company, null, 2, null);
    }

    private final void bindRefresh() {
        // A swipe gesture calls onRefresh, which requests the list again.
        this.getBinding().mRefresh.setOnRefreshListener(this);
    }

    private final void observeRefresh() {
        this.getViewModel().getState().observe(this, new Observer<CompanyState>() {
            @Override
            public final void onChanged(CompanyState it) {
                // States other than Idle and FavouriteList are ignored, so for them the spinner
                // stays as it was.
                if (it instanceof CompanyState.Idle) {
                    getBinding().mRefresh.setRefreshing(true);
                } else if (it instanceof CompanyState.FavouriteList) {
                    getBinding().mRefresh.setRefreshing(false);
                    dismissProgress();
                }

            }
        });
    }

    private final void setupList() {
        RefreshListBinding binding = this.getBinding();
        // The adapter is given the view model's favourite list, so rows come from the same source
        // that getFavCompany refreshes.
        AdapterConfig adapter = new AdapterConfig<>(com.cyrebex.R.layout.row_fav_company, 6, this, this.getViewModel().getFavCompanies());
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                Bundle bundle = new Bundle();
                // Each item is cast to FavouriteCompanyModel.Data, so any other item type would
                // throw ClassCastException. The detail screen receives the id under the key
                // "companyId".
                bundle.putString("companyId", ((FavouriteCompanyModel.Data) item).getCompanyId());
                BaseActivity.launchActivityDefault(FavCompanyActivity.this, CompanyDetailActivity.class, bundle, null, false, 12, null);
            }
        });
        // Found in the activity's content view and passed to the adapter as its primary view.
        MaterialTextView noDataView = (MaterialTextView) findViewById(R.id.tv_no_data);
        adapter.setPrimaryView(noDataView);
        binding.setItems(adapter);
    }

    @Override
    protected void initViews() {
        this.getBinding().setLifecycleOwner(this);
        // The fetch starts before the observer is attached. LiveData still hands the latest state
        // to the observer once it becomes active, so the first result is not lost.
        this.getViewModel().getFavCompany();
        this.observeRefresh();
        this.bindRefresh();
        this.setupList();
    }

    @Override
    protected LiveData<ApiResult<Object>> getResultData() {
        return this.getViewModel().getErrorEvent();
    }

    @Override
    public void onRefresh() {
        // Only a FavouriteList state clears the spinner that the swipe started.
        this.getViewModel().getFavCompany();
    }

    @Override
    protected FavCompanyActivity getClickListener() {
        return this.activity;
    }

    @Override
    protected FavCompanyVM getViewModel() {
        return (FavCompanyVM) this.vmDelegate.getValue();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the list again each time the screen resumes, so coming back from the detail
        // screen reloads it.
        this.getViewModel().getFavCompany();
    }
}
