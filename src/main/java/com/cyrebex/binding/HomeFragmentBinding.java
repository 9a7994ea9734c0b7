/*
 * Declares the base binding for the home screen. It keeps public references to two recycler lists,
 * a pager, the scroll container, title and subtitle texts, the refresh layout and an empty-state
 * text. It also holds two bindable adapter configurations and a click listener. Subclasses
 * implement the two item setters; no setter for the listener is declared here.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerPrimary;
    @NonNull
    public final RecyclerView recyclerSecondary;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final MaterialTextView emptyText;

    /**
     * The two configurations are assigned through the abstract setters below, and applying them to
     * the lists is left to the subclass.
     */
    @Bindable
    protected AdapterConfig mFirstItems;
    @Bindable
    protected AdapterConfig mSecondItems;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Fourteen views arrive after localFieldCount and eight are kept; the two guidelines, the
     * progress bar, textBadge, badgeText and the divider are not stored.
     */
    protected HomeFragmentBinding(
            Object component, View view, int localFieldCount, Guideline guidelineStart,
            Guideline guidelineEnd, ProgressBar progressBar, RecyclerView recyclerPrimary,
            RecyclerView recyclerSecondary, ViewPager2 pager, NestedScrollView scrollView, MaterialTextView titleText,
            MaterialTextView subtitleText, SwipeRefreshLayout swipeRefresh,
            MaterialTextView textBadge, MaterialTextView badgeText, MaterialTextView emptyText, View divider) {
        super(component, view, localFieldCount);
        this.recyclerPrimary = recyclerPrimary;
        this.recyclerSecondary = recyclerSecondary;
        this.pager = pager;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }

    public abstract void setFirstItems(@Nullable AdapterConfig FirstItems);

    public abstract void setSecondItems(@Nullable AdapterConfig SecondItems);

}
