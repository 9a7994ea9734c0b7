/*
 * Declares the review list and refresh layout of a reviews screen as public fields, plus a
 * bindable AdapterConfig that subclasses set through setViewModel. The guidelines and text views
 * passed to the constructor are not kept.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.textview.MaterialTextView;

public abstract class MyReviewsBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Assigned by subclass setViewModel implementations and read when bindings run.
   */
  @Bindable
  protected AdapterConfig mViewModel;

  protected MyReviewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, RecyclerView reviewList,
      SwipeRefreshLayout swipeRefresh, MaterialTextView tvMyReview, MaterialTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewList = reviewList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable AdapterConfig viewModel);
}
