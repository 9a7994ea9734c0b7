/*
 * Base binding for a review screen with a swipe-refresh scroll view, an image list, a reviews
 * list, a review button and count texts. It is driven by two list configurations that subclasses
 * accept through setPrimaryViewModel and setSecondaryViewModel.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReviewListBinding extends ViewDataBinding {

    protected AdapterConfig mPrimaryViewModel;
    protected AdapterConfig mSecondaryViewModel;
    public final MaterialButton btnReview;
    public final RecyclerView companyImageList;
    public final RecyclerView reviewsList;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout srlCompanay;
    public final MaterialTextView txtReview;
    public final MaterialTextView txtReviewCount;

    /**
     * Of the views passed in, the guidelines, progress bar, view pager, the three other text views
     * and the plain View are not stored; only the seven public fields keep references.
     */
    protected ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnReview
        , Guideline guideline
        , Guideline guidelineMin
        , ProgressBar pbRev
        , RecyclerView companyImageList
        , RecyclerView reviewsList
        , ViewPager2 viewPager
        , NestedScrollView scrollView
        , SwipeRefreshLayout srlCompanay
        , MaterialTextView txt1
        , MaterialTextView txt2
        , MaterialTextView txtReview
        , MaterialTextView txtReviewCount
        , MaterialTextView txtAvgRating
        , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReview = btnReview;
        this.companyImageList = companyImageList;
        this.reviewsList = reviewsList;
        this.scrollView = scrollView;
        this.srlCompanay = srlCompanay;
        this.txtReview = txtReview;
        this.txtReviewCount = txtReviewCount;
    }
    public abstract void setPrimaryViewModel(AdapterConfig PrimaryViewModel);
    public abstract void setSecondaryViewModel(AdapterConfig SecondaryViewModel);
}
