/*
 * Declares the views and the bindable variables of a company search layout. The constructor
 * receives every mapped view but keeps only the favorite button, company list, scroll view,
 * refresh layout and result text as public fields. Subclasses supply setViewModel.
 */
package com.cyrebex.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CompanySearchBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton favoriteButton;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView resultText;

  /**
   * Bindable AdapterConfig, declared here for subclasses to assign through setViewModel.
   */
  @Bindable
  protected AdapterConfig mViewModel;

  /**
   * Bindable click listener; no code in this class reads or assigns it.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The guidelines, the progress bar and the two text views other than tvResult are accepted to
   * match the layout's view list but are not stored.
   */
  protected CompanySearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFavCompany, Guideline guidelineEnd, Guideline guidelineStart,
      ProgressBar progress, RecyclerView rv1, NestedScrollView scrollView,
      SwipeRefreshLayout refreshLayout, MaterialTextView tvBrowseCategories,
      MaterialTextView tvResult, MaterialTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteButton = btnFavCompany;
    this.companyList = rv1;
    this.scrollView = scrollView;
    this.swipeRefresh = refreshLayout;
    this.resultText = tvResult;
  }

  public abstract void setViewModel(@Nullable AdapterConfig viewModel);
}
