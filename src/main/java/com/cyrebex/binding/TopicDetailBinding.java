/*
 * Abstract binding base for a forum topic detail screen. It holds a title, an action button, a
 * card, a recycler list, a nested scroll view and a refresh layout. setForum and setViewModel are
 * left to subclasses, which store the Forum and AdapterConfig in the protected fields for binding.
 * A nullable click listener is kept next to them.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.main.adapter.AdapterConfig;

public abstract class TopicDetailBinding extends ViewDataBinding {

    protected TopicDetailBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.textview.MaterialTextView titleText
            , com.google.android.material.button.MaterialButton actionButton
            , com.google.android.material.card.MaterialCardView card
            , androidx.constraintlayout.widget.Guideline guidelineStart
            , androidx.constraintlayout.widget.Guideline guidelineEnd
            , android.widget.ProgressBar progressBar
            , androidx.viewpager2.widget.ViewPager2 imagePager
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.core.widget.NestedScrollView scrollView
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
            , com.google.android.material.textview.MaterialTextView subtitleText
            , android.view.View viewMarker

    ) {
        // Six of the twelve views are kept; the guidelines, progress bar, image pager, subtitle
        // and marker view are passed in but not stored.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        // The card argument is exposed under the name cardView.
        this.cardView = card;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Subclasses store the forum in the forum field and schedule a rebind as they see fit.
     */
    public abstract void setForum(@Nullable com.cyrebex.data.model.response.PostListModel.Data.Forum Forum);

    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Null until setForum assigns it.
     */
    @Nullable
    protected com.cyrebex.data.model.response.PostListModel.Data.Forum forum;
    /**
     * Paired with the viewModel field below; each subclass decides how the AdapterConfig is bound.
     */
    public abstract void setViewModel(@Nullable AdapterConfig ViewModel);

    @Nullable
    protected AdapterConfig viewModel;

    /**
     * Nullable handler that subclasses can attach to clickable views such as actionButton.
     */
    @Nullable
    protected android.view.View.OnClickListener Listener;
}
