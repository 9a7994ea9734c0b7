/*
 * Searches companies and sends a picked company either to its detail screen or to the quick review
 * form, depending on how the screen was opened. Each text change goes through a debounced callback
 * that writes the search text into QuickReviewViewModel, resets the offset to 0 and fetches
 * companies. The adapter shows the view model's company list and calls CompanyLoadMore for further
 * pages. Two binding flags hold the screen's state: empty, set once in initViews, chooses where a
 * tap goes, and loading is set by the go action and cleared by the back button.
 */
package com.cyrebex.main.home.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.cyrebex.R;
import com.cyrebex.binding.SearchListBinding;
import com.cyrebex.data.model.response.CompanyListModel;
import com.cyrebex.helper.util.ActivityUtil;
import com.cyrebex.helper.util.LogExtensionsKt;
import com.cyrebex.helper.util.MiscUtil;
import com.cyrebex.main.base.BaseActivity;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.OnItemClickListener;
import com.cyrebex.main.company.view.AddCompanyActivity;
import com.cyrebex.main.company.view.AddReviewActivity;
import com.cyrebex.main.company.view.CompanyDetailActivity;
import com.cyrebex.main.home.model.QuickReviewViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

  /**
   *
   * Search the Company model and choose to add company.
   *
   */
 public final class QuickReviewActivity extends BaseActivity<SearchListBinding, QuickReviewViewModel> implements android.view.View.OnClickListener {

        static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuickReviewActivity.class), "vm", "getVm()Lcom/cyrebex/main/home/model/QuickReviewViewModel;"))};
        private final QuickReviewActivity self;
        private final Lazy vmDelegate;
        /**
         * Debounced wrapper around SearchCallback, built in the constructor through
         * MiscUtil.debounce with the activity's lifecycle scope.
         */
        private final Function1<String, Unit> searchCallback;

        /**
         * Every text change is logged and passed to searchCallback, so each keystroke goes through
         * the debounce rather than straight to the view model.
         */
        private final void setupSearch() {
            TextView searchView = this.getBinding().searchInput;
            Intrinsics.checkExpressionValueIsNotNull(searchView, "binding.searchInput");
            searchView.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    LogExtensionsKt.logDebug(String.valueOf(s));
                    QuickReviewActivity.this.searchCallback.invoke(String.valueOf(s));
                }
            });
            // The header title, subtitle and count label all use this activity's onClick. That
            // method acts only on the tv_go, tv_add_company_up and tv_add_company ids.
            this.getBinding().headerTitle.setOnClickListener(this);
            this.getBinding().subtitle.setOnClickListener(this);
            this.getBinding().countLabel.setOnClickListener(this);
        }

        private final void setupList() {
            SearchListBinding binding = this.getBinding();
            AdapterConfig adapter = new AdapterConfig<>(R.layout.row_company_result, 6, this, this.getVm().getCompanyList());
            adapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object item, int pos) {
                    Intrinsics.checkParameterIsNotNull(view, "view");
                    Intrinsics.checkParameterIsNotNull(item, "item");
                    // The binding's empty flag must be set before any tap, which initViews does. A
                    // null value throws NullPointerException through throwNpe.
                    Boolean isSearch = QuickReviewActivity.this.getBinding().getEmpty();
                    if (isSearch == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    Intrinsics.checkExpressionValueIsNotNull(isSearch, "binding.isSearch!!");
                    // True, the default, opens the company's detail screen. False, used when the
                    // intent carried isQuick, opens AddReviewActivity with isQuick set to true and
                    // the whole company passed as a Serializable.
                    if (isSearch) {
                        Bundle data = new Bundle();
                        data.putString("companyId", ((CompanyListModel.Data.Company) item).getId());
                        BaseActivity.launchActivityDefault(QuickReviewActivity.this, CompanyDetailActivity.class, data, null, false, 12, null);
                    } else {
                        Bundle data = new Bundle();
                        data.putBoolean("isQuick", true);
                        data.putSerializable("companyData", (CompanyListModel.Data.Company) item);
                        BaseActivity.launchActivityDefault(QuickReviewActivity.this, AddReviewActivity.class, data, null, false, 12, null);
                    }
                }
            });
            // Reaching the end of the list calls QuickReviewViewModel.loadMore.
            adapter.setRetryAction(new CompanyLoadMore(this.getVm()));
            binding.setSearchModel(adapter);
        }

        @Override
        protected void initViews() {

            // empty starts as TRUE and loading as FALSE, so the later unboxing in onItemClick and
            // onBackPressed never meets null. An isQuick extra, whatever its value, switches taps
            // to the review form.
            SearchListBinding binding = this.getBinding();
            binding.setEmpty(Boolean.TRUE);
            binding.setLoading(Boolean.FALSE);
            if (this.getIntent().hasExtra("isQuick")) {
                binding.setEmpty(Boolean.FALSE);
            }

            this.setupList();
            this.setupSearch();
        }

        @Override
        protected LiveData<ApiResult<Object>> getResultData() {
            return this.getVm().getErrorEvent();
        }

        @Override
        protected QuickReviewActivity getClickListener() {
            return this.self;
        }

        @Override
        protected QuickReviewViewModel getViewModel() {
            return getVm();
        }

        /**
         * The first call builds QuickReviewViewModel through QuickReviewVmFactory. Later calls
         * return that same instance.
         */
        private QuickReviewViewModel getVm() {
            Lazy lazy = this.vmDelegate;
            KProperty property = delegatedProperties[0];
            return (QuickReviewViewModel) lazy.getValue();

        }

        @Override
        public void onBackPressed() {
            // When the loading flag is true, back only clears it and the activity stays open; a
            // second back then runs the default behavior. A null flag throws NullPointerException.
            Boolean isResult = this.getBinding().getLoading();
            if (isResult == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Intrinsics.checkExpressionValueIsNotNull(isResult, "binding.isResult!!");
            if (isResult) {
                this.getBinding().setLoading(Boolean.FALSE);
            } else {
                super.onBackPressed();

            }
        }

        @Override
        public void onClick( View  v) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            // tv_go hides the soft keyboard if a view has focus and sets loading to true. Both
            // add-company ids open AddCompanyActivity. Other ids are ignored.
            switch(v.getId()) {
                case R.id.tv_go:
                    View currentFocus =  this.getCurrentFocus();
                    if (currentFocus != null) {
                        ActivityUtil.hideSoftKeyboard(currentFocus);
                    }

                    this.getBinding().setLoading(Boolean.TRUE);
                    break;
                case R.id.tv_add_company_up:
                case R.id.tv_add_company:
                    BaseActivity.launchActivityDefault(this, AddCompanyActivity.class, null, null, false, 14, null);
                    break;
                default:
                    break;
            }
        }

        /**
         * self and vmDelegate are assigned before searchCallback. The view model is resolved only
         * when SearchCallback first calls getVm.
         */
        public QuickReviewActivity() {
            super(R.layout.activity_quick_review, null, 2, null);
            this.self = this;
            this.vmDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new QuickReviewVmFactory(this, null, null));

            // Applies a new search text and reloads the company list from the first page.
            final class SearchCallback extends Lambda implements Function1 {

                SearchCallback() {
                    super(1);
                }

                public final void search(String it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // The new text is set through setValue before the page is reset and the fetch runs,
                    // so the fetch uses this text and starts from page 0.
                    QuickReviewActivity.this.getVm().getSearchText().setValue(it);
                    QuickReviewActivity.this.getVm().setOffset(0);
                    QuickReviewActivity.this.getVm().fetchCompanies();
                }

                /**
                 * Bridges Kotlin's untyped Function1 call to search. A non-String value would
                 * throw ClassCastException.
                 */
                @Override
                public Object invoke( Object value) {
                    this.search((String) value);
                    return Unit.INSTANCE;
                }
            }

            // Wraps SearchCallback with MiscUtil.debounce, passing 1000L and this activity's
            // lifecycle scope. setupSearch only ever calls the returned function.
            this.searchCallback = MiscUtil.INSTANCE.debounce(1000L, LifecycleOwnerKt.getLifecycleScope(this), new SearchCallback());
        }
    }
