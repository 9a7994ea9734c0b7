/*
 * Abstract data-binding base for the main screen. It exposes two recycler views, two text views
 * and a toolbar as public fields, and holds two AdapterConfig values and a click listener. A
 * concrete subclass assigns these through setters and pushes them into the views when it binds.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView sponsoredRecycler;
    @NonNull
    public final RecyclerView companyRecycler;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Configurations for the company and sponsored lists; either may be null until its setter
     * runs.
     */
    @Nullable
    protected AdapterConfig companyItems;
    @Nullable
    protected AdapterConfig sponsoredItems;
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * Fifteen views arrive in a fixed positional order and five are kept as fields under new
     * names: rvSponsoredCompany becomes sponsoredRecycler, rvUsaCompany becomes companyRecycler,
     * tvCashCheck becomes titleText, tvCashToday becomes subtitleText and toolbarBinding becomes
     * toolbar. The subclass must pass arguments in exactly this order.
     */
    protected MainScreenBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline guidelineEnd
        , Guideline guidelineStart
        , AppBarLayout mainAppbar
        , CollapsingToolbarLayout mainCollapsing
        , ProgressBar progress
        , RecyclerView rvSponsoredCompany
        , RecyclerView rvUsaCompany
        , ViewPager2 rvWorldCompany
        , MaterialTextView tvCashCheck
        , MaterialTextView tvCashToday
        , SwipeRefreshLayout swipeRefresh
        , Toolbar toolbarBinding
        , MaterialTextView tvResult
        , MaterialTextView tvSponsored
        , View view
        ) {
        super(bindingComponent, root, localFieldCount);
        this.sponsoredRecycler = rvSponsoredCompany;
        this.companyRecycler = rvUsaCompany;
        this.titleText = tvCashCheck;
        this.subtitleText = tvCashToday;
        this.toolbar = toolbarBinding;
    }

}
